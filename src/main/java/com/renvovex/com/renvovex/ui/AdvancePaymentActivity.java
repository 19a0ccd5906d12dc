/*
 * Shows a list of advance-payment balances and their total. The activity builds the adapter and
 * hands list loading to AdvancePaymentPresenter, which is also the list's refresh/load listener.
 * The presenter reports back through the ImprestAction callbacks. EventBus events re-run the load:
 * a SearchBean applies keywords, and any Integer clears the search. Tapping a row opens the
 * payment details for that row's enterprise.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.AdvancePaymentAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.ImprestBean;
import com.renvovex.com.renvovex.bean.ImprestVoBean;
import com.renvovex.com.renvovex.bean.SearchBean;
import com.renvovex.com.renvovex.bean.TeamBean;
import com.renvovex.com.renvovex.fragment.SearchFragment;
import com.renvovex.com.renvovex.presenter.AdvancePaymentPresenter;
import com.renvovex.com.renvovex.presenter.ImprestAction;
import com.renvovex.com.renvovex.widgets.RefreshLoadView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AdvancePaymentActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, ImprestAction {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.total)
    TextView total;
    @BindView(R.id.refreshLoadView)
    RefreshLoadView refreshLoadView;

    /**
     * Filled with ImprestBean rows; the presenter reaches it through getAdapter().
     */
    AdvancePaymentAdapter mAdvancePaymentAdapter;
    AdvancePaymentPresenter mAdvancePaymentPresenter;
    /**
     * Project ids taken from the launching intent and passed on to both the presenter and the
     * detail screen; null when the extra is absent.
     */
    String projIds;
    /**
     * The search box fragment declared in the layout; refresh() resets it.
     */
    SearchFragment mSearchFragment;

    @Override
    protected int getLayoutResId() {
        return R.layout.advance_payment_activity;
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        projIds = intent.getStringExtra("projIds");
    }

    @Override
    protected void onInitPresenters() {
        mAdvancePaymentPresenter = new AdvancePaymentPresenter(this, this);
        // Copied before any load runs so that every request the presenter makes is scoped to these
        // projects.
        mAdvancePaymentPresenter.projIds = projIds;
        addPresenter(mAdvancePaymentPresenter);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("预付款余额");
        // Looked up by id from the inflated layout, so the layout must contain this fragment or
        // refresh() will fail on a null reference.
        mSearchFragment = (SearchFragment) getSupportFragmentManager().findFragmentById(R.id.searchFragment);
        mAdvancePaymentAdapter = new AdvancePaymentAdapter();
        refreshLoadView.setAdapter(mAdvancePaymentAdapter);
        mAdvancePaymentAdapter.setOnItemClickListener(this);
        // Pull-to-refresh and load-more gestures go straight to the presenter, so initView relies
        // on onInitPresenters having already created it.
        refreshLoadView.setRefreshLoadListener(mAdvancePaymentPresenter);

        // First load; results arrive back through setData, getAdapter and refreshLoadComplete.
        mAdvancePaymentPresenter.initData();

        // Registered only after the presenter and fragment exist, because both bus handlers use
        // them; it is balanced by the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(SearchBean searchBean) {
        String keywords = searchBean.keywords;
        // The keywords stay on the presenter, so later refresh or load-more pages keep the same
        // filter until refresh() clears it.
        mAdvancePaymentPresenter.keywords = (keywords);
        mAdvancePaymentPresenter.initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast relies on the adapter holding only ImprestBean items.
        ImprestBean imprestBean = (ImprestBean) adapter.getItem(position);

        Intent intent = new Intent(this, PaymentDetailActivity.class);
        // Flag 3 selects the advance-payment mode of PaymentDetailActivity; projIds and the row's
        // entpId narrow the details to that enterprise.
        intent.putExtra("flag", 3);
        intent.putExtra("projIds", projIds);
        intent.putExtra("entpId", imprestBean.getEntpId());
        startActivity(intent);
    }

    @Override
    public void setData(ImprestVoBean imprestVoBean) {
        // Money_1 from the summary bean is shown with a yuan sign in front; a null value shows as
        // the text "null" after the sign.
        total.setText("¥" + imprestVoBean.getMoney_1());
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return mAdvancePaymentAdapter;
    }

    @Override
    public void emptyPage() {
    }

    @Override
    public void refreshLoadComplete() {
        // Ends the refresh or load-more spinner once the presenter has finished a request.
        refreshLoadView.refreshLoadComplete();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(Integer refresh) {
        // Any Integer posted on the default bus lands here. It clears the search fragment and the
        // presenter's keywords, then reloads the full, unfiltered list.
        mSearchFragment.init();
        mAdvancePaymentPresenter.keywords = (null);
        mAdvancePaymentPresenter.initData();
    }

    @Override
    public void teamList(List<TeamBean> list) {

    }
}
