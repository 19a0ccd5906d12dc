/*
 * Binds one work-log type row that can be renamed inline or deleted. setData draws a coloured
 * initial badge, loads the name into an editable field with an input filter, and hides the
 * controls on the first three rows. It then switches between read-only and editing according to
 * the bean's editType and wires the clicks. The holder never writes editType itself: the edit icon
 * and the save label report the row position and the requested mode to ProReportResetListener, and
 * the new state appears only when the row is bound again. Delete goes to OnDocRefreshListener by
 * type id.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnDocRefreshListener;
import com.renvovex.com.renvovex.azinterface.ProReportResetListener;
import com.renvovex.com.renvovex.bean.WorkDailyTypeBean;
import com.renvovex.com.renvovex.util.CommonUtil;

public class WorkDailyManageHolder extends BaseViewHolder<WorkDailyTypeBean.WorkDailyType> {

    private TextView tv_type, tv_edit;
    private EditText et_title;
    private ImageView iv_edit, iv_delete;
    private Context context;
    private ProReportResetListener listener1;
    private OnDocRefreshListener listener2;

    public WorkDailyManageHolder(Activity context, ViewGroup parent, int res, ProReportResetListener listener, OnDocRefreshListener listener2) {
        super(parent, res);
        this.context = context;
        this.listener1 = listener;
        this.listener2 = listener2;
    }

    @Override
    public void setData(final WorkDailyTypeBean.WorkDailyType object) {
        super.setData(object);
        if (!TextUtils.isEmpty(object.typeName)) {
            // Only the first character of the name goes into the badge. An empty or null name
            // leaves whatever text the badge already had.
            tv_type.setText(object.typeName.substring(0, 1));
        }

        // The badge drawable cycles with layout position modulo 9. For example, position 10 leaves
        // remainder 1 and gets the second drawable. Remainders 6 to 8 reuse the drawables of 3 to
        // 5.
        switch (getLayoutPosition() % 9) {
            case 0:
                tv_type.setBackgroundResource(R.drawable.circle_ffa715);
                break;
            case 1:
                tv_type.setBackgroundResource(R.drawable.circle_37cc37);
                break;
            case 2:
                tv_type.setBackgroundResource(R.drawable.circle_21b5ff);
                break;
            case 3:
                tv_type.setBackgroundResource(R.drawable.circle_11d4c3);
                break;
            case 4:
                tv_type.setBackgroundResource(R.drawable.circle_a27aff);
                break;
            case 5:
                tv_type.setBackgroundResource(R.drawable.circle_ff7373);
                break;
            case 6:
                tv_type.setBackgroundResource(R.drawable.circle_11d4c3);
                break;
            case 7:
                tv_type.setBackgroundResource(R.drawable.circle_a27aff);
                break;
            case 8:
                tv_type.setBackgroundResource(R.drawable.circle_ff7373);
                break;
            case 9:
                tv_type.setBackgroundResource(R.drawable.circle_11d4c3);
                break;
        }

        // This puts the cursor at the end of the name.
        CommonUtil.removeAllTextChangedListener(et_title);
        // The new watcher is attached only after the name is set, so loading the name does not run
        // the filter below.
        et_title.setText(object.typeName);
        et_title.setSelection(et_title.getText().length());
        et_title.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps at most two characters after the first dot. For "1.234", length 5 and dot
                // index 1 give 5-1-1 = 3 > 2, so the text becomes "1.23". The setText inside
                // onTextChanged re-enters this watcher, but the corrected text no longer meets the
                // condition, so the recursion stops.
                if (s.toString().contains(".") && s.length() - 1 - s.toString().indexOf(".") > 2) {
                    s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                    et_title.setText(s);
                    et_title.setSelection(s.length());
                }
                // A lone dot becomes "0.", with the cursor placed after it at index 2.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    et_title.setText(s);
                    et_title.setSelection(2);
                }
                // A leading zero may only be followed by a dot. "05" is cut back to "0" with the
                // cursor at 1, while "0.5" passes.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        et_title.setText(s.subSequence(0, 1));
                        et_title.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The first three positions get no edit, save or delete controls. Every later row shows
        // edit and delete, and editType below then decides the save label and may hide the edit
        // icon again.
        switch (getLayoutPosition()) {
            case 0:
            case 1:
            case 2:
                tv_edit.setVisibility(View.GONE);
                iv_edit.setVisibility(View.GONE);
                iv_delete.setVisibility(View.GONE);
                break;
            default:
                iv_delete.setVisibility(View.VISIBLE);
                iv_edit.setVisibility(View.VISIBLE);
                break;
        }

        // editType 1 is read-only. editType 2 is editing: the field is focused and the save label
        // replaces the edit icon. Other values leave these views as the previous bind set them,
        // which matters because holders are recycled.
        switch (object.editType) {
            case 1:
                et_title.setEnabled(false);
                et_title.setClickable(false);
                tv_edit.setVisibility(View.GONE);
                break;
            case 2:
                tv_edit.setText("保存");
                et_title.setEnabled(true);
                et_title.setClickable(true);
                et_title.requestFocus();
                tv_edit.setVisibility(View.VISIBLE);
                iv_edit.setVisibility(View.GONE);
                break;
        }

        iv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Acts only on a read-only row. It opens the keyboard on the field, then asks the
                // listener to put this position into mode 2 with an empty name.
                if (object.editType == 1) {
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);//打开软键盘
                    if (imm != null) {
                        et_title.requestFocus();
                        imm.showSoftInput(et_title, 0);
                    }
                    listener1.onReset(getLayoutPosition(), 2, "");
                }
            }
        });

        tv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only while editing. It sends the typed name with mode 1, so the owner can
                // store it and return the row to read-only.
                if (object.editType == 2) {
                    listener1.onReset(getLayoutPosition(), 1, et_title.getText().toString());
                }
            }
        });

        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Delete is reported by type id, not by position.
                listener2.onClick(object.id);
            }
        });
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        // setData uses every one of these views, so they must be found before any bind.
        tv_type = (TextView) findViewById(R.id.tv_type);
        et_title = (EditText) findViewById(R.id.et_title);
        tv_edit = (TextView) findViewById(R.id.tv_edit);
        iv_delete = (ImageView) findViewById(R.id.iv_delete);
        iv_edit = (ImageView) findViewById(R.id.iv_edit);
    }

    @Override
    public void onItemViewClick(WorkDailyTypeBean.WorkDailyType object) {
        super.onItemViewClick(object);
    }
}
