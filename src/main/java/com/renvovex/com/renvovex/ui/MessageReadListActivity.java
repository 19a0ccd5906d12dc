/*
 * Shows one message list chosen by the module_type extra, which picks both the title from TITLES
 * and the adapter class. MessageReadPresenter gets the same module_type, is registered as the
 * RefreshLoadView's listener, and reaches back through IAction to read the adapter, show the empty
 * page and end the refresh animation. parseArgumentsFromIntent has to run before onInitPresenters,
 * and both before initView, because each step reads what the one before it set.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.ApprovingAdapter;
import com.renvovex.com.renvovex.adapter.MessagePayableAdapter;
import com.renvovex.com.renvovex.adapter.PettyCashChooseProjectAdapter;
import com.renvovex.com.renvovex.adapter.SysPowerAdapter;
import com.renvovex.com.renvovex.adapter.SystemMessageAdapter;
import com.renvovex.com.renvovex.adapter.WaitToOperateAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.presenter.IAction;
import com.renvovex.com.renvovex.presenter.MessageReadPresenter;
import com.renvovex.com.renvovex.widgets.RefreshLoadView;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 查阅消息列表：按 module_type（1 待我操作，2 审批中，3 应付款，4 我的权限，5 系统消息，6 备用金）显示
 */
public class MessageReadListActivity extends BaseActivity implements IAction, View.OnClickListener {

    /**
     * Index 0 is the fallback title, and indices 1 to 6 match the module_type values.
     */
    private static final String[] TITLES = {"查阅", "待我操作", "审批中", "应付款", "我的权限", "系统消息", "备用金"};
    private RefreshLoadView refreshLoadView;
    private BaseQuickAdapter adapter;
    private MessageReadPresenter presenter;
    private int module_type;

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // Defaults to 0 when missing, which gives the fallback title and SystemMessageAdapter.
        module_type = intent.getIntExtra("module_type", 0);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.message_read_list_activity;
    }

    @Override
    protected void onInitPresenters() {
        presenter = new MessageReadPresenter(this, this);
        // The type is copied into the presenter now, so module_type must already be parsed at this
        // point.
        presenter.module_type = module_type;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText(TITLES[module_type > 0 && module_type < TITLES.length ? module_type : 0]);
        findViewById(R.id.rl_back).setOnClickListener(this);
        switch (module_type) {
            case 1:
                adapter = new WaitToOperateAdapter();
                break;
            case 2:
                adapter = new ApprovingAdapter();
                break;
            case 3:
                adapter = new MessagePayableAdapter();
                break;
            case 4:
                adapter = new SysPowerAdapter();
                break;
            case 6:
                adapter = new PettyCashChooseProjectAdapter();
                break;
            // Type 5 and every unlisted value, including 0, share SystemMessageAdapter; only the
            // title tells them apart.
            default:
                adapter = new SystemMessageAdapter();
                break;
        }
        refreshLoadView = findViewById(R.id.refreshLoadView);
        refreshLoadView.setAdapter(adapter);
        // The presenter receives pull and load-more events, so it must already exist when initView
        // runs.
        refreshLoadView.setRefreshLoadListener(presenter);
        // Called last, once getAdapter already returns the adapter chosen above.
        presenter.initData();
    }

    @Override
    public void onClick(View v) {
        // Only the back row has this listener, so any click closes the screen.
        finish();
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void emptyPage() {
        // The empty layout is placed on the refresh view's inner recyclerView.
        adapter.setEmptyView(R.layout.no_datas1, refreshLoadView.recyclerView);
    }

    @Override
    public void refreshLoadComplete() {
        refreshLoadView.refreshLoadComplete();
    }
}
