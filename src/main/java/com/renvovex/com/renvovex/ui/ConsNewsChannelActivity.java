/*
 * Lists news channels to choose from, and lets users whose POWER2 equals 1 manage them. getData
 * loads all channels on an OkHttp thread and passes the body to mHandler, which parses it and
 * refills the adapter on the main thread. Choosing a channel returns its id and name with result
 * 6. The add button and the channel-edit callback open ConsNewsEditChannelActivity with editType 1
 * or 2, and when that screen returns 6 the list is reloaded.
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

import com.renvovex.com.renvovex.adapter.ConsNewsChannelAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.OnChannelChoListener;
import com.renvovex.com.renvovex.azinterface.RcyAdapterHolderListener;
import com.renvovex.com.renvovex.bean.ChannelBean;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.Urls;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 选择快报频道：点击以结果 6 返回 channelId、title；有权限时可新增、长按编辑频道
 */
public class ConsNewsChannelActivity extends AZhuBaseActivity implements RcyAdapterHolderListener, OnChannelChoListener {

    private ConsNewsChannelAdapter adapter;
    private Handler mHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.cons_news_channel_activity);
    }

    @Override
    public void initView() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ConsNewsChannelAdapter(this, new ArrayList<ChannelBean.Channel>(), R.layout.item_consnews_channel, this, this);
        recyclerView.setAdapter(adapter);
        // A main-looper handler bridges the background network callback to the adapter updates.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                ChannelBean bean = GsonUtils.jsonToBean((String) msg.obj, ChannelBean.class);
                // A malformed or failed reply leaves the current list as it is.
                if (bean != null && bean.code == 1 && bean.data != null) {
                    adapter.resetData(bean.data);
                }
            }
        };
    }

    @Override
    public void setListener() {
        findViewById(R.id.rl_back).setOnClickListener(this);
        findViewById(R.id.rl_detail).setOnClickListener(this);
    }

    @Override
    public void getData() {
        ((TextView) findViewById(R.id.tv_title)).setText("选择频道");
        TextView tv_detail = findViewById(R.id.tv_detail);
        tv_detail.setText("新增");
        // The add button is hidden unless POWER2 is 1, and onClick checks again before opening the
        // editor.
        tv_detail.setVisibility(AppContext.POWER2 == 1 ? View.VISIBLE : View.GONE);
        AZHttpClient.getInstance();
        AZHttpClient.getAsyncHttp(Urls.GET_ALL_NEWSTYPE, new HashMap<String, String>(), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Message msg = Message.obtain();
                // The body is read on the callback thread, and only its text is posted.
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_back) {
            finish();
        } else if (AppContext.POWER2 == 1) {
            Intent intent = new Intent(this, ConsNewsEditChannelActivity.class);
            intent.putExtra("editType", 1);
            // Add and edit share request code 1, and onActivityResult reacts only to the result
            // code.
            startActivityForResult(intent, 1);
        }
    }

    /**
     * 长按编辑频道
     */
    @Override
    public void onClick(ChannelBean.Channel channel, int num) {
        // editType 2, together with the channel's id, name and remark, prefills the editor for an
        // existing channel.
        Intent intent = new Intent(this, ConsNewsEditChannelActivity.class);
        intent.putExtra("editType", 2);
        intent.putExtra("channelId", channel.id);
        intent.putExtra("typeName", channel.typeName);
        intent.putExtra("remark", channel.remark);
        startActivityForResult(intent, 1);
    }

    /**
     * 选中频道
     */
    @Override
    public void onClick(String id, String code) {
        Intent intent = new Intent();
        // The second argument is returned as title, next to channelId.
        intent.putExtra("channelId", id);
        intent.putExtra("title", code);
        setResult(6, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 6 from the editor means a channel changed, so the list is fetched again. getData
        // also resets the title texts and the add button's visibility.
        if (resultCode == 6) {
            getData();
        }
    }
}
