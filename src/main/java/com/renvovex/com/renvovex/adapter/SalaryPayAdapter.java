/*
 * Binds each worker's salary payment summary to a row: name, job, gender icon, payment count,
 * total amount and avatar. Avatar taps go to the child click listener that the owning screen
 * registers.
 */
package com.renvovex.com.renvovex.adapter;

import android.widget.ImageView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.SalaryPayMing;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class SalaryPayAdapter extends BaseQuickAdapter<SalaryPayMing, com.chad.library.adapter.base.BaseViewHolder> {


    public SalaryPayAdapter() {
        super(R.layout.item_salary_pay);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, SalaryPayMing item) {
        helper.addOnClickListener(R.id.headImg);
        helper.setText(R.id.workerName, item.getWorkerName());
        helper.setText(R.id.jobName, item.getJobName());
        // Only the value 1 shows the male icon; every other value, including 0, shows the female
        // icon.
        helper.setImageResource(R.id.sex,item.getSex()==1?R.drawable.iv_man:R.drawable.iv_lady);


        // Adding "" makes the count text, so it is shown as a number; a bare int would select the
        // overload that treats it as a string resource id.
        helper.setText(R.id.salary_count, item.getSalary_count() + "");
        helper.setText(R.id.money_total, item.getMoney_total());


        Glide.with(AppContext.getInstance()).load(item.getHeadImgUrl()).apply(new RequestOptions()
                .error(R.mipmap.ic_k_tx)
                .placeholder(R.mipmap.ic_k_tx)).into((ImageView) helper.getView(R.id.headImg));


    }


}
