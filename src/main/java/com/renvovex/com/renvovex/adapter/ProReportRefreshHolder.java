/*
 * Row holder for a report entry with a name, an expected amount and an editable settle amount.
 * setData fills the views and attaches a TextWatcher that keeps the amount a plain number with at
 * most two decimals. It also sets edit mode from editType. The edit button does not change the
 * mode itself; it reports the row position, the wanted mode and, on save, the entered text to
 * ProReportResetListener.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.ProReportResetListener;
import com.renvovex.com.renvovex.bean.ProReportRefreshBean;

public class ProReportRefreshHolder extends BaseViewHolder<ProReportRefreshBean.ProReportRefresh> {
    private View space_line,space_view;
    private EditText et_content;
    private TextView tv_content1,tv_content2,tv_edit;
    private String settleMoneyStr;
    private Context context;

    private ProReportResetListener listener;
    private int count;

    public ProReportRefreshHolder(Activity context, ViewGroup parent, int layoutId, ProReportResetListener listener) {
        super(parent, layoutId);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void setData(final ProReportRefreshBean.ProReportRefresh mProReportRefresh) {
        super.setData(mProReportRefresh);
        tv_content1.setText(mProReportRefresh.subProjName);
        tv_content2.setText(mProReportRefresh.expctMoney);
        // Drops the length filter an earlier row left on this view, so the amount is shown
        // whole.
        et_content.setFilters(new InputFilter[0]);
        et_content.setText(mProReportRefresh.settleMoneyStr);
        // Puts the cursor at the end.
        et_content.setSelection(et_content.getText().length());
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // A lone "." becomes "0." with the cursor after it, so typing "." gives "0." and
                // cursor position 2.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    et_content.setText(s);
                    et_content.setSelection(2);
                }

                // A leading zero not followed by "." is cut back to "0", so "05" becomes "0"; the
                // return skips the rest of this callback.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        et_content.setText(s.subSequence(0, 1));
                        et_content.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString();
                // Detached while s is edited, so replace does not call this method again; it is
                // re-attached at the end.
                et_content.removeTextChangedListener(this);
                // With a point the field allows 12 characters and keeps two decimals: for "12.345"
                // the point is at 2, and 6 - 1 - 2 = 3 is over 2, so the text becomes "12.34".
                if(temp.contains(".")) {
                    et_content.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
                    if ((temp.length() - 1 - temp.indexOf(".")) > 2) {
                        temp = temp.substring(0, temp.indexOf(".") + 2 + 1);
                        s.replace(0, s.length(), temp.trim());
                    }
                }else{
                    // Without a point the filter allows 10 characters, but the text is cut to 9,
                    // so "1234567890" becomes "123456789".
                    et_content.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                    if (temp.length()>9){
                        temp = temp.substring(0, 9);
                        s.replace(0, s.length(), temp.trim());
                    }
                }
                et_content.addTextChangedListener(this);
            }

        });
        // Mode 1 shows the amount read-only with an edit button; mode 2 enables it with a save
        // button and gives it focus. Other values leave the views as they were.
        switch (mProReportRefresh.editType) {
            case 1:
                tv_edit.setText("编辑");
                et_content.setEnabled(false);
                et_content.setClickable(false);
                break;
            case 2:
                tv_edit.setText("保存");
                et_content.setEnabled(true);
                et_content.setClickable(true);
                et_content.requestFocus();
                break;
        }

        tv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.getId();
                // Mode 1 asks for mode 2 with an empty string; mode 2 asks for mode 1 and hands
                // over the current text as the value to keep.
                switch (mProReportRefresh.editType) {
                    case 1:
                        listener.onReset(getLayoutPosition(), 2, "");
                        break;
                    case 2:
                        listener.onReset(getLayoutPosition(), 1, et_content.getText().toString());
                        break;
                }
            }
        });


    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        space_line = findViewById(R.id.space_line);
        space_view = findViewById(R.id.space_view);
        tv_content1 = (TextView) findViewById(R.id.tv_content1);
        tv_content2 = (TextView) findViewById(R.id.tv_content2);
        et_content = (EditText) findViewById(R.id.et_content);
        tv_edit = (TextView) findViewById(R.id.tv_edit);
    }

    @Override
    public void onItemViewClick(ProReportRefreshBean.ProReportRefresh mProReportRefresh) {
        super.onItemViewClick(mProReportRefresh);

    }
}
