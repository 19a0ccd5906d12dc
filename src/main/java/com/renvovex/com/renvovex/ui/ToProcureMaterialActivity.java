/*
 * Lists projects waiting for purchase and sends row taps on to follow-up screens. The presenter is
 * created in onInitPresenters, registered with the RefreshLoadView as its refresh and load-more
 * listener, and asked for the first load. It then calls back through IAction to get the adapter,
 * stop the refresh indicator and show an empty page. A result code of 6 from either follow-up
 * screen reloads the list and passes 6 up to this activity's caller.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.ToProcureMaterialAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.ToProcureMaterialBean;
import com.renvovex.com.renvovex.presenter.IAction;
import com.renvovex.com.renvovex.presenter.ToProcureMaterialPresenter;
import com.renvovex.com.renvovex.widgets.RefreshLoadView;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 描述：待采购
 */
public class ToProcureMaterialActivity extends BaseActivity implements IAction, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.refreshLoadView)
    RefreshLoadView refreshLoadView;
    /**
     * Created in initView; the presenter reaches it through getAdapter.
     */
    ToProcureMaterialAdapter mToProcureMaterialAdapter;
    ToProcureMaterialPresenter mToProcureMaterialPresenter;

    @Override
    protected int getLayoutResId() {
        return R.layout.to_proure_material_activity;
    }

    @Override
    protected void onInitPresenters() {
        // initView uses this field without a null check, so it has to be assigned before initView
        // runs.
        addPresenter(mToProcureMaterialPresenter = new ToProcureMaterialPresenter(this, this));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("待采购");
        mToProcureMaterialAdapter = new ToProcureMaterialAdapter();
        refreshLoadView.setAdapter(mToProcureMaterialAdapter);
        // Pull-to-refresh and load-more events are answered by the presenter, not by the activity.
        refreshLoadView.setRefreshLoadListener(mToProcureMaterialPresenter);
        mToProcureMaterialPresenter.initData();
        mToProcureMaterialAdapter.setOnItemChildClickListener(this);
    }


    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return mToProcureMaterialAdapter;
    }

    @Override
    public void refreshLoadComplete() {
        refreshLoadView.refreshLoadComplete();
    }

    @Override
    public void emptyPage() {
        // Attaches the empty layout to the list's RecyclerView; the adapter shows it only while it
        // holds no items.
        mToProcureMaterialAdapter.setEmptyView(R.layout.no_datas66, refreshLoadView.recyclerView);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Both target screens need this row's project id; the cast assumes every item is a
        // ToProcureMaterialBean.
        ToProcureMaterialBean bean = (ToProcureMaterialBean) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.count_waitToApply_layout:                 // 待提交
                Intent intent_ToApply = new Intent(this, CostsToSubmitActivity.class);
                intent_ToApply.putExtra("projId", bean.getProjId());
                // Request code 1 is not checked on return; onActivityResult reacts only to result
                // code 6.
                startActivityForResult(intent_ToApply, 1);
                break;
            case R.id.count_waitToPrch_layout:                  // 待采购
                Intent intent = new Intent(this, ToProcureMaterialMoneyActivity.class);
                intent.putExtra("projId", bean.getProjId());
                intent.putExtra("projName", bean.getProjectName());
                startActivityForResult(intent, 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 6 means a child screen changed data, so it is forwarded to this screen's caller
        // and the list reloads from the start.
        if (resultCode == 6) {
            setResult(6);
            mToProcureMaterialPresenter.initData();
        }
    }
}
