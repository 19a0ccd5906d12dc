/*
 * Displays one CostStructureLMSBean: its name, sub-project, spec and brand, unit, budget quantity
 * and price, budget total and the amount already made. A cancel view dismisses the dialog.
 */
package com.renvovex.com.renvovex.dialog;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseDialog;
import com.renvovex.com.renvovex.bean.CostStructureLMSBean;
import com.renvovex.com.renvovex.util.CommonUtil;

public class StructureMaterialDialog extends BaseDialog {


    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.subProjName)
    TextView subProjName;
    @BindView(R.id.specBrand)
    TextView specBrand;
    @BindView(R.id.unit)
    TextView unit;
    @BindView(R.id.budQpy)
    TextView budQpy;
    @BindView(R.id.budPrice)
    TextView budPrice;
    @BindView(R.id.budMoney)
    TextView budMoney;
    @BindView(R.id.alreadyMakeMoney)
    TextView alreadyMakeMoney;
    /**
     * Must be assigned before initView runs, because initView dereferences it without a null
     * check.
     */
    public  CostStructureLMSBean mCostStructureLMSBean;

    @Override
    protected void initView() {

        title.setText(mCostStructureLMSBean.getName());
        subProjName.setText(mCostStructureLMSBean.getSubProjName());
        specBrand.setText(mCostStructureLMSBean.getSpecBrand());
        budQpy.setText(mCostStructureLMSBean.getBudQpy()+"");
        unit.setText(mCostStructureLMSBean.getUnit());
        budPrice.setText("¥"+CommonUtil.doubleToString(mCostStructureLMSBean.getBudPrice()));
        alreadyMakeMoney.setText("¥"+CommonUtil.doubleToString(mCostStructureLMSBean.getAlreadyMakeMoney()));
        // The budget total is computed here as budPrice times budQpy rather than read from the
        // bean. For example, price 12.5 and quantity 4 give 50, which is formatted by
        // CommonUtil.doubleToString and prefixed with ¥.
        budMoney.setText("¥"+CommonUtil.doubleToString(mCostStructureLMSBean.getBudPrice()*mCostStructureLMSBean.getBudQpy()));

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.structure_material_dialog;
    }

    @OnClick(R.id.cancel1)
    public void onClick() {
        dismiss();
    }
}
