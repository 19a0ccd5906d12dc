/*
 * A dialog for editing one line of remark text. Callers may set a title, a hint and initial text
 * before showing it. initView applies only the non-empty values and opens the keyboard. Confirm
 * posts the trimmed text as a plain String event on the default EventBus, so any subscriber to
 * String events receives it.
 */
package com.renvovex.com.renvovex.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseDialog;
import com.renvovex.com.renvovex.util.CommonUtil;

import org.greenrobot.eventbus.EventBus;

public class RemarkDialog extends BaseDialog {

    @BindView(R.id.remark_et)
    EditText remarkEt;
    @BindView(butterknife.R.id.title)
    TextView title;

    /**
     * Null or empty keeps the title already in the layout.
     */
    private String titleStr;
    /**
     * Null or empty keeps the layout's own hint.
     */
    private String etHintStr;
    /**
     * Prefills the field when non-empty; otherwise the field starts blank so the hint shows.
     */
    private String remarkStr;

    @Override
    protected int getLayoutResId() {
        return R.layout.partner_remark_dialog;
    }

    @Override
    protected void initView() {
        // Opens the soft keyboard on the remark field as soon as the view is set up.
        CommonUtil.showSoftInput(remarkEt);
        if (!TextUtils.isEmpty(titleStr))
            title.setText(titleStr);
        if (!TextUtils.isEmpty(etHintStr)) {
            remarkEt.setHint(etHintStr);
        }
        if (!TextUtils.isEmpty(remarkStr)) {
            remarkEt.setText(remarkStr);
        }
    }

    @OnClick({R.id.cancel, R.id.confirm})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.confirm:
                // Text is trimmed first, so input of only spaces counts as empty.
                String s = remarkEt.getText().toString().trim();
                // Empty input posts nothing, but the dialog still closes on confirm.
                if (!TextUtils.isEmpty(s)) {
                    EventBus.getDefault().post(s);
                }
                dismiss();
                break;
        }
    }

    public void setTitleStr(String titleStr) {
        this.titleStr = titleStr;
    }

    public void setEtHintStr(String etHintStr) {
        this.etHintStr = etHintStr;
    }

    public void setRemarkStr(String remarkStr) {
        this.remarkStr = remarkStr;
    }
}
