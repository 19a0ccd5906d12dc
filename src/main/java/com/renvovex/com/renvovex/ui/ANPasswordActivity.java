/*
 * Shows the account's mobile number and lets the user open the mobile-change or password-change
 * screen only after re-entering the login password. getData starts a user-info request, and its
 * body reaches the main-thread handler as message 1, which fills in mobile. Tapping either row
 * opens a password dialog: the input listener keeps the typed text in content, and confirm records
 * the target in intentFlag and calls login. The login reply arrives as message 2, and on success
 * the handler opens the screen chosen by intentFlag. Both network callbacks post through mHandler,
 * which initView creates. A child result coded 6 closes this screen.
 */
package com.renvovex.com.renvovex.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnAddressClickListener;
import com.renvovex.com.renvovex.bean.LoginBean;
import com.renvovex.com.renvovex.bean.UserCenterBean;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.google.gson.JsonObject;
import com.luck.picture.lib.tools.SPUtils;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 账号与密码
 */
public class ANPasswordActivity extends AZhuBaseActivity {

    private RelativeLayout rl_back;
    private TextView tv_title;
    private TextView tv_content1;

    private LinearLayout ll_content1;
    private LinearLayout ll_content2;
    private LinearLayout uniform;

    private View notch_view;

    /**
     * One field shared by both rows; each tap replaces it, and the button listener dismisses
     * whichever dialog is current.
     */
    private Dialog dialog;
    /**
     * Holds the last text the dialog's input listener reported; sent as the password to login and
     * handed to the password-change screen.
     */
    private String content;
    /**
     * Stays null until a user-info reply carries a non-empty mobile; confirm refuses to call login
     * without it.
     */
    private String mobile;

    /**
     * Set to 1 for the mobile row and 2 for the password row on confirm, before login runs, so the
     * handler knows which screen to open once the password is accepted.
     */
    private int intentFlag;

    private Handler mHandler;

