/*
 * Shows per-team employment statistics for one project on one day. A project id and a day-start
 * timestamp are kept in fields, and each change to either reloads the team list from the server
 * into the adapter. On start it fetches the open projects, takes the first one flagged as the
 * statistics default, then loads that project's teams for today. Picking a date, returning from
 * the project chooser with data, pulling to refresh, or a result code of 6 each call
 * getProjectTeamList again. Tapping a team opens a per-team screen with the current project, date
 * label and timestamp.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.EmploymentStatisticsAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.AllOpenProjectBean;
import com.renvovex.com.renvovex.bean.ProjectTeamBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.NoMoreUtils;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;

import java.util.Date;
import java.util.List;

public class EmploymentStatisticsActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.projectName)
    TextView projectName;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.text_layout)
    RelativeLayout textLayout;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * 0 means no project is selected. It stays 0 if no open project is flagged default, and in
     * that case the detail button refuses to open team management.
     */
    int projId;
    String projNameStr;
    EmploymentStatisticsAdapter employmentStatisticsAdapter;
    /**
     * Start-of-day timestamp sent as attendTime. It is set to today in initView and replaced only
     * by a picker choice that is not after now.
     */
    long attendTime;

    @Override
    protected int getLayoutResId() {
        return R.layout.employment_statistics_activity;
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("用工统计");
        tvDetail.setText("班组管理");
        employmentStatisticsAdapter = new EmploymentStatisticsAdapter();
        recyclerView.setAdapter(employmentStatisticsAdapter);
        employmentStatisticsAdapter.setOnItemClickListener(this);

        // Prepares the year, month and day lists before any picker can open; the date callback
        // below indexes those lists by the chosen positions.
        PickerViewUtils.initYMDList();
        Date today = DateUtils.getTimeOfDayStart(DateUtils.getDateNow());
        attendTime = DateUtils.getDateToTimeStamp(today);
        // This label is also passed to the team screen as timeStr, so its format matters beyond
        // display.
        tvDate.setText(DateUtils.getDateToString_YYYY_MM_DD_EN(today) + "  " + DateUtils.getDayOfWeekCN(today));
        // The first team-list load happens inside this call's success callback, after a default
        // project may have been chosen.
        getAllOpenProjectList();
        NoMoreUtils.isShowNoMore(EmploymentStatisticsActivity.this, recyclerView);
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    @OnClick({R.id.rl_back, R.id.rl_detail, R.id.dateLayout, R.id.projectNameLayout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_detail:
                if (projId == 0) {
                    DialogUtil.getInstance().makeToast(this,"请选择项目");
                } else {
                    Intent t_intent = new Intent(this, ProjectTeamActivity.class);
                    t_intent.putExtra("projId", projId);
                    t_intent.putExtra("projName", projNameStr);
                    // Request codes 1, 2 and 3 are not told apart in onActivityResult, so any
                    // result carrying data replaces the project.
                    startActivityForResult(t_intent, 2);
                }
                break;
            case R.id.dateLayout:
                PickerViewUtils.showYMD(this, new OptionsPickerView.OnOptionsSelectListener() {

                    // The positions are nested: options1 picks the year, option2 a month within
                    // that year, and options3 a day within that month. Together they give a
                    // year-month-day string that the parser below reads back.
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // 返回的分别是三个级别的选中位置
                        String tx = PickerViewUtils.yearList.get(options1) + "-" + PickerViewUtils.ymList.get(options1).get(option2) + "-" +
                                PickerViewUtils.ymdList.get(options1).get(option2).get(options3);
                        Date dateStr = DateUtils.getStringToDate_YYYY_MM_DD_EN(tx);
                        // Truncated to the start of the day so the stored timestamp has the same
                        // day-start form used for today in initView.
                        dateStr = DateUtils.getTimeOfDayStart(dateStr);
                        Date sysDate = DateUtils.getDateNow();//系统时间
                        int flat = DateUtils.compareDate(sysDate, dateStr);
                        if (flat == -1) {//选中日期在系统时间之后
                            DialogUtil.getInstance().makeToast(EmploymentStatisticsActivity.this, "不能选择今天以后的日期！");
                            return;
                        }
                        attendTime = DateUtils.getDateToTimeStamp(dateStr);
                        tvDate.setText(tx + "  " + DateUtils.getDayOfWeekCN(dateStr));
                        getProjectTeamList();
                    }
                });
                break;
            case R.id.projectNameLayout:
                Intent intent = new Intent(this, NewChooseProjectActivity.class);
                intent.putExtra("title", "选择项目");
                intent.putExtra("intentType", "c7");
                intent.putExtra("moduleType", 4);
                startActivityForResult(intent, 1);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returning screen that sends data sets the project, and a missing projId extra yields
        // 0. When data is present and resultCode is 6, the list is requested twice.
        if (data != null) {
            projId = data.getIntExtra("projId", 0);
            projNameStr = data.getStringExtra("projName");
            projectName.setText(projNameStr);
            getProjectTeamList();
        }
        if (resultCode == 6) {
            getProjectTeamList();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's current data, which the last successful load replaced.
        ProjectTeamBean projectTeamBean = employmentStatisticsAdapter.getData().get(position);
        Intent intent = new Intent(EmploymentStatisticsActivity.this, TeamStatisticsActivity.class);
        intent.putExtra("projId", projId);
        intent.putExtra("projName", projNameStr);
        intent.putExtra("timeStr", tvDate.getText().toString());
        intent.putExtra("attendTime", attendTime);
        intent.putExtra("projectTeamBean", projectTeamBean);
        startActivityForResult(intent, 3);
    }

    private void getProjectTeamList() {
        HttpParams params = new HttpParams();
        params.put("projId", projId);
        params.put("attendTime", attendTime);
        ApiUtils.get("https://gc.builder-app.example/app/workAndSalary/statistics/get_project_team_list", params, new APersenter(this) {
            @Override
            public void onSuccess(String method, String response) {
                // The response can arrive after the activity was closed; in that case touching its
                // views is skipped.
                if (isDestroyed()) {
                    return;
                }
                // An empty body hides text_layout and shows the empty layout instead of a list.
                if (TextUtils.isEmpty(response)) {
                    textLayout.setVisibility(View.GONE);
                    employmentStatisticsAdapter.setNewData(null);
                    employmentStatisticsAdapter.setEmptyView(R.layout.no_datas11, recyclerView);
                } else {
                    textLayout.setVisibility(View.VISIBLE);
                    List<ProjectTeamBean> projectTeamBeans = JSON.parseArray(response, ProjectTeamBean.class);
                    employmentStatisticsAdapter.setNewData(projectTeamBeans);
                }
            }

            @Override
            public void onFinish(String method) {
                if (isDestroyed()) {
                    return;
                }
                // Clears the pull-to-refresh spinner once the request finishes.
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(String method, String response) {

            }
        });

    }

    private void getAllOpenProjectList() {
        ApiUtils.get("https://gc.builder-app.example/app/homepage/getAllOpenProjectList", null, new APersenter(this) {
            @Override
            public void onSuccess(String method, String response) {
                // Only the first project with isStaticsDefault equal to 1 is taken, because the
                // loop breaks there.
                List<AllOpenProjectBean> allOpenProjectBeans = JSON.parseArray(response, AllOpenProjectBean.class);
                if (allOpenProjectBeans != null && !allOpenProjectBeans.isEmpty()) {
                    for (AllOpenProjectBean allOpenProjectBean : allOpenProjectBeans) {
                        if (allOpenProjectBean.getIsStaticsDefault() == 1) {
                            projId = allOpenProjectBean.getProjId();
                            projNameStr = allOpenProjectBean.getProjectName();
                            projectName.setText(projNameStr);
                            allOpenProjectBean.setChecked(true);
                            break;
                        }
                    }
                    // Both branches load the team list. With no default project, or no projects at
                    // all, it is requested with projId 0.
                    getProjectTeamList();
                }else{
                    getProjectTeamList();
                }

            }

            @Override
            public void onFailure(String method, String response) {

            }

        });
    }

    @Override
    public void onRefresh() {
        getProjectTeamList();
    }
}
