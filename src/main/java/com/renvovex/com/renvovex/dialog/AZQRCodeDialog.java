/*
 * Inflates the QR code layout and dismisses the dialog when the know view is tapped.
 */
package com.renvovex.com.renvovex.dialog;

import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseDialog;

public class AZQRCodeDialog extends BaseDialog {
    @Override
    protected int getLayoutResId() {
        return R.layout.az_qr_code_dialog;
    }

    @OnClick(R.id.know)
    public void onClick() {
        dismiss();
    }
}
