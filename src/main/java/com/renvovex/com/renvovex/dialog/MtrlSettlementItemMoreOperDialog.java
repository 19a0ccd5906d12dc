/*
 * Bottom action sheet for one settlement item. Each tapped action posts an empty message with a
 * fixed code to mHandler, and then the dialog dismisses itself. onResume pins the window to the
 * bottom edge at full screen width. initView hides the jcrw row and its divider when the item has
 * no prchNo. The caller must set mMtrlSettlementBean and mHandler before the dialog is shown.
 */
package com.renvovex.com.renvovex.dialog;

import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseDialog;
import com.renvovex.com.renvovex.bean.MtrlSettlementBean;
import com.renvovex.com.renvovex.util.DeviceUtils;

public class MtrlSettlementItemMoreOperDialog extends BaseDialog {
    /**
     * Receives the action codes; it must be non-null before any action other than cancel is
     * tapped.
     */
    public Handler mHandler;

    @BindView(R.id.line)
    View line;
    @BindView(R.id.jcrw)
    RelativeLayout jcrw;

    public MtrlSettlementBean mMtrlSettlementBean;


    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on each resume after super.onResume, so the window keeps full screen width,
        // content height and bottom gravity.
        Window win = getDialog().getWindow();
        win.setGravity(Gravity.BOTTOM);
        win.setLayout(DeviceUtils.getScreenWidth(getContext()), WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.mtrl_settlement_oper_dialog;
    }

    @Override
    protected void initView() {
        // TextUtils.isEmpty is true for both null and "", so either value hides the row and its
        // line.
        if (TextUtils.isEmpty(mMtrlSettlementBean.getPrchNo())) {
            line.setVisibility(View.GONE);
            jcrw.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.jcrw, R.id.fxl, R.id.fxj, R.id.sc, R.id.cancel})
    public void onViewClicked(View view) {
        // Codes are jcrw 3, fxl 1, fxj 2 and sc 4; cancel matches no case and only dismisses.
        switch (view.getId()) {
            case R.id.jcrw:
                mHandler.sendEmptyMessage(3);
                break;
            case R.id.fxl:
                mHandler.sendEmptyMessage(1);
                break;
            case R.id.fxj:
                mHandler.sendEmptyMessage(2);
                break;
            case R.id.sc:
                mHandler.sendEmptyMessage(4);
                break;
        }
        // sendEmptyMessage only queues the message, so the handler receives it after the dialog
        // has started dismissing.
        dismiss();
    }
}
