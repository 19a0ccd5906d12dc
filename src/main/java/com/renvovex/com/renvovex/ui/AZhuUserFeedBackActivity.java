/*
 * Sends user feedback: the trimmed text from et_content is POSTed under the "content" key. On
 * success a thank-you toast is shown and the screen closes without setting a result, so the caller
 * gets the default canceled result. On failure the server message is toasted and the text stays in
 * the field for another try.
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

import java.util.HashMap;

/**
 * 意见反馈
 */
public class AZhuUserFeedBackActivity extends AZhuBaseActivity {

    private EditText et_content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.azhu_user_feedback_activity);
    }

    @Override
    public void initView() {
        et_content = findViewById(R.id.et_content);
    }

    @Override
    public void setListener() {
        findViewById(R.id.rl_back).setOnClickListener(this);
        findViewById(R.id.tv_commit).setOnClickListener(this);
    }

    @Override
    public void getData() {
        ((TextView) findViewById(R.id.tv_title)).setText("意见反馈");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_back) {
            finish();
            return;
        }
        // Every click except back submits. Whitespace-only text trims to empty and is rejected
        // with a prompt, so no request is made.
        String content = et_content.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            DialogUtil.getInstance().makeToast(this, "请输入反馈内容");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("content", content);
        ApiUtils.post("https://app.example/app/center/addQuestion", map, new APersenter(this) {
            @Override
            public void onSuccess(String url, String data) {
                DialogUtil.getInstance().makeToast(AZhuUserFeedBackActivity.this, "感谢您的反馈");
                // No setResult call is made, so the caller cannot tell a sent report from a back
                // press by the result code alone.
                finish();
            }

            @Override
            public void onFailure(String url, String msg) {
                // The activity stays open and et_content keeps its text, so tapping commit again
                // resends the same content.
                DialogUtil.getInstance().makeToast(AZhuUserFeedBackActivity.this, msg);
            }
        });
    }
}
