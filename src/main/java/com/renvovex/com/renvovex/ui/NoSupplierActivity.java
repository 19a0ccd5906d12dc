/*
 * Notice screen with a title and two buttons, and both buttons simply close it. onCreate sets the
 * layout and shows a top spacer only on notched screens. initView, setListener and getData are
 * hooks from the base class. setListener depends on initView's lookups having run first, or it
 * dereferences null views.
 */
package com.renvovex.com.renvovex.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.setting.AZhuBaseActivity;

public class NoSupplierActivity extends AZhuBaseActivity {

    private RelativeLayout rl_back;
    private RelativeLayout rl_iknow;
    private TextView tv_title;
    private View notch_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_nosupplier);
        notch_view = findViewById(R.id.notch_view);
        // The spacer is VISIBLE only when hasNotchScreen reports a notch. Otherwise it is GONE, so
        // it takes up no space.
        if(hasNotchScreen(this)){
            notch_view.setVisibility(View.VISIBLE);
        }else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        rl_iknow = (RelativeLayout) findViewById(R.id.rl_iknow);
        tv_title = (TextView) findViewById(R.id.tv_title);
    }

    @Override
    public void setListener() {
        // The activity itself is the listener, and onClick calls super first so the base class
        // sees every click.
        rl_back.setOnClickListener(this);
        rl_iknow.setOnClickListener(this);
    }

    @Override
    public void getData() {
        tv_title.setText("提示");
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            // Both buttons only finish and set no result, so the caller gets the default.
            case R.id.rl_iknow:
                finish();
                break;
        }
    }
}
