/*
 * Edits which log types a project's template includes. getData loads the BlogTypeBean list for
 * projId into LogTemplateAdapter, and the adapter tracks each row's select_status. On save,
 * onClick collects the type_id of every selected row and posts the list. If the load fails, the
 * save button is disabled.
 */
package com.renvovex.com.renvovex.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.LogTemplateAdapter;
import com.renvovex.com.renvovex.bean.BlogTypeBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.widgets.Urls;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 项目日志模板：选择日志包含的栏目并保存
 */
public class LogTemplateActivity extends AZhuBaseActivity {

    private LogTemplateAdapter adapter;
    private int projId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.log_template_activity);
    }

    @Override
    public void initView() {
        // projId is read once here and used by both the load request and the save request.
        projId = getIntent().getIntExtra("projId", 0);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LogTemplateAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setListener() {
        findViewById(R.id.rl_back).setOnClickListener(this);
        findViewById(R.id.rl_detail).setOnClickListener(this);
    }

    @Override
    public void getData() {
        ((TextView) findViewById(R.id.tv_title)).setText("日志模板");
        ((TextView) findViewById(R.id.tv_detail)).setText("保存");
        HttpParams params = new HttpParams();
        params.put("projId", projId);
        ApiUtils.get(Urls.GETMYBLOGTYPESET, params, new APersenter(this) {
            @Override
            public void onSuccess(String url, String data) {
                if (isDestroyed()) return;
                adapter.setNewData(JSON.parseArray(data, BlogTypeBean.class));
            }

            @Override
            public void onFailure(String url, String msg) {
                if (isDestroyed()) return;
                // After a failed load the adapter holds no rows, so save is disabled to keep an
                // empty type list from being posted.
                findViewById(R.id.rl_detail).setEnabled(false);
                DialogUtil.getInstance().makeToast(LogTemplateActivity.this, msg);
            }

            @Override
            public void onError(String url, String error) {
                // Network errors reuse the failure path with a fixed message, so they also disable
                // save.
                onFailure(url, "网络异常");
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_back) {
            finish();
            return;
        }
        List<Integer> typeIds = new ArrayList<>();
        for (BlogTypeBean bean : adapter.getData()) {
            // Any nonzero select_status counts as selected. For example, statuses 1, 0 and 2 on
            // type ids 4, 5 and 6 send [4, 6].
            if (bean.getSelect_status() != 0) typeIds.add(bean.getType_id());
        }
        // The save sends a map whose value is a list, unlike the load, which uses HttpParams. If
        // nothing is selected, an empty list is sent.
        HashMap<String, Object> map = new HashMap<>();
        map.put("projId", projId);
        map.put("type_ids", typeIds);
        ApiUtils.post(Urls.EDITMYBLOGTYPESET, map, new APersenter(this) {
            @Override
            public void onSuccess(String url, String data) {
                // The screen closes only after a successful save. On failure it stays open so the
                // user can retry.
                DialogUtil.getInstance().makeToast(LogTemplateActivity.this, "已保存");
                finish();
            }

            @Override
            public void onFailure(String url, String msg) {
                DialogUtil.getInstance().makeToast(LogTemplateActivity.this, msg);
            }
        });
    }
}
