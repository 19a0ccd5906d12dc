/*
 * Looks up attendance records for a project on one day, optionally narrowed to a company and a
 * team. A presenter holds the query fields in its mBean. The activity fills them from the intent
 * or AppContext, from three pickers and from today's date, and asks the presenter to reload after
 * every pick. The presenter answers through attendancRecordList, entpList and teamList, which fill
 * the list or a picker. The shared flag records which picker was opened, so onOptionsSelect knows
 * which query field the chosen indexes belong to. Tapping a row opens the worker's detail screen.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.TeamAttendRecordAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.AttendUserList;
import com.renvovex.com.renvovex.bean.CompanyBean;
import com.renvovex.com.renvovex.bean.EntpTeamAttendBean;
import com.renvovex.com.renvovex.bean.TeamAttendRecordBean;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.presenter.AttendanceSelectPresenter;
import com.renvovex.com.renvovex.presenter.IAttendanceSelectAction;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.NoMoreUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

//考勤查询
public class AttendanceSelectActivity extends BaseActivity implements IAttendanceSelectAction, OptionsPickerView.OnOptionsSelectListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Days of the current month as two-digit strings, used only to find today's index for the date
     * picker's initial selection.
     */
    private List<String> dayList;
    private int projId;
    private TeamAttendRecordAdapter mTeamAttendRecordAdapter;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.tv_content1)
    TextView tvContent1;
    @BindView(R.id.tv_content2)
    TextView tvContent2;
    @BindView(R.id.tv_time)
    TextView tvTime;
    private List<CompanyBean> mCompanyBeanList;
    /**
     * 1 for the company picker, 2 for the team picker, 3 for the date picker; it is set on each
     * click before the matching picker is shown.
     */
    private int flag;
    private OptionsPickerView pickerView1;
    private OptionsPickerView pickerView2;
    private OptionsPickerView.Builder mBuilder;
    private List<EntpTeamAttendBean> mTeamAttendBeanList;
    private OptionsPickerView pickerView;
    private AttendanceSelectPresenter mAttendanceSelectPresenter;
    private List<List<String>> ymList;
    private List<String> yetarList;
    private List<String> monthList;
    private int year;
    private int month;
    private int day;
    /**
     * For each year and each month, the list of day strings; it runs parallel to yetarList and
     * ymList, so one set of three indexes names a date.
     */
    private List<List<List<String>>> ymdList;

    @Override
    protected int getLayoutResId() {
        return R.layout.attendance_select_activity;
    }

    @Override
    protected void onInitPresenters() {
        addPresenter(mAttendanceSelectPresenter = new AttendanceSelectPresenter(this, this));
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // -1 marks a missing extra, which makes initView fall back to AppContext.projId.
        projId = intent.getIntExtra("projId", -1);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Runs first because initData writes today's date into tvTime, which the query below reads
        // as its initial attend time.
        initOptionPicker();
        tvTitle.setText("考勤查询");
        mTeamAttendRecordAdapter = new TeamAttendRecordAdapter(R.layout.item_attend_select);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mTeamAttendRecordAdapter);
        mTeamAttendRecordAdapter.setOnItemClickListener(this);
        try {
            // A NumberFormatException from converting AppContext.projId is caught and logged, and
            // the project id in mBean is then not set here.
            if (projId == -1) {
                mAttendanceSelectPresenter.mBean.setProjId(Integer.valueOf(AppContext.projId));
            } else {
                mAttendanceSelectPresenter.mBean.setProjId(projId);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        mAttendanceSelectPresenter.mBean.setAttendTime(tvTime.getText().toString());
        mAttendanceSelectPresenter.selectAttendancRecordList();
        NoMoreUtils.isShowNoMore(this,recyclerView);
    }

    @OnClick({R.id.iv_back, R.id.tv_content1, R.id.tv_content2, R.id.tv_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_content1:
                flag = 1;
                // The company list is fetched only on the first tap and reused after that, while
                // the team list below is fetched again on every tap.
                if (mCompanyBeanList == null) {
                    mAttendanceSelectPresenter.selectEntpList();
                } else {
                    pickerView1.show();
                }

                break;
            case R.id.tv_content2:
                flag = 2;
                mAttendanceSelectPresenter.selectTeamList();
                break;
            case R.id.tv_time:
                flag = 3;
                pickerView.show();
                break;
        }
    }

    private void initOptionPicker() {
        initData();
        // indexOf needs the same two-digit format the lists use; for example month 3 is looked up
        // as "03" and found at index 2. The current year sits at index 25 of yetarList.
        int year_position = yetarList.indexOf(String.valueOf(year));
        int month_position = monthList.indexOf(String.format("%02d", month));
        int day_position = dayList.indexOf(String.format("%02d", day));
        mBuilder = new OptionsPickerView.Builder(this, this)
                .setContentTextSize(15)
                .setLayoutRes(R.layout.pickerview_options1, null)
                .setDividerColor(getResources().getColor(R.color.ssxinhongse1))
                .setSelectOptions(0)
                .setBgColor(Color.WHITE)
                .setCancelColor(getResources().getColor(R.color.text_black2))
                .setSubmitColor(getResources().getColor(R.color.ssxinhongse1))
                .setTextColorCenter(getResources().getColor(R.color.text_black))
                .isCenterLabel(true)
                .setBackgroundId(0x4D000000);
        // Both list pickers are built before the builder gets the date-specific selection, labels
        // and cyclic setting; their content is set later in entpList and teamList.
        pickerView1 = mBuilder.build();
        pickerView2 = mBuilder.build();
        mBuilder.setSelectOptions(year_position, month_position, day_position)
                .setLabels("年","月","日")
                .setCyclic(true, true, true);
        pickerView=mBuilder.build();
        pickerView.setPicker(yetarList, ymList, ymdList);
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        switch (flag) {
            case 1:
                CompanyBean bean = mCompanyBeanList.get(options1);
                tvContent1.setText(bean.getCompanyName());
                mAttendanceSelectPresenter.mBean.setCompanyNo(bean.getCompanyNo());
                mAttendanceSelectPresenter.mBean.setItemProjId(bean.getItemProjId());
                break;
            case 2:
                EntpTeamAttendBean teamAttendBean = mTeamAttendBeanList.get(options1);
                tvContent2.setText(teamAttendBean.getTeamName());
                mAttendanceSelectPresenter.mBean.setTeamId(teamAttendBean.getTeamId());
                mAttendanceSelectPresenter.mBean.setTeamProjId(teamAttendBean.getTeamProjId());
                break;
            case 3:
                // Builds year-MM-dd from the three levels; for example indexes 25, 2 and 8 give
                // the current year, "03" and "09".
                String time = yetarList.get(options1) + "-" + ymList.get(options1).get(options2) + "-" + ymdList.get(options1).get(options2).get(options3);
                tvTime.setText(time);
                mAttendanceSelectPresenter.mBean.setAttendTime(time);
                break;
        }
        // Every submission, whatever the flag, reloads the record list with the updated mBean.
        mAttendanceSelectPresenter.selectAttendancRecordList();
    }
    public void initData(){
        yetarList=new ArrayList<>();
        monthList=new ArrayList<>();
        Calendar calDate = Calendar.getInstance();
        calDate.setTimeZone(TimeZone.getDefault());
        year=calDate.get(Calendar.YEAR);
        month=calDate.get(Calendar.MONTH)+1;
        day=calDate.get(Calendar.DAY_OF_MONTH);
        String currentTime=year+"-"+String.format("%02d",month)+"-"+String.format("%02d",day);
        tvTime.setText(currentTime);
        dayList=getDayList(year,month);

        // Fifty years from year-25 through year+24, so the current year is at index 25.
        for (int i=0;i<50;i++) {
            yetarList.add(String.valueOf(year+i-25));
        }
        for (int i=0;i<12;i++){
            monthList.add(String.format("%02d",i+1));
        }
        ymList=new ArrayList<>();
        ymdList=new ArrayList<>();
        //月份数据
        for (int i=0;i<yetarList.size();i++){
            // Every year shares the same monthList instance, since the months do not vary by year.
            ymList.add(monthList);
        }
        //日数据
        for (int i=0;i<yetarList.size();i++){
            // Day counts come from DateUtils.getDaysByYearMonth for each year and month, so each
            // month gets its own list from "01" up to its last day.
            List<List<String>> dayListData=new ArrayList<>();
            for (int j=0;j<monthList.size();j++){
                dayListData.add(getDayList(Integer.valueOf(yetarList.get(i)),Integer.valueOf(monthList.get(j))));
            }
            ymdList.add(dayListData);
        }
    }

    private List<String> getDayList(int year, int month) {
        List<String> dayList=new ArrayList<>();
        // Yields "01" up to the returned count; for example a count of 30 gives "01" through "30".
        int maxDay = DateUtils.getDaysByYearMonth(year, month);
        for (int k=0;k<maxDay;k++){
            dayList.add(String.format("%02d",k+1));
        }
        return dayList;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the adapter's current data, which setNewData or clear last changed.
        AttendUserList attendUserList = mTeamAttendRecordAdapter.getData().get(position);
        Intent intent=new Intent(AttendanceSelectActivity.this, LaborWorkerInfoActivity.class);
        intent.putExtra("workerNo",attendUserList.getWorkerNo());
        startActivity(intent);
    }

    @Override
    public void attendancRecordList(TeamAttendRecordBean bean) {
        List<AttendUserList> dataList = mTeamAttendRecordAdapter.getData();
        // A null bean clears the rows and shows the empty view, but leaves the previous count in
        // number.
        if (bean == null) {
            if (dataList!=null) {
                // The adapter's own list is cleared in place, which is why notifyDataSetChanged is
                // needed afterwards.
                dataList.clear();
            }
            mTeamAttendRecordAdapter.setEmptyView(R.layout.no_datas1, recyclerView);
            mTeamAttendRecordAdapter.notifyDataSetChanged();
        } else {
            number.setText(bean.getAttendCount() + "人");
            List<AttendUserList> list = bean.getList();
            if (list == null || list.isEmpty()) {
                if (dataList!=null) {
                    dataList.clear();
                }
                mTeamAttendRecordAdapter.setEmptyView(R.layout.no_datas1, recyclerView);
                mTeamAttendRecordAdapter.notifyDataSetChanged();
            } else {
                mTeamAttendRecordAdapter.setNewData(list);
            }
        }

    }

    @Override
    public void entpList(List<CompanyBean> list) {
        mCompanyBeanList = list;
        // Stores the list so onOptionsSelect can map the picked index back to a CompanyBean, then
        // shows the picker loaded with it.
        pickerView1.setPicker(list);
        pickerView1.show();
    }

    @Override
    public void teamList(List<EntpTeamAttendBean> list) {
        // Works the same way for teams, replacing the stored team list on each fetch.
        mTeamAttendBeanList = list;
        pickerView2.setPicker(list);
        pickerView2.show();
    }

}
