/*
 * Collects one line of text. Confirm rejects empty input with a toast and keeps the dialog open.
 * Otherwise it sends the text as the obj of a message with what 5 to mHandler, hides the keyboard
 * and dismisses. Cancel dismisses without sending anything.
 */
package com.renvovex.com.renvovex.dialog;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseDialog;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;

public class PrchaPlaceDialog extends BaseDialog {

    @BindView(R.id.remark_et)
    EditText remarkEt;
    /**
     * Optional: when it is null the typed text is discarded, but the dialog still closes.
     */
    public Handler mHandler;

    @Override
    protected int getLayoutResId() {
        return R.layout.prcha_place_dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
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
        String iptStr = remarkEt.getText().toString();
        if (TextUtils.isEmpty(iptStr)){
            DialogUtil.getInstance().makeToast(getContext(), "请输入");
            return;
        }
        if (mHandler != null){
            Message msg = mHandler.obtainMessage(5, iptStr);
            mHandler.sendMessage(msg);
        }
        // Hides the soft keyboard opened for remarkEt before the dialog goes away.
        CommonUtil.hideSoftInput(remarkEt);
        dismiss();
    }
}
