package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.LoginBean;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.util.InfoConfig;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.google.gson.JsonObject;
import com.luck.picture.lib.tools.SPUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 启动页：有保存的帐号密码时自动登录进入主页，否则进入登录页
 */
public class WelcomeActivity extends AZhuBaseActivity {

    private Handler mHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
    }

    @Override
    public void initView() {
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                LoginBean mLoginBean = msg.what == 1 ? GsonUtils.jsonToBean((String) msg.obj, LoginBean.class) : null;
                if (mLoginBean != null && mLoginBean.code == 1) {
                    CommonUtil.saveLogin(mLoginBean.data);
                    CommonUtil.toMainActivity(WelcomeActivity.this, mLoginBean.data);
                } else {
                    startActivity(new Intent(WelcomeActivity.this, LoginActivity2.class));
                    finish();
                }
            }
        };
    }

    @Override
    public void setListener() {
    }

    @Override
    public void getData() {
        String username = InfoConfig.getData(this, "username", "");
        String password = InfoConfig.getData(this, "password", "");
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
            mHandler.sendEmptyMessage(2);
            return;
        }
        // 与 LoginFragment2 相同的登录请求
        JsonObject params = new JsonObject();
        params.addProperty("mobile", username);
        params.addProperty("pwd", password);
        params.addProperty("type", 2);
        params.addProperty("login_type", 1);
        params.addProperty("version_str", DeviceUtils.getVersionName(this));
        params.addProperty("regist_id", SPUtils.getInstance().getString("registrationId"));
        AZHttpClient.getInstance();
        AZHttpClient.postAsyncHttp("https://api.sitemanager.example/app/login_regist/login", params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mHandler.sendEmptyMessage(2);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Message message = Message.obtain();
                message.what = 1;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    @Override
    public void onClick(View v) {
    }
}
