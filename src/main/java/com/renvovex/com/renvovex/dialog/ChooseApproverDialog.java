/*
 * Bottom sheet for picking how an approver or cc recipient is chosen. The caller sets titleStr,
 * isProject and flag before showing it, and initView reads the first two to build the layout. The
 * choice goes to the handler as what 1 to 4. flag is stored here but read by nothing in this
 * class.
 */
package com.renvovex.com.renvovex.dialog;

import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.annotation.SuppressLint;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseDialog;
import com.renvovex.com.renvovex.util.DeviceUtils;

/**
 * 选择审批人/抄送人的方式：1 指定人员，2 项目职务（仅项目流程），3 企业职务，4 部门负责人
 */
@SuppressLint("ValidFragment")
public class ChooseApproverDialog extends BaseDialog implements View.OnClickListener {

    /**
     * A null title keeps the layout's own text.
     */
    public String titleStr;
    public boolean isProject;
    /**
     * 1 审批人，2 抄送人
     */
    public int flag;
    private Handler mHandler;

    /**
     * A dialog built this way, or rebuilt by the system, has no handler, so every tap only closes
     * it.
     */
    public ChooseApproverDialog() {
    }

    public ChooseApproverDialog(Handler handler) {
        mHandler = handler;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.choose_approver_dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(DeviceUtils.getScreenWidth(getContext()), -2);
    }

    @Override
    protected void initView() {
        if (titleStr != null) {
            ((TextView) view.findViewById(R.id.title)).setText(titleStr);
        }
        // The project-post option (code 2) is hidden unless isProject is true.
        view.findViewById(R.id.xmzw).setVisibility(isProject ? View.VISIBLE : View.GONE);
        // Cancel shares the same listener; it matches no case and just falls through to dismiss.
        int[] ids = {R.id.zdry, R.id.xmzw, R.id.qyzw, R.id.bmfzr, R.id.cancel};
        for (int id : ids) {
            view.findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // The null check covers the whole switch, so with no handler nothing is sent.
        if (mHandler != null) switch (v.getId()) {
            case R.id.zdry:
                mHandler.sendEmptyMessage(1);
                break;
            case R.id.xmzw:
                mHandler.sendEmptyMessage(2);
                break;
            case R.id.qyzw:
                mHandler.sendEmptyMessage(3);
                break;
            case R.id.bmfzr:
                mHandler.sendEmptyMessage(4);
                break;
        }
        dismiss();
    }
}
