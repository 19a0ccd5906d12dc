/*
 * Customer-service screen with three actions. Back finishes the screen, one row launches a mini
 * program through the WeChat SDK, and the other opens the phone dialer with a fixed number filled
 * in. The status bar color is overridden to match the page.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class OnlineCustomerServiceActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected int getLayoutResId() {
        return R.layout.online_custon_service;
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("在线客服");
    }

    @OnClick({R.id.rl_back, R.id.wxkf, R.id.kfdh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.wxkf:
                toWXLaunchMiniProgram();
                break;
            case R.id.kfdh:
                Uri uri = Uri.parse("tel:400-0000-000");
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call, so no call permission is needed.
                startActivity(new Intent(Intent.ACTION_DIAL, uri));
                break;
        }
    }

    private void toWXLaunchMiniProgram() {

        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // Without the app installed, a toast is shown and no request is built.
        if (!api.isWXAppInstalled()) {
            DialogUtil.getInstance().makeToast(OnlineCustomerServiceActivity.this, "您还没有安装微信");
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID";
        req.path = "pages/mine/list/customer-service/customer-service";
        // Targets the release build of the mini program; sendReq hands the request to the
        // installed app.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);

    }

    @Override
    protected int getStatusBarColor() {
        return R.color.color_f8f9fb;
    }
}
