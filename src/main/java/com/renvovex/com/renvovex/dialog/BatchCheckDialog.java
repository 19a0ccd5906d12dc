/*
 * Bottom-anchored action sheet with nine action buttons and a cancel button. Each action sends an
 * empty message with its own what code to the caller's Handler, and every click dismisses the
 * sheet. mHandler must be assigned first, since a null handler throws before dismiss.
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

public class BatchCheckDialog extends BaseDialog {
    public Handler mHandler;

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(DeviceUtils.getScreenWidth(getContext()) - DeviceUtils.dip2Px(getContext(), 24), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.batch_check_dialog;
    }

    /**
     * The codes follow the switch cases, not the order of ids here. tjbz sends 2 and jrkc sends 3,
     * even though jrkc is listed first. jhl, listed last, sends 7. Cancel matches no case and only
     * dismisses.
     */
    @OnClick({R.id.sc, R.id.jrkc, R.id.tjbz, R.id.syxj, R.id.cgl, R.id.pz, R.id.xc, R.id.kjwj, R.id.cancel, R.id.jhl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sc:
                mHandler.sendEmptyMessage(1);
                break;
            case R.id.jrkc:
                mHandler.sendEmptyMessage(3);
                break;
            case R.id.tjbz:
                mHandler.sendEmptyMessage(2);
                break;
            case R.id.syxj:
                mHandler.sendEmptyMessage(4);
                break;
            case R.id.cgl:
                mHandler.sendEmptyMessage(5);
                break;
            case R.id.pz:
                mHandler.sendEmptyMessage(6);
                break;
            case R.id.jhl:
                mHandler.sendEmptyMessage(7);
                break;
            case R.id.xc:
                mHandler.sendEmptyMessage(8);
                break;
            case R.id.kjwj:
                mHandler.sendEmptyMessage(9);
                break;
        }
        dismiss();
    }
}
