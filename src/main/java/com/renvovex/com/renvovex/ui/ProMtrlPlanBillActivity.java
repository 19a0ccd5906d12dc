/*
 * Shows the material rows of one material plan, identified by Intent extras, as a paged list that
 * can be filtered by purchase status, together with the plan's cost bills and a badge count.
 * getData starts three requests whose OkHttp callbacks only forward raw response bodies to
 * mHandler as messages 1, 3 and 6, plus message 2 to stop the refresh spinner, so all JSON parsing
 * and view updates happen on the main looper. Paging state is shared by page, isRefresh and
 * mtrlbillList, which the refresh, load-more and filter paths reset or extend. For a plan still at
 * status 1, its planner or a project-change user gets a delete action in place of the cost bill
 * picker. A row posted over EventBus opens its detail dialog.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.MtrlClassifyAdapter;
import com.renvovex.com.renvovex.adapter.ProMtrlPlanBillAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.OnMaterialClickListener;
import com.renvovex.com.renvovex.bean.AcceptBillCountBean;
import com.renvovex.com.renvovex.bean.MtrilDetailsBean;
import com.renvovex.com.renvovex.bean.ProMtrlBean;
import com.renvovex.com.renvovex.bean.ProMtrlPlanBillBean;
import com.renvovex.com.renvovex.bean.ProMtrlPlanBillRTBean;
import com.renvovex.com.renvovex.dialog.HintDialog;
import com.renvovex.com.renvovex.dialog.MtrilDetailsDialog;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.refreshrecyclerview.Action;
import com.renvovex.com.renvovex.refreshrecyclerview.RefreshRecyclerView;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.lzy.okgo.model.HttpParams;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProMtrlPlanBillActivity extends AZhuBaseActivity {

    private RelativeLayout rl_back, rl_choose_state1, rl_dot;
    private TextView tv_title, tv_filter_state1, tv_detail, planText, tv_count, tv_dot, planStatusNew;
    private LinearLayout ll_nodatas, ll_pop;
    private ImageView iv_fall;
    private ProMtrlBean.ProMtrl mProMtrl;
    private TextView tv_plan, tv_pur, tv_accept;
    private String mtrlPlanId;
    /**
     * True while the next list response should replace mtrlbillList rather than extend it; set by
     * pull-to-refresh and by the status filter, and cleared after a code 1 response has been
     * applied.
     */
    private boolean isRefresh;
    private RecyclerView rcy_state;
    private TextView tv_botaz;
    private MtrlClassifyAdapter adapter2;
    private View natant;
    /**
     * One-based page number sent as pageNo; reset to 1 by refresh and by a filter change, and
     * increased by the load-more action.
     */
    private int page = 1;
    private ProMtrlPlanBillAdapter adapter;
    private RefreshRecyclerView recycler_view;
    /**
     * Status filter sent with every list request: 0 for the first filter label, then 1, 2 and 4
     * for the other three, as mapped in the filter adapter callback.
     */
    private int mtrlStatus;
    private RelativeLayout rl_layout;
    /**
     * Created on the main looper in initView; every network callback reaches the views only
     * through this handler.
     */
    private Handler mHandler;
    /**
     * Query parameters shared by the three list requests; initBill and initBillCount clear it
     * first, while initDatas only overwrites its own four keys.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    /**
     * All rows loaded so far across pages; the adapter is refilled from this list, never from a
     * single response page.
     */
    private List<ProMtrlPlanBillBean.ProMtrlPlanBill> mtrlbillList = new ArrayList<>();
    private String mtrlPlanName;
    private ArrayList<String> typeList = new ArrayList<>();
    private OptionsPickerView pickerView1;
    /**
     * Cost bills from the last message 6, in the same order as optionsItems1, so a picker index
     * selects the matching bill.
     */
    private List<ProMtrlPlanBillRTBean.ProMtrlPlanBillRT> proMtrlPlanBillRTList = new ArrayList<>();
    private List<String> optionsItems1 = new ArrayList<>();
    private int planStyle;
    /**
     * Plan state from the intent, 0 when absent; values 1 to 6 choose the status label, and 1 also
     * enables deletion for eligible users.
     */
    private int planStatus;
    private String planUserName, prchUserName, checkUserName;
    /**
     * When true the filter bar container rl_layout is hidden.
     */
    private boolean approve;
    private View notch_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_promtrlplanbill);
        notch_view = findViewById(R.id.notch_view);
        // The extra spacer view is shown only on screens with a notch so the content starts below
        // the cutout.
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else
            notch_view.setVisibility(View.GONE);

    }

    @Override
    public void initView() {
        // Names shown in the plan, purchase and receipt progress line; empty or missing values are
        // replaced by a placeholder further down before display.
        planUserName = getIntent().getStringExtra("planUserName");
        prchUserName = getIntent().getStringExtra("prchUserName");
        checkUserName = getIntent().getStringExtra("checkUserName");
        planStatus = getIntent().getIntExtra("planStatus", 0);
        approve = getIntent().getBooleanExtra("approve", false);
        // Dispatches on msg.what: 1 is a list page, 2 stops the swipe refresh, 3 is the badge
        // count and 6 is the cost bill list; each body arrives as a String in msg.obj.
        mHandler = new Handler(getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        // A null bean from the parser is ignored without any visible change.
                        ProMtrlPlanBillBean proMtrlPlanBillBean = GsonUtils.jsonToBean((String) msg.obj, ProMtrlPlanBillBean.class);
                        if (proMtrlPlanBillBean != null) {
                            if (proMtrlPlanBillBean.code == 1) {
                                // On refresh the accumulated rows are dropped and the list
                                // scrolled to the top before this page is added, so a refresh
                                // never shows stale rows above new ones.
                                if (isRefresh) {
                                    mtrlbillList.clear();
                                    recycler_view.getRecyclerView().scrollToPosition(0);
                                }
                                // The refresh view is told the size of this page only, not of the
                                // accumulated list.
                                recycler_view.setDataSize(proMtrlPlanBillBean.data.size());
                                if (proMtrlPlanBillBean.data.size() > 0) {
                                    ll_nodatas.setVisibility(View.GONE);
                                    recycler_view.setVisibility(View.VISIBLE);
                                } else {
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                    recycler_view.setVisibility(View.GONE);
                                }
                                mtrlbillList.addAll(proMtrlPlanBillBean.data);
                                // The adapter is cleared and refilled with the whole accumulated
                                // list, so after both a refresh and a page load it matches
                                // mtrlbillList exactly.
                                adapter.clear();
                                adapter.addAll(mtrlbillList);
                                isRefresh = false;
                            } else if (proMtrlPlanBillBean.code == 7) {
                                if (page == 1) {
                                    adapter.clear();
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                }
                                recycler_view.showNoMore(page);
                            } else {
                                // Any other code is handed to the shared code toast helper.
                                DialogUtil.getInstance().makeCodeToast(ProMtrlPlanBillActivity.this, proMtrlPlanBillBean.code);
                            }
                        }
                        break;
                    case 2:
                        // Message 2 follows every list request, success or failure, so the
                        // pull-to-refresh spinner is dismissed only if it is currently showing.
                        if (recycler_view.getSwipeRefresh()) {
                            recycler_view.dismissSwipeRefresh();
                        }
                        break;
                    case 3:
                        AcceptBillCountBean acceptBillCountBean = GsonUtils.jsonToBean((String) msg.obj, AcceptBillCountBean.class);
                        // The badge text and visibility change only on code 1; otherwise the badge
                        // keeps whatever state getData gave it.
                        if (acceptBillCountBean != null){
                            if (acceptBillCountBean.code == 1){
                                tv_dot.setText(String.valueOf(acceptBillCountBean.data));
                                tv_dot.setVisibility(View.VISIBLE);
                            }
                        }
                        break;
                    case 6:
                        ProMtrlPlanBillRTBean proMtrlPlanBillRTBean = GsonUtils.jsonToBean((String) msg.obj, ProMtrlPlanBillRTBean.class);
                        // Both cost bill lists are rebuilt only for a code 1 response with
                        // non-null data, otherwise the previous lists and picker stay in place.
                        if (proMtrlPlanBillRTBean != null && proMtrlPlanBillRTBean.code == 1 && proMtrlPlanBillRTBean.data != null) {
                            optionsItems1.clear();
                            proMtrlPlanBillRTList.clear();
                            proMtrlPlanBillRTList.addAll(proMtrlPlanBillRTBean.data);
                            // Picker labels are the costNo values, taken in the same order as
                            // proMtrlPlanBillRTList so indexes line up.
                            for (int i = 0; i < proMtrlPlanBillRTBean.data.size(); i++) {
                                optionsItems1.add(proMtrlPlanBillRTBean.data.get(i).costNo);
                            }
                            // In delete mode the button keeps its delete label, so the cost bill
                            // count is written only for other users or other statuses; for example
                            // three bills give a label with the count 3 in brackets.
                            if (planStatus == 1 &&
                                    (AppContext.isProjChangeUser == 1 || AppContext.userName.equals(planUserName))) {

                            } else {
                                tv_detail.setText("费用单(" + optionsItems1.size() + ")");
                            }
                            // The picker is rebuilt with each response so it always shows the
                            // latest labels.
                            initOptionPicker1();
                        }
                        break;
                }
            }
        };
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        rl_choose_state1 = (RelativeLayout) findViewById(R.id.rl_choose_state1);
        rl_dot = (RelativeLayout) findViewById(R.id.rl_dot);
        tv_title = (TextView) findViewById(R.id.tv_title);
        ll_nodatas = (LinearLayout) findViewById(R.id.ll_nodatas);
        iv_fall = (ImageView) findViewById(R.id.iv_fall);
        tv_detail = (TextView) findViewById(R.id.tv_detail);
        tv_dot = (TextView) findViewById(R.id.tv_dot);
        tv_filter_state1 = (TextView) findViewById(R.id.tv_filter_state1);
        tv_count = (TextView) findViewById(R.id.tv_count);
        tv_plan = findViewById(R.id.tv_plan);
        tv_pur = findViewById(R.id.tv_pur);
        tv_accept = findViewById(R.id.tv_accept);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recycler_view = (RefreshRecyclerView) findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(linearLayoutManager);
        adapter = new ProMtrlPlanBillAdapter(this);
        recycler_view.setAdapter(adapter);
        // Pull-to-refresh reloads page 1 and replaces the accumulated rows.
        recycler_view.setRefreshAction(new Action() {
            @Override
            public void onAction() {
                getData(true);
            }
        });
        // Load-more requests the next page and appends it to the accumulated rows.
        recycler_view.setLoadMoreAction(new Action() {
            @Override
            public void onAction() {
                getData(false);
                // getData(false) only posts a runnable to the main looper, so when this action
                // runs on the main thread the request is built after this increment; from page 1
                // the first load-more sends pageNo 2.
                page++;
            }
        });
        ll_nodatas = (LinearLayout) findViewById(R.id.ll_nodatas);
        // Four filter labels in display order; their text is matched again in the click callback
        // below.
        typeList.clear();
        typeList.add("全部状态");
        typeList.add("未采购");
        typeList.add("已采购");
        typeList.add("被拒绝");
        adapter2 = new MtrlClassifyAdapter(this, typeList, R.layout.item_department, new OnMaterialClickListener() {
            @Override
            public void OnClick(String name, String mtrlTypeId) {
                ll_pop.setVisibility(View.GONE);
                tv_filter_state1.setText(name);
                switch (name) {
                    case "全部状态":
                        mtrlStatus = 0;
                        break;
                    case "未采购":
                        mtrlStatus = 1;
                        break;
                    case "已采购":
                        mtrlStatus = 2;
                        break;
                    case "被拒绝":
                        mtrlStatus = 4;
                        break;
                }
                // A filter change restarts paging: the next response replaces the list and page 1
                // is requested, then the dropdown, overlay and arrow return to their closed state.
                isRefresh = true;
                page = 1;
                initDatas();
                rcy_state.setVisibility(View.GONE);
                natant.setVisibility(View.GONE);
                rl_choose_state1.setBackgroundResource(R.drawable.search_corner_bg);
                iv_fall.setImageResource(R.drawable.img_fall);
            }
        });
        ll_nodatas = (LinearLayout) findViewById(R.id.ll_nodatas);
        tv_botaz = (TextView) findViewById(R.id.tv_botaz);
        // Message for the empty view shown when a list response has no rows.
        tv_botaz.setText("未找到符合条件的数据");
        rl_layout = (RelativeLayout) findViewById(R.id.rl_layout);
        // -----------------------------------------------------下拉分类
        rcy_state = (RecyclerView) findViewById(R.id.rcy_state);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rcy_state.setLayoutManager(manager);
        rcy_state.setAdapter(adapter2);
        // ---------------------------------------------------------弹出pop
        ll_pop = (LinearLayout) findViewById(R.id.ll_pop);
        natant = findViewById(R.id.natant);
        // Semi-transparent dark overlay behind the dropdown; tapping it closes the dropdown in
        // onClick.
        natant.setBackgroundColor(Color.parseColor("#59000000"));
        // In approve mode the filter bar container is hidden.
        if (approve) {
            rl_layout.setVisibility(View.GONE);
        }

        planText = findViewById(R.id.planText);
        planStatusNew = findViewById(R.id.planStatusNew);
        if (TextUtils.isEmpty(planUserName)) {
            planUserName = "暂无";
        }
        if (TextUtils.isEmpty(prchUserName)) {
            prchUserName = "暂无";
        }
        if (TextUtils.isEmpty(checkUserName)) {
            checkUserName = "暂无";
        }
        // Progress line in plan, purchase and receipt order, using the placeholders when names are
        // missing.
        planText.setText("计划:" + planUserName + ">>采购:" + prchUserName + ">>点收:" + checkUserName);
        // Each plan status from 1 to 6 gets a coloured label through Html.fromHtml; any other
        // value leaves the view's layout text unchanged.
        switch (planStatus) {
            case 1:
                planStatusNew.setText(Html.fromHtml("<font color='#38CC38'>待提交</font>"));
                break;
            case 2:
                planStatusNew.setText(Html.fromHtml("<font color='#FFA816'>审批中</font>"));
                break;
            case 3:
                planStatusNew.setText(Html.fromHtml("<font color='#ff7373'>已驳回</font>"));
                break;
            case 4:
                planStatusNew.setText(Html.fromHtml("<font color='#38CC38'>待采购</font>"));
                break;
            case 5:
                planStatusNew.setText(Html.fromHtml("<font color='#0EB0FF'>采购中</font>"));
                break;
            case 6:
                planStatusNew.setText(Html.fromHtml("<font color='#0EB0FF'>采购完成</font>"));
                break;
        }


    }

    @Override
    public void setListener() {
        // Every view registered here is handled by the switch in onClick.
        rl_back.setOnClickListener(this);
        rl_choose_state1.setOnClickListener(this);
        natant.setOnClickListener(this);
        tv_detail.setOnClickListener(this);
        tv_plan.setOnClickListener(this);
        tv_pur.setOnClickListener(this);
        tv_accept.setOnClickListener(this);
    }

    @Override
    public void getData() {
        // The shared flag starts at 1, matching the plan tab, before any rows are loaded.
        AppContext.flag = 1;
        // The cost bill button and the badge are shown only when the POWER21 permission equals 1.
        if (AppContext.POWER21 == 1) {
            tv_detail.setVisibility(View.VISIBLE);
            rl_dot.setVisibility(View.VISIBLE);
        } else {
            tv_detail.setVisibility(View.GONE);
            rl_dot.setVisibility(View.GONE);
        }
        // For a plan at status 1, a project-change user or the plan's own planner gets a delete
        // button instead, regardless of POWER21, and the badge is hidden; the same test is
        // repeated in message 6 and in onClick.
        if (planStatus == 1 &&
                (AppContext.isProjChangeUser == 1 || AppContext.userName.equals(planUserName))) {
            rl_dot.setVisibility(View.GONE);
            tv_detail.setVisibility(View.VISIBLE);
            tv_detail.setText("删除");
        }

        // planStyle 2 hides the purchase and receipt tabs; INVISIBLE keeps their space in the
        // layout.
        planStyle = getIntent().getIntExtra("planStyle", 0);

        if (planStyle == 2) {
            tv_pur.setVisibility(View.INVISIBLE);
            tv_accept.setVisibility(View.INVISIBLE);
        }
        // The plan id is read before the three requests below because each one sends it as a
        // parameter.
        mtrlPlanId = getIntent().getStringExtra("mtrlPlanId");
        mtrlPlanName = getIntent().getStringExtra("mtrlPlanName");
        if (!TextUtils.isEmpty(mtrlPlanName)) {
            // Without a plan name the title keeps its layout text.
            tv_title.setText(mtrlPlanName);
        }
        // List, cost bill and badge requests are started together; their responses may arrive in
        // any order, each handled by its own message code.
        initDatas();
        initBill();
        initBillCount();
    }

    /**
     * Entry point for the refresh and load-more actions; the flag is stored on the field before
     * the post, so the handler reads it when the response arrives.
     */
    public void getData(boolean isRefresh) {
        this.isRefresh = isRefresh;
        // A zero delay still queues the request behind the caller, which lets the load-more action
        // increment page first.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isRefresh) {
                    // Only a refresh resets the page; a load-more uses whatever page already
                    // holds.
                    page = 1;
                    initDatas();
                } else {
                    initDatas();
                }
            }
        }, 0);
    }

    // -----------------------------------------------------------------------------获取列表数据

    private void initDatas() {
        // The current filter and page travel with each list request, with a fixed page size of 20.
        hashMap.put("mtrlPlanId", mtrlPlanId);
        hashMap.put("status", mtrlStatus + "");
        hashMap.put("pageNo", page + "");
        hashMap.put("pageSize", "20");
        AZHttpClient.getInstance().getAsyncHttp("materialNew/getMtrlPlanMtrlListNew", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failed request only sends message 2, so the spinner stops but the list and
                // empty view stay as they were.
                Message msg = Message.obtain();
                msg.what = 2;
                mHandler.sendMessage(msg);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Responses served from the cache are ignored; only network responses reach the
                // handler.
                if (response.cacheResponse() != null) {
                } else {
                    Message msg = Message.obtain();
                    msg.what = 1;
                    // The body is read on the callback thread, and parsing is left to the handler
                    // on the main thread.
                    msg.obj = response.body().string();
                    mHandler.sendMessage(msg);
                    // Message 2 is queued after message 1, so the spinner is dismissed only after
                    // the new rows are bound.
                    Message msg1 = Message.obtain();
                    msg1.what = 2;
                    mHandler.sendMessage(msg1);
                }
            }
        });

    }

    // -------------------------------------------------------获取费用单
    private void initBill() {
        // The map is cleared first so the list keys are not sent with the cost bill request.
        hashMap.clear();
        hashMap.put("projId", AppContext.projId);
        hashMap.put("planId", mtrlPlanId);
        AZHttpClient.getInstance().getAsyncHttp("materialNew/getCheckCostListNew", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                } else {
                    Message msg = Message.obtain();
                    msg.what = 6;
                    msg.obj = response.body().string();
                    mHandler.sendMessage(msg);
                }
            }
        });
    }

    // ------------------------------------------------------获取点收红点
    private void initBillCount() {
        // Same parameters as initBill; the response becomes message 3 and drives the badge.
        hashMap.clear();
        hashMap.put("projId", AppContext.projId);
        hashMap.put("planId", mtrlPlanId);
        AZHttpClient.getInstance().getAsyncHttp("materialNew/getCheckCostCount", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                } else {
                    Message msg = Message.obtain();
                    msg.what = 3;
                    msg.obj = response.body().string();
                    mHandler.sendMessage(msg);
                }
            }
        });
    }

    //-------------------------------------------------------------------------第一个选项卡
    private void initOptionPicker1() {//条件选择器初始化
        // Choosing a bill opens its cost bill screen, passing the bill's fields and the three
        // progress names.
        pickerView1 = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View view) {
                Intent intent = new Intent(ProMtrlPlanBillActivity.this, ProMtrlCostBillActivity.class);
                // options1 indexes proMtrlPlanBillRTList, which is valid because optionsItems1 was
                // filled from the same data in the same order.
                intent.putExtra("costName", proMtrlPlanBillRTList.get(options1).costName);
                intent.putExtra("costId", proMtrlPlanBillRTList.get(options1).mtrlCostId);
                intent.putExtra("attachCount", proMtrlPlanBillRTList.get(options1).attachCount);
                intent.putExtra("costNo", proMtrlPlanBillRTList.get(options1).costNo);
                intent.putExtra("checkStatus", proMtrlPlanBillRTList.get(options1).checkStatus);
                intent.putExtra("checkStatusStr", proMtrlPlanBillRTList.get(options1).checkStatusStr);
                intent.putExtra("planUserName", planUserName);
                intent.putExtra("prchUserName", prchUserName);
                intent.putExtra("checkUserName", checkUserName);
                // Request code 1 identifies this launch in any result the cost bill screen
                // returns.
                startActivityForResult(intent, 1);
                //返回的分别是三个级别的选中位置
            }
        })
                .setTitleText("费用单")
                .setContentTextSize(18)
                .setDividerColor(Color.GREEN)
                .setSelectOptions(0, 1)
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.DKGRAY)
                .setTitleColor(Color.WHITE)
                .setCancelColor(Color.WHITE)
                .setSubmitColor(Color.WHITE)
                .setTextColorCenter(Color.BLACK)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setBackgroundId(0x66000000) //设置外部遮罩颜色
                .build();
        // The picker shows the costNo labels collected in message 6.
        pickerView1.setPicker(optionsItems1);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            // Tapping the overlay closes the dropdown and restores the closed filter style.
            case R.id.natant:
                ll_pop.setVisibility(View.GONE);
                rl_choose_state1.setBackgroundResource(R.drawable.search_corner_bg);
                iv_fall.setImageResource(R.drawable.img_fall);
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_choose_state1:
                // The filter button toggles the dropdown: opening shows the list and overlay and
                // switches to the open style and arrow, closing reverses each change.
                if (ll_pop.getVisibility() == View.GONE) {
                    ll_pop.setVisibility(View.VISIBLE);
                    rcy_state.setVisibility(View.VISIBLE);
                    natant.setVisibility(View.VISIBLE);
                    rl_choose_state1.setBackgroundResource(R.drawable.proj_corner_bg);
                    iv_fall.setImageResource(R.drawable.img_gfall);
                    tv_filter_state1.setTextColor(Color.parseColor("#666666"));
                } else {
                    ll_pop.setVisibility(View.GONE);
                    rcy_state.setVisibility(View.GONE);
                    natant.setVisibility(View.GONE);
                    rl_choose_state1.setBackgroundResource(R.drawable.search_corner_bg);
                    iv_fall.setImageResource(R.drawable.img_fall);
                    tv_filter_state1.setTextColor(Color.parseColor("#999999"));
                }
                break;
            case R.id.tv_plan:
                // Each tab sets the shared flag to 1, 2 or 3, highlights itself and rebinds the
                // already loaded rows; no request is made.
                AppContext.flag = 1;
                tv_plan.setBackgroundResource(R.drawable.search_corner_bg_click);
                tv_pur.setBackgroundResource(R.drawable.search_corner_bg);
                tv_accept.setBackgroundResource(R.drawable.search_corner_bg);
                adapter.clear();
                adapter.addAll(mtrlbillList);
                break;
            case R.id.tv_pur:
                AppContext.flag = 2;
                tv_plan.setBackgroundResource(R.drawable.search_corner_bg);
                tv_pur.setBackgroundResource(R.drawable.search_corner_bg_click);
                tv_accept.setBackgroundResource(R.drawable.search_corner_bg);
                adapter.clear();
                adapter.addAll(mtrlbillList);
                break;
            case R.id.tv_accept:
                AppContext.flag = 3;
                tv_plan.setBackgroundResource(R.drawable.search_corner_bg);
                tv_pur.setBackgroundResource(R.drawable.search_corner_bg);
                tv_accept.setBackgroundResource(R.drawable.search_corner_bg_click);
                adapter.clear();
                adapter.addAll(mtrlbillList);
                break;
            case R.id.tv_detail:
                // Same eligibility test as in getData: eligible users get a confirmation dialog
                // that deletes the plan, all others open the cost bill picker.
                if (planStatus == 1 &&
                        (AppContext.isProjChangeUser == 1 || AppContext.userName.equals(planUserName))) {
                    HintDialog dialog = new HintDialog();
                    dialog.setW(DeviceUtils.dip2Px(ProMtrlPlanBillActivity.this, 280));
                    dialog.setMessage("确定删除吗？");
                    dialog.setHandler(new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            deletePlan();
                        }
                    });
                    dialog.show(getSupportFragmentManager(), HintDialog.class.getName());
                } else {
                    // With no cost bills loaded a toast is shown and the picker is not opened.
                    if (proMtrlPlanBillRTList == null || proMtrlPlanBillRTList.size() < 1) {
                        DialogUtil.getInstance().makeToast(this, "当前没有费用单");
                        return;
                    }
                    // The picker exists only after a successful message 6, so it is checked before
                    // showing.
                    if (pickerView1 != null) {
                        pickerView1.show();
                    }
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume can run again without onStop, so registration is checked to avoid registering
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unregistering in onStop means rows posted while the screen is not visible are not
        // handled here.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives a tapped row over EventBus on the main thread, loads its detail by mtrlPlanDetailId
     * and shows it in a dialog with the plan status and the row's purchase status.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toDetails(final ProMtrlPlanBillBean.ProMtrlPlanBill proMtrlPlanBill) {
        HttpParams params = new HttpParams();
        params.put("mtrlPlanDetailId", proMtrlPlanBill.mtrlPlanDetailId);
        ApiUtils.get("https://api.construction-app.example/app/checkNew/getOneMtrlDetail", params, new APersenter(this) {
            @Override
            public void onStart(String url) {
                // The loading dialog is shown when the request starts and dismissed in onFinish.
                loadingDialog.show();
            }

            @Override
            public void onSuccess(String url, String body) {
                // The whole response body is parsed into the detail bean passed to the dialog.
                MtrilDetailsBean mtrilDetailsBean = GsonUtils.jsonToBean(body, MtrilDetailsBean.class);
                MtrilDetailsDialog dialog = new MtrilDetailsDialog();
                dialog.setMtrilDetailsBean(1, mtrilDetailsBean);
                dialog.setPlanStatusNew(planStatus);
                dialog.prchStatus = proMtrlPlanBill.prchStatus;
                dialog.show(getSupportFragmentManager(), MtrilDetailsDialog.class.getName());
            }

            @Override
            public void onFinish(String url) {
                loadingDialog.dismiss();
            }

            // A failed detail request shows nothing beyond closing the loading dialog.
            @Override
            public void onFailure(String url, String message) {

            }
        });
    }

    /**
     * Deletes the whole plan by its mtrlPlanId after the confirmation dialog.
     */
    private void deletePlan() {
        ApiUtils.delete(String.format("%s?%s", "https://api.construction-app.example/app/createPlan/delMtrlPlanById", "mtrlPlanId=" + mtrlPlanId, "utf-8"), new APersenter(this) {
            @Override
            public void onSuccess(String url, String body) {
                DialogUtil.getInstance().makeToast(ProMtrlPlanBillActivity.this, "已删除");
                // Result code 6 tells the launching screen the plan was deleted before this screen
                // closes.
                setResult(6);
                finish();
            }

            @Override
            public void onFailure(String url, String message) {
                // On failure the message from the response helper is shown and the screen stays
                // open.
                DialogUtil.getInstance().makeToast(ProMtrlPlanBillActivity.this, message);
            }
        });
    }
}
