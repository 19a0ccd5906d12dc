/*
 * Binds attendance device rows: the device name, the serial number in brackets, done and to-do
 * head counts, a coloured status label and the project name. A look button appears only when there
 * is to-do work. The caller supplies the row layout.
 */
package com.renvovex.com.renvovex.adapter;

import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.HardwareBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AttendanceEquipmentAdapter extends BaseQuickAdapter<HardwareBean, BaseViewHolder> {

    public AttendanceEquipmentAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, HardwareBean item) {
        helper.addOnClickListener(R.id.look);
        helper.setText(R.id.kaoqinName, item.getKaoqinName());
        helper.setText(R.id.serialNo, "【SN:" + item.getSerialNo() + "】");
        helper.setText(R.id.doneCount, item.getDoneCount() + "人");
        helper.setText(R.id.toDoCount, item.getToDoCount() + "人");
        TextView tv1 = helper.getView(R.id.tv_state);
        int status = item.getStatus();
        // Status 1 shows online, 2 shows offline and 3 shows unbound, each in its own colour. Any
        // other value leaves the label's current text and colour as they are.
        switch (status) {
            case 1:
                tv1.setText("在线");
                tv1.setTextColor(mContext.getResources().getColor(R.color.ssxinhongse1));
                break;
            case 2:
                tv1.setText("离线");
                tv1.setTextColor(mContext.getResources().getColor(R.color.text_red));
                break;
            case 3:
                tv1.setText("未绑定");
                tv1.setTextColor(mContext.getResources().getColor(R.color.text_black2));
                break;
            default:
                break;
        }
        try {
            //所属项目
            helper.setText(R.id.projectName, item.getProjectName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // setGone shows the look button for a non-zero to-do count and removes it from the layout
        // (GONE) when the count is zero. Its clicks go to the item-child click listener registered
        // at the top of convert.
        helper.setGone(R.id.look, item.getToDoCount() != 0);
    }
}
