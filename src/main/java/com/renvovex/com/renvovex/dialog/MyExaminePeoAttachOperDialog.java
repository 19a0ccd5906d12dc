/*
 * Bottom action sheet with the choices xz, bc and cancel. Each tap first dismisses the dialog and
 * then posts a code to mHandler, with 1 for xz and 2 for bc. cancel posts nothing. onResume sizes
 * the window to full screen width and pins it to the bottom edge.
 */
package com.renvovex.com.renvovex.dialog;

import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseDialog;
import com.renvovex.com.renvovex.util.DeviceUtils;

public class MyExaminePeoAttachOperDialog extends BaseDialog {

    /**
     * The caller must set this before xz or bc is tapped.
     */
    public Handler mHandler;

    @Override
    protected int getLayoutResId() {
        return R.layout.my_examine_attach_oper;
    }

    @Override
    public void onResume() {
        super.onResume();
        Window win = getDialog().getWindow();
        win.setGravity(Gravity.BOTTOM);
        win.setLayout(DeviceUtils.getScreenWidth(getContext()), WindowManager.LayoutParams.WRAP_CONTENT);
    }
    @OnClick({R.id.xz, R.id.bc, R.id.cancel})
    public void onViewClicked(View view) {
        // Dismissal comes before the message is posted, so the sheet is already closing when the
        // handler receives the code.
        dismiss();
        switch (view.getId()) {
            case R.id.xz:
                mHandler.sendEmptyMessage(1);
                break;
            case R.id.bc:
                mHandler.sendEmptyMessage(2);
                break;
        }
    }
}
