/*
 * Shows a centred hint dialog from the staff_hint_dialog layout whose only action, the commit
 * view, dismisses it.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseDialog;
import com.renvovex.com.renvovex.util.DeviceUtils;

public class StaffHintDialog extends BaseDialog {


    @Override
    public void onResume() {
        super.onResume();

        // Size is applied in onResume, when the dialog window exists. Width comes from
        // DeviceUtils.dip2Px with 300, and height wraps the content.
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(DeviceUtils.dip2Px(getContext(), 300), WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.staff_hint_dialog;
    }

    @OnClick(R.id.commit)
    public void onViewClicked() {
        dismiss();
    }
}
