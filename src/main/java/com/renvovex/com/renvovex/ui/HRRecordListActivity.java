/*
 * Shows a list of work records loaded by HRRecordPresenter into a RefreshLoadView, lets the user
 * filter them by team and by a date range, and opens a detail screen for a tapped record. Each
 * filter choice is copied onto the presenter's public teamId, begin_time and end_time fields, and
 * then initData reloads the list. Both pickers share one select listener, and the flag field set
 * just before a picker is shown tells the listener which filter was chosen. The team list is
 * fetched on the first tap and cached through callBack, and any Integer posted on EventBus clears
 * every filter.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.HRRecordAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.RecordWorkBean;
import com.renvovex.com.renvovex.bean.TeamBean;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.presenter.HRRecordPresenter;
import com.renvovex.com.renvovex.presenter.IHRRecord;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.renvovex.com.renvovex.widgets.RefreshLoadView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HRRecordListActivity extends BaseActivity implements IHRRecord, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.refreshLoadView)
    RefreshLoadView refreshLoadView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_filter_state1)
    TextView tvFilterState1;
    @BindView(R.id.tv_filter_state2)
    TextView tvFilterState2;
    HRRecordPresenter hrRecordPresenter;
    HRRecordAdapter hrRecordAdapter;
    /**
     * 1 makes the shared picker listener read a team and 2 makes it read a date, so it must be set
     * before each picker is shown.
     */
    int flag = 1;
    /**
     * Start of the chosen date range as a timestamp, where 0 means no start has been picked;
     * end_time works the same way, with 0 meaning no end yet.
     */
    long begin_time;
    long end_time;
    int teamId;
    /**
     * Stays null until the first fetch returns; an empty list means the fetch ran and found no
     * teams.
     */
    List<TeamBean> teamBeans;

    @Override
    protected int getLayoutResId() {
        return R.layout.hr_record_activity;
    }

    @Override
    protected void onInitPresenters() {
        hrRecordPresenter = new HRRecordPresenter(this, this);
        addPresenter(hrRecordPresenter);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Fills the year, month and day lists that showYMD and the listener's date branch read, so
        // it must run before either of them.
        PickerViewUtils.initYMDList();
        tvTitle.setText("实名记工");
        hrRecordAdapter = new HRRecordAdapter();
        refreshLoadView.setAdapter(hrRecordAdapter);
        // The presenter itself handles pull-to-refresh and load-more for the list.
        refreshLoadView.setRefreshLoadListener(hrRecordPresenter);
        hrRecordPresenter.initData();
        hrRecordAdapter.setOnItemClickListener(this);
        // Registration is what lets reset receive Integer events from the default bus.
        EventBus.getDefault().register(this);
    }

    @OnClick({R.id.rl_back, R.id.rl_choose_state1, R.id.rl_choose_state2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_choose_state1:
                // The first tap only starts the fetch; the picker opens later from callBack, not
                // here.
                if (teamBeans == null) {
                    hrRecordPresenter.get_work_and_salary_team_list();
                    return;
                }
                flag = 1;
                if (teamBeans.isEmpty()) {
                    DialogUtil.getInstance().makeToast(this, "暂无班组");
                    return;
                }
                PickerViewUtils.show(this, teamBeans, optionsSelectListener);
                break;
            case R.id.rl_choose_state2:
                flag = 2;
                PickerViewUtils.showYMD(this, optionsSelectListener);
                break;
        }
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return hrRecordAdapter;
    }

    @Override
    public void refreshLoadComplete() {
        refreshLoadView.refreshLoadComplete();
    }

    @Override
    public void emptyPage() {
        hrRecordAdapter.setEmptyView(R.layout.no_datas12, refreshLoadView.recyclerView);
    }

    @Override
    public void callBack(List<TeamBean> teamBeans) {
        this.teamBeans = teamBeans;
        if (teamBeans.isEmpty()) {
            DialogUtil.getInstance().makeToast(this, "暂无班组");
            return;
        }
        flag = 1;
        PickerViewUtils.show(this, teamBeans, optionsSelectListener);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reset(Integer event) {
        hrRecordPresenter.teamId = 0;
        hrRecordPresenter.begin_time = 0;
        hrRecordPresenter.end_time = 0;
        begin_time = 0;
        end_time = 0;
        tvFilterState1.setText(null);
        tvFilterState2.setText(null);
        hrRecordPresenter.initData();
    }

    OptionsPickerView.OnOptionsSelectListener optionsSelectListener = new OptionsPickerView.OnOptionsSelectListener() {
        @Override
        public void onOptionsSelect(int options1, int options2, int options3, View v) {
            String defaultString;
            if (flag == 1) {
                TeamBean teamBean = teamBeans.get(options1);
                teamId = teamBean.getTeamId();
                tvFilterState1.setText(teamBean.getTeamName());
                hrRecordPresenter.teamId = teamId;
                hrRecordPresenter.initData();
            } else {
                // options1, options2 and options3 index the year, a month within that year and a
                // day within that month in PickerViewUtils' nested lists; the joined string is
                // parsed back and moved to the start of that day.
                defaultString = PickerViewUtils.yearList.get(options1) + "-" + PickerViewUtils.ymList.get(options1).get(options2) + "-" + PickerViewUtils.ymdList.get(options1).get(options2).get(options3);
                long timestamp = DateUtils.getDateToTimeStamp(DateUtils.getTimeOfDayStart(DateUtils.getStringToDate_YYYY_MM_DD_EN(defaultString)));
                // Picks cycle through three states. Picking day A with nothing set shows A and
                // makes it the start. Picking day B next sets the end and shows A~B. Picking day C
                // after that starts a new range, showing C with the end reset to 0.
                if (begin_time == 0 && end_time == 0) {
                    tvFilterState2.setText(defaultString);
                    begin_time = timestamp;
                } else if (begin_time != 0 && end_time == 0) {
                    end_time = timestamp;
                    defaultString = tvFilterState2.getText().toString() + "~" + defaultString;
                    tvFilterState2.setText(defaultString);
                } else if (end_time != 0) {
                    end_time = 0;
                    begin_time = timestamp;
                    tvFilterState2.setText(defaultString);
                }
                // Both bounds are pushed after every pick, so after a single pick the presenter
                // gets a start with an end of 0.
                hrRecordPresenter.begin_time = begin_time;
                hrRecordPresenter.end_time = end_time;
                hrRecordPresenter.initData();
            }
        }
    };

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's current data, so the record is the one on the tapped row.
        RecordWorkBean recordWorkBean = hrRecordAdapter.getData().get(position);
        Intent intent = new Intent(this, HRRecordDetailActivity.class);
        // The whole record is passed to the detail screen as an extra under the key
        // recordWorkBean.
        intent.putExtra("recordWorkBean", recordWorkBean);
        startActivity(intent);
    }
}
