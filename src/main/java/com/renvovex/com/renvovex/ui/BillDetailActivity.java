/*
 * Shows a detail screen titled "详情", sizing its top spacer to the device notch; the only handled
 * click is the back button, which finishes the activity.
 */
package com.renvovex.com.renvovex.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.setting.AZhuBaseActivity;

public class BillDetailActivity extends AZhuBaseActivity {

    private RelativeLayout rl_back;
    private TextView tv_title;
    private LinearLayout ll_win;
    private View notch_view;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The top bar color is set before setContentView inflates the layout.
        setTopBarColor(0);
        setContentView(R.layout.activity_billdetail);
        notch_view = findViewById(R.id.notch_view);
        if(hasNotchScreen(this)){
            notch_view.setVisibility(View.VISIBLE);
        }else{
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        ll_win = (LinearLayout) findViewById(R.id.ll_win);
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        ll_win = (LinearLayout) findViewById(R.id.ll_win);
    }

    @Override
    public void getData() {
        tv_title.setText("详情");
    }

    @Override
    public void onClick(View view) {
        // Only rl_back has a listener, so no other view id reaches this switch.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }
}
