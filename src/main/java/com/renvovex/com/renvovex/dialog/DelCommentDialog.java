/*
 * Shows a full-width dialog at the bottom of the screen. Its sc and hf buttons post a message to
 * mHandler, while cancel only closes it; the layout comes from getLayoutResId.
 */
package com.renvovex.com.renvovex.dialog;

import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseDialog;
import com.renvovex.com.renvovex.util.DeviceUtils;

public class DelCommentDialog extends BaseDialog {

    /**
     * Receives the choice from the owner: what 0 after sc and what 1 after hf. It must be set
     * before either button is tapped.
     */
    public Handler mHandler;

    @Override
    protected int getLayoutResId() {
        return R.layout.del_comment_dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        //设置位置
        window.setGravity(Gravity.BOTTOM);
        //设置宽高
        window.setLayout(DeviceUtils.getScreenWidth(getContext()), -2);
    }

    @OnClick({R.id.sc, R.id.hf, R.id.cancel})
    public void onViewClicked(View view) {
        dismiss();
        switch (view.getId()) {
            case R.id.sc:
                mHandler.sendEmptyMessage(0);
                break;
            case R.id.hf:
                mHandler.sendEmptyMessage(1);
                break;
        }
    }
}
