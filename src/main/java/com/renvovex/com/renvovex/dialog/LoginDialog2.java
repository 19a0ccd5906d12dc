/*
 * Runs the same two-button flow as LoginDialog over the login_dialog2 layout: create_company posts
 * an empty message with what 0 to the optional handler and closes, and cancel only closes.
 * LoginDialog2_ViewBinding attaches both click listeners and routes them to onViewClicked.
 */
package com.renvovex.com.renvovex.dialog;

import android.os.Handler;
import android.view.View;

import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseDialog;

public class LoginDialog2 extends BaseDialog {
    Handler mHandler;
    /**
     * Leaves mHandler null. The fragment manager also uses this constructor when it re-creates the
     * dialog, because the handler is held in no saved state.
     */
    public LoginDialog2() {
    }

    /**
     * With a null handler the create click only closes.
     */
    public LoginDialog2(Handler handler) {
        mHandler=handler;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.login_dialog2;
    }

    @OnClick({R.id.create_company, R.id.cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.create_company:
                if (mHandler != null) {
                    mHandler.sendEmptyMessage(0);
                }
                // Dismiss runs whether or not a handler was set, so a message that was sent is
                // handled after the close has been requested.
                dismiss();
                break;
            case R.id.cancel:
                dismiss();
                break;
        }
    }
}
