/*
 * Binds each worker's name, phone, job and checked state to a row and shows a sex label chosen
 * from the numeric sex code.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.WorkInfoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class TeamMangeAdapter extends BaseQuickAdapter<WorkInfoBean, BaseViewHolder> {
    public TeamMangeAdapter(){
        super(R.layout.item_team_mange_layout);
    }
    @Override
    protected void convert(BaseViewHolder helper, WorkInfoBean item) {

        helper.setText(R.id.workerName,item.getWorkerName());
        helper.setText(R.id.phone,item.getPhone());
        helper.setText(R.id.jobName,item.getJobName());
        helper.setChecked(R.id.checkbox,item.isChecked());
        // Code 0 clears the label, 1 and 2 pick the two labels, and any other value leaves the
        // recycled row's previous text.
        switch (item.getSex()) {
            case 0:
                helper.setText(R.id.sex, "");
                break;
            case 1:
                helper.setText(R.id.sex, "男");
                break;
            case 2:
                helper.setText(R.id.sex, "女");

                break;
        }
    }
}
