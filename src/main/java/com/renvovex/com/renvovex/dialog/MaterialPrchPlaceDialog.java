/*
 * Collects a line of text and, on confirm, sends it to the caller's Handler as a message whose
 * what is the what field and whose obj is the text. The input field is set up by passing 1000 to
 * CommonUtil.editTextFilter. Empty input shows a toast and keeps the dialog open, while cancel
 * just dismisses.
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
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;

public class MaterialPrchPlaceDialog extends BaseDialog {

    @BindView(R.id.place_et)
    EditText placeEt;

    public Handler mHandler;
    /**
     * Message code for the result; it defaults to 5, and the caller may change it before confirm
     * runs.
     */
    public int what = 5;

    @Override
    protected int getLayoutResId() {
        return R.layout.material_place_dialog;
    }

    @Override
    protected void initView() {
        CommonUtil.editTextFilter(placeEt, 1000);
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
        String text = placeEt.getText().toString();
        if (TextUtils.isEmpty(text)) {
            DialogUtil.getInstance().makeToast(getContext(), "请输入");
            return;
        }
        // With no Handler the text is dropped, but the keyboard is still hidden and the dialog
        // still closes.
        if (mHandler != null) {
            mHandler.sendMessage(mHandler.obtainMessage(what, text));
        }
        // The soft keyboard is hidden before dismiss, so it does not stay up over the screen
        // beneath.
        CommonUtil.hideSoftInput(placeEt);
        dismiss();
    }
}
