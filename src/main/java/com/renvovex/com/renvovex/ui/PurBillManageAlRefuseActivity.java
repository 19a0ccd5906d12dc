/*
 * Shows the line items of one purchase order in a paged, pull-to-refresh list, under a header with
 * the order's company, contact, phone, order number and account type. Each request posts the order
 * id from the launching intent, status "0", the current page and a page size of 10 to
 * "purchaseNew/getOneOrderDetail". The OkHttp callback hands either the raw body or a failure flag
 * to a main-looper Handler, which parses the body, updates the list and header, and corrects page.
 * initView must run before any request, since it creates the handler, adapter and header views
 * that the later steps use.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.PurBillManageAlRefuseAdapter;
import com.renvovex.com.renvovex.bean.PurBillManageWaitBean;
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
import okhttp3.Response;

/**
 * 采购详情：已拒绝
 */
public class PurBillManageAlRefuseActivity extends AZhuBaseActivity {

    private RelativeLayout rl_back;
    private TextView tv_title;
    private RefreshRecyclerView recycler_view;
    private LinearLayout ll_nodatas;
    private TextView tv_botaz;
    private PurBillManageAlRefuseAdapter adapter;
    private Handler mHandler;
    /**
     * One-based page number sent as pageNo: reset to 1 on refresh, raised after a load-more is
     * issued, lowered again if that load-more fails.
     */
    private int page = 1;
    /**
     * Reused by every request; initDatas clears and refills it each time.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    private View notch_view;
    private View headView;
    /**
     * Written by getData(boolean) and read by the handler; when true, the next successful response
     * replaces the list instead of appending to it.
     */
    private boolean isRefresh;
    private TextView tv_rcy_filter;
    private TextView tv_filter_state;
    private RelativeLayout rl_choose_state;
    private TextView tv_content1;
    private TextView tv_content2;
    private TextView tv_content3;
    private TextView tv_content5;
    private TextView tv_content4;
    /**
     * Taken from the intent extra "orderId", which gives 0 when the extra is absent.
     */
    private int orderId;

