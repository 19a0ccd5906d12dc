/*
 * Bottom-anchored action sheet that turns each button press into an empty Handler message for the
 * code that opened it. Every click dismisses the sheet after the message is sent. The cancel
 * button matches no case, so it only dismisses.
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
import com.renvovex.com.renvovex.util.DeviceUtils;

public class AutonomousWarehousingDialog extends BaseDialog {
    /**
     * Receives what codes 4 to 10 and must be set by the caller. If it is null, the first
     * non-cancel click throws before dismiss is reached, leaving the dialog open.
     */
    public Handler mHandler;

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Full screen width less dip2Px(24); the height fits the content.
        window.setLayout(DeviceUtils.getScreenWidth(getContext()) - DeviceUtils.dip2Px(getContext(), 24), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aw_dialog;
    }

    @OnClick({R.id.sc, R.id.jrkc, R.id.tjbz, R.id.pz, R.id.syxj, R.id.xc, R.id.kjwj, R.id.cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sc:
                mHandler.sendEmptyMessage(4);
                break;
            case R.id.jrkc:
                mHandler.sendEmptyMessage(5);
                break;
            case R.id.tjbz:
                mHandler.sendEmptyMessage(6);
                break;
            case R.id.pz:
                mHandler.sendEmptyMessage(7);
                break;
            case R.id.syxj:
                mHandler.sendEmptyMessage(8);
                break;
            case R.id.xc:
                mHandler.sendEmptyMessage(9);
                break;
            case R.id.kjwj:
                mHandler.sendEmptyMessage(10);
                break;
        }
        dismiss();
    }
}
