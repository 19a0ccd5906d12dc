/*
 * Shows the contracts waiting to be submitted, in settlement mode or purchase mode depending on
 * the "isSettle" intent extra. Requests run on OkHttp callback threads. Their results go to a
 * main-looper Handler as message codes: 2 carries the list body, 3 ends the refresh spinner, and 4
 * carries a delete result. A row's delete callback opens a confirm dialog, and confirming it calls
 * deletePlan. A successful delete reloads the list and sets result 6 for the caller. initView must
 * run before getData, because getData uses the title view and the handler that initView creates.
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

import com.renvovex.com.renvovex.adapter.MainWaitForPurConAdapter;
import com.renvovex.com.renvovex.azinterface.OnPlanDeleteListener;
import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.bean.MainWaitForPurConBean;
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

public class MainWaitForPurConActivity extends AZhuBaseActivity {
    private RelativeLayout rl_back;
    private LinearLayout ll_nodatas;
    private TextView tv_title,tv_botaz;
    private RefreshRecyclerView recycler_view;
    private MainWaitForPurConAdapter adapter;
    private Handler mHandler;
    /**
     * The code-7 branch hides the list only while page is 1, and both the refresh path and the
     * delete path reset it to 1.
     */
    private int page = 1;
    /**
     * isSettle chooses the endpoint, the title and the adapter mode. isRefresh is set by the
     * refresh and delete paths.
     */
    private boolean isRefresh,isSettle;
    private Dialog dialog;
    /**
     * Holds the delete request's parameters and is cleared before each delete, so no key from an
     * earlier request is sent again.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    /**
     * Mirrors the last successful response. It is cleared on every code-1 reply, so each load
     * replaces the rows instead of appending.
     */
    private List<MainWaitForPurConBean.MainWaitForPurCon> waitForPurConList = new ArrayList<>();
    private int mPosition;
    private View notch_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_mainwaitforpurcon);

        notch_view=findViewById(R.id.notch_view);
        // The spacer view is shown only on notched screens, which keeps the top bar clear of the
        // cutout.
        if (hasNotchScreen(this)){
            notch_view.setVisibility(View.VISIBLE);
        }else{
            notch_view.setVisibility(View.GONE);
        }

    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            // If the extra is absent, or the intent is null, isSettle stays false and the screen
            // runs in purchase mode. It is read before the adapter is built, because the adapter
            // takes it as an argument.
            isSettle = intent.getBooleanExtra("isSettle", false);
        }

        // Bound to the main looper, so view updates that start on OkHttp threads run on the UI
        // thread in the order they were sent.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 3://数据获取失败
                        // The spinner is dismissed only if a swipe refresh is in progress.
                        if (recycler_view.getSwipeRefresh()) {
                            recycler_view.dismissSwipeRefresh();
                        }
                        break;
                    case 2://数据获取！
                        MainWaitForPurConBean bean = GsonUtils.jsonToBean((String) msg.obj, MainWaitForPurConBean.class);
                        // If the body does not parse and jsonToBean gives null, the message is
                        // dropped and the view is left unchanged.
                        if (bean != null) {
                            if (bean.code == 1) {
                                waitForPurConList.clear();
                                // With zero rows the empty placeholder is shown, but the list view
                                // stays visible and the adapter is emptied.
                                if (bean.data.size() <= 0) {
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                } else {
                                    ll_nodatas.setVisibility(View.GONE);
                                }
                                recycler_view.setVisibility(View.VISIBLE);
                                waitForPurConList.addAll(bean.data);
                                // The adapter is cleared and then refilled from the list, so it
                                // shows exactly the latest response.
                                adapter.clear();
                                adapter.addAll(waitForPurConList);
                                recycler_view.dismissSwipeRefresh();
                            } else if (bean.code == 7) {
                                if (page == 1) {
                                    recycler_view.setVisibility(View.GONE);
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                }
                            } else {
                                DialogUtil.getInstance().makeToast(MainWaitForPurConActivity.this, bean.desc);
                            }
                        }
                        break;
                    case 4://删除结果
                        BaseBean bean1 = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (bean1 != null) {
                            if (bean1.code == 1) {
                                // After a successful delete, the list reloads from page 1 and
                                // result 6 tells the calling screen that its data changed.
                                isRefresh = true;
                                page = 1;
                                initDatas();
                                setResult(6);
                                DialogUtil.getInstance().makeToast(MainWaitForPurConActivity.this, "删除成功");
                            } else {
                                DialogUtil.getInstance().makeToast(MainWaitForPurConActivity.this, bean1.desc);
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
        adapter = new MainWaitForPurConAdapter(this, new OnPlanDeleteListener() {
            @Override
            public void onDelete(String contractId, int position) {
                // A new dialog is made for each delete. It is kept in a field so the inner click
                // listener can dismiss it.
                dialog = new Dialog(MainWaitForPurConActivity.this, R.style.alert_dialog);
                DialogUtil.getInstance().showDelDialog(dialog, MainWaitForPurConActivity.this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.tv_cancel:
                                dialog.dismiss();
                                break;
                            case R.id.tv_confirm:
                                // The row position is saved before the request is sent. The
                                // request itself only carries the contract id.
                                mPosition=position;
                                deletePlan(contractId);
                                dialog.dismiss();
                                break;
                        }
                    }
                }, "确定删除该合同吗?");
            }
        }, isSettle);
        recycler_view.setAdapter(adapter);
        // A pull-to-refresh goes through getData(true), which resets the page before loading.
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
        // Picks the title by mode, then starts the first load.
        if (isSettle) {
            tv_title.setText("结算合同待提交");
        } else {
            tv_title.setText("采购合同待提交");
        }
        initDatas();
    }

    public void getData(final boolean isRefresh) {
        this.isRefresh = isRefresh;
        // The load is posted to the handler, so it starts on the main thread after the current
        // message. Both branches load, and a refresh also resets the page to 1.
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

    private void initDatas() {
        String url;
        // The endpoint depends on the mode. The reply is handled off the main thread and passed on
        // through mHandler.
        if (isSettle) {
            url = "https://api.example/app/homepage/getWaitToApplySettleCntrList";
        } else {
            url = "https://api.example/app/homepage/getWaitToApplyCntrList";
        }
        AZHttpClient.getInstance().getAsyncHttp(url, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message msg = Message.obtain();
                msg.what = 3;
                mHandler.sendMessage(msg);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A response served from the cache returns early and sends no message, so only
                // network results reach the handler.
                if (response.cacheResponse() != null) {
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 2;
                // The whole body is read on the callback thread, so the handler gets a plain
                // string.
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
                // Message 3 is queued after message 2, so the spinner is dismissed once the list
                // has been updated.
                Message msg1 = Message.obtain();
                msg1.what = 3;
                mHandler.sendMessage(msg1);
            }
        });
    }


    /***
     * 删除合同
     */
    private void deletePlan(String contractId) {
        hashMap.clear();
        hashMap.put("cntrId", contractId);
        // The delete result goes to the handler as message 4, which parses it as a BaseBean.
        AZHttpClient.getInstance().deleteAsyncHttp("contract/deleteContract", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 4;
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 with result 6 means a child screen changed the data. The list reloads and
        // result 6 is passed up to this screen's caller.
        switch (requestCode) {
            case 0:
                if (resultCode == 6) {
                    initDatas();
                    setResult(resultCode);
                }
                break;
        }
    }
}
