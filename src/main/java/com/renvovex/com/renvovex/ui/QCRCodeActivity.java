/*
 * Lets the user type a code and returns it, echoing back the caller's qcrcode so the caller can
 * tell which request the result answers.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.setting.AZhuBaseActivity;

/**
 * 扫一扫（扫码设备的替代：手动输入二维码内容），以 RESULT_OK 返回 result；qcrcode 为调用方的扫码用途
 */
public class QCRCodeActivity extends AZhuBaseActivity {

    private EditText code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.qcr_code_activity);
    }

    @Override
    public void initView() {
        code = findViewById(R.id.code);
    }

    @Override
    public void setListener() {
        findViewById(R.id.rl_back).setOnClickListener(this);
        findViewById(R.id.confirm).setOnClickListener(this);
    }

    @Override
    public void getData() {
        ((TextView) findViewById(R.id.tv_title)).setText("扫一扫");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.confirm) {
            Intent intent = new Intent();
            // qcrcode is echoed unchanged; it is 0 when the caller sent none.
            intent.putExtra("qcrcode", getIntent().getIntExtra("qcrcode", 0));
            // The trimmed text is returned even when it is empty; no check is made.
            intent.putExtra("result", code.getText().toString().trim());
            setResult(RESULT_OK, intent);
        }
        // Back leaves the default canceled result, since setResult runs only for confirm.
        finish();
    }
}
