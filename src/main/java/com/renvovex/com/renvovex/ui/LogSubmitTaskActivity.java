/*
 * Shows the log tasks for one date, with their submit state. getData sends the intent's dateStr to
 * GET_BLOG_TASK_LIST and hands the parsed BlogTaskBean list to LogSubmitTaskAdapter. The only
 * interaction is going back.
 */
package com.renvovex.com.renvovex.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.LogSubmitTaskAdapter;
import com.renvovex.com.renvovex.bean.BlogTaskBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.widgets.Urls;
import com.lzy.okgo.model.HttpParams;

/**
 * 某日的工程日志填写任务及提交情况
 */
public class LogSubmitTaskActivity extends AZhuBaseActivity {

    private LogSubmitTaskAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.log_submit_task_activity);
    }

    @Override
    public void initView() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LogSubmitTaskAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setListener() {
        findViewById(R.id.rl_back).setOnClickListener(this);
    }

    @Override
    public void getData() {
        ((TextView) findViewById(R.id.tv_title)).setText("日志任务");
        HttpParams params = new HttpParams();
        // dateStr is forwarded unchanged and is null when the caller omitted the extra.
        params.put("dateStr", getIntent().getStringExtra("dateStr"));
        ApiUtils.get(Urls.GET_BLOG_TASK_LIST, params, new APersenter(this) {
            @Override
            public void onSuccess(String url, String data) {
                if (isDestroyed()) return;
                // The parsed list replaces the adapter's contents. Because the failure handler is
                // empty, a failed request leaves the list blank.
                adapter.setNewData(JSON.parseArray(data, BlogTaskBean.class));
            }

            @Override
            public void onFailure(String url, String msg) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only rl_back has this listener, so any click closes the screen.
        finish();
    }
}
