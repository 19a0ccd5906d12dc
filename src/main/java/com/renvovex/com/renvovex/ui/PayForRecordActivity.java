/*
 * Shows a paged list of purchase records loaded from "pay/getPayOrderList", with pull-to-refresh
 * and load-more on a RefreshRecyclerView. initView must run before any request, because it creates
 * mHandler and the adapter that the network callback and the list actions depend on. getData()
 * requests the current page, and getData(boolean) posts the same request onto the main-thread
 * Handler for refresh and load-more. The OkHttp callback runs off the main thread, so it only
 * forwards the body as message 2 and a completion signal as message 3. All parsing and view
 * updates happen in handleMessage, sharing page, isRefresh, hashMap and payForRecordList.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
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

import com.renvovex.com.renvovex.adapter.PayForRecordAdapter;
import com.renvovex.com.renvovex.bean.PayForRecordBean;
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

public class PayForRecordActivity extends AZhuBaseActivity {
    private LinearLayout ll_nodatas;
    private RelativeLayout rl_back;
    private TextView tv_title;
    private RefreshRecyclerView recycler_view;
    private TextView tv_botaz;
    private PayForRecordAdapter adapter;
    /**
     * When true, the next code 1 response replaces the accumulated records instead of appending;
     * it is reset to false once that response is applied.
     */
    private boolean isRefresh;
    /**
     * 1-based page number sent as pageNo; a refresh or a qualifying activity result puts it back
     * to 1.
     */
    private int page = 1;
    private Handler mHandler;
    /**
     * Every record loaded so far across pages; the adapter is refilled from this list after each
     * page.
     */
    private List<PayForRecordBean.PayForRecord> payForRecordList = new ArrayList<>();
    /**
     * Request parameters reused for every call; pageNo and pageSize are overwritten each time.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    /**
     * Read from the launching Intent's "status" extra (0 if absent) and handed to the adapter.
     */
    private int status;
    private View notch_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_payforrecord);
        notch_view = findViewById(R.id.notch_view);
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // Bound to the main looper so that results arriving on OkHttp's background thread can
        // touch views safely from handleMessage.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 2:
                        // Message 2 carries the raw response body; if parsing yields null, nothing
                        // changes and only message 3 cleans up.
                        PayForRecordBean payForRecordBean = GsonUtils.jsonToBean((String) msg.obj, PayForRecordBean.class);
                        if (payForRecordBean != null) {
                            if (payForRecordBean.code == 1) {

                                if (isRefresh) {
                                    payForRecordList.clear();
                                }
                                // Gets the size of this page only, not of the whole list.
                                recycler_view.setDataSize(payForRecordBean.data.size());
                                // The empty view is decided by this page's size alone, so an empty
                                // later page shows it even though earlier records remain.
                                if (payForRecordBean.data.size() <= 0) {
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                } else {
                                    ll_nodatas.setVisibility(View.GONE);
                                }
                                recycler_view.setVisibility(View.VISIBLE);
                                payForRecordList.addAll(payForRecordBean.data);
                                // The adapter is rebuilt from the full list, e.g. after two pages
                                // of 10 it holds 20 items.
                                adapter.clear();
                                adapter.addAll(payForRecordList);
                                recycler_view.dismissSwipeRefresh();
                                isRefresh = false;
                            } else if (payForRecordBean.code == 7) {
                                if (page == 1) {
                                    recycler_view.setVisibility(View.GONE);
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                }
                                recycler_view.showNoMore(page);
                            } else {
                                // Any other code is turned into a toast by the code-based message
                                // helper.
                                DialogUtil.getInstance().makeCodeToast(PayForRecordActivity.this, payForRecordBean.code);
                            }
                        }
                        break;
                    // Sent after every response and on failure, so the swipe spinner and loading
                    // dialog are always closed.
                    case 3:
                        if (recycler_view.getSwipeRefresh()) {
                            recycler_view.dismissSwipeRefresh();
                        }
                        dismissLoadingDialog();
                        break;
                }
            }
        };
        rl_back = findViewById(R.id.rl_back);
        tv_title = findViewById(R.id.tv_title);

        status = getIntent().getIntExtra("status", 0);
        adapter = new PayForRecordAdapter(this, status);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler_view = findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(layoutManager);
        recycler_view.setAdapter(adapter);
        recycler_view.setRefreshAction(new com.renvovex.com.renvovex.refreshrecyclerview.Action() {
            @Override
            public void onAction() {
                getData(true);
            }
        });
        recycler_view.setLoadMoreAction(new com.renvovex.com.renvovex.refreshrecyclerview.Action() {
            @Override
            public void onAction() {
                // getData(false) only posts a Runnable, so page++ runs first and the posted
                // request uses the incremented value, e.g. page 1 becomes 2 and pageNo=2 is sent.
                getData(false);
                page++;
            }
        });

        recycler_view.setAdapter(adapter);
        ll_nodatas = findViewById(R.id.ll_nodatas);
        tv_botaz = findViewById(R.id.tv_botaz);
        tv_botaz.setText("暂无数据");
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
    }

    @Override
    public void getData() {
        tv_title.setText("购买记录");
        initDatas();
    }

    /**
     * Stores the mode before posting so the handler knows whether to clear the list; a refresh
     * resets page to 1 inside the Runnable.
     */
    public void getData(final boolean isRefresh) {
        this.isRefresh = isRefresh;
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
        hashMap.put("pageNo", page + "");
        // Page size is fixed at 10 records.
        hashMap.put("pageSize", "10");
        AZHttpClient.getInstance();
        AZHttpClient.getAsyncHttp("pay/getPayOrderList", hashMap,
                new okhttp3.Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Message message = Message.obtain();
                        message.what = 3;
                        mHandler.sendMessage(message);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // Responses served from OkHttp's cache are dropped, so neither message 2
                        // nor 3 is sent for them.
                        if (response.cacheResponse() != null) {
                            return;
                        }
                        Message message = Message.obtain();
                        message.what = 2;
                        // The body is read here on the callback thread, because string() blocks
                        // and consumes the stream.
                        message.obj = response.body().string();
                        mHandler.sendMessage(message);
                        // Message 3 is queued after 2 so the data is applied before the refresh
                        // spinner and dialog are closed.
                        message = Message.obtain();
                        message.what = 3;
                        mHandler.sendMessage(message);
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 6 for requestCode 1 reloads; it restarts from page 1 and calls initDatas
        // directly rather than posting.
        if (resultCode == 6 && requestCode == 1) {
            page = 1;
            isRefresh = true;
            initDatas();
        }
    }

}
