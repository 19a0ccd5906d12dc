/*
 * Centered, content-sized dialog that reports which of three buttons was pressed by sending what
 * code 1, 2 or 3 to the caller's Handler, then dismisses itself. mHandler must be set before a
 * click, or sendEmptyMessage throws and dismiss is not reached.
 */
package com.renvovex.com.renvovex.dialog;

import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseDialog;

public class AutonomousWarehousingOperateDialog extends BaseDialog {
    public Handler mHandler;

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aw_operate_dialog;
    }

    /**
     * Only these three ids are bound, and each has a case, so every click sends exactly one
     * message.
     */
    @OnClick({R.id.sc, R.id.xg, R.id.jsx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sc:
                mHandler.sendEmptyMessage(1);
                break;
            case R.id.xg:
                mHandler.sendEmptyMessage(2);
                break;
            case R.id.jsx:
                mHandler.sendEmptyMessage(3);
                break;
        }
        dismiss();
    }
}
