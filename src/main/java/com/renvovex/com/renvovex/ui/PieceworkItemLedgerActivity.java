/*
 * Shows the ledger of one piecework item for a project: a header with worker count, amount and
 * unit, and a list of work rows. initView builds the header and adapter, registers for EventBus
 * events and starts the first load. getJJXTaiZhang sends the item id, project id and optional
 * keywords and, on success, parses the JSON data into JijianDetailXVO for setData. A search event
 * sets keywords and reloads, while pull-to-refresh resets the search fragment and reloads without
 * them. Row clicks open a detail screen for result, and a result of 6 from it reloads the list.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.JiJianDetailAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.JiJianBean;
import com.renvovex.com.renvovex.bean.JiJianWork;
import com.renvovex.com.renvovex.bean.JijianDetailXVO;
import com.renvovex.com.renvovex.bean.SearchBean;
import com.renvovex.com.renvovex.dialog.JiJianDetailDialog;
import com.renvovex.com.renvovex.fragment.SearchFragment;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.NoMoreUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 计件项台账
 */
public class PieceworkItemLedgerActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.amount)
    TextView amount;
    /**
     * Required: initView and getJJXTaiZhang call methods on it, so an intent without "jiJianBean"
     * ends in a NullPointerException.
     */
    JiJianBean jiJianBean;
    /**
     * These two views live in the list header, not in the activity layout, so initView looks them
     * up from the inflated header.
     */
    TextView workerCount;
    TextView unit;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    JiJianDetailAdapter mJiJianDetailAdapter;
    /**
     * Defaults to 0 when the intent has no "projId".
     */
    int projId;
    SearchFragment mSearchFragment;
    /**
     * Null or empty means no filter; set by search events and cleared by refresh.
     */
    String keywords;

    @Override
    protected int getLayoutResId() {
        return R.layout.piecework_item_ledger_activity;
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        projId = intent.getIntExtra("projId", 0);
        jiJianBean = (JiJianBean) intent.getSerializableExtra("jiJianBean");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("计件项台账");
        tvDetail.setText(jiJianBean.getJijian_no());
        // Inflated with no parent and added as the adapter header, so it scrolls with the rows.
        View view = LayoutInflater.from(this).inflate(R.layout.piecework_item_ledger_heard_view, null);
        workerCount = view.findViewById(R.id.worker_count);
        unit = view.findViewById(R.id.unit);
        mJiJianDetailAdapter = new JiJianDetailAdapter();
        mJiJianDetailAdapter.isHideCheckBox = true;
        mJiJianDetailAdapter.addHeaderView(view);
        recycleView.setAdapter(mJiJianDetailAdapter);

        mJiJianDetailAdapter.setOnItemClickListener(this);
        mJiJianDetailAdapter.setOnItemChildClickListener(this);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        mSearchFragment = (SearchFragment) getSupportFragmentManager().findFragmentById(R.id.searchFragment);
        // Registered here and unregistered in onDestroy, so search events reach this screen only
        // while it exists.
        EventBus.getDefault().register(this);
        NoMoreUtils.isShowNoMore(this, recycleView);
        getJJXTaiZhang();
    }

    @Override
    protected void onInitPresenters() {

    }

    @OnClick({R.id.rl_back, R.id.tv_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_detail:
                JiJianDetailDialog jiJianDetailDialog = new JiJianDetailDialog();
                jiJianDetailDialog.jiJianBean = jiJianBean;
                jiJianDetailDialog.hide = true;
                jiJianDetailDialog.show(getSupportFragmentManager(), JiJianDetailDialog.class.getName());
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(SearchBean searchBean) {
        keywords = searchBean.keywords;
        getJJXTaiZhang();
    }

    @Override
    public void onRefresh() {
        // Clears the search UI and the stored keywords together so the reload is unfiltered.
        mSearchFragment.init();
        keywords = null;
        getJJXTaiZhang();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void getJJXTaiZhang() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("jijian_id", jiJianBean.getId());
        httpParams.put("projId", projId);
        // The keywords parameter is sent only when there is text.
        if (!TextUtils.isEmpty(keywords)) {
            httpParams.put("keywords", keywords);
        }
        ApiUtils.get("https://api.example/app//workAndSalary/jijian/getJJXTaiZhang", httpParams, new APersenter(this) {

            @Override
            public void onFinish(String code) {
                // Stops the pull-to-refresh spinner.
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onSuccess(String msg, String data) {
                // A response that arrives after the screen closed is dropped without touching
                // views.
                if (isDestroyed()) {
                    return;
                }
                JijianDetailXVO jijianDetailXVO = JSON.parseObject(data, JijianDetailXVO.class);
                setData(jijianDetailXVO);
            }

            @Override
            public void onFailure(String code, String msg) {

            }
        });
    }

    private void setData(JijianDetailXVO jijianDetailXVO) {
        // Null data leaves the current header and list as they are.
        if (jijianDetailXVO == null) {
            return;
        }

        // For example, a worker count of 12 shows as "12人".
        workerCount.setText(jijianDetailXVO.getWorker_count() + "人");
        amount.setText(jijianDetailXVO.getAmount());
        unit.setText("单位 " + jijianDetailXVO.getUnit());
        // Replaces all rows; an empty or null list also gets the no-data view.
        mJiJianDetailAdapter.setNewData(jijianDetailXVO.getLists());
        if (jijianDetailXVO.getLists() == null || jijianDetailXVO.getLists().isEmpty()) {
            mJiJianDetailAdapter.setEmptyView(R.layout.no_datas97, recycleView);
        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The clicked row is a JiJianWork; its item, row and project go to the detail screen.
        JiJianWork jiJianWork = (JiJianWork) adapter.getItem(position);
        Intent intent = new Intent(this, PieceworkItemLedgerDetailActivity.class);
        intent.putExtra("jiJianBean", jiJianBean);
        intent.putExtra("jiJianWork", jiJianWork);
        intent.putExtra("projId", projId);
        // Request code 1; onActivityResult reloads when the detail screen returns 6.
        startActivityForResult(intent, 1);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        JiJianWork jiJianWork = (JiJianWork) adapter.getItem(position);
        Intent intent = new Intent(this, WorkInfoActivity.class);// 农名工详情
        // A child-view click opens the worker's details, keyed by workerNo and project.
        intent.putExtra("workerNo", jiJianWork.getWorkerNo());
        intent.putExtra("projId", projId);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the child screen reports 6.
        if (resultCode == 6) {
            getJJXTaiZhang();
        }
        // Any return from a child screen marks this screen's result as 6 for its own caller.
        setResult(6);
    }
}
