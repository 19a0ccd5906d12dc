/*
 * Login screen hosted by LoginActivity2 that needs a phone number, a password and a ticked
 * agreement checkbox. Text watchers and the checkbox listener keep three flags, and
 * updateLoginAlpha shows the login button at half opacity until all three hold, while onClick
 * still runs its own checks. A login tap shows a loading dialog and posts a JSON request through
 * AZHttpClient. The callback dismisses the dialog and forwards the body or a failure to a
 * main-looper Handler. Code 1 stores session data in AppContext and opens MainActivity, code 14
 * calls the host activity's show(), and any other code toasts the server's desc.
 */
package com.renvovex.com.renvovex.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.LoginBean;
import com.renvovex.com.renvovex.ui.ForgetActivity;
import com.renvovex.com.renvovex.ui.LoginActivity2;
import com.renvovex.com.renvovex.ui.MainActivity;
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
import okhttp3.Response;

public class LoginFragment2 extends AZhuBaseFragment implements View.OnFocusChangeListener {
    private LoginActivity2 activity;
    private TextView tv_forgetpwd;
    private EditText et_phone;
    private EditText et_password;
    private TextView tv_login;
    private TextView tv_agreement1;
    private TextView tv_agreement3;
    private ImageView delete;
    private LinearLayout phone_layout;
    private LinearLayout password_layout;
    private CheckBox checkbox;

