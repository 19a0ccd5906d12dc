/*
 * Static notice dialog whose confirm and cancel buttons, bound through ButterKnife's OnClick, both
 * only close it and send no result anywhere.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;

import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseDialog;

/**
 * 材料选择说明
 */
public class MtrilHintDialog extends BaseDialog {

    @Override
    protected int getLayoutResId() {
        return R.layout.mtril_hint_dialog;
    }

    @OnClick({R.id.confirm, R.id.cancel})
    public void onViewClicked(View view) {
        dismiss();
    }
}
