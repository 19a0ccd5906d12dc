/*
 * Shows the schedule list in a pull-to-refresh RecyclerView. initDatas fetches the list, and the
 * OkHttp callback posts the body as what 2, followed by what 3 to stop the spinner, to a
 * main-looper Handler that merges the data into scheduleAdList and refills the adapter. A reload
 * is started by a pull gesture, by a child screen returning result 6 for request code 0, or by any
 * Integer EventBus event. The last two show the spinner and reload after 1500 ms. When a reload
 * was caused by result 6 and returns rows, result 6 is passed on to this screen's own caller.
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

import com.renvovex.com.renvovex.adapter.MainScheduleAdAdapter;
import com.renvovex.com.renvovex.bean.MainScheduleAdBean;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainScheduleAdActivity extends AZhuBaseActivity{

    private RelativeLayout rl_back;

    private TextView tv_title,tv_botaz;
    private MainScheduleAdAdapter adapter;
    private LinearLayout ll_nodatas;
    private RefreshRecyclerView recycler_view;
    /**
     * Reset to 1 on every refresh; the code-7 branch hides the list only when it is 1.
     */
    private int page = 1;
    /**
     * True means the next successful load replaces the list instead of appending to it.
     */
    private boolean isRefresh;
    private Handler mHandler;
    private HashMap<String, String> hashMap = new HashMap<>();
    /**
     * Holds every loaded row and is copied in full into the adapter after each load.
     */
    private List<MainScheduleAdBean.MainScheduleAd> scheduleAdList = new ArrayList<>();
    private View notch_view;
    /**
     * Set when a child returned result 6 and cleared when a load comes back empty, so result 6 is
     * only passed on when the refreshed list has rows.
     */
    private boolean isResult = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTopBarColor(0);
        setContentView(R.layout.activity_mainschedulead);
        notch_view = findViewById(R.id.notch_view);
        if (hasNotchScreen(this)){
            notch_view.setVisibility(View.VISIBLE);
        }else {
            notch_view.setVisibility(View.GONE);
        }
        // Registers for the callBack subscriber; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView() {
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what){
                    case 2:
                        MainScheduleAdBean scheduleAd = GsonUtils.jsonToBean((String) msg.obj,MainScheduleAdBean.class);
                        if (scheduleAd!=null){
                            if (scheduleAd.code == 1){
                                // The first load runs with isRefresh false, which is fine because
                                // the list starts empty; later non-refresh loads append to the
                                // existing rows.
                                if (isRefresh){
                                    scheduleAdList.clear();
                                }
                                if (scheduleAd.data.size()>0){
                                    if (isResult){
                                        setResult(6);
                                    }
                                    ll_nodatas.setVisibility(View.GONE);
                                }else {
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                    isResult = false;
                                }
                                recycler_view.setVisibility(View.VISIBLE);
                                scheduleAdList.addAll(scheduleAd.data);
                                // The adapter is cleared and refilled with the whole accumulated
                                // list rather than just the new page.
                                adapter.clear();
                                adapter.addAll(scheduleAdList);
                                recycler_view.dismissSwipeRefresh();
                                isRefresh = false;
                            }else if (scheduleAd.code == 7){
                                if (page == 1){
                                    recycler_view.setVisibility(View.GONE);
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                }
                            }else {
                                DialogUtil.getInstance().makeCodeToast(MainScheduleAdActivity.this,scheduleAd.code);
                            }
                        }
                        break;
                    case 3:
                        // what 3 follows every response and every failure, so the spinner is
                        // dismissed even when parsing fails or the code is not 1.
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
        tv_botaz = (TextView) findViewById(R.id.tv_botaz);
        tv_botaz.setText("暂无数据");

        recycler_view = (RefreshRecyclerView) findViewById(R.id.recycler_view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(MainScheduleAdActivity.this);
        recycler_view.setLayoutManager(layoutManager);

        adapter = new MainScheduleAdAdapter(MainScheduleAdActivity.this);
        recycler_view.setAdapter(adapter);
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
        tv_title.setText("进度管理");

        // The initial load calls initDatas directly, leaving isRefresh false.
        initDatas();
    }

    public void getData(boolean isRefresh) {
        this.isRefresh = isRefresh;
        // Posted to the main-looper handler so the reload runs on the UI thread whatever thread
        // called getData.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (isRefresh){
                    page=1;
                    initDatas();
                }else {
                    initDatas();
                }
            }
        });
    }

    private void initDatas() {
        AZHttpClient.getInstance().getAsyncHttp("https://api.builder.example/app/homepage/getScheduleList", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message message = Message.obtain();
                message.what = 3;
                mHandler.sendMessage(message);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Cached responses are skipped, so neither what 2 nor what 3 is sent for them.
                if (response.cacheResponse()!=null){
                    return;
                }
                Message scheduleAdMsg = Message.obtain();
                scheduleAdMsg.what = 2;
                scheduleAdMsg.obj = response.body().string();
                mHandler.sendMessage(scheduleAdMsg);

                // Posted after the data message on the same looper, so the list is updated before
                // the spinner check runs.
                Message message = Message.obtain();
                message.what = 3;
                mHandler.sendMessage(message);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.rl_back:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case 0:
                if (resultCode == 6){
                    isResult = true;
                    isRefresh = true;
                    // Reuses the EventBus path; the value 1 is not read by callBack.
                    callBack(1);
                }
                break;
        }
    }

    /**
     * Receives any posted Integer on the main thread, shows the spinner and triggers a refreshing
     * reload after a 1500 ms delay.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callBack(Integer num){
        recycler_view.showSwipeRefresh();
        // The no-argument Handler binds to the current thread's looper, which is the main thread
        // here because both callers run on it.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getData(true);
            }
        },1500);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
