/*
 * A department add/edit form that makes no request; it only hands values back to the caller. Back
 * closes the screen without a result. 完成 returns result 6 with the trimmed name and budget, and
 * the bottom delete button, shown only when editing, returns result 6 with del set to true.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;

/**
 * 新增（add 为 true）或编辑项目部门：名称与预算，完成后以结果 6 返回 dptmName、dptmMoney；编辑时可删除（del）
 */
public class AddEditDptmActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.dptmName)
    EditText dptmName;
    @BindView(R.id.dptmMoney)
    EditText dptmMoney;
    /**
     * Defaults to true when the "add" extra is missing, so the screen opens in add mode.
     */
    private boolean add;

    @Override
    protected int getLayoutResId() {
        return R.layout.add_edit_dptm_activity;
    }

    @Override
    protected void onInitPresenters() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        add = getIntent().getBooleanExtra("add", true);
        tvTitle.setText(add ? "新增部门" : "编辑部门");
        tvDetail.setText("完成");
        // The delete button is hidden when adding, so del can only come back from an edit.
        findViewById(R.id.ll_bottom).setVisibility(add ? View.GONE : View.VISIBLE);
        dptmName.setText(getIntent().getStringExtra("dptmName"));
        // The budget is passed and returned as a string and is not checked, so it may come back
        // empty.
        dptmMoney.setText(getIntent().getStringExtra("dptmMoney"));
    }

    @OnClick({R.id.rl_back, R.id.rl_detail, R.id.ll_bottom})
    public void onViewClicked(View view) {
        // The Intent is built before the switch so the done and delete branches can both fill it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                return;
            case R.id.rl_detail:
                if (TextUtils.isEmpty(dptmName.getText().toString().trim())) {
                    DialogUtil.getInstance().makeToast(this, "请输入部门名称");
                    return;
                }
                intent.putExtra("dptmName", dptmName.getText().toString().trim());
                intent.putExtra("dptmMoney", dptmMoney.getText().toString().trim());
                break;
            case R.id.ll_bottom:
                // A delete result carries only del, with no name or budget.
                intent.putExtra("del", true);
                break;
        }
        setResult(6, intent);
        finish();
    }
}
