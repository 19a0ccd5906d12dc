/*
 * Shows one day's attendance records, filterable by date, project, team and keyword, with a header
 * count and a tap-through to a per-worker detail screen. Every filter change funnels into
 * kaoqinSelectAttendRecordList, which builds query parameters from attendTime, projId, teamId and
 * keywords; setData then renders the parsed TodayAttendVO. The date, project and team pickers
 * share one listener, and the flag field tells it which picker is open, so flag is set before each
 * picker is shown. Project and team lists are fetched on first tap and kept in fields. Keyword
 * searches arrive over EventBus, which is registered in initView and unregistered in onDestroy.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.CheckInAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.ProjectsBean;
import com.renvovex.com.renvovex.bean.SearchBean;
import com.renvovex.com.renvovex.bean.TeamBean;
import com.renvovex.com.renvovex.bean.TodayAttendRecord;
import com.renvovex.com.renvovex.bean.TodayAttendVO;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 考勤打卡
 */

public class CheckInActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * Holds the last parsed response. onItemClick indexes into its list, so it must match what the
     * adapter shows.
     */
    TodayAttendVO todayAttendVO;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.tv_filter_state1)
    TextView tvFilterState1;
    @BindView(R.id.tv_filter_state2)
    TextView tvFilterState2;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    CheckInAdapter punchAttendanceAdapter;
    /**
     * Date text in year-month-day form separated by "-". It comes from the intent extra or the
     * date picker and is sent as time_str.
     */
    String attendTime;
    /**
     * 0 means no filter; only values above 0 are added to the request.
     */
    int projId = 0;
    int teamId = 0;
    String keywords;
    /**
     * Null until the first fetch; an empty list means none were returned.
     */
    List<TeamBean> teamBeans;
    List<ProjectsBean> projectsList;

    @Override
    protected int getLayoutResId() {
        return R.layout.check_in_activity;
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        attendTime = intent.getStringExtra("attendTime");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        attendTime = intent.getStringExtra("attendTime");
        time.setText(attendTime + "    " + DateUtils.getDayOfWeekCN(DateUtils.getStringToDate_YYYY_MM_DD_EN(attendTime)));
        keywords = null;
        teamId = 0;
        tvFilterState2.setText(null);
        kaoqinSelectAttendRecordList();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Builds the year, month and day lists that the date branch of optionsSelectListener
        // indexes into.
        PickerViewUtils.initYMDList();
        tvTitle.setText("考勤打卡");
        time.setText(attendTime + "    " + DateUtils.getDayOfWeekCN(DateUtils.getStringToDate_YYYY_MM_DD_EN(attendTime)));
        swipeRefreshLayout.setOnRefreshListener(this);
        punchAttendanceAdapter = new CheckInAdapter();

        // The header is inflated without a parent. setData later looks up statistics_count inside
        // it.
        View inflate = getLayoutInflater().inflate(R.layout.attend_valid_header_layout, null, false);
        punchAttendanceAdapter.setHeaderView(inflate);

        recycleView.setAdapter(punchAttendanceAdapter);
        punchAttendanceAdapter.setOnItemClickListener(this);

        kaoqinSelectAttendRecordList();

        EventBus.getDefault().register(this);
    }

    @OnClick({R.id.rl_back, R.id.time, R.id.rl_choose_state1, R.id.rl_choose_state2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.time:
                flag = 0;
                if (attendTime != null) {
                    // Expects three numeric parts. Each part is parsed with Integer.parseInt, so a
                    // part that is not a number throws NumberFormatException.
                    String[] split = attendTime.split("-");
                    PickerViewUtils.showYMD(CheckInActivity.this, Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2]), optionsSelectListener);
                } else {
                    PickerViewUtils.showYMD(CheckInActivity.this, optionsSelectListener);
                }
                break;
            case R.id.rl_choose_state1:
                // On the first tap, the list is fetched and the success callback opens the picker.
                // Later taps reuse the cached list.
                if (projectsList == null) {
                    getProjectList();
                } else {
                    flag = 2;
                    if (projectsList.isEmpty()) {
                        DialogUtil.getInstance().makeToast(this, "暂无项目");
                        return;
                    }
                    PickerViewUtils.show(CheckInActivity.this, projectsList, optionsSelectListener);
                }

                break;
            case R.id.rl_choose_state2:
                if (teamBeans == null) {
                    get_work_and_salary_team_list();
                } else {
                    flag = 1;
                    if (teamBeans.isEmpty()) {
                        DialogUtil.getInstance().makeToast(this, "暂无班组");
                        return;
                    }
                    PickerViewUtils.show(CheckInActivity.this, teamBeans, optionsSelectListener);
                }
                break;
        }
    }

    /**
     * 搜索
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(SearchBean searchBean) {
        keywords = searchBean.keywords;
        kaoqinSelectAttendRecordList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Selects the branch in optionsSelectListener: 0 is the date, 1 is the team, and any other
     * value is treated as the project.
     */
    int flag = 0;

    OptionsPickerView.OnOptionsSelectListener optionsSelectListener = new OptionsPickerView.OnOptionsSelectListener() {
        @Override
        public void onOptionsSelect(int options1, int options2, int option3, View v) {
            if (flag == 0) {
                // The date is built from three levels of picker lists, using the selected indexes
                // on each level.
                String attendTime = PickerViewUtils.yearList.get(options1) + "-"
                        + PickerViewUtils.ymList.get(options1).get(options2) + "-"
                        + PickerViewUtils.ymdList.get(options1).get(options2).get(option3);

                CheckInActivity.this.attendTime = attendTime;
                time.setText(CheckInActivity.this.attendTime + "    " + DateUtils.getDayOfWeekCN(DateUtils.getStringToDate_YYYY_MM_DD_EN(CheckInActivity.this.attendTime)));
                kaoqinSelectAttendRecordList();
            } else if (flag == 1) {
                // options1 indexes the same list that was passed to the picker.
                TeamBean teamBean = teamBeans.get(options1);
                teamId = teamBean.getTeamId();
                tvFilterState2.setText(teamBean.getTeamName());
                kaoqinSelectAttendRecordList();
            } else {
                ProjectsBean projectsBean = projectsList.get(options1);
                projId = projectsBean.getProjId();
                tvFilterState1.setText(projectsBean.getProjectName());
                kaoqinSelectAttendRecordList();
            }
        }
    };

    /**
     * 获取班组列表
     */
    private void get_work_and_salary_team_list() {
        // Requests the team list for the current date with type 1.
        HttpParams httpParams = new HttpParams();
        httpParams.put("time_str", attendTime);
        httpParams.put("type", 1);
        ApiUtils.get("https://api.attendance.example/app/sceneNew/attend/getTeamList", httpParams, new APersenter(this) {
            @Override
            public void onStart(String tag) {
                loadingDialog.show();
            }

            @Override
            public void onFailure(String tag, String msg) {

            }

            @Override
            public void onSuccess(String tag, String msg) {
                // The parsed list is cached, so later taps on the team filter skip the request.
                teamBeans = JSON.parseArray(msg, TeamBean.class);
                if (teamBeans.isEmpty()) {
                    DialogUtil.getInstance().makeToast(CheckInActivity.this, "暂无班组");
                } else {
                    flag = 1;
                    PickerViewUtils.show(CheckInActivity.this, teamBeans, optionsSelectListener);
                }
            }

            @Override
            public void onFinish(String tag) {
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * 获取当前时间的项目列表
     */
    private void getProjectList() {
        // The type goes into the query through the format string, and time_str is appended as
        // plain text.
        String url = String.format("https://api.attendance.example/app/sceneNew/attend/getProjectList?type=%1$d", 1);
        String str = "&time_str=";
        ApiUtils.get(url + str + attendTime, new APersenter(this) {
            @Override
            public void onStart(String tag) {
                loadingDialog.show();
            }

            @Override
            public void onFailure(String tag, String msg) {
            }

            @Override
            public void onSuccess(String tag, String msg) {
                // If the result is null or empty, a toast is shown instead. A null result leaves
                // projectsList null, so the next tap fetches again.
                projectsList = GsonUtils.jsonToBean(msg, new TypeToken<List<ProjectsBean>>() {
                });
                if (projectsList != null && projectsList.size() != 0) {
                    flag = 2;
                    PickerViewUtils.show(CheckInActivity.this, projectsList, optionsSelectListener);
                } else {
                    DialogUtil.getInstance().makeToast(CheckInActivity.this, "暂无项目");
                }
            }

            @Override
            public void onFinish(String tag) {
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * 获取考勤列表数据
     */
    private void kaoqinSelectAttendRecordList() {
        HttpParams httpParams = new HttpParams();
        // Zero-valued filters and an empty keyword are left out of the query entirely.
        if (projId > 0) {
            httpParams.put("projId", projId);
        }
        if (teamId > 0) {
            httpParams.put("teamId", teamId);
        }
        httpParams.put("time_str", attendTime);
        if (!TextUtils.isEmpty(keywords)) {
            httpParams.put("keywords", keywords);
        }
        ApiUtils.get("https://api.attendance.example/app/sceneNew/attend/getKaoqinAttendRecordList", httpParams, new APersenter(this) {

            @Override
            public void onSuccess(String tag, String msg) {
                // The spinner is stopped on both success and failure.
                swipeRefreshLayout.setRefreshing(false);
                todayAttendVO = JSON.parseObject(msg, TodayAttendVO.class);
                setData();
            }

            @Override
            public void onFailure(String tag, String msg) {
                swipeRefreshLayout.setRefreshing(false);
                DialogUtil.getInstance().makeToast(CheckInActivity.this, msg);
            }
        });
    }

    /**
     * 给界面设置数据
     */
    private void setData() {
        // Fills the count in the header inflated in initView.
        TextView tvCount = punchAttendanceAdapter.getHeaderLayout().findViewById(R.id.statistics_count);
        tvCount.setText(todayAttendVO.getAttend_count() + "");

        List<TodayAttendRecord> list = todayAttendVO.getList();
        // A null or empty list clears the rows and shows the no_datas12 layout as the empty view.
        if (list == null || list.isEmpty()) {
            punchAttendanceAdapter.setNewData(null);
            punchAttendanceAdapter.setEmptyView(R.layout.no_datas12, recycleView);
        } else {
            punchAttendanceAdapter.setNewData(list);
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh clears every filter, including the project, unlike onNewIntent.
        keywords = null;
        teamId = 0;
        projId = 0;
        tvFilterState1.setText(null);
        tvFilterState2.setText(null);
        kaoqinSelectAttendRecordList();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        TodayAttendRecord todayAttendRecord = todayAttendVO.getList().get(position);
        Intent intent = new Intent(this, AttendanceRecordDetailActivity.class);
        intent.putExtra("date", attendTime);
        // projId is passed only while a project filter is active.
        if (projId > 0) {
            intent.putExtra("projId", projId);
        }
        intent.putExtra("workerNo", todayAttendRecord.getWorkerNo());
        startActivity(intent);
    }

}
