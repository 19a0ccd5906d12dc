/*
 * Lists per-worker labor-hour ledger rows for one project and lets the user narrow them by team
 * and keyword. The filters live in projTeamId and keywords: the team picker sets the first, and a
 * SearchBean posted on EventBus sets the second. Both then call getGongshitaizhangList, which
 * rebuilds the request from whatever filters are set. Pull-to-refresh clears both filters and
 * reloads. A header view carries the worker count, and tapping a row or a row child opens the
 * record detail or the worker info screen.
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
import com.renvovex.com.renvovex.adapter.LaborHourLedgerAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.LaborHourLedgerBean;
import com.renvovex.com.renvovex.bean.ProjectTeam2Bean;
import com.renvovex.com.renvovex.bean.SearchBean;
import com.renvovex.com.renvovex.fragment.SearchFragment;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.NoMoreUtils;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 工时台账
 */
public class LaborHourLedgerActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_team)
    TextView tvTeam;
    LaborHourLedgerAdapter mLaborHourLedgerAdapter;
    /**
     * Count label inside the list header, set from the number of rows returned.
     */
    TextView workerCount;

    @Override
    protected int getLayoutResId() {
        return R.layout.labor_hour_ledger_activity;
    }

    /**
     * Project from the Intent, default 0; it is sent with every request.
     */
    int projId;
    /**
     * Selected team id; 0 means no team filter, and getGongshitaizhangList then omits the
     * parameter.
     */
    int projTeamId;
    /**
     * Search keywords; null or empty means no keyword filter.
     */
    String keywords;

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        projId = intent.getIntExtra("projId",0);
    }

    SearchFragment mSearchFragment;

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("工时台账");
        mSearchFragment = (SearchFragment) getSupportFragmentManager().findFragmentById(R.id.searchFragment);
        // Registered here so search() receives SearchBean events; onDestroy unregisters to balance
        // it.
        EventBus.getDefault().register(this);
        View heardView = LayoutInflater.from(this).inflate(R.layout.labor_hour_ledger_heard_view, null);
        workerCount = heardView.findViewById(R.id.worker_count);
        mLaborHourLedgerAdapter = new LaborHourLedgerAdapter();
        // The header holds workerCount, so the count sits above the rows.
        mLaborHourLedgerAdapter.addHeaderView(heardView);
        recycleView.setAdapter(mLaborHourLedgerAdapter);
        mLaborHourLedgerAdapter.setOnItemClickListener(this);
        mLaborHourLedgerAdapter.setOnItemChildClickListener(this);
        swipeRefreshLayout.setOnRefreshListener(this);
        NoMoreUtils.isShowNoMore(this,recycleView);
        // The first load sends only projId, because no team or keywords are set yet.
        getGongshitaizhangList();
    }

    @Override
    protected void onInitPresenters() {

    }



    @OnClick({R.id.rl_back, R.id.tv_team})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_team:
                getEntpTeamList();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(SearchBean searchBean){
        keywords = searchBean.keywords;
        getGongshitaizhangList();
    }

    private void getEntpTeamList() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("projId",projId);
        ApiUtils.get("https://api.example/app//workAndSalary/jigong/new/getProjectTeam2List", httpParams, new APersenter(this) {
            @Override
            public void onSuccess(String message, String data) {
                // The response is dropped if the activity was destroyed while the request was in
                // flight, so no picker opens on a finished screen.
                if (LaborHourLedgerActivity.this.isDestroyed())
                    return;
                List<ProjectTeam2Bean> list = JSON.parseArray(data, ProjectTeam2Bean.class);
                PickerViewUtils.show(mContext, list, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // options1 indexes the list given to the picker; e.g. picking the third
                        // team gives list.get(2), whose id becomes projTeamId before the reload.
                        ProjectTeam2Bean projectTeam2Bean = list.get(options1);
                        tvTeam.setText(projectTeam2Bean.getTeamName());
                        CommonUtil.setGrCompoundDrawables(tvTeam,true);
                        projTeamId = projectTeam2Bean.getId();
                        getGongshitaizhangList();
                    }
                });
            }

            @Override
            public void onFailure(String status, String message) {

            }


        });
    }

    @Override
    public void onRefresh() {
        // Refresh clears the team label, team id and keywords and calls the search fragment's
        // init, so the reload covers the whole project.
        tvTeam.setText(null);
        projTeamId = 0;
        keywords = null;
        mSearchFragment.init();
        CommonUtil.setGrCompoundDrawables(tvTeam,false);
        getGongshitaizhangList();
    }

    /**
     * 获取工时台账列表
     */
    private void getGongshitaizhangList() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("projId", projId);
        // Team and keyword parameters are added only when set, so an unfiltered request carries
        // projId alone.
        if (projTeamId != 0) {
            httpParams.put("projTeamId", projTeamId);
        }
        if (!TextUtils.isEmpty(keywords)){
            httpParams.put("keywords", keywords);
        }
        ApiUtils.get("https://api.example/app//workAndSalary/jigong/new/getGongshitaizhangList", httpParams, new APersenter(this) {
            @Override
            public void onSuccess(String message, String data) {
                if (LaborHourLedgerActivity.this.isDestroyed())
                    return;
                List<LaborHourLedgerBean> list = JSON.parseArray(data, LaborHourLedgerBean.class);
                mLaborHourLedgerAdapter.setNewData(list);
                // With rows, the header shows the count, e.g. 5 rows gives 5人. With no rows the
                // empty layout is shown, and the count text keeps its earlier value.
                if (list!=null&&!list.isEmpty()){
                    workerCount.setText(list.size()+"人");
                }else {
                    mLaborHourLedgerAdapter.setEmptyView(R.layout.no_datas102, recycleView);
                }
            }

            @Override
            public void onFinish(String message) {
                // Clears the pull-to-refresh spinner once the request ends.
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(String status, String message) {

            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped row's project, worker name and record_worker_id are passed to the record
        // detail screen.
        LaborHourLedgerBean item = (LaborHourLedgerBean) adapter.getItem(position);
        Intent intent = new Intent(this,LaborHourRecordDetailActivity.class);
        intent.putExtra("projId",projId);
        intent.putExtra("workerName",item.getWorkerName());
        intent.putExtra("record_worker_id",item.getRecord_worker_id());
        startActivity(intent);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // A tap on a child view inside a row opens the worker info screen, keyed by workerNo and
        // projId.
        LaborHourLedgerBean item = (LaborHourLedgerBean) adapter.getItem(position);
        Intent intent = new Intent(this, WorkInfoActivity.class);
        intent.putExtra("workerNo", item.getWorkerNo());
        intent.putExtra("projId", projId);
        startActivity(intent);
    }
}
