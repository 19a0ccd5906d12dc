/*
 * Screen for creating or editing a category, chosen by the boolean extra isEdit. In edit mode the
 * title reads category edit, the top-right action becomes delete and the update row is shown;
 * otherwise the action reads done and triggers add. ButterKnife binds the views and the clicks,
 * which are routed by view id.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.widgets.ContainsEmojiEditText;

/**
 * 新建或编辑类别
 *
 */
public class AddEditCategoryActivity extends BaseActivity {


    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.update_layout)
    LinearLayout updateLayout;
    @BindView(R.id.et_content)
    ContainsEmojiEditText etContent;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * False when the extra is absent, which gives the new-category layout.
     */
    boolean isEdit;

    @Override
    protected int getLayoutResId() {
        return R.layout.add_edit_category_activity;
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        isEdit = intent.getBooleanExtra("isEdit", false);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Reads isEdit, so the intent must already have been parsed by the time this runs.
        if (isEdit) {
            tvTitle.setText("分类编辑");
            tvDetail.setText("删除");
            // The update row is made visible only in edit mode; otherwise it keeps its layout
            // visibility.
            updateLayout.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setText("新建分类");
            tvDetail.setText("完成");
        }
    }


    @OnClick({R.id.rl_back, R.id.tv_detail, R.id.update_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_detail:

                // The same top-right button deletes in edit mode and adds otherwise, matching the
                // label initView gave it.
                if (isEdit) {
                    delete();
                } else {
                    add();
                }
                break;
            case R.id.update_layout:
                update();
                break;
        }
    }

    private void delete() {

    }

    private void update() {

    }

    private void add() {

    }
}
