/*
 * Shows a bottom sheet that maps its three action rows to messages 1, 2 and 3 on mHandler and
 * dismisses on any click. When flag is 1, the tjbq row is hidden. The caller sets flag and
 * mHandler before show.
 */
package com.renvovex.com.renvovex.dialog;

import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseDialog;
import com.renvovex.com.renvovex.util.DeviceUtils;

/**
 * 计件记录更多操作：1 编辑，2 删除，3 添加标签（flag 为 1 时不显示）
 */
public class JiJianMoreOperDialog extends BaseDialog implements View.OnClickListener {

    public Handler mHandler;
    /**
     * This is read once in initView, so changing it afterwards has no effect.
     */
    public int flag;

    @Override
    protected int getLayoutResId() {
        return R.layout.jijian_more_oper_dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        // The sheet is full-width with wrap-content height and is pinned to the bottom of the
        // screen.
        window.setLayout(DeviceUtils.getScreenWidth(getContext()), -2);
    }

    @Override
    protected void initView() {
        // The row keeps its listener, but a GONE view cannot be tapped, so message 3 cannot be
        // sent.
        if (flag == 1) {
            view.findViewById(R.id.tjbq).setVisibility(View.GONE);
        }
        view.findViewById(R.id.bj).setOnClickListener(this);
        view.findViewById(R.id.sc).setOnClickListener(this);
        view.findViewById(R.id.tjbq).setOnClickListener(this);
        view.findViewById(R.id.cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bj:
                mHandler.sendEmptyMessage(1);
                break;
            case R.id.sc:
                mHandler.sendEmptyMessage(2);
                break;
            case R.id.tjbq:
                mHandler.sendEmptyMessage(3);
                break;
        }
        // This also runs for cancel, which sends nothing.
        dismiss();
    }
}
