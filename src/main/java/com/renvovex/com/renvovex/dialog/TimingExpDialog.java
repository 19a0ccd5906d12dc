/*
 * Shows a dialog with one message, taken from messageStr, and closes it when the i_know view is
 * tapped.
 */
package com.renvovex.com.renvovex.dialog;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvovex.com.renvovex.base.BaseDialog;
import com.baidu.location.R;

public class TimingExpDialog extends com.renvovex.com.renvovex.base.BaseDialog {

    @BindView(R.id.message)
    TextView message;

    /**
     * initView copies this into message once, so set it before the view is built. A null value
     * shows empty text.
     */
    public String messageStr;

    @Override
    protected void initView() {
        message.setText(messageStr);
    }

    @OnClick(bradelor.com.renvovex.R.id.i_know)
    public void onViewClicked() {
        dismiss();
    }

    @Override
    protected int getLayoutResId() {
        return bradelor.com.renvovex.R.layout.timing_exp_dialog;
    }
}
