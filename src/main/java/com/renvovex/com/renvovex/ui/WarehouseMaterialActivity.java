/*
 * Shows the stock materials of one warehouse in a pull-to-refresh list. Loading and paging are
 * handed to InventoryManagePresenter, which acts as the refresh listener. The activity serves as
 * its IAction view, giving it the adapter and ending the refresh or showing an empty page when
 * asked. The warehouse id, project id and name come from the intent sent by
 * WarehouseManagementActivity.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.WarehouseMaterialAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.presenter.IAction;
import com.renvovex.com.renvovex.presenter.InventoryManagePresenter;
import com.renvovex.com.renvovex.widgets.RefreshLoadView;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class WarehouseMaterialActivity extends BaseActivity implements IAction {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.refreshLoadView)
    RefreshLoadView refreshLoadView;

    int projId;
    /**
     * Defaults to 0 when the intent lacks "cangku_id".
     */
    int cangku_id;
    String cangku_name;
    WarehouseMaterialAdapter mWarehouseMaterialAdapter;
    InventoryManagePresenter mInventoryManagePresenter;

    @Override
    protected int getLayoutResId() {
        return R.layout.warehouse_material_activity;
    }

    @Override
    protected void parseArgumentsFromIntent(Intent data) {
        projId = data.getIntExtra("projId", 0);
        cangku_id = data.getIntExtra("cangku_id", 0);
        cangku_name = data.getStringExtra("cangku_name");
    }

    @Override
    protected void onInitPresenters() {
        // projId and cangku_id are copied here, so they must already have been read from the
        // intent, or the presenter queries with 0s.
        mInventoryManagePresenter = new InventoryManagePresenter(this, this);
        mInventoryManagePresenter.projId = projId;
        mInventoryManagePresenter.cangku_id = cangku_id;
        addPresenter(mInventoryManagePresenter);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText(cangku_name);
        mWarehouseMaterialAdapter = new WarehouseMaterialAdapter();
        refreshLoadView.setAdapter(mWarehouseMaterialAdapter);
        // The presenter handles refresh and load-more gestures, and initData starts the first load
        // after the adapter is attached.
        refreshLoadView.setRefreshLoadListener(mInventoryManagePresenter);
        mInventoryManagePresenter.initData();
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return mWarehouseMaterialAdapter;
    }

    @Override
    public void refreshLoadComplete() {
        // Stops the refresh or load-more indicator after the presenter's request ends.
        refreshLoadView.refreshLoadComplete();
    }

    @Override
    public void emptyPage() {
        // The empty layout is placed inside refreshLoadView's own RecyclerView, so the adapter
        // shows it when there are no rows.
        mWarehouseMaterialAdapter.setEmptyView(R.layout.no_datas70, refreshLoadView.recyclerView);
    }
}
