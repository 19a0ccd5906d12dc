/*
 * Screen with a title and a list that initView leaves empty, so its only behavior is closing when
 * rl_back is tapped.
 */
package com.renvovex.com.renvovex.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseActivity;

/**
 * 编辑项目标题
 */
public class EditProjectTitleActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @Override
    protected int getLayoutResId() {
        return R.layout.edit_project_title_activity;
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }
}
