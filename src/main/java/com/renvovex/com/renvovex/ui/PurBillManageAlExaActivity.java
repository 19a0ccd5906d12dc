/*
 * Shows one reviewed purchase order: a header with company, contact, order number, tax and account
 * type, a paged list of order lines, and two money totals. getData() reads orderId from the intent
 * and calls initDatas, which sends an async request with the order id, status filter, page and a
 * page size of 10. The network callback hands the body or a failure to a main-looper Handler, and
 * onPurBillManageWaitList then fills the header and the list. The shared fields page, isRefresh
 * and orderStatus decide which page is asked for and whether results replace the list or are
 * appended to it. Pull-to-refresh, load-more and the status dropdown all go through initDatas.
 */
package com.renvovex.com.renvovex.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.MtrlClassifyAdapter;
import com.renvovex.com.renvovex.adapter.PurBillManageAlExaAdapter;
import com.renvovex.com.renvovex.azinterface.OnChannelChoListener;
import com.renvovex.com.renvovex.azinterface.OnMaterialClickListener;
import com.renvovex.com.renvovex.bean.PurBillManageWaitBean;
import com.renvovex.com.renvovex.refreshrecyclerview.Action;
import com.renvovex.com.renvovex.refreshrecyclerview.RefreshRecyclerView;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.CommonUtil;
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
 * 描述：采购单管理- 已审核订单
 */

