/*
 * Shows a read-only dialog that copies jiJianBean's fields into the layout, with a confirm button
 * that only closes it. When hide is true, the container holding the sign name is hidden. Both
 * fields must be set before show.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseDialog;
import com.renvovex.com.renvovex.bean.JiJianBean;

/**
 * 计件详情；hide 为 true 时不显示签认人
 */
public class JiJianDetailDialog extends BaseDialog {

    public JiJianBean jiJianBean;
    /**
     * This defaults to false, so the sign name shows unless the caller sets hide.
     */
    public boolean hide;

    @Override
    protected int getLayoutResId() {
        return R.layout.jijian_detail_dialog;
    }

    @Override
    protected void initView() {
        ((TextView) view.findViewById(R.id.jijian_no)).setText(jiJianBean.getJijian_no());
        ((TextView) view.findViewById(R.id.workName)).setText(jiJianBean.getWorkName());
        ((TextView) view.findViewById(R.id.workContent)).setText(jiJianBean.getWorkContent());
        ((TextView) view.findViewById(R.id.unit)).setText(jiJianBean.getUnit());
        ((TextView) view.findViewById(R.id.count_total)).setText(jiJianBean.getCount_total());
        ((TextView) view.findViewById(R.id.price_cankao)).setText(jiJianBean.getPrice_cankao());
        ((TextView) view.findViewById(R.id.money_avg)).setText(jiJianBean.getMoney_avg());
        // The text is filled even when hide is true; it is only the surrounding container that
        // gets hidden.
        TextView signName = view.findViewById(R.id.sign_name);
        signName.setText(jiJianBean.getSign_name());
        if (hide) {
            ((View) signName.getParent()).setVisibility(View.GONE);
        }
        view.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog only dismisses and reports nothing back.
                dismiss();
            }
        });
    }
}
