/*
 * Lists the materials waiting to be purchased, with the same pattern of async request and
 * main-looper Handler. Message 2 carries the list body and message 3 stops the refresh spinner.
 * The isRefresh flag decides whether a reply replaces the list or is appended to it. Results from
 * child screens either reload the list or pass result 6 up and close this screen.
 */
package com.renvovex.com.renvovex.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.MainWaitForPurchAdapter;
import com.renvovex.com.renvovex.bean.MainWaitForPurBean;
import com.renvovex.com.renvovex.refreshrecyclerview.Action;
import com.renvovex.com.renvovex.refreshrecyclerview.RefreshRecyclerView;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class MainWaitForPurchActivity extends AZhuBaseActivity {
    private RelativeLayout rl_back;
    private LinearLayout ll_nodatas;
    private TextView tv_title,tv_botaz;
    private RefreshRecyclerView recycler_view;
    private MainWaitForPurchAdapter adapter;
    private Handler mHandler;
    private int page = 1;
    /**
     * true makes the next successful reply replace the list instead of appending to it. It is
     * reset to false after each success.
     */
    private boolean isRefresh;
    private Dialog dialog2;
    private HashMap<String, String> hashMap = new HashMap<>();
    private List<MainWaitForPurBean.MainWaitForPur> waitForPurList = new ArrayList<>();
    private int mPosition;
    private View notch_view;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_mainwaitforpurch);

        notch_view=findViewById(R.id.notch_view);
        if (hasNotchScreen(this)){
            notch_view.setVisibility(View.VISIBLE);
        }else{
            notch_view.setVisibility(View.GONE);
        }

    }

    @Override
    public void initView() {
        // Runs on the main looper, so views can be updated from messages that OkHttp threads send.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 3://数据获取失败
                        if (recycler_view.getSwipeRefresh()) {
                            recycler_view.dismissSwipeRefresh();
                        }
                        break;
                    case 2://数据获取！
                        MainWaitForPurBean bean = GsonUtils.jsonToBean((String) msg.obj, MainWaitForPurBean.class);
                        // A null bean from unparseable JSON is ignored without a message.
                        if (bean != null) {
                            if (bean.code == 1) {
                                // For example, with 5 rows shown and a reply of 3: a refresh
                                // leaves 3 rows, but a load without refresh leaves 8.
                                if (isRefresh) {
                                    waitForPurList.clear();
                                }
                                if (bean.data.size() <= 0) {
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                } else {
                                    ll_nodatas.setVisibility(View.GONE);
                                }
                                recycler_view.setVisibility(View.VISIBLE);
                                waitForPurList.addAll(bean.data);
                                // The adapter is rebuilt from the accumulated list, so it always
                                // matches waitForPurList.
                                adapter.clear();
                                adapter.addAll(waitForPurList);
                                recycler_view.dismissSwipeRefresh();
                                // Reset here so that a later load without refresh appends.
                                isRefresh = false;
                            } else if (bean.code == 7) {
                                if (page == 1) {
                                    recycler_view.setVisibility(View.GONE);
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                }
                            } else {
                                DialogUtil.getInstance().makeToast(MainWaitForPurchActivity.this, bean.desc);
                            }
                        }
                        break;
                }
            }
        };
        rl_back = findViewById(R.id.rl_back);
        tv_title = findViewById(R.id.tv_title);
        ll_nodatas = findViewById(R.id.ll_nodatas);
        tv_botaz = findViewById(R.id.tv_botaz);
        tv_botaz.setText("暂无数据");
        recycler_view = findViewById(R.id.recycler_view);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(manager);
        adapter = new MainWaitForPurchAdapter(MainWaitForPurchActivity.this);
        recycler_view.setAdapter(adapter);
        // Pull-to-refresh sets isRefresh and resets the page through getData(true).
        recycler_view.setRefreshAction(new Action() {
            @Override
            public void onAction() {
                getData(true);
            }
        });
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
    }

    @Override
    public void getData() {
        tv_title.setText("待采购");
        initDatas();
    }

    public void getData(final boolean isRefresh) {
        this.isRefresh = isRefresh;
        // Posted to the main-thread handler, so the load starts after the current message. The
        // refresh branch also resets the page to 1.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (isRefresh) {
                    page = 1;
                    initDatas();
                } else {
                    initDatas();
                }
            }
        });
    }

    private void initDatas() {
        AZHttpClient.getInstance().getAsyncHttp("https://api.example/app/homepage/getHomePageMtrlPrchListNew", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message msg = Message.obtain();
                msg.what = 3;
                mHandler.sendMessage(msg);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Responses from the cache send no message, so only network replies update the
                // list.
                if (response.cacheResponse() != null) {
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 2;
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
                // Message 3 follows message 2 in the queue, so the spinner stops after the list
                // update.
                Message msg1 = Message.obtain();
                msg1.what = 3;
                mHandler.sendMessage(msg1);
            }
        });
    }

    /***
     * 拒绝采购
     */
    private void refusePur(String planId, String projId) {
        // The map is cleared first, so only this plan's id and project id are sent in the PUT.
        hashMap.clear();
        hashMap.put("mtrlPlanId", planId);
        hashMap.put("projId", projId);
        AZHttpClient.getInstance().putAsyncHttp2("https://api.example/app/purchaseNew/refusePrch", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    return;
                }
                // The reply is posted as message 4 with the raw body.
                Message msg = Message.obtain();
                msg.what = 4;
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 6 acts here. Codes 22 and 23 reload from page 1 with refresh on, so the list
        // is replaced. Code 24 passes result 6 up and closes this screen.
        if (resultCode == 6) {
            switch (requestCode) {
                case 22:
                    page = 1;
                    isRefresh = true;
                    initDatas();
                    break;
                case 23:
                    page = 1;
                    isRefresh = true;
                    initDatas();
                    break;
                case 24:
                    setResult(resultCode);
                    finish();
                    break;
            }
        }
    }
}
