/*
 * Phone-number prompt. Confirm validates the trimmed input and posts it as a String on EventBus,
 * while cancel just closes.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;
import android.widget.EditText;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseDialog;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 分享项目：输入对方手机号，确定后通过 EventBus 发送该号码
 */
public class ShareDialog extends BaseDialog implements View.OnClickListener {

    private EditText phone;

    @Override
    protected int getLayoutResId() {
        return R.layout.share_phone_dialog;
    }

    @Override
    protected void initView() {
        phone = view.findViewById(R.id.phone);
        view.findViewById(R.id.cancel).setOnClickListener(this);
        view.findViewById(R.id.confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.confirm) {
            String phoneStr = phone.getText().toString().trim();
            // An invalid number shows a toast and returns before dismiss, which leaves the dialog
            // open for correction.
            if (!CommonUtil.checkMobileNumber(phoneStr)) {
                DialogUtil.getInstance().makeToast(getContext(), "请输入正确的手机号码");
                return;
            }
            // The posted value is the trimmed text, so subscribers never see surrounding spaces.
            EventBus.getDefault().post(phoneStr);
        }
        dismiss();
    }
}
