/*
 * A centred action dialog for one WaitToSettleBean that reports back through the caller's Handler.
 * The caller must set mWaitToSettleBean and mHandler before any button is pressed. The rwzy button
 * posts message 2 and closes at once. The sc button sends a DELETE request with the bean's id as
 * the ids query parameter. It then posts message 1 and shows a toast on success, or toasts the
 * server message on failure.
 */
package com.renvovex.com.renvovex.dialog;

import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseDialog;
import com.renvovex.com.renvovex.bean.WaitToSettleBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.DialogUtil;

public class WaitToSettleOperateDialog extends BaseDialog {
    public WaitToSettleBean mWaitToSettleBean;
    public Handler mHandler;

    @Override
    protected int getLayoutResId() {
        return R.layout.wait_to_setlte_dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.CENTER);
        // -2 is the wrap-content layout constant, so the window sizes to its content in both
        // directions.
        window.setLayout(-2, -2);
    }

    @OnClick({R.id.sc, R.id.rwzy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rwzy:
                mHandler.sendEmptyMessage(2);
                dismiss();
                break;
            case R.id.sc:
                delWaitToSettleMtrl();
                break;
        }
    }

    private void delWaitToSettleMtrl() {
        // The request URL is the base path followed by ?ids= and the bean's id.
        ApiUtils.delete(String.format("%s?%s", "https://api.example/app/mtrlPlanNew/waitToSettle/delWaitToSettleMtrl",
                "ids=" + mWaitToSettleBean.getId(), "utf-8"), new APersenter(getContext()) {
            @Override
            public void onSuccess(String msg, String data) {
                mHandler.sendEmptyMessage(1);
                DialogUtil.getInstance().makeToast(getContext(), "删除成功");
            }

            @Override
            public void onFailure(String code, String msg) {
                DialogUtil.getInstance().makeToast(getContext(), msg);
            }

            @Override
            public void onFinish(String s) {
                // Dismissal waits for onFinish, so the dialog stays open while the request is in
                // flight.
                dismiss();
            }
        });
    }
}
