/*
 * Shows one CostStructureLMSBean read-only. initView copies its name, sub-project, work content,
 * quantity, unit and prices into the bound text views, and the cancel1 view only closes the
 * dialog.
 */
package com.renvovex.com.renvovex.dialog;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseDialog;
import com.renvovex.com.renvovex.bean.CostStructureLMSBean;
import com.renvovex.com.renvovex.util.CommonUtil;

public class LMSDialog extends BaseDialog {


    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.subProjName)
    TextView subProjName;
    @BindView(R.id.workContent)
    TextView workContent;
    @BindView(R.id.budQpy)
    TextView budQpy;
    @BindView(R.id.unit)
    TextView unit;
    @BindView(R.id.budMoney)
    TextView budMoney;
    @BindView(R.id.alreadyMakeMoney)
    TextView alreadyMakeMoney;
    @BindView(R.id.budPrice)
    TextView budPrice;


    /**
     * Must be assigned before initView runs, because initView reads it without a null check.
     */
    public CostStructureLMSBean mCostStructureLMSBean;

    @Override
    protected void initView() {

        title.setText(mCostStructureLMSBean.getName());
        subProjName.setText(mCostStructureLMSBean.getSubProjName());
        workContent.setText(mCostStructureLMSBean.getWorkContent());
        budQpy.setText(mCostStructureLMSBean.getBudQpy() + "");
        // Money values are formatted through CommonUtil.doubleToString and prefixed with ¥.
        budPrice.setText("¥" + CommonUtil.doubleToString(mCostStructureLMSBean.getBudPrice()));
        unit.setText(mCostStructureLMSBean.getUnit());
        alreadyMakeMoney.setText("¥" + CommonUtil.doubleToString(mCostStructureLMSBean.getAlreadyMakeMoney()));
        // The budget amount is not read from the bean but computed as price times quantity; a
        // price of 2.5 and a quantity of 4 give 10.0 before formatting.
        budMoney.setText("¥" + CommonUtil.doubleToString(mCostStructureLMSBean.getBudPrice() * mCostStructureLMSBean.getBudQpy()));

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.lms_dialog;
    }

    @OnClick(R.id.cancel1)
    public void onClick() {
        dismiss();
    }
}
