/*
 * Fills a file reminder row with the source label, optional project name, reminder time, read
 * marker, file name and sender.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.SendFileRemindBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SendFileRemindAdapter extends BaseQuickAdapter<SendFileRemindBean, BaseViewHolder> {

    public SendFileRemindAdapter() {
        super(R.layout.item_send_file_remind);
    }

    @Override
    protected void convert(BaseViewHolder helper, SendFileRemindBean item) {
        // Type 1 hides the project line, and type 2 shows it with the project name. Other types
        // leave both as the recycled row last had them.
        switch (item.getSource_type()){
            case 1:
                helper.setText(R.id.source_type,"我的空间");
                helper.setGone(R.id.projectNameLayout,false);
                break;
            case 2:
                helper.setText(R.id.source_type,"项目收文");
                helper.setText(R.id.projectName,item.getProjectName());
                helper.setGone(R.id.projectNameLayout,true);
                break;
        }

        helper.setText(R.id.remind_time_str,item.getRemind_time_str());
        // Shown only when read_status is 1; setVisible keeps its space when hidden.
        helper.setVisible(R.id.read_status,item.getRead_status()==1?true:false);
        helper.setText(R.id.file_name,item.getFile_name());
        helper.setText(R.id.send_user_name,item.getSend_user_name());

    }


}
