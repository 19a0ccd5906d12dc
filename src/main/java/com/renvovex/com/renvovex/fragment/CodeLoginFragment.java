/*
 * SMS-code login page. The get-code button starts a 60-second countdown and requests a code. The
 * login button checks the form and submits the phone, code and device data. Both requests are
 * asynchronous, and MessageCallback turns each result into a Handler message (1 code result, 2
 * login result, 3 network failure) so parsing and UI work run on the main thread. A successful
 * login saves the session, remembers the phone number and opens the main screen.
 */
package com.renvovex.com.renvovex.fragment;

import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.LoginBean;
import com.renvovex.com.renvovex.bean.VcodeBean;
import com.renvovex.com.renvovex.ui.LoginActivity2;
import com.renvovex.com.renvovex.ui.RegisterAgreementActivity;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.util.InfoConfig;
import com.renvovex.com.renvovex.web.AZhuWebViewActivity;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.google.gson.JsonObject;
import com.luck.picture.lib.tools.SPUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 验证码登录（LoginActivity2 的第二页）
 */
public class CodeLoginFragment extends AZhuBaseFragment {
    private EditText et_phone, et_code;
    private TextView tv_getcode, tv_login, tv_agreement1, tv_agreement3;
    private CheckBox checkbox;
    private MyCountDownTimer myCountDownTimer;
    /**
     * Bound to the main looper, so results posted from MessageCallback are handled where views can
     * be updated.
     */
    private Handler mHandler;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_code_login;
    }

    @Override
    public void initView() {
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1://验证码发送结果
                        VcodeBean vcodeBean = GsonUtils.jsonToBean((String) msg.obj, VcodeBean.class);
                        // A null bean is ignored, which leaves the countdown running.
                        if (vcodeBean != null) {
                            if (vcodeBean.code == 1) {
                                DialogUtil.getInstance().makeToast(context, "短信验证码已发送");
                            } else {
                                // cancel() alone does not call onFinish, so onFinish is invoked
                                // directly to reset the button text and make it clickable at once.
                                myCountDownTimer.cancel();
                                myCountDownTimer.onFinish();
                                DialogUtil.getInstance().makeToast(context, vcodeBean.desc);
                            }
                        }
                        break;
                    case 2://登录结果
                        LoginBean mLoginBean = GsonUtils.jsonToBean((String) msg.obj, LoginBean.class);
                        if (mLoginBean == null) {
                            return;
                        }
                        // Code 1 means success. Code 14 calls show() on the host, which must be
                        // LoginActivity2. Any other code shows the server's desc.
                        if (mLoginBean.code == 1) {
                            DialogUtil.getInstance().makeToast(context, "登录成功");
                            CommonUtil.saveLogin(mLoginBean.data);
                            // The phone number is stored under "username" so getData can prefill
                            // it next time.
                            InfoConfig.setData(context, "username", et_phone.getText().toString());
                            CommonUtil.toMainActivity(context, mLoginBean.data);
                        } else if (mLoginBean.code == 14) {
                            ((LoginActivity2) getActivity()).show();
                        } else {
                            DialogUtil.getInstance().makeToast(context, mLoginBean.desc);
                        }
                        break;
                    case 3:
                        DialogUtil.getInstance().makeToast(context, "网络连接异常");
                        break;
                }
            }
        };
        et_phone = view.findViewById(R.id.et_phone);
        et_code = view.findViewById(R.id.et_code);
        tv_getcode = view.findViewById(R.id.tv_getcode);
        tv_login = view.findViewById(R.id.tv_login);
        tv_agreement1 = view.findViewById(R.id.tv_agreement1);
        tv_agreement3 = view.findViewById(R.id.tv_agreement3);
        checkbox = view.findViewById(R.id.checkbox);
        CommonUtil.expandViewTouchDelegate(checkbox, 100, 100, 100, 100);
        // 60,000 ms in total with a 1,000 ms interval, so onTick fires about once per second.
        myCountDownTimer = new MyCountDownTimer(60 * 1000, 1000);
    }

    @Override
    public void setListener() {
        tv_getcode.setOnClickListener(this);
        tv_login.setOnClickListener(this);
        tv_agreement1.setOnClickListener(this);
        tv_agreement3.setOnClickListener(this);
    }

    @Override
    public void getData() {
        // Prefills the phone field with the number saved after the last successful login, if there
        // is one.
        if (!TextUtils.isEmpty(InfoConfig.getData(context, "username", ""))) {
            et_phone.setText(InfoConfig.getData(context, "username", ""));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_getcode:
                if (!CommonUtil.checkMobileNumber(et_phone.getText().toString().trim())) {
                    DialogUtil.getInstance().makeToast(context, "请输入正确的手机号码");
                    return;
                }
                // The countdown starts before the request, so the button is disabled at once. A
                // rejected send resets it in handler case 1.
                myCountDownTimer.start();
                sendCode();
                break;
            case R.id.tv_login:
                // Login only checks that the phone is non-empty, whereas get-code validates its
                // format. The code and then the agreement checkbox are checked next, in that
                // order.
                if (TextUtils.isEmpty(et_phone.getText().toString().trim())) {
                    DialogUtil.getInstance().makeToast(context, "请输入手机号码");
                    return;
                }
                if (TextUtils.isEmpty(et_code.getText().toString().trim())) {
                    DialogUtil.getInstance().makeToast(context, "请输入验证码");
                    return;
                }
                if (!checkbox.isChecked()) {
                    DialogUtil.getInstance().makeToast(context, "请勾选并同意协议");
                    return;
                }
                login();
                break;
            case R.id.tv_agreement1:
                context.startActivity(new Intent(context, RegisterAgreementActivity.class));
                break;
            case R.id.tv_agreement3:
                Intent intent3 = new Intent(context, AZhuWebViewActivity.class);
                intent3.putExtra("title", "隐私政策");
                intent3.putExtra("webNo", 7);
                startActivity(intent3);
                break;
        }
    }

    //发送登录验证码
    private void sendCode() {
        JsonObject params = new JsonObject();
        params.addProperty("mobile", et_phone.getText().toString().trim());
        // No loading dialog is shown for this request; the countdown is the only feedback.
        AZHttpClient.getInstance().postAsyncHttp("https://api.sitemanager.example/app/login_regist/getPhoneCode", params, new MessageCallback(1));
    }

    //验证码登录
    private void login() {
        // Opens the loading dialog without a message line. MessageCallback closes it on both
        // failure and response.
        showLoadingDialog2("");
        JsonObject params = new JsonObject();
        params.addProperty("mobile", et_phone.getText().toString().trim());
        params.addProperty("authCode", et_code.getText().toString().trim());
        params.addProperty("type", 2);
        params.addProperty("login_type", 2);
        params.addProperty("version_str", DeviceUtils.getVersionName(getContext()));
        // version_str and regist_id add the app version and the registration id stored in SPUtils.
        params.addProperty("regist_id", SPUtils.getInstance().getString("registrationId"));
        AZHttpClient.getInstance().postAsyncHttp("https://api.sitemanager.example/app/login_regist/login", params, new MessageCallback(2));
    }

    /**
     * LoginActivity2 signals through here: 2,2 when page 0 is selected (the form is reset), 1,1 on
     * back while this page shows (back to page 0).
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The 2,2 case clears only the code and keeps the phone number. For the 1,1 case the host
        // must implement RegisterFragment2.Callbacks, which is passed 3.
        if (requestCode == 2 && resultCode == 2) {
            if (et_code != null) {
                et_code.setText(null);
            }
        } else if (requestCode == 1 && resultCode == 1) {
            ((RegisterFragment2.Callbacks) getActivity()).onItemSelected(3);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (myCountDownTimer != null) {
            // Stops further onTick calls that would touch tv_getcode after the fragment is gone.
            myCountDownTimer.cancel();
        }
    }

    /**
     * Shared by both requests. what picks the handler case, and any IOException is reported as
     * case 3 whichever request failed.
     */
    private class MessageCallback implements Callback {
        private final int what;

        MessageCallback(int what) {
            this.what = what;
        }

        @Override
        public void onFailure(Call call, IOException e) {
            // Both requests dismiss here, though only login opened the dialog.
            dismissLoadingDialog();
            mHandler.sendEmptyMessage(3);
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            dismissLoadingDialog();
            // A response that has a cache response is dropped without any message, so the page
            // never receives that result.
            if (response.cacheResponse() != null) {
                return;
            }
            Message message = Message.obtain();
            message.what = what;
            // string() reads the whole body on the callback's thread, so the handler receives a
            // ready String.
            message.obj = response.body().string();
            mHandler.sendMessage(message);
        }
    }

    private class MyCountDownTimer extends CountDownTimer {

        MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Marking the button unclickable on every tick keeps it locked for the whole
            // countdown. Whole seconds come from integer division, so 45,300 ms left shows "45s".
            tv_getcode.setClickable(false);
            tv_getcode.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            // Handler case 1 also calls this directly after cancel, so it must only reset the
            // button.
            tv_getcode.setText("重新获取验证码");
            tv_getcode.setClickable(true);
        }
    }
}
