/*
 * Dialog with one acknowledgement view: tapping it dismisses the dialog, then sends an empty
 * message with what 0 to the Handler given at construction.
 */
package com.renvovex.com.renvovex.dialog;

import android.os.Handler;

import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseDialog;

public class PhotoDialog extends BaseDialog {

    /**
     * Must be non-null, since onClick sends to it without checking.
     */
    Handler mHandler;

    @Override
    protected int getLayoutResId() {
        return R.layout.photo_dialog;
    }

    @OnClick(R.id.know)
    public void onClick() {
        dismiss();
        mHandler.sendEmptyMessage(0);
    }

    public PhotoDialog(Handler mHandler) {
        this.mHandler = mHandler;
    }
}
