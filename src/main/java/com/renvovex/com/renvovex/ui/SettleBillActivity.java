/*
 * Shows a paged settlement list for the cntrId given in the launching intent, with pull-to-refresh
 * and load-more. initDatas fills a shared parameter map, records which page it requested and sends
 * an asynchronous HTTP call. The callback posts either the response body (what 1) or a completion
 * signal (what 2) to a handler on the main looper. The handler parses the body, appends or
 * replaces rows in settleBillList and refills the adapter; on what 2 it ends the refresh spinner
 * and, after a failed load-more, steps page back. initView must run before any getData call, since
 * it creates mHandler and the views they use.
 */
package com.renvovex.com.renvovex.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.SettleBillAdapter2;
import com.renvovex.com.renvovex.azinterface.OnAttachStateUpdateListener;
import com.renvovex.com.renvovex.bean.SettleBillBean;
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

public class SettleBillActivity extends AZhuBaseActivity {

    private TextView tv_title;
    private RelativeLayout rl_back;
    private LinearLayout ll_nodatas;
    private TextView tv_botaz;
    private Handler mHandler;
    private RefreshRecyclerView recycler_view;
    /**
     * Tells the handler whether the next successful response replaces the list; it is set by
     * getData(boolean) and reset after a success.
     */
    private boolean isRefresh = false;
    /**
     * One-based page number; getData(false) increments it inside the posted runnable, just before
     * requesting.
     */
    private int page = 1;
    private HashMap<String, String> hashMap = new HashMap<>();
    private List<SettleBillBean.SettleBill> settleBillList = new ArrayList<>();
    //头部占位view
    private View notch_view;
    private SettleBillAdapter2 adapter2;

    private int cntrId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(Color.TRANSPARENT);
        setContentView(R.layout.activity_settlebill);
        notch_view = findViewById(R.id.notch_view);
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
                        // msg.obj holds the body string from onResponse; a body that parses to
                        // null leaves the screen unchanged.
                        SettleBillBean settleBillBean = GsonUtils.jsonToBean((String) msg.obj, SettleBillBean.class);
                        if (settleBillBean != null) {
                            // Code 1 means rows were returned, code 7 means no rows remain, and
                            // other codes are reported through makeCodeToast.
                            if (settleBillBean.code == 1) {
                                if (isRefresh) {
                                    settleBillList.clear();
                                }
                                recycler_view.setDataSize(settleBillBean.data.size());
                                if (settleBillBean.data.size() <= 0) {
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                    recycler_view.setVisibility(View.GONE);
                                } else {
                                    ll_nodatas.setVisibility(View.GONE);
                                    recycler_view.setVisibility(View.VISIBLE);
                                }
                                settleBillList.addAll(settleBillBean.data);
                                // The adapter is refilled from the whole accumulated list, so
                                // after pages 1 and 2 of 10 rows each it shows 20.
                                adapter2.clear();
                                adapter2.addAll(settleBillList);
                                recycler_view.dismissSwipeRefresh();
                                // Cleared so that the following load-more responses append.
                                isRefresh = false;
                            } else if (settleBillBean.code == 7) {
                                // An empty first page shows the empty view; an empty later page
                                // keeps its rows on screen and only signals that no more remain.
                                if (page == 1) {
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                    recycler_view.setVisibility(View.GONE);
                                }
                                recycler_view.showNoMore(page);
                            } else {
                                DialogUtil.getInstance().makeCodeToast(SettleBillActivity.this, settleBillBean.code);
                            }
                        }
                        break;
                    case 2:
                        // A failed load-more carries its page in arg1 and steps back, so that
                        // page is requested again.
                        if (msg.arg1 > 1 && msg.arg1 == page) page--;
                        recycler_view.dismissSwipeRefresh();
                        break;
                }
            }
        };

        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        ll_nodatas = (LinearLayout) findViewById(R.id.ll_nodatas);
        tv_botaz = (TextView) findViewById(R.id.tv_botaz);
        tv_botaz.setText("暂无数据");
        recycler_view = (RefreshRecyclerView) findViewById(R.id.recycler_view);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(mLayoutManager);
        // The adapter's click callback gets an empty listener, so the clicks the adapter reports
        // do nothing on this screen.
        adapter2 = new SettleBillAdapter2(this,new OnAttachStateUpdateListener() {
            @Override
            public void OnClick(int isPosition, String money) {

            }
        });
        recycler_view.setAdapter(adapter2);
        //刷新
        recycler_view.setRefreshAction(new Action() {
            @Override
            public void onAction() {
                getData(true);
            }
        });
        //加载
        recycler_view.setLoadMoreAction(new Action() {
            @Override
            public void onAction() {
                getData(false);
            }
        });
    }


    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        tv_title.setText("结算清单");
    }

    @Override
    public void getData() {
        // Defaults to 0 when absent; stored so that refresh and load-more request the same
        // container.
        cntrId = getIntent().getIntExtra("cntrId", 0);
        // The first load uses the current value of page, which is 1 on a fresh activity, and
        // leaves isRefresh unchanged.
        initDatas(cntrId);
    }

    public void getData(final boolean isRefresh) {
        // Set before the post so the handler already knows the mode when the response arrives.
        this.isRefresh = isRefresh;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (isRefresh) {
                    page = 1;
                    initDatas(cntrId);
                } else {
                    page++;
                    initDatas(cntrId);
                }
            }
        });
    }

    private void initDatas(final int cntrId) {
        hashMap.put("cntrId", cntrId + "");
        hashMap.put("pageNo", page + "");
        hashMap.put("pageSize", 10 + "");
        // Captured because page may change before the request fails; the failure handler compares
        // this value with the current page.
        final int requestedPage = page;
        AZHttpClient.getAsyncHttp("settle/getSettleItemList2", hashMap, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message msg = Message.obtain();
                msg.what = 2;
                msg.arg1 = requestedPage;
                mHandler.sendMessage(msg);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Responses served from the HTTP cache are skipped, so neither message is sent for
                // them.
                if (response.cacheResponse() != null) {
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 1;
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
                // This follow-up message leaves arg1 at 0, so the handler only dismisses the
                // spinner and never changes page.
                Message msg2 = Message.obtain();
                msg2.what = 2;
                mHandler.sendMessage(msg2);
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
        }
    }


}
