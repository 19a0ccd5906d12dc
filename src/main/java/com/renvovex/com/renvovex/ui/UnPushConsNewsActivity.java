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

import com.renvovex.com.renvovex.bean.UnPushConsNewsBean;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.DateUtils;
import com.renvovex.com.renvovex.widgets.Urls;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 未发布的快报：点击进入编辑后发布，发布成功返回结果 6
 */
public class UnPushConsNewsActivity extends AZhuBaseActivity implements BaseQuickAdapter.OnItemClickListener {

    private BaseQuickAdapter<UnPushConsNewsBean.UnPushConsNews, BaseViewHolder> adapter;
    private Handler mHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.un_push_cons_news_activity);
    }

    @Override
    public void initView() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<UnPushConsNewsBean.UnPushConsNews, BaseViewHolder>(R.layout.item_unpublish) {
            @Override
            protected void convert(BaseViewHolder helper, UnPushConsNewsBean.UnPushConsNews item) {
                helper.setText(R.id.title, item.newsTitle);
                helper.setText(R.id.content, item.newsContent);
                helper.setText(R.id.name_time, item.projDeptName + "  " + DateUtils.formatTimeToString(item.publishTime, "yyyy/MM/dd HH:mm"));
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                UnPushConsNewsBean bean = GsonUtils.jsonToBean((String) msg.obj, UnPushConsNewsBean.class);
                if (bean != null && bean.code == 1) adapter.setNewData(bean.data);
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
        AZHttpClient.getInstance();
        AZHttpClient.getAsyncHttp(Urls.GET_NOPUSHEDBUILDNEWS, new HashMap<String, String>(), new Callback() {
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
        UnPushConsNewsBean.UnPushConsNews news = adapter.getItem(position);
        Intent intent = new Intent(this, PushConsNewsActivity.class);
        intent.putExtra("editType", 2);
        intent.putExtra("projId", news.projId);
        intent.putExtra("newsId", news.id);
        intent.putExtra("projDeptId", news.projDeptId);
        intent.putExtra("newsType", news.newsType);
        intent.putExtra("channelId", String.valueOf(news.newsType));
        intent.putExtra("newsTypeName", news.newsTypeName);
        intent.putExtra("newsTitle", news.newsTitle);
        intent.putExtra("newsContent", news.newsContent);
        intent.putExtra("projName", news.projectName);
        intent.putExtra("projDeptName", news.projDeptName);
        intent.putExtra("isHomePageShow", news.isHomePageShow);
        intent.putExtra("attaches", news.attaches);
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
