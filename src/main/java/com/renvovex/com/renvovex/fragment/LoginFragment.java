/*
 * Phone-and-password login screen hosted by LoginActivity2. initView builds a main-looper Handler
 * and finds the views, setListener routes clicks to onClick, and getData refills the fields from
 * InfoConfig. A login tap validates the input and posts a JSON request through AZHttpClient, whose
 * callback forwards the outcome to mHandler as message 1 (the response body) or 2 (a network
 * failure). On message 1 with code 1, the session values are copied into AppContext static fields,
 * the entered credentials are saved, MainActivity is started and the host activity finishes.
 */
package com.renvovex.com.renvovex.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.LoginBean;
import com.renvovex.com.renvovex.ui.ForgetActivity;
import com.renvovex.com.renvovex.ui.LoginActivity2;
import com.renvovex.com.renvovex.ui.MainActivity;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.util.InfoConfig;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.google.gson.JsonObject;
import com.luck.picture.lib.tools.SPUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class LoginFragment extends AZhuBaseFragment {
    private LoginActivity2 activity;
    private TextView tv_forgetpwd;
    private EditText et_phone;
    private EditText et_password;
    private ImageView iv_login;

    @Override
    public void initView() {
        // The cast requires LoginActivity2 as the host and fails on any other activity; the field
        // is used only to finish the host after a successful login.
        activity = (LoginActivity2) getActivity();
        // The handler is bound to the main looper so handleMessage, which shows toasts and starts
        // activities, runs on the UI thread whichever thread the HTTP callback posts from.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        LoginBean mLoginBean = GsonUtils.jsonToBean((String) msg.obj, LoginBean.class);
                        // A null bean ends handling silently, with no toast.
                        if (mLoginBean == null) {
                            return;
                        }
                        // Only code 1 counts as success, and any other code toasts the server's
                        // desc; on success data.employee, data.codeCode and data.entpPowerCode are
                        // all dereferenced, so each must be present in the response.
                        if (mLoginBean.code == 1) {
                            DialogUtil.getInstance().makeToast(context, "登陆成功");
                            Intent intent = new Intent(context, MainActivity.class);
                            intent.putExtra("companyName", mLoginBean.data.employee.companyName);
                            intent.putExtra("postId", mLoginBean.data.employee.postId);
                            context.startActivity(intent);
                            AppContext.userName = mLoginBean.data.employee.userName;
                            AppContext.loginUserName = mLoginBean.data.employee.userName;
                            AppContext.codeCode = mLoginBean.data.codeCode.codeCode;
                            AppContext.supplierState = mLoginBean.data.entpPowerCode.supplierState;
                            AppContext.sysType = mLoginBean.data.employee.sysType;
                            AppContext.userNo = mLoginBean.data.employee.userNo;
                            AppContext.versionStyle = mLoginBean.data.employee.versionStyle;
                            // The untrimmed field text is saved even though login() sent trimmed
                            // values, and getData later reads these same keys back to refill the
                            // form.
                            InfoConfig.setData(context, "username", et_phone.getText().toString());
                            InfoConfig.setData(context, "password", et_password.getText().toString());
                            activity.finish();
                        } else {
                            DialogUtil.getInstance().makeToast(context, mLoginBean.desc);
                        }
                        break;
                    case 2:
                        DialogUtil.getInstance().makeToast(context, "网络连接异常");
                        break;
                }
            }
        };


        iv_login = view.findViewById(R.id.iv_login);
        tv_forgetpwd = view.findViewById(R.id.tv_forgetpwd);
        et_phone = view.findViewById(R.id.et_phone);
        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_password = view.findViewById(R.id.et_password);

    }

    @Override
    public void setListener() {
        // Both listeners are this fragment, which compiles only because the base class is a
        // View.OnClickListener; onClick tells the two views apart by id.
        iv_login.setOnClickListener(this);
        tv_forgetpwd.setOnClickListener(this);
    }

    @Override
    public void getData() {
        // An empty or missing saved value leaves the field as it is; otherwise the number is
        // restored with the cursor placed after its last character.
        if (!TextUtils.isEmpty(InfoConfig.getData(context, "username", ""))) {
            et_phone.setText(InfoConfig.getData(context, "username", ""));
            et_phone.setSelection(InfoConfig.getData(context, "username", "").length());
        }
        if (!TextUtils.isEmpty(InfoConfig.getData(context, "password", ""))) {
            et_password.setText(InfoConfig.getData(context, "password", ""));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_login:
                // The checks run in order: empty phone, empty password, then phone format. The
                // first failure toasts and returns without a request, and because of trim()
                // whitespace-only input counts as empty.
                if (TextUtils.isEmpty(et_phone.getText().toString().trim())) {
                    DialogUtil.getInstance().makeToast(context, "请输入手机号码");
                    return;
                }
                if (TextUtils.isEmpty(et_password.getText().toString().trim())) {
                    DialogUtil.getInstance().makeToast(context, "请输入登录密码");
                    return;
                }
                if (!CommonUtil.checkMobileNumber(et_phone.getText().toString().trim())) {
                    DialogUtil.getInstance().makeToast(context, "请输入正确的手机号码");
                    return;
                }

                login();
                break;
            case R.id.tv_forgetpwd:
                Intent intent =new Intent(context, ForgetActivity.class);
                intent.putExtra("phone",et_phone.getText().toString());
                intent.putExtra("type",1);
                context.startActivity(intent);
                break;
        }
    }
    /**
     * This is assigned only in initView, and the login callbacks send to it, so initView must have
     * run before any login request.
     */
    private Handler mHandler;

    private void login() {
        JsonObject params = new JsonObject();

        // The request carries the trimmed phone and password, type 2, the app version name and the
        // registrationId string kept by SPUtils.
        params.addProperty("mobile", et_phone.getText().toString().trim());
        params.addProperty("pwd", et_password.getText().toString().trim());
        params.addProperty("type", 2);
        params.addProperty("version_str", DeviceUtils.getVersionName(getContext()));
        params.addProperty("regist_id", SPUtils.getInstance().getString("registrationId"));
        AZHttpClient.getInstance();
        AZHttpClient.postAsyncHttp("https://api.sitemanager.example/app/login_regist/login", params, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message message = Message.obtain();
                message.what = 2;
                mHandler.sendMessage(message);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A response served from cache is dropped without posting any message, so the user
                // sees neither the success path nor an error toast.
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = 1;
                // The body is read to a String here, before the handoff, and passed as msg.obj,
                // which case 1 casts back to String.
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_login;
    }
}
