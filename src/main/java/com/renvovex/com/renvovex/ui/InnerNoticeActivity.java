/*
 * Lists a project's internal notices ten at a time from the notice-list endpoint, keyed by
 * AppContext.projId. Pull-to-refresh and load-more both call getData(boolean), which queues
 * getNotices on the main-thread handler. A reply arrives as message 1 carrying the body, followed
 * by message 2, which stops the refresh spinner. The handler keeps every notice received in
 * noticeList and reloads the adapter from it on each page, clearing it first when isRefresh was
 * set.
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

import com.renvovex.com.renvovex.adapter.InnerNoticeAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.InnerNoticeBean;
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
 * 项目内部通知列表（项目动态中内部通知的"更多"）
 */
public class InnerNoticeActivity extends AZhuBaseActivity {
    private View notch_view;
    private RelativeLayout rl_back;
    private TextView tv_title;
    private RefreshRecyclerView recycler_view;
    private InnerNoticeAdapter adapter;
    /**
     * Reused for every request; the four keys are overwritten each time.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    private LinearLayout ll_nodatas;
    private Handler mHandler;
    //页码
    private int page = 1;
    /**
     * Set before a request and read when its reply is handled. When true, the reply replaces the
     * list instead of being appended to it. It is reset to false after a successful page.
     */
    private boolean isRefresh;
    /**
     * Accumulates every page received since the last refresh, and the adapter is rebuilt from it
     * each time.
     */
    private List<InnerNoticeBean.InnerNotice> noticeList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_innernotice);
        notch_view = findViewById(R.id.notch_view);
        if (hasNotchScreen(InnerNoticeActivity.this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // 1 一页通知，2 结束下拉刷新
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        InnerNoticeBean bean = GsonUtils.jsonToBean((String) msg.obj, InnerNoticeBean.class);
                        if (bean != null) {
                            if (bean.code == 1) {
                                if (isRefresh) {
                                    noticeList.clear();
                                    recycler_view.getRecyclerView().scrollToPosition(0);
                                }
                                // The size of this page alone, not the running total, is passed to
                                // the list view.
                                recycler_view.setDataSize(bean.data.size());
                                noticeList.addAll(bean.data);
                                // An empty total after merging switches to the no-data layout, and
                                // a later non-empty page switches back.
                                if (noticeList.size() <= 0) {
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                    recycler_view.setVisibility(View.GONE);
                                } else {
                                    ll_nodatas.setVisibility(View.GONE);
                                    recycler_view.setVisibility(View.VISIBLE);
                                }
                                adapter.clear();
                                adapter.addAll(noticeList);
                                isRefresh = false;
                            } else if (bean.code == 7) {
                                recycler_view.showNoMore(page);
                            } else {
                                DialogUtil.getInstance().makeCodeToast(InnerNoticeActivity.this, bean.code);
                            }
                        }
                        break;
                    case 2://完成刷新
                        if (recycler_view.getSwipeRefresh()) recycler_view.dismissSwipeRefresh();
                        break;
                }
            }
        };
        rl_back = findViewById(R.id.rl_back);
        tv_title = findViewById(R.id.tv_title);
        adapter = new InnerNoticeAdapter(this);
        recycler_view = findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        recycler_view.setAdapter(adapter);
        recycler_view.setRefreshAction(new Action() {
            @Override
            public void onAction() {
                getData(true);
            }
        });
        // getData(false) only queues the request. When this action runs on the main thread, page++
        // therefore happens before getNotices reads page, so from page 1 the request asks for
        // pageNo 2.
        recycler_view.setLoadMoreAction(new Action() {
            @Override
            public void onAction() {
                getData(false);
                page++;
            }
        });
        ll_nodatas = findViewById(R.id.ll_nodatas);
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
    }

    @Override
    public void getData() {
        tv_title.setText("内部通知");
        // The first load keeps page at its initial value of 1 and replaces the list.
        isRefresh = true;
        getNotices();
    }

    public void getData(final boolean isRefresh) {
        this.isRefresh = isRefresh;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // page is reset inside the runnable, on the main thread, just before getNotices
                // reads it.
                if (isRefresh) {
                    page = 1;
                }
                getNotices();
            }
        });
    }

    /**
     * 分页获取内部通知（noticeType 1）
     */
    private void getNotices() {
        hashMap.put("projId", AppContext.projId);
        hashMap.put("noticeType", "1");
        hashMap.put("pageNo", "" + page);
        hashMap.put("pageSize", "10");
        AZHttpClient.getInstance().getAsyncHttp("projMain/getNoticeList", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure only ends the refresh; the list is left unchanged and no
                // message is shown.
                mHandler.sendEmptyMessage(2);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A reply that carries a cache response is dropped. No message is sent, so neither
                // the list nor the refresh indicator is updated.
                if (response.cacheResponse() != null) {
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 1;
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
                // Sent after the data message, so the list is updated before the spinner is
                // dismissed.
                mHandler.sendEmptyMessage(2);
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.rl_back) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 详情里删除了通知(结果6)时重新加载，并告知上一页刷新
        if (requestCode == 0 && resultCode == 6) {
            // Restarts from page 1 and calls getNotices directly, skipping the handler step that
            // getData uses, then passes result 6 on to the caller.
            page = 1;
            isRefresh = true;
            getNotices();
            setResult(6);
        }
    }
}
