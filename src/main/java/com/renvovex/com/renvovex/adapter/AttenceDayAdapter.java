/*
 * Shows each attendance time of a day, with a background chosen by the record's status.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.AttenceDayBean;

import java.util.List;

public class AttenceDayAdapter extends AZhuRecyclerBaseAdapter<AttenceDayBean.AttenceDay> {

    public AttenceDayAdapter(Activity context, List<AttenceDayBean.AttenceDay> datas, int itemLayoutId) {
        super(context, datas, itemLayoutId);
    }

    @Override
    public void convert(AZhuRecyclerViewHolder holder, AttenceDayBean.AttenceDay dataBean,
                        int position) {
        holder.setText(R.id.tv_attence,dataBean.attendTimeStr);
        // Status 1 sets kaoqin2_bg and status 2 sets kaoqin1_bg; any other value sets nothing, so
        // the view keeps whatever background it had.
        switch (dataBean.status){
            case 1:
                holder.setBackgroundRes(R.id.tv_attence,R.mipmap.kaoqin2_bg);break;
            case 2:
                holder.setBackgroundRes(R.id.tv_attence,R.mipmap.kaoqin1_bg);break;
        }
    }
}
