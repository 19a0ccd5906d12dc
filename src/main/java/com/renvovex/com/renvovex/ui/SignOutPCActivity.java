/*
 * Screen for signing the account out on a PC. It resizes its window to full width and more than
 * the screen height, anchored at the top, and styles the status bar. Closing simply finishes.
 * Signing out posts a request and, on success, finishes with result code 6 for the caller.
 */
package com.renvovex.com.renvovex.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.gyf.immersionbar.ImmersionBar;

public class SignOutPCActivity extends BaseActivity {

    @Override
    protected int getLayoutResId() {
        return R.layout.sign_out_pc_layout;
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void setImmersionBar() {

        // iv_close is passed as the title bar so ImmersionBar can adjust it against the status
        // bar. The status bar is colored color_f2f4f6, and dark-mode icons are chosen
        // automatically.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.titleBar(R.id.iv_close)
                .statusBarColor(R.color.color_f2f4f6)
                .autoDarkModeEnable(true)
                .init();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // The window's current params are changed and then written back with setAttributes, which
        // is the step that applies them.
        WindowManager.LayoutParams params = getWindow().getAttributes();


        params.width = DeviceUtils.getScreenWidth(this);
        // Height is the screen height plus a fixed 1000 pixels, and gravity TOP keeps the window
        // anchored at the top edge.
        params.height = DeviceUtils.getScreenHeight(this) + 1000;
        params.gravity = Gravity.TOP;
        getWindow().setAttributes(params);
    }

    @OnClick({R.id.iv_close, R.id.sign_out})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.sign_out:
                signOut();
                break;
        }
    }

    private void signOut() {

        // The request body is an empty Object, so only the endpoint conveys the action.
        ApiUtils.post("https://backend.example/app/homepage/logout_pc", new Object(), new APersenter(this) {
            @Override
            public void onSuccess(String success, String data) {
                // Result code 6 is set before finish so the launching activity receives it.
                setResult(6);
                finish();
            }

            // On failure nothing happens: the screen stays open and shows no message.
            @Override
            public void onFailure(String Failure, String e) {

            }
        });

    }
}