    @Override
    public void initView() {
        // The host must be LoginActivity2: this field finishes it after success, and getActivity()
        // is cast again to call show() for code 14.
        activity = (LoginActivity2) getActivity();
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        LoginBean mLoginBean = GsonUtils.jsonToBean((String) msg.obj, LoginBean.class);
                        if (mLoginBean == null) {
                            return;
                        }
                        // On code 1, employee, codeCode, entpPowerCode and systemVO under data are
                        // all dereferenced, so each must be present; companyNo, upload_url and
                        // prefix are stored as well. Code 14 neither saves credentials nor
                        // finishes, and only calls show() on the host activity.
                        if(mLoginBean.code ==1){
                            DialogUtil.getInstance().makeToast(context, "登录成功");
                            Intent intent = new Intent(context, MainActivity.class);
                            intent.putExtra("companyName", mLoginBean.data.employee.companyName);
                            intent.putExtra("postId", mLoginBean.data.employee.postId);
                            context.startActivity(intent);
                            AppContext.userName = mLoginBean.data.employee.userName;
                            AppContext.loginUserName= mLoginBean.data.employee.userName;
                            AppContext.codeCode = mLoginBean.data.codeCode.codeCode;
                            AppContext.supplierState = mLoginBean.data.entpPowerCode.supplierState;
                            AppContext.sysType = mLoginBean.data.employee.sysType;
                            AppContext.userNo = mLoginBean.data.employee.userNo;
                            AppContext.companyNo = mLoginBean.data.employee.companyNo;
                            AppContext.upload_url= mLoginBean.data.systemVO.upload_url;
                            AppContext.prefix= mLoginBean.data.systemVO.prefix;
                            AppContext.versionStyle = mLoginBean.data.employee.versionStyle;
                            // The untrimmed field text is saved although login() sent trimmed
                            // values, so typing " abc " sends "abc" but stores " abc "; getData
                            // refills the form from these keys.
                            InfoConfig.setData(context, "username", et_phone.getText().toString());
                            InfoConfig.setData(context, "password", et_password.getText().toString());
                            activity.finish();
                            Log.i("azhu","AppContext.userName="+AppContext.userName);
                        }else if(mLoginBean.code ==14){
                            ((LoginActivity2)(getActivity())).show();
                        }else {
                            DialogUtil.getInstance().makeToast(context, mLoginBean.desc);
                        }
                        break;
                    case 2:
                        DialogUtil.getInstance().makeToast(context, "网络连接异常");
                        break;
                }
            }
        };


        tv_login = view.findViewById(R.id.tv_login);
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
                // Whitespace-only input counts as empty, so "   " leaves phoneT false. The watcher
                // also fires on programmatic setText, so getData's refill and the delete button
                // update the flag too.
                if(TextUtils.isEmpty(s.toString().trim())){
                    phoneT=false;
                }else {
                    phoneT=true;
                }
                updateLoginAlpha();
            }
        });
        et_password = view.findViewById(R.id.et_password);
        tv_agreement1 = view.findViewById(R.id.tv_agreement1);
        tv_agreement3 = view.findViewById(R.id.tv_agreement3);
        delete = view.findViewById(R.id.delete);
        phone_layout = view.findViewById(R.id.phone_layout);
        password_layout = view.findViewById(R.id.password_layout);
        checkbox = view.findViewById(R.id.checkbox);
        CommonUtil.expandViewTouchDelegate(checkbox, 100, 100, 100, 100);
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // checkboxT mirrors the box, starts false and is set only here, so a refilled form
                // stays dimmed until the user ticks the box.
                checkboxT =isChecked;
                updateLoginAlpha();
            }
        });
        et_phone.setOnFocusChangeListener(this);
        et_password.setOnFocusChangeListener(this);
        et_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule as the phone watcher, applied to passwordT.
                if(TextUtils.isEmpty(s.toString().trim())){
                    passwordT=false;
                }else {
                    passwordT=true;
                }
                updateLoginAlpha();
            }
        });

    }
    /**
     * These flags are read only by updateLoginAlpha and start false, which matches empty fields
     * and an unticked box.
     */
    private boolean phoneT = false;
    private boolean passwordT = false;
    private boolean checkboxT = false;

    /**
     * The effect is purely visual, because the button stays clickable at 0.5 alpha. For example,
     * with phone and password filled but the box unticked, the test is false and alpha is 0.5;
     * ticking the box makes all three true and alpha becomes 1. Nothing calls this before the
     * first change, so the starting alpha comes from the layout.
     */
    private void updateLoginAlpha(){
        if(phoneT&& passwordT&& checkboxT){
            tv_login.setAlpha(1f);
        }else {
            tv_login.setAlpha(0.5f);
        }
    }
    @Override
    public void setListener() {
        // All five views share this fragment as their click listener and are told apart by id in
        // onClick.
        tv_login.setOnClickListener(this);
        tv_forgetpwd.setOnClickListener(this);
        tv_agreement1.setOnClickListener(this);
        tv_agreement3.setOnClickListener(this);
        delete.setOnClickListener(this);
    }

    @Override
    public void getData() {
        // Setting these texts runs the watchers, so phoneT and passwordT already turn true for
        // saved values before the user types anything.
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
            case R.id.delete:
                // Clearing the phone runs its watcher, which resets phoneT and dims the login
                // button.
                et_phone.setText(null);
                break;
            case R.id.tv_agreement1:
                Intent intent1 = new Intent(context, RegisterAgreementActivity.class);
                context.startActivity(intent1);
                break;
            case R.id.tv_agreement3:
                // The privacy page opens in the web view with a title extra and webNo 7, while the
                // agreement screen above gets no extras.
                Intent intent3 = new Intent(context, AZhuWebViewActivity.class);
                intent3.putExtra("title", "隐私政策");
                intent3.putExtra("webNo", 7);
                startActivity(intent3);
                break;
            case R.id.tv_login:
                // The checks run in order: empty phone, empty password, then unticked checkbox.
                // Each one toasts and returns before login(), and the checkbox is read from the
                // view rather than from checkboxT; the phone format is not checked here.
                if (TextUtils.isEmpty(et_phone.getText().toString().trim())) {
                    DialogUtil.getInstance().makeToast(context, "请输入手机号码");
                    return;
                }
                if (TextUtils.isEmpty(et_password.getText().toString().trim())) {
                    DialogUtil.getInstance().makeToast(context, "请输入登录密码");
                    return;
                }
                if (!checkbox.isChecked()) {
                    DialogUtil.getInstance().makeToast(context, "请勾选并同意协议");
                    return;
                }
                login();
                break;
            case R.id.tv_forgetpwd:
                Intent intent = new Intent(context, ForgetActivity.class);
                intent.putExtra("phone", et_phone.getText().toString());
                intent.putExtra("type", 1);
                context.startActivity(intent);
                break;
        }
    }

    /**
     * This is assigned in initView, and both login callbacks post to it, so initView must run
     * before login().
     */
    private Handler mHandler;

    private void login() {
        // Both callbacks dismiss this dialog, including on the cached-response path, so it is
        // closed after any completed request.
        showLoadingDialog2("");
        JsonObject params = new JsonObject();

        params.addProperty("mobile", et_phone.getText().toString().trim());
        params.addProperty("pwd", et_password.getText().toString().trim());
        params.addProperty("type", 2);
        // login_type 1 is sent in addition to type 2; the phone and password are trimmed before
        // sending.
        params.addProperty("login_type",1);
        params.addProperty("version_str", DeviceUtils.getVersionName(getContext()));
        params.addProperty("regist_id", SPUtils.getInstance().getString("registrationId"));
        AZHttpClient.getInstance();
        AZHttpClient.postAsyncHttp("https://api.sitemanager.example/app/login_regist/login", params, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                dismissLoadingDialog();
                Message message = Message.obtain();
                message.what = 2;
                mHandler.sendMessage(message);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                dismissLoadingDialog();
                // A cached response is ignored after the dialog closes, so no message is posted
                // and the user gets no toast.
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = 1;
                // The body is read to a String here and passed as msg.obj, which case 1 casts
                // back.
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_login2;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Gaining focus switches the matching row to the first background drawable and losing it
        // restores the second; only the two edit texts register this listener, so no other id
        // arrives.
        switch (v.getId()) {
            case R.id.et_phone:
                if (hasFocus) {
                    phone_layout.setBackgroundResource(R.drawable.bg_f7f7f7_37cc37_);
                } else {
                    phone_layout.setBackgroundResource(R.drawable.bg_f7f7f7_e5e5e5_);

                }

                break;
            case R.id.et_password:
                if (hasFocus) {
                    password_layout.setBackgroundResource(R.drawable.bg_f7f7f7_37cc37_);
                } else {
                    password_layout.setBackgroundResource(R.drawable.bg_f7f7f7_e5e5e5_);

                }
                break;
        }

    }
}
