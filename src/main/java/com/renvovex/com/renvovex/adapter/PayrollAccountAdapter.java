/*
 * Fills one salary-bill row with the worker's name, job and two money strings, and loads the head
 * image with Glide, using the same drawable as placeholder and on error. The payable-money block
 * is shown only when that string is non-empty, the c_image view only when worker_type is 2, and
 * taps on the head image go to the adapter's child-click listener.
 */
package com.renvovex.com.renvovex.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.SalaryBillBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class PayrollAccountAdapter extends BaseQuickAdapter<SalaryBillBean, BaseViewHolder> {

    public PayrollAccountAdapter() {
        super(R.layout.item_payroll_account);
    }

    @Override
    protected void convert(BaseViewHolder helper, SalaryBillBean item) {
        // Registers the avatar as a clickable child so the host receives its taps through the
        // adapter's item-child click callback.
        helper.addOnClickListener(R.id.headImg);
        helper.setText(R.id.workerName, item.getWorkerName());
        helper.setText(R.id.jobName, item.getJobName());
        helper.setText(R.id.money_hesuan, item.getMoney_hesuan());
        helper.setText(R.id.money_payable, item.getMoney_payable());
        helper.setGone(R.id.money_payable_layout , !TextUtils.isEmpty(item.getMoney_payable()));
        helper.setGone(R.id.c_image , item.getWorker_type() == 2);
        // Glide is given the application-wide context, so the load is not tied to the lifecycle of
        // the screen showing the list.
        Glide.with(AppContext.getInstance())
                .load(item.getHeadImgUrl())
                .apply(new RequestOptions()
                        .error(R.mipmap.ic_k_tx)
                        .placeholder(R.mipmap.ic_k_tx))
                .into((ImageView) helper.getView(R.id.headImg));
    }

}
