/*
 * Dialog with two buttons: the create_company click sends an empty message with what 0 to the
 * handler given at construction and then closes, while cancel only closes. LoginDialog_ViewBinding
 * attaches the listeners that route both buttons to onViewClicked.
 */
package com.renvovex.com.renvovex.dialog;

import android.os.Handler;
import android.view.View;

import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseDialog;

public class LoginDialog extends BaseDialog {
    /**
     * Held in no saved state; when the fragment manager re-creates the dialog it uses the no-arg
     * constructor, so the new instance has no handler.
     */
    Handler mHandler;
    /**
     * With a null handler the create click only closes.
     */
    public LoginDialog() {
    }

    public LoginDialog(Handler handler) {
        mHandler=handler;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.login_dialog;
    }

    @OnClick({R.id.create_company, R.id.cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.create_company:
                // sendEmptyMessage only queues the message, so the handler runs it after dismiss
                // has been requested.
                if (mHandler != null) mHandler.sendEmptyMessage(0);
                dismiss();
                break;
            case R.id.cancel:
                dismiss();
                break;
        }
    }
}
