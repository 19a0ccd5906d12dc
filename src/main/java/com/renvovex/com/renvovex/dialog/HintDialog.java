/*
 * Shows a reusable prompt whose texts and styling are held in fields and pushed into the view by
 * apply. The setters may be called before or after the view exists. Before it exists, apply
 * returns early, and initView calls apply again once the layout is inflated. Confirm sends what to
 * the handler when one is set, any click dismisses, and the width from w is applied separately in
 * onResume.
 */
package com.renvovex.com.renvovex.dialog;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseDialog;

/**
 * 通用提示框：标题、内容、取消/确定。确定时向 handler 发送 what，然后关闭
 */
public class HintDialog extends BaseDialog implements View.OnClickListener {

    /**
     * This is the code sent on confirm, and it defaults to 0.
     */
    public int what;
    private Handler handler;
    private String title, message, confirmStr, cancelStr;
    /**
     * gravity starts at -1, meaning the layout's gravity is kept. A value of 0 in w,
     * lineSpacingExtra or messageColor likewise keeps the default, so a message color of 0 cannot
     * be set through this field.
     */
    private int w, gravity = -1, lineSpacingExtra, messageColor;
    private boolean noDisplayCancel, noDisplayCancelConfirm;

    @Override
    protected int getLayoutResId() {
        return R.layout.hint_dialog;
    }

    @Override
    protected void initView() {
        view.findViewById(R.id.cancel).setOnClickListener(this);
        view.findViewById(R.id.confirm).setOnClickListener(this);
        apply();
    }

    private void apply() {
        // Before initView the view is null, so the setters only store their values and this method
        // applies them later.
        if (view == null) {
            return;
        }
        TextView titleTv = view.findViewById(R.id.title);
        TextView messageTv = view.findViewById(R.id.message);
        TextView cancelTv = view.findViewById(R.id.cancel);
        TextView confirmTv = view.findViewById(R.id.confirm);
        // A null or empty title hides the title view entirely instead of leaving a blank line.
        titleTv.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        titleTv.setText(title);
        messageTv.setText(message);
        if (gravity != -1) messageTv.setGravity(gravity);
        // The value is added in pixels with a multiplier of 1, so each line grows by exactly that
        // amount.
        if (lineSpacingExtra > 0) messageTv.setLineSpacing(lineSpacingExtra, 1);
        if (messageColor != 0) messageTv.setTextColor(messageColor);
        // A null value keeps the button text from the layout.
        if (confirmStr != null) confirmTv.setText(confirmStr);
        if (cancelStr != null) cancelTv.setText(cancelStr);
        cancelTv.setVisibility(noDisplayCancel ? View.GONE : View.VISIBLE);
        // This hides the whole button row, both buttons included.
        view.findViewById(R.id.button_layout).setVisibility(noDisplayCancelConfirm ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The width is set only when positive, and the height stays wrap content.
        if (w > 0) {
            getDialog().getWindow().setLayout(w, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onClick(View v) {
        // Without a handler, confirm simply closes the dialog.
        if (v.getId() == R.id.confirm && handler != null) {
            handler.sendEmptyMessage(what);
        }
        dismiss();
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void setMessage(String message) {
        this.message = message;
        apply();
    }

    public void setTitle(String title) {
        this.title = title;
        apply();
    }

    public void setConfirmStr(String confirmStr) {
        this.confirmStr = confirmStr;
        apply();
    }

    public void setCancelStr(String cancelStr) {
        this.cancelStr = cancelStr;
        apply();
    }

    /**
     * Unlike the other setters, this does not call apply, because the width is read only in
     * onResume.
     */
    public void setW(int w) {
        this.w = w;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
        apply();
    }

    public void setLineSpacingExtra(int lineSpacingExtra) {
        this.lineSpacingExtra = lineSpacingExtra;
        apply();
    }

    public void setMessageColor(int messageColor) {
        this.messageColor = messageColor;
        apply();
    }

    public void setNoDisplayCancel(boolean noDisplayCancel) {
        this.noDisplayCancel = noDisplayCancel;
        apply();
    }

    public void setNoDisplayCancelConfirm(boolean noDisplayCancelConfirm) {
        this.noDisplayCancelConfirm = noDisplayCancelConfirm;
        apply();
    }
}
