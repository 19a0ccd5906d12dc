/*
 * Lists the projects the user takes part in, for a module chosen by the intentType extra.
 * MainTransferAdapter receives intentType and handles what a tap on a row opens. getData sends an
 * OkHttp request to GET_MAIN_PROJS on a background thread, and the callback passes the raw body
 * text to mHandler. mHandler parses the body on the main thread and refills the list.
 * Pull-to-refresh calls getData again. A result of 6 from a launched screen is passed up to this
 * screen's caller with its data.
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

import com.renvovex.com.renvovex.adapter.MainTransferAdapter;
import com.renvovex.com.renvovex.bean.MainTransferBean;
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
 * 首页项目中转：列出我参与的项目，点击后按 intentType 进入对应模块（施工日志 b1、总账 b6/c18 等）
 */
public class MainTransferActivity extends AZhuBaseActivity {

    private TextView tv_title, tv_nodatas;
    private RefreshRecyclerView recycler_view;
    private MainTransferAdapter adapter;
    private String intentType;
    /**
     * This is bound to the main looper because the OkHttp callback runs on a background thread,
     * while views may only change on the main thread.
     */
    private Handler mHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_main_transfer);
    }

    @Override
    public void initView() {
        intentType = getIntent().getStringExtra("intentType");
        tv_title = findViewById(R.id.tv_title);
        tv_nodatas = findViewById(R.id.tv_nodatas);
        recycler_view = findViewById(R.id.recycler_view);
        adapter = new MainTransferAdapter(this, intentType);
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        recycler_view.setAdapter(adapter);
        // Pull-to-refresh reruns all of getData, which also resets the title.
        recycler_view.setRefreshAction(new Action() {
            @Override
            public void onAction() {
                getData();
            }
        });
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // The refresh indicator is dismissed first, so it stops even when the body fails
                // to parse.
                recycler_view.dismissSwipeRefresh();
                MainTransferBean bean = GsonUtils.jsonToBean((String) msg.obj, MainTransferBean.class);
                if (bean == null) return;
                // Any code other than 1 shows a code-specific toast and keeps the list that is
                // already shown.
                if (bean.code != 1) {
                    DialogUtil.getInstance().makeCodeToast(MainTransferActivity.this, bean.code);
                    return;
                }
                // Clearing and then adding makes each load replace the list. A null data array
                // leaves it empty, which shows the no-data text.
                adapter.clear();
                if (bean.data != null) adapter.addAll(bean.data);
                // Everything arrives in one response with no paging, so the list is marked as
                // having no more items.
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
        tv_title.setText(getIntent().getStringExtra("title"));
        HashMap<String, String> map = new HashMap<>();
        int urlblog = getIntent().getIntExtra("urlblog", 0);
        // urlblog is sent only when it is positive. A value of 0, or a missing extra, leaves the
        // key out.
        if (urlblog > 0) map.put("urlblog", String.valueOf(urlblog));
        AZHttpClient.getInstance();
        AZHttpClient.getAsyncHttp(Urls.GET_MAIN_PROJS, map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Message msg = Message.obtain();
                // The body is read on the callback thread because string() blocks. Only the
                // resulting text is passed to the handler.
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result of 6 from a launched module is passed up with its data, and this screen stays
        // open.
        if (resultCode == 6) {
            setResult(6, data);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_back) {
            finish();
        }
    }
}
