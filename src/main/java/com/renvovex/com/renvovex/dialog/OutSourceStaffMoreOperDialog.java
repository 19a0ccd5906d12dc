/*
 * Bottom menu of actions on an outsourced staff member that reports the chosen action to mHandler
 * as an empty message. Without power, only the delete and cancel entries stay visible; with it,
 * the three authorization entries and the separator lines show too. Delete sends 1, the
 * authorization entries send 2, 3 and 4, cancel sends nothing, and every click dismisses.
 */
package com.renvovex.com.renvovex.dialog;

import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseDialog;
import com.renvovex.com.renvovex.util.DeviceUtils;

/**
 * 外协人员更多操作：1 删除，2 人员管理授权，3 人工考勤授权，4 清除全部授权（授权类操作需 power）
 */
public class OutSourceStaffMoreOperDialog extends BaseDialog {

    /**
     * ButterKnife-bound views that initView may hide. They must already be bound when initView
     * runs, or the visibility calls fail.
     */
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.ryglsq)
    TextView ryglsq;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.rgkqsq)
    TextView rgkqsq;
    @BindView(R.id.line3)
    View line3;
    @BindView(R.id.qcqbsq)
    TextView qcqbsq;
    /**
     * Must be set before any action is tapped, because onViewClicked uses it without a null check.
     */
    public Handler mHandler;
    /**
     * When false, every authorization entry is hidden. It is read only in initView, so changing it
     * later does not affect an open dialog.
     */
    public boolean power;

    @Override
    protected int getLayoutResId() {
        return R.layout.out_source_staff_more_oper_dialog;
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
        // The separator lines are hidden along with the entries, so no orphan divider remains.
        if (!power) {
            line1.setVisibility(View.GONE);
            ryglsq.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
            rgkqsq.setVisibility(View.GONE);
            line3.setVisibility(View.GONE);
            qcqbsq.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.ryglsq, R.id.rgkqsq, R.id.qcqbsq, R.id.sc, R.id.cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sc:
                mHandler.sendEmptyMessage(1);
                break;
            case R.id.ryglsq:
                mHandler.sendEmptyMessage(2);
                break;
            case R.id.rgkqsq:
                mHandler.sendEmptyMessage(3);
                break;
            case R.id.qcqbsq:
                mHandler.sendEmptyMessage(4);
                break;
        }
        dismiss();
    }
}
