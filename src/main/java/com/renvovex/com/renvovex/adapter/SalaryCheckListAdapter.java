/*
 * Binds each worker's salary check record to a row: name, job, total salary with a yuan sign,
 * avatar and the check period. Avatar taps are routed to the child click listener that the owning
 * screen registers on this adapter.
 */
package com.renvovex.com.renvovex.adapter;

import android.widget.ImageView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.SalaryDetailXList;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class SalaryCheckListAdapter
        extends BaseQuickAdapter<SalaryDetailXList, com.chad.library.adapter.base.BaseViewHolder> {


    public SalaryCheckListAdapter() {
        super(R.layout.item_salary_check_list);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, SalaryDetailXList item) {
        // Registering the avatar view lets the owning screen tell avatar taps apart from whole-row
        // taps.
        helper.addOnClickListener(R.id.headImg);


        helper.setText(R.id.workerName, item.getWorkerName());


        helper.setText(R.id.jobName, item.getJobName());

        // The library's setGone shows the view when the flag is true and hides it (GONE)
        // otherwise, so the "chong" mark appears only for offset records.
        helper.setGone(R.id.chong, item.isB_offset());

        helper.setText(R.id.actual_salary, "¥" + item.getSalary_total());

        // Glide is bound to the application context, not to an activity; the same default avatar
        // is shown while loading and when loading fails.
        Glide.with(AppContext.getInstance()).load(item.getHeadImgUrl()).apply(new RequestOptions()
                .error(R.mipmap.ic_k_tx)
                .placeholder(R.mipmap.ic_k_tx)).into((ImageView) helper.getView(R.id.headImg));


        // Shown as "begin~end" from the two check time strings.
        helper.setText(R.id.time, item.getCheck_begin_time() + "~" + item.getCheck_end_time());

    }

}