public class PurBillManageAlExaActivity extends AZhuBaseActivity {
    /**
     * tv_content1/2/4/5 and tv_chostate are found in headView, the list header, while tv_total and
     * tv_conclude come from the activity layout.
     */
    private TextView tv_title, tv_content1, tv_content2, tv_content4, tv_content5, tv_chostate, tv_total, tv_conclude;
    private RelativeLayout rl_back, rl_choose_state;
    private RefreshRecyclerView recycler_view;
    private PurBillManageAlExaAdapter adapter;
    private View headView, notch_view;
    private LinearLayout ll_nodatas, ll_rcy;
    private RecyclerView rcy_classify;
    private MtrlClassifyAdapter adapter2;
    private TextView tv_botaz, tv_filter_state, tv_rcy_filter;
    private Dialog dialog;
    /**
     * Set to 0 for 全部显示, 3 for 未成交 and 2 for 已成交, and sent as the "status" parameter; it stays 0
     * until a filter is picked.
     */
    private int orderStatus;//订单状态
    private int orderId;
    /**
     * Page number sent as pageNo, starting at 1; refresh and filter changes reset it, load-more
     * raises it.
     */
    private int page = 1;
    /**
     * When true, the next code==1 response clears purBillManageList before adding rows; that
     * handler sets it back to false.
     */
    private boolean isRefresh;
    private Handler mHandler;
    /**
     * One map is reused for every request and cleared each time, so no parameter from an earlier
     * call is carried over.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    /**
     * Holds the rows from every page loaded so far; the adapter is cleared and refilled from this
     * list after each page.
     */
    private List<PurBillManageWaitBean.PurBillManageWait.PurBillManage> purBillManageList = new ArrayList<>();
    /**
     * The listener below turns these labels into status codes by matching the exact strings.
     */
    private ArrayList<String> typeList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_purbillmanagealexa);
        notch_view = findViewById(R.id.notch_view);
        // notch_view is VISIBLE only when hasNotchScreen reports a notch, and GONE otherwise, so
        // it takes no space on other devices.
        if (hasNotchScreen(this)){
            notch_view.setVisibility(View.VISIBLE);
        }else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // OkHttp callbacks run on a background thread, so the results are sent here and views are
        // only changed on the main thread: what 1 carries the response body, what 2 marks a
        // failure.
        mHandler = new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what)
                {
                    case 1:
                        // The parsed bean is passed on as is; onPurBillManageWaitList does nothing
                        // if it is null.
                        PurBillManageWaitBean purBillManageWaitBean = GsonUtils.jsonToBean((String) msg.obj,PurBillManageWaitBean.class);
                        onPurBillManageWaitList(purBillManageWaitBean);
                        break;
                    case 2:
                        // A failed request stops the pull-to-refresh spinner and steps a load-more
                        // page back; the list and the header keep whatever they showed before.
                        if (recycler_view.getSwipeRefresh()) {
                            recycler_view.dismissSwipeRefresh();
                        }
                        // Load-more has already raised page before its request, so a failure steps
                        // it back: page 3 fails, page becomes 2, and the next load-more asks for 3
                        // again.
                        if (!isRefresh && page > 1) {
                            page--;
                        }
                        break;
                }
            }
        };
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        // The header is inflated with a null parent, which drops the layout's root parameters, so
        // full-width parameters are set on it by hand.
        headView = LayoutInflater.from(PurBillManageAlExaActivity.this).inflate(R.layout.managealexa_top, null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        headView.setLayoutParams(layoutParams);
        recycler_view = (RefreshRecyclerView) findViewById(R.id.recycler_view);
        LinearLayoutManager manager = new LinearLayoutManager(PurBillManageAlExaActivity.this);
        // Clicking a row's channel opens a new dialog showing name and ccFlag; its only button,
        // 确认, just dismisses it. The dialog field is replaced on each click.
        adapter = new PurBillManageAlExaAdapter(PurBillManageAlExaActivity.this, new OnChannelChoListener() {
            @Override
            public void onClick(String name, String ccFlag) {
                dialog = new Dialog(PurBillManageAlExaActivity.this, R.style.alert_dialog);
                DialogUtil.getInstance().showCCDialog2(dialog, PurBillManageAlExaActivity.this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId())
                        {
                            case R.id.tv_confirm:
                                dialog.dismiss();
                                break;
                        }
                    }
                }, name, ccFlag, "确认");
            }
        });
        recycler_view = (RefreshRecyclerView) findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(manager);
        recycler_view.setAdapter(adapter);
        // Refresh goes through getData(true), which resets page to 1 and marks the reply as a
        // replacement.
        recycler_view.setRefreshAction(new Action() {
            @Override
            public void onAction() {
                    getData(true);
                }
        });
        // getData(false) posts the request to the handler and does not run it at once. When this
        // action runs on the main thread, page++ below takes effect before initDatas reads page,
        // so the next page is requested.
        recycler_view.setLoadMoreAction(new Action() {
            @Override
            public void onAction() {
                getData(false);
                page++;
            }
        });
        ll_nodatas = (LinearLayout) findViewById(R.id.ll_nodatas);
        tv_botaz = (TextView) findViewById(R.id.tv_botaz);
        tv_botaz.setText("暂无数据");
        rl_choose_state = (RelativeLayout) findViewById(R.id.rl_choose_state);
        tv_filter_state = (TextView) findViewById(R.id.tv_filter_state);
        adapter.setHeader(headView);
        tv_content1 = headView.findViewById(R.id.tv_content1);
        tv_content2 = headView.findViewById(R.id.tv_content2);
        tv_content4 = headView.findViewById(R.id.tv_content4);
        tv_content5 = headView.findViewById(R.id.tv_content5);
        tv_chostate = headView.findViewById(R.id.tv_chostate);
        // Cleared first so the three labels appear only once even if initView runs again.
        typeList.clear();
        typeList.add("全部显示");
        typeList.add("未成交");
        typeList.add("已成交");
        // A label that matches no case leaves orderStatus as it was. After the mapping, the
        // dropdown is closed, and isRefresh plus page 1 make the filtered result replace the old
        // list.
        adapter2 = new MtrlClassifyAdapter(PurBillManageAlExaActivity.this, typeList, R.layout.item_department, new OnMaterialClickListener() {
            @Override
            public void OnClick(String desc, String id) {
                tv_filter_state.setText(desc);
                switch (desc) {
                    case "全部显示":
                        orderStatus = 0;
                        break;
                    case "未成交":
                        orderStatus = 3;
                        break;
                    case "已成交":
                        orderStatus = 2;
                        break;
                }
                tv_filter_state.setText(desc);
                tv_filter_state.setTextColor(Color.parseColor("#333333"));
                tv_rcy_filter.setText(desc);
                tv_rcy_filter.setTextColor(Color.parseColor("#333333"));
                ll_rcy.setVisibility(View.GONE);
                isRefresh = true;
                page = 1;
                initDatas(orderId);
            }
        });
        rl_choose_state = (RelativeLayout) findViewById(R.id.rl_choose_state);
        ll_rcy = (LinearLayout) findViewById(R.id.ll_rcy);
        tv_filter_state = (TextView) findViewById(R.id.tv_filter_state);
        tv_rcy_filter = (TextView) findViewById(R.id.tv_rcy_filter);
        rcy_classify = (RecyclerView) findViewById(R.id.rcy_classify);
        LinearLayoutManager manager2 = new LinearLayoutManager(PurBillManageAlExaActivity.this);
        rcy_classify.setLayoutManager(manager2);
        rcy_classify.setAdapter(adapter2);

        tv_total = (TextView) findViewById(R.id.tv_total);
        tv_conclude = (TextView) findViewById(R.id.tv_conclude);
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        rl_choose_state.setOnClickListener(this);
    }

    @Override
    public void getData() {
        // First load: orderId defaults to 0 if the intent lacks it, and the filter starts at 0
        // (all).
        tv_title.setText("已审核订单");
        orderId = getIntent().getIntExtra("orderId",0);
        initDatas(orderId);
    }

    /**
     * 设置数据
     *
     * @param isRefresh 是否刷新
     */
    public void getData(final boolean isRefresh) {
        // Stored in the field because the response handler reads it later, after the request
        // returns.
        this.isRefresh = isRefresh;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // The reset happens inside the posted Runnable, just before initDatas reads page.
                if (isRefresh) {
                    page = 1;
                }
                initDatas(orderId);
            }
        });
    }

    /**
     * Example: orderId 42, filter 未成交 and page 2 send orderId=42, status=3, pageNo=2, pageSize=10
     * to purchaseNew/getOneOrderDetail.
     */
    private void initDatas(int orderId) {
        hashMap.clear();
        hashMap.put("orderId", String.valueOf(orderId));
        hashMap.put("status", String.valueOf(orderStatus));
        hashMap.put("pageNo", page + "");
        hashMap.put("pageSize", "10");
        AZHttpClient.getInstance();
        AZHttpClient.getAsyncHttp("purchaseNew/getOneOrderDetail", hashMap, new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                // Any I/O failure becomes message 2; no error text reaches the user.
                Message msg = Message.obtain();
                msg.what = 2;
                mHandler.sendMessage(msg);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A response that has a cache response attached returns without posting anything,
                // so only network replies reach the handler.
                if (response.cacheResponse() != null) {
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 1;
                // The body is read to a String on the callback thread, because it can only be
                // consumed once, and the text goes to the handler in msg.obj.
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }

    /**
     * Response codes: 1 fills the list and header, 7 is treated as no data, and 2 or any other
     * code shows desc in a toast.
     */
    private void onPurBillManageWaitList(PurBillManageWaitBean purBillManageWaitBean) {
            if (purBillManageWaitBean != null) {
                if (recycler_view.getSwipeRefresh()) {
                    recycler_view.dismissSwipeRefresh();
                }
                if (purBillManageWaitBean.code == 1) {
                    if (isRefresh) {
                        purBillManageList.clear();
                    }
                    if (recycler_view.getSwipeRefresh()) {
                        recycler_view.dismissSwipeRefresh();
                    }
                    // A non-empty page is appended and the adapter is rebuilt from the whole list.
                    // Example: page 1 gave 10 rows and page 2 gives 4, so the adapter ends up
                    // holding 14.
                    if (purBillManageWaitBean.data.mtrlOrderDetailList != null && purBillManageWaitBean.data.mtrlOrderDetailList.size() > 0) {
                        recycler_view.setDataSize(purBillManageWaitBean.data.mtrlOrderDetailList.size());
                        purBillManageList.addAll(purBillManageWaitBean.data.mtrlOrderDetailList);
                        adapter.clear();
                        adapter.addAll(purBillManageList);
                        ll_nodatas.setVisibility(View.GONE);
                        recycler_view.setVisibility(View.VISIBLE);
                    } else {
                        // An empty page after the first shows the no-more state for that page; an
                        // empty first page shows ll_nodatas and hides the list.
                        if (page > 1) {
                            recycler_view.showNoMore(page);
                        } else {
                            ll_nodatas.setVisibility(View.VISIBLE);
                            recycler_view.setVisibility(View.INVISIBLE);
                        }
                    }
                    // Cleared here so later load-more replies add to the list instead of replacing
                    // it.
                    isRefresh = false;
                    // The header and totals are refilled from every code==1 reply, even when the
                    // page has no rows.
                    tv_content1.setText(purBillManageWaitBean.data.entpName);
                    tv_content2.setText(purBillManageWaitBean.data.contactName+"  "+purBillManageWaitBean.data.phone);
                    tv_content5.setText(purBillManageWaitBean.data.orderNo);
                    // prchTaxType 1 shows 是 and 2 shows 否; any other value leaves the previous
                    // text.
                    switch (purBillManageWaitBean.data.prchTaxType)
                    {
                        case 1:
                            tv_chostate.setText("是");
                            break;
                        case 2:
                            tv_chostate.setText("否");
                            break;
                    }
                    // acctType values 1 to 3 map to the three payment labels; other values leave
                    // tv_content4 unchanged.
                    switch (purBillManageWaitBean.data.acctType)
                    {
                        case 1:
                            tv_content4.setText("实付款(采购支付)");
                            break;
                        case 2:
                            tv_content4.setText("应付款(财务挂账)");
                            break;
                        case 3:
                            tv_content4.setText("实付款(财务支付)");
                            break;
                    }
                    // Both amounts are formatted by CommonUtil.subZeroAndDot and shown after a ¥
                    // sign.
                    tv_total.setText("¥"+CommonUtil.subZeroAndDot(purBillManageWaitBean.data.totalMoney));
                    tv_conclude.setText("¥"+CommonUtil.subZeroAndDot(purBillManageWaitBean.data.orderMoney));
                } else if (purBillManageWaitBean.code == 2) {
                    DialogUtil.getInstance().makeToast(PurBillManageAlExaActivity.this, purBillManageWaitBean.desc);
                } else if (purBillManageWaitBean.code == 7) {
                    if (page > 1) {
                        recycler_view.showNoMore(page);
                    } else {
                        ll_nodatas.setVisibility(View.VISIBLE);
                        recycler_view.setVisibility(View.INVISIBLE);
                    }
                } else {
                    DialogUtil.getInstance().makeToast(PurBillManageAlExaActivity.this, purBillManageWaitBean.desc);
                }
            }
    }

    @Override
    public void onClick(View view) {
        // The base class handles the click first; here back closes the screen and rl_choose_state
        // opens or closes the filter panel.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_choose_state:
                // Picking a filter also hides ll_rcy, so the next tap here opens it again.
                if (ll_rcy.getVisibility() == View.GONE) {
                    ll_rcy.setVisibility(View.VISIBLE);
                } else {
                    ll_rcy.setVisibility(View.GONE);
                }
                break;
        }
    }
}
