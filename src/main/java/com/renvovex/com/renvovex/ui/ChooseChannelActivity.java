/*
 * Fetches announcement channels of type "2" and lists them; tapping one returns its id and
 * typeName as "channelId" and "title" with result code 6. The OkHttp callback thread only reads
 * the body and posts it to mHandler on the main looper, which parses it and shows the list only
 * when code is 1. The back button finishes without a result. adapter and mHandler are created in
 * initView and must exist before the response arrives.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.ChooseChannelAdapter;
import com.renvovex.com.renvovex.bean.ChannelBean;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 选择公告栏目：点击后以结果 6 返回 channelId 和 title
 */
public class ChooseChannelActivity extends AZhuBaseActivity implements BaseQuickAdapter.OnItemClickListener {

    private ChooseChannelAdapter adapter;
    /**
     * Bound to the main looper so the adapter is only changed on the UI thread.
     */
    private Handler mHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.choose_channel_activity);
    }

    @Override
    public void initView() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChooseChannelAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                ChannelBean bean = GsonUtils.jsonToBean((String) msg.obj, ChannelBean.class);
                // Any other code or an unparseable body leaves the list empty.
                if (bean != null && bean.code == 1) {
                    adapter.setNewData(bean.data);
                }
            }
        };
    }

    @Override
    public void setListener() {
        findViewById(R.id.rl_back).setOnClickListener(this);
    }

    @Override
    public void getData() {
        ((TextView) findViewById(R.id.tv_title)).setText("选择栏目");
        HashMap<String, String> map = new HashMap<>();
        // Sent with the request to limit the channels to type 2.
        map.put("type", "2");
        AZHttpClient.getInstance();
        AZHttpClient.getAsyncHttp("announce/getAllAnunType", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Message msg = Message.obtain();
                // The body is read here because string() does blocking I/O and must stay off the
                // main thread.
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // position comes from the adapter's own click callback, so getItem returns the tapped
        // channel.
        ChannelBean.Channel channel = adapter.getItem(position);
        Intent intent = new Intent();
        intent.putExtra("channelId", channel.id);
        intent.putExtra("title", channel.typeName);
        setResult(6, intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        // Only rl_back registers this listener.
        finish();
    }
}
