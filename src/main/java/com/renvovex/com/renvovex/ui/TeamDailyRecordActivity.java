/*
 * Shows one team's per-worker daily records for a chosen date, and lets the user filter, select
 * and open them. The current date (currentDate and dateStr) and the filter fields (kaoqin_status,
 * jigong_status, salary_status, sign_id, keywords) are the shared state that getTeamRecordList
 * reads each time it reloads. Each successful load fills the summary counts and the adapter, then
 * clears the selection held in chooseList. Row checkboxes and the select-all box keep chooseList
 * in step, and the batch screen receives that list. The side bar and scrollToPosition, helped by
 * the scroll listener, bring the first worker with a chosen letter to the top of the list.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.TeamDailyRecordAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.WokerSign;
import com.renvovex.com.renvovex.bean.WorkerDailyRecordBean;
import com.renvovex.com.renvovex.bean.WorkerRecord;
import com.renvovex.com.renvovex.fragment.ConditionalFragment;
import com.renvovex.com.renvovex.fragment.SearchFragment;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.util.NoMoreUtils;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.renvovex.com.renvovex.widgets.SideBarMenu;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * The activity registers itself as the listener for the filter fragment, the select-all box, row
 * checkboxes, row and child clicks, and pull-to-refresh.
 */
public class TeamDailyRecordActivity extends BaseActivity implements ConditionalFragment.ConditionalListener, CompoundButton.OnCheckedChangeListener, TeamDailyRecordAdapter.CheckedChangeListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.next)
    ImageView next;
    @BindView(R.id.worker_jigong_count)
    TextView workerJigongCount;
    @BindView(R.id.worker_kaoqin_count)
    TextView workerKaoqinCount;
    @BindView(R.id.overTimeCount)
    TextView overTimeCount;
    @BindView(R.id.recordCount)
    TextView recordCount;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.sideBarMenu)
    SideBarMenu sideBarMenu;
    @BindView(R.id.total)
    TextView total;
    @BindView(R.id.all_check)
    CheckBox allCheck;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.delImage)
    ImageView delImage;
    /**
     * Looked up by id in initView and given this activity as its listener; confirm and onRefresh
     * write the filter summary text into it.
     */
    ConditionalFragment mConditionalFragment;
    @BindView(R.id.kaoqin)
    TextView kaoqin;
    @BindView(R.id.jigong)
    TextView jigong;
    @BindView(R.id.gzjs)
    TextView gzjs;
    @BindView(R.id.biaoqian)
    TextView biaoqian;
    /**
     * Read from the intent with 0 as the default; it is sent with every request and passed to
     * every child screen.
     */
    int projId;
    TeamDailyRecordAdapter mTeamDailyRecordAdapter;
    int projTeamId;
    String teamName;
    /**
     * Kept in step with dateStr, which is the text form sent as attendDate and handed to child
     * screens.
     */
    Date currentDate;
    String dateStr;
    /**
     * Rows the user has ticked; it is cleared whenever the rows are replaced, so it never holds
     * beans from an earlier load.
     */
    List<WorkerDailyRecordBean> chooseList = new ArrayList<>();
    /**
     * Picker options: choosing index i stores i + 1 in the matching status, so the second entry
     * gives 2, and 0 stays free to mean no filter.
     */
    String[] strs1 = {"有考勤", "无考勤"};
    String[] strs2 = {"有记工", "无记工"};
    String[] strs3 = {"已锁定", "未锁定"};
    /**
     * Status filters; 0 means unset, and getTeamRecordList then leaves the parameter out of the
     * request.
     */
    int kaoqin_status;
    int jigong_status;
    int salary_status;
    /**
     * Id of the chosen worker tag; 0 means no tag filter.
     */
    int sign_id;
    String keywords;
    SearchFragment mSearchFragment;
    /**
     * move and mIndex form a handshake: scrollToPosition sets them when the target row is below
     * the screen, and the scroll listener finishes the job.
     */
    boolean move;
    int mIndex;

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // Missing extras give 0 for the ids and null for the team name.
        projId = intent.getIntExtra("projId", 0);
        projTeamId = intent.getIntExtra("projTeamId", 0);
        teamName = intent.getStringExtra("teamName");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.team_daily_record_activity;
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText(teamName);
        tvDetail.setText("台账");
        // Starts on today, so the next arrow cannot move past the current day.
        currentDate = DateUtils.getDateNow();
        dateStr = DateUtils.getDateToString_YYYY_MM_DD_EN(currentDate);
        tvDate.setText(DateUtils.getDateToString_YYYY_MM_DD_CN(currentDate) + "  " + DateUtils.getDayOfWeekCN(currentDate));
        // Both fragments must be in the layout, because the listener is assigned to
        // mConditionalFragment at once and mSearchFragment is used by reset and confirm.
        mConditionalFragment = (ConditionalFragment) getSupportFragmentManager().findFragmentById(R.id.conditionalFragment);
        mConditionalFragment.mConditionalListener = this;
        mSearchFragment = (SearchFragment) getSupportFragmentManager().findFragmentById(R.id.searchFragment);
        allCheck.setOnCheckedChangeListener(this);
        mTeamDailyRecordAdapter = new TeamDailyRecordAdapter();
        mTeamDailyRecordAdapter.mCheckedChangeListener = this;
        mTeamDailyRecordAdapter.setOnItemClickListener(this);
        mTeamDailyRecordAdapter.setOnItemChildClickListener(this);
        swipeRefreshLayout.setOnRefreshListener(this);
        recycleView.setAdapter(mTeamDailyRecordAdapter);
        NoMoreUtils.isShowNoMore(this, recycleView);
        // The first load is asynchronous, so the side bar and scroll listener are wired before any
        // rows arrive.
        getTeamRecordList();

        sideBarMenu.setTextView(tvTips);
        sideBarMenu.setOnMoveListener(new SideBarMenu.OnMoveListener() {
            @Override
            public void onMove(String str) {

                // Finds the first row whose first letter equals the touched letter. With rows A,
                // A, B, touching B gives index 2. If no row matches, nothing scrolls.
                if (!TextUtils.isEmpty(str)) {
                    List<WorkerDailyRecordBean> datas = mTeamDailyRecordAdapter.getData();
                    if (datas == null) return;
                    int index = 0;
                    boolean has = false;
                    for (int i = 0; i < datas.size(); i++) {
                        if (TextUtils.equals(datas.get(i).getFirstLetter(), str)) {
                            index = i;
                            has = true;
                            break;
                        }
                    }
                    if (has) {
                        scrollToPosition(index);
                    }
                }
            }
        });
        recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    int firstVisibleItem = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                    // Second step of a downward jump: scrollToPosition left the target near the
                    // bottom, so this scrolls by the target's top offset to put it first. For
                    // example, mIndex 30 with first visible 25 gives child 5. The flag is cleared
                    // first, so an out-of-range child is not retried.
                    if (move) {
                        move = false;
                        int n = mIndex - firstVisibleItem;
                        if (n < 0 || n >= recycleView.getChildCount()) {
                            return;
                        }
                        int top = recycleView.getChildAt(n).getTop();
                        recycleView.scrollBy(0, top);
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    /**
     * Brings the row at index to the top of the list. The cast requires a LinearLayoutManager, and
     * an index outside the data range is ignored.
     */
    private void scrollToPosition(int index) {
        LinearLayoutManager manager = (LinearLayoutManager) recycleView.getLayoutManager();
        if (index >= 0 && index <= mTeamDailyRecordAdapter.getData().size() - 1) {
            //先从RecyclerView当前可见项的第一个和最后一个来判断，目标项是在当前项的上面还是下面
            int firstItem = manager.findFirstVisibleItemPosition();
            int lastItem = manager.findLastVisibleItemPosition();
            // A target above or at the first visible row is pinned to the top by scrollToPosition
            // alone.
            if (index <= firstItem) {
                //当要置顶的项在当前显示的第一个项的前面时
                recycleView.scrollToPosition(index);
            } else if (index <= lastItem) {
                //当要置顶的项已经在屏幕上显示时
                int top = recycleView.getChildAt(index - firstItem).getTop();
                // The child index is the target minus the first visible position. For example,
                // index 12 with first visible 10 uses child 2, and scrolling by its top moves it
                // flush to the top.
                recycleView.scrollBy(0, top);
            } else {
                //当要置顶的项在当前显示的最后一项的后面时
                recycleView.scrollToPosition(index);
                //这里这个变量是用在RecyclerView滚动监听里面的
                mIndex = index;
                // Set after scrollToPosition so the next onScrolled callback does the final
                // alignment.
                move = true;
            }
        }
    }

    /**
     * One handler for the toolbar, the date controls, the filter drawer fields and the batch-edit
     * entry.
     */
    @OnClick({R.id.next, R.id.rl_back, com.baidu.ocr.ui.R.id.up, R.id.rl_detail, R.id.tv_date, R.id.iv_back2, R.id.kaoqin, R.id.jigong, R.id.gzjs, R.id.biaoqian, R.id.reset, R.id.confirm, R.id.delImage, R.id.edit_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.edit_layout:
                // Batch editing needs at least one ticked row. The list is sent as a Serializable
                // extra with request code 3, which onActivityResult checks for.
                if (chooseList.isEmpty()) {
                    DialogUtil.getInstance().makeToast(this, "请选择");
                    return;
                }
                Intent intent = new Intent(this, BatchWorkRecordActivity.class);
                intent.putExtra("dateStr", dateStr);
                intent.putExtra("projId", projId);
                intent.putExtra("chooseList", (Serializable) chooseList);
                startActivityForResult(intent, 3);
                break;
            case R.id.delImage:
                // Clears only the tag filter and its label and icon; the list is not reloaded
                // until confirm or delConditional runs.
                sign_id = 0;
                biaoqian.setText(null);
                biaoqian.setCompoundDrawables(null, null, null, null);
                delImage.setVisibility(View.GONE);
                break;
            case R.id.confirm:
                confirm();
                break;
            case R.id.reset:
                reset();
                break;
            case R.id.biaoqian:
                getWorkerSignList();
                break;
            case R.id.gzjs:
                // The pickers only set the label and status; for example, picking the second entry
                // sets salary_status to 2. Nothing reloads until confirm.
                PickerViewUtils.show(this, Arrays.asList(strs3), new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        gzjs.setText(strs3[options1]);
                        salary_status = options1 + 1;
                    }
                });
                break;
            case R.id.jigong:
                PickerViewUtils.show(this, Arrays.asList(strs2), new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        jigong.setText(strs2[options1]);
                        jigong_status = options1 + 1;
                    }
                });
                break;
            case R.id.kaoqin:
                PickerViewUtils.show(this, Arrays.asList(strs1), new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        kaoqin.setText(strs1[options1]);
                        kaoqin_status = options1 + 1;
                    }
                });
                break;
            case R.id.iv_back2:
                // Closes the filter drawer without applying the choices.
                drawerLayout.closeDrawer(Gravity.END, true);
                break;
            case R.id.rl_back:
                finish();
                break;
            case com.baidu.ocr.ui.R.id.up:
                // The up and next buttons move one day back or forward through setDate.
                setDate(-1);
                break;
            case R.id.next:
                setDate(1);
                break;
            case R.id.tv_date:
                PickerViewUtils.showYMD(this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // Builds a yyyy-MM-dd string from the picker's year, month and day lists
                        // at the chosen indices. A result of 1 from compareDate means the date is
                        // after today; it is refused with a toast and the state is left unchanged.
                        String s = PickerViewUtils.yearList.get(options1)
                                + "-" + PickerViewUtils.ymList.get(options1).get(options2)
                                + "-" + PickerViewUtils.ymdList.get(options1).get(options2).get(options3);
                        Date date = DateUtils.getStringToDate(s, DateUtils.format_yyyy_MM_dd_EN);
                        if (DateUtils.compareDate(date, DateUtils.getDateNow()) == 1) {
                            DialogUtil.getInstance().makeToast(TeamDailyRecordActivity.this, "不可选择今天以后的日期！");
                            return;
                        }
                        dateStr = s;
                        currentDate = date;
                        tvDate.setText(DateUtils.getDateToString_YYYY_MM_DD_CN(currentDate) + "  " + DateUtils.getDayOfWeekCN(currentDate));
                        // The selection is dropped before the reload because the rows are about to
                        // be replaced.
                        allCheck.setChecked(false);
                        chooseList.clear();
                        count.setText(null);
                        getTeamRecordList();
                    }
                });
                break;
            case R.id.rl_detail:
                //台账
                Intent intent1 = new Intent(this, LaborHourLedgerActivity.class);
                // The ledger screen receives only the project id.
                intent1.putExtra("projId", projId);
                startActivity(intent1);
                break;
        }
    }

    /**
     * date is a day offset. Going forward from yesterday reaches today, which is allowed and greys
     * the next icon. Going forward from today gives tomorrow, and compareDate returns 1, so only a
     * toast appears. The reload's success clears the selection.
     */
    private void setDate(int date) {
        Date date1 = DateUtils.getDateAddDays(currentDate, date);
        if (DateUtils.compareDate(date1, DateUtils.getDateNow()) == 1) {
            DialogUtil.getInstance().makeToast(TeamDailyRecordActivity.this, "已经是今天");
            return;
        }
        if (DateUtils.isSameDayOfDate(date1, DateUtils.getDateNow())) {
            next.setImageResource(R.mipmap.ic_down_gray);
        } else {
            next.setImageResource(R.mipmap.ic_down_green);
        }
        currentDate = date1;
        dateStr = DateUtils.getDateToString_YYYY_MM_DD_EN(currentDate);
        tvDate.setText(DateUtils.getDateToString_YYYY_MM_DD_CN(currentDate) + "  " + DateUtils.getDayOfWeekCN(currentDate));
        getTeamRecordList();
    }

    @Override
    public void delConditional() {
        // Clears every filter. performClick runs the delImage case so the tag icon is removed too,
        // and only then reloads, so the request goes out with no filters.
        reset();
        delImage.performClick();
        getTeamRecordList();
    }

    @Override
    public void chooseConditional() {
        // Opens the filter drawer from the right edge.
        drawerLayout.openDrawer(Gravity.END, true);
    }

    /**
     * Resets the filter values and their labels but neither reloads nor closes the drawer; the
     * caller decides what follows.
     */
    private void reset() {
        sign_id = 0;
        kaoqin_status = 0;
        jigong_status = 0;
        salary_status = 0;
        keywords = null;
        kaoqin.setText(null);
        jigong.setText(null);
        gzjs.setText(null);
        biaoqian.setText(null);
        mSearchFragment.init();
    }

    /**
     * Builds the request from the current date and filters and adds only the filters that are set.
     * The response arrives later through the APersenter callbacks.
     */
    private void getTeamRecordList() {
        HttpParams params = new HttpParams();
        params.put("projId", projId);
        params.put("projTeamId", projTeamId);
        params.put("attendDate", dateStr);
        if (!TextUtils.isEmpty(keywords)) {
            params.put("keywords", keywords);
        }
        if (kaoqin_status != 0) {
            params.put("kaoqin_status", kaoqin_status);
        }
        if (jigong_status != 0) {
            params.put("jigong_status", jigong_status);
        }
        if (salary_status != 0) {
            params.put("salary_status", salary_status);
        }
        if (sign_id != 0) {
            params.put("sign_id", sign_id);
        }
        ApiUtils.get("https://api.example/app//workAndSalary/jigong/new/getTeamWorkerRecordx2List", params, new APersenter(this) {
            @Override
            public void onSuccess(String msg, String data) {
                // The response can arrive after the screen is closed; returning here keeps
                // destroyed views from being touched.
                if (isDestroyed()) return;
                TypeToken<WorkerRecord> token = new TypeToken<WorkerRecord>() {
                };
                // The summary counts and the row list all come from one parsed WorkerRecord.
                WorkerRecord workerRecord = GsonUtils.jsonToBean(data, token);
                workerKaoqinCount.setText(workerRecord.getWorker_kaoqin_count() + "");
                workerJigongCount.setText(workerRecord.getWorker_jigong_count() + "");
                overTimeCount.setText(workerRecord.getOverTimeCount());
                recordCount.setText(workerRecord.getRecordCount());
                List<WorkerDailyRecordBean> lists = workerRecord.getLists();
                // Replaces all rows, so any selection made on the old rows is cleared below.
                mTeamDailyRecordAdapter.setNewData(lists);

                // An empty or null list shows the empty layout and a total of zero.
                if (lists == null || lists.isEmpty()) {
                    mTeamDailyRecordAdapter.setEmptyView(R.layout.no_datas102, recycleView);
                    total.setText("0人");
                } else {
                    // The total is the row count, for example 12 rows gives "12人".
                    total.setText(lists.size() + "人");
                }

                // If select-all was ticked, unticking it fires its listener, which clears every
                // bean's flag; count is then blanked.
                allCheck.setChecked(false);
                chooseList.clear();
                count.setText(null);
            }

            @Override
            public void onFailure(String msg, String data) {

            }

            @Override
            public void onFinish(String msg) {
                // Stops the pull-to-refresh spinner once the request ends.
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void onCheckedChanged(boolean isChecked, WorkerDailyRecordBean bean) {
        if (isChecked) {
            if (!chooseList.contains(bean)) {
                chooseList.add(bean);
            }
        } else {
            if (chooseList.contains(bean)) {
                chooseList.remove(bean);
            }
        }
        count.setText("已选" + chooseList.size());
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        chooseList.clear();
        for (WorkerDailyRecordBean bean : mTeamDailyRecordAdapter.getData()) {
            bean.setChecked(isChecked);
        }
        if (isChecked) {
            chooseList.addAll(mTeamDailyRecordAdapter.getData());
        }
        mTeamDailyRecordAdapter.notifyDataSetChanged();
        count.setText("已选" + chooseList.size());
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        WorkerDailyRecordBean item = (WorkerDailyRecordBean) adapter.getItem(position);
        Intent intent = new Intent(this, WorkInfoActivity.class);
        intent.putExtra("workerNo", item.getWorkerNo());
        intent.putExtra("projId", projId);
        startActivity(intent);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        WorkerDailyRecordBean item = (WorkerDailyRecordBean) adapter.getItem(position);
        Intent intent = new Intent(this, PersonalWorkRecordActivity.class);
        intent.putExtra("dateStr", dateStr);
        intent.putExtra("projId", projId);
        intent.putExtra("record_worker_id", item.getRecord_worker_id());
        intent.putExtra("b_settle", item.isB_settle());
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when a child returns result code 6 from the row screen (1) or the batch
        // screen (3); any other result leaves the list as it is.
        if (resultCode == 6 && (requestCode == 1 || requestCode == 3)) {
            allCheck.setChecked(false);
            chooseList.clear();
            count.setText(null);
            getTeamRecordList();
        }
    }

    private void confirm() {
        // Builds the summary from each non-empty filter label followed by a space, then the
        // keywords. For example, a kaoqin label X and keywords li give "X li".
        keywords = mSearchFragment.getKeywords();
        StringBuffer sb = new StringBuffer();
        if (!TextUtils.isEmpty(kaoqin.getText().toString())) {
            sb.append(kaoqin.getText().toString()).append(" ");
        }
        if (!TextUtils.isEmpty(jigong.getText().toString())) {
            sb.append(jigong.getText().toString()).append(" ");
        }
        if (!TextUtils.isEmpty(gzjs.getText().toString())) {
            sb.append(gzjs.getText().toString()).append(" ");
        }
        if (!TextUtils.isEmpty(biaoqian.getText().toString())) {
            sb.append(biaoqian.getText().toString()).append(" ");
        }

        sb.append(keywords);

        // Shows the summary, closes the drawer and reloads with the chosen filters, in that order.
        mConditionalFragment.setConditional(sb.toString());

        drawerLayout.closeDrawer(Gravity.END, true);
        getTeamRecordList();
    }

    /**
     * Fetches the project's worker tags. An empty or null list shows a toast; otherwise a picker
     * opens and the chosen tag sets the label and sign_id.
     */
    private void getWorkerSignList() {
        HttpParams params = new HttpParams();
        params.put("projId", projId);
        ApiUtils.get("https://api.example/app/workAndSalary/laborManage/getWorkerSignList", params, new APersenter(this) {
            @Override
            public void onSuccess(String msg, String data) {
                if (isDestroyed()) return;
                List<WokerSign> list = JSON.parseArray(data, WokerSign.class);
                if (list == null || list.isEmpty()) {
                    DialogUtil.getInstance().makeToast(mContext, "暂无数据");
                } else {
                    PickerViewUtils.show(getContext(), list, new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            // options1 indexes the same list the picker was built from, so it maps
                            // straight to the chosen tag.
                            WokerSign wokerSign = list.get(options1);
                            biaoqian.setText(wokerSign.getSign_name());
                            sign_id = wokerSign.getId();
                        }
                    });

                }
            }

            @Override
            public void onFailure(String msg, String data) {

            }
        });
    }

    @Override
    public void onRefresh() {
        mConditionalFragment.setConditional(null);
        delConditional();
    }
}
