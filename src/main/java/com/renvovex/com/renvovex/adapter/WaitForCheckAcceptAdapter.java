/*
 * Fills each project row of the awaiting-acceptance list with the project name and four counts
 * from WaitToCheckProjectBean.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.WaitToCheckProjectBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class WaitForCheckAcceptAdapter extends BaseQuickAdapter<WaitToCheckProjectBean, BaseViewHolder> {
    public WaitForCheckAcceptAdapter() {
        super(R.layout.item_wait_for_check_accept);
    }

    @Override
    protected void convert(BaseViewHolder helper, WaitToCheckProjectBean item) {
        helper.setText(R.id.projectName,item.getProjectName());
        // A null count is passed on as null text. Without this, the concatenation would write the
        // string "null". A present count becomes its string form.
        helper.setText(R.id.count_1,item.getCount_1()==null?null:""+item.getCount_1());
        helper.setText(R.id.count_2,item.getCount_2()==null?null:""+item.getCount_2());
        helper.setText(R.id.count_3,item.getCount_3()==null?null:""+item.getCount_3());
        helper.setText(R.id.count_4,item.getCount_4()==null?null:""+item.getCount_4());
    }
}
