/*
 * Shows the statistics of one project team, chosen by the proj_team_id and teamName extras, as
 * summary text views above a paged list inside a NestedScrollView. initView connects the list
 * adapter to HRESDPresenter, requests the team summary and then loads the list data; the summary
 * returns through callBack, and list state flows through getAdapter, refreshLoadComplete and
 * emptyPage. Picking a day copies its start-of-day timestamp into the presenter's begin_time and
 * reloads the list. dispatchTouchEvent splits one vertical drag between the outer scroll view and
 * the list, and unlocks list scrolling only once the header has scrolled fully away.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.HRESDetailAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.bean.WorkStatisticsDetail;
import com.renvovex.com.renvovex.bean.WorkStatisticsTeamDetail;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.presenter.HRESDPresenter;
import com.renvovex.com.renvovex.presenter.IHERSDetail;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.renvovex.com.renvovex.widgets.RefreshLoadView;
import com.renvovex.com.renvovex.widgets.ScrollLinearLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HREmploymentStatisticsDetailActivity extends BaseActivity implements IHERSDetail, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.companyName)
    public TextView companyName;
    @BindView(R.id.entpName)
    public TextView entpName;
    @BindView(R.id.manageUserName)
    public TextView manageUserName;
    @BindView(R.id.cycle)
    TextView cycle;


    @BindView(R.id.attendCount)
    public TextView attendCount;
    @BindView(R.id.validCount)
    public TextView validCount;

    @BindView(R.id.attendTop)
    public TextView attendTop;
    @BindView(R.id.attendTopTime)
    public TextView attendTopTime;


    @BindView(R.id.statisticsCount)
    public TextView statisticsCount;
    @BindView(R.id.statisticsTime)
    public TextView statisticsTime;


    @BindView(R.id.statisticsTop)
    public TextView statisticsTop;
    @BindView(R.id.statisticsTopTime)
    public TextView statisticsTopTime;

    /**
     * Comes from the launching intent and is 0 when the extra is missing.
     */
    int proj_team_id;
    /**
     * Holds the start-of-day timestamp of the last picked day, which is mirrored into the
     * presenter before each reload.
     */
    long begin_time;

    long end_time;
    String teamName;

    HRESDPresenter hresdPresenter;

    @Override
    protected void onInitPresenters() {
        hresdPresenter = new HRESDPresenter(this, this);
        // The int is copied by value, so parseArgumentsFromIntent must already have filled
        // proj_team_id; otherwise the presenter keeps 0, and later changes to the field never
        // reach it.
        hresdPresenter.proj_team_id = proj_team_id;
        addPresenter(hresdPresenter);
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        proj_team_id = intent.getIntExtra("proj_team_id", 0);
        teamName = intent.getStringExtra("teamName");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.hr_employment_detail_activity;
    }

    HRESDetailAdapter hresDetailAdapter;

    @BindView(R.id.refreshLoadView)
    RefreshLoadView refreshLoadView;
    @BindView(R.id.tv_filter_state2)
    TextView tvFilterState2;

    @BindView(com.baidu.ocr.ui.R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.content_layout)
    LinearLayout contentLayout;

    ScrollLinearLayoutManager scrollLinearLayoutManager;

    @Override
    protected void initView(Bundle savedInstanceState) {
        PickerViewUtils.initYMDList();
        tvTitle.setText(teamName);
        hresDetailAdapter = new HRESDetailAdapter();
        refreshLoadView.setAdapter(hresDetailAdapter);
        refreshLoadView.setEnabled(false);
        refreshLoadView.setRefreshLoadListener(hresdPresenter);

        // Fixes the list height at the screen height minus 80dp; for example, on a 1920px screen
        // where dip2Px returns 240 for 80dp, the list is 1680px tall. The value is written into
        // the existing LayoutParams object, so it takes effect at the next layout pass.
        int height = DeviceUtils.getScreenHeight(this) - DeviceUtils.dip2Px(this, 80);
        ViewGroup.LayoutParams layoutParams = refreshLoadView.getLayoutParams();
        layoutParams.height = height;
        hresDetailAdapter.setOnItemChildClickListener(this);
        hresdPresenter.get_work_statistics_detail();
        scrollLinearLayoutManager = new ScrollLinearLayoutManager(this);
        // The list starts locked, so a drag scrolls the header first; dispatchTouchEvent unlocks
        // it once the outer view reaches its bottom.
        scrollLinearLayoutManager.setmCanVerticalScroll(false);
        refreshLoadView.recyclerView.setLayoutManager(scrollLinearLayoutManager);
        hresdPresenter.initData();
    }

    OptionsPickerView.OnOptionsSelectListener optionsSelectListener = new OptionsPickerView.OnOptionsSelectListener() {
        @Override
        public void onOptionsSelect(int options1, int options2, int option3, View v) {

            // Joins the three selections as
            // yearList[options1]-ymList[options1][options2]-ymdList[options1][options2][option3],
            // so the three lists must stay aligned with the picker built after initYMDList.
            String tx = PickerViewUtils.yearList.get(options1)
                    + "-"
                    + PickerViewUtils.ymList.
                    get(options1).
                    get(options2)
                    + "-"
                    + PickerViewUtils.ymdList.
                    get(options1).
                    get(options2).
                    get(option3);
            // Parses the string, moves it to the start of that day and converts it to a timestamp,
            // so the filter always begins at midnight of the picked day.
            long newbegin_time = DateUtils.getDateToTimeStamp(DateUtils.getTimeOfDayStart(DateUtils.getStringToDate_YYYY_MM_DD_EN(tx)));
            tvFilterState2.setText(tx);
            begin_time = newbegin_time;
            // The presenter keeps its own copy of the value, so it must be set before initData
            // runs.
            hresdPresenter.begin_time = begin_time;
            hresdPresenter.initData();
            // Scrolls the outer view down by its own height; NestedScrollView clamps the offset to
            // its range, which moves it toward the bottom position where the list takes over.
            scrollView.scrollTo(0, scrollView.getHeight());
        }
    };

    @OnClick({R.id.rl_back, R.id.rl_choose_state2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_choose_state2:
                PickerViewUtils.showYMD(this, optionsSelectListener);
                break;
        }
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return hresDetailAdapter;
    }

    @Override
    public void refreshLoadComplete() {
        refreshLoadView.refreshLoadComplete();
    }

    @Override
    public void emptyPage() {
        hresDetailAdapter.setEmptyView(R.layout.no_datas12, refreshLoadView.recyclerView);
    }

    /**
     * Counts MOVE events handled at the outer view's bottom during one gesture and is reset on
     * ACTION_UP.
     */
    int move;

    @Override
    public void callBack(WorkStatisticsTeamDetail workStatisticsTeamDetail) {
        CommonUtil.tIntoTextView(workStatisticsTeamDetail, this);
        Date start = DateUtils.getTimeStampToDate(workStatisticsTeamDetail.getStartTime());
        Date end = DateUtils.getTimeStampToDate(workStatisticsTeamDetail.getEndTime());
        cycle.setText(DateUtils.dateToStr(start, DateUtils.format_yyyy_MM_dd_EN1) + "~" + DateUtils.dateToStr(end, DateUtils.format_yyyy_MM_dd_EN1));
        // A top time of 0 leaves the text view as it was, so text from an earlier callBack can
        // stay visible.
        if (workStatisticsTeamDetail.getAttendTopTime() != 0) {
            attendTopTime.setText(DateUtils.dateToStr(DateUtils.getTimeStampToDate(workStatisticsTeamDetail.getAttendTopTime()), DateUtils.format_yyyy_MM_dd_EN1));
        }
        if (workStatisticsTeamDetail.getStatisticsTopTime() != 0) {
            statisticsTopTime.setText(DateUtils.dateToStr(DateUtils.getTimeStampToDate(workStatisticsTeamDetail.getStatisticsTopTime()), DateUtils.format_yyyy_MM_dd_EN1));
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's current data, so it must come from this same adapter.
        WorkStatisticsDetail workStatisticsDetail = hresDetailAdapter.getData().get(position);
        List<UploadAttach.Upload> attaches = workStatisticsDetail.getAttaches();
        if (attaches != null && !attaches.isEmpty()) {
            Intent intent = new Intent(this, PhotosActivity.class);
            ArrayList<Object> objects = new ArrayList<>();
            for (UploadAttach.Upload upload : attaches) {
                objects.add(upload);
            }
            // The attachments reach PhotosActivity through the static AppContext.objects rather
            // than the intent, with position 0 as the starting index; they are copied into a
            // List<Object> to fit that field.
            AppContext.objects = objects;
            intent.putExtra("position", 0);
            startActivity(intent);
        }
    }

    /**
     * Set when the current gesture began while the header was not fully scrolled, meaning the
     * outer view owns the gesture.
     */
    boolean dispatch = false;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The bottom offset is content height minus viewport height. For example, 3000px
                // of content in an 1800px viewport reaches bottom at 1200, so a DOWN at scrollY
                // 900 locks the list and is forwarded to the outer view, as well as dispatched
                // normally below.
                if (scrollView.getScrollY() < (contentLayout.getHeight() - scrollView.getHeight())) {
                    scrollLinearLayoutManager.setmCanVerticalScroll(false);
                    dispatch = true;
                    scrollView.dispatchTouchEvent(ev);
                } else {
                    dispatch = false;
                    scrollLinearLayoutManager.setmCanVerticalScroll(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Requires exact equality with the bottom offset, so this branch only runs after
                // the outer view reaches its end during a gesture that started above it.
                if (dispatch && scrollView.getScrollY() == (contentLayout.getHeight() - scrollView.getHeight())) {
                    ++move;
                    // On the first such move the list is unlocked and the event is relabelled
                    // ACTION_DOWN, so the receiver sees a fresh gesture start.
                    if (move == 1) {
                        scrollLinearLayoutManager.setmCanVerticalScroll(true);
                        ev.setAction(MotionEvent.ACTION_DOWN);
                    }
                    scrollView.dispatchTouchEvent(ev);
                    // Returning true consumes these moves, so super.dispatchTouchEvent never sees
                    // them.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                move = 0;
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
