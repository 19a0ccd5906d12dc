/*
 * Binds each MessageUrgeBean to an item_message_urge row. convert shows or hides a read marker and
 * copies nine text fields straight from the bean. It then uses the urge type to set the type label
 * and switch which detail layouts show, and last maps the status text to a text color. The color
 * step runs inside a try, so a failure there is only logged and leaves the fields already bound in
 * place.
 */
package com.renvovex.com.renvovex.adapter;

import android.graphics.Color;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.MessageUrgeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MessageUrgeAdapter extends BaseQuickAdapter<MessageUrgeBean, BaseViewHolder> {

    public MessageUrgeAdapter(){
        super(R.layout.item_message_urge);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageUrgeBean item) {
        // Only read_status 1 shows the marker. Any other value hides it, which also clears the
        // marker on a reused row.
        if (item.getRead_status()==1) {
            helper.setVisible(R.id.read_status, true);
        }else{
            helper.setVisible(R.id.read_status, false);
        }
        helper.setText(R.id.remind_time_str, item.getRemind_time_str());
        helper.setText(R.id.projectName, item.getProjectName());
        helper.setText(R.id.tempName, item.getTempName());
        helper.setText(R.id.costName, item.getCostName());
        helper.setText(R.id.costNo, item.getCostNo());
        helper.setText(R.id.cuiban_user_name, item.getCuiban_user_name());
        helper.setText(R.id.status_str, item.getStatus_str());
        helper.setText(R.id.task_title, item.getTask_title());
        helper.setText(R.id.completestr, item.getCompletestr());
        // Type 1 passes true for the template, cost name and cost number layouts and false for the
        // task title and deadline layouts. Types 2 and 3 pass the reverse and differ only in the
        // label and the completestrTitle text. Any other type changes none of these, so a reused
        // row keeps its previous state.
        switch (item.getCuiban_type()){
            case 1://审批
                helper.setText(R.id.cuiban_type, "审批");
                helper.setGone(R.id.tempNameLayout, true);
                helper.setGone(R.id.costNameLayout, true);
                helper.setGone(R.id.costNoLayout, true);
                helper.setGone(R.id.task_title_layout, false);
                helper.setGone(R.id.completestr_layout, false);
                break;
            case 2://任务执行
                helper.setText(R.id.cuiban_type, "任务执行");
                helper.setGone(R.id.tempNameLayout, false);
                helper.setGone(R.id.costNameLayout, false);
                helper.setGone(R.id.costNoLayout, false);
                helper.setGone(R.id.task_title_layout, true);
                helper.setGone(R.id.completestr_layout, true);
                helper.setText(R.id.completestrTitle, "完成期限");
                break;
            case 3://任务验收
                helper.setText(R.id.cuiban_type, "任务验收");
                helper.setGone(R.id.tempNameLayout, false);
                helper.setGone(R.id.costNameLayout, false);
                helper.setGone(R.id.costNoLayout, false);
                helper.setGone(R.id.task_title_layout, true);
                helper.setGone(R.id.completestr_layout, true);
                helper.setText(R.id.completestrTitle, "完工报验");
                break;
        }

        try {
            int status = 0;
            String status_str = item.getStatus_str();
            // Switching on a null String throws NullPointerException, which the catch below
            // absorbs, so a null status leaves the text color untouched.
            switch (status_str){
                case "进行中":
                    status = 0;
                    break;
                case "已逾期":
                    status = 1;
                    break;
                case "待验收":
                    status = 2;
                    break;
                case "待审批":
                    status = 3;
                    break;
                case "已验收":
                    status = 4;
                    break;
                // Unknown status text maps to -1, which matches no color case below, so the reused
                // row's color stays as it was.
                default:
                    status = -1;
                    break;
            }
            // 已逾期 maps to 1 and gets #FF6060. Statuses 3 and 4 share one color.
            switch (status){
                case 0:
                    helper.setTextColor(R.id.status_str, Color.parseColor("#FFA715"));
                    break;
                case 1:
                    helper.setTextColor(R.id.status_str, Color.parseColor("#FF6060"));
                    break;
                case 2:
                    helper.setTextColor(R.id.status_str, Color.parseColor("#0EAFFF"));
                    break;
                case 3:
                    helper.setTextColor(R.id.status_str, Color.parseColor("#00D4C2"));
                    break;
                case 4:
                    helper.setTextColor(R.id.status_str, Color.parseColor("#00D4C2"));
                    break;
            }
        }catch (Exception e){
            e.printStackTrace();
        }


    }
}
