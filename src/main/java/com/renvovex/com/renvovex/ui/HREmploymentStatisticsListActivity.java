/*
 * Lists employment statistics per team with two filters, a shared company and a day range, both
 * served by one picker listener whose branch is chosen by flag. Each filter change writes the
 * presenter's public fields and calls initData to reload. The company list is fetched on the first
 * tap and arrives through callBack. An Integer event on the EventBus clears both filters, and
 * tapping a row opens HREmploymentStatisticsDetailActivity with that row's team id and name.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.HREmploymentStatisticsAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.ShareEntpBean;
import com.renvovex.com.renvovex.bean.WorkStatisticsBean;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.presenter.HREmploymentStatisticsPresenter;
import com.renvovex.com.renvovex.presenter.IHREmploymentStatistics;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.renvovex.com.renvovex.widgets.RefreshLoadView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HREmploymentStatisticsListActivity extends BaseActivity implements IHREmploymentStatistics, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_filter_state1)
    TextView tvFilterState1;
    @BindView(R.id.tv_filter_state2)
    TextView tvFilterState2;
    @BindView(R.id.refreshLoadView)
    RefreshLoadView refreshLoadView;
    HREmploymentStatisticsAdapter adapter;
    HREmploymentStatisticsPresenter presenter;

    /**
     * Tells the shared listener which picker it is answering, 1 for company and 2 for day, so it
     * must be set before each picker is shown.
     */
    int flag = 1;

    @Override
    protected void onInitPresenters() {
        presenter = new HREmploymentStatisticsPresenter(this, this);
        addPresenter(presenter);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.hr_employment_statistics_activity;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        PickerViewUtils.initYMDList();
        tvTitle.setText("用工统计");
        adapter = new HREmploymentStatisticsAdapter();
        refreshLoadView.setAdapter(adapter);
        refreshLoadView.setRefreshLoadListener(presenter);
        presenter.initData();
        adapter.setOnItemClickListener(this);
        EventBus.getDefault().register(this);//订阅
    }

    @OnClick({R.id.rl_back, R.id.rl_choose_state1, R.id.rl_choose_state2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_choose_state1:
                flag = 1;
                // Until callBack stores the list, a tap asks the presenter for it, and callBack
                // then opens the picker; after that the cached list is reused.
                if (entpBeanList == null) {
                    presenter.getShareEntpList();
                } else {
                    PickerViewUtils.show(this, entpBeanList, optionsSelectListener);
                }
                break;
            case R.id.rl_choose_state2:
                flag = 2;
                PickerViewUtils.showYMD(this, optionsSelectListener);
                break;
        }
    }

    /**
     * Holds the range built by successive day picks; 0 means that end is not chosen yet.
     */
    long begin_time;
    long end_time;

    List<ShareEntpBean> entpBeanList;

    OptionsPickerView.OnOptionsSelectListener optionsSelectListener = new OptionsPickerView.OnOptionsSelectListener() {
        @Override
        public void onOptionsSelect(int options1, int options2, int option3, View v) {
            String nVlue = "";
            ShareEntpBean shareEntpBean;
            switch (flag) {
                case 1:
                    // options1 indexes entpBeanList, which is the same list the picker was shown
                    // with.
                    shareEntpBean = entpBeanList.get(options1);
                    tvFilterState1.setText(shareEntpBean.getShareCompanyName());
                    // Only shareCompanyNo changes before the reload, so any day range already
                    // chosen stays in effect.
                    presenter.shareCompanyNo = shareEntpBean.getShareCompanyNo();
                    presenter.initData();
                    break;

                case 2:
                    nVlue = PickerViewUtils.yearList.get(options1)
                            + "-"
                            + PickerViewUtils.ymList.
                            get(options1).
                            get(options2)
                            + "-"
                            + PickerViewUtils.ymdList.
                            get(options1).
                            get(options2).
                            get(option3);
                    long newbegin_time = DateUtils.getDateToTimeStamp(DateUtils.getTimeOfDayStart(DateUtils.getStringToDate_YYYY_MM_DD_EN(nVlue)));
                    // Picks cycle through three states. A first pick A sets begin only and shows
                    // "A". A second pick B sets end and shows "A~B". A third pick C clears end,
                    // sets begin to C and shows "C".
                    if (begin_time == 0 && end_time == 0) {
                        tvFilterState2.setText(nVlue);
                        begin_time = newbegin_time;
                    } else if (begin_time != 0 && end_time == 0) {
                        end_time = newbegin_time;
                        tvFilterState2.setText(tvFilterState2.getText().toString() + "~" + nVlue);
                    } else if (end_time != 0) {
                        end_time = 0;
                        begin_time = newbegin_time;
                        tvFilterState2.setText(nVlue);
                    }
                    // Both values go to the presenter on every pick, so after a single pick
                    // end_time is sent as 0.
                    presenter.begin_time = begin_time;
                    presenter.end_time = end_time;
                    presenter.initData();
                    break;
            }
        }
    };

    @Override
    public BaseQuickAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void refreshLoadComplete() {
        refreshLoadView.refreshLoadComplete();
    }

    @Override
    public void emptyPage() {
        adapter.setEmptyView(R.layout.no_datas12, refreshLoadView.recyclerView);
    }

    @Override
    public void callBack(List<ShareEntpBean> shareEntpBeans) {
        this.entpBeanList = shareEntpBeans;
        // Set to 1 because the picker opened here is the company picker, whatever flag held before
        // the fetch.
        flag = 1;
        PickerViewUtils.show(this, shareEntpBeans, optionsSelectListener);
    }

    /**
     * Any Integer posted on the default EventBus triggers this on the main thread, and its value
     * is ignored. Filters in both the presenter and the activity are cleared before reloading, so
     * the next day pick starts a new range.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reset(Integer mgs) {
        presenter.shareCompanyNo = 0;
        presenter.begin_time = 0L;
        presenter.end_time = 0L;
        begin_time = 0;
        end_time = 0;
        tvFilterState1.setText(null);
        tvFilterState2.setText(null);
        presenter.initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView, so no events reach the activity after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Passes the row's team id and name, which the detail activity reads as its proj_team_id
        // and teamName extras.
        WorkStatisticsBean workStatisticsBean = this.adapter.getData().get(position);
        Intent intent = new Intent(this, HREmploymentStatisticsDetailActivity.class);
        intent.putExtra("proj_team_id", workStatisticsBean.getProj_team_id());
        intent.putExtra("teamName", workStatisticsBean.getTeamName());
        startActivity(intent);
    }
}
