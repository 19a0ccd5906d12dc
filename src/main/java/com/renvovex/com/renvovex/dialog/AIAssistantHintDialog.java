/*
 * Shows a hint dialog in the centre of the screen, 300 dp wide and as tall as its content. Tapping
 * its close view dismisses it.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseDialog;
import com.renvovex.com.renvovex.util.DeviceUtils;

public class AIAssistantHintDialog extends BaseDialog {

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.CENTER);
        // The width is given in dp and converted to pixels, so the dialog keeps the same physical
        // size on any screen density.
        window.setLayout(DeviceUtils.dip2Px(getContext(),300), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.ai_assistan_hint_dialog;
    }

    @OnClick(R.id.close)
    public void onViewClicked() {
        dismiss();
    }
}
