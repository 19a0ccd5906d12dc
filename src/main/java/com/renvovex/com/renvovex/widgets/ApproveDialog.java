/*
 * Fills a Dialog passed in by the caller with either an approval layout or a staff layout, wires
 * its cancel and commit buttons to one click listener, and shows it. Every change in the comment
 * field is forwarded as the current text to the OnAddressClickListener. The approval layout also
 * forwards its checkbox state, which requires that listener to be an ApproveDialogListener.
 * apprStatus is static, so the value from the last showApproveDialog call on any instance also
 * picks the status label in later showStaffDialog calls.
 */
package com.renvovex.com.renvovex.widgets;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.ApproveDialogListener;
import com.renvovex.com.renvovex.azinterface.OnAddressClickListener;

/**
 * 审批弹框
 */

public class ApproveDialog {

    private TextView tv_cancel;
    private TextView tv_commit;
    private EditText et_approve;
    private TextView tv_state;
    /**
     * Shared by every instance. It starts at 0, and 0 leaves the status label as the layout has
     * it.
     */
    private static int apprStatus;
    private Context context;
    private CheckBox mCheckBox;
    private int layoutRes;
    private OnAddressClickListener listener;

    private ApproveDialog(){}

    /**
     * Each getInstance call returns a new instance, so no context, view or listener outlives its
     * dialog. Each show call replaces that instance's view and listener fields. The text watchers
     * read listener when they fire, so they report to the most recently passed listener.
     */
    public static ApproveDialog getInstance(){
        return new ApproveDialog();
    }

    /**
     * A ySee other than 0 hides the checkbox. An apprStatus of 1 or 2 presets both the comment and
     * the label, and any other value leaves both as the layout has them.
     */
    public Dialog showApproveDialog(final Dialog dialog, final Context context,
                                    View.OnClickListener onClickListener ,
                                    OnAddressClickListener listener ,
                                    int apprStatus,int ySee){
        this.context = context;
        this.listener = listener;
        ApproveDialog.apprStatus = apprStatus;
        final View view = LayoutInflater.from(context).inflate(R.layout.dialog_approve, null);
        // The checkbox id comes from another package's R class, so dialog_approve must use that
        // same id for this lookup to find the view.
        mCheckBox = (CheckBox) view.findViewById(com.baidu.ocr.ui.R.id.checkbox);
        if (ySee != 0){
            mCheckBox.setVisibility(View.GONE);
        }
        et_approve = (EditText) view.findViewById(R.id.et_approve);

        // The watcher is attached before the text is preset below, so presetting "同意" or "不同意"
        // already reports that text to the listener once.
        et_approve.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both branches pass the current text, so an empty field reports "". The listener
                // must not be null, or the first change throws.
                if (!TextUtils.isEmpty(s.toString())){
                    ApproveDialog.this.listener.onClick(s.toString());
                }else {
                    ApproveDialog.this.listener.onClick("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Status 1 presets "同意" (agree) and status 2 presets "不同意" (disagree).
        if (apprStatus == 1){
            et_approve.setText("同意");
        }else if (apprStatus == 2){
            et_approve.setText("不同意");
        }
        tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        // Cancel and commit share one click listener, so the caller tells them apart by view id.
        tv_cancel.setOnClickListener(onClickListener);
        tv_commit = (TextView) view.findViewById(R.id.tv_commit);
        tv_commit.setOnClickListener(onClickListener);
        tv_state = (TextView) view.findViewById(R.id.tv_state);
        switch (apprStatus){
            case 1:
            tv_state.setText("同意");
                break;
            case 2:
            tv_state.setText("不同意");
                break;
        }
        // Applies pressed styling on ACTION_DOWN and normal styling on ACTION_UP; returning false
        // lets the click listener still fire.
        tv_cancel.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN){
                    tv_cancel.setTextColor(Color.parseColor("#f8b62a"));
                    tv_cancel.setBackgroundResource(R.drawable.cirleftbot_e8e8e8);
                }else if (event.getAction() == MotionEvent.ACTION_UP){
                    tv_cancel.setTextColor(context.getResources().getColor(R.color.text_black2));
                    tv_cancel.setBackgroundResource(R.drawable.cirleftbot_f2f2f2);
                }
                return false;
            }
        });
        tv_commit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN){
                    tv_commit.setTextColor(context.getResources().getColor(R.color.aztheme));
                    tv_commit.setBackgroundResource(R.drawable.cirrightbot_e8e8e8);
                }else if (event.getAction() == MotionEvent.ACTION_UP){
                    tv_commit.setTextColor(context.getResources().getColor(R.color.text_black2));
                    tv_commit.setBackgroundResource(R.drawable.cirrigbot_f2f2f2);
                }
                return false;
            }
        });
        // The cast runs only when the box changes, so a listener that is not an
        // ApproveDialogListener fails at that moment with a ClassCastException, not when the
        // dialog opens.
        mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ((ApproveDialogListener)ApproveDialog.this.listener).onCheckedChanged(isChecked);
            }
        });

        // The dialog passed in is reused: its content is replaced, it is made cancelable by back
        // press and by outside touch, then shown and returned as the same object.
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        return dialog;
    }

    /**
     * Wires the dialog_staff layout the same way, but with no checkbox and no preset text. Its
     * status label reads the static apprStatus, so it shows the status from the last
     * showApproveDialog call, and stays as the layout has it if there was none or that call passed
     * another value.
     */
    public Dialog showStaffDialog(final Dialog dialog, final Context context,
                                    View.OnClickListener onClickListener ,
                                    OnAddressClickListener listener ){
        this.context = context;
        this.listener = listener;
        final View view = LayoutInflater.from(context).inflate(R.layout.dialog_staff, null);

        et_approve = (EditText) view.findViewById(R.id.et_approve);
        et_approve.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s.toString())){
                    ApproveDialog.this.listener.onClick(s.toString());
                }else {
                    ApproveDialog.this.listener.onClick("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(onClickListener);
        tv_commit = (TextView) view.findViewById(R.id.tv_commit);
        tv_commit.setOnClickListener(onClickListener);
        tv_state = (TextView) view.findViewById(R.id.tv_state);
        switch (apprStatus){
            case 1:
                tv_state.setText("同意");
                break;
            case 2:
                tv_state.setText("不同意");
                break;
        }
        tv_cancel.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN){
                    tv_cancel.setTextColor(Color.parseColor("#f8b62a"));
                    tv_cancel.setBackgroundResource(R.drawable.cirleftbot_e8e8e8);
                }else if (event.getAction() == MotionEvent.ACTION_UP){
                    tv_cancel.setTextColor(context.getResources().getColor(R.color.text_black2));
                    tv_cancel.setBackgroundResource(R.drawable.cirleftbot_f2f2f2);
                }
                return false;
            }
        });
        // Commit takes the theme color while pressed and goes back to the same black as cancel
        // when released.
        tv_commit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN){
                    tv_commit.setTextColor(context.getResources().getColor(R.color.aztheme));
                    tv_commit.setBackgroundResource(R.drawable.cirrightbot_e8e8e8);
                }else if (event.getAction() == MotionEvent.ACTION_UP){
                    tv_commit.setTextColor(context.getResources().getColor(R.color.text_black2));
                    tv_commit.setBackgroundResource(R.drawable.cirrigbot_f2f2f2);
                }
                return false;
            }
        });

        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        return dialog;
    }
}
