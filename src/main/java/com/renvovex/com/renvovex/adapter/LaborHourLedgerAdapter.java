/*
 * Binds one worker per row: name, job, count, a sex icon and a head image loaded with Glide. Taps
 * on headImg reach BaseQuickAdapter's child-click listener.
 */
package com.renvovex.com.renvovex.adapter;

import android.widget.ImageView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.LaborHourLedgerBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class LaborHourLedgerAdapter extends BaseQuickAdapter<LaborHourLedgerBean, BaseViewHolder> {

    public LaborHourLedgerAdapter() {
        super(R.layout.item_labor_hour_ledger);
    }

    @Override
    protected void convert(BaseViewHolder helper, LaborHourLedgerBean item) {
        helper.addOnClickListener(R.id.headImg);
        helper.setText(R.id.workerName, item.getWorkerName());
        helper.setText(R.id.jobName, item.getJobName());
        // Concatenating with "" turns the numeric count into text.
        helper.setText(R.id.count_c, "" + item.getCount_c());
        // Sex 1 shows the man icon; every other value shows the lady icon.
        helper.setImageResource(R.id.sex, item.getSex() == 1 ? R.drawable.iv_man : R.drawable.iv_lady);
        // Uses the application context, so loading does not depend on an Activity. The same image
        // serves as placeholder and as error fallback.
        Glide.with(AppContext.getInstance()).load(item.getHeadImgUrl())
                .apply(new RequestOptions().error(R.mipmap.ic_k_tx)
                        .placeholder(R.mipmap.ic_k_tx))
                .into((ImageView) helper.getView(R.id.headImg));
    }
}
