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

import com.renvovex.com.renvovex.bean.UnPublishAnnounceBean;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.DateUtils;
import com.renvovex.com.renvovex.widgets.Urls;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 未发布的公告：点击进入编辑后发布，发布成功返回结果 6
 */
public class UnPublishAnnounceActivity extends AZhuBaseActivity implements BaseQuickAdapter.OnItemClickListener {

    private BaseQuickAdapter<UnPublishAnnounceBean.UnPublishAnnounce.UnPublish, BaseViewHolder> adapter;
    private Handler mHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.un_publish_announce_activity);
    }

    @Override
    public void initView() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<UnPublishAnnounceBean.UnPublishAnnounce.UnPublish, BaseViewHolder>(R.layout.item_unpublish) {
            @Override
            protected void convert(BaseViewHolder helper, UnPublishAnnounceBean.UnPublishAnnounce.UnPublish item) {
                helper.setText(R.id.title, item.title);
                helper.setText(R.id.content, item.shortContent);
                helper.setText(R.id.name_time, item.typeName + "  " + DateUtils.formatTimeToString(item.pblshTime, "yyyy/MM/dd HH:mm"));
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                UnPublishAnnounceBean bean = GsonUtils.jsonToBean((String) msg.obj, UnPublishAnnounceBean.class);
                if (bean != null && bean.code == 1 && bean.data != null) adapter.setNewData(bean.data.data);
            }
        };
    }

    @Override
    public void setListener() {
        findViewById(R.id.rl_back).setOnClickListener(this);
    }

    @Override
    public void getData() {
        ((TextView) findViewById(R.id.tv_title)).setText("未发布");
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNo", "1");
        map.put("pageSize", "100");
        AZHttpClient.getInstance();
        AZHttpClient.getAsyncHttp(Urls.GET_NOPUSHANNOUNCES, map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Message msg = Message.obtain();
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        UnPublishAnnounceBean.UnPublishAnnounce.UnPublish item = adapter.getItem(position);
        Intent intent = new Intent(this, PublishAnnounceActivity.class);
        intent.putExtra("editType", 2);
        intent.putExtra("announceId", item.id);
        intent.putExtra("typeId", item.typeId);
        intent.putExtra("typeName", item.typeName);
        intent.putExtra("title", item.title);
        intent.putExtra("content", item.content);
        intent.putExtra("isRePub", true);
        intent.putExtra("attaches", (Serializable) item.attaches);
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 6) {
            setResult(6);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        finish();
    }
}
