/*
 * Shows a paged list of attendance statistics for one day, which can be narrowed by project and by
 * search keywords, with day totals in a list header. The day arrives as the attendTime extra and
 * is set again by onNewIntent. Every reload goes through kaoqinSelectAttendRecordList, which
 * builds its query from the shared fields attendTime, teamId, keywords and page. The date picker
 * and the project picker share one selection listener, and the flag field tells them apart. Search
 * keywords arrive as EventBus events, and tapping a row's attachments fetches them and opens a
 * photo viewer.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.AttendanceStatisticsAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.OnItemSubViewClickListener;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.AttendanceStatisticsBeans;
import com.renvovex.com.renvovex.bean.ChuqintongjiResp;
import com.renvovex.com.renvovex.bean.ProjectsBean;
import com.renvovex.com.renvovex.bean.SearchBean;
import com.renvovex.com.renvovex.bean.TodayAttendVO;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.fragment.SearchFragment;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.refreshrecyclerview.RefreshRecyclerView;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 出勤统计
 */
public class AttendanceStatisticsActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.tv_filter_state1)
    TextView tvFilterState1;
    @BindView(R.id.recycle_view)
    RefreshRecyclerView recycleView;

    /**
     * Its header view holds the count and time totals, which are rewritten after every list load.
     */
    AttendanceStatisticsAdapter punchAttendanceAdapter;

    /**
     * Project filter id. 0 means no project filter, because only values above 0 are sent as
     * projId.
     */
    int teamId = 0;
    /**
     * Tells the shared picker listener which picker opened it: 0 for the date picker, 1 for the
     * project picker. It is set just before each picker is shown.
     */
    int flag = 0;
    /**
     * Last page number requested, starting at 1. A refresh resets it to 1 and a load-more
     * increments it before the request is sent.
     */
    int page = 1;

    String attendTime;
    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // Expected in year-month-day form with dashes, since the date click splits it on "-" and
        // parses three integers.
        attendTime = intent.getStringExtra("attendTime");
    }

    SearchFragment searchFragment;
    TodayAttendVO todayAttendVO;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reuses this screen for a new day. It clears the search text and project filter and
        // reloads from page 1, so no filter from the previous day carries over.
        attendTime = intent.getStringExtra("attendTime");
        time.setText(attendTime+"    "+ DateUtils.getDayOfWeekCN(DateUtils.getStringToDate_YYYY_MM_DD_EN(attendTime)));
        searchFragment.init();
        keywords = null;
        teamId=0;
        tvFilterState1.setText(null);
        kaoqinSelectAttendRecordList(true);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Fills the year, month and day lists that the date picker and its listener index into. It
        // must run before any picker is shown.
        PickerViewUtils.initYMDList();
        tvTitle.setText("出勤统计");
        time.setText(attendTime+"    "+DateUtils.getDayOfWeekCN(DateUtils.getStringToDate_YYYY_MM_DD_EN(attendTime)));
        searchFragment = (SearchFragment) getSupportFragmentManager().findFragmentById(R.id.searchFragment);
        punchAttendanceAdapter = new AttendanceStatisticsAdapter(this, null, new OnItemSubViewClickListener() {
            @Override
            public void onViewClick(int viewId, Object data) {
                switch (viewId) {
                    case R.id.attachesLayout:{
                        // The cast relies on the adapter passing the row's bean as data for this
                        // view id.
                        AttendanceStatisticsBeans beans = (AttendanceStatisticsBeans) data;
                        getAttachList(beans.getId());
                    }
                        break;
                }

            }
        });
        // The header is inflated without a parent, so its layout params are set by hand below,
        // with 10 dp margins above and below.
        View headview =getLayoutInflater().inflate(R.layout.attend_statistics_header_layout, null, false);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity=Gravity.RIGHT;
        layoutParams.bottomMargin=layoutParams.topMargin= CommonUtil.dip2px(this,10);
        headview.setLayoutParams(layoutParams);

        punchAttendanceAdapter.setHeader(headview);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycleView.setLayoutManager(layoutManager);
        recycleView.setAdapter(punchAttendanceAdapter);
        recycleView.setRefreshAction(new Action() {
            @Override
            public void onAction() {
                // Pull-to-refresh drops the search text and project filter but keeps the chosen
                // day.
                searchFragment.init();
                keywords = null;
                teamId=0;
                tvFilterState1.setText(null);
                kaoqinSelectAttendRecordList(true);
            }
        });
        recycleView.setLoadMoreAction(new Action() {
            @Override
            public void onAction() {
                kaoqinSelectAttendRecordList(false);
            }
        });
        // Initial load of page 1. Search events are received from here on until onDestroy
        // unregisters.
        kaoqinSelectAttendRecordList(true);
        EventBus.getDefault().register(this);


    }

    @Override
    protected int getLayoutResId() {
        return R.layout.attendance_statistics_activity;
    }

    @Override
    protected void onInitPresenters() {

    }

    @OnClick({R.id.rl_back, R.id.rl_choose_state1,R.id.time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.time:
                flag = 0;
                // A null day opens the picker with no preset. Otherwise all three parts are parsed
                // as integers, so a value without two dashes, or with non-numeric parts, throws
                // here.
                if (attendTime != null) {
                    String[] split = attendTime.split("-");
                    int year  = Integer.parseInt(split[0]);
                    int month  = Integer.parseInt(split[1]);
                    int day  = Integer.parseInt(split[2]);
                    PickerViewUtils.showYMD(this, year, month,day, optionsSelectListener);
                } else {
                    PickerViewUtils.showYMD(this, optionsSelectListener);
                }
                break;
            case R.id.bottom_layout:
               Intent intent =new Intent(this, AttendanceEmploymentStatisticsActivity.class);
                intent.putExtra("attendTime", attendTime);
                startActivity(intent);
                break;
            case R.id.rl_choose_state1:
                // The project list is fetched again on every tap, and the picker opens only after
                // it arrives.
                flag = 1;
                getProjectList();
                break;
        }
    }

    /**
     * Filled by getProjectList, then read by the picker listener at the chosen index.
     */
    List<ProjectsBean> projectsList;
    OptionsPickerView.OnOptionsSelectListener optionsSelectListener = new OptionsPickerView.OnOptionsSelectListener() {
        @Override
        public void onOptionsSelect(int options1, int options2, int options3, View v) {
            if (flag == 0) {
                // Builds the date text from the three picked indices. The same options1 selects
                // the year and the sublists from which the month and day are taken.
                String tx = PickerViewUtils.yearList.get(options1) + "-" + PickerViewUtils.ymList.get(options1).get(options2)+ "-" + PickerViewUtils.ymdList.get(options1).get(options2).get(options3);
                attendTime = tx;

                time.setText(tx+"    " + DateUtils.getDayOfWeekCN(DateUtils.getStringToDate_YYYY_MM_DD_EN(tx)));

                kaoqinSelectAttendRecordList(true);
            } else {
                // options1 indexes projectsList, the same list that was handed to the picker.
                ProjectsBean projectsBean = projectsList.get(options1);
                teamId = projectsBean.getProjId();
                tvFilterState1.setText(projectsBean.getProjectName());
                kaoqinSelectAttendRecordList(true);

            }
        }
    };
    //搜索信息
    String keywords;
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(SearchBean bean){
        keywords = bean.keywords;
        kaoqinSelectAttendRecordList(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void setData() {}


    private void getProjectList() {
        // Asks for projects with type 2 for the current day. The loading dialog stays up from
        // onStart until onFinish, whatever the outcome.
        ApiUtils.get(String.format("https://api.example/app/sceneNew/attend/getProjectList?type=%1$d",2) + "&time_str=" + attendTime, new APersenter(this) {
            @Override
            public void onStart(String url) {
                loadingDialog.show();
            }

            @Override
            public void onSuccess(String url, String body) {
                projectsList = GsonUtils.jsonToBean(body, new TypeToken<List<ProjectsBean>>() {
                });
                // A null or empty reply shows a toast instead of an empty picker.
                if (projectsList != null && projectsList.size() != 0) {
                    PickerViewUtils.show(AttendanceStatisticsActivity.this, projectsList, optionsSelectListener);
                } else {
                    DialogUtil.getInstance().makeToast(AttendanceStatisticsActivity.this, "暂无项目");
                }
            }

            @Override
            public void onFinish(String url) {
                loadingDialog.dismiss();
            }

            @Override
            public void onFailure(String url, String body) {

            }
        });
    }

    /**
     * Every row loaded since the last refresh. The adapter is refilled from it after each page, so
     * rows stay in page order.
     */
    List<AttendanceStatisticsBeans> itemList = new ArrayList<>();
    /**
     * Loads one page of 10 rows for the current day, project and keywords. A refresh asks for page
     * 1 and replaces the rows; a load-more asks for the next page and appends. For example, after
     * pages 1 and 2, a load-more sets page to 3. If that request fails, page goes back to 2, so
     * the next attempt asks for page 3 again.
     */
    private void kaoqinSelectAttendRecordList(boolean isPullToRefresh) {
        if (isPullToRefresh) {
            page = 1;
        } else {
            page++;
        }
        HttpParams params = new HttpParams();
        if (teamId > 0) {
            params.put("projId", teamId);
        }
        params.put("time_str", attendTime);
        params.put("pageNo", page);
        params.put("pageSize", 10);
        if(!TextUtils.isEmpty(keywords)){
            params.put("keywords",keywords);
        }
        ApiUtils.get("https://api.example/app/sceneNew/attend/getStatisticeList", params, new APersenter(this) {
            @Override
            public void onSuccess(String url, String body) {
                ChuqintongjiResp chuqintongjiResp = GsonUtils.jsonToBean(body, ChuqintongjiResp.class);
                if(chuqintongjiResp!=null&& chuqintongjiResp.data!=null&&chuqintongjiResp.data.list!=null) {

                    if (isPullToRefresh) {
                        itemList.clear();
                    }
                    // Passes the size of this page alone, not the running total.
                    recycleView.setDataSize(chuqintongjiResp.data.list.size());
                    itemList.addAll(chuqintongjiResp.data.list);

                    // The adapter is emptied and given the whole accumulated list, rather than
                    // only the new page.
                    punchAttendanceAdapter.clear();
                    punchAttendanceAdapter.addAll(itemList);

                }else{
                    // A refresh with no usable list empties the screen, while a load-more with no
                    // list keeps the rows already shown.
                    if(isPullToRefresh) {
                        itemList.clear();
                        punchAttendanceAdapter.clear();
                        punchAttendanceAdapter.addAll(itemList);
                    }
                }

                View headerView = punchAttendanceAdapter.getHeader();
                TextView statistics_count = (TextView) headerView.findViewById(R.id.statistics_count);
                TextView statistics_time = (TextView) headerView.findViewById(R.id.statistics_time);

                // Totals come from the response whenever data is present, even if its list is
                // missing. Otherwise both read 0.
                if(chuqintongjiResp!=null&& chuqintongjiResp.data!=null) {
                    statistics_time.setText(chuqintongjiResp.data.statisticsTimeTotal);
                    statistics_count.setText(chuqintongjiResp.data.statisticsCountTotal);
                }else{
                    statistics_time.setText("0");
                    statistics_count.setText("0");
                }

                // Stops the refresh spinner once the page has been applied.
                if (recycleView.getSwipeRefresh()) {
                    recycleView.dismissSwipeRefresh();
                }

            }

            @Override
            public void onFailure(String url, String body) {
                // Only a load-more rolls back the page and re-enables loading more. A failed
                // refresh leaves the old rows in place.
                if (!isPullToRefresh) {
                    page--;
                    punchAttendanceAdapter.resetLoadMore();
                }
                if (recycleView.getSwipeRefresh()) {
                    recycleView.dismissSwipeRefresh();
                }
            }
        });
    }

    private void getAttachList(int id) {
        // Queries attachments with a fixed moduleId of 500 and the clicked row's id.
        String url = String.format("https://api.example/app/attach/getAttachList?moduleId=%1$d&pId=%2$d", 500, id);

        ApiUtils.get(url, new APersenter(this) {
            @Override
            public void onSuccess(String url, String body) {
                // A reply that arrives after the screen is destroyed is dropped, so no activity is
                // started from it.
                if (AttendanceStatisticsActivity.this.isDestroyed()) return;
                List<UploadAttach.Upload> attachs = GsonUtils.jsonToBean(body, new TypeToken<List<UploadAttach.Upload>>() {
                });
                if (attachs != null && !attachs.isEmpty()) {
                    Intent intent = new Intent(AttendanceStatisticsActivity.this, PhotosActivity.class);
                    ArrayList<Object> objects = new ArrayList<>();
                    objects.addAll(attachs);
                    // The attachments reach PhotosActivity through the static AppContext.objects
                    // rather than the intent, and the viewer opens at the first item. A null or
                    // empty reply opens nothing.
                    AppContext.objects = objects;
                    intent.putExtra("position", 0);
                    AttendanceStatisticsActivity.this.startActivity(intent);
                }
            }

            @Override
            public void onFailure(String url, String body) {

            }
        });
    }



}
