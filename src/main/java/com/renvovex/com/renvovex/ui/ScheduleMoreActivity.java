/*
 * Lists the current project's notices of one fixed type (AppContext.projId) in a paged
 * pull-to-refresh list. The initial getData and pull-to-refresh reset page to 1, and load-more
 * increments it. Every path goes through load, which requests ten items on an OkHttp worker thread
 * and hops back to the UI thread to update the adapter. A page-1 response replaces the adapter
 * contents, and a later page appends to them. After each parsed response, the placeholder and the
 * list swap visibility depending on whether the adapter holds anything.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.ScheduleMoreAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.InnerNoticeBean;
import com.renvovex.com.renvovex.refreshrecyclerview.Action;
import com.renvovex.com.renvovex.refreshrecyclerview.RefreshRecyclerView;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 质量进度管理：项目通知中 noticeType 4 的全部条目（安全文明管理 SafetyMoreActivity 的同类页面，类型 3）
 */
public class ScheduleMoreActivity extends AZhuBaseActivity {

    /**
     * Sent as noticeType on every request, and never changed on this screen.
     */
    private static final int NOTICE_TYPE = 4;

    private RefreshRecyclerView recycler_view;
    private LinearLayout ll_nodatas;
    private ScheduleMoreAdapter adapter;
    /**
     * The 1-based page of the next request, shared by the getData, refresh and load-more paths.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(Color.TRANSPARENT);
        setContentView(R.layout.activity_schedulemore);
        // notch_view is shown only when hasNotchScreen reports a notch.
        findViewById(R.id.notch_view).setVisibility(hasNotchScreen(this) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("质量进度管理");
        ll_nodatas = findViewById(R.id.ll_nodatas);
        recycler_view = findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ScheduleMoreAdapter(this);
        recycler_view.setAdapter(adapter);
        recycler_view.setRefreshAction(new Action() {
            @Override
            public void onAction() {
                page = 1;
                load();
            }
        });
        recycler_view.setLoadMoreAction(new Action() {
            @Override
            public void onAction() {
                page++;
                load();
            }
        });
    }

    @Override
    public void setListener() {
        findViewById(R.id.rl_back).setOnClickListener(this);
    }

    @Override
    public void getData() {
        page = 1;
        load();
    }

    private void load() {
        // page is copied because a later refresh or load-more can change the field before this
        // response arrives. The callback therefore works with the page it actually asked for.
        final int requestPage = page;
        HashMap<String, String> map = new HashMap<>();
        map.put("projId", String.valueOf(AppContext.projId));
        map.put("noticeType", String.valueOf(NOTICE_TYPE));
        map.put("pageNo", String.valueOf(requestPage));
        map.put("pageSize", "10");
        AZHttpClient.getInstance().getAsyncHttp("projMain/getNoticeList", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        recycler_view.dismissSwipeRefresh();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the OkHttp thread because string() does blocking I/O and can
                // be consumed only once.
                final String body = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A late response after the activity is destroyed is dropped before any
                        // view is touched.
                        if (isDestroyed()) return;
                        recycler_view.dismissSwipeRefresh();
                        InnerNoticeBean bean = GsonUtils.jsonToBean(body, InnerNoticeBean.class);
                        // If the body cannot be parsed, the list and the placeholder are left
                        // exactly as they were.
                        if (bean == null) return;
                        // Code 1 with data is a page of results. Page 1 clears the adapter first,
                        // so a refresh replaces the items instead of duplicating them.
                        if (bean.code == 1 && bean.data != null) {
                            if (requestPage == 1) adapter.clear();
                            // The returned item count is passed to the list widget before the
                            // items are appended.
                            recycler_view.setDataSize(bean.data.size());
                            adapter.addAll(bean.data);
                        } else if (bean.code == 7) {
                            if (requestPage == 1) adapter.clear();
                            recycler_view.showNoMore(requestPage);
                        } else {
                            // Any other code is reported through makeCodeToast, and the adapter is
                            // left unchanged.
                            DialogUtil.getInstance().makeCodeToast(ScheduleMoreActivity.this, bean.code);
                        }
                        // This runs after every branch. For example, a page-1 code 7 leaves the
                        // adapter empty, which shows ll_nodatas and hides the list.
                        boolean empty = adapter.getData().isEmpty();
                        ll_nodatas.setVisibility(empty ? View.VISIBLE : View.GONE);
                        recycler_view.setVisibility(empty ? View.GONE : View.VISIBLE);
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_back) {
            finish();
        }
    }

    /**
     * A result of 6 from an activity launched with request code 0 reloads from page 1. It also
     * passes result 6 on to this screen's own caller.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0 && resultCode == 6) {
            getData();
            setResult(6);
        }
    }
}
