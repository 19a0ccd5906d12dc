/*
 * Lists the teams of the chosen project, with search, pull-to-refresh, and links to team records
 * and staff management. On start it fetches the open projects, takes the first one marked as the
 * record default as the current project, then loads that project's teams. projId, projNameStr and
 * keywords are shared state read by getProjectTeamList, so each entry point sets them before
 * calling it. Search text arrives as EventBus events while the screen is registered, between
 * onResume and onStop.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.RecordWorkAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.AllOpenProjectBean;
import com.renvovex.com.renvovex.bean.ProjectTeamBean;
import com.renvovex.com.renvovex.bean.SearchBean;
import com.renvovex.com.renvovex.fragment.SearchFragment;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.NoMoreUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecordWorkActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener,
        SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.projectName)
    TextView projectName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.search_layout)
    FrameLayout searchLayout;
    RecordWorkAdapter recordWorkAdapter;
    /**
     * 0 means no project is chosen yet, and rl_detail then refuses to open staff management.
     */
    int projId;
    String projNameStr;
    SearchFragment mSearchFragment;
    /**
     * The last search text; when it is empty or null, the team request has no keywords filter.
     */
    String keywords;
    /**
     * Used only to find the default project, whose checked flag is set.
     */
    List<AllOpenProjectBean> mAllOpenProjectBeanList;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @Override
    protected int getLayoutResId() {
        return R.layout.record_work_activity;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("实名记工");
        tvDetail.setText("人员管理");
        mSearchFragment = (SearchFragment) getSupportFragmentManager().findFragmentById(R.id.searchFragment);
        recordWorkAdapter = new RecordWorkAdapter();
        recyclerView.setAdapter(recordWorkAdapter);
        recordWorkAdapter.setOnItemClickListener(RecordWorkActivity.this);
        getAllOpenProjectList();
        swipeRefreshLayout.setOnRefreshListener(RecordWorkActivity.this);
        NoMoreUtils.isShowNoMore(this, recyclerView);
    }

    /**
     * Runs on the main thread for each SearchBean posted while the screen is registered; it
     * replaces keywords and reloads, so a blank search clears the filter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(SearchBean eventBean) {
        keywords = eventBean.keywords;
        getProjectTeamList();
    }

    @Override
    protected void onInitPresenters() {

    }

    @OnClick({R.id.rl_back, R.id.rl_detail, R.id.projectNameLayout})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.projectNameLayout://选择项目
                // Request code 2; the chosen project comes back through onActivityResult.
                Intent projIntent = new Intent(this, NewChooseProjectActivity.class);
                projIntent.putExtra("title", "选择项目");
                projIntent.putExtra("intentType", "c7");
                projIntent.putExtra("moduleType", 5);
                startActivityForResult(projIntent, 2);
                break;
            case R.id.rl_detail:
                if (projId == 0) {
                    DialogUtil.getInstance().makeToast(this, "请选择项目");
                    return;
                }
                Intent intent = new Intent(this, ProjectTeamActivity.class);
                intent.putExtra("projId", projId);
                intent.putExtra("projName", projNameStr);
                startActivityForResult(intent, 1);
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result that carries data is treated as a project choice: a missing "projId" extra
        // resets projId to 0, and projName may be null.
        if (data != null) {
            projId = data.getIntExtra("projId", 0);
            projNameStr = data.getStringExtra("projName");
            projectName.setText(projNameStr);
            getProjectTeamList();
        }
        // A result with code 6, or any return from the team record screen (request 3), reloads the
        // teams even when no data came back.
        if (resultCode == 6)
            getProjectTeamList();
        else if (requestCode == 3)
            getProjectTeamList();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume can run again without onStop, so avoid a second registration
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // While the screen is stopped it is unregistered, so searches posted then are not
        // received; onResume registers it again.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sends projId, plus keywords when they are non-empty. An empty reply clears the list and
     * shows the no-data layout. The search bar is hidden only when no keywords were used, so a
     * search with no hits keeps the bar available for editing the query. onFinish stops the
     * refresh spinner after both success and failure.
     */
    private void getProjectTeamList() {
        HttpParams params = new HttpParams();
        params.put("projId", projId);
        if (!TextUtils.isEmpty(keywords))
            params.put("keywords", keywords);
        ApiUtils.get("https://server.example/app/workAndSalary/record/get_project_team_list", params, new APersenter(this) {
            @Override
            public void onSuccess(String msg, String response) {
                if (isDestroyed()) return;
                if (TextUtils.isEmpty(response)) {
                    if (TextUtils.isEmpty(keywords))
                        searchLayout.setVisibility(View.GONE);
                    recordWorkAdapter.setNewData(null);
                    recordWorkAdapter.setEmptyView(R.layout.no_datas10, recyclerView);
                    return;
                } else {
                    searchLayout.setVisibility(View.VISIBLE);
                    // fastjson parses the reply as an array of ProjectTeamBean.
                    List<ProjectTeamBean> projectTeamBeanList = JSON.parseArray(response, ProjectTeamBean.class);
                    recordWorkAdapter.setNewData(projectTeamBeanList);
                }
            }

            @Override
            public void onFailure(String msg, String response) {
            }

            @Override
            public void onFinish(String msg) {
                if (isDestroyed()) return;
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ProjectTeamBean bean = recordWorkAdapter.getData().get(position);
        if (bean.getWorker_count() == 0) {
            DialogUtil.getInstance().makeToast(this, "班组暂无人员");
            return;
        }
        Intent intent = new Intent(this, TeamDailyRecordActivity.class);
        intent.putExtra("projId", projId);
        intent.putExtra("team", bean);
        intent.putExtra("teamId", bean.getTeamId());
        intent.putExtra("teamName", bean.getTeamName());
        startActivityForResult(intent, 3);
    }

    /**
     * 获取所有关联项目
     */
    private void getAllOpenProjectList() {
        // With null params the request carries no query. The loop stops at the first project whose
        // isRecordDefault is 1; if none matches, projId stays as it was.
        ApiUtils.get("https://server.example/app/homepage/getAllOpenProjectList", null, new APersenter(this) {
            @Override
            public void onSuccess(String msg, String response) {

                mAllOpenProjectBeanList = JSON.parseArray(response, AllOpenProjectBean.class);

                if (mAllOpenProjectBeanList != null && !mAllOpenProjectBeanList.isEmpty()) {
                    for (AllOpenProjectBean bean : mAllOpenProjectBeanList) {
                        if (bean.getIsRecordDefault() == 1) {
                            projId = bean.getProjId();
                            projNameStr = bean.getProjectName();
                            projectName.setText(bean.getProjectName());
                            bean.setChecked(true);
                            break;
                        }
                    }
                }
                // Runs whether or not a default was found, including when the list is null or
                // empty.
                getProjectTeamList();
            }

            @Override
            public void onFailure(String msg, String response) {
            }
        });
    }

    @Override
    public void onRefresh() {
        getProjectTeamList();
    }
}
