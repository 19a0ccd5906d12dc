/*
 * Shows who has and has not read a work log, using two tabs over one fragment container.
 * show(flag) highlights the chosen tab and swaps in a new LogReadFragment whose arguments are the
 * read_status flag and the log id from the intent. Tab 1 is shown first.
 */
package com.renvovex.com.renvovex.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.fragment.LogReadFragment;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;

/**
 * 工作日志阅读情况：已读（read_status 1）与未读（read_status 2）
 */
public class LogReadActivity extends AZhuBaseActivity {

    private TextView tab1, tab2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.log_read_activity);
    }

    @Override
    public void initView() {
        tab1 = findViewById(R.id.tab1);
        tab2 = findViewById(R.id.tab2);
    }

    @Override
    public void setListener() {
        findViewById(R.id.rl_back).setOnClickListener(this);
        tab1.setOnClickListener(this);
        tab2.setOnClickListener(this);
    }

    @Override
    public void getData() {
        ((TextView) findViewById(R.id.tv_title)).setText("阅读情况");
        // Tab 1 is selected every time getData runs.
        show(1);
    }

    private void show(int flag) {
        // Exactly one tab gets the highlight color, and the other goes back to the default text
        // color.
        tab1.setTextColor(flag == 1 ? Color.parseColor("#37CC37") : Color.parseColor("#333333"));
        tab2.setTextColor(flag == 2 ? Color.parseColor("#37CC37") : Color.parseColor("#333333"));
        // A new fragment is built on every switch, so tapping the current tab reloads it. replace
        // discards the previous fragment.
        LogReadFragment fragment = new LogReadFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("read_status", flag);
        // The log id defaults to 0 when the caller omitted it.
        bundle.putInt("id", getIntent().getIntExtra("id", 0));
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_layout, fragment).commit();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tab1:
                show(1);
                break;
            case R.id.tab2:
                show(2);
                break;
        }
    }
}
