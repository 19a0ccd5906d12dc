/*
 * Shows a fixed agreement screen with a title and a back button that closes it. onCreate sets the
 * layout and shows a spacer view only on screens with a notch. The base activity's initView,
 * setListener and getData hooks find the back button, attach this class as its listener and set
 * the title. lightBar is turned on in initView and onRestart and off in onStop, so it follows
 * whether the screen is visible.
 */
package com.renvovex.com.renvovex.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.setting.AZhuBaseActivity;

public class RegisterAgreementActivity extends AZhuBaseActivity {

    private TextView tv_title;
    private RelativeLayout rl_back;
    private View notch_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_registeragreement);
        notch_view = findViewById(R.id.notch_view);
        if (hasNotchScreen(this)) {//判断有刘海屏增加虚拟刘海状态栏
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        lightBar = true;
        setStatusBar();
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
    }

    @Override
    public void getData() {
        tv_title.setText("阿筑用户协议");
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.rl_back) {
            finish();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        lightBar=true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        lightBar=false;
    }
}
