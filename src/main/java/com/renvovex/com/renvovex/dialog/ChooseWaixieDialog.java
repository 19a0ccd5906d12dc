/*
 * Shows a bottom sheet with two choices. The syr row sends message 1 and the xmry row sends
 * message 2 to the Handler given in the constructor, and any click then dismisses the sheet. The
 * Handler is held only in a field, so an instance built with the no-arg constructor has none, and
 * its clicks only close the sheet.
 */
package com.renvovex.com.renvovex.dialog;

import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.annotation.SuppressLint;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseDialog;
import com.renvovex.com.renvovex.util.DeviceUtils;

/**
 * 外勤范围：1 所有人，2 项目人员
 */
@SuppressLint("ValidFragment")
public class ChooseWaixieDialog extends BaseDialog implements View.OnClickListener {

    /**
     * This stays null when the no-arg constructor is used, which is why onClick checks it before
     * every send.
     */
    private Handler mHandler;

    public ChooseWaixieDialog() {
    }

    public ChooseWaixieDialog(Handler handler) {
        mHandler = handler;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.choose_waixie_dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        // The sheet is full-width with wrap-content height and is pinned to the bottom of the
        // screen.
        window.setLayout(DeviceUtils.getScreenWidth(getContext()), -2);
    }

    @Override
    protected void initView() {
        view.findViewById(R.id.syr).setOnClickListener(this);
        view.findViewById(R.id.xmry).setOnClickListener(this);
        view.findViewById(R.id.cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.syr:
                if (mHandler != null) mHandler.sendEmptyMessage(1);
                break;
            case R.id.xmry:
                if (mHandler != null) mHandler.sendEmptyMessage(2);
                break;
        }
        // Cancel matches no case in the switch and reaches only this dismiss.
        dismiss();
    }
}
