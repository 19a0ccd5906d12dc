/*
 * Screen for changing the account's phone number: the user enters a new number, requests an SMS
 * code and submits both. Start-up goes through the base setContentView, which builds the 60-second
 * countdown in initView before setListener and getData use the views. Both buttons check the
 * number first. The code request starts the countdown and undoes it on failure. A successful
 * submit stores the number, returns it with result code 6 and closes the screen.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.InfoConfig;

import java.util.HashMap;

/**
 * 更换手机号（登录帐号）：新手机号 + 短信验证码，成功后以结果 6 返回 phone
 */
public class AZhuModifyACActivity extends AZhuBaseActivity {

    private EditText et_phone, et_code;
    private TextView tv_getcode;
    private CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing 0 applies the theme colour to the status bar.
        setTopBarColor(0);
        setContentView(R.layout.azhu_modify_ac_activity);
    }

    @Override
    public void initView() {
        et_phone = findViewById(R.id.et_phone);
        et_code = findViewById(R.id.et_code);
        tv_getcode = findViewById(R.id.tv_getcode);
        // Counts down 60 s in 1 s steps; each tick keeps the button unclickable and shows the
        // seconds left, so 42000 ms left shows 42s.
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tv_getcode.setClickable(false);
                tv_getcode.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                tv_getcode.setText("重新获取验证码");
                tv_getcode.setClickable(true);
            }
        };
    }

    @Override
    public void setListener() {
        findViewById(R.id.rl_back).setOnClickListener(this);
        findViewById(R.id.tv_commit).setOnClickListener(this);
        tv_getcode.setOnClickListener(this);
    }

    /**
     * The current number comes from the launching intent's mobile extra, so the caller must supply
     * it.
     */
    @Override
    public void getData() {
        ((TextView) findViewById(R.id.tv_title)).setText("更换手机号");
        ((TextView) findViewById(R.id.tv_old)).setText("当前帐号：" + getIntent().getStringExtra("mobile"));
    }

    @Override
    public void onClick(View v) {
        // Read once per click and captured as final, so the callbacks use the number as it was
        // when the button was pressed, not later edits.
        final String phone = et_phone.getText().toString().trim();
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_getcode:
                if (!CommonUtil.checkMobileNumber(phone)) {
                    DialogUtil.getInstance().makeToast(this, "请输入正确的手机号码");
                    return;
                }
                // Started before the request, so the button locks without waiting for the reply.
                timer.start();
                HashMap<String, Object> params = new HashMap<>();
                params.put("mobile", phone);
                params.put("type", 3);
                ApiUtils.post("https://app.example/app/login_regist/sendcodeNew", params, new APersenter(this) {
                    @Override
                    public void onSuccess(String url, String data) {
                        DialogUtil.getInstance().makeToast(AZhuModifyACActivity.this, "短信验证码已发送");
                    }

                    @Override
                    public void onFailure(String url, String msg) {
                        timer.cancel();
                        // cancel does not run onFinish, so it is called here to restore the button
                        // text and clickability.
                        timer.onFinish();
                        DialogUtil.getInstance().makeToast(AZhuModifyACActivity.this, msg);
                    }
                });
                break;
            case R.id.tv_commit:
                if (!CommonUtil.checkMobileNumber(phone)) {
                    DialogUtil.getInstance().makeToast(this, "请输入正确的手机号码");
                    return;
                }
                if (TextUtils.isEmpty(et_code.getText().toString().trim())) {
                    DialogUtil.getInstance().makeToast(this, "请输入验证码");
                    return;
                }
                HashMap<String, Object> map = new HashMap<>();
                map.put("mobile", phone);
                map.put("authCode", et_code.getText().toString().trim());
                ApiUtils.put("https://app.example/app/center/modifyMobile", map, new APersenter(this) {
                    @Override
                    public void onSuccess(String url, String data) {
                        DialogUtil.getInstance().makeToast(AZhuModifyACActivity.this, "修改成功");
                        // Stored under the username key, so later reads of that value see the new
                        // number.
                        InfoConfig.setData(AZhuModifyACActivity.this, "username", phone);
                        Intent intent = new Intent();
                        intent.putExtra("phone", phone);
                        // The caller must check result code 6 and read the phone extra to pick up
                        // the new number.
                        setResult(6, intent);
                        finish();
                    }

                    @Override
                    public void onFailure(String url, String msg) {
                        DialogUtil.getInstance().makeToast(AZhuModifyACActivity.this, msg);
                    }
                });
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending ticks so they no longer update the button of a destroyed screen.
        timer.cancel();
    }
}
