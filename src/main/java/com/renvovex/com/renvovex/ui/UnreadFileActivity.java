package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.SendTextAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.base.BaseRefreshLoadPresenter;
import com.renvovex.com.renvovex.bean.ReceiveSendBean;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.presenter.IAction;
import com.renvovex.com.renvovex.widgets.RefreshLoadView;
import com.renvovex.com.renvovex.widgets.Urls;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 未读文件：我收到且未读的文件，点击查看详情
 */
public class UnreadFileActivity extends BaseActivity implements IAction, BaseQuickAdapter.OnItemClickListener, View.OnClickListener {

    private RefreshLoadView refreshLoadView;
    private SendTextAdapter adapter;
    private BaseRefreshLoadPresenter<IAction> presenter;

    @Override
    protected int getLayoutResId() {
        return R.layout.unread_file_activity;
    }

    @Override
    protected void onInitPresenters() {
        presenter = new BaseRefreshLoadPresenter<IAction>(this, this) {
            @Override
            protected void getListData() {
                super.getListData();
                httpParams.put("isRead", 0);
                ApiUtils.get(Urls.GETTEAMFILEACCEPTLIST, httpParams, this);
            }

            @Override
            public void onSuccess(String url, String data) {
                if (isDetached()) return;
                loadListData(JSON.parseObject(data, ReceiveSendBean.class).getData());
            }

            @Override
            public void onFailure(String url, String msg) {
            }
        };
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText("未读文件");
        findViewById(R.id.rl_back).setOnClickListener(this);
        refreshLoadView = findViewById(R.id.refreshLoadView);
        adapter = new SendTextAdapter(this);
        adapter.fileType = 2;
        refreshLoadView.setAdapter(adapter);
        refreshLoadView.setRefreshLoadListener(presenter);
        adapter.setOnItemClickListener(this);
        presenter.initData();
    }

    @Override
    public void onClick(View v) {
        finish();
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        Intent intent = new Intent(this, SendTextDetailsActivity.class);
        intent.putExtra("sendTextBean", adapter.getItem(position));
        intent.putExtra("fileType", 2);
        startActivityForResult(intent, 3);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.initData();
        setResult(RESULT_OK);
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
