/*
 * Reads a positive number from the edit field and hands it to the caller through mHandler as
 * message 0 with a Float object, then closes. Empty text, text that Float.valueOf cannot parse,
 * and values at or below zero each show a toast and keep the dialog open. The cancel button skips
 * all checks and closes.
 */
package com.renvovex.com.renvovex.dialog;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseDialog;
import com.renvovex.com.renvovex.util.DialogUtil;

public class WorkHourConverterDialog extends BaseDialog {
    @BindView(R.id.edit)
    EditText edit;

    public Handler mHandler;

    @Override
    protected int getLayoutResId() {
        return R.layout.work_hour_converter_dialog;
    }

    @OnClick({R.id.btn_cancel, R.id.btn_confirm})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_confirm) {
            String s = edit.getText().toString();
            if (TextUtils.isEmpty(s)) {
                DialogUtil.getInstance().makeToast(getContext(), "请输入");
                return;
            }
            float total;
            try {
                // Accepts decimal forms such as 2.5; an unparsable entry like "abc" is caught
                // below instead of crashing.
                total = Float.valueOf(s);
            } catch (NumberFormatException e) {
                DialogUtil.getInstance().makeToast(getContext(), "请输入");
                return;
            }
            if (total <= 0) {
                DialogUtil.getInstance().makeToast(getContext(), "必须大于0");
                return;
            }
            // For input 7.5, total is 7.5f, which passes the check and is sent boxed as the
            // message object.
            mHandler.sendMessage(mHandler.obtainMessage(0, total));
        }
        dismiss();
    }
}
