/*
 * Shows a list of urge reminders under the fixed title 催办. initView attaches a MessageUrgeAdapter
 * to the RefreshLoadView and asks MessageUrgePresenter to load data, and the IAction callback
 * getAdapter exposes that same adapter. No refresh listener is set on the view, the
 * refresh-complete and empty-page callbacks do nothing, and of the two buttons only back has an
 * action.
 */
package com.renvovex.com.renvovex.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.MessageUrgeAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.presenter.IAction;
import com.renvovex.com.renvovex.presenter.MessageUrgePresenter;
import com.renvovex.com.renvovex.widgets.RefreshLoadView;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class MessageUrgeActivity extends BaseActivity implements IAction {

    @BindView(R.id.iv_detail)
    ImageView ivDetail;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.refreshLoadView)
    RefreshLoadView refreshLoadView;

    MessageUrgeAdapter mMessageUrgeAdapter;
    MessageUrgePresenter mUrgePresenter;

    @Override
    protected void onInitPresenters() {
        mUrgePresenter = new MessageUrgePresenter(this, this);
        addPresenter(mUrgePresenter);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("催办");
        mMessageUrgeAdapter = new MessageUrgeAdapter();
        // The adapter is attached before initData so the list view already holds it when data
        // arrives.
        refreshLoadView.setAdapter(mMessageUrgeAdapter);
        mUrgePresenter.initData();

    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return mMessageUrgeAdapter;
    }

    @Override
    public void refreshLoadComplete() {

    }

    @Override
    public void emptyPage() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.urge_activity;
    }


    @OnClick({R.id.rl_back, R.id.rl_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            // The detail button is bound but does nothing on this screen.
            case R.id.rl_detail:
                break;
        }

    }

}
