/*
 * Shows a fixed hint layout in a centered window 300 dp wide; the ok view, its only action, closes
 * it.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseDialog;
import com.renvovex.com.renvovex.util.DeviceUtils;

public class AddProjectHintDialog extends BaseDialog {
    @BindView(R.id.ok)
    TextView ok;

    @Override
    public void onResume() {
        super.onResume();
        // Sizing runs in onResume, once the dialog window exists, and is reapplied on every
        // resume; the height follows the content.
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.CENTER);
        //这里设置宽度为300dp,高度为自适应
        window.setLayout(DeviceUtils.dip2Px(getContext(), 300), ViewGroup.LayoutParams.WRAP_CONTENT);

    }


    @OnClick(R.id.ok)
    public void onViewClicked() {
        dismiss();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.add_project_hint_dialog;
    }
}
