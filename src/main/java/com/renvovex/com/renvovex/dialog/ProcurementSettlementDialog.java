/*
 * Bottom dialog that turns each tapped entry into a message code on a caller-supplied Handler and
 * then closes. The caller sets mHandler and flag before the view is built. initView reads flag to
 * hide the qcnr and gys entries and their separator lines. onResume pins the window to the bottom
 * at full screen width, and onViewClicked maps the tapped view id to a code before dismissing.
 */
package com.renvovex.com.renvovex.dialog;

import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseDialog;
import com.renvovex.com.renvovex.util.DeviceUtils;

public class ProcurementSettlementDialog extends BaseDialog {

    @BindView(R.id.qcnr)
    TextView qcnr;
    @BindView(R.id.gys)
    TextView gys;
    @BindView(butterknife.R.id.line1)
    View line1;
    @BindView(R.id.line2)
    View line2;

    /**
     * Receives every code sent from onViewClicked, so it must be set before any entry is tapped.
     */
    public Handler mHandler;
    public int flag;

    @Override
    protected int getLayoutResId() {
        return R.layout.procurement_settlement_dialog;
    }

    @Override
    protected void initView() {
        // qcnr and gys entries are only offered when flag is 3
        if(flag!=3){
            qcnr.setVisibility(View.GONE);
            gys.setVisibility(View.GONE);
            line1.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
        }

    }

    /**
     * The window is placed at the bottom, as wide as the screen and as tall as its content.
     */
    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(DeviceUtils.getScreenWidth(getContext()), WindowManager.LayoutParams.WRAP_CONTENT);
    }


    /**
     * Codes are qcnr 1, sc 2, gys 3, cdpp 4, cgl 6 and jhl 7. Cancel sends nothing and only
     * reaches the dismiss below.
     */
    @OnClick({R.id.gys, R.id.qcnr, R.id.sc, R.id.cdpp, R.id.cancel,R.id.cgl,R.id.jhl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.gys:
                mHandler.sendEmptyMessage(3);
                break;
            case R.id.qcnr:
                mHandler.sendEmptyMessage(1);
                break;
            case R.id.sc:
                mHandler.sendEmptyMessage(2);
                break;
            case R.id.cdpp:
                mHandler.sendEmptyMessage(4);
                break;
            case R.id.cgl:
                mHandler.sendEmptyMessage(6);
                break;
            case R.id.jhl:
                mHandler.sendEmptyMessage(7);
                break;
        }
        // sendEmptyMessage only queues the code on the handler's looper, so the receiver handles
        // it separately from this dismissal.
        dismiss();
    }
}
