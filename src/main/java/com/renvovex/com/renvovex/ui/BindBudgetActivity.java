/*
 * Lets the user bind a budget item to a settlement fee entry. parseArgumentsFromIntent reads the
 * fee bean, projId and module_type; onInitPresenters hands projId and the bean's subProjId to
 * BindBudgetPresenter, which loads pages into the list through RefreshLoadView and calls back
 * through IAction (getAdapter, refreshLoadComplete, emptyPage). Commit passes the adapter's
 * selected item to BindBudgetDialog.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.BindBudgetAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.SettlementFeeBean;
import com.renvovex.com.renvovex.dialog.BindBudgetDialog;
import com.renvovex.com.renvovex.presenter.BindBudgetPresenter;
import com.renvovex.com.renvovex.presenter.IAction;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.widgets.RefreshLoadView;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class BindBudgetActivity extends BaseActivity implements IAction {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.mtrlName)
    TextView mtrlName;
    @BindView(R.id.specBrand)
    TextView specBrand;
    @BindView(R.id.unit)
    TextView unit;
    @BindView(R.id.mtrl_layout)
    LinearLayout mtrlLayout;
    @BindView(R.id.refresh_load_view)
    RefreshLoadView refreshLoadView;
    @BindView(R.id.commit)
    TextView commit;
    @BindView(R.id.ysx)
    TextView ysx;
    @BindView(R.id.line)
    View line;

    BindBudgetPresenter mBindBudgetPrsenter;
    BindBudgetAdapter mBindBudgetAdapter;
    SettlementFeeBean toProcureSettlementBean;
    int module_type;
    int projId;

    @Override
    protected void onInitPresenters() {
        // Reads toProcureSettlementBean and projId, so the intent must already be parsed; a
        // missing fee bean would throw NullPointerException at getSubProjId.
        mBindBudgetPrsenter = new BindBudgetPresenter(this, this);
        mBindBudgetPrsenter.projId = projId;
        mBindBudgetPrsenter.subProjId = toProcureSettlementBean.getSubProjId();
        addPresenter(mBindBudgetPrsenter);
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        toProcureSettlementBean = (SettlementFeeBean) intent.getSerializableExtra("toProcureSettlementBean");
        projId = intent.getIntExtra("projId", 0);
        // The default is the field's own current value, which is 0 on a new instance.
        module_type = intent.getIntExtra("module_type", module_type);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.bind_budget_activity;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("绑定预算项");
        mtrlName.setText(toProcureSettlementBean.getMtrlName());
        specBrand.setText(toProcureSettlementBean.getSpecBrand());
        unit.setText(toProcureSettlementBean.getUnit());

        mBindBudgetAdapter = new BindBudgetAdapter();
        refreshLoadView.setAdapter(mBindBudgetAdapter);
        // The presenter is the refresh and load-more listener, so it must exist before this runs;
        // initData then starts the first load.
        refreshLoadView.setRefreshLoadListener(mBindBudgetPrsenter);

        mBindBudgetPrsenter.initData();
    }


    @OnClick({R.id.rl_back, R.id.commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.commit:
                // 弹出绑定预算框
                if (mBindBudgetAdapter.cItem == null) {
                    DialogUtil.getInstance().makeToast(this, "请选择");
                    return;
                }
                // The dialog takes its inputs through public fields that must be set before show;
                // the id comes from the fee bean.
                BindBudgetDialog dialog = new BindBudgetDialog();
                dialog.mBindBudgetBean = mBindBudgetAdapter.cItem;
                dialog.toProcureSettlementBean = toProcureSettlementBean;
                dialog.id = toProcureSettlementBean.getId();
                dialog.module_type = module_type;
                dialog.show(getSupportFragmentManager(), BindBudgetDialog.class.getName());
                break;
        }
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Gives the presenter the adapter it fills with loaded budget items.
        return mBindBudgetAdapter;
    }

    @Override
    public void refreshLoadComplete() {
        refreshLoadView.refreshLoadComplete();
    }

    @Override
    public void emptyPage() {
        // With no budget items, the material header, the ysx label, the commit button and the
        // divider are hidden, and no_datas52 is shown as the adapter's empty view inside the
        // refresh view's recyclerView.
        mtrlLayout.setVisibility(View.GONE);
        ysx.setVisibility(View.GONE);
        commit.setVisibility(View.GONE);
        line.setVisibility(View.GONE);
        mBindBudgetAdapter.setEmptyView(R.layout.no_datas52, refreshLoadView.recyclerView);
    }
}
