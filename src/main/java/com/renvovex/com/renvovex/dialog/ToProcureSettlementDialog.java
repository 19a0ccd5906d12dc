/*
 * Shows a menu anchored to the bottom of the screen. A tap on any of five options posts an empty
 * message with code 1 to 5 to the caller's Handler, and every tap, cancel included, then closes
 * the dialog.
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

public class ToProcureSettlementDialog extends BaseDialog {

    /**
     * The caller must set this before an option is tapped. What each code means is up to the
     * Handler's owner.
     */
    public Handler mHandler;

    @Override
    protected int getLayoutResId() {
        return R.layout.to_procure_settlement_dialog;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The dialog's window can be read here in onResume. Its width is set to the full screen
        // width and its height wraps the content.
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(DeviceUtils.getScreenWidth(getContext()), ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    @OnClick({R.id.hb, R.id.ddcg, R.id.sc, R.id.rwzy, R.id.fxg, R.id.cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.hb:
                mHandler.sendEmptyMessage(1);
                break;
            case R.id.ddcg:
                mHandler.sendEmptyMessage(2);
                break;
            case R.id.sc:
                mHandler.sendEmptyMessage(3);
                break;
            case R.id.rwzy:
                mHandler.sendEmptyMessage(4);
                break;
            case R.id.fxg:
                mHandler.sendEmptyMessage(5);
                break;
        }
        // cancel has no case in the switch, so a tap on it only reaches this line. Each tap
        // therefore sends at most one message before the dialog closes.
        dismiss();
    }
}
