/*
 * Fills output_value_item rows with a project's name, its expected and unfinished amounts, and its
 * completion ratio. Both amounts pass through CommonUtil.getNumKbDot before a yuan sign is put in
 * front. The ratio is shown as the bean returns it, with a percent sign added.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.OutputValueCompleteItemBean;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class OutputValueAdapter extends BaseQuickAdapter<OutputValueCompleteItemBean, com.chad.library.adapter.base.BaseViewHolder> {

    public OutputValueAdapter() {
        super(R.layout.output_value_item);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, final OutputValueCompleteItemBean item) {

        helper.setText(R.id.projectName, item.getProjectName());
        helper.setText(R.id.excptMoney, "¥" + CommonUtil.getNumKbDot(item.getExcptMoney()));
        helper.setText(R.id.notFinish, "¥" + CommonUtil.getNumKbDot(item.getNotFinish()));
        helper.setText(R.id.ratio, item.getRatio() + "%");
    }
}
