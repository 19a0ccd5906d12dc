/*
 * Shows a pull-to-refresh list of items loaded from one endpoint, with an empty-state view when
 * nothing comes back. initDatas sends an async GET, and its OkHttp callback, which runs off the
 * main thread, hands results to mHandler on the main looper: message 2 carries the response body
 * and message 3 stops the refresh indicator. The handler parses the body with Gson and either
 * fills waitForAcceptList and the adapter, shows the empty view, or toasts the code. isRefresh is
 * shared state, set before a load and read when its response is handled, and mHandler must be
 * built in initView before any load runs.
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

import com.renvovex.com.renvovex.adapter.MainWaitForAcceptAdapter;
import com.renvovex.com.renvovex.bean.MainWaitForAcceptBean;
import com.renvovex.com.renvovex.refreshrecyclerview.RefreshRecyclerView;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class MainWaitForAcceptActivity extends AZhuBaseActivity {

    private RelativeLayout rl_back;
    private TextView tv_title;
    private View notch_view;

    /**
     * Accumulates every item shown; after each successful load the adapter is cleared and refilled
     * from this whole list, so the adapter always mirrors it.
     */
    private List<MainWaitForAcceptBean.MainWaitForAccept> waitForAcceptList = new ArrayList<>();
    private LinearLayout ll_nodatas;
    private RefreshRecyclerView recycler_view;
    private MainWaitForAcceptAdapter adapter;
    private Handler mHandler;
    private int page = 1;
    /**
     * True makes the next code 1 response replace the list instead of appending to it; the handler
     * sets it back to false once that response is applied.
     */
    private boolean isRefresh;
    private TextView tv_botaz;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_mainwaitforaccept);
        notch_view = this.findViewById(R.id.notch_view);
        // The spacer view is shown only on notched screens, so the layout below it is pushed clear
        // of the cutout.
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // Bound to the main looper because the HTTP callbacks arrive on a background thread and
        // views may only be touched on the main thread.
        mHandler = new Handler(Looper.getMainLooper()) {

            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 2:
                        MainWaitForAcceptBean mainWaitForAcceptBean = GsonUtils.jsonToBean((String) msg.obj, MainWaitForAcceptBean.class);
                        if (mainWaitForAcceptBean != null) {
                            if (mainWaitForAcceptBean.code == 1) {
                                //刷新时情况存放数据的list
                                if (isRefresh) {
                                    waitForAcceptList.clear();
                                }
                                // The empty view depends only on the size of this response's data,
                                // not on the accumulated list.
                                if (mainWaitForAcceptBean.data.size() <= 0) {
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                } else {
                                    ll_nodatas.setVisibility(View.GONE);
                                }
                                recycler_view.setVisibility(View.VISIBLE);

                                // With 3 items held and 2 received, a refresh leaves 2 in the
                                // list, while a plain load leaves 5.
                                waitForAcceptList.addAll(mainWaitForAcceptBean.data);
                                adapter.clear();
                                adapter.addAll(waitForAcceptList);
                                recycler_view.dismissSwipeRefresh();
                                isRefresh = false;
                            } else if (mainWaitForAcceptBean.code == 7) {
                                if (page == 1) {
                                    recycler_view.setVisibility(View.GONE);
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                }
                            } else {
                                DialogUtil.getInstance().makeCodeToast(MainWaitForAcceptActivity.this, mainWaitForAcceptBean.code);
                            }
                        }
                        break;
                    case 3://停止刷新
                        // The indicator is dismissed only if it is currently showing, so a failed
                        // request that ran without a pull gesture changes nothing.
                        if (recycler_view.getSwipeRefresh()) {
                            recycler_view.dismissSwipeRefresh();
                        }
                        break;
                    default:
                        break;
                }
            }
        };
        rl_back = findViewById(R.id.rl_back);
        tv_title = findViewById(R.id.tv_title);
        tv_botaz = findViewById(R.id.tv_botaz);
        tv_botaz.setText("暂无数据");

        ll_nodatas = findViewById(R.id.ll_nodatas);
        recycler_view = findViewById(R.id.recycler_view);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(manager);
        adapter = new MainWaitForAcceptAdapter(this);
        recycler_view.setAdapter(adapter);
        // A pull gesture reloads through getData(true), so the accumulated list is replaced rather
        // than extended.
        recycler_view.setRefreshAction(new com.renvovex.com.renvovex.refreshrecyclerview.Action() {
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
        tv_title.setText("待点收");
        initDatas();
    }

    public void getData(final boolean isRefresh) {
        // The field is set at once so the handler sees it when the response arrives; the posted
        // runnable reads the final parameter, which hides the field.
        this.isRefresh = isRefresh;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // 清空当前页，从第一页开始访问，并清空原先数据。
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
        String url = "https://api.example/app/homepage/getHomePageMtrlCheckListNew";
        AZHttpClient.getInstance().getAsyncHttp(url, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message msg = Message.obtain();
                msg.what = 3;
                mHandler.sendMessage(msg);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A response served from cache is dropped without sending any message, so neither
                // the list nor the refresh indicator changes for it.
                if (response.cacheResponse() != null) {
                    return;
                } else {
                    Message msg = Message.obtain();
                    msg.what = 2;
                    // The body is read here on the callback thread, because the read does network
                    // I/O, and only the resulting string is passed to the handler.
                    msg.obj = response.body().string();
                    mHandler.sendMessage(msg);
                    // Both messages go to the same handler in order, so the stop message runs
                    // after the list update.
                    Message msg2 = Message.obtain();
                    msg2.what = 3;
                    mHandler.sendMessage(msg2);
                }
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
        // Only request 0 with result 6 triggers a full reload, and the same result code is then
        // passed on to this activity's caller.
        if (requestCode == 0 && resultCode == 6) {
            isRefresh = true;
            initDatas();
            setResult(resultCode);
        }
    }
}
