/*
 * Lists collection-detail records for one project, with a team filter popup and keyword search.
 * The project id comes from the intent and is copied into CollectionDetailsPresenter, which also
 * serves as RefreshLoadView's refresh and load listener. The activity only changes the presenter's
 * teamId and keywords and calls initData to reload. Team names are requested on the first tap of
 * the filter row, arrive through initMenu and are then cached. Search and reset arrive as EventBus
 * events, so the activity registers in initView and unregisters in onDestroy.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.CollectionDetailsAdapter;
import com.renvovex.com.renvovex.adapter.TextMenuAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.CollectionDetailsBean;
import com.renvovex.com.renvovex.bean.Enterprise2Bean;
import com.renvovex.com.renvovex.bean.SearchBean;
import com.renvovex.com.renvovex.fragment.SearchFragment;
import com.renvovex.com.renvovex.presenter.CollectionDetailsPresenter;
import com.renvovex.com.renvovex.presenter.ICollectionDetails;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.widgets.RefreshLoadView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xyzlf.share.library.util.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CollectionDetailsActivity extends BaseActivity implements ICollectionDetails, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.refresh_load_view)
    RefreshLoadView refreshLoadView;
    @BindView(R.id.rcy_state)
    RecyclerView rcyState;
    @BindView(R.id.ll_pop)
    LinearLayout llPop;
    @BindView(R.id.iv_fall)
    ImageView ivFall;
    @BindView(R.id.tv_filter_state)
    TextView tvFilterState;
    CollectionDetailsAdapter mCollectionDetailsAdapter;
    CollectionDetailsPresenter mCollectionDetailsPresenter;
    SearchFragment mSearchFragment;
    TextMenuAdapter mTextMenuAdapter;
    /**
     * Team menu cache. It stays null until initMenu receives a non-empty list; after that, filter
     * taps reuse it without asking the presenter again.
     */
    List<Enterprise2Bean> list;
    /**
     * 0 when the intent has no "projId" extra. It is also passed on to OutStockDetailsActivity
     * with each record tap.
     */
    int projId;

    @Override
    protected void onInitPresenters() {
        mCollectionDetailsPresenter = new CollectionDetailsPresenter(this, this);
        // The int is copied here, so the presenter does not see a later change to this field.
        mCollectionDetailsPresenter.projId = projId;
        addPresenter(mCollectionDetailsPresenter);
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        projId = intent.getIntExtra("projId", 0);
    }

    /**
     * This uses mCollectionDetailsPresenter as the refresh listener and to load the first page, so
     * onInitPresenters must already have run. Both adapters report their taps to this activity.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("领用明细");
        mCollectionDetailsAdapter = new CollectionDetailsAdapter();
        refreshLoadView.setAdapter(mCollectionDetailsAdapter);
        refreshLoadView.setRefreshLoadListener(mCollectionDetailsPresenter);
        mCollectionDetailsAdapter.setOnItemClickListener(this);
        mSearchFragment = ((SearchFragment) getSupportFragmentManager().findFragmentById(R.id.searchFragment));
        mTextMenuAdapter = new TextMenuAdapter();
        rcyState.setLayoutManager(new LinearLayoutManager(this));
        rcyState.setAdapter(mTextMenuAdapter);
        mTextMenuAdapter.setOnItemClickListener(this);
        EventBus.getDefault().register(this);
        mCollectionDetailsPresenter.initData();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.collection_details_activity;
    }

    @OnClick({R.id.rl_back, R.id.rl_choose_state, R.id.ll_pop})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_choose_state:
                CommonUtil.hideSoftInput(view);
                // The first tap asks the presenter for teams, and the popup opens later from
                // initMenu. Later taps open the popup straight from the cached list.
                if (list == null) {
                    mCollectionDetailsPresenter.getEnterpriseList();
                } else {
                    if (list.isEmpty()) {
                        ToastUtil.showToast(this, "暂无班组", false);
                        return;
                    }
                    mTextMenuAdapter.setNewData(list);
                    llPop.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ll_pop:
                // Tapping the popup's own container closes it and leaves the filter unchanged.
                llPop.setVisibility(View.GONE);
                break;
            case R.id.rl_back:
                finish();
                break;
        }
    }


    @Override
    public BaseQuickAdapter getAdapter() {
        return mCollectionDetailsAdapter;
    }

    @Override
    public void refreshLoadComplete() {
        refreshLoadView.refreshLoadComplete();
    }

    @Override
    public void emptyPage() {
        mCollectionDetailsAdapter.setEmptyView(R.layout.no_datas1, refreshLoadView.recyclerView);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Both lists report taps here, and the adapter type tells them apart. A record tap opens
        // OutStockDetailsActivity with the project id and that record's id. A tap from any other
        // adapter is a team choice.
        if (adapter instanceof CollectionDetailsAdapter) {
            CollectionDetailsBean collectionDetailsBean = mCollectionDetailsAdapter.getData().get(position);
            Intent intent = new Intent(this, OutStockDetailsActivity.class);
            intent.putExtra("projId", projId);
            intent.putExtra("id", collectionDetailsBean.getId());
            startActivity(intent);
        } else {
            Enterprise2Bean enterprise2Bean = (Enterprise2Bean) adapter.getData().get(position);
            tvFilterState.setText(enterprise2Bean.getMenuText());
            tvFilterState.setTextColor(Color.parseColor("#37cc37"));
            llPop.setVisibility(View.GONE);
            // The chosen team id stays on the presenter until reset sets it back to 0. The spinner
            // is shown before the reload starts.
            mCollectionDetailsPresenter.teamId = enterprise2Bean.getTeamId();
            refreshLoadView.setRefreshing(true);
            mCollectionDetailsPresenter.initData();
        }
    }


    /**
     * Runs on the main thread for each SearchBean on the default bus. The new keywords replace the
     * old ones, and the current team filter is kept.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(SearchBean searchBean) {
        mCollectionDetailsPresenter.keywords = searchBean.keywords;
        refreshLoadView.setRefreshing(true);
        mCollectionDetailsPresenter.initData();
    }

    /**
     * Receives every Integer posted to the default bus, whatever its value. It clears the team
     * filter, the keywords and the label, but it does not call initData itself.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reset(Integer b) {
        llPop.setVisibility(View.GONE);
        mCollectionDetailsPresenter.teamId = 0;
        mCollectionDetailsPresenter.keywords = null;
        tvFilterState.setText(null);
        tvFilterState.setTextColor(getResources().getColor(R.color.text_black));
        mSearchFragment.init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Callback for the team request. A null or empty result shows a toast and leaves list null, so
     * the next tap asks again.
     */
    @Override
    public void initMenu(List<Enterprise2Bean> list) {
        if (list == null || list.isEmpty()) {
            ToastUtil.showToast(this, "暂无班组", false);
            return;
        }
        this.list = list;
        mTextMenuAdapter.setNewData(list);
        llPop.setVisibility(View.VISIBLE);
    }
}
