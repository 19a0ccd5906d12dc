/*
 * Shows a paged list of valuation items for the valuateId given in the launching intent, with
 * pull-to-refresh and load-more. Each request goes through initDatas, which fills a shared
 * parameter map and sends an asynchronous HTTP call. The callback hands the raw response body to a
 * handler on the main looper, which parses it and rebuilds the adapter from the accumulated list.
 * The fields page and isRefresh are the state shared between the request side and the handler:
 * page picks which page is requested, and isRefresh tells the handler whether to discard earlier
 * rows. initView must run before either getData method, because it creates mHandler and the views
 * they use.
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

import com.renvovex.com.renvovex.adapter.SettleBillAdapter3;
import com.renvovex.com.renvovex.bean.SettleBill3Bean;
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

public class SettleBill2Activity extends AZhuBaseActivity {

    private TextView tv_title;
    private RelativeLayout rl_back;
    private LinearLayout ll_nodatas;
    private TextView tv_botaz;
    private Handler mHandler;
    private RefreshRecyclerView recycler_view;
    /**
     * Read by the handler when a response arrives; true means the list is replaced rather than
     * appended to.
     */
    private boolean isRefresh = false;
    /**
     * One-based page number sent as pageNo; load-more increments it before requesting.
     */
    private int page = 1;
    /**
     * Reused for every request; each call overwrites the same three keys, so nothing from an
     * earlier page lingers.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    /**
     * Holds every row received since the last refresh; the adapter is refilled from this list
     * after each page.
     */
    private List<SettleBill3Bean.SettleBill3> settleBillList = new ArrayList<>();
    //头部占位view
    private View notch_view;
    private SettleBillAdapter3 adapter2;

    private int valuateId;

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
        // Bound to the main looper so the code below can touch views, even though the HTTP
        // callback runs off the main thread.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        // msg.obj is the body string set in onResponse; a null bean after parsing
                        // is ignored and leaves the screen as it was.
                        SettleBill3Bean settleBillBean = GsonUtils.jsonToBean((String) msg.obj, SettleBill3Bean.class);
                        if (settleBillBean != null) {
                            // Code 1 means rows were returned, code 7 means there are no more
                            // rows, and any other code is passed to makeCodeToast.
                            if (settleBillBean.code == 1) {
                                if (isRefresh) {
                                    settleBillList.clear();
                                    // A refresh also scrolls back to the top, because the list
                                    // restarts from page one.
                                    recycler_view.getRecyclerView().smoothScrollToPosition(0);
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
                                // Clearing the adapter and then adding the full list keeps it
                                // mirroring settleBillList; for example, after pages 1 and 2 of 10
                                // rows each it holds 20 rows.
                                adapter2.clear();
                                adapter2.addAll(settleBillList);
                                recycler_view.dismissSwipeRefresh();
                                // Reset so that a later load-more response appends instead of
                                // clearing.
                                isRefresh = false;
                            } else if (settleBillBean.code == 7) {
                                // Only an empty first page switches to the empty view; on later
                                // pages the rows already shown stay, and showNoMore is told which
                                // page ran out.
                                if (page == 1) {
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                    recycler_view.setVisibility(View.GONE);
                                }
                                recycler_view.showNoMore(page);
                            } else {
                                DialogUtil.getInstance().makeCodeToast(SettleBill2Activity.this, settleBillBean.code);
                            }
                        }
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
        adapter2 = new SettleBillAdapter3(this);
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
                // Incremented before the request, so after the first page a load-more asks for
                // pageNo 2, then 3.
                page++;
                getData(false);
            }
        });
    }


    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        tv_title.setText("计价清单");
    }

    @Override
    public void getData() {
        // Defaults to 0 when the intent carries no valuateId; the value is kept for later refresh
        // and load-more requests.
        valuateId = getIntent().getIntExtra("valuateId", 0);
        // The first load behaves as a refresh that starts at page 1.
        isRefresh = true;
        page = 1;
        initDatas(valuateId);
    }

    public void getData(final boolean isRefresh) {
        // Set right away so the handler already knows the mode when this request's response
        // arrives.
        this.isRefresh = isRefresh;
        // The request is started in a posted runnable, so it runs on the main thread after the
        // current callback returns.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (isRefresh) {
                    page = 1;
                    initDatas(valuateId);
                } else {
                    initDatas(valuateId);
                }
            }
        });
    }

    private void initDatas(final int valuateId) {
        // Values are sent as strings, and page is read at call time, so its value now decides
        // which page is requested.
        hashMap.put("valuateId", valuateId + "");
        hashMap.put("pageNo", page + "");
        hashMap.put("pageSize", 10 + "");
        AZHttpClient.getAsyncHttp("settle/getValuateItemList2", hashMap, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message msg = Message.obtain();
                msg.what = 2;
                mHandler.sendMessage(msg);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A response served from the HTTP cache sends no message, so the list changes only
                // on network responses.
                if (response.cacheResponse() != null) {
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 1;
                // The body is read here on the callback thread, because the handler receives only
                // the string.
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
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
