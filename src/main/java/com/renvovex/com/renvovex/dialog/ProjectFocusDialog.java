/*
 * Bottom dialog with six rows that each send a fixed code to a caller-supplied Handler and then
 * close the dialog. The caller sets mHandler before showing it. onResume stretches the window to
 * full width at the bottom. onViewClicked maps linearLayout1 through linearLayout6 to codes 1
 * through 6 before dismissing.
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

public class ProjectFocusDialog extends BaseDialog {

    /**
     * Must be set before a row is tapped; the dialog never clears it.
     */
    public Handler mHandler;

    @Override
    protected int getLayoutResId() {
        return R.layout.project_focus_dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Any row sends its code and then the dialog dismisses. Codes follow the row numbers, so
     * linearLayout4 sends 4.
     */
    @OnClick({R.id.linearLayout1, R.id.linearLayout2, R.id.linearLayout3, R.id.linearLayout4, R.id.linearLayout5, R.id.linearLayout6})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linearLayout1:
                mHandler.sendEmptyMessage(1);
                break;
            case R.id.linearLayout2:
                mHandler.sendEmptyMessage(2);
                break;
            case R.id.linearLayout3:
                mHandler.sendEmptyMessage(3);
                break;
            case R.id.linearLayout4:
                mHandler.sendEmptyMessage(4);
                break;
            case R.id.linearLayout5:
                mHandler.sendEmptyMessage(5);
                break;
            case R.id.linearLayout6:
                mHandler.sendEmptyMessage(6);
                break;
        }
        dismiss();
    }
}
