/*
 * Shows one user's petty-cash bill entries for one project, paged through a RefreshLoadView, and
 * opens a PettyCashDetailsDialog for a tapped entry. The project and user ids come from the
 * launching Intent and are added to every request the anonymous BaseRefreshLoadPresenter sends to
 * Urls.GETMYSPAREBILLLIST. The parsed MySpareBillBean lists go to loadListData.
 * parseArgumentsFromIntent has to run before the first getListData, because the ids are read from
 * the fields at request time.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.PettyCashSubsidiaryAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.base.BaseRefreshLoadPresenter;
import com.renvovex.com.renvovex.bean.MySpareBillBean;
import com.renvovex.com.renvovex.dialog.PettyCashDetailsDialog;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.presenter.IAction;
import com.renvovex.com.renvovex.widgets.RefreshLoadView;
import com.renvovex.com.renvovex.widgets.Urls;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 备用金明细账：某人在某项目的借款、还款、冲抵记录，点击查看详情
 */
public class PettyCashSubsidiaryLedgerActivity extends BaseActivity implements IAction, BaseQuickAdapter.OnItemClickListener, View.OnClickListener {

    private RefreshLoadView refreshLoadView;
    private PettyCashSubsidiaryAdapter adapter;
    private BaseRefreshLoadPresenter<IAction> presenter;
    /**
     * Both default to 0 when the Intent lacks the extra, and 0 is then sent as-is in the request.
     */
    private int projId, userNo;

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        projId = intent.getIntExtra("projId", 0);
        userNo = intent.getIntExtra("userNo", 0);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.petty_cash_subsidiary_ledger_activity;
    }

    @Override
    protected void onInitPresenters() {
        presenter = new BaseRefreshLoadPresenter<IAction>(this, this) {
            @Override
            protected void getListData() {
                super.getListData();
                // Put after the base call on every page request, so a refresh and each further
                // page all carry the same projId and userNo.
                httpParams.put("projId", projId);
                httpParams.put("userNo", userNo);
                ApiUtils.get(Urls.GETMYSPAREBILLLIST, httpParams, this);
            }

            @Override
            public void onSuccess(String url, String data) {
                // A result that arrives after detach is ignored and never loaded into the adapter.
                if (isDetached()) return;
                loadListData(JSON.parseArray(data, MySpareBillBean.class));
            }

            @Override
            public void onFailure(String url, String msg) {
            }
        };
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText("备用金明细账");
        findViewById(R.id.rl_back).setOnClickListener(this);
        refreshLoadView = findViewById(R.id.refreshLoadView);
        adapter = new PettyCashSubsidiaryAdapter();
        refreshLoadView.setAdapter(adapter);
        refreshLoadView.setRefreshLoadListener(presenter);
        adapter.setOnItemClickListener(this);
        presenter.initData();
    }

    @Override
    public void onClick(View v) {
        // Only rl_back uses this listener; list taps go to onItemClick.
        finish();
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // The dialog receives the tapped MySpareBillBean itself, and the dialog's class name
        // serves as the fragment tag.
        new PettyCashDetailsDialog(adapter.getItem(position)).show(getSupportFragmentManager(), PettyCashDetailsDialog.class.getName());
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void emptyPage() {
        adapter.setEmptyView(R.layout.no_datas1, refreshLoadView.recyclerView);
    }

    @Override
    public void refreshLoadComplete() {
        refreshLoadView.refreshLoadComplete();
    }
}
