/*
 * Shows a paged payables list for the project in AppContext.projId, filtered by two pop-up choice
 * lists. initDatas sends the current fundResc, payableStatus and page as query parameters. The
 * OkHttp callback posts the JSON body to mHandler as message 1 and then message 2, while a failure
 * posts only message 2. Message 1 parses the page and either appends it to shouldPayList or, when
 * isRefresh is set, replaces the list; message 2 stops the swipe spinner. Pull-to-refresh,
 * load-more and the filter clicks all set page and isRefresh before a request, and the handler
 * resets isRefresh after a successful page.
 */
package com.renvovex.com.renvovex.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.FinanceShouldPayAdapter;
import com.renvovex.com.renvovex.adapter.MtrlClassifyAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.OnMaterialClickListener;
import com.renvovex.com.renvovex.bean.ShouldPayBean;
import com.renvovex.com.renvovex.refreshrecyclerview.RefreshRecyclerView;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * @description 应付账款
 */
public class FinanceShouldPayActivity extends AZhuBaseActivity {
    private RefreshRecyclerView recycler_view;
    private RelativeLayout rl_back;
    private TextView tv_title;
    private RelativeLayout rl_choose_state1;
    private TextView tv_filter_state1;
    private RelativeLayout rl_choose_state2;
    private TextView tv_filter_state2;
    private RecyclerView rcy_state;
    private LinearLayout ll_nodatas;
    private Handler mHandler;
    private LinearLayout ll_pop;
    private View natant;
    /**
     * Set before a request whose result must replace the list instead of being appended to it; the
     * handler clears it after a code 1 response.
     */
    private boolean isRefresh;
    /**
     * Filter value sent as fundResc. It is 0 for the first choice and is changed only by the first
     * filter adapter below.
     */
    private int fundResc;
    private int payableStatus;
    /**
     * One-based page number sent as pageNo; each page asks for 10 rows.
     */
    private int page = 1;
    private FinanceShouldPayAdapter adapter;
    private HashMap<String, String> hashMap = new HashMap<>();
    /**
     * Holds every loaded page, and the adapter is cleared and refilled from it after each code 1
     * response.
     */
    private List<ShouldPayBean.ShouldPay> shouldPayList = new ArrayList<>();
    private ArrayList<String> typeList = new ArrayList<>();
    private ArrayList<String> typeList2 = new ArrayList<>();
    private MtrlClassifyAdapter adapter2;
    private MtrlClassifyAdapter adapter3;
    private RecyclerView rcy_state2;
    private View notch_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_fininceshouldpay);
        notch_view = this.findViewById(R.id.notch_view);
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        ShouldPayBean shouldPayBean = GsonUtils.jsonToBean((String) msg.obj, ShouldPayBean.class);
                        if (null != shouldPayBean) {
                            if (shouldPayBean.code == 1) {
                                // Example: after pages 1 and 2 the list holds up to 20 rows. A
                                // refresh clears it so page 1 starts over, while a load-more of
                                // page 3 appends to reach up to 30.
                                if (isRefresh) {
                                    shouldPayList.clear();
                                }
                                // RefreshRecyclerView receives only the size of this page, taken
                                // before it is appended.
                                recycler_view.setDataSize(shouldPayBean.data.size());
                                shouldPayList.addAll(shouldPayBean.data);
                                if (shouldPayList != null && shouldPayList.size() > 0) {
                                    ll_nodatas.setVisibility(View.GONE);
                                    recycler_view.setVisibility(View.VISIBLE);
                                } else if (shouldPayList != null && shouldPayList.size() <= 0 && ll_nodatas.getVisibility() == View.GONE) {
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                    recycler_view.setVisibility(View.GONE);
                                } else {
                                    ll_nodatas.setVisibility(View.GONE);
                                    recycler_view.setVisibility(View.VISIBLE);
                                }
                                // The adapter is rebuilt from the full list on every response
                                // rather than appended to.
                                adapter.clear();
                                adapter.addAll(shouldPayList);
                                isRefresh = false;
                            } else if (shouldPayBean.code == 7) {
                                // Code 7 on page 1 while the no-data view is hidden shows the
                                // empty state. On later pages, or when the empty view already
                                // shows, showNoMore(page) is called instead.
                                if (page == 1 && ll_nodatas.getVisibility() == View.GONE) {
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                    recycler_view.setVisibility(View.GONE);
                                } else {
                                    recycler_view.showNoMore(page);
                                }
                            } else {
                                // Every remaining code goes to makeCodeToast with the numeric
                                // code, and desc is not shown on this screen.
                                DialogUtil.getInstance().makeCodeToast(FinanceShouldPayActivity.this, shouldPayBean.code);
                            }
                        }
                        break;
                    case 2:
                        // Message 2 stops the swipe spinner. It follows every network response
                        // and every failure; a failed load-more carries its page in arg1 and
                        // steps back so it is requested again.
                        if (msg.arg1 > 1 && msg.arg1 == page) page--;
                        if (recycler_view.getSwipeRefresh()) {
                            recycler_view.dismissSwipeRefresh();
                        }
                        break;
                }
            }
        };
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        rl_choose_state1 = (RelativeLayout) findViewById(R.id.rl_choose_state1);
        rl_choose_state2 = (RelativeLayout) findViewById(R.id.rl_choose_state2);
        tv_filter_state1 = (TextView) findViewById(R.id.tv_filter_state1);
        tv_filter_state2 = (TextView) findViewById(R.id.tv_filter_state2);
        adapter = new FinanceShouldPayAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recycler_view = (RefreshRecyclerView) findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(linearLayoutManager);
        recycler_view.setAdapter(adapter);
        // Pull-to-refresh goes through getData(true), which resets page to 1 inside the posted
        // runnable.
        recycler_view.setRefreshAction(new Action() {
            @Override
            public void onAction() {
                getData(true);
            }
        });
        recycler_view.setLoadMoreAction(new Action() {
            @Override
            public void onAction() {
                // Order matters: getData(false) only posts the request to the main looper, so page
                // += 1 runs first and initDatas sends the next page. For example, with page 1 the
                // request goes out with pageNo 2; if it fails, message 2 with arg1 2 steps page
                // back to 1.
                getData(false);
                page += 1;
            }
        });

        // Clearing first keeps the labels from doubling if initView runs again. The switches below
        // compare against these same literals, so any label edit must be made in both places.
        typeList.clear();
        typeList.add("全部状态");
        typeList.add("材料管理");
        typeList.add("结算管理");
        typeList2.clear();
        typeList2.add("全部状态");
        typeList2.add("申请中");
        typeList2.add("已确认");
        typeList2.add("已驳回");
        typeList2.add("已结转");

        adapter2 = new MtrlClassifyAdapter(this, typeList, R.layout.item_department, new OnMaterialClickListener() {
            @Override
            public void OnClick(String classId, String type) {
                ll_pop.setVisibility(View.GONE);
                tv_filter_state1.setText(classId);
                // The match is on the label text passed back as classId. A label with no matching
                // case leaves fundResc unchanged but still reloads.
                switch (classId) {
                    case "全部状态":
                        fundResc = 0;
                        break;
                    case "材料管理":
                        fundResc = 4;
                        break;
                    case "结算管理":
                        fundResc = 5;
                        break;
                }
                // Choosing a filter restarts at page 1 and replaces the list, calling initDatas
                // directly instead of going through getData.
                isRefresh = true;
                page = 1;
                initDatas();
            }
        });
        adapter3 = new MtrlClassifyAdapter(this, typeList2, R.layout.item_department, new OnMaterialClickListener() {
            @Override
            public void OnClick(String classState, String type) {
                ll_pop.setVisibility(View.GONE);
                tv_filter_state2.setText(classState);
                // The five labels of typeList2 map in order to payableStatus 0 through 4; an
                // unknown label keeps the previous value.
                switch (classState) {
                    case "全部状态":
                        payableStatus = 0;
                        break;
                    case "申请中":
                        payableStatus = 1;
                        break;
                    case "已确认":
                        payableStatus = 2;
                        break;
                    case "已驳回":
                        payableStatus = 3;
                        break;
                    case "已结转":
                        payableStatus = 4;
                        break;
                }
                isRefresh = true;
                page = 1;
                initDatas();
            }
        });
        ll_nodatas = (LinearLayout) findViewById(R.id.ll_nodatas);
        rcy_state = (RecyclerView) findViewById(R.id.rcy_state);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        rcy_state.setLayoutManager(linearLayoutManager1);
        rcy_state.setAdapter(adapter2);
        rcy_state2 = (RecyclerView) findViewById(R.id.rcy_state2);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        rcy_state2.setAdapter(adapter3);
        rcy_state2.setLayoutManager(linearLayoutManager2);
        ll_pop = (LinearLayout) findViewById(R.id.ll_pop);
        natant = findViewById(R.id.natant);
        // ARGB translucent black for the overlay behind the pop-up; tapping it closes the pop-up
        // in onClick.
        natant.setBackgroundColor(0xb0000000);
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        rl_choose_state1.setOnClickListener(this);
        rl_choose_state2.setOnClickListener(this);
        natant.setOnClickListener(this);
    }

    @Override
    public void getData() {
        tv_title.setText("应付账款");
        initDatas();
    }

    public void getData(final boolean isRefresh) {
        // The field is stored before posting because the handler later reads the field, not this
        // parameter, when deciding whether to clear the list.
        this.isRefresh = isRefresh;
        // Posting defers the request to a later turn of the main loop, which lets the load-more
        // action raise page first.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (isRefresh) {
                    page = 1;
                    initDatas();
                } else {
                    initDatas();
                }
            }
        });
    }

    private void initDatas() {
        // The shared map is refilled on every call, so each request carries all five keys with
        // their current values, and AppContext.projId is read at request time.
        hashMap.put("projId", AppContext.projId);
        hashMap.put("fundResc", fundResc + "");
        hashMap.put("payableStatus", payableStatus + "");
        hashMap.put("pageNo", page + "");
        hashMap.put("pageSize", "10");
        // Captured now because page can change before the callback runs; the failure path uses it
        // to check whether page still points at the failed page.
        final int requestedPage = page;
        AZHttpClient.getInstance().getAsyncHttp("inAndOut/getPayableList", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On failure the list is left unchanged; message 2 stops the spinner and steps
                // the page back.
                Message message = new Message();
                message.what = 2;
                message.arg1 = requestedPage;
                mHandler.sendMessage(message);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A cached response is dropped without sending either message.
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message = new Message();
                message.what = 1;
                message.obj = response.body().string();
                mHandler.sendMessage(message);

                // Sent after message 1 so that the handler applies the list before dismissing the
                // spinner. arg1 stays 0 here, so no step-back happens.
                Message message1 = new Message();
                message1.what = 2;
                mHandler.sendMessage(message1);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_choose_state1:
                // Each chooser toggles the shared pop-up and shows only its own list. Tapping the
                // other chooser while the pop-up is open closes the pop-up but still switches the
                // list inside it.
                if (ll_pop.getVisibility() == View.GONE) {
                    ll_pop.setVisibility(View.VISIBLE);
                } else {
                    ll_pop.setVisibility(View.GONE);
                }
                if (rcy_state2.getVisibility() == View.VISIBLE) {
                    rcy_state2.setVisibility(View.GONE);
                }
                rcy_state.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_choose_state2:
                if (ll_pop.getVisibility() == View.GONE) {
                    ll_pop.setVisibility(View.VISIBLE);
                } else {
                    ll_pop.setVisibility(View.GONE);
                }
                if (rcy_state.getVisibility() == View.VISIBLE) {
                    rcy_state.setVisibility(View.GONE);
                }
                rcy_state2.setVisibility(View.VISIBLE);
                break;
            case R.id.natant:
                // Tapping the dimmed overlay only hides the pop-up, and both filters keep their
                // values.
                ll_pop.setVisibility(View.GONE);
        }
    }
}
