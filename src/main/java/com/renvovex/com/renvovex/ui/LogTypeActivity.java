/*
 * Lists the user's log templates and opens EditWorkLogActivity for the tapped one. When the editor
 * returns 6, this screen also returns 6 and closes. The list comes from a parameterless request
 * and is parsed into LogTypeBean rows. Row taps use the adapter's item listener, and the back
 * button uses the activity click listener.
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
import com.renvovex.com.renvovex.adapter.LogTypeAdapter;
import com.renvovex.com.renvovex.bean.LogTypeBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.widgets.Urls;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 写日志：选择日志模板后进入填写，提交成功返回结果 6
 */
public class LogTypeActivity extends AZhuBaseActivity implements BaseQuickAdapter.OnItemClickListener {

    private LogTypeAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.log_type_activity);
    }

    @Override
    public void initView() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LogTypeAdapter();
        recyclerView.setAdapter(adapter);
        // Row taps come through this item listener. The back button goes through onClick instead.
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void setListener() {
        findViewById(R.id.rl_back).setOnClickListener(this);
    }

    @Override
    public void getData() {
        ((TextView) findViewById(R.id.tv_title)).setText("选择日志类型");
        // The template list request carries no parameters.
        ApiUtils.get(Urls.GETMYLOGBOOKNEWTEMPLIST, null, new APersenter(this) {
            @Override
            public void onSuccess(String url, String data) {
                if (isDestroyed()) return;
                adapter.setNewData(JSON.parseArray(data, LogTypeBean.class));
            }

            @Override
            public void onFailure(String url, String msg) {
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        Intent intent = new Intent(this, EditWorkLogActivity.class);
        // The tapped row's id is passed as the editor's id extra.
        intent.putExtra("id", adapter.getItem(position).getId());
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An editor result of 6 is forwarded and this screen closes, so the caller sees the submit
        // directly. Any other result leaves the user here to pick again.
        if (resultCode == 6) {
            setResult(6);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        // Only rl_back has this listener, so any click closes the screen.
        finish();
    }
}
