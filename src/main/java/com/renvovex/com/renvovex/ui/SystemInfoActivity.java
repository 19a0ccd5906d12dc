/*
 * Lists paged notice records for the current project, with pull-to-refresh and load-more on a
 * RefreshRecyclerView. getMorePro sends the query, and OkHttp's callback thread answers through
 * Messages to a Handler on the main looper. Message 1 carries the JSON body, and message 2 ends
 * the refresh spinner and may roll back the page. The page counter, the isRefresh flag, the reused
 * hashMap and systemInfoList are shared by the UI actions, the request and the handler.
 * systemInfoList builds up across pages.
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

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.SystemInfoAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.SystemInfoBean;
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

//系统信息
public class SystemInfoActivity extends AZhuBaseActivity {

    private RefreshRecyclerView recycler_view;
    private RelativeLayout rl_back;
    private TextView tv_title;
    private Handler mHandler;
    /**
     * Reused for every request, so each call overwrites the same four keys instead of building a
     * new map.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    private LinearLayout ll_nodatas;
    /**
     * The 1-based page sent as pageNo. Load-more advances it before the request runs, and a failed
     * request may step it back.
     */
    private int page = 1;
    private List<SystemInfoBean.SystemInfo> systemInfoList = new ArrayList<>();
    private SystemInfoAdapter adapter;
    /**
     * Set by getData(boolean) and read when the reply arrives. When true, the next successful
     * reply replaces the list instead of appending to it, and the flag is then reset.
     */
    private boolean isRefresh;
    private View notch_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_systeminfo);
        notch_view = findViewById(R.id.notch_view);
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // Bound to the main looper, so replies from the network thread update views on the UI
        // thread.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        String jsonData = (String) msg.obj;
                        SystemInfoBean bean = GsonUtils.jsonToBean(jsonData, SystemInfoBean.class);
                        if (bean != null) {
                            if (bean.code == 1) {//有数据
                                if (isRefresh) {
                                    systemInfoList.clear();
                                }
                                recycler_view.setDataSize(bean.data.size());
                                systemInfoList.addAll(bean.data);
                                // When nothing has built up, the empty placeholder replaces the
                                // list. The visibility check stops this from repeating when the
                                // placeholder is already shown.
                                if (systemInfoList != null && systemInfoList.size() <= 0 && ll_nodatas.getVisibility() == View.GONE) {
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                    recycler_view.setVisibility(View.GONE);
                                } else if (systemInfoList.size() > 0) {
                                    ll_nodatas.setVisibility(View.GONE);
                                    recycler_view.setVisibility(View.VISIBLE);
                                }
                                // The adapter is cleared and refilled from the whole accumulated
                                // list, so loading page 3 redraws the rows from pages 1 to 3.
                                adapter.clear();
                                adapter.addAll(systemInfoList);
                                isRefresh = false;
                            } else if (bean.code == 7) {//没有更多数据
                                recycler_view.showNoMore(page);

                            } else {
                                DialogUtil.getInstance().makeCodeToast(SystemInfoActivity.this, bean.code);
                            }
                        }
                        break;
                    case 2://请求结束，停止刷新
                        // Only the failure message sets arg1. Success leaves it at 0, so nothing
                        // changes. For example, load-more moves page to 3 and the request for page
                        // 3 fails; page still equals 3, so it drops to 2 and the next load-more
                        // asks for 3 again.
                        if (msg.arg1 > 1 && page == msg.arg1) page = msg.arg1 - 1;
                        if (recycler_view.getSwipeRefresh()){
                            recycler_view.dismissSwipeRefresh();
                        }
                        break;
                }

            }
        };
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        adapter = new SystemInfoAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recycler_view = (RefreshRecyclerView) findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(manager);
        recycler_view.setAdapter(adapter);
        recycler_view.setRefreshAction(new Action() {//下拉刷新
            @Override
            public void onAction() {
                getData(true);
            }
        });
        recycler_view.setLoadMoreAction(new Action() {//上拉加载
            @Override
            public void onAction() {
                // getData posts its work to the handler, so this page++ runs first and the posted
                // request already uses the advanced page.
                getData(false);
                page++;
            }
        });
        ll_nodatas = (LinearLayout) findViewById(R.id.ll_nodatas);
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
    }

    @Override
    public void getData() {
        tv_title.setText("系统信息");
        getMorePro(5);
    }

    public void getData(boolean isRefresh) {
        this.isRefresh = isRefresh;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // A refresh resets page to 1 before it queries. Both branches request noticeType
                // 5.
                if (isRefresh) {
                    page = 1;
                    getMorePro(5);
                } else {
                    getMorePro(5);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }

    public void getMorePro(int noticeType) {
        hashMap.put("projId", AppContext.projId);
        hashMap.put("noticeType", noticeType + "");
        hashMap.put("pageNo", page + "");
        hashMap.put("pageSize", "10");
        // The page is captured now because page can change before the callback runs, and the
        // failure path needs the value that was actually sent.
        final int requestedPage = page;
        AZHttpClient.getInstance().getAsyncHttp("projMain/getNoticeList", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On failure the spinner stops and a page advanced for load-more is stepped back.
                Message m2 = new Message();
                m2.what = 2;
                m2.arg1 = requestedPage;
                mHandler.sendMessage(m2);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A response that carries a cache response posts nothing, so neither the list nor
                // the spinner changes for it.
                if (response.cacheResponse() != null) {

                } else {
                    Message m = new Message();
                    m.what = 1;
                    //返回的json
                    m.obj = response.body().string();
                    mHandler.sendMessage(m);
                    // This is sent after the data message, so the spinner stops once the rows are
                    // in place. Its arg1 stays 0, so the page is never rolled back on success.
                    Message m2 = new Message();
                    m2.what = 2;
                    mHandler.sendMessage(m2);
                }
            }
        });
    }
}
