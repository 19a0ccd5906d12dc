/*
 * Lists the projects that are waiting for a check and opens a project's materials when one is
 * tapped. Loading and paging are done by WaitForCheckAcceptPresenter, which is also the refresh
 * and load listener. It reaches the list through the IAction callbacks getAdapter,
 * refreshLoadComplete and emptyPage. When a child activity returns result code 6, this activity
 * passes code 6 to its own caller and reloads.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.WaitForCheckAcceptAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.WaitToCheckProjectBean;
import com.renvovex.com.renvovex.presenter.IAction;
import com.renvovex.com.renvovex.presenter.WaitForCheckAcceptPresenter;
import com.renvovex.com.renvovex.widgets.RefreshLoadView;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class WaitForCheckAcceptActivity extends BaseActivity implements IAction, BaseQuickAdapter.OnItemClickListener {


    @BindView(R.id.tv_title)
    TextView tvTitle;

    WaitForCheckAcceptPresenter mWaitForCheckAcceptPresenter;
    @BindView(R.id.refresh_load_view)
    RefreshLoadView refreshLoadView;

    @Override
    protected void onInitPresenters() {
        // initView uses this presenter, so this hook must have run before initView.
        mWaitForCheckAcceptPresenter = new WaitForCheckAcceptPresenter(this, this);
        addPresenter(mWaitForCheckAcceptPresenter);
    }



    WaitForCheckAcceptAdapter mWaitForCheckAcceptAdapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("待点收");
        mWaitForCheckAcceptAdapter = new WaitForCheckAcceptAdapter();
        refreshLoadView.setAdapter(mWaitForCheckAcceptAdapter);
        refreshLoadView.setRefreshLoadListener(mWaitForCheckAcceptPresenter);
        // The first load starts as soon as the adapter and listener are in place.
        mWaitForCheckAcceptPresenter.initData();
        mWaitForCheckAcceptAdapter.setOnItemClickListener(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.wait_for_check_accept_activity;
    }


    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return mWaitForCheckAcceptAdapter;
    }

    @Override
    public void refreshLoadComplete() {
        refreshLoadView.refreshLoadComplete();
    }

    @Override
    public void emptyPage() {
        // The empty layout is attached to the inner RecyclerView of the refresh view.
        mWaitForCheckAcceptAdapter.setEmptyView(R.layout.no_datas64, refreshLoadView.recyclerView);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped row's projId and project name become the extras the material screen reads.
        WaitToCheckProjectBean item = (WaitToCheckProjectBean) adapter.getItem(position);
        Intent intent = new Intent(this, WaitForCheckAcceptMaterialActivity.class);
        intent.putExtra("projId", item.getProjId());
        intent.putExtra("projName", item.getProjectName());
        startActivityForResult(intent, 1);
    }

    /**
     * Only resultCode is checked, so a result of 6 from any request reloads the list, whatever the
     * request code was.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 6) {
            // Passing 6 upward lets the caller above react to the same change in turn.
            setResult(6);
            mWaitForCheckAcceptPresenter.initData();
        }
    }
}
