/*
 * Shows a centred, 300dp-wide notice whose text comes from hitStr, with a single OK button that
 * closes it. hitStr must be set before the dialog is shown, because initView reads it only once.
 */
package com.renvovex.com.renvovex.dialog;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvovex.com.renvovex.base.BaseDialog;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.baidu.location.R;

public class MechanicalRecordDialog extends BaseDialog {

    @BindView(R.id.message)
    TextView message;
    public String hitStr;

    @Override
    public void onResume() {
        super.onResume();


        Window window = getDialog().getWindow();

        window.setGravity(Gravity.CENTER);

        window.setLayout(DeviceUtils.dip2Px(getContext(), 300), ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    @Override
    protected int getLayoutResId() {
        // The layout and the ok id are taken from bradelor.com.renvovex.R by full name; the
        // imported R supplies only R.id.message.
        return bradelor.com.renvovex.R.layout.mechanical_record_dialog;
    }

    @Override
    protected void initView() {
        // A null or empty hitStr keeps the layout's own message text.
        if (!TextUtils.isEmpty(hitStr)) {
            message.setText(hitStr);
        }
    }

    @OnClick(bradelor.com.renvovex.R.id.ok)
    public void onViewClicked() {
        dismiss();

    }
}
