/*
 * Shows a project's worker attendance list for one date and lets the user narrow it by date, team,
 * sign, a checkbox and search keywords. Each filter is written to a field on
 * ProjectWorkerAttendancePresenter, followed by a call to initData to reload. The presenter
 * reports back through the IPersonnelAttendanceAction methods this class implements: total,
 * getAdapter and refreshLoadComplete. Team and sign options are fetched from the server only when
 * their view is tapped, then offered in a picker. EventBus delivers search keywords, and an
 * Integer event resets every filter; tapping a row or a row's child view opens a per-worker
 * screen.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.ProjectWorkerAttendanceAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.PersonnelAttendanceBean;
import com.renvovex.com.renvovex.bean.SearchBean;
import com.renvovex.com.renvovex.bean.SingBean;
import com.renvovex.com.renvovex.bean.TeamBean;
import com.renvovex.com.renvovex.fragment.SearchFragment;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.presenter.IPersonnelAttendanceAction;
import com.renvovex.com.renvovex.presenter.ProjectWorkerAttendancePresenter;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.renvovex.com.renvovex.widgets.RefreshLoadView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;

import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity itself is the listener for the checkbox, row taps and row child taps, so those
 * callbacks all land in this class.
 */
public class ProjectWorkerAttendanceActivity extends BaseActivity implements IPersonnelAttendanceAction, CompoundButton.OnCheckedChangeListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.workTeam)
    TextView workTeam;
    @BindView(R.id.sign)
    TextView sign;
    @BindView(R.id.refreshLoadView)
    RefreshLoadView refreshLoadView;
    /**
     * Not bound by annotation: bKaoqin and tvTotal live in the header view inflated in initView,
     * so they stay null until initView has run.
     */
    CheckBox bKaoqin;
    TextView tvTotal;
    ProjectWorkerAttendancePresenter mProjectWorkerAttendancePresenter;
    ProjectWorkerAttendanceAdapter mProjectWorkerAttendanceAdapter;
    SearchFragment mSearchFragment;
    /**
     * Defaults to 0 when the intent carries no "projId" extra.
     */
    int projId;
    String projectName;
    /**
     * Date string from the intent in the form read by getStringToDate_YYYY_MM_DD_EN; the date
     * picker never changes it.
     */
    String time_str;

    @Override
    protected void onInitPresenters() {
        // Assigned and registered in one expression; initView, every filter handler and the row
        // handlers read this field.
        addPresenter(mProjectWorkerAttendancePresenter = new ProjectWorkerAttendancePresenter(this, this));
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        projectName = intent.getStringExtra("projectName");
        time_str = intent.getStringExtra("time_str");
        projId = intent.getIntExtra("projId", 0);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.project_worker_attendance;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText(projectName);
        // The intent date is parsed to a Date and shown as the CN-formatted date, two spaces, then
        // the weekday.
        Date date_date = DateUtils.getStringToDate_YYYY_MM_DD_EN(time_str);
        date.setText(DateUtils.getDateToString_YYYY_MM_DD_CN(date_date) + "  " + DateUtils.getDayOfWeekCN(date_date));
        mSearchFragment = (SearchFragment) getSupportFragmentManager().findFragmentById(R.id.searchFragment);
        // Inflated with no parent and added as the adapter's header, so the total and the checkbox
        // scroll with the list.
        View topView = LayoutInflater.from(this).inflate(R.layout.top_pro_worker_attendnce, null);
        tvTotal = (TextView) topView.findViewById(R.id.tv_total);
        bKaoqin = (CheckBox) topView.findViewById(R.id.b_kaoqin);
        mProjectWorkerAttendanceAdapter = new ProjectWorkerAttendanceAdapter();
        mProjectWorkerAttendanceAdapter.addHeaderView(topView);
        refreshLoadView.setAdapter(mProjectWorkerAttendanceAdapter);
        // Pull-to-refresh and load-more events from the list go straight to the presenter.
        refreshLoadView.setRefreshLoadListener(mProjectWorkerAttendancePresenter);
        // Date and project are copied into the presenter before the first initData, so the first
        // load uses the intent's values.
        mProjectWorkerAttendancePresenter.time_str = time_str;
        mProjectWorkerAttendancePresenter.projId = projId;
        mProjectWorkerAttendancePresenter.initData();
        mProjectWorkerAttendanceAdapter.setOnItemClickListener(this);
        mProjectWorkerAttendanceAdapter.setOnItemChildClickListener(this);
        // The checkbox listener is attached after the first initData, so setting it up does not
        // start a second load.
        bKaoqin.setOnCheckedChangeListener(this);
        // Needed for the search and refresh subscribers below; paired with unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    @OnClick({R.id.date, R.id.rl_back, R.id.workTeam, R.id.sign})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.date:
                PickerViewUtils.showYMD(this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // The three picker indexes walk nested lists: options1 picks the year,
                        // [options1][option2] the month and [options1][option2][options3] the day,
                        // joined with "-" so the same parser as the intent date can read it.
                        String str = PickerViewUtils.yearList.get(options1) + "-" + PickerViewUtils.ymList.get(options1).get(option2) + "-" + PickerViewUtils.ymdList.get(options1).get(option2).get(options3);
                        Date date_date = DateUtils.getStringToDate_YYYY_MM_DD_EN(str);
                        date.setText(DateUtils.getDateToString_YYYY_MM_DD_CN(date_date) + "  " + DateUtils.getDayOfWeekCN(date_date));
                        // Only the presenter's date changes here. The activity's own time_str
                        // keeps the date from the intent, and the team request still uses that
                        // one.
                        mProjectWorkerAttendancePresenter.time_str = str;
                        mProjectWorkerAttendancePresenter.projId = projId;
                        mProjectWorkerAttendancePresenter.initData();
                    }
                });
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.workTeam:
                getEntpTeam();
                break;
            case R.id.sign:
                getSignList();
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Checked maps to 1 and unchecked to 0 on the presenter, then the list reloads with that
        // filter.
        mProjectWorkerAttendancePresenter.b_kaoqin = isChecked ? 1 : 0;
        mProjectWorkerAttendancePresenter.initData();

    }

    @Override
    public void total(int total) {
        // Shows the count followed by "人", for example 12 becomes "12人".
        tvTotal.setText(total + "人");
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return mProjectWorkerAttendanceAdapter;
    }

    @Override
    public void emptyPage() {

    }

    @Override
    public void refreshLoadComplete() {
        refreshLoadView.refreshLoadComplete();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(SearchBean searchBean) {
        String keywords = searchBean.keywords;
        mProjectWorkerAttendancePresenter.keywords = keywords;
        mProjectWorkerAttendancePresenter.initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(Integer num) {
        mSearchFragment.init();
        mProjectWorkerAttendancePresenter.keywords = null;
        mProjectWorkerAttendancePresenter.teamId = 0;
        mProjectWorkerAttendancePresenter.signId = 0;
        mProjectWorkerAttendancePresenter.b_kaoqin = 0;
        // The listener is removed while unchecking so onCheckedChanged does not fire and run
        // initData a second time, then it is attached again.
        bKaoqin.setOnCheckedChangeListener(null);
        bKaoqin.setChecked(false);
        bKaoqin.setOnCheckedChangeListener(this);
        workTeam.setText(null);
        sign.setText(null);
        mProjectWorkerAttendancePresenter.initData();
        // false here undoes the true passed when a team or sign is picked.
        CommonUtil.setGrCompoundDrawables(workTeam, false);
        CommonUtil.setGrCompoundDrawables(sign, false);
    }

    private void getEntpTeam() {
        HttpParams httpParams = new HttpParams();
        // The team list is asked for the intent date, not a date picked later, with type fixed at
        // 1.
        httpParams.put("time_str", time_str);
        httpParams.put("type", 1);
        ApiUtils.get("https://api.example/app/sceneNew/attend/getTeamList", httpParams, new APersenter(this) {

            @Override
            public void onSuccess(String s, String data) {
                // The response data is parsed as a JSON array of TeamBean; an empty list gives a
                // toast instead of a picker.
                final List<TeamBean> teamBeanList = JSON.parseArray(data, TeamBean.class);
                if (teamBeanList.isEmpty()) {
                    DialogUtil.getInstance().makeToast(ProjectWorkerAttendanceActivity.this, "暂无班组");
                } else {
                    PickerViewUtils.show(ProjectWorkerAttendanceActivity.this, teamBeanList, new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {

                            // options1 indexes the same list the picker was built from, so it maps
                            // straight to the chosen team.
                            TeamBean teamBean = teamBeanList.get(options1);
                            workTeam.setText(teamBean.getTeamName());
                            int teamId = teamBean.getTeamId();
                            mProjectWorkerAttendancePresenter.teamId = teamId;
                            mProjectWorkerAttendancePresenter.initData();
                            CommonUtil.setGrCompoundDrawables(workTeam, true);
                        }
                    });
                }

            }

            @Override
            public void onStart(String url) {
                // The loading dialog shown here is dismissed in onFinish.
                loadingDialog.show();
            }

            @Override
            public void onFinish(String url) {
                loadingDialog.dismiss();
            }

            @Override
            public void onFailure(String s, String error) {
            }
        });
    }

    private void getSignList() {
        HttpParams httpParams = new HttpParams();
        // Signs are requested by project only, with no date or team.
        httpParams.put("projId", projId);
        ApiUtils.get("https://api.example/app/sceneNew/record/getSignList", httpParams, new APersenter(this) {

            @Override
            public void onStart(String url) {
                loadingDialog.show();
            }

            @Override
            public void onSuccess(String s, String data) {
                final List<SingBean> list = JSON.parseArray(data, SingBean.class);
                PickerViewUtils.show(mContext, list, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {

                        // The chosen sign's name is shown, and its sign_id becomes the presenter's
                        // filter.
                        SingBean singBean = list.get(options1);
                        sign.setText(singBean.getSign_name());
                        mProjectWorkerAttendancePresenter.signId = singBean.getSign_id();
                        mProjectWorkerAttendancePresenter.initData();
                        CommonUtil.setGrCompoundDrawables(sign, true);
                    }
                });
            }

            @Override
            public void onFinish(String url) {
                loadingDialog.dismiss();
            }

            @Override
            public void onFailure(String s, String error) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops bus events from reaching this activity after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row item supplies workerNo; projId comes from the intent.
        PersonnelAttendanceBean item = (PersonnelAttendanceBean) adapter.getItem(position);
        Intent intent = new Intent(this, WorkKaoQinActivity.class);
        // This passes the date the list currently shows, including one chosen in the picker.
        intent.putExtra("attend_str", mProjectWorkerAttendancePresenter.time_str);
        intent.putExtra("projId", projId);
        intent.putExtra("workerNo", item.getWorkerNo());
        startActivity(intent);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Tapping a child view opens WorkInfoActivity with the worker and project but no date.
        PersonnelAttendanceBean item = (PersonnelAttendanceBean) adapter.getItem(position);
        Intent intent = new Intent(this, WorkInfoActivity.class);
        intent.putExtra("workerNo", item.getWorkerNo());
        intent.putExtra("projId", projId);
        startActivity(intent);
    }
}
