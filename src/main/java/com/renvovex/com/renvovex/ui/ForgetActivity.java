/*
 * Resets a password in two server calls. The code button validates the phone, starts a 60-second
 * lockout and requests an SMS code. The commit button checks the fields, then sends the phone,
 * code and new password. Both calls go through post, whose callback hands the reply body to
 * mHandler tagged 1 (code) or 2 (reset), or sends 3 on a network failure. The handler parses the
 * reply, shows a toast, and closes the screen after a successful reset.
 */
package com.renvovex.com.renvovex.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.google.gson.JsonObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 忘记密码：手机号 + 短信验证码 重置登录密码
 */
public class ForgetActivity extends AZhuBaseActivity {

    private RelativeLayout rl_back;
    private TextView tv_title;
    private EditText et_phone, et_code, et_password, et_password2;
    private TextView tv_getcode, tv_commit;
    /**
     * Sent with the code request; read from the type extra, with a default of 1.
     */
    private int type;
    private Handler mHandler;
    private CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_forget);
    }

    @Override
    public void initView() {
        // Bound to the main looper, so the toasts and button changes triggered by a network
        // callback always run on the UI thread.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 3) {
                    DialogUtil.getInstance().makeToast(ForgetActivity.this, "网络连接异常");
                    return;
                }
                BaseBean bean = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                // A reply that cannot be parsed is dropped without any message.
                if (bean == null) {
                    return;
                }
                // A rejected code request stops the countdown and calls onFinish directly. This
                // re-enables the button at once instead of after 60 s.
                if (bean.code != 1) {
                    if (msg.what == 1) {
                        timer.cancel();
                        timer.onFinish();
                    }
                    DialogUtil.getInstance().makeToast(ForgetActivity.this, bean.desc);
                } else if (msg.what == 1) {
                    DialogUtil.getInstance().makeToast(ForgetActivity.this, "短信验证码已发送");
                } else {
                    DialogUtil.getInstance().makeToast(ForgetActivity.this, "密码重置成功");
                    finish();
                }
            }
        };
        rl_back = findViewById(R.id.rl_back);
        tv_title = findViewById(R.id.tv_title);
        et_phone = findViewById(R.id.et_phone);
        et_code = findViewById(R.id.et_code);
        et_password = findViewById(R.id.et_password);
        et_password2 = findViewById(R.id.et_password2);
        tv_getcode = findViewById(R.id.tv_getcode);
        tv_commit = findViewById(R.id.tv_commit);
        // Ticks every second for 60 s. Integer division turns, say, 42,700 ms left into the label
        // "42s", and the button stays unclickable until onFinish.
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
        rl_back.setOnClickListener(this);
        tv_getcode.setOnClickListener(this);
        tv_commit.setOnClickListener(this);
    }

    @Override
    public void getData() {
        tv_title.setText("忘记密码");
        type = getIntent().getIntExtra("type", 1);
        String phone = getIntent().getStringExtra("phone");
        // A phone number passed in by the caller is prefilled; an empty or missing one leaves the
        // field as it is.
        if (!TextUtils.isEmpty(phone)) {
            et_phone.setText(phone);
        }
    }

    @Override
    public void onClick(View v) {
        String phone = et_phone.getText().toString().trim();
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_getcode:
                // Only the code request checks the number's format; the commit path below only
                // checks that it is not empty.
                if (!CommonUtil.checkMobileNumber(phone)) {
                    DialogUtil.getInstance().makeToast(this, "请输入正确的手机号码");
                    return;
                }
                // The countdown starts before the request is sent, so repeated taps are blocked
                // while the request is in flight.
                timer.start();
                JsonObject params = new JsonObject();
                params.addProperty("mobile", phone);
                params.addProperty("type", type);
                post("https://api.sitemanager.example/app/login_regist/sendcodeNew", params, 1);
                break;
            case R.id.tv_commit:
                String pwd = et_password.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    DialogUtil.getInstance().makeToast(this, "请输入手机号码");
                    return;
                }
                if (TextUtils.isEmpty(et_code.getText().toString().trim())) {
                    DialogUtil.getInstance().makeToast(this, "请输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(pwd)) {
                    DialogUtil.getInstance().makeToast(this, "请输入新密码");
                    return;
                }
                // Both password fields are compared after trimming, so surrounding spaces never
                // cause a mismatch.
                if (!pwd.equals(et_password2.getText().toString().trim())) {
                    DialogUtil.getInstance().makeToast(this, "两次输入的密码不一致");
                    return;
                }
                JsonObject object = new JsonObject();
                object.addProperty("mobile", phone);
                object.addProperty("authCode", et_code.getText().toString().trim());
                object.addProperty("pwd", pwd);
                post("https://api.sitemanager.example/app/login_regist/resetPwd", object, 2);
                break;
        }
    }

    /**
     * what is copied into the message so the handler can tell which request a reply belongs to.
     */
    private void post(String url, JsonObject params, final int what) {
        AZHttpClient.getInstance();
        AZHttpClient.postAsyncHttp(url, params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mHandler.sendEmptyMessage(3);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Message message = Message.obtain();
                message.what = what;
                // The body is read on the callback's thread; only the resulting string is passed
                // to the main thread.
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick from updating the label after the screen is gone.
        super.onDestroy();
        timer.cancel();
    }
}
