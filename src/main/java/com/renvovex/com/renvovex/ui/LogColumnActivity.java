/*
 * Loads the selectable log columns for a project and date, lists them through LogColumnAdapter,
 * and on confirm returns the checked entries to the caller. Selection state lives in each
 * TaskTypeBean's checked flag, which onClick reads from the adapter's current data. If nothing is
 * checked, the screen stays open.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.LogColumnAdapter;
import com.renvovex.com.renvovex.bean.TaskTypeBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.widgets.Urls;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;

/**
 * 工程日志栏目：勾选栏目后确定，以结果 6 返回 chooseList（及第一项 taskTypeBean）
 */
public class LogColumnActivity extends AZhuBaseActivity {

    private LogColumnAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.log_column_activity);
    }

    @Override
    public void initView() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LogColumnAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setListener() {
        findViewById(R.id.rl_back).setOnClickListener(this);
        // rl_detail acts as the confirm button. onClick treats every click that is not rl_back as
        // a confirm.
        findViewById(R.id.rl_detail).setOnClickListener(this);
    }

    @Override
    public void getData() {
        ((TextView) findViewById(R.id.tv_title)).setText("日志栏目");
        ((TextView) findViewById(R.id.tv_detail)).setText("确定");
        HttpParams params = new HttpParams();
        // If the caller leaves these extras out, projId is sent as 0 and dateStr as null.
        params.put("projId", getIntent().getIntExtra("projId", 0));
        params.put("dateStr", getIntent().getStringExtra("dateStr"));
        ApiUtils.get(Urls.GET_ENTP_TYPE_LIST, params, new APersenter(this) {
            @Override
            public void onSuccess(String url, String data) {
                if (isDestroyed()) return;
                // The list is replaced wholesale, so any checks made before the response arrives
                // are lost with the old beans.
                adapter.setNewData(JSON.parseArray(data, TaskTypeBean.class));
            }

            @Override
            public void onFailure(String url, String msg) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_back) {
            finish();
            return;
        }
        // Checked beans are collected in adapter order. The ArrayList is stored as a Serializable
        // extra, so every element must also serialize.
        ArrayList<TaskTypeBean> chooseList = new ArrayList<>();
        for (TaskTypeBean bean : adapter.getData()) {
            if (bean.checked) chooseList.add(bean);
        }
        // An empty selection shows a toast and keeps the screen open instead of returning an empty
        // list.
        if (chooseList.isEmpty()) {
            DialogUtil.getInstance().makeToast(this, "请选择栏目");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("chooseList", chooseList);
        // The first checked item is also returned on its own, for callers that read a single type.
        intent.putExtra("taskTypeBean", chooseList.get(0));
        setResult(6, intent);
        finish();
    }
}
