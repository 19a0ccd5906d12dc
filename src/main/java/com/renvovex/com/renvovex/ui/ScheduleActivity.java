/*
 * Shows a month's schedule notes grouped by day, for a year and month first taken from the
 * launching intent and then changed by the user. Base-class hooks read the extras, supply the
 * layout and build the view. initView fills the title, attaches the adapter, loads the first month
 * and registers for search events. Clicks on the month title or the today icon change year and
 * month, reset the search and reload through updateData. A SearchBean event keeps year and month
 * and reloads with its keywords. Each load sends the current fields to the server and replaces the
 * adapter's data.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.ScheduleAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.NoteBean;
import com.renvovex.com.renvovex.bean.SearchBean;
import com.renvovex.com.renvovex.fragment.SearchFragment;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ScheduleActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tvTitleMonth)
    TextView tvTitleMonth;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;


    /**
     * Month is 1-based (January is 1), as both the picker and the today path store it; year and
     * month default to 0 when the intent lacks the extra.
     */
    int year;
    int month;
    ScheduleAdapter scheduleAdapter;
    SearchFragment searchFragment;
    /**
     * Current search filter; null or empty means no keywords parameter is sent.
     */
    String keywords;
    /**
     * Sent with every request; it is true only after the today icon, reset to false by a month
     * pick, and left unchanged by a search.
     */
    boolean isToday;

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        year=intent.getIntExtra("year",0);
        month=intent.getIntExtra("month",0);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.schedule_activity;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("日程安排");
        final String title = String.format(getString(R.string.calendar_year_month), year, month);
        tvTitleMonth.setText(title);


        searchFragment = (SearchFragment) getSupportFragmentManager().
                findFragmentById(R.id.searchFragment);

        scheduleAdapter = new ScheduleAdapter();
        recyclerView.setAdapter(scheduleAdapter);
        getNoteByMonth();

        // Paired with the unregister in onDestroy; search events reach this instance only while it
        // is registered.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onInitPresenters() {

    }

    @OnClick({R.id.rl_back,R.id.iv_today,R.id.tvTitleMonth})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvTitleMonth:  //选择年月
                PickerViewUtils.showYM(ScheduleActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        try {
                            year=Integer.valueOf(PickerViewUtils.yearList.get(options1));
                            // Month is read from the sub-list of the chosen year, so option2
                            // indexes within that year's months.
                            month=Integer.valueOf(PickerViewUtils.ymList.get(options1).get(option2));
                            updateData(false);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                });
                break;
            case R.id.iv_today:
                Calendar cal = Calendar.getInstance();
                year=cal.get(Calendar.YEAR);
                // Calendar.MONTH is zero-based, so March gives 2 and the +1 stores 3, matching the
                // title and request numbering.
                month=cal.get(Calendar.MONTH)+1;
                updateData(true);
                break;

            case R.id.rl_back:
                finish();
                break;

        }
    }

    /**
     * Shared by the picker and today paths: it redraws the title, then clears both the search
     * fragment and keywords so the new month loads unfiltered. The flag is stored before the
     * request reads it.
     */
    private void updateData(boolean isToday){
        final String title = String.format(getString(R.string.calendar_year_month), year, month);
        tvTitleMonth.setText(title);
        //重置搜索,重新加载数据

        searchFragment.init();
        keywords=null;
        this.                isToday=isToday;
        getNoteByMonth();
    }


    /**
     * Delivered on the main thread, the same thread as the click paths that change these fields;
     * year, month and isToday stay as they were.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(SearchBean searchBean){
        keywords=searchBean.keywords;
        getNoteByMonth();
    }

    /**
     * Builds the query from the fields as they are at call time, so callers must set them first;
     * the response body is parsed as a JSON array of NoteBean.
     */
    private void getNoteByMonth() {


        HttpParams params = new HttpParams();
        params.put("year",year);
        params.put("month",month);
        params.put("isToday",isToday);
        if(!TextUtils.isEmpty(keywords)){
            params.put("keywords",keywords);
        }

        ApiUtils.get("https://api.example/app/note/getNoteByMonth", params, new APersenter(this) {
            @Override
            public void onSuccess(String code, String message) {
                // The response can arrive after the activity is finished; returning here avoids
                // updating the adapter of a destroyed screen.
                if(ScheduleActivity.this.isDestroyed()){
                    return;
                }
                List<NoteBean> noteBeans=JSON.parseArray(message,NoteBean.class);
                if(noteBeans==null||noteBeans.isEmpty()){
                    scheduleAdapter.setNewData(null);//清空数据
                    scheduleAdapter.setEmptyView(R.layout.no_datas9,recyclerView);
                }else{
                    //按照日期生成分组
                    List<List<NoteBean>> childrens= new ArrayList<>();
                    // The map only finds a day's existing group, while childrens keeps groups in
                    // the order their first note appears, e.g. notes on the 3rd, 5th, 3rd give
                    // [[3rd, 3rd], [5th]].
                    Map<String,List<NoteBean>> map= new HashMap<>();

                    for(NoteBean noteBean:noteBeans){
                        // Notes whose remindTime formats to the same calendar date fall into one
                        // group.
                        String key=DateUtils.getTimeStampToYYYY_MM_DD_EN(noteBean.getRemindTime());

                        List<NoteBean> child=map.get(key);
                        if(child==null){
                            child=new ArrayList<>();
                            map.put(key,child);
                            childrens.add(child);
                        }
                        child.add(noteBean);
                    }
                    scheduleAdapter.setNewData(childrens);
                }

            }

            @Override
            public void onFailure(String code, String errorMessage) {

            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
