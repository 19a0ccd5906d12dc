/*
 * Shows four prices for one settlement material, each followed by "/unit". initView fills the
 * name, spec/brand and unit from mMtrlSettlementBean and the prices from mFindCountPriceBean. The
 * close button dismisses the dialog. The caller must set both public beans before initView runs.
 */
package com.renvovex.com.renvovex.dialog;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseDialog;
import com.renvovex.com.renvovex.bean.FindCountPriceBean;
import com.renvovex.com.renvovex.bean.MtrlSettlementBean;

public class MtrlSettlementItemPriceDialog extends BaseDialog {
    @BindView(R.id.mtrlName)
    TextView mtrlName;
    @BindView(R.id.specBrand_unit)
    TextView specBrandUnit;
    @BindView(R.id.unit1)
    TextView unit1;
    @BindView(R.id.unit2)
    TextView unit2;
    @BindView(R.id.unit3)
    TextView unit3;
    @BindView(R.id.unit4)
    TextView unit4;
    @BindView(R.id.xtjj)
    TextView xtjj;
    @BindView(R.id.htdj)
    TextView htdj;
    @BindView(R.id.ysdj)
    TextView ysdj;
    @BindView(R.id.xmjj)
    TextView xmjj;

    /**
     * Source of the name, spec/brand and unit text; the unit is repeated after each price.
     */
    public MtrlSettlementBean mMtrlSettlementBean;
    public FindCountPriceBean mFindCountPriceBean;

    @Override
    protected void initView() {
        mtrlName.setText(mMtrlSettlementBean.getMtrlName());
        // For example, spec "A" and unit "kg" show as "A  |  kg".
        specBrandUnit.setText(mMtrlSettlementBean.getSpecBrand() +"  |  " + mMtrlSettlementBean.getUnit());
        // The unit is prefixed with a slash so it reads as per unit; unit "kg" shows "/kg".
        unit1.setText("/" + mMtrlSettlementBean.getUnit());
        unit2.setText("/" + mMtrlSettlementBean.getUnit());
        unit3.setText("/" + mMtrlSettlementBean.getUnit());
        unit4.setText("/" + mMtrlSettlementBean.getUnit());

        xtjj.setText("\u00a5" + mFindCountPriceBean.getPrice_system());
        htdj.setText("\u00a5" + mFindCountPriceBean.getPrice_cntr());
        ysdj.setText("\u00a5" + mFindCountPriceBean.getPrice_yusuan());
        xmjj.setText("\u00a5" + mFindCountPriceBean.getPrice_avg());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.mtr_settle_price_dialog;
    }

    @OnClick(R.id.close)
    public void onViewClicked() {
        dismiss();
    }
}
