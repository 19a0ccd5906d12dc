/*
 * Presents a full-width bottom sheet of actions and reports the chosen one to the caller's Handler
 * as an empty message: 1 for delete, 2 for date, 3 for remark. The caller must set mHandler before
 * any of these is clicked. Cancel sends nothing, and every click dismisses the dialog.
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

public class MaterialPlanDialog extends BaseDialog {

    public Handler mHandler;

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Width comes from DeviceUtils' screen width, so the sheet spans the bottom edge while its
        // height wraps the content.
        window.setLayout(DeviceUtils.getScreenWidth(getContext()),
                WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.material_plan_dialog;
    }

    @OnClick({R.id.delete, R.id.date, R.id.remark, R.id.cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.delete:
                mHandler.sendEmptyMessage(1);
                break;
            case R.id.date:
                mHandler.sendEmptyMessage(2);
                break;
            case R.id.remark:
                mHandler.sendEmptyMessage(3);
                break;
        }
        dismiss();
    }

}
