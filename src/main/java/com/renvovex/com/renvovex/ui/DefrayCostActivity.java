/*
 * Lists the payable items settled by one payment bill. getData sends the intent's myBillId as the
 * mybillId query parameter. The answer is parsed as an array of DefrayCostBean and placed in the
 * DefrayCostAdapter that initView created, which draws each row.
 */
package com.renvovex.com.renvovex.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.DefrayCostAdapter;
import com.renvovex.com.renvovex.bean.DefrayCostBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.widgets.Urls;
import com.lzy.okgo.model.HttpParams;

/**
 * 付款单支付的应付款明细（myBillId）
 */
public class DefrayCostActivity extends AZhuBaseActivity {

    private DefrayCostAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.defray_cost_activity);
    }

    @Override
    public void initView() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DefrayCostAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setListener() {
        findViewById(R.id.rl_back).setOnClickListener(this);
    }

    @Override
    public void getData() {
        ((TextView) findViewById(R.id.tv_title)).setText("支付明细");
        HttpParams params = new HttpParams();
        // The intent key is "myBillId" while the request parameter is spelled "mybillId". A
        // missing extra sends 0.
        params.put("mybillId", getIntent().getIntExtra("myBillId", 0));
        ApiUtils.get(Urls.GETPAYABLEDETAILBYMYBILLID, params, new APersenter(this) {
            @Override
            public void onSuccess(String url, String data) {
                // A response that arrives after the screen has closed is dropped before it can
                // touch the adapter.
                if (isDestroyed()) return;
                // The whole response body is parsed as one JSON array, and setNewData replaces any
                // rows already shown.
                adapter.setNewData(JSON.parseArray(data, DefrayCostBean.class));
            }

            // Failures are ignored, so the list stays empty.
            @Override
            public void onFailure(String url, String msg) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        finish();
    }
}
