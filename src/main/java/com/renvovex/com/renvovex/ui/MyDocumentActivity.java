/*
 * Shows the enterprise document cabinets from one unpaged request, with the title taken from the
 * title extra. The request goes through AZHttpClient with an OkHttp callback, whose raw response
 * body is posted to a main-looper Handler. The Handler parses the body and either shows an error
 * toast for any code other than 1, or replaces the list and toggles the empty hint.
 * Pull-to-refresh and a result code 6 from any child screen repeat the load.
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

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.MyDocumentAdapter;
import com.renvovex.com.renvovex.bean.MyDocumentBean;
import com.renvovex.com.renvovex.refreshrecyclerview.Action;
import com.renvovex.com.renvovex.refreshrecyclerview.RefreshRecyclerView;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.Urls;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 个人云盘：文件柜列表，点击进入文件柜
 */
public class MyDocumentActivity extends AZhuBaseActivity {

    private TextView tv_title, tv_nodatas;
    private RefreshRecyclerView recycler_view;
    private MyDocumentAdapter adapter;
    /**
     * Carries the response text from the network callback thread to the UI thread; it is created
     * in initView, so it exists before any response arrives.
     */
    private Handler mHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_my_document);
    }

    @Override
    public void initView() {
        tv_title = findViewById(R.id.tv_title);
        tv_nodatas = findViewById(R.id.tv_nodatas);
        recycler_view = findViewById(R.id.recycler_view);
        adapter = new MyDocumentAdapter(this);
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        recycler_view.setAdapter(adapter);
        recycler_view.setRefreshAction(new Action() {
            @Override
            public void onAction() {
                getData();
            }
        });
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // The spinner is dismissed first, so it also stops when parsing gives null or the
                // code is an error.
                recycler_view.dismissSwipeRefresh();
                MyDocumentBean bean = GsonUtils.jsonToBean((String) msg.obj, MyDocumentBean.class);
                if (bean == null) return;
                // Any code other than 1 shows a toast for that code and keeps the rows already
                // shown.
                if (bean.code != 1) {
                    DialogUtil.getInstance().makeCodeToast(MyDocumentActivity.this, bean.code);
                    return;
                }
                // A successful response replaces the whole list, and load-more is closed because
                // nothing is paged.
                adapter.clear();
                if (bean.data != null) adapter.addAll(bean.data);
                adapter.showNoMore();
                tv_nodatas.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
            }
        };
    }

    @Override
    public void setListener() {
        findViewById(R.id.rl_back).setOnClickListener(this);
    }

    @Override
    public void getData() {
        // The title is set again on every load from the same extra.
        tv_title.setText(getIntent().getStringExtra("title"));
        // The map stays empty, so the request carries no parameters.
        HashMap<String, String> map = new HashMap<>();
        AZHttpClient.getInstance();
        AZHttpClient.getAsyncHttp(Urls.GET_ENTPDOCLIST, map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Message msg = Message.obtain();
                // The whole body is read as text on the callback thread, and only that string
                // crosses over to the handler.
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code reloads when the result code is 6.
        if (resultCode == 6) {
            getData();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_back) {
            finish();
        }
    }
}
