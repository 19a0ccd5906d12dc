/*
 * Bottom sheet with two choices that go to a caller-supplied Handler as empty messages: 1 for the
 * first button and 2 for the second. Cancel only closes the dialog, and every button dismisses it.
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
 * 项目财务同步设置：1 同步，2 禁用
 */
@SuppressLint("ValidFragment")
public class ProjectSetDialog extends BaseDialog implements View.OnClickListener {

    private Handler mHandler;

    public ProjectSetDialog() {
    }

    /**
     * The choice is sent to this handler. With the no-argument constructor it stays null, and the
     * buttons only dismiss.
     */
    public ProjectSetDialog(Handler handler) {
        mHandler = handler;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.project_set_dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        // The window takes the full screen width, and -2 is wrap-content height. This is set in
        // onResume, after the dialog's window exists.
        window.setLayout(DeviceUtils.getScreenWidth(getContext()), -2);
    }

    @Override
    protected void initView() {
        view.findViewById(R.id.tb).setOnClickListener(this);
        view.findViewById(R.id.jy).setOnClickListener(this);
        view.findViewById(R.id.cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tb:
                if (mHandler != null) mHandler.sendEmptyMessage(1);
                break;
            case R.id.jy:
                if (mHandler != null) mHandler.sendEmptyMessage(2);
                break;
        }
        dismiss();
    }
}
