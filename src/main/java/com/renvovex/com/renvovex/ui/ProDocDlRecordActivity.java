/*
 * Lists the download history of the file whose fileId arrives in the intent, ten rows per page,
 * with pull-to-refresh and load-more on a RefreshRecyclerView. Every request goes through
 * initDatas, which reads the page field and the shared hashMap. The OkHttp callback sends the body
 * as what 1 and then a what 2 to mHandler on the main looper. The handler appends to prodocdlList,
 * clearing it first when isRefresh is set, and rebuilds the adapter from the whole list. what 2
 * only stops the refresh spinner, and server code 7 is treated as the end of data.
 */
package com.renvovex.com.renvovex.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.ProDocDLAdapter;
import com.renvovex.com.renvovex.bean.ProDocDLBean;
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
import okhttp3.Response;

public class ProDocDlRecordActivity extends AZhuBaseActivity {

    private RelativeLayout rl_back;
    private TextView tv_title;
    private RefreshRecyclerView recycler_view;
    private LinearLayout ll_nodatas;

    private ProDocDLAdapter adapter;
    private Handler mHandler;
    private View notch_view;

    /**
     * The page number, starting at 1, sent as pageNo. Load-more increments it before requesting,
     * and refresh resets it to 1.
     */
    private int page = 1;
    private String fileId;
    /**
     * Collects every page loaded since the last refresh, and the adapter is refilled from it on
     * each success.
     */
    private List<ProDocDLBean.ProDocDL> prodocdlList = new ArrayList<>();
    private HashMap<String,String> hashMap = new HashMap<>();
    /**
     * Set by getData(boolean) before the request and read by the next successful response, which
     * clears the list and then resets the flag.
     */
    private boolean isRefresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_prodocdl);

        notch_view = findViewById(R.id.notch_view);
        if (hasNotchScreen(this)){
            notch_view.setVisibility(View.VISIBLE);
        }else{
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {

        mHandler = new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                ProDocDLBean bean;
                switch (msg.what){
                    case 1:
                        bean = GsonUtils.jsonToBean((String) msg.obj, ProDocDLBean.class);
                        if (bean != null) {
                            if (bean.code == 1){
                                // On a refresh the old rows are dropped before appending, so page
                                // 1 replaces the list instead of extending it. For example, after
                                // two load-mores (page 3), a refresh asks for pageNo 1 and shows
                                // only those rows.
                                if (isRefresh){
                                    prodocdlList.clear();
                                }
                                ll_nodatas.setVisibility(View.GONE);
                                recycler_view.setVisibility(View.VISIBLE);
                                prodocdlList.addAll(bean.data);
                                // The adapter is cleared and given the whole list rather than only
                                // the new page, which keeps it in step with prodocdlList.
                                adapter.clear();
                                adapter.addAll(prodocdlList);
                                recycler_view.dismissSwipeRefresh();
                                isRefresh = false;
                            }else if (bean.code == 7){
                                if (page == 1){
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                    recycler_view.setVisibility(View.GONE);
                                }
                                recycler_view.showNoMore(page);
                            }else{
                                // Any other code is turned into a toast by makeCodeToast.
                                DialogUtil.getInstance().makeCodeToast(ProDocDlRecordActivity.this, bean.code);
                            }
                        }

                        break;
                    case 2:
                        // what 2 stops the pull-to-refresh spinner if it is still showing. This
                        // covers failures and responses that did not dismiss it themselves.
                        if (recycler_view.getSwipeRefresh()){
                            recycler_view.dismissSwipeRefresh();
                        }
                        break;
                }
            }
        };

        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        ll_nodatas = (LinearLayout) findViewById(R.id.ll_nodatas);
        recycler_view = (RefreshRecyclerView) findViewById(R.id.recycler_view);
        adapter = new ProDocDLAdapter(this);
        recycler_view.setAdapter(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(manager);
        // Pull-to-refresh reloads from page 1. Load-more bumps page first, so its request asks for
        // the next page.
        recycler_view.setRefreshAction(new Action() {
            @Override
            public void onAction() {
                getData(true);
            }
        });
        recycler_view.setLoadMoreAction(new Action() {
            @Override
            public void onAction() {
                page++;
                getData(false);
            }
        });
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
    }

    @Override
    public void getData() {
        tv_title.setText("下载记录");
        fileId = getIntent().getStringExtra("fileId");
        // Without a fileId extra no request is made and the list stays empty.
        if (!TextUtils.isEmpty(fileId)){
            initDatas(fileId);
        }
    }

    /**
     * Runs initDatas on the main looper. Inside the Runnable the parameter isRefresh shadows the
     * field. Both branches request the current page, and a refresh resets it to 1 first.
     */
    public void getData(boolean isRefresh){
        this.isRefresh = isRefresh;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (isRefresh){
                    page = 1;
                    initDatas(fileId);
                }else{
                    initDatas(fileId);
                }
            }
        });
    }

    private void initDatas(String fileId){
        // Keys in the shared map are overwritten on each call, so every request carries the
        // current fileId and page with a fixed page size of 10.
        hashMap.put("fileId",fileId);
        hashMap.put("pageNo", page + "");
        hashMap.put("pageSize","10");
        AZHttpClient.getInstance();
        AZHttpClient.getAsyncHttp("projFile/getDownHistory", hashMap, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failed request only sends what 2 so the spinner stops, and the list and page
                // stay as they were.
                Message message = new Message();
                message.what = 2;
                mHandler.sendMessage(message);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                // Responses served from the HTTP cache are dropped, so no what 2 is sent for them
                // either.
                if (response.cacheResponse() != null) {
                    return;
                }
                // The data message is sent first and the spinner message second, and the main
                // looper handles them in that order.
                Message message1 = new Message();
                message1.what = 1;
                message1.obj = response.body().string();
                mHandler.sendMessage(message1);

                Message message2 = new Message();
                message2.what = 2;
                mHandler.sendMessage(message2);

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_back:
                finish();
                break;
        }
    }
}
