/*
 * Binds one work-type row with its name, record count and overtime count. It also shows an
 * attachment icon and a remark icon when there are attachments or a remark. As a checked-change
 * listener, it writes a button's checked state into the WorkRecordBean stored as that button's
 * tag.
 */
package com.renvovex.com.renvovex.adapter;

import android.text.TextUtils;
import android.widget.CompoundButton;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.WorkRecordBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class WorkRecordAdapter extends BaseQuickAdapter<WorkRecordBean, com.chad.library.adapter.base.BaseViewHolder> implements CompoundButton.OnCheckedChangeListener{

    public WorkRecordAdapter() {
        super(R.layout.item_work_record);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, WorkRecordBean bean) {
        helper.setText(R.id.workName, bean.getWorkName());
        helper.setText(R.id.recordCount, bean.getRecordCount());
        helper.setText(R.id.overTimeCount, bean.getOverTimeCount());
        // Both icons use setVisible, so a hidden icon becomes invisible but keeps its space.
        // image3 needs attach_count above 0, and image4 needs a non-empty remark.
        helper.setVisible(R.id.image3, bean.getAttach_count()> 0);
        helper.setVisible(R.id.image4, !TextUtils.isEmpty(bean.getRemark()));
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The button's tag must be a WorkRecordBean, or the cast fails.
        WorkRecordBean infosBean = (WorkRecordBean) buttonView.getTag();
        infosBean.setChecked(isChecked);
    }
}
