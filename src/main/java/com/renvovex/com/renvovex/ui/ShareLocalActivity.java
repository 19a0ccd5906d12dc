/*
 * When getData runs, fetches the shared-to-me list from Urls.GETSHARETOMESOURCEINFO once and shows
 * it in a vertical RecyclerView through ShareLocalInfoAdapter. There is no refresh or paging.
 * Failures leave the list empty.
 */
package com.renvovex.com.renvovex.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.ShareLocalInfoAdapter;
import com.renvovex.com.renvovex.bean.ShareLocalInfoBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.widgets.Urls;

/**
 * 分享给我的项目：各企业分享给本企业的项目考勤及人员信息
 */
public class ShareLocalActivity extends AZhuBaseActivity {

    private ShareLocalInfoAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.share_local_activity);
    }

    @Override
    public void initView() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ShareLocalInfoAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setListener() {
        findViewById(R.id.rl_back).setOnClickListener(this);
    }

    @Override
    public void getData() {
        ((TextView) findViewById(R.id.tv_title)).setText("分享给我的");
        // A null parameter map means the request carries no query values.
        ApiUtils.get(Urls.GETSHARETOMESOURCEINFO, null, new APersenter(this) {
            @Override
            public void onSuccess(String url, String data) {
                // The response can arrive after the screen has closed, and in that case the
                // adapter is not touched.
                if (isDestroyed()) return;
                // data is parsed as a JSON array of ShareLocalInfoBean and replaces the adapter
                // contents wholesale.
                adapter.setNewData(JSON.parseArray(data, ShareLocalInfoBean.class));
            }

            // Failures are ignored, so the user sees an empty list with no message.
            @Override
            public void onFailure(String url, String msg) {
            }
        });
    }

    /**
     * Only rl_back is given this listener, so any click here closes the screen.
     */
    @Override
    public void onClick(View v) {
        finish();
    }
}
