/*
 * Confirms and then carries out account cancellation. A confirmation dialog guards the request.
 * Only after the server reports success does the code clear the saved password and the shared
 * project id, close the tracked activities and open LoginActivity2. On failure, the server's
 * message is shown as a toast and nothing local changes.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.dialog.HintDialog;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.ActivityManager;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.InfoConfig;
import com.renvovex.com.renvovex.widgets.Urls;

/**
 * 注销帐号：确认后注销，清除保存的密码并回到登录页
 */
public class LogOffActivity extends AZhuBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.log_off_activity);
    }

    @Override
    public void initView() {
    }

    @Override
    public void setListener() {
        findViewById(R.id.rl_back).setOnClickListener(this);
        findViewById(R.id.tv_commit).setOnClickListener(this);
    }

    @Override
    public void getData() {
        ((TextView) findViewById(R.id.tv_title)).setText("注销帐号");
    }

    @Override
    public void onClick(View v) {
        // Only rl_back and tv_commit have listeners, so any other click here is the commit button.
        if (v.getId() == R.id.rl_back) {
            finish();
            return;
        }
        HintDialog hintDialog = new HintDialog();
        hintDialog.setMessage("确定注销帐号吗？注销后无法恢复。");
        hintDialog.setHandler(new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // The cancel request is posted with no parameters.
                ApiUtils.post(Urls.USERCANCEL, null, new APersenter(LogOffActivity.this) {
                    @Override
                    public void onSuccess(String url, String result) {
                        // Local login state is cleared only after server success: the stored
                        // password becomes empty and AppContext.projId is reset.
                        InfoConfig.setData(LogOffActivity.this, "password", "");
                        AppContext.projId = "";
                        // The tracked activities are finished first, and then the login screen is
                        // started from this activity's context.
                        ActivityManager.getInstance().finishAllActivity();
                        startActivity(new Intent(LogOffActivity.this, LoginActivity2.class));
                    }

                    @Override
                    public void onFailure(String url, String msg) {
                        DialogUtil.getInstance().makeToast(LogOffActivity.this, msg);
                    }
                });
            }
        });
        hintDialog.show(getSupportFragmentManager(), HintDialog.class.getName());
    }
}
