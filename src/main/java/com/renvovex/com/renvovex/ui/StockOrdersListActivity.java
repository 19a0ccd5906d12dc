/*
 * Shows stock orders in a refreshable list. StockOrdersPresenter loads the list, acts as its
 * refresh listener, and calls back through IAction for the adapter, completion and the empty page.
 * When no login user name is stored, the screen logs in automatically before loading, and leaving
 * it opens the main screen instead of just finishing. Tapping an order opens its offers screen. A
 * result of 6 from there closes this list as well, and 7 reloads it.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.StockOrdersAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.LoginBean;
import com.renvovex.com.renvovex.bean.StockOrdersBean;
import com.renvovex.com.renvovex.presenter.IAction;
import com.renvovex.com.renvovex.presenter.StockOrdersPresenter;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.widgets.RefreshLoadView;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class StockOrdersListActivity extends BaseActivity implements IAction, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.refreshLoadView)
    RefreshLoadView refreshLoadView;
    StockOrdersAdapter mStockOrdersAdapter;
    StockOrdersPresenter mStockOrdersPresenter;
    boolean isPush;
    LoginBean.Login login;

    @Override
    protected void onInitPresenters() {
        // initView hands mStockOrdersPresenter to the refresh view and calls initData on it, so
        // the presenter must exist before initView runs.
        addPresenter(mStockOrdersPresenter = new StockOrdersPresenter(this, this));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("存量订单");
        refreshLoadView.setRefreshLoadListener(mStockOrdersPresenter);
        mStockOrdersAdapter = new StockOrdersAdapter();
        refreshLoadView.setAdapter(mStockOrdersAdapter);
        mStockOrdersAdapter.setOnItemClickListener(this);
        // isPush is set here and later decides which exit onFinish takes. The login delivered by
        // auto-login is kept so it can be passed to the main screen.
        if (TextUtils.isEmpty(AppContext.loginUserName)) {
            isPush = true;
            CommonUtil.autoLogin(this, new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    login = (LoginBean.Login) msg.obj;
                    mStockOrdersPresenter.initData();
                    return false;
                }
            });
        } else {
            mStockOrdersPresenter.initData();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.stock_orders_list_activity;
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        onFinish();
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return mStockOrdersAdapter;
    }

    @Override
    public void refreshLoadComplete() {
        refreshLoadView.refreshLoadComplete();
    }

    @Override
    public void emptyPage() {
        // The empty layout is attached to the list's recycler view.
        mStockOrdersAdapter.setEmptyView(R.layout.no_datas50, refreshLoadView.recyclerView);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        StockOrdersBean stockOrdersBean = (StockOrdersBean) adapter.getItem(position);
        Intent intent = new Intent(this, StockOrdersOffersActivity.class);
        intent.putExtra("stockOrdersBean", stockOrdersBean);
        // Request code 1 is used, but onActivityResult checks only result codes.
        startActivityForResult(intent, 1);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 6 is passed up to the caller and this screen closes. Result 7 reloads the list
        // from the start.
        if (resultCode == 6) {
            setResult(6);
            onFinish();
        }
        if (resultCode == 7) {
            mStockOrdersPresenter.initData();
        }
    }

    @Override
    public void onBackPressed() {
        onFinish();
    }

    /**
     * Both the back button and the system back key come here, so the auto-login case always ends
     * on the main screen.
     */
    private void onFinish() {
        if (isPush) {
            CommonUtil.toMainActivity(this, login);
        } else {
            finish();
        }
    }
}
