/*
 * Changes the login password: the user types a new password twice, and a tap on commit sends the
 * old password with the new one in a PUT request. The old password is never typed here; it is read
 * from the "password" extra of the launching intent. On success the new password is stored through
 * InfoConfig under the same "password" key and the screen closes with result code 6. On failure
 * the server message is shown and the screen stays open so the user can retry.
 */
package com.renvovex.com.renvovex.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.InfoConfig;

import java.util.HashMap;

/**
 * 修改登录密码：password 为已验证的原密码，成功后保存新密码并返回结果 6
 */
public class AZhuModifyPWDActivity extends AZhuBaseActivity {

    /**
     * New password and its confirmation; both are trimmed before they are compared or sent.
     */
    private EditText et_password, et_password2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        // The layout holds et_password, et_password2, rl_back, tv_commit and tv_title, which
        // initView, setListener and getData look up.
        setContentView(R.layout.azhu_modify_pwd_activity);
    }

    @Override
    public void initView() {
        et_password = findViewById(R.id.et_password);
        et_password2 = findViewById(R.id.et_password2);
    }

    @Override
    public void setListener() {
        findViewById(R.id.rl_back).setOnClickListener(this);
        findViewById(R.id.tv_commit).setOnClickListener(this);
    }

    @Override
    public void getData() {
        ((TextView) findViewById(R.id.tv_title)).setText("修改密码");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_back) {
            finish();
            return;
        }
        // Any click other than back is treated as commit. Trimming makes " abc " and "abc" equal,
        // and pwd is final because the callback below captures it.
        final String pwd = et_password.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            DialogUtil.getInstance().makeToast(this, "请输入新密码");
            return;
        }
        // An empty confirmation cannot pass, because an empty first field has already returned
        // above.
        if (!pwd.equals(et_password2.getText().toString().trim())) {
            DialogUtil.getInstance().makeToast(this, "两次输入的密码不一致");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        // getStringExtra gives null when the caller did not pass "password", and the map then
        // carries a null oldPwd.
        map.put("oldPwd", getIntent().getStringExtra("password"));
        map.put("newPwd", pwd);
        ApiUtils.put("https://app.example/app/center/modifyPwd", map, new APersenter(this) {
            @Override
            public void onSuccess(String url, String data) {
                DialogUtil.getInstance().makeToast(AZhuModifyPWDActivity.this, "修改成功");
                // The password is stored only after the server accepts the change, so the saved
                // copy never gets ahead of the server.
                InfoConfig.setData(AZhuModifyPWDActivity.this, "password", pwd);
                // Result code 6 tells the caller the change succeeded; no data comes back with it.
                setResult(6);
                finish();
            }

            @Override
            public void onFailure(String url, String msg) {
                DialogUtil.getInstance().makeToast(AZhuModifyPWDActivity.this, msg);
            }
        });
    }
}
