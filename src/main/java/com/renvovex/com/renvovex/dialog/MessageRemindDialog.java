/*
 * Bottom-anchored, full-width sheet of batch message operations that reports the user's choice to
 * a Handler supplied by the host. Each of the three action buttons sends an empty message whose
 * what is 1, 2 or 3. Every button, cancel included, closes the sheet afterwards.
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
 * 消息批量操作：1 全部已读，2 删除已读，3 全部删除（what 即 operate_type）
 */
@SuppressLint("ValidFragment")
public class MessageRemindDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Receives the operation code. It stays null when the framework recreates the dialog through
     * the no-arg constructor, and then clicks only dismiss.
     */
    private Handler mHandler;

    public MessageRemindDialog() {
    }

    public MessageRemindDialog(Handler handler) {
        mHandler = handler;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.message_remind_dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the window spans the screen width and is
        // as tall as its content.
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(DeviceUtils.getScreenWidth(getContext()), -2);
    }

    @Override
    protected void initView() {
        view.findViewById(R.id.qbyd).setOnClickListener(this);
        view.findViewById(R.id.scyd).setOnClickListener(this);
        view.findViewById(R.id.qbsc).setOnClickListener(this);
        view.findViewById(R.id.cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (mHandler == null) {
            dismiss();
            return;
        }
        // cancel has no case here, so it reaches the dismiss below without sending anything.
        switch (v.getId()) {
            case R.id.qbyd:
                mHandler.sendEmptyMessage(1);
                break;
            case R.id.scyd:
                mHandler.sendEmptyMessage(2);
                break;
            case R.id.qbsc:
                mHandler.sendEmptyMessage(3);
                break;
        }
        dismiss();
    }
}
