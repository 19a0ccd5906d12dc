/*
 * Shows two counts set by the caller. Tapping scfyd posts the Integer 1 to the default EventBus,
 * any other button posts 2, and the dialog then dismisses.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * 询价：显示待询价数和待发送采购量；生成费用单发送 1，维护费用单发送 2
 */
public class InquiryDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Both counts are read once in initView, so they must be set before show.
     */
    private int qn, en;

    public void setQn(int qn) {
        this.qn = qn;
    }

    public void setEn(int en) {
        this.en = en;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.inquiry_dialog;
    }

    @Override
    protected void initView() {
        ((TextView) view.findViewById(R.id.qn)).setText("待询价数：" + qn);
        ((TextView) view.findViewById(R.id.en)).setText("待发送采购量：" + en);
        view.findViewById(R.id.scfyd).setOnClickListener(this);
        view.findViewById(R.id.whfyd).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any id other than scfyd maps to 2, and the int is boxed to Integer, so subscribers must
        // accept Integer.
        EventBus.getDefault().post(v.getId() == R.id.scfyd ? 1 : 2);
        dismiss();
    }
}
