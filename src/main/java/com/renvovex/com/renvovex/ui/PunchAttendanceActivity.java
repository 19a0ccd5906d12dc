/*
 * Shows one day's attendance records for the current project, filtered by team and keyword, and
 * lets the user change the date or the team. Every filter change (date picker, team picker, search
 * event, pull-to-refresh or a new intent) updates the shared fields attendTime, teamId and
 * keywords and then calls kaoqinSelectAttendRecordList. That method requests the records and hands
 * the parsed result to setData. The team list is fetched the first time the team filter is tapped
 * and then cached in teamBeans. Both pickers share one listener, so flag must be set before a
 * picker opens to decide how the selection is read.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.PunchAttendanceAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.SearchBean;
import com.renvovex.com.renvovex.bean.TeamBean;
import com.renvovex.com.renvovex.bean.TodayAttendRecord;
import com.renvovex.com.renvovex.bean.TodayAttendVO;
import com.renvovex.com.renvovex.fragment.SearchFragment;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PunchAttendanceActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Year-month-day string joined by dashes, as the date picker builds it; sent as the attendTime
     * query parameter and passed on to the statistics and detail screens.
     */
    String attendTime;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.tv_filter_state1)
    TextView tvFilterState1;
    @BindView(R.id.attend_count)
    TextView attendCount;
    @BindView(R.id.valid_count)
    TextView validCount;
    @BindView(R.id.statistics_count)
    TextView statisticsCount;
    @BindView(R.id.statistics_time)
    TextView statisticsTime;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.attend_valid_layout)
    LinearLayout attendValidLayout;
    SearchFragment searchFragment;
    /**
     * Zero means no team filter; onRefresh and onNewIntent reset it to zero.
     */
    int teamId = 0;
    /**
     * Search text received through search(); it is added to the query only when non-empty.
     */
    String keywords;
    PunchAttendanceAdapter punchAttendanceAdapter;
    /**
     * Last parsed response; onItemClick indexes into its list, which is the same list given to the
     * adapter.
     */
    TodayAttendVO todayAttendVO;
    /**
     * Null until the team request succeeds, so a tap on the team row while it is null starts the
     * request again.
     */
    List<TeamBean> teamBeans;
    int flag = 0; //0：日期 1：班组
    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        attendTime = intent.getStringExtra("attendTime");
    }

    /**
     * Reuses this screen for a new date: it clears the search box, the keyword and the team filter
     * so only the new date applies, then reloads.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        attendTime = intent.getStringExtra("attendTime");
        // The label shows the date, four spaces, then its weekday name.
        time.setText(attendTime + "    " + DateUtils.getDayOfWeekCN(DateUtils.getStringToDate_YYYY_MM_DD_EN(attendTime)));
        searchFragment.init();
        this.keywords = null;
        teamId = 0;
        tvFilterState1.setText(null);

        kaoqinSelectAttendRecordList();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.punch_attendance_activity;
    }

    @Override
    protected void onInitPresenters() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Prepares the nested lists that optionsSelectListener later reads from
        // PickerViewUtils.yearList, ymList and ymdList by the chosen indexes.
        PickerViewUtils.initYMDList();


        tvTitle.setText("打卡考勤");

        time.setText(attendTime + "    " + DateUtils.getDayOfWeekCN(DateUtils.getStringToDate_YYYY_MM_DD_EN(attendTime)));
        searchFragment = (SearchFragment) getSupportFragmentManager().findFragmentById(R.id.searchFragment);

        swipeRefreshLayout.setOnRefreshListener(this);

        punchAttendanceAdapter = new PunchAttendanceAdapter();
        recycleView.setAdapter(punchAttendanceAdapter);
        punchAttendanceAdapter.setOnItemClickListener(this);

        kaoqinSelectAttendRecordList();
        // Lets search() receive SearchBean events; onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }


    /**
     * Back closes the screen, the date label opens the date picker, the team row opens the team
     * picker, and the bottom bar opens the statistics screen for the current date.
     */
    @OnClick({R.id.rl_back, R.id.time, R.id.rl_choose_state1, R.id.bottom_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.time:
                flag = 0;
                PickerViewUtils.showYMD(this, optionsSelectListener);
                break;
            case R.id.rl_choose_state1:
                // With no cached teams the tap only starts the request; that request's success
                // handler opens the picker itself.
                if (teamBeans == null) {
                    get_work_and_salary_team_list();
                    return;
                }
                // Set before showing the picker so optionsSelectListener takes the team branch.
                flag = 1;
                if (teamBeans.isEmpty()) {
                    DialogUtil.getInstance().makeToast(this, "暂无班组");
                    return;
                }
                PickerViewUtils.show(this, teamBeans, optionsSelectListener);
                break;
            case R.id.bottom_layout:
                Intent intent = new Intent(this, AttendanceEmploymentStatisticsActivity.class);
                intent.putExtra("attendTime", attendTime);
                startActivity(intent);
                break;
        }
    }

    /**
     * Both pickers share this listener: flag 0 builds a date from the three indexes, and any other
     * value reads options1 as a position in teamBeans.
     */
    OptionsPickerView.OnOptionsSelectListener optionsSelectListener = new OptionsPickerView.OnOptionsSelectListener() {
        @Override
        public void onOptionsSelect(int options1, int options2, int options3, View v) {
            if (flag == 0) {
                // The lists are nested, so for indexes 0, 2, 4 the date is yearList[0] + "-" +
                // ymList[0][2] + "-" + ymdList[0][2][4].
                String tx = PickerViewUtils.yearList.get(options1) + "-" + PickerViewUtils.ymList.get(options1).get(options2) + "-" + PickerViewUtils.ymdList.get(options1).get(options2).get(options3);
                attendTime = tx;
                time.setText(attendTime + "    " + DateUtils.getDayOfWeekCN(DateUtils.getStringToDate_YYYY_MM_DD_EN(attendTime)));
                kaoqinSelectAttendRecordList();
            } else { // 班组
                // Choosing a team keeps the current date and keyword.
                final TeamBean teamBean = teamBeans.get(options1);
                teamId = teamBean.getTeamId();
                tvFilterState1.setText(teamBean.getTeamName());
                kaoqinSelectAttendRecordList();
            }


        }
    };

    /**
     * Runs on the main thread, so it can touch views and start the request directly; the date and
     * team filter stay as they are.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(SearchBean searchBean) {
        this.keywords = searchBean.keywords;
        kaoqinSelectAttendRecordList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    private void get_work_and_salary_team_list() {

        HttpParams params = new HttpParams();
        params.put("projId", AppContext.projId);

        ApiUtils.get("https://server.example/app/workerManage/get_work_and_salary_team_list", params, new APersenter(this) {

            @Override
            public void onStart(String response) {
                loadingDialog.show();
            }

            @Override
            public void onSuccess(String data, String desc) {

                // desc holds the JSON array of teams. An empty result is cached too, so later taps
                // show the toast without a new request.
                teamBeans = JSON.parseArray(desc, TeamBean.class);

                if(teamBeans.isEmpty()) {
                    DialogUtil.getInstance().makeToast(PunchAttendanceActivity.this, "暂无班组");
                    return;
                }
                // Set here as well because this path returns from onClick before flag = 1 is
                // reached.
                flag = 1;
                PickerViewUtils.show(PunchAttendanceActivity.this, teamBeans, optionsSelectListener);

            }

            @Override
            public void onFailure(String data, String desc) {

            }

            @Override
            public void onFinish(String response) {
                // Closes the dialog shown in onStart.
                loadingDialog.dismiss();
            }
        });

    }

    /**
     * Builds the query from the project, team, date and optional keyword and requests the day's
     * records; a teamId of 0 is sent as is, not omitted.
     */
    private void kaoqinSelectAttendRecordList() {

        HttpParams params = new HttpParams();
        params.put("projId", AppContext.projId);
        params.put("teamId", teamId);
        params.put("attendTime", attendTime);

        // A null or empty keyword is left out of the query.
        if (!TextUtils.isEmpty(keywords))
            params.put("keywords", keywords);

        ApiUtils.get("https://server.example/app/workerManage/kaoqinSelectAttendRecordList", params, new APersenter(this) {

            @Override
            public void onSuccess(String data, String desc) {
                swipeRefreshLayout.setRefreshing(false);
                // desc carries the JSON body; it is parsed into the object that both setData and
                // onItemClick read.
                todayAttendVO = JSON.parseObject(desc, TodayAttendVO.class);
                setData();
            }

            @Override
            public void onFailure(String data, String desc) {
                // Shows the server message only when there is one.
                if (!TextUtils.isEmpty(desc))
                    DialogUtil.getInstance().makeToast(PunchAttendanceActivity.this, desc);
            }

            @Override
            public void onFinish(String response) {
                // Runs after success, failure and network errors alike.
                if (!isDestroyed())
                    swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Fills the header totals and the list. A null or empty list clears the adapter and shows the
     * empty layout, so rows from an earlier date do not remain.
     */
    private void setData() {
        statisticsCount.setText("出勤：" + todayAttendVO.getStatistics_count() + "人");
        statisticsTime.setText("用工：" + todayAttendVO.getStatistics_time() + "工日");
        final List<TodayAttendRecord> list = todayAttendVO.getList();
        if (list == null || list.isEmpty()) {
            punchAttendanceAdapter.setNewData(null);
            punchAttendanceAdapter.setEmptyView(R.layout.no_datas12, recycleView);
            return;
        }
        punchAttendanceAdapter.setNewData(list);
    }

    /**
     * Pull-to-refresh resets the search text, keyword and team filter, keeping only the chosen
     * date, then reloads; the spinner is stopped by the request callbacks.
     */
    @Override
    public void onRefresh() {
        searchFragment.init();
        this.keywords = null;
        teamId = 0;
        tvFilterState1.setText(null);

        kaoqinSelectAttendRecordList();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position maps directly into the last response list, because that list is what the
        // adapter shows.
        final TodayAttendRecord todayAttendRecord = todayAttendVO.getList().get(position);

        Intent intent = new Intent(this, AttendanceRecordDetailActivity.class);
        intent.putExtra("date", attendTime);
        // projId is passed as an Integer extra, together with the date and the worker number of
        // the tapped row.
        intent.putExtra("projId", Integer.valueOf(AppContext.projId));
        intent.putExtra("workerNo", todayAttendRecord.getWorkerNo());
        startActivity(intent);

    }
}
