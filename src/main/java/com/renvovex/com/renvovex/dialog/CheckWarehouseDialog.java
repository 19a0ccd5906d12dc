/*
 * Bottom sheet with two stock actions and a cancel button. The host sets mHandler before showing
 * it. Tapping the first action sends 1, the second sends 2, and cancel sends nothing. The sheet
 * then closes in every case.
 */
package com.renvovex.com.renvovex.dialog;

import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseDialog;
import com.renvovex.com.renvovex.util.DeviceUtils;

/**
 * 材料入库操作：1 入库，2 转为加工材；选择结果通过 mHandler 的 what 返回
 */
public class CheckWarehouseDialog extends BaseDialog implements View.OnClickListener {

    public Handler mHandler;

    @Override
    protected int getLayoutResId() {
        return R.layout.check_warehouse_dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        // -2 is WRAP_CONTENT; the sheet spans the full screen width and sits at the bottom, and
        // this is redone on every resume.
        window.setLayout(DeviceUtils.getScreenWidth(getContext()), -2);
    }

    @Override
    protected void initView() {
        view.findViewById(R.id.rk).setOnClickListener(this);
        view.findViewById(R.id.jgc).setOnClickListener(this);
        view.findViewById(R.id.cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rk:
                // Only the what code is sent; no data rides on the message.
                mHandler.sendEmptyMessage(1);
                break;
            case R.id.jgc:
                mHandler.sendEmptyMessage(2);
                break;
        }
        // Runs for every button, so cancel only closes the sheet.
        dismiss();
    }
}
