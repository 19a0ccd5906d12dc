/*
 * Shows the stock-in history of one material. getData sends the projId, subProjId and mtrlId
 * extras, each 0 when absent, to the purchase-history endpoint. The returned JSON array goes into
 * the adapter, and because the success callback writes to that field, it relies on initView having
 * created it first.
 */
package com.renvovex.com.renvovex.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.InMtrlRecordAdapter;
import com.renvovex.com.renvovex.bean.InMtrlRecordBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.widgets.Urls;
import com.lzy.okgo.model.HttpParams;

/**
 * 材料入库（点收）记录
 */
public class InMtrlGetRecordActivity extends AZhuBaseActivity {

    private InMtrlRecordAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.in_mtrl_get_record_activity);
    }

    @Override
    public void initView() {
        // The RecyclerView stays a local variable; only the adapter is kept, because later updates
        // go through it.
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new InMtrlRecordAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setListener() {
        findViewById(R.id.rl_back).setOnClickListener(this);
    }

    @Override
    public void getData() {
        ((TextView) findViewById(R.id.tv_title)).setText("入库记录");
        HttpParams params = new HttpParams();
        params.put("projId", getIntent().getIntExtra("projId", 0));
        params.put("subProjId", getIntent().getIntExtra("subProjId", 0));
        params.put("mtrlId", getIntent().getIntExtra("mtrlId", 0));
        ApiUtils.get(Urls.GET_PRCHHISTORY, params, new APersenter(this) {
            @Override
            public void onSuccess(String url, String data) {
                // Drops a reply that arrives after the activity has been destroyed.
                if (isDestroyed()) return;
                adapter.setNewData(JSON.parseArray(data, InMtrlRecordBean.class));
            }

            // On failure nothing is shown and the list stays empty.
            @Override
            public void onFailure(String url, String msg) {
            }
        });
    }

    /**
     * Only the back area registers this listener, so any click here simply closes the screen.
     */
    @Override
    public void onClick(View v) {
        finish();
    }
}
