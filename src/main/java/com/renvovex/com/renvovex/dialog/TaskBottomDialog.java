/*
 * Shows a full-width bottom sheet with urge, modify and delete rows and reports the chosen row to
 * a Handler as a message code: 3 for urge, 2 for modify, 1 for delete. Every click dismisses the
 * sheet. Without a Handler, a click only dismisses.
 */
package com.renvovex.com.renvovex.dialog;

import android.king.signature.R;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvovex.com.renvovex.base.BaseDialog;

public class TaskBottomDialog extends BaseDialog {


    @BindView(bradelor.com.renvovex.R.id.urge)
    LinearLayout urge;
    @BindView(bradelor.com.renvovex.R.id.modify)
    LinearLayout modify;
    /**
     * This id comes from the imported android.king.signature R, unlike the other two rows, which
     * use the app's R.
     */
    @BindView(R.id.delete)
    LinearLayout delete;
    /**
     * When true, initView hides the urge row, so only modify and delete can be picked.
     */
    public boolean isUrge = false;
    private Handler mHandler;


    public TaskBottomDialog() {
    }

    public TaskBottomDialog(boolean isUrge, Handler handler) {
        this.isUrge = isUrge;
        mHandler = handler;
    }


    @Override
    public void onResume() {
        super.onResume();

        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void initView() {
        if (isUrge) {
            urge.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutResId() {
        return bradelor.com.renvovex.R.layout.task_bootom_dialog;
    }

    @OnClick({bradelor.com.renvovex.R.id.urge, bradelor.com.renvovex.R.id.modify, R.id.delete})
    public void onViewClicked(View view) {
        // The no-argument constructor leaves mHandler null, so this branch covers sheets created
        // without a Handler.
        if (mHandler == null) {
            dismiss();
            return;
        }
        switch (view.getId()) {
            case bradelor.com.renvovex.R.id.urge:
                mHandler.sendEmptyMessage(3);
                break;
            case bradelor.com.renvovex.R.id.modify:
                mHandler.sendEmptyMessage(2);
                break;
            case R.id.delete:
                mHandler.sendEmptyMessage(1);
                break;
        }

        dismiss();
    }
}
