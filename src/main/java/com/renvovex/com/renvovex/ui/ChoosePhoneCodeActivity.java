/*
 * Loads the list of country and region dialing codes and shows it; tapping an entry returns the
 * whole PhoneCode object as "phoneCode" with result code 6. The success callback checks
 * isDestroyed before touching the adapter, because the response can arrive after the screen is
 * closed. A failed request leaves the list empty. The back button finishes without a result.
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
import com.renvovex.com.renvovex.adapter.ChoosePhoneCodeAdapter;
import com.renvovex.com.renvovex.bean.PhoneCode;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.widgets.Urls;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 选择手机号国家/地区区号：点击后以结果 6 返回 phoneCode
 */
public class ChoosePhoneCodeActivity extends AZhuBaseActivity implements BaseQuickAdapter.OnItemClickListener {

    private ChoosePhoneCodeAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.choose_phone_code_activity);
    }

    @Override
    public void initView() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChoosePhoneCodeAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void setListener() {
        findViewById(R.id.rl_back).setOnClickListener(this);
    }

    @Override
    public void getData() {
        ((TextView) findViewById(R.id.tv_title)).setText("选择国家和地区");
        // No request parameters are passed.
        ApiUtils.get(Urls.GETREGIONLIST, null, new APersenter(this) {
            @Override
            public void onSuccess(String url, String data) {
                if (isDestroyed()) return;
                // data is parsed with fastjson as a JSON array of PhoneCode.
                adapter.setNewData(JSON.parseArray(data, PhoneCode.class));
            }

            @Override
            public void onFailure(String url, String msg) {
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        Intent intent = new Intent();
        // The whole item goes into the intent, so PhoneCode must be a type putExtra accepts.
        intent.putExtra("phoneCode", adapter.getItem(position));
        setResult(6, intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        // Only rl_back registers this listener.
        finish();
    }
}
