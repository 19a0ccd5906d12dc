/*
 * Shows the add-worker screen: it inflates the layout and shows a notch spacer only on notched
 * screens. It binds the back, detail, add and cancel rows to this activity's click handler, with
 * the detail button showing a search icon. Back and cancel both close the screen.
 */
package com.renvovex.com.renvovex.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.setting.AZhuBaseActivity;

/**
 * 添加工人
 */

public class WorkForceActivity extends AZhuBaseActivity {

    private RelativeLayout rl_back, rl_detail, rl_add, rl_cancel;
    private ImageView iv_detail;
    private TextView tv_title;
    private View notch_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_workforce);
        notch_view = findViewById(R.id.notch_view);
        // The spacer is visible only when hasNotchScreen reports a notch; otherwise GONE removes
        // its space.
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        rl_detail = (RelativeLayout) findViewById(R.id.rl_detail);
        iv_detail = (ImageView) findViewById(R.id.iv_detail);
        // The detail button is given a search icon here instead of through the layout.
        iv_detail.setImageResource(R.mipmap.iv_search);
        tv_title = (TextView) findViewById(R.id.tv_title);
        rl_add = (RelativeLayout) findViewById(R.id.rl_add);
        rl_cancel = (RelativeLayout) findViewById(R.id.rl_cancel);
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        rl_detail.setOnClickListener(this);
        rl_add.setOnClickListener(this);
        rl_cancel.setOnClickListener(this);
    }

    @Override
    public void getData() {
        tv_title.setText("添加工人");
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Back and cancel fall through to the same case, so both simply finish the activity.
            case R.id.rl_back:
            case R.id.rl_cancel:
                finish();
                break;
        }
    }
}