    /**
     * Empty parameter map sent with the user-info request.
     */
    private HashMap<String, String> hashMap = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_anpassword);
        notch_view = findViewById(R.id.notch_view);
        // The notch spacer is visible only on devices hasNotchScreen reports as notched; otherwise
        // it takes no space.
        boolean flag = hasNotchScreen(this);
        if (flag) {
            notch_view.setVisibility(View.VISIBLE);
        }else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // OkHttp callbacks run off the UI thread, so each reply is posted here on the main looper
        // before any view is touched; what 1 is user info and what 2 is the login check.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1:
                        UserCenterBean entity = GsonUtils.jsonToBean((String) msg.obj, UserCenterBean.class);
                        // A body that jsonToBean cannot turn into a bean (null) is ignored without
                        // a message.
                        if (entity != null) {
                            // Code 1 is success; any other code goes to makeCodeToast.
                            if (entity.code == 1) {
                                parseResult(entity.data);
                            } else {
                                DialogUtil.getInstance().makeCodeToast(ANPasswordActivity.this, entity.code);
                            }
                        }
                        break;
                    case 2:
                        LoginBean loginEntity = GsonUtils.jsonToBean((String) msg.obj, LoginBean.class);
                        if (loginEntity != null) {
                            // On failure the server's desc text is shown as the toast.
                            if (loginEntity.code != 1) {
                                DialogUtil.getInstance().makeToast(ANPasswordActivity.this, loginEntity.desc);
                            } else {
                                DialogUtil.getInstance().makeToast(ANPasswordActivity.this, "已验证");
                                // intentFlag outside 1 and 2 opens nothing after the success
                                // toast.
                                switch (intentFlag) {
                                    case 1:
                                        Intent intent = new Intent(ANPasswordActivity.this, AZhuModifyACActivity.class);
                                        intent.putExtra("mobile", mobile);
                                        // Request codes 1 and 2 here are the cases
                                        // onActivityResult handles.
                                        startActivityForResult(intent, 1);
                                        break;

                                    case 2:
                                        Intent intent1 = new Intent(ANPasswordActivity.this, AZhuModifyPWDActivity.class);
                                        intent1.putExtra("password", content);
                                        startActivityForResult(intent1, 2);
                                        break;
                                }
                            }
                        }
                        break;
                }
            }
        };
        // lightBar must be set before setStatusBar, which reads it.
        lightBar = true;
        setStatusBar();
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_content1 = (TextView) findViewById(R.id.tv_content1);

        ll_content1 = (LinearLayout) findViewById(R.id.ll_content1);
        ll_content2 = (LinearLayout) findViewById(R.id.ll_content2);
        uniform = (LinearLayout) findViewById(androidx.appcompat.R.id.uniform);
    }

    private void parseResult(UserCenterBean.UserCenter entity) {
        // An empty mobile leaves both the field and the label unchanged.
        if (!TextUtils.isEmpty(entity.mobile)) {
            mobile = entity.mobile;
            tv_content1.setText(entity.mobile);
        }
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        ll_content1.setOnClickListener(this);
        ll_content2.setOnClickListener(this);
        uniform.setOnClickListener(this);
    }

    @Override
    public void getData() {
        tv_title.setText("帐号与密码");
        getUserInfo();
    }

    /**
     * 获取用戶详细信息
     */
    private void getUserInfo() {
        AZHttpClient.getAsyncHttp("center/userInfo", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Replies served from the HTTP cache are dropped, so only network replies reach
                // the handler.
                if (response.cacheResponse() != null) {
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 1;
                // The whole body is read to a string on the callback thread; only the string
                // crosses to the handler.
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_content1:
                // A fresh dialog is built on each tap and replaces the previous one in the field.
                dialog = new Dialog(this, R.style.alert_dialog);
                DialogUtil.getInstance().showACPDialog(dialog, this, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        switch (view.getId()) {
                            case R.id.tv_cancel:
                                dialog.dismiss();
                                break;
                            case R.id.tv_confirm:
                                // The flag is set before validation; if a check fails, login is
                                // not called, so the flag has no effect until a later confirm.
                                intentFlag = 1;
                                if (TextUtils.isEmpty(content)) {
                                    DialogUtil.getInstance().makeToast(ANPasswordActivity.this, "请输入您的登录密码");
                                    return;
                                }
                                if (TextUtils.isEmpty(mobile)) {
                                    DialogUtil.getInstance().makeToast(ANPasswordActivity.this, "未获取到手机号码");
                                    return;
                                }

                                // login only queues the request; the dialog closes at once and the
                                // outcome arrives later as message 2.
                                login();
                                dialog.dismiss();
                                break;
                        }
                    }
                }, new OnAddressClickListener() {
                    @Override
                    public void onClick(String data) {
                        content = data;
                    }
                }, "请输入您的登录密码", "为了保障您的帐号安全，我们需要进行身份验证。", "取消", "确认");
                break;
            case R.id.ll_content2:
                dialog = new Dialog(this, R.style.alert_dialog);
                DialogUtil.getInstance().showACPDialog(dialog, this, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        switch (view.getId()) {
                            case R.id.tv_cancel:
                                dialog.dismiss();
                                break;
                            case R.id.tv_confirm:
                                intentFlag = 2;
                                if (TextUtils.isEmpty(content)) {
                                    DialogUtil.getInstance().makeToast(ANPasswordActivity.this, "请输入您的登录密码");
                                    return;
                                }
                                if (TextUtils.isEmpty(mobile)) {
                                    DialogUtil.getInstance().makeToast(ANPasswordActivity.this, "未获取到手机号码");
                                    return;
                                }

                                login();
                                dialog.dismiss();
                                break;
                        }
                    }
                }, new OnAddressClickListener() {
                    @Override
                    public void onClick(String data) {
                        content = data;
                    }
                }, "请输入您的登录密码", "为了保障您的帐号安全，我们需要进行身份验证。", "取消", "确认");
                break;
            case androidx.appcompat.R.id.uniform:
                startActivity(new Intent(ANPasswordActivity.this, LogOffActivity.class));
                break;
        }
    }

    /**
     * 用登录密码验证身份
     */
    private void login() {
        // The request carries mobile and content as the credentials, fixed type and login_type
        // values, the app version name and the registrationId stored in SPUtils.
        JsonObject jobj = new JsonObject();
        jobj.addProperty("mobile", mobile);
        jobj.addProperty("pwd", content);
        jobj.addProperty("type", 2);
        jobj.addProperty("login_type", 1);
        jobj.addProperty("version_str", DeviceUtils.getVersionName(this));
        jobj.addProperty("regist_id", SPUtils.getInstance().getString("registrationId"));
        AZHttpClient.getInstance().postAsyncHttp("https://app-server.example/app/login_regist/login", jobj, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // As with user info, a cached reply is skipped.
                if (response.cacheResponse() != null) {
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 2;
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 6 is handled; any other result leaves this screen open.
        if (resultCode == 6) {
            switch (requestCode) {
                case 1:
                    // For the mobile change, the returned data is passed on to this screen's
                    // caller with the same code 6, but only when it is not null.
                    if (data != null) {
                        setResult(6, data);
                        finish();
                    }
                    break;

                case 2:
                    // After a password change this screen closes without setting its own result.
                    finish();
                    break;
            }
        }
    }
}
