/*
 * Confirmation for saving or submitting a project log that has unfilled fields. Confirm forwards
 * status to mHandler as the message what, and any other button only dismisses.
 */
package com.renvovex.com.renvovex.dialog;

import android.os.Handler;
import android.view.View;

import bradelor.com.renvovex.R;

/**
 * 工程日志有未填写项时的提示：确定后未填写项按“无”处理并继续保存/提交
 */
public class NewEditProjectLogHintDialog extends HintDialog {

    /**
     * 1 提交，其他 保存
     */
    public int status;
    public String str;
    public Handler mHandler;

    @Override
    protected void initView() {
        // str is appended directly before the closing question, so it needs its own trailing line
        // break. A status of 1 words the question as submit.
        setMessage("以下内容未填写：\n" + str + "未填写内容将记为“无”，确定" + (status == 1 ? "提交" : "保存") + "吗？");
        super.initView();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.confirm && mHandler != null) {
            mHandler.sendEmptyMessage(status);
        }
        dismiss();
    }
}
