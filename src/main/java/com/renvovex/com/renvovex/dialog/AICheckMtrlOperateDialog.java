/*
 * Shows a centred menu of operations sized to its content. Each tap sends a fixed message code to
 * a Handler the caller supplies, then closes the dialog. The caller sets mHandler and flag before
 * the view is built, because initView reads flag to choose which entries are visible.
 */
package com.renvovex.com.renvovex.dialog;

import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseDialog;

public class AICheckMtrlOperateDialog extends BaseDialog {
    @BindView(R.id.xg)
    TextView xg;
    @BindView(R.id.jb)
    TextView jb;
    @BindView(R.id.jsx)
    TextView jsx;
    public Handler mHandler;
    public int flag;

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.ai_mtr_operate_dialog;
    }

    @Override
    protected void initView() {
        // With flag 1, only jb shows among the three optional entries. Any other value, including
        // the default 0, hides jb and shows xg and jsx.
        if (flag == 1) {
            xg.setVisibility(View.GONE);
            jsx.setVisibility(View.GONE);
        } else {
            jb.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.xg, R.id.jb, R.id.jsx, R.id.sc, R.id.th})
    public void onViewClicked(View view) {
        // The codes are sc 1, xg 2, jsx 3, th 5 and jb 6. mHandler must already be set, because it
        // is used without a null check.
        switch (view.getId()) {
            case R.id.jb:
                mHandler.sendEmptyMessage(6);
                break;
            case R.id.jsx:
                mHandler.sendEmptyMessage(3);
                break;
            case R.id.sc:
                mHandler.sendEmptyMessage(1);
                break;
            case R.id.th:
                mHandler.sendEmptyMessage(5);
                break;
            case R.id.xg:
                mHandler.sendEmptyMessage(2);
                break;
        }
        dismiss();
    }


}
