/*
 * Shows seven checkboxes whose ids are listed in ids. Confirm reads them in that order and sends
 * their states to mHandler as a List of Boolean in msg.obj, and cancel only closes.
 */
package com.renvovex.com.renvovex.dialog;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 日志填写频率：周一至周日是否需要填写，确定后 msg.obj 为 7 个 Boolean
 */
public class FrequencyDialog extends BaseDialog implements View.OnClickListener {

    public Handler mHandler;
    /**
     * This order fixes the list positions: index 0 is week1 and index 6 is week7, so reordering
     * the array reorders the list that is sent.
     */
    private final int[] ids = {R.id.week1, R.id.week2, R.id.week3, R.id.week4, R.id.week5, R.id.week6, R.id.week7};

    @Override
    protected int getLayoutResId() {
        return R.layout.frequency_dialog;
    }

    @Override
    protected void initView() {
        view.findViewById(R.id.cancel).setOnClickListener(this);
        view.findViewById(R.id.confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.confirm) {
            List<Boolean> frequencyList = new ArrayList<>();
            for (int id : ids) {
                // The states are read at the moment of confirm; for example, with only week1 and
                // week7 checked the list is [true, false, false, false, false, false, true].
                frequencyList.add(((CheckBox) view.findViewById(id)).isChecked());
            }
            Message msg = Message.obtain();
            msg.obj = frequencyList;
            mHandler.sendMessage(msg);
        }
        dismiss();
    }
}
