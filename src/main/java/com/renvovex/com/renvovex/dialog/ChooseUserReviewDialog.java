/*
 * Shows a bottom sheet for picking a scope. The syr row notifies the shared mHandler with message
 * 1. The other two rows launch picker Activities through the host Activity, so their results
 * arrive in its onActivityResult under request codes 2 and 3. Every click, cancel included, then
 * dismisses the sheet. Callers must assign flag and mHandler before show, because initView reads
 * flag once.
 */
package com.renvovex.com.renvovex.dialog;

import android.content.Intent;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseDialog;
import com.renvovex.com.renvovex.bean.LogTemplateBean;
import com.renvovex.com.renvovex.ui.ChoDeptActivity;
import com.renvovex.com.renvovex.ui.ChoReceiveActivity;
import com.renvovex.com.renvovex.util.DeviceUtils;

/**
 * 日志模板填写人/审阅人范围：所有人通过 mHandler 发送 1；指定人员（仅审阅人）请求码 2，按部门请求码 3，
 * 结果由宿主 Activity 的 onActivityResult 接收
 */
public class ChooseUserReviewDialog extends BaseDialog implements View.OnClickListener {

    /**
     * 1 填写人，其他 审阅人
     */
    public int flag;
    /**
     * This must be set before the syr row can be tapped, because onClick calls it without a null
     * check.
     */
    public Handler mHandler;
    public LogTemplateBean mLogTemplateBean;

    @Override
    protected int getLayoutResId() {
        return R.layout.choose_user_review_dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        // The -2 is WRAP_CONTENT height and the width spans the whole screen, so the sheet sits
        // flush along the bottom edge. This is done in onResume because the dialog window exists
        // by then.
        window.setLayout(DeviceUtils.getScreenWidth(getContext()), -2);
    }

    @Override
    protected void initView() {
        // With flag 1 the zdry row is hidden, which leaves only syr and abm reachable.
        if (flag == 1) {
            view.findViewById(R.id.zdry).setVisibility(View.GONE);
        }
        view.findViewById(R.id.syr).setOnClickListener(this);
        view.findViewById(R.id.zdry).setOnClickListener(this);
        view.findViewById(R.id.abm).setOnClickListener(this);
        view.findViewById(R.id.cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.syr:
                mHandler.sendEmptyMessage(1);
                break;
            case R.id.zdry:
                Intent intent = new Intent(getActivity(), ChoReceiveActivity.class);
                intent.putExtra("receType", 3);
                // The Activity starts the picker rather than this fragment, so the result still
                // reaches the Activity under code 2 even though this dialog is dismissed right
                // away.
                getActivity().startActivityForResult(intent, 2);
                break;
            case R.id.abm:
                getActivity().startActivityForResult(new Intent(getActivity(), ChoDeptActivity.class), 3);
                break;
        }
        // This runs for every id, so cancel needs no case of its own.
        dismiss();
    }
}
