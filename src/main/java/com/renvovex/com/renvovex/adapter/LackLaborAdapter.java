/*
 * Shows one row for each step that is short of people, giving the step name and the shortfall; for
 * example a lackCount of 3 reads "缺少: 3人".
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.LackLaborBean;

import java.util.List;

public class LackLaborAdapter extends AZhuRecyclerBaseAdapter<LackLaborBean.LackLabor> {

    public LackLaborAdapter(Activity context, List<LackLaborBean.LackLabor> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void convert(AZhuRecyclerViewHolder holder, LackLaborBean.LackLabor lack, int position) {
        holder.setText(R.id.tv_content1,lack.stepName);
        holder.setText(R.id.tv_content2,"缺少: "+lack.lackCount+"人");
    }
}
