/*
 * Shows one team's attendance for a chosen day: header details, present counts and a tappable list
 * of workers. The presenter is created first. initView then binds the list and asks for team info,
 * and the callback teamInfo writes the attendance date into the shared entpTeamAttendBean that
 * getEntpTeamAttendBean hands back. Picking a date in the three-column year/month/day picker
 * overwrites that same date on the bean and calls getTeamAttendRecord, whose result arrives in
 * attendRecord. initData builds the picker's lists once, before initOptionPicker reads today's
 * positions from them.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.TeamAttendRecordAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.AttendUserList;
import com.renvovex.com.renvovex.bean.EntpTeamAttendBean;
import com.renvovex.com.renvovex.bean.TeamAttendRecordBean;
import com.renvovex.com.renvovex.bean.TeamInfoBean;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.presenter.ITeamAttendRecordAction;
import com.renvovex.com.renvovex.presenter.TeamAttendanceRecordPresenter;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.NoMoreUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public class TeamAttendRecordActivity extends BaseActivity
        implements ITeamAttendRecordAction, BaseQuickAdapter.OnItemClickListener, OptionsPickerView.OnOptionsSelectListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content1)
    TextView tvContent1;
    @BindView(R.id.tv_content2)
    TextView tvContent2;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.tv_total1)
    TextView tvTotal1;
    @BindView(R.id.tv_total2)
    TextView tvTotal2;
    @BindView(R.id.ll_tips)
    LinearLayout llTips;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Read from the "data" extra; initView dereferences it at once, so the activity needs that
     * extra to start.
     */
    private EntpTeamAttendBean entpTeamAttendBean;
    private TeamAttendRecordAdapter mTeamAttendRecordAdapter;
    private TeamAttendanceRecordPresenter mTeamAttendanceRecordPresenter;
    private OptionsPickerView pickerView;
    //选择器滑轮显示内容
    private List<String> yetarList;
    private List<String> monthList;
    /**
     * Day strings for the current month only; they are used just to find the initial day position.
     */
    private List<String> dayList;
    /**
     * ymList holds the month list once per year; ymdList holds that month's day strings for each
     * year and month.
     */
    private List<List<String>> ymList;
    private List<List<List<String>>> ymdList;

    /**
     * Today's date, set by initData and used to preselect the picker.
     */
    private int year, month, day;

    @Override
    protected void onInitPresenters() {
        mTeamAttendanceRecordPresenter=new TeamAttendanceRecordPresenter(this,this);
        addPresenter(mTeamAttendanceRecordPresenter);
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        entpTeamAttendBean = (EntpTeamAttendBean) intent.getSerializableExtra("data");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText(entpTeamAttendBean.getTeamName());
        mTeamAttendRecordAdapter = new TeamAttendRecordAdapter(R.layout.item_team_attend_record);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mTeamAttendRecordAdapter);
        mTeamAttendRecordAdapter.setOnItemClickListener(this);
        NoMoreUtils.isShowNoMore(this,recyclerView);

        mTeamAttendanceRecordPresenter.getTeamInfo();
        initOptionPicker();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.team_attend_record_activity;
    }

    @Override
    public void attendRecord(TeamAttendRecordBean bean) {
        // The adapter's current list; it is cleared in place below so that the empty view shows
        // when no rows remain.
        List<AttendUserList> data = mTeamAttendRecordAdapter.getData();
        // With no result, both totals show only the unit "人" without a count, and the list is
        // emptied.
        if (bean == null) {
            tvTotal1.setText("人");
            tvTotal2.setText("人");
            if (data != null) {
                data.clear();
            }
            mTeamAttendRecordAdapter.setEmptyView(R.layout.no_datas1,recyclerView);
            mTeamAttendRecordAdapter.notifyDataSetChanged();
            return;
        }
        tvTotal1.setText(bean.getAttendCount()+"人");
        tvTotal2.setText(bean.getAliveAttendCount()+"人");

        List<AttendUserList> userList = bean.getUserList();
        if (userList == null || userList.isEmpty()) {
            if (data != null) {
                data.clear();
            }
            mTeamAttendRecordAdapter.setEmptyView(R.layout.no_datas1,recyclerView);
            mTeamAttendRecordAdapter.notifyDataSetChanged();
        } else {
            // Replaces the adapter's rows with the new user list.
            mTeamAttendRecordAdapter.setNewData(bean.getUserList());
        }

    }

    @Override
    public void teamInfo(TeamInfoBean bean) {
        tvContent1.setText(bean.getEntpName());
        tvContent2.setText(bean.getEntpUserName()+" "+bean.getPhone());
        tvTime.setText(bean.getAttendTime());
        // Keeps the bean's attendance date in step with the text shown in tvTime.
        entpTeamAttendBean.setAttendTime(bean.getAttendTime());

    }

    @Override
    public EntpTeamAttendBean getEntpTeamAttendBean() {
        return entpTeamAttendBean;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's data, so the tapped row's worker number is passed on as
        // "workerNo".
        AttendUserList attendUserList = mTeamAttendRecordAdapter.getData().get(position);

        Intent intent = new Intent(this,LaborWorkerInfoActivity.class);
        intent.putExtra("workerNo",attendUserList.getWorkerNo());
        startActivity(intent);
    }

    @OnClick({R.id.iv_back, R.id.ll_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_date:
                pickerView.show();
                break;
        }

    }

    private void initOptionPicker() {
        // Must run first: it fills the lists and the year, month and day fields that the indexOf
        // lookups below read.
        initData();
        // The current year always sits at index 25 of yetarList; month 3 formats to "03" at index
        // 2, and day d sits at index d-1.
        int positionYear = yetarList.indexOf(String.valueOf(year));
        int positionMonth = monthList.indexOf(String.format("%02d",month));
        int positionDay = dayList.indexOf(String.format("%02d",day));

        pickerView = new OptionsPickerView.Builder(this, this)
                .setContentTextSize(15)//设置滚轮文字大小
                .setLayoutRes(R.layout.pickerview_options1, null)//设置自定义布局
                .setDividerColor(getResources().getColor(R.color.ssxinhongse1))//设置分割线的颜色
                .setSelectOptions(positionYear, positionMonth, positionDay)
                .setBgColor(0xFFFFFFFF)
                .setCancelColor(getResources().getColor(R.color.text_black2))
                .setSubmitColor(getResources().getColor(R.color.ssxinhongse1))
                .setTextColorCenter(getResources().getColor(R.color.text_black))
                .isCenterLabel(true)
                .setLabels("年", "月", "日")
                .setCyclic(true, true, true)
                .setBackgroundId(0x4D000000)//设置外部遮罩颜色
                .build();
        // The columns are linked: the months shown depend on the chosen year, and the days depend
        // on the chosen year and month.
        pickerView.setPicker(yetarList, ymList, ymdList);
    }

    @Override
    public void onOptionsSelect(int options1, int option2, int options3, View v) {
        // Builds a zero-padded "year-MM-dd" string; for example, option2 2 and options3 4 give
        // "-03-05" after the chosen year.
        String date = yetarList.get(options1)+"-"+
                ymList.get(options1).get(option2)+"-"+
                ymdList.get(options1).get(option2).get(options3);
        tvTime.setText(date);
        entpTeamAttendBean.setAttendTime(date);

        // Runs after the bean's date has been updated to the chosen day.
        mTeamAttendanceRecordPresenter.getTeamAttendRecord();
    }

    public void initData() {
        yetarList = new ArrayList<>();
        monthList = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getDefault());
        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, hence the +1.
        month = calendar.get(Calendar.MONTH)+1;
        day = calendar.get(Calendar.DATE);

        dayList=getDayList(year,month);

        for (int i = 0; i < 50; i++) {
            yetarList.add(String.valueOf(year + i-25));
        }
        for (int j = 0; j < 12; j++) {
            monthList.add(String.format("%02d",j+1));
        }

        ymList = new ArrayList<>();
        ymdList = new ArrayList<>();
        for (int i=0; i<yetarList.size(); i++){
            // The same monthList instance is added for every year.
            ymList.add(monthList);
        }

        for (int i=0; i<yetarList.size(); i++){
            List<List<String>> list = new ArrayList<>();
            for (int j=0; j<monthList.size(); j++){
                // Day counts come from DateUtils for each year and month, so a month's length can
                // differ between years; 50 years × 12 months gives 600 day lists.
                List<String> days = getDayList(Integer.valueOf(yetarList.get(i)), Integer.valueOf(monthList.get(j)));
                list.add(days);
            }
            ymdList.add(list);
        }
    }

    /**
     * Returns "01" up to the day count from DateUtils; for example, a count of 30 gives "01"
     * through "30".
     */
    private List<String> getDayList(int year, int month) {
        List<String> list=new ArrayList<String>();
        int daysByYearMonth = DateUtils.getDaysByYearMonth(year,month);
        for (int i = 0; i < daysByYearMonth; i++) {
            list.add(String.format("%02d",i+1));
        }
        return list;
    }
}
