/*
 * Shows a paged list of accept bills for the current project, fetched from "check/getCheckList"
 * and shown through AcceptBillAdapter in a RefreshRecyclerView. Pull-to-refresh and load-more both
 * go through getData(boolean), which posts initDatas onto a main-looper Handler. The OkHttp
 * callback runs on a background thread and hands the JSON body back to that same Handler as
 * message 1, then sends message 2 to stop the refresh spinner; on failure it sends message 2 with
 * arg1 set to 1. The page, isRefresh, taskList and hashMap fields are shared by these steps. A
 * child screen returning result code 6 reloads the list from page 1.
 */
package com.renvovex.com.renvovex.ui;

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

import com.renvovex.com.renvovex.adapter.AcceptBillAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.AcceptBillBean;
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

/**
 * 点收任务
 */
public class CheckAcceptTaskActivity extends AZhuBaseActivity {
    /**
     * All UI updates from network results pass through this handler. Message 1 carries the
     * response body. Message 2 ends the swipe refresh, and with arg1 1 it also rolls back page
     * after a failed load-more.
     */
    private Handler mHandler;
    private RelativeLayout rl_back;
    private TextView tv_title,tv_botaz;
    private RefreshRecyclerView recycler_view;
    private LinearLayout ll_nodatas;
    /**
     * 1-based page number sent as pageNo. Load-more increments it. Refresh and onActivityResult
     * reset it to 1. It is decremented when a later page fails or reports code 7.
     */
    private int page = 1;
    /**
     * The same map is reused for every request; each call overwrites the same three keys.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    /**
     * Rows accumulated across pages; after each successful response the adapter is refilled from
     * this list.
     */
    private List<AcceptBillBean.AcceptBills> taskList = new ArrayList<>();
    private AcceptBillAdapter adapter;
    /**
     * Set by getData before the request is posted. When true, the next code 1 response clears
     * taskList before appending; that response then resets it to false.
     */
    private boolean isRefresh;
    private View notch_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_checkaccepttask);
        notch_view = findViewById(R.id.notch_view);

        // The notch spacer view is shown only when the screen has a notch.
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        mHandler = new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what){
                    case 1:
                        // If parsing yields null, none of the branches below run, and only the
                        // following message 2 stops the spinner.
                        AcceptBillBean bean = GsonUtils.jsonToBean((String) msg.obj, AcceptBillBean.class);
                        if (bean != null){
                            if (bean.code == 1){
                                if (isRefresh){
                                    taskList.clear();
                                }
                                recycler_view.setDataSize(bean.data.size());
                                // The placeholder is chosen from the size of this page alone, not
                                // from the accumulated taskList.
                                if (bean.data.size() <= 0){
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                    recycler_view.setVisibility(View.GONE);
                                }else{
                                    ll_nodatas.setVisibility(View.GONE);
                                    recycler_view.setVisibility(View.VISIBLE);
                                }
                                taskList.addAll(bean.data);
                                // The adapter is cleared and refilled with the whole of taskList,
                                // so after every page it mirrors taskList exactly.
                                adapter.clear();
                                adapter.addAll(taskList);
                                recycler_view.dismissSwipeRefresh();
                                isRefresh = false;
                            }else if(bean.code == 7){
                                if (page == 1){
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                    recycler_view.setVisibility(View.GONE);
                                }
                                recycler_view.showNoMore(page);
                                if (page > 1){
                                    page --;
                                }
                            }else{
                                DialogUtil.getInstance().makeCodeToast(CheckAcceptTaskActivity.this, bean.code);
                            }
                        }
                        break;
                    case 2:
                        // Only onFailure sets arg1 to 1. The rollback therefore applies only to a
                        // failed load-more beyond page 1. Example: load-more raised page to 4, the
                        // request failed, and page returns to 3.
                        if (msg.arg1 == 1 && !isRefresh && page > 1){
                            page --;
                        }
                        if (recycler_view.getSwipeRefresh()){
                            recycler_view.dismissSwipeRefresh();
                        }
                        break;
                }
            }
        };
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_botaz = (TextView) findViewById(R.id.tv_botaz);
        tv_botaz.setText("暂无数据");
        ll_nodatas = (LinearLayout) findViewById(R.id.ll_nodatas);
        recycler_view = (RefreshRecyclerView) findViewById(R.id.recycler_view);
        adapter = new AcceptBillAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(manager);
        recycler_view.setAdapter(adapter);
        recycler_view.setRefreshAction(new Action() {
            @Override
            public void onAction() {
                getData(true);
            }
        });
        // getData only posts the request, so the page++ below runs first and initDatas sees the
        // new value. Example: with page 1, the load-more request is sent with pageNo 2.
        recycler_view.setLoadMoreAction(new Action() {
            @Override
            public void onAction() {
                getData(false);
                page ++;
            }
        });
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
    }

    @Override
    public void getData() {
        tv_title.setText("点收任务");
        initDatas();
    }

    /**
     * 刷新数据
     * @param isRefresh
     */
    public void getData(final boolean isRefresh){
        // The flag is stored before posting, so the handler can see it when the response arrives.
        this.isRefresh = isRefresh;
        // Posting defers the request until the current action returns, which is why load-more's
        // page++ takes effect first. The refresh branch resets page to 1 before loading; otherwise
        // both branches just call initDatas.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (isRefresh){
                    page = 1;
                    initDatas();
                }else{
                    initDatas();
                }
            }
        });
    }

    /**
     * 加载点收任务列表
     */
    private void initDatas(){
        // projId is read from AppContext on every call. The page size is fixed at 10.
        hashMap.put("projId", AppContext.projId);
        hashMap.put("pageNo",page+"");
        hashMap.put("pageSize","10");
        AZHttpClient.getInstance().getAsyncHttp("check/getCheckList", hashMap, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // arg1 is set to 1 so the handler can tell a failure apart from the normal message
                // 2 sent after success.
                Message msg = new Message();
                msg.what = 2;
                msg.arg1 = 1;
                mHandler.sendMessage(msg);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A response served from cache posts no message, so the list and the spinner are
                // left as they are.
                if (response.cacheResponse() != null) {

                } else {
                    Message msg =Message.obtain();
                    msg.what = 1;
                    // The body is read here on the callback thread, so the handler receives only
                    // the finished string.
                    msg.obj = response.body().string();
                    mHandler.sendMessage(msg);

                    // Sent after message 1, so the handler processes it afterwards and stops any
                    // spinner still showing. arg1 stays 0, so page is not rolled back.
                    Message msg1 = Message.obtain();
                    msg1.what = 2;
                    mHandler.sendMessage(msg1);
                }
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

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 6 from a child screen triggers a full reload from page 1. isRefresh is set
        // so the existing rows are cleared first.
        if (resultCode == 6){
            isRefresh = true;
            page = 1;
            initDatas();
        }
    }
}
