/*
 * Shows four quantity figures for one settlement material, each followed by the material's unit.
 * initView copies the name, spec/brand and unit from mMtrlSettlementBean and the counts from
 * mFindCountPriceBean into the bound text views. The close button dismisses the dialog. Both beans
 * are public fields that the caller must set before initView runs, because a null bean fails on
 * its first getter.
 */
package com.renvovex.com.renvovex.dialog;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseDialog;
import com.renvovex.com.renvovex.bean.FindCountPriceBean;
import com.renvovex.com.renvovex.bean.MtrlSettlementBean;

public class MtrlSettlementItemCountDialog extends BaseDialog {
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
    @BindView(R.id.ycg)
    TextView ycg;
    @BindView(R.id.yds)
    TextView yds;
    @BindView(R.id.htqd)
    TextView htqd;
    @BindView(R.id.kcyl)
    TextView kcyl;

    /**
     * Source of the name, spec/brand and unit; the same unit text goes beside all four counts.
     */
    public MtrlSettlementBean mMtrlSettlementBean;
    /**
     * Source of the four counts shown in ycg, yds, htqd and kcyl.
     */
    public FindCountPriceBean mFindCountPriceBean;

    @Override
    protected void initView() {
        mtrlName.setText(mMtrlSettlementBean.getMtrlName());
        // Spec/brand and unit are joined by a padded bar; for example, spec "A" and unit "kg" show
        // as "A  |  kg".
        specBrandUnit.setText(mMtrlSettlementBean.getSpecBrand() + "  |  " + mMtrlSettlementBean.getUnit());
        unit1.setText(mMtrlSettlementBean.getUnit());
        unit2.setText(mMtrlSettlementBean.getUnit());
        unit3.setText(mMtrlSettlementBean.getUnit());
        unit4.setText(mMtrlSettlementBean.getUnit());
        // Each count is passed straight to its view with no formatting.
        ycg.setText(mFindCountPriceBean.getCount_prch());
        yds.setText(mFindCountPriceBean.getCount_check());
        htqd.setText(mFindCountPriceBean.getCount_cntr());
        kcyl.setText(mFindCountPriceBean.getCount_lastKucun());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.mtr_settle_count_dialog;
    }

    @OnClick(R.id.close)
    public void onViewClicked() {
        dismiss();
    }
}
