/*
 * Shows each log type with its name, a first-character badge and its users joined into one line.
 * Exceptions such as an empty name or a null user list are caught and printed.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.LogTypeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class LogTypeManagerAdapter extends BaseQuickAdapter<LogTypeBean, com.chad.library.adapter.base.BaseViewHolder> {

    public LogTypeManagerAdapter() {
        super(R.layout.item_log_type_manager);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, LogTypeBean item) {
        try {
            helper.setText(R.id.tempName,item.getTempName());
            helper.setText(R.id.tempNameFirst,item.getTempName().substring(0,1));
            StringBuffer stringBuffer = new StringBuffer();
            // Every name is followed by four spaces, including the last one; ["A","B"] gives "A
            // B    ".
            for (String s : item.getUsers()) {
                stringBuffer.append(s + "    ");
            }
            helper.setText(R.id.users,stringBuffer.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
