/*
 * Shows a confirmation dialog whose five TextViews are injected through ButterKnife annotations
 * and filled from jsonObject. The comfirm id sends 8 to mHandler, while cancel only closes. The
 * code relies on the fields being bound before initView reads them, and on jsonObject and mHandler
 * being set before show.
 */
package com.renvovex.com.renvovex.dialog;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.base.BaseDialog;

/**
 * AI点收提交：保留剩余任务并提交，确定后 mHandler 收到 8
 */
public class KeepTaskDialog extends BaseDialog {

    /**
     * These fields stay null until the ButterKnife binding for this class has run.
     */
    @BindView(R.id.check_no)
    TextView checkNo;
    @BindView(R.id.pici_no)
    TextView piciNo;
    @BindView(R.id.prch_user_name)
    TextView prchUserName;
    @BindView(R.id.rwds)
    TextView rwds;
    @BindView(R.id.zzds)
    TextView zzds;
    public Handler mHandler;
    /**
     * The keys read are check_no, pici_no, prch_user_name, rwds and zzds, and any missing key
     * shows as empty text.
     */
    public JSONObject jsonObject;

    @Override
    protected int getLayoutResId() {
        return R.layout.keep_task_dialog;
    }

    @Override
    protected void initView() {
        checkNo.setText(jsonObject.getString("check_no"));
        piciNo.setText(jsonObject.getString("pici_no"));
        prchUserName.setText(jsonObject.getString("prch_user_name"));
        rwds.setText(jsonObject.getString("rwds"));
        zzds.setText(jsonObject.getString("zzds"));
    }

    /**
     * These ids must match the layout exactly, including the comfirm spelling; otherwise the click
     * is not wired.
     */
    @OnClick({R.id.cancel, R.id.comfirm})
    public void onViewClicked(View view) {
        // Cancel skips the message and only dismisses.
        if (view.getId() == R.id.comfirm) {
            mHandler.sendEmptyMessage(8);
        }
        dismiss();
    }
}
