/*
 * Shows the labor statistics for one day, given by the attendTime date string. The presenter loads
 * the data: it fills the list through getAdapter, reports totals through callBack, and signals
 * emptyPage and refreshLoadComplete. The date can change through a new intent or the
 * year/month/day picker. Each change updates the field, the header text and presenter.attendTime,
 * then calls presenter.initData. onInitPresenters copies attendTime into the presenter, so it
 * relies on parseArgumentsFromIntent having run first.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.AttendanceEmplomentStatisticsAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.StatistcsDay;
import com.renvovex.com.renvovex.bean.StatisticsDayVO;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.presenter.AttendanceEmploymentStatisticsPresenter;
import com.renvovex.com.renvovex.presenter.IAttendanceEmployment;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.renvovex.com.renvovex.widgets.RefreshLoadView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Des：用工统计
 */

public class AttendanceEmploymentStatisticsActivity extends BaseActivity implements IAttendanceEmployment, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.headerLayout)
    LinearLayout headerLayout;

    @BindView(R.id.statisticsCountTotal)
    TextView statisticsCountTotal;
    @BindView(R.id.statisticsTimeTotal)
    TextView statisticsTimeTotal;
    @BindView(R.id.attend_count)
    TextView attendCount;
    @BindView(R.id.valid_count)
    TextView validCount;

    @BindView(R.id.refreshLoadView)
    RefreshLoadView refreshLoadView;
    /**
     * The activity and the presenter each hold this date string. Every place that changes it also
     * assigns presenter.attendTime before reloading.
     */
    String attendTime;
    AttendanceEmploymentStatisticsPresenter presenter;
    AttendanceEmplomentStatisticsAdapter emplomentStatisticsAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.attendance_emloiment_statistics_activity;
    }

    @Override
    protected void onInitPresenters() {
        presenter = new AttendanceEmploymentStatisticsPresenter(this, this);
        // The presenter gets the current value only once here. Later changes are pushed to it
        // explicitly.
        presenter.attendTime = attendTime;
        addPresenter(presenter);
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        attendTime = intent.getStringExtra("attendTime");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When a new intent reaches this instance, its date replaces the current one, the header
        // is redrawn and the data reloads.
        attendTime = intent.getStringExtra("attendTime");
        time.setText(attendTime + "    " + DateUtils.getDayOfWeekCN(DateUtils.getStringToDate_YYYY_MM_DD_EN(attendTime)));
        presenter.attendTime = attendTime;
        presenter.initData();
    }

    @Override
    protected void initView(Bundle bundle) {

        // This builds the year, month and day lists that the picker and onOptionsSelect read from.
        PickerViewUtils.initYMDList();
        tvTitle.setText("用工统计");
        time.setText(attendTime + "    " + DateUtils.getDayOfWeekCN(DateUtils.getStringToDate_YYYY_MM_DD_EN(attendTime)));
        emplomentStatisticsAdapter = new AttendanceEmplomentStatisticsAdapter();
        refreshLoadView.setAdapter(emplomentStatisticsAdapter);
        // The presenter handles the refresh and load events from the list view.
        refreshLoadView.setRefreshLoadListener(presenter);
        emplomentStatisticsAdapter.setOnItemChildClickListener(this);
        presenter.initData();
    }

    @OnClick({R.id.rl_back, R.id.bottom_layout, R.id.time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.bottom_layout:
                // The currently shown date is forwarded to the punch attendance screen.
                Intent intent = new Intent(this, PunchAttendanceActivity.class);
                intent.putExtra("attendTime", attendTime);
                startActivity(intent);
                break;
            case R.id.time:
                PickerViewUtils.showYMD(this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options2, View v) {//options1是年，option2是月，options2是日
                        // The picker indices walk nested lists. For example, options 0, 2, 4 give
                        // yearList[0] + "-" + ymList[0][2] + "-" + ymdList[0][2][4]. This local
                        // variable shadows the field, which is assigned on the next line.
                        String attendTime = PickerViewUtils.yearList.get(options1) + "-" + PickerViewUtils.ymList.get(options1).get(option2) + "-" + PickerViewUtils.ymdList.get(options1).get(option2).get(options2);
                        AttendanceEmploymentStatisticsActivity.this.attendTime = attendTime;
                        time.setText(attendTime + "    " + DateUtils.getDayOfWeekCN(DateUtils.getStringToDate_YYYY_MM_DD_EN(attendTime)));
                        presenter.attendTime = attendTime;
                        presenter.initData();
                    }
                });
                break;
        }
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return emplomentStatisticsAdapter;
    }

    @Override
    public void refreshLoadComplete() {
        refreshLoadView.refreshLoadComplete();
    }

    @Override
    public void emptyPage() {
        // With no data, the totals header is hidden and the empty layout is attached to the list's
        // RecyclerView.
        headerLayout.setVisibility(View.GONE);
        emplomentStatisticsAdapter.setEmptyView(R.layout.no_datas12, refreshLoadView.recyclerView);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        StatistcsDay statistcsDay = emplomentStatisticsAdapter.getData().get(position);
        List<UploadAttach.Upload> imgList = statistcsDay.getAttaches();
        // A row without attachments ignores the tap.
        if (imgList == null || imgList.isEmpty()) return;
        Intent intent = new Intent(this, PhotosActivity.class);
        ArrayList<Object> attachsList = new ArrayList<>();
        for (UploadAttach.Upload upload : imgList) {
            attachsList.add(upload);
        }
        // The photos reach PhotosActivity through the static AppContext.objects instead of the
        // Intent. The viewer opens at index 0.
        AppContext.objects = attachsList;
        intent.putExtra("position", 0);
        startActivity(intent);
    }

    @Override
    public void callBack(StatisticsDayVO statisticsDayVO) {
        // The header is made visible again here, since an earlier emptyPage may have hidden it.
        headerLayout.setVisibility(View.VISIBLE);
        statisticsCountTotal.setText("合计：" + statisticsDayVO.getStatisticsCountTotal() + "人");
        // The concatenation turns the total into text, so setText receives a String rather than a
        // number.
        statisticsTimeTotal.setText("" + statisticsDayVO.getStatisticsTimeTotal() + "工日");
        attendCount.setText("打卡：" + statisticsDayVO.getAttend_count() + "人");
        validCount.setText("有效：" + statisticsDayVO.getValid_count() + "人");
    }

}
