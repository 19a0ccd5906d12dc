/*
 * Bottom action sheet whose visible actions depend on stats. initView hides sc and tj when stats
 * is 1, and hides sh and fx otherwise, along with the matching divider lines. Each tap dismisses
 * the dialog and then posts a code to mHandler: sc 1, tj 2, sh 3 and fx 4. cancel posts nothing.
 * onResume pins the window to the bottom edge at full screen width.
 */
package com.renvovex.com.renvovex.dialog;

import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseDialog;
import com.renvovex.com.renvovex.util.DeviceUtils;

public class MyProjectLogOperDialog extends BaseDialog {

    @BindView(R.id.sc)
    LinearLayout sc;
    @BindView(R.id.tj)
    LinearLayout tj;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.sh)
    LinearLayout sh;
    @BindView(R.id.fx)
    LinearLayout fx;
    @BindView(R.id.line3)
    View line3;

    public Handler mHandler;
    /**
     * Chooses the action set; only the value 1 selects sh and fx, and every other value, including
     * the default 0, selects sc and tj.
     */
    public int stats;

    @Override
    protected int getLayoutResId() {
        return R.layout.my_project_log_oper;
    }

    @Override
    public void onResume() {
        super.onResume();
        Window win = getDialog().getWindow();
        win.setGravity(Gravity.BOTTOM);
        win.setLayout(DeviceUtils.getScreenWidth(getContext()), WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void initView() {
        // For example, with stats 1 only sh, fx and line3 stay visible among these views.
        if (stats == 1) {
            sc.setVisibility(View.GONE);
            tj.setVisibility(View.GONE);
            line1.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
        } else {
            sh.setVisibility(View.GONE);
            fx.setVisibility(View.GONE);
            // line2 is hidden in both branches.
            line2.setVisibility(View.GONE);
            line3.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.sc, R.id.tj, R.id.sh, R.id.fx, R.id.cancel})
    public void onViewClicked(View view) {
        dismiss();
        // Buttons hidden by initView cannot be tapped, so only the visible pair's codes plus
        // cancel can reach this switch.
        switch (view.getId()) {
            case R.id.sc:
                mHandler.sendEmptyMessage(1);
                break;
            case R.id.tj:
                mHandler.sendEmptyMessage(2);
                break;
            case R.id.sh:
                mHandler.sendEmptyMessage(3);
                break;
            case R.id.fx:
                mHandler.sendEmptyMessage(4);
                break;
        }
    }
}
