/*
 * Shows an administrator's details passed in as intent extras: phone, name, sex, department, post
 * and state, with sex and state codes 1 and 2 turned into fixed labels. The top-right icon opens
 * EditAdminInfoActivity with request code 1 and editType 3, filled from the values currently on
 * screen. Result 6 with data updates the name, sex, department and post and reports 6 upward.
 * Result 7 reports 7 and closes.
 */
package com.renvovex.com.renvovex.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.setting.AZhuBaseActivity;

/**
 * Description 管理员信息界面
 */
public class AdminInfoActivity extends AZhuBaseActivity {
    private RelativeLayout rl_back;
    private RelativeLayout rl_detail;
    private ImageView iv_detail;
    private TextView tv_title;

    private TextView tv_content1;
    private TextView tv_content2;
    private TextView tv_content3;
    private TextView tv_content4;
    private TextView tv_content5;
    private TextView tv_content6;

    private Dialog dialog;
    private ImageView iv_proce_state;
    private LinearLayout ll_proce_state;
    private TextView tv_proce_state;
    private Handler mHandler;
    private String userName;
    /**
     * empId, deptId and postId default to 0 when absent and are only forwarded to the edit screen;
     * state is only shown.
     */
    private int empId;
    private int deptId;
    private int postId;
    private int sex;
    private int state;
    private String phone;
    private String postName;
    private String departName;
    private View notch_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_admininfo);
        notch_view = findViewById(R.id.notch_view);
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        rl_back = findViewById(R.id.rl_back);
        rl_detail = findViewById(R.id.rl_detail);
        iv_detail = findViewById(R.id.iv_detail);
        // The top-right detail button shows an edit icon and acts as the edit entry point.
        iv_detail.setImageResource(R.mipmap.img_edit);
        tv_title = findViewById(R.id.tv_title);
        tv_content1 = findViewById(R.id.tv_content1);
        tv_content2 = findViewById(R.id.tv_content2);
        tv_content3 = findViewById(R.id.tv_content3);
        tv_content4 = findViewById(R.id.tv_content4);
        tv_content5 = findViewById(R.id.tv_content5);
        tv_content6 = findViewById(R.id.tv_content6);

    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        rl_detail.setOnClickListener(this);
    }

    @Override
    public void getData() {
        tv_title.setText("管理员信息");
        empId = getIntent().getIntExtra("empId",0);
        deptId = getIntent().getIntExtra("deptId",0);
        postId = getIntent().getIntExtra("postId",0);
        sex = getIntent().getIntExtra("sex",0);
        state = getIntent().getIntExtra("state",0);
        phone = getIntent().getStringExtra("phone");
        postName = getIntent().getStringExtra("postName");
        userName = getIntent().getStringExtra("userName");
        departName = getIntent().getStringExtra("departName");
        // An empty or missing extra leaves the text the layout already has.
        if(!TextUtils.isEmpty(phone)){
            tv_content1.setText(phone);
        }
        if(!TextUtils.isEmpty(userName)){
            tv_content2.setText(userName);
        }
        // Sex codes other than 1 and 2 leave tv_content3 unchanged; the same applies to state
        // below.
        switch (sex){
            case 1:
                tv_content3.setText("男");
                break;
            case 2:
                tv_content3.setText("女");
                break;
        }
        if(!TextUtils.isEmpty(departName)){
            tv_content4.setText(departName);
        }
        if(!TextUtils.isEmpty(postName)){
            tv_content5.setText(postName);
        }
        switch (state){
            case 1:
                tv_content6.setText("启用中");
                break;
            case 2:
                tv_content6.setText("已停用");
                break;
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if(id == R.id.rl_back){
            finish();
        } else if(id == R.id.rl_detail){
            Intent intent = new Intent(AdminInfoActivity.this, EditAdminInfoActivity.class);
            intent.putExtra("deptId",deptId);
            intent.putExtra("postId",postId);
            intent.putExtra("empId",empId);
            // Phone, name, post and department come from the text views rather than the extras, so
            // edits applied earlier by onActivityResult are forwarded.
            intent.putExtra("phone",tv_content1.getText().toString());
            intent.putExtra("userName",tv_content2.getText().toString());
            intent.putExtra("sex",sex);
            intent.putExtra("postName",tv_content5.getText().toString());
            intent.putExtra("departName",tv_content4.getText().toString());
            intent.putExtra("editType",3);
            startActivityForResult(intent,1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The switch is on the result code first. Result 6 is applied only for request 1 with
        // non-null data, while result 7 is acted on for any request.
        switch (resultCode) {
            case 6:
                switch (requestCode) {
                    case 1:
                        if (data != null) {
                            // Only the name, sex, department and post are refreshed; the phone and
                            // state shown stay as they were.
                            tv_content2.setText(data.getStringExtra("userName"));
                            sex = data.getIntExtra("sex",0);
                            switch (sex){
                                case 1:
                                    tv_content3.setText("男");
                                    break;
                                case 2:
                                    tv_content3.setText("女");
                                    break;
                            }
                            tv_content4.setText(data.getStringExtra("departName"));
                            tv_content5.setText(data.getStringExtra("postName"));
                            // Reports 6 without data and keeps this screen open.
                            setResult(6);
                        }
                        break;
                }
                break;
            case 7:
                // Result 7 is passed to the caller, and the screen closes.
                setResult(7);
                finish();
                break;
        }
    }
}
