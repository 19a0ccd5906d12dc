/*
 * Binds each attendance device to a list row showing its worker count, name, project, online
 * state, pending-sync count and machine type with a matching icon. The pending-sync label is
 * registered as a child click target, so taps on it reach the adapter's child-click listener
 * rather than the row's own click listener.
 */
package com.renvovex.com.renvovex.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.HardwareBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class HardwareAdapter extends BaseQuickAdapter<HardwareBean, com.chad.library.adapter.base.BaseViewHolder> {

    public HardwareAdapter() {
        super(R.layout.item_hardware_layout);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, HardwareBean item) {
        // Registering the child click here lets the hosting screen react to taps on the
        // pending-sync label on its own.
        helper.addOnClickListener(R.id.tv_sync_number);
        helper.setText(R.id.tv_number, String.valueOf(item.getWorkerCount()));
        helper.setText(R.id.tv_devices, item.getKaoqinName());
        // A device with no project gets a fixed "not set" label instead of a blank field.
        if (TextUtils.isEmpty(item.getProjectName())) {
            helper.setText(R.id.tv_address, "未设置");
        } else {
            helper.setText(R.id.tv_address, item.getProjectName());
        }
        TextView stateTv = helper.getView(R.id.tv_state);
        //状态 1在线2离线3未绑定
        switch (item.getStatus()) {
            case 1:
                stateTv.setText("在线");
                stateTv.setTextColor(mContext.getResources().getColor(R.color.ssxinhongse1));
                break;
            case 2:
                stateTv.setText("离线");
                stateTv.setTextColor(mContext.getResources().getColor(R.color.text_red));
                break;
            case 3:
                stateTv.setText("未绑定");
                stateTv.setTextColor(mContext.getResources().getColor(R.color.text_black2));
                break;
        }

        if (item.getToDoCount() > 0) {
            helper.setText(R.id.tv_sync_number, String.format("待同步%d人", item.getToDoCount()));
            helper.setGone(R.id.tv_sync_number, true);
        } else {
            helper.setGone(R.id.tv_sync_number, false);
        }
        //machine 1.云考勤机  2 人脸识别
        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_slices);
        switch (item.getMachineBaseType()) {
            case 1:
                helper.setText(R.id.machine, "云考勤机");
                break;
            case 2:
                helper.setText(R.id.machine, "动态人脸识别");
                drawable = mContext.getResources().getDrawable(R.mipmap.icon_rlsb);
                break;
            default:
                break;
        }
        // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set to
        // its intrinsic minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        TextView machine = (TextView) helper.getView(R.id.machine);
        machine.setCompoundDrawables(drawable, null, null, null);
    }
}
