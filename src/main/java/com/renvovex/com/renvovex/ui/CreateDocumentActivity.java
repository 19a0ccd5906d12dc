/*
 * Shows a screen titled 新建文件柜 with a back row and a text item labelled 完成, and registers the
 * activity itself as the click listener for both. The notch spacer is shown or hidden in onCreate,
 * after the layout is set.
 */
package com.renvovex.com.renvovex.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.setting.AZhuBaseActivity;

//创建文件柜
public class CreateDocumentActivity extends AZhuBaseActivity {
    private View notch_view;
    private RelativeLayout rl_back;
    private TextView tv_title, tv_detail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(Color.TRANSPARENT);//透明色
        setContentView(R.layout.activity_createdocument);
        notch_view = findViewById(R.id.notch_view);
        // The spacer is visible only on notched screens; otherwise it is GONE and takes no space.
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        rl_back = findViewById(R.id.rl_back);
        tv_title = findViewById(R.id.tv_title);
        tv_detail = findViewById(R.id.tv_detail);
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        tv_detail.setOnClickListener(this);
    }

    @Override
    public void getData() {
        tv_title.setText("新建文件柜");
        tv_detail.setText("完成");
    }
}
