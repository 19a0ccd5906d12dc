/*
 * Lists one project's balances in one of two modes chosen by the intent's flag, 0 for petty cash
 * and anything else for wage advances, and opens a detail screen when a row is tapped. The
 * presenter receives flag and projId before loading and feeds the refresh view, whose pull and
 * load-more events also go to the presenter. Through the IAction callbacks it gets the adapter,
 * signals completion and asks for the empty page. The title, hint, empty layout and tap target all
 * depend on flag.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.ProjectSpareAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.ProjectSpareBean;
import com.renvovex.com.renvovex.presenter.IAction;
import com.renvovex.com.renvovex.presenter.ProjectSparePresenter;
import com.renvovex.com.renvovex.widgets.RefreshLoadView;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class ProjectSpareBillActivity extends BaseActivity implements IAction, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    ProjectSpareAdapter mProjectSpareJzAdapter;
    ProjectSparePresenter mProjectSparePresenter;
    @BindView(R.id.refreshLoadView)
    RefreshLoadView refreshLoadView;
    /**
     * Defaults to 0, the petty-cash mode, when the intent has no flag.
     */
    int flag;
    int projId;
    @BindView(R.id.hint)
    TextView hint;

    @Override
    protected int getLayoutResId() {
        return R.layout.project_spare_bill_activity;
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // A missing projId reads as 0 and is still passed on to the presenter and the detail
        // screens.
        flag = intent.getIntExtra("flag", 0);
        projId = intent.getIntExtra("projId", 0);

    }

    @Override
    protected void onInitPresenters() {
        mProjectSparePresenter = new ProjectSparePresenter(this, this);
        // The presenter copies these values once, so parseArgumentsFromIntent must run before this
        // method or it gets the defaults.
        mProjectSparePresenter.flag = flag;
        mProjectSparePresenter.projId = projId;
        addPresenter(mProjectSparePresenter);

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (flag == 0) {
            tvTitle.setText("备用金");
        } else {
            tvTitle.setText("工资借支");
            // The hint text is set only in the wage-advance mode; the petty-cash mode keeps
            // whatever the layout holds.
            hint.setText("账面余额: 财务账面显示当事人借支金额\n待冲抵:扣除在审批中的工资核算单已冲抵金额后的净额");
        }

        mProjectSpareJzAdapter = new ProjectSpareAdapter();
        mProjectSpareJzAdapter.flag=flag;
        refreshLoadView.setAdapter(mProjectSpareJzAdapter);
        // The presenter must already exist here, so onInitPresenters has to run before initView.
        refreshLoadView.setRefreshLoadListener(mProjectSparePresenter);
        // The adapter is attached before loading starts, because the presenter gets it back
        // through getAdapter.
        mProjectSparePresenter.initData();
        mProjectSpareJzAdapter.setOnItemClickListener(this);
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return mProjectSpareJzAdapter;
    }

    @Override
    public void refreshLoadComplete() {
        refreshLoadView.refreshLoadComplete();
    }

    @Override
    public void emptyPage() {
        if (flag == 0) {
            // Picks the empty layout by mode, the same flag test used for the title.
            mProjectSpareJzAdapter.setEmptyView(R.layout.no_datas46, refreshLoadView.recyclerView);
        } else {
            mProjectSpareJzAdapter.setEmptyView(R.layout.no_datas47, refreshLoadView.recyclerView);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        ProjectSpareBean data = (ProjectSpareBean) adapter.getItem(position);
        // Only flag values 0 and 1 open a screen; a tap in any other mode does nothing. Petty-cash
        // rows send the row's userNo and wage-advance rows send its workerNo, each with projId.
        switch (flag) {
            case 0:

                Intent intent = new Intent(this, PettyCashSubsidiaryLedgerActivity.class);
                intent.putExtra("projId", projId);
                intent.putExtra("userNo", data.getUserNo());
                startActivity(intent);
                break;
            case 1:
                Intent intent2 = new Intent(this, WorkInfoActivity.class);
                intent2.putExtra("workerNo", data.getWorkerNo());
                intent2.putExtra("projId", projId);
                startActivity(intent2);
                break;

        }


    }
}
