/*
 * Shows a confirmation dialog whose message is built from four keys of jsonObject. Only confirm
 * sends message 7 to mHandler, and both buttons then dismiss. Both public fields must be set
 * before show.
 */
package com.renvovex.com.renvovex.dialog;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.base.BaseDialog;

/**
 * AI点收提交：清空剩余任务并提交，确定后 mHandler 收到 7
 */
public class ClearTaskDialog extends BaseDialog implements View.OnClickListener {

    public Handler mHandler;
    /**
     * With fastjson a missing key makes getString return null, which the string concatenation
     * prints as the text "null".
     */
    public JSONObject jsonObject;

    @Override
    protected int getLayoutResId() {
        return R.layout.clear_task_dialog;
    }

    @Override
    protected void initView() {
        ((TextView) view.findViewById(R.id.message)).setText("点收批次：" + jsonObject.getString("pici_no")
                + "\n采购员：" + jsonObject.getString("prch_user_name")
                + "\n任务点收 " + jsonObject.getString("rwds") + " 项，自主点收 " + jsonObject.getString("zzds") + " 项"
                + "\n提交后将清空本批次未点收的任务，确定提交吗？");
        view.findViewById(R.id.cancel).setOnClickListener(this);
        view.findViewById(R.id.confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Cancel skips the message and only dismisses.
        if (v.getId() == R.id.confirm) {
            mHandler.sendEmptyMessage(7);
        }
        dismiss();
    }
}
