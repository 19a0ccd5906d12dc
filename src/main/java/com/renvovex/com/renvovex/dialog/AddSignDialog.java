/*
 * Asks for a name and hands it to the owner through mHandler: confirm sends a message with what 0
 * and the entered text as obj, then closes, while cancel just closes.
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

public class AddSignDialog extends BaseDialog {
    @BindView(R.id.et_name)
    EditText etName;

    /**
     * Must be set by the caller before confirm is tapped, because confirm sends to it directly.
     */
    public Handler mHandler;

    @Override
    protected int getLayoutResId() {
        return R.layout.add_sign_dialog;
    }

    @OnClick({R.id.btn_cancel, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_confirm:
                // The text is taken as typed, without trimming, so a name made only of spaces
                // passes the empty check.
                String trim = etName.getText().toString();
                if (TextUtils.isEmpty(trim)) {
                    DialogUtil.getInstance().makeToast(getContext(), "请输入");
                    return;
                }
                // The message is queued before dismiss, so the handler still gets it after the
                // dialog closes.
                mHandler.sendMessage(mHandler.obtainMessage(0, trim));
                dismiss();
                break;
        }
    }
}
