/*
 * Lists the current project's purchase bills one page at a time and lets the user refuse a bill.
 * Network callbacks never touch views themselves: initDatas and refusePur post raw response bodies
 * to mHandler on the main looper. There, message 1 merges a list page, message 3 stops the refresh
 * spinner and message 4 applies a refusal. Pull-to-refresh and load-more both go through
 * getData(boolean), which sets isRefresh and page before initDatas sends the request. The handler
 * then reads isRefresh to decide whether to drop earlier pages, with page, isRefresh, mPosition
 * and the shared hashMap carrying state between these steps.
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

import com.renvovex.com.renvovex.adapter.PursBillAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.OnPlanDeleteListener;
import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.bean.TendersBillBean;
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

/**
 * @describe:采购任务
 **/
public class PurchaseTaskActivity extends AZhuBaseActivity {
    private RelativeLayout rl_back;
    private TextView tv_title, tv_botaz;
    private RefreshRecyclerView recycler_view;
    private LinearLayout ll_nodatas;
    private PursBillAdapter adapter;
    /**
     * Sent as pageNo. It is reset to 1 on refresh or on a matching activity result, and
     * incremented on each load-more.
     */
    private int page = 1;
    /**
     * When true, the next successful list response clears purchaseList before appending; the
     * handler sets it back to false after merging.
     */
    private boolean isRefresh;
    /**
     * Accumulates every page loaded since the last refresh; the adapter is always refilled from
     * this whole list.
     */
    private List<TendersBillBean.TendersBill> purchaseList = new ArrayList();
    /**
     * Request parameters shared by the list and refuse requests; each request clears the map
     * before putting its own keys.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    private Handler mHandler;
    private Dialog dialog2;
    /**
     * Adapter position of the bill whose refusal the user confirmed, read when the refuse response
     * arrives as message 4.
     */
    private int mPosition;
    private View notch_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_purchasetask);
        notch_view = findViewById(R.id.notch_view);
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
        // Bound to the main looper so the OkHttp callbacks, which send messages here, can safely
        // update views.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        TendersBillBean tendersBillBean = GsonUtils.jsonToBean((String) msg.obj, TendersBillBean.class);
                        if (tendersBillBean != null) {
                            // Code 1 with rows appends them, while code 1 with null or empty data
                            // and code 7 both go to noDatas. Any other code shows the server's
                            // desc as a toast, and a null parse result is ignored.
                            if (tendersBillBean.code == 1) {
                                if (tendersBillBean.data != null && tendersBillBean.data.size() > 0) {
                                    if (isRefresh) {
                                        purchaseList.clear();
                                    }
                                    recycler_view.setDataSize(tendersBillBean.data.size());
                                    ll_nodatas.setVisibility(View.GONE);
                                    recycler_view.setVisibility(View.VISIBLE);
                                    purchaseList.addAll(tendersBillBean.data);
                                    // Example: page 1 returned 10 bills and page 2 returns 4, so
                                    // purchaseList now holds 14, and the adapter is cleared and
                                    // given all 14 again rather than only the new 4.
                                    adapter.clear();
                                    adapter.addAll(purchaseList);
                                    recycler_view.dismissSwipeRefresh();
                                    isRefresh = false;
                                } else {
                                    noDatas();
                                }
                            } else if (tendersBillBean.code == 7) {
                                noDatas();
                            } else {
                                DialogUtil.getInstance().makeToast(PurchaseTaskActivity.this, tendersBillBean.desc);
                            }
                        }
                        break;
                    case 3:
                        //关闭刷新
                        if (recycler_view.getSwipeRefresh()) {
                            recycler_view.dismissSwipeRefresh();
                        }
                        break;
                    case 4:
                        BaseBean baseBean = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (baseBean != null) {
                            if (baseBean.code == 1) {
                                List list = adapter.getData();
                                // On success the row is removed locally instead of reloading the
                                // page; mPosition was stored when the dialog was confirmed.
                                adapter.remove(mPosition);
                                adapter.notifyItemRangeChanged(0, list.size());
                                DialogUtil.getInstance().makeToast(PurchaseTaskActivity.this, "已拒绝");
                            } else {
                                DialogUtil.getInstance().makeToast(PurchaseTaskActivity.this, baseBean.desc);
                            }
                        }
                        break;
                }
            }
        };
        rl_back = findViewById(R.id.rl_back);
        tv_title = findViewById(R.id.tv_title);
        recycler_view = findViewById(R.id.recycler_view);

        adapter = new PursBillAdapter(this, new OnPlanDeleteListener() {
            @Override
            public void onDelete(final String id, final int position) {
                // A fresh dialog is built per tap; only the confirm button records the position
                // and sends the refusal, while cancel just closes it.
                dialog2 = new Dialog(PurchaseTaskActivity.this, R.style.alert_dialog);
                DialogUtil.getInstance().showDelDialog(dialog2, PurchaseTaskActivity.this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int viewId = v.getId();
                        if (viewId == R.id.tv_cancel) {
                            dialog2.dismiss();
                        } else if (viewId == R.id.tv_confirm) {
                            mPosition = position;
                            refusePur(id);
                            dialog2.dismiss();
                        }
                    }
                }, "确定拒绝该采购单吗?");
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(linearLayoutManager);
        recycler_view.setAdapter(adapter);
        recycler_view.setRefreshAction(new Action() {
            @Override
            public void onAction() {
                getData(true);
            }
        });
        recycler_view.setLoadMoreAction(new Action() {
            @Override
            public void onAction() {
                // getData only posts the request to mHandler, so when this action runs on the main
                // thread page is incremented before initDatas reads it, and the request asks for
                // the next page.
                getData(false);
                page++;
            }
        });
        ll_nodatas = findViewById(R.id.ll_nodatas);
        tv_botaz = findViewById(R.id.tv_botaz);
        tv_botaz.setText("暂无采购数据");
    }

    private void refusePur(String id) {
        hashMap.clear();
        hashMap.put("mtrlPlanId", id);
        hashMap.put("projId", AppContext.projId);
        // Sends the bill id as mtrlPlanId together with the current project id; the reply body is
        // handed to the handler as message 4.
        AZHttpClient.getInstance().putAsyncHttp2("https://api.contractor.example/app/purchaseNew/refusePrch", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Responses served from the HTTP cache are dropped, so only network replies change
                // the list.
                if (response.cacheResponse() != null) {
                    return;
                }

                Message message = Message.obtain();
                message.what = 4;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    private void noDatas() {
        // The empty-state layout replaces the list only when the first page is empty. On later
        // pages the rows already shown stay visible and only the no-more state is updated.
        if (page == 1) {
            ll_nodatas.setVisibility(View.VISIBLE);
            recycler_view.setVisibility(View.GONE);
        }
        recycler_view.showNoMore(page);
    }

    @Override
    public void initView() {
        rl_back = findViewById(R.id.rl_back);
        tv_title = findViewById(R.id.tv_title);
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
    }

    @Override
    public void getData() {
        tv_title.setText("采购任务");
        initDatas();
    }

    public void getData(boolean isRefresh) {
        // Stored before posting so the handler's case 1 sees the same flag when the response
        // arrives.
        this.isRefresh = isRefresh;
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
        hashMap.clear();
        hashMap.put("projId", AppContext.projId);
        // Page number and size go in as strings because the parameter map holds only strings; each
        // page asks for 10 bills.
        hashMap.put("pageNo", page + "");
        hashMap.put("pageSize", 10 + "");
        AZHttpClient.getInstance().getAsyncHttp("purchaseNew/getList", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On network failure only the spinner is stopped, and the list keeps whatever it
                // was showing.
                Message message = Message.obtain();
                message.what = 3;
                mHandler.sendMessage(message);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    return;
                }

                Message message = Message.obtain();
                message.what = 1;
                message.obj = response.body().string();
                mHandler.sendMessage(message);

                Message message2 = Message.obtain();
                message2.what = 3;
                mHandler.sendMessage(message2);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_back) {
            finish();
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with request code 5 and result code 6 reloads from the first page, replacing
        // the current list.
        if (requestCode == 5 && resultCode == 6) {
            page = 1;
            isRefresh = true;
            initDatas();
        }
    }
}
