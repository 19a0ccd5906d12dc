/*
 * Shows a remark with an optional title. Both come from public string fields that must be set
 * before the dialog builds its view.
 */
package com.renvovex.com.renvovex.dialog;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseDialog;

public class PlanRemarkDialog extends BaseDialog {


    @BindView(R.id.remark)
    TextView remark;
    @BindView(R.id.tilte)
    TextView tilte;

    public String titleStr;

    public String remarkStr;

    @Override
    protected int getLayoutResId() {
        return R.layout.plan_remark_dialog;
    }

    /**
     * The window is sized after super.onResume, once the dialog's window exists. Wrapping content
     * in both directions and centring shows it at its natural size in the middle.
     */
    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void initView() {
        remark.setText(remarkStr);
        // An empty or null title leaves the layout's default title text in place.
        if (!TextUtils.isEmpty(titleStr)){
            tilte.setText(titleStr);
        }
    }
}
