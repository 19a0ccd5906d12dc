/*
 * Shows a paged list of work logs in one of two modes picked by the "type" intent extra: reviewing
 * others' logs (0) or managing logs (1). Three filters feed the same request builder, initDatas: a
 * log-source type dropdown, a second control (a status dropdown in review mode, a date picker in
 * manage mode), and a person picker opened as a separate activity. Requests run on OkHttp threads,
 * and their JSON bodies are posted to mHandler, which parses them on the main thread and updates
 * the list. Every filter change or pull-to-refresh resets page to 1 and sets isRefresh, so the
 * handler replaces the list; a load-more increments page and leaves isRefresh false, so the
 * handler appends. A semi-transparent overlay, natant, sits behind whichever dropdown is open and
 * closes both when tapped.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.LiveClaAdapter;
import com.renvovex.com.renvovex.adapter.MyWorkDailyTypeAdapter1;
import com.renvovex.com.renvovex.adapter.WorkDailyReadAdapter1;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.OnAddressClickListener;
import com.renvovex.com.renvovex.azinterface.OnReportSubListener;
import com.renvovex.com.renvovex.bean.WorkDailyReadBean;
import com.renvovex.com.renvovex.bean.WorkDailyTypeBean;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.DateUtils;
import com.renvovex.com.renvovex.widgets.NormalDecoration;
import com.renvovex.com.renvovex.widgets.RefreshLoadView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * @function: 工作日志评阅
 */

