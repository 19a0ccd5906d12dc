/*
 * Shows a paged list of attendance records for one day, with optional project and team filters and
 * a date picker. Changing the date, a filter, a pull-to-refresh or a posted Integer event reloads
 * page 1 through getRecordList. A load-more action fetches the next page. The project and team
 * lists are fetched on the first tap and then reused. One picker listener serves all three
 * pickers, and the shared flag field tells it which picker is open. Tapping a record's attachment
 * area fetches its attachments and opens PhotosActivity.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.RealNameRecordAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.OnItemClickListener;
import com.renvovex.com.renvovex.azinterface.OnItemSubViewClickListener;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.ProjectsBean;
import com.renvovex.com.renvovex.bean.RealNameRecordBean;
import com.renvovex.com.renvovex.bean.RealNameRecordResp;
import com.renvovex.com.renvovex.bean.TeamBean;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.refreshrecyclerview.Action;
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
 *  实名制记工列表
 */
public class RelaNameRecordListActivity extends BaseActivity {

    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.tv_filter_state1) TextView tvFilterState1;
    @BindView(R.id.tv_filter_state2) TextView tvFilterState2;
    @BindView(R.id.recycle_view) RefreshRecyclerView recycleView;
    @BindView(R.id.time) TextView time;
    /**
     * Always refilled from the full recordList, so its rows mirror that list.
     */
    RealNameRecordAdapter hrRecordAdapter;
    /**
     * Chooses what optionsSelectListener does with a pick: 0 sets the date, 1 sets the team and 2
     * sets the project. It must be set before the matching picker is shown.
     */
    int flag = 1;
    /**
     * Page of the last request: a refresh resets it to 1 and each load-more adds one.
     */
    int page = 1;
    /**
     * Day being viewed, as hyphen-separated year, month and day; it is sent as time_str on every
     * list request.
     */
    String attendTime;
    /**
     * A value of 0 means no project filter, because getRecordList only sends ids above 0.
     */
    int projId;
    int teamId;
    long begin_time;
    long end_time;
    /**
     * Holds every page loaded since the last refresh.
     */
    List<RealNameRecordBean> recordList = new ArrayList<>();
    List<TeamBean> teamBeans;
    List<ProjectsBean> projectsList;

    @Override
    protected int getLayoutResId() {
        return R.layout.real_name_record_activity;
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void parseArgumentsFromIntent(Intent args) {
        attendTime = args.getStringExtra("attendTime");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Fills the static year, month and day lists that showYMD and the date branch of the
        // listener index into, so it must run before any date pick.
        PickerViewUtils.initYMDList();
        tvTitle.setText("实名记工");

        // Assumes the intent supplied attendTime in the hyphenated year-month-day form that the
        // date parser and the split in onClick both expect.
        time.setText(attendTime + "    " + DateUtils.getDayOfWeekCN(DateUtils.getStringToDate_YYYY_MM_DD_EN(attendTime)));
        hrRecordAdapter = new RealNameRecordAdapter(this, new OnItemClickListener() {
            @Override
            public void onItemClick(Object args) {

            }
        }, new OnItemSubViewClickListener() {
            @Override
            public void onViewClick(int resId, Object args) {
                // Only taps on the attachments area react, and the tapped row's record id selects
                // the attachments to fetch.
                if (resId == R.id.attachesLayout) {
                    RealNameRecordBean recordBean = (RealNameRecordBean) args;
                    getAttachList(recordBean.getId());
                }
            }
        });

        // Inflated with no parent, so its layout params are set by hand; its two total TextViews
        // are filled after each record load.
        View view = getLayoutInflater().inflate(R.layout.real_name_record_header_layout, null, false);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.RIGHT;
        layoutParams.topMargin = layoutParams.bottomMargin = CommonUtil.dip2px(this, 10);
        view.setLayoutParams(layoutParams);
        hrRecordAdapter.setHeader(view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycleView.setLayoutManager(layoutManager);
        recycleView.setAdapter(hrRecordAdapter);

        recycleView.setRefreshAction(new Action() { // 触发下拉刷新
            @Override
            public void onAction() {
                // A pull-to-refresh also clears both filters and restores the placeholder labels
                // before it reloads page 1.
                projId = 0;
                teamId = 0;
                tvFilterState1.setText("项目");
                tvFilterState2.setText("班组");
                getRecordList(true);
            }
        });
        recycleView.setLoadMoreAction(new Action() { // 触发上拉加载更多事件
            @Override
            public void onAction() {
                getRecordList(false);
            }
        });
        getRecordList(true);
        // Registers for reset, which runs on the main thread for any Integer posted; the value
        // itself is ignored.
        EventBus.getDefault().register(this);
    }

    @OnClick({R.id.rl_back, R.id.rl_choose_state1, R.id.rl_choose_state2, R.id.time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_choose_state1:
                // On the first tap the list is fetched and the picker opens from the success
                // callback; after that the cached list is reused. A cached empty list gives the
                // toast again without a new request.
                if (projectsList == null) {
                    getProjectList();
                } else {
                    flag = 2;
                    if(projectsList.isEmpty()) {
                        DialogUtil.getInstance().makeToast(this, "暂无项目");
                        return;
                    }
                    PickerViewUtils.show(this, projectsList, optionsSelectListener);
                }
                break;
            case R.id.rl_choose_state2:
                if (teamBeans == null) {
                    getTeamList();
                } else {
                    flag = 1;
                    if(teamBeans.isEmpty()) {
                        DialogUtil.getInstance().makeToast(this, "暂无班组");
                        return;
                    }
                    PickerViewUtils.show(this, teamBeans, optionsSelectListener);
                }
                break;
            case R.id.time:
                flag = 0;
                if (attendTime != null) {
                    // Splits attendTime into its year, month and day numbers so the picker opens
                    // on the day now shown.
                    String[] strings = attendTime.split("-");
                    PickerViewUtils.showYMD(this, Integer.parseInt(strings[0]), Integer.parseInt(strings[1]), Integer.parseInt(strings[2]), optionsSelectListener);
                } else {
                    PickerViewUtils.showYMD(this, optionsSelectListener);
                }
                break;
        }
    }

    /**
     * Reads flag to decide which selection it has received; options1 indexes the team or project
     * list, or the year for a date pick.
     */
    OptionsPickerView.OnOptionsSelectListener optionsSelectListener = new OptionsPickerView.OnOptionsSelectListener() {
        @Override
        public void onOptionsSelect(int options1, int options2, int options3, View v) {
            if (flag == 1) { // 选择班组
                TeamBean id = teamBeans.get(options1);
                teamId = id.getTeamId();
                tvFilterState2.setText(id.getTeamName());
                getRecordList(true);
            } else if (flag == 0) { // 选日期
                // Rebuilds the date from nested indices: options1 picks the year, options2 a month
                // within that year, and options3 a day within that month.
                String dd = PickerViewUtils.yearList.get(options1) + "-" + PickerViewUtils.ymList.get(options1).get(options2) + "-" + PickerViewUtils.ymdList.get(options1).get(options2).get(options3);
                attendTime = dd;
                time.setText(attendTime + "    " + DateUtils.getDayOfWeekCN(DateUtils.getStringToDate_YYYY_MM_DD_EN(attendTime)));
                getRecordList(true);
            } else if (flag == 2) { // 选项目
                // 项目id
                ProjectsBean projectsBean = projectsList.get(options1); // 选中的项目对象
                projId = projectsBean.getProjId();
                tvFilterState1.setText(projectsBean.getProjectName());
                getRecordList(true);
            }
        }
    };

    /**
     * An external reset clears both filters and reloads page 1, just as a pull-to-refresh does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reset(Integer n) {
        projId = 0;
        teamId = 0;
        tvFilterState1.setText("项目");
        tvFilterState2.setText("班组");
        getRecordList(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so no further reset events reach a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    // 项目列表
    private void getProjectList() {
        // Sends type 3 and the current day, so the projects offered depend on attendTime at the
        // time of the first fetch.
        String url = String.format("https://app-server.example/app/sceneNew/attend/getProjectList?type=%1$d", 3) + "&time_str=" + attendTime;
        ApiUtils.get(url, new APersenter(this) {
            @Override
            public void onStart(String url) {
                loadingDialog.show();
            }

            @Override
            public void onSuccess(String url, String data) {
                // If parsing yields null, projectsList stays null and the next tap fetches again.
                projectsList = GsonUtils.jsonToBean(data, new TypeToken<List<ProjectsBean>>() {
                });
                if (projectsList == null || projectsList.size() == 0) {
                    DialogUtil.getInstance().makeToast(RelaNameRecordListActivity.this, "暂无项目");
                    return;
                }
                flag = 2;
                PickerViewUtils.show(RelaNameRecordListActivity.this, projectsList, optionsSelectListener);
            }

            @Override
            public void onFailure(String url, String msg) {

            }

            @Override
            public void onFinish(String url) {
                loadingDialog.dismiss();
            }
        });
    }

    private void getTeamList() {
        HttpParams params = new HttpParams();
        params.put("time_str", attendTime);
        params.put("type", 3);
        ApiUtils.get("https://app-server.example/app/sceneNew/attend/getTeamList", params, new APersenter(this) {
            @Override
            public void onStart(String url) {
                loadingDialog.show();
            }

            @Override
            public void onSuccess(String url, String data) {
                // Parsed with fastjson rather than Gson. An empty result is cached, so later taps
                // show the toast without asking the server again.
                teamBeans = JSON.parseArray(data, TeamBean.class);
                if (teamBeans == null || teamBeans.isEmpty()) {
                    DialogUtil.getInstance().makeToast(RelaNameRecordListActivity.this, "暂无班组");
                } else {
                    flag = 1;
                    PickerViewUtils.show(RelaNameRecordListActivity.this, teamBeans, optionsSelectListener);
                }
            }

            @Override
            public void onFailure(String url, String msg) {

            }

            @Override
            public void onFinish(String url) {
                loadingDialog.dismiss();
            }
        });
    }

    // 记工列表
    private void getRecordList(boolean isRefresh) {
        // For example, on page 1 a load-more asks for page 2; if that request fails, onFailure
        // sets the page back to 1 so the next load-more tries page 2 again.
        if (isRefresh) {
            page = 1;
        } else {
            page += 1;
        }
        HttpParams params = new HttpParams();
        // Filters are sent only when chosen, so a 0 id leaves the list unfiltered.
        if (projId > 0) {
            params.put("projId", projId);
        }
        if (teamId > 0) {
            params.put("teamId", teamId);
        }
        params.put("time_str", attendTime);
        params.put("pageNo", page);
        // Fixed page size of 10 records per request.
        params.put("pageSize", 10);
        ApiUtils.get("https://app-server.example/app/sceneNew/attend/getRecordWorkList", params, new APersenter(this) {
            @Override
            public void onSuccess(String url, String data) {
                // Skips all view work if the activity was destroyed while the request was running.
                if (RelaNameRecordListActivity.this.isDestroyed())
                    return;
                RealNameRecordResp resp = GsonUtils.jsonToBean(data, RealNameRecordResp.class);
                if (resp != null && resp.data != null && resp.data.list != null) {
                    if (isRefresh) {
                        recordList.clear();
                    }
                    // Passes only this page's count, not the accumulated total.
                    recycleView.setDataSize(resp.data.list.size());
                    recordList.addAll(resp.data.list);
                    // Clears the adapter and adds the whole accumulated list back, rather than
                    // appending only the new page.
                    hrRecordAdapter.clear();
                    hrRecordAdapter.addAll(recordList);
                } else if (isRefresh) {
                    recordList.clear();
                    hrRecordAdapter.clear();
                    hrRecordAdapter.addAll(recordList);
                }

                // The totals in the header come from the latest response and fall back to 0 when
                // the response or its data is missing.
                View view = hrRecordAdapter.getHeader();
                TextView tvDayTotle = view.findViewById(R.id.tv_day_totle);
                TextView tvOverTime = view.findViewById(R.id.tv_time_total);
                if(resp != null && resp.data != null) {
                    tvDayTotle.setText(resp.data.recordCountTotal);
                    tvOverTime.setText(resp.data.overTimeCountTotal);
                } else {
                    tvDayTotle.setText("0");
                    tvOverTime.setText("0");
                }
                if (recycleView.getSwipeRefresh()) {
                    recycleView.dismissSwipeRefresh();
                }
            }

            @Override
            public void onFailure(String url, String msg) {
                // Undoes the increment from a load-more before the destroyed check, so the page
                // counter stays right even when the screen is gone.
                if (!isRefresh) {
                    page -= 1;
                }
                if (RelaNameRecordListActivity.this.isDestroyed())
                    return;
                if (recycleView.getSwipeRefresh()) {
                    recycleView.dismissSwipeRefresh();
                }
                DialogUtil.getInstance().makeToast(RelaNameRecordListActivity.this, msg);
            }

            @Override
            public void onError(String url, String error) {
                // Sends network errors through onFailure so the page rollback, the spinner
                // dismissal and the toast all still happen.
                onFailure(url, "网络异常");
            }
        });
    }

    private void getAttachList(int pId) {
        ApiUtils.get(String.format("https://app-server.example/app/attach/getAttachList?moduleId=%1$d&pId=%2$d", 501, pId), new APersenter(this) {
            @Override
            public void onSuccess(String url, String data) {
                if (RelaNameRecordListActivity.this.isDestroyed())
                    return;
                List<UploadAttach.Upload> list = GsonUtils.jsonToBean(data, new TypeToken<List<UploadAttach.Upload>>() {
                });
                // With no attachments nothing happens and no message is shown.
                if (list == null || list.isEmpty()) {
                    return;
                }
                Intent intent = new Intent(RelaNameRecordListActivity.this, PhotosActivity.class);
                ArrayList<Object> arrayList = new ArrayList<>();
                for (UploadAttach.Upload upload : list) {
                    arrayList.add(upload);
                }
                // Passes the attachments to PhotosActivity through the static AppContext.objects
                // rather than in the intent, and position 0 starts the viewer at the first one.
                AppContext.objects = arrayList;
                intent.putExtra("position", 0);
                startActivity(intent);
            }

            @Override
            public void onFailure(String url, String msg) {

            }
        });
    }
}