    /**
     * Holds the items of every page loaded so far; the adapter is rebuilt from it after each
     * non-empty page.
     */
    private List<PurBillManageWaitBean.PurBillManageWait.PurBillManage> purBillManageList = new ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setTopBarColor(0);//这个是控制沉浸标题栏颜色，也控制后面标题布局的上下位置
        setContentView(R.layout.activity_purbillmanagealrefuse);
        notch_view = findViewById(R.id.notch_view);
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // Tied to the main looper so that view updates run on the UI thread: what 1 carries the
        // response body string, and what 2 marks a network failure.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        // If parsing gives null, every branch below is skipped.
                        PurBillManageWaitBean purBillManageWaitBean = GsonUtils.jsonToBean((String) msg.obj, PurBillManageWaitBean.class);
                        if (purBillManageWaitBean != null) {
                            if (purBillManageWaitBean.code == 1) {
                                // A refresh drops the items it already holds before the new first
                                // page is added; both branches close the swipe spinner.
                                if (isRefresh == true) {
                                    purBillManageList.clear();
                                    if (recycler_view.getSwipeRefresh()) {
                                        recycler_view.dismissSwipeRefresh();
                                    }
                                } else {
                                    if (recycler_view.getSwipeRefresh()) {
                                        recycler_view.dismissSwipeRefresh();
                                    }
                                }

                                // A null or empty page shows "no more" after the first page, and
                                // on the first page swaps the list for the empty-state layout.
                                if (purBillManageWaitBean.data.mtrlOrderDetailList==null||purBillManageWaitBean.data.mtrlOrderDetailList.size()<=0) {
                                    if (page>1) {

                                        recycler_view.showNoMore(page);
                                    } else{
                                        ll_nodatas.setVisibility(View.VISIBLE);
                                        recycler_view.setVisibility(View.INVISIBLE);
                                    }

                                } else {
                                    // Passes only this page's count, not the running total.
                                    recycler_view.setDataSize(purBillManageWaitBean.data.mtrlOrderDetailList.size());
                                    purBillManageList.addAll(purBillManageWaitBean.data.mtrlOrderDetailList);
                                    // The adapter is emptied and refilled with the whole list, so
                                    // after two pages of 10 it holds 20 items.
                                    adapter.clear();
                                    adapter.addAll(purBillManageList);
                                    ll_nodatas.setVisibility(View.GONE);
                                    recycler_view.setVisibility(View.VISIBLE);
                                }
                                isRefresh = false;

                                // The header is filled from every code-1 response, even one with
                                // an empty page.
                                tv_content1.setText(purBillManageWaitBean.data.entpName);
                                tv_content2.setText(purBillManageWaitBean.data.contactName);
                                tv_content3.setText(purBillManageWaitBean.data.phone);
                                tv_content5.setText(purBillManageWaitBean.data.orderNo);
                                // Only acctType 1, 2 and 3 set a label; any other value leaves the
                                // text unchanged.
                                switch (purBillManageWaitBean.data.acctType){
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
                            } else if (purBillManageWaitBean.code == 2) {
                                // Code 2 and any other unhandled code show the server's desc as a
                                // toast.
                                DialogUtil.getInstance().makeToast(PurBillManageAlRefuseActivity.this, purBillManageWaitBean.desc);
                            }else if (purBillManageWaitBean.code == 7){
                                if (page > 1) {
                                    recycler_view.showNoMore(page);
                                } else {
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                    recycler_view.setVisibility(View.INVISIBLE);
                                }
                            } else {
                                DialogUtil.getInstance().makeToast(PurBillManageAlRefuseActivity.this, purBillManageWaitBean.desc);
                            }
                        }
                        break;
                    case 2:
                        if (recycler_view.getSwipeRefresh()) {
                            recycler_view.dismissSwipeRefresh();
                        }
                        // Only a failed load-more is undone, because a refresh already set page to
                        // 1. For example, a load-more from page 2 sets page to 3, and a failure
                        // brings it back to 2.
                        if (!isRefresh && page > 1) {
                            page--;
                        }
                        break;
                }


            }
        };
        rl_back = findViewById(R.id.rl_back);
        tv_title = findViewById(R.id.tv_title);
        // Inflated with no parent, so it is given explicit params: full width and its own height.
        headView = LayoutInflater.from(this).inflate(R.layout.managealrefuse_top, null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        headView.setLayoutParams(layoutParams);
        recycler_view = findViewById(R.id.recycler_view);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        adapter = new PurBillManageAlRefuseAdapter(this);
        recycler_view.setLayoutManager(mLayoutManager);
        recycler_view.setAdapter(adapter);

        // Pull-to-refresh asks for a replacing load, and load-more asks for an appending one.
        recycler_view.setRefreshAction(new Action() {
            @Override
            public void onAction() {
                getData(true);
            }
        });
        recycler_view.setLoadMoreAction(new Action() {
            @Override
            public void onAction() {
                // getData posts its work to the handler, so when this runs on the main thread the
                // increment comes first and the request carries the new page. For example, going
                // from page 1 sends pageNo 2.
                getData(false);
                page++;
            }
        });
        ll_nodatas = findViewById(R.id.ll_nodatas);
        tv_botaz = findViewById(R.id.tv_botaz);
        tv_botaz.setText("暂无数据");
        adapter.setHeader(headView);

        // These views are looked up in the header, not in the activity layout.
        tv_content1 = headView.findViewById(R.id.tv_content1);
        tv_content2 = headView.findViewById(R.id.tv_content2);
        tv_content3 = headView.findViewById(R.id.tv_content3);
        tv_content4 = headView.findViewById(R.id.tv_content4);
        tv_content5 = headView.findViewById(R.id.tv_content5);

    }

    @Override
    public void setListener() {
        // Clicks go to onClick below, which closes the screen for rl_back.
        rl_back.setOnClickListener(this);
    }

    @Override
    public void getData() {
        // The first load runs with page still at its initial value of 1.
        tv_title.setText("已拒绝订单");
        Intent intent = getIntent();
        orderId = intent.getIntExtra("orderId", 0);

        initDatas(orderId);
    }



    public void getData(final boolean isRefresh) {
        // The field is for the handler; the runnable reads the captured parameter.
        this.isRefresh = isRefresh;
        mHandler.post(new Runnable() {
            public void run() {
                if (isRefresh) {
                    page = 1;
                    initDatas(orderId);
                } else {
                    initDatas(orderId);
                }
            }
        });
    }


    private void initDatas(int orderId) {
        // Status is fixed at "0" and pageSize at 10, while pageNo follows the current page field.
        hashMap.clear();
        hashMap.put("orderId", String.valueOf(orderId));
        hashMap.put("status", "0");
        hashMap.put("pageNo", page + "");
        hashMap.put("pageSize", "10");

        AZHttpClient.getInstance().getAsyncHttp("purchaseNew/getOneOrderDetail", hashMap, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                //失败
                Message message = Message.obtain();
                // A network failure stops the refresh spinner and, after a load-more, steps the
                // page back; the list and header stay as they were.
                message.what = 2;
                mHandler.sendMessage(message);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // 缓存内容不处理
                if (response.cacheResponse() != null) {
                    // Cached responses are dropped, so no message reaches the handler for them.
                    return;
                }
                Message message = Message.obtain();
                message.what = 1;
                // The body is read here on the callback thread, and only the resulting string
                // crosses to the main thread.
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }


    @Override
    public void onClick(View v) {
        // The base class handles the click first; this method adds only the back button, which
        // closes the screen.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }
}