public class WorkDailyReadActivity extends AZhuBaseActivity implements RefreshLoadView.OnRefreshLoadListener,
        BaseQuickAdapter.OnItemClickListener {

    /**
     * List adapter, created over workDailyReads; a refresh swaps in the page's data with
     * setNewData and a load-more appends with addData.
     */
    private WorkDailyReadAdapter1 adapter;
    private RelativeLayout rl_back;
    private TextView tv_title;
    private LinearLayout ll_detail;
    private ImageView iv_detail;
    private TextView tv_detail;
    private RefreshLoadView recycler_view;
    private RelativeLayout rl_choose_state1;
    private RelativeLayout rl_choose_state2;
    private TextView tv_filter_state1;
    private TextView tv_filter_state2;
    private RecyclerView rcy_state1;
    /**
     * Labels of the second dropdown, filled in initView according to the mode; the click handler
     * maps them back to codes by text, not by position.
     */
    private List<String> datas2 = new ArrayList<>();
    private RecyclerView rcy_state2;
    private ImageView iv_fall1;
    private ImageView iv_fall2;
    private MyWorkDailyTypeAdapter1 adapter1;
    private LiveClaAdapter adapter2;
    private LinearLayout ll_menu;
    /**
     * One-based page index sent as pageNo with a fixed pageSize of 10. Each refresh or filter
     * change resets it to 1, and load() increments it, so the third load-more after a refresh asks
     * for page 4.
     */
    private int page = 1;
    /**
     * Defaults to 0 when the intent carries no "type" extra.
     */
    private int type;//0为日志审阅  1为日志管理
    /**
     * Request code for the person picker; onActivityResult matches it to tell that result apart
     * from the detail screen's request code 1.
     */
    private static final int RECEIVE = 333;
    /**
     * Read by the handler when a list response arrives, not when it is sent, so it reflects the
     * most recent refresh() or load() call.
     */
    private boolean isRefresh = false;
    /**
     * One parameter map shared by the type-list request and the log-list request; each builder
     * clears it before filling it.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    private ArrayList<WorkDailyReadBean.WorkDailyRead> workDailyReads = new ArrayList<>();
    private ArrayList<WorkDailyTypeBean.WorkDailyType> workDailyTypes = new ArrayList<>();
    private RelativeLayout ll_nodatas;
    private ImageView image;
    private TextView noHint;
    private Handler mHandler;
    /**
     * Row last tapped in onItemClick; onActivityResult marks it reviewed when the review screen
     * reports success.
     */
    private WorkDailyReadBean.WorkDailyRead mWorkDailyRead;
    /**
     * Dimmed overlay shown behind an open dropdown; tapping it collapses both dropdowns and
     * restores their idle styling.
     */
    private View natant;
    /******************
     * 请求参数
     ****************************/

    private String userNoStr;//用户编号
    private int status;//审阅状态 0全部 1未读 2已评 3未评
    /**
     * Starts at 0 and is changed only by a pick in the type dropdown; refresh() leaves it as it
     * is.
     */
    private int typeId;//日志来源类型id	 //全部类型typeId为0
    private int timeType;//时间筛选 0日期 1近三天 2本周 3本月
    /**
     * Day chosen in manage mode's date picker; refresh() clears it, and initDatas sends it only
     * when it is non-empty.
     */
    private String timeStr;
    private View notch_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_workdailyread);
        notch_view = findViewById(R.id.notch_view);
        // The notch spacer view is shown only on devices reported to have a notch, and removed
        // from layout otherwise.
        boolean hasNotchScreen = hasNotchScreen(this);
        if (hasNotchScreen)
            notch_view.setVisibility(View.VISIBLE);
        else
            notch_view.setVisibility(View.GONE);
        // Builds the year, month and day lists that showYMD and the date callback read later, so
        // it has to run before the date picker is first opened.
        PickerViewUtils.initYMDList();
    }

    @Override
    public void initView() {
        type = getIntent().getIntExtra("type", 0);//根据type判断是日志审阅还是日志管理
        // Bound to the main looper so the network callbacks can hand response bodies here and have
        // all view changes run on the UI thread. what 1 carries the type list and what 2 carries a
        // page of logs.
        mHandler = new Handler(Looper.getMainLooper()) {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1:
                        // A body that fails to parse gives null and is ignored without a message;
                        // code 1 replaces the type list and any other code shows the server's desc
                        // as a toast.
                        WorkDailyTypeBean workDailyTypeBean = GsonUtils.jsonToBean((String) msg.obj, WorkDailyTypeBean.class);
                        if (null != workDailyTypeBean) {
                            if (workDailyTypeBean.code == 1) {
                                workDailyTypes.clear();
                                workDailyTypes.addAll(workDailyTypeBean.data);
                                adapter1.resetData(workDailyTypes);
                            } else {
                                DialogUtil.getInstance().makeToast(WorkDailyReadActivity.this, workDailyTypeBean.desc);
                            }
                        }
                        break;
                    case 2:
                        dismissLoadingDialog();
                        WorkDailyReadBean workDailyReadBean = GsonUtils.jsonToBean((String) msg.obj, WorkDailyReadBean.class);
                        if (null != workDailyReadBean) {
                            if (workDailyReadBean.code == 1) {
                                // A refresh replaces the list, then disables load-more if the
                                // first page does not fill the screen. A load-more ends the
                                // spinner first, then either appends the rows or, when the page is
                                // null or empty, marks the list as having no more data.
                                if (isRefresh) {
                                    adapter.setNewData(workDailyReadBean.data);
                                    adapter.disableLoadMoreIfNotFullPage();
                                } else {
                                    adapter.loadMoreComplete();
                                    if (null == workDailyReadBean.data || workDailyReadBean.data.isEmpty()) {
                                        adapter.loadMoreEnd();
                                    } else {
                                        adapter.addData(workDailyReadBean.data);
                                    }
                                }
                                ll_nodatas.setVisibility(View.GONE);
                                ll_menu.setVisibility(View.VISIBLE);
                            } else if (workDailyReadBean.code == 7) {
                                if (page == 1) {
                                    adapter.setNewData(null);
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                    ll_menu.setVisibility(View.GONE);
                                }
                                adapter.loadMoreComplete();
                                adapter.loadMoreEnd();
                            } else {
                                DialogUtil.getInstance().makeToast(WorkDailyReadActivity.this, workDailyReadBean.desc);
                            }
                        }
                        break;
                    case 3:
                        break;
                }
            }
        };
        rl_back = ((RelativeLayout) findViewById(R.id.rl_back));
        tv_title = ((TextView) findViewById(R.id.tv_title));
        ll_detail = ((LinearLayout) findViewById(R.id.ll_detail));
        iv_detail = ((ImageView) findViewById(R.id.iv_detail));
        tv_detail = ((TextView) findViewById(R.id.tv_detail));
        rl_choose_state1 = ((RelativeLayout) findViewById(R.id.rl_choose_state1));
        rl_choose_state2 = ((RelativeLayout) findViewById(R.id.rl_choose_state2));
        tv_filter_state1 = ((TextView) findViewById(R.id.tv_filter_state1));
        tv_filter_state2 = ((TextView) findViewById(R.id.tv_filter_state2));
        iv_fall1 = ((ImageView) findViewById(R.id.iv_fall1));
        iv_fall2 = ((ImageView) findViewById(R.id.iv_fall2));
        ll_menu = (LinearLayout) findViewById(R.id.ll_menu);
        // In manage mode the adapter's workManage flag is set before the adapter is attached to
        // the list.
        adapter = new WorkDailyReadAdapter1(workDailyReads);
        if (type == 1) {//日志管理
            adapter.workManage = true;
        }
        //添加显示日期
        NormalDecoration itemDecoration = new NormalDecoration() {
            @Override
            public String getHeaderName(int position) {
                try {
                    WorkDailyReadBean.WorkDailyRead workDailyRead = adapter.getData().get(position);
                    String whatDay = DateUtils.getWhatDay(workDailyRead.addTime);
                    Log.i(AppContext.TAG2, workDailyRead.addTimeStr + "  " + whatDay);
                    // When the server leaves addTimeStr empty, it is filled from the addTime
                    // timestamp and written back into the row, so later header lookups reuse it.
                    if (TextUtils.isEmpty(workDailyRead.addTimeStr)) {
                        workDailyRead.addTimeStr = com.renvovex.com.renvovex.util.DateUtils.getTimeStampToYYYY_MM_DD_EN(workDailyRead.addTime);
                    }
                    return workDailyRead.addTimeStr + "  " + whatDay;
                }
                catch (Exception e) {
                    e.printStackTrace();
                    // Any failure, such as a position outside the data, gives a null header name
                    // instead of throwing while the list is drawn.
                    return null;
                }
            }
        };
        recycler_view = ((RefreshLoadView) findViewById(R.id.recycler_view));
        recycler_view.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Only the item at layout position 0 gets 15dp of top spacing, so the first row
                // sits clear of the filter bar.
                if (parent.getChildLayoutPosition(view) == 0) {
                    outRect.top = DeviceUtils.dip2Px(WorkDailyReadActivity.this, 15);
                }
            }
        });
        recycler_view.setAdapter(adapter);
        recycler_view.setRefreshLoadListener(this);
        adapter.setOnItemClickListener(this);
        ll_nodatas = (RelativeLayout) findViewById(R.id.ll_nodatas);
        image = (ImageView) findViewById(com.baidu.ocr.ui.R.id.image);
        noHint = (TextView) findViewById(R.id.noHint);
        if (type == 1) {
            noHint.setText("暂无日志~");
            image.setBackgroundResource(R.mipmap.ic_wdrgln);
        } else {
            noHint.setText("暂无可评阅日志~");
            image.setBackgroundResource(R.mipmap.ic_wdpyn);
        }

        natant = findViewById(R.id.natant);
        natant.setBackgroundColor(Color.parseColor("#59000000"));
        rcy_state1 = (RecyclerView) findViewById(R.id.rcy_state1);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rcy_state1.setLayoutManager(manager);
        // Picking a source type stores its id as typeId, reloads page 1 in refresh mode and
        // collapses the dropdown. This path calls initDatas directly, without the loading dialog
        // the status path shows.
        adapter1 = new MyWorkDailyTypeAdapter1(WorkDailyReadActivity.this, workDailyTypes, R.layout.item_channel, new OnReportSubListener() {
            @Override
            public void onClick(int id, String name) {
                tv_filter_state1.setText(name);
                isRefresh = true;
                page = 1;
                typeId = id;
                initDatas(typeId, timeType, userNoStr);
                rcy_state1.setVisibility(View.GONE);
                natant.setVisibility(View.GONE);
                tv_filter_state1.setTextColor(Color.parseColor("#999999"));
                rl_choose_state1.setBackgroundResource(R.drawable.corners_white_e9bg);
                iv_fall1.setImageResource(R.drawable.img_fall);
                iv_fall2.setImageResource(R.drawable.img_fall);
            }
        });
        rcy_state1.setAdapter(adapter1);

        // Cleared first so repeated calls to initView do not duplicate labels. In review mode the
        // labels are in display order, while their status codes come from the switch below (0, 1,
        // 3, 2).
        datas2.clear();
        if (type == 0) {//日志评阅
            datas2.add("全部");
            datas2.add("未读");
            datas2.add("未评");
            datas2.add("已评");
        } else {//日志管理
            tv_filter_state2.setText("日期");
            datas2.add("日期");
            datas2.add("近三天");
            datas2.add("本周");
            datas2.add("本月");
        }
        rcy_state2 = (RecyclerView) findViewById(R.id.rcy_state2);
        LinearLayoutManager manager2 = new LinearLayoutManager(this);
        rcy_state2.setLayoutManager(manager2);
        adapter2 = new LiveClaAdapter(WorkDailyReadActivity.this, datas2, R.layout.item_channel, new OnAddressClickListener() {
            @Override
            public void onClick(String name) {
                // A label that matches no case leaves status and timeType unchanged but still
                // triggers the reload below.
                if (TextUtils.isEmpty(name)) return;
                switch (name) {
                    case "全部":
                        status = 0;
                        break;
                    case "未读":
                        status = 1;
                        break;
                    case "已评":
                        status = 2;
                        break;
                    case "未评":
                        status = 3;
                        break;
                    case "日期":
                        timeType = 0;
                        break;
                    case "近三天":
                        timeType = 1;
                        break;
                    case "本周":
                        timeType = 2;
                        break;
                    case "本月":
                        timeType = 3;
                        break;
                }
                tv_filter_state2.setText(name);
                isRefresh = true;
                page = 1;
                // getData(true) sets isRefresh again and posts the page-1 request through the
                // handler, so the reload starts after this click handler returns.
                showLoadingDialog2("");
                getData(true);
                rcy_state2.setVisibility(View.GONE);
                natant.setVisibility(View.GONE);
                tv_filter_state2.setTextColor(Color.parseColor("#999999"));
                rl_choose_state2.setBackgroundResource(R.drawable.corners_white_e9bg);
                iv_fall1.setImageResource(R.drawable.img_fall);
                iv_fall2.setImageResource(R.drawable.img_fall);
            }
        });
        rcy_state2.setAdapter(adapter2);
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        ll_detail.setOnClickListener(this);
        rl_choose_state1.setOnClickListener(this);
        rl_choose_state2.setOnClickListener(this);
        natant.setOnClickListener(this);
    }

    @Override
    public void getData() {
        tv_title.setText("日志评阅");
        switch (type) {//根据type判断是日志审阅还是日志管理
            case 0:
                tv_title.setText("日志评阅");
                break;
            case 1:
                tv_title.setText("日志管理");
                break;
        }
        iv_detail.setImageResource(R.mipmap.iv_peosearch);
        tv_detail.setText("选人");
        initWorkDailyType();
        showLoadingDialog2("");
        initDatas(typeId, timeType, userNoStr);
    }

    private void initWorkDailyType() {
        // The "type" value 2 selects the log-source list, as the inline note says. A failed
        // request is ignored, so the type dropdown keeps its previous contents.
        hashMap.clear();
        hashMap.put("type", "2");//日志来源
        AZHttpClient.getInstance().getAsyncHttp("logbook/getLogbookTypeList", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Responses served from the HTTP cache are dropped, so only network responses
                // update the dropdown.
                if (null != response.cacheResponse()) return;
                Message message = Message.obtain();
                message.what = 1;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    //获取数据
    public void getData(final boolean isRefresh) {
        // The field is set before posting, so a response that arrives after the post already sees
        // the new mode. Only the refresh branch resets page; the other branch uses whatever page
        // currently holds.
        this.isRefresh = isRefresh;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (isRefresh) {
                    page = 1;
                    initDatas(typeId, timeType, userNoStr);
                } else {
                    initDatas(typeId, timeType, userNoStr);
                }
            }
        });
    }

    /**
     * The first parameter is the source type id and is sent as "typeId"; it is not the screen
     * mode, which is read from this.type. Optional filters are added only when set, so a default
     * search sends just typeId, pageNo and pageSize, plus timeType in review mode.
     */
    private void initDatas(int type, int timeType, String userNoStr) {
        hashMap.clear();
        hashMap.put("typeId", String.valueOf(type));
        if (this.type == 0) {//评阅
            hashMap.put("timeType", String.valueOf(timeType));//查询时间范围
        }
        if (!TextUtils.isEmpty(userNoStr)) {
            hashMap.put("userNoStr", userNoStr);//查询人员编号（多个以分号间隔，全部不需要传）
        }
        hashMap.put("pageNo", String.valueOf(page));
        hashMap.put("pageSize", "10");

        if (!TextUtils.isEmpty(timeStr)) {
            hashMap.put("timeStr", timeStr);
        }
        // A status of 0 ("all") is left out rather than sent, as the inline note says 0 is the
        // default.
        if (status > 0) {
            hashMap.put("status", String.valueOf(status));//审阅状态 0全部(默认为0) 1未读 2已评 3未评
        }


        String url;
        // Review mode and manage mode query different endpoints but read the same response shape
        // in handler case 2.
        if (this.type == 0) {
            url = "logbook/getLogbookReviewList";
        } else {
            url = "logbook/getLogbookManageList";
        }
        AZHttpClient.getInstance().getAsyncHttp(url, hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                recycler_view.refreshLoadComplete();
                Message message = Message.obtain();
                message.what = 3;
                mHandler.sendMessage(message);
                dismissLoadingDialog();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The refresh or load spinner is stopped before the cache check, so it also stops
                // for responses served from the cache.
                recycler_view.refreshLoadComplete();
                dismissLoadingDialog();
                if (null != response.cacheResponse()) return;
                Message message = Message.obtain();
                message.what = 2;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
                Message message1 = Message.obtain();
                message1.what = 3;
                mHandler.sendMessage(message1);
            }
        });
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_detail:
                // The detail button's own label holds its state. With the "pick people" label it
                // opens the person picker; with the "all" label, set after a pick, it clears the
                // person filter, refreshes and switches back.
                switch (tv_detail.getText().toString()) {
                    case "选人":
                        Intent re = new Intent(this, ChoReceiveActivity.class);
                        re.putExtra("receType", 2);
                        startActivityForResult(re, RECEIVE);
                        break;
                    case "全部":
                        userNoStr = "";
                        showLoadingDialog2("");
                        refresh();
                        tv_detail.setText("选人");
                        break;
                }
                break;
            case R.id.rl_choose_state1:
                // Tapping the type filter toggles its dropdown: opening it highlights this filter
                // and resets the other, and closing it goes through initRl1.
                if (rcy_state1.getVisibility() == View.GONE) {
                    rcy_state1.setVisibility(View.VISIBLE);
                    natant.setVisibility(View.VISIBLE);
                    rl_choose_state1.setBackgroundResource(R.drawable.proj_corner_bg);
                    rl_choose_state2.setBackgroundResource(R.drawable.corners_white_e9bg);
                    iv_fall1.setImageResource(R.drawable.img_gfall);
                    iv_fall2.setImageResource(R.drawable.img_fall);
                    tv_filter_state1.setTextColor(Color.parseColor("#666666"));
                } else
                    initRl1();
                // Whichever way the first dropdown toggles, the second one is hidden so at most
                // one list is open.
                rcy_state2.setVisibility(View.GONE);
                break;
            case R.id.rl_choose_state2:
                // In review mode the second filter is a status dropdown; in manage mode it opens a
                // year-month-day picker instead.
                if (type == 0) {
                    if (rcy_state2.getVisibility() == View.GONE) {
                        rcy_state2.setVisibility(View.VISIBLE);
                        natant.setVisibility(View.VISIBLE);
                        rl_choose_state1.setBackgroundResource(R.drawable.corners_white_e9bg);
                        rl_choose_state2.setBackgroundResource(R.drawable.proj_corner_bg);
                        iv_fall1.setImageResource(R.drawable.img_fall);
                        iv_fall2.setImageResource(R.drawable.img_gfall);
                        tv_filter_state2.setTextColor(Color.parseColor("#666666"));
                    } else {
                        initRl2();
                    }
                } else {
                    PickerViewUtils.showYMD(this, new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int i, int i1, int i2, View view) {
                            // The picked indices index into the nested lists built by initYMDList:
                            // year i, then month i1 within that year, then day i2 within that
                            // month. The parts are joined with hyphens.
                            String timeStr1 = PickerViewUtils.yearList.get(i) + "-" + PickerViewUtils.ymList.get(i).get(i1) + "-" + PickerViewUtils.ymdList.get(i).get(i1).get(i2);
                            timeStr = timeStr1;
                            tv_filter_state2.setText(timeStr);
                            isRefresh = true;
                            page = 1;
                            showLoadingDialog2("");
                            getData(true);
                            rcy_state2.setVisibility(View.GONE);
                            natant.setVisibility(View.GONE);
                        }
                    });
                }
                // The type dropdown is closed after any tap on the second filter.
                rcy_state1.setVisibility(View.GONE);
                break;
            case R.id.natant://点击灰色部分回归初始状态
                if (rcy_state1.getVisibility() == View.VISIBLE)
                    rcy_state1.setVisibility(View.GONE);
                if (rcy_state2.getVisibility() == View.VISIBLE)
                    rcy_state2.setVisibility(View.GONE);
                rl_choose_state1.setBackgroundResource(R.drawable.corners_white_e9bg);
                rl_choose_state2.setBackgroundResource(R.drawable.corners_white_e9bg);
                natant.setVisibility(View.GONE);
                iv_fall1.setImageResource(R.drawable.img_fall);
                iv_fall2.setImageResource(R.drawable.img_fall);
                tv_filter_state1.setTextColor(Color.parseColor("#999999"));
                tv_filter_state2.setTextColor(Color.parseColor("#999999"));
                break;
        }
    }

    /**
     * Collapses the type dropdown and restores its idle arrow, background and grey text. The
     * overlay is hidden too, since only one dropdown is open at a time.
     */
    private void initRl1() {
        if (rcy_state1 != null) {
            rl_choose_state1.setBackgroundResource(R.drawable.corners_white_e9bg);
            natant.setVisibility(View.GONE);
            rcy_state1.setVisibility(View.GONE);
            iv_fall1.setImageResource(R.drawable.img_fall);
            tv_filter_state1.setTextColor(Color.parseColor("#999999"));
        }
    }

    /**
     * Same as initRl1 but for the second filter; it has no null check, because it is only reached
     * after rcy_state2 has been found in initView.
     */
    private void initRl2() {
        rcy_state2.setVisibility(View.GONE);
        natant.setVisibility(View.GONE);
        rl_choose_state2.setBackgroundResource(R.drawable.corners_white_e9bg);
        iv_fall2.setImageResource(R.drawable.img_fall);
        tv_filter_state2.setTextColor(Color.parseColor("#999999"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 6 is handled, from either the person picker or the review screen; any
        // other result code changes nothing.
        switch (resultCode) {
            case 6:
                switch (requestCode) {
                    case RECEIVE://选人
                        // An empty or absent selection leaves the current person filter and list
                        // as they are.
                        if (null != data.getIntegerArrayListExtra("userNos") && data.getIntegerArrayListExtra("userNos").size() > 0) {
                            tv_detail.setText("全部");
                            ArrayList<Integer> shifts = data.getIntegerArrayListExtra("userNos");
                            StringBuffer bufferIds = new StringBuffer();
                            // Each number is followed by a semicolon and the field is rewritten on
                            // every pass, so the picks 12 and 34 leave userNoStr as "12;34;".
                            for (int i = 0; i < shifts.size(); i++) {
                                bufferIds.append(shifts.get(i) + ";");
                                userNoStr = bufferIds.toString();//查询人员编号（多个以分号间隔，全部不需要传）
                            }
                            showLoadingDialog2("");
                            refresh();
                        }
                        break;
                    case 1://评阅成功

                        // The same result code 6 is passed on to this screen's own caller when a
                        // review succeeds.
                        setResult(6);//更新日志管理

                        // The tapped row is marked reviewed locally and the list redrawn, so the
                        // list shows the change without refetching.
                        mWorkDailyRead.reviewStatus = 1;
                        adapter.notifyDataSetChanged();
                        break;
                }
                break;
        }
    }

    /**
     * Used for pull-to-refresh and after a person-filter change. It resets the status, time and
     * date filters and their label, but keeps typeId and userNoStr.
     */
    @Override
    public void refresh() {
        isRefresh = true;
        page = 1;
        status = 0;
        timeType = 0;
        timeStr = null;
        if (type == 0)
            tv_filter_state2.setText("全部");
        else
            tv_filter_state2.setText("日期");
        initDatas(typeId, timeType, userNoStr);
    }

    @Override
    public void load() {
        isRefresh = false;
        // Advances to the next page before requesting it; with isRefresh false, handler case 2
        // appends the rows or ends loading.
        ++page;
        initDatas(typeId, timeType, userNoStr);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from the adapter passed to the callback, so position refers to the rows currently
        // displayed.
        mWorkDailyRead = (WorkDailyReadBean.WorkDailyRead) adapter.getData().get(position);
        // A value from 0 to 3, sent only to the manage-mode detail screen as the "ran" extra.
        int ran = new Random().nextInt(4);
        if (type == 0) {//工作日志-审阅
            Intent intent = new Intent(WorkDailyReadActivity.this, OtherWorkDailyDetailActivity.class);
            intent.putExtra("logbookId", mWorkDailyRead.id);
            intent.putExtra("reviewStatus", mWorkDailyRead.reviewStatus);
            // Uses request code 1 so that a successful review comes back through onActivityResult
            // and updates the row.
            startActivityForResult(intent, 1);
        } else {//工作日志-管理 比较简单  没有评阅功能
            Intent intent = new Intent(WorkDailyReadActivity.this, WorkDailyDetailActivity.class);
            intent.putExtra("logbookId", mWorkDailyRead.id);
            intent.putExtra("ran", ran);
            intent.putExtra("workMange", true);
            intent.putExtra("userName", mWorkDailyRead.userName);
            intent.putExtra("postName", mWorkDailyRead.postName);
            intent.putExtra("headImageUrl", mWorkDailyRead.headImageUrl);
            // Started without a request code, because manage mode has no review step whose result
            // needs to come back.
            startActivity(intent);
        }

    }
}
