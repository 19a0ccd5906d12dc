/*
 * Reuses HintDialog with its own title, message and button texts, and reports the pressed button
 * to mHandler as 1 or 2.
 */
package com.renvovex.com.renvovex.dialog;

import android.os.Handler;
import android.view.View;

import bradelor.com.renvovex.R;

/**
 * 已删除的同名供应商：1 恢复原供应商，2 仍新建
 */
public class SameNameSupplierDialog extends HintDialog {

    public Handler mHandler;

    @Override
    protected void initView() {
        setTitle("提示");
        setMessage("已存在同名的已删除供应商，是否恢复该供应商？");
        setCancelStr("新建");
        setConfirmStr("恢复");
        super.initView();
    }

    @Override
    public void onClick(View v) {
        // Confirm sends 1 and any other clicked view sends 2. mHandler must be assigned before any
        // click.
        mHandler.sendEmptyMessage(v.getId() == R.id.confirm ? 1 : 2);
        dismiss();
    }
}
