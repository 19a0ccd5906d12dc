/*
 * Shows a full-width dialog at the bottom of the screen with sc, xg and cancel buttons and reports
 * the choice to mHandler. When noModify is set, initView hides xg together with the line1 view.
 * The message is sent before the dialog is dismissed.
 */
package com.renvovex.com.renvovex.dialog;

import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.R;

import com.renvovex.com.renvovex.base.BaseDialog;
import com.renvovex.com.renvovex.util.DeviceUtils;

public class DelUpdDialog extends BaseDialog {


    @BindView(bradelor.com.renvovex.R.id.line1)
    View line1;
    @BindView(bradelor.com.renvovex.R.id.xg)
    LinearLayout xg;
    public Handler mHandler;

    /**
     * Must be set before initView runs. When true, xg and line1 are hidden, so xg can no longer be
     * tapped.
     */
    public boolean noModify;

    @Override
    protected int getLayoutResId() {
        return bradelor.com.renvovex.R.layout.kao_qing_operate_dialog;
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

    @Override
    protected void initView() {
        if (noModify) {
            line1.setVisibility(View.GONE);
            xg.setVisibility(View.GONE);
        }
    }

    @OnClick({bradelor.com.renvovex.R.id.sc, bradelor.com.renvovex.R.id.xg,
            bradelor.com.renvovex.R.id.cancel})
    public void onViewClicked(View view) {
        // sc posts what 2 and xg posts what 3; cancel posts nothing, and every branch ends at
        // dismiss.
        switch (view.getId()) {
            case bradelor.com.renvovex.R.id.sc:
                mHandler.sendEmptyMessage(2);
                break;
            case bradelor.com.renvovex.R.id.xg:
                mHandler.sendEmptyMessage(3);
                break;
        }
        dismiss();
    }
}
