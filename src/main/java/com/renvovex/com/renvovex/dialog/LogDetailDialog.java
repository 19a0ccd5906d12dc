/*
 * A bottom-anchored dialog with up to four action rows plus cancel. Tapping an action row sends
 * its code to a caller-supplied Handler as an empty message, and then the dialog closes. initView
 * reads isMe and AppContext.sysType once to decide which rows and dividers stay visible.
 */
package com.renvovex.com.renvovex.dialog;

import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.base.BaseDialog;
import com.renvovex.com.renvovex.util.DeviceUtils;

public class LogDetailDialog extends BaseDialog {


    @BindView(R.id.sc)
    LinearLayout sc;
    @BindView(R.id.xg)
    LinearLayout xg;
    @BindView(R.id.fx)
    LinearLayout fx;
    @BindView(R.id.fz)
    LinearLayout fz;
    @BindView(butterknife.R.id.line1)
    View line1;
    @BindView(R.id.line2)
    View line2;
    @BindView(butterknife.R.id.line3)
    View line3;

    /**
     * Must be set before any of sc, xg, fx or fz is tapped, because onViewClicked calls it without
     * a null check.
     */
    public Handler mHandler;
    /**
     * When true, initView returns at once and every row and divider stays as the layout declares
     * it.
     */
    public boolean isMe;

    @Override
    public void onResume() {
        super.onResume();
        //设置窗口宽度
        Window window = getDialog().getWindow();
        //显示在窗口正下方
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(DeviceUtils.getScreenWidth(getContext()), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void initView() {

        if (isMe){
            return;
        }

        // For sysType 2, sc, fx and line2 stay visible. For any other value fx is the only action
        // row left, and all three lines are hidden.
        if (AppContext.sysType == 2) {
            xg.setVisibility(View.GONE);
            fz.setVisibility(View.GONE);
            line1.setVisibility(View.GONE);
            line3.setVisibility(View.GONE);
        } else {
            sc.setVisibility(View.GONE);
            xg.setVisibility(View.GONE);
            fz.setVisibility(View.GONE);
            line1.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
            line3.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.log_detail_dialog;
    }

    @OnClick({R.id.sc, R.id.xg, R.id.fx, R.id.fz, R.id.cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sc:
                // Each row sends its own code (sc 3, xg 2, fx 1, fz 4), so the receiving Handler
                // must branch on msg.what using this numbering.
                mHandler.sendEmptyMessage(3);
                break;
            case R.id.xg:
                mHandler.sendEmptyMessage(2);
                break;
            case R.id.fx:
                mHandler.sendEmptyMessage(1);
                break;
            case R.id.fz:
                mHandler.sendEmptyMessage(4);
                break;
        }

        // Runs for every click, so cancel only closes the dialog and an action closes it right
        // after its message is queued.
        dismiss();
    }
}
