package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.TeamMangeAdapter;
import com.renvovex.com.renvovex.bean.WorkInfoBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.widgets.Urls;
import com.lzy.okgo.model.HttpParams;

/**
 * 班组管理：班组信息、成员列表，右上角查看班组二维码
 */
public class TeamManageActivity extends AZhuBaseActivity {

    private TeamMangeAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.team_manage_activity);
    }

    @Override
    public void initView() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TeamMangeAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setListener() {
        findViewById(R.id.rl_back).setOnClickListener(this);
        findViewById(R.id.rl_detail).setOnClickListener(this);
    }

    @Override
    public void getData() {
        ((TextView) findViewById(R.id.tv_title)).setText("班组管理");
        ((TextView) findViewById(R.id.tv_detail)).setText("二维码");
        ((TextView) findViewById(R.id.teamName)).setText("班组：" + getIntent().getStringExtra("teamName"));
        ((TextView) findViewById(R.id.entpName)).setText(getIntent().getStringExtra("entpName") + "  " + getIntent().getStringExtra("contactName"));
        HttpParams params = new HttpParams();
        params.put("projId", getIntent().getIntExtra("projId", 0));
        params.put("teamId", getIntent().getIntExtra("teamId", 0));
        ApiUtils.get(Urls.GETPROJECTTEAMWORKERLIST, params, new APersenter(this) {
            @Override
            public void onSuccess(String url, String data) {
                if (isDestroyed()) return;
                adapter.setNewData(JSON.parseArray(data, WorkInfoBean.class));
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
        Intent intent = new Intent(this, TeamQrcodeActivity.class);
        intent.putExtras(getIntent());
        startActivity(intent);
    }
}
