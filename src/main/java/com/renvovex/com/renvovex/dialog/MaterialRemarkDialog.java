/*
 * Collects a remark in a dialog and passes it to the caller through a Handler message. Cancel just
 * closes the dialog. Confirm rejects empty text with a toast. For non-empty text, it posts a
 * message whose what is the public what value and whose obj is the remark, then hides the keyboard
 * and closes.
 */
package com.renvovex.com.renvovex.dialog;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseDialog;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;

/**
 * 材料备注
 */
public class MaterialRemarkDialog extends BaseDialog {
    @BindView(R.id.remark_et)
    EditText remarkEt;

    /**
     * Optional: when it is null, confirm still closes the dialog but delivers the remark nowhere.
     */
    public Handler mHandler;
    /**
     * Message code, 4 by default; the receiving handler reads it from msg.what.
     */
    public int what = 4;

    @Override
    protected int getLayoutResId() {
        return R.layout.material_remark_dialog;
    }

    @Override
    protected void initView() {
        CommonUtil.editTextFilter(remarkEt,1000);
    }


    @OnClick({R.id.cancel, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.confirm:
                confirm();
                break;
        }
    }

    private void confirm() {
        String remark = remarkEt.getText().toString();
        // Empty text shows "请输入备注" (please enter a remark) and keeps the dialog open.
        if (TextUtils.isEmpty(remark)) {
            DialogUtil.getInstance().makeToast(getContext(), "请输入备注");
            return;
        }
        if (mHandler != null) {
            final Message msg = mHandler.obtainMessage();
            msg.what = what;
            msg.obj = remark;

            mHandler.sendMessage(msg);
        }
        CommonUtil.hideSoftInput(remarkEt);
        dismiss();
    }
}
