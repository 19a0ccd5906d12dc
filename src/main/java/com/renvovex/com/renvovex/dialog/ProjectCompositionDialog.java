/*
 * Shows a cost summary for one sub-project, followed by a list of its cost items. The caller
 * assigns budgetData and list before the view is built. initView writes the sub-project name,
 * price, share, expected profit and profit rate from budgetData into the header. It then feeds
 * list to a ProjectCompositionAdapter, whose convert fills one row per item. The cancel1 button
 * only dismisses.
 */
package com.renvovex.com.renvovex.dialog;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseDialog;
import com.renvovex.com.renvovex.bean.BudgetBean;
import com.renvovex.com.renvovex.bean.SubProjCostInfoBean;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ProjectCompositionDialog extends BaseDialog {

    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.budTotalMoney)
    TextView budTotalMoney;
    @BindView(R.id.directMoneyPer)
    TextView directMoneyPer;
    @BindView(R.id.expctMoney)
    TextView expctMoney;
    @BindView(R.id.budAndCntrPer)
    TextView budAndCntrPer;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Both fields are read only in initView, so they must be set before the dialog is shown, and
     * budgetData must not be null.
     */
    public BudgetBean.BudgetData budgetData;
    public List<SubProjCostInfoBean> list;

    /**
     * Inner adapter that renders one SubProjCostInfoBean per row using the
     * item_project_composition layout.
     */
    class ProjectCompositionAdapter extends BaseQuickAdapter<SubProjCostInfoBean, BaseViewHolder> {

        public ProjectCompositionAdapter() {
            super(R.layout.item_project_composition);
        }

        @Override
        protected void convert(BaseViewHolder helper, SubProjCostInfoBean item) {
            helper.setText(R.id.costName, item.getCostName());
            // The budget amount goes through CommonUtil.doubleToString. The percentage is appended
            // to an empty string, so it shows exactly as the item returns it.
            helper.setText(R.id.budMoney, CommonUtil.doubleToString(item.getBudMoney()));
            helper.setText(R.id.budMoneyPer, item.getBudMoneyPer()+"");
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.project_compositon_dialog;
    }

    @Override
    protected void initView() {
        title.setText(budgetData.subProjName);
        // Each header label pairs a fixed prefix with the raw field value, with ¥ before money and
        // % after rates. No rounding happens here.
        budTotalMoney.setText("分部造价：¥"+budgetData.budTotalMoney);
        directMoneyPer.setText("总占比："+budgetData.directMoneyPer+"%");
        expctMoney.setText("预期利润：¥"+budgetData.expctProfit);
        budAndCntrPer.setText("利润率："+budgetData.expctProfitPer+"%");

        // The layout manager is set before the adapter so the list can lay out its rows once
        // setNewData supplies them.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ProjectCompositionAdapter projectCompositionAdapter = new ProjectCompositionAdapter();
        recyclerView.setAdapter(projectCompositionAdapter);
        projectCompositionAdapter.setNewData(list);
    }

    @OnClick(R.id.cancel1)
    public void onClick() {
        dismiss();
    }
}
