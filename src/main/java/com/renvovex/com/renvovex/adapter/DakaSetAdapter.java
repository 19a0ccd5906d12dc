/*
 * Lists check-in time slots, writing each one as its start time, a hyphen and its end time into
 * the time view. The caller chooses the row layout through the constructor.
 */
package com.renvovex.com.renvovex.adapter;

import butterknife.R;

import com.renvovex.com.renvovex.bean.DakaSetBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

//打卡设置
public class DakaSetAdapter extends BaseQuickAdapter<DakaSetBean, com.chad.library.adapter.base.BaseViewHolder> {

    public DakaSetAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, DakaSetBean item) {
        helper.setText(R.id.time,item.getStartTime()+"-"+item.getEndTime());
    }
}
