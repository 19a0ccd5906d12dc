/*
 * Shows a paged list of material bill rows for the plan whose id is read from AppContext, fetched
 * from "material/getPlanMtrlList" ten rows at a time. Pull-to-refresh, load-more and resetDatas
 * all end in initDatas, which fills the shared hashMap with filter and page and starts an
 * asynchronous request. The OkHttp callback only posts messages to mHandler: what 1 carries the
 * JSON body to merge into mtrlbillList, and what 2 dismisses the swipe-refresh indicator. page and
 * isRefresh are shared by these paths and decide whether a response replaces or extends the list.
 * initView must run before any load, since it creates mHandler and reads mtrlPlanId.
 */
package com.renvovex.com.renvovex.fragment;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.ProMtrlBillAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.ProMtrlBillBean;
import com.renvovex.com.renvovex.refreshrecyclerview.RefreshRecyclerView;
import com.renvovex.com.renvovex.ui.Action;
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

public class ProMtrlPlanFragment extends AZhuBaseFragment {
    private LinearLayout ll_nodatas;
    private Handler mHandler;
    /**
     * Next page to request; load-more moves it forward, refresh and resetDatas set it to 1, and a
     * failed load-more moves it back one.
     */
    private int page = 1;
    private RefreshRecyclerView recycler_view;
    private ProMtrlBillAdapter adapter;
    /**
     * When true, the next successful response clears mtrlbillList first; it is set back to false
     * after that merge.
     */
    private boolean isRefresh;
    /**
     * Reused by every request, with each key overwritten, so a request always sends the latest
     * filter and page.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    /**
     * Rows of all pages loaded so far; the adapter is refilled from it after each successful page.
     */
    private List<ProMtrlBillBean.ProMtrlBill> mtrlbillList = new ArrayList<>();
    private int subProjId = 0;   //分包项目选择值
    private int typeId = 0;      //类型选择值
    private String mtrlPlanId;
    private String mtrlPlanName;
    private int projId;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_promtrlplan;
    }

    @Override
    public void initView() {
        mtrlPlanName = AppContext.mtrlPlanName;
        mtrlPlanId = AppContext.mtrlPlanId;

        // Bound to the main looper so callbacks arriving on OkHttp's thread touch views and the
        // list only on the UI thread.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        ProMtrlBillBean proMtrlBillBean = GsonUtils.jsonToBean((String) msg.obj, ProMtrlBillBean.class);
                        if (proMtrlBillBean != null) {
                            if (proMtrlBillBean.code == 1) {
                                // Example: a refresh drops the old rows and scrolls to the top
                                // before page 1 is appended.
                                if (isRefresh) {
                                    mtrlbillList.clear();
                                    recycler_view.getRecyclerView().scrollToPosition(0);
                                }
                                // An empty page hides the list and shows the no-data panel,
                                // whether or not earlier rows are held.
                                if (proMtrlBillBean.data.size() <= 0) {
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                    recycler_view.setVisibility(View.GONE);
                                } else {
                                    ll_nodatas.setVisibility(View.GONE);
                                    recycler_view.setVisibility(View.VISIBLE);
                                }
                                recycler_view.setDataSize(proMtrlBillBean.data.size());
                                mtrlbillList.addAll(proMtrlBillBean.data);
                                // The adapter is cleared and refilled from the whole accumulated
                                // list, so it mirrors mtrlbillList.
                                adapter.clear();
                                adapter.addAll(mtrlbillList);
                                isRefresh = false;
                            } else {
                                // Code 7 ends the data: on page 1 the no-data panel is shown, and
                                // on any page showNoMore gets the page number. Other codes are
                                // shown as a toast.
                                if (proMtrlBillBean.code == 7) {
                                    if (page == 1) {
                                        ll_nodatas.setVisibility(View.VISIBLE);
                                        recycler_view.setVisibility(View.GONE);
                                    }
                                    recycler_view.showNoMore(page);
                                } else {
                                    DialogUtil.getInstance().makeCodeToast(context, proMtrlBillBean.code);
                                }
                            }
                        }
                        break;
                    case 2:
                        // Sent after every finished request to stop the pull-to-refresh spinner if
                        // it is showing.
                        if (recycler_view.getSwipeRefresh()) {
                            recycler_view.dismissSwipeRefresh();
                        }
                        break;


                }
            }
        };

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recycler_view = view.findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(layoutManager);
        adapter = new ProMtrlBillAdapter(context, 1, mtrlPlanId);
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
                // getData(false) only posts the request, so page++ below runs first; example: page
                // 1 becomes 2 and pageNo "2" is sent.
                getData(false);
                page++;
            }
        });

        ll_nodatas = view.findViewById(R.id.ll_nodatas);
    }

    @Override
    public void setListener() {

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Initial load with the current filter; nothing is requested when AppContext held no plan id.
     */
    @Override
    public void getData() {
        if (!TextUtils.isEmpty(mtrlPlanId)) { //判断分当前包planId是否为空
            initDatas(subProjId, typeId);
        }
    }

    /**
     * Defers the request to the main looper with zero delay, so a change to page made by the
     * caller right after this call is seen by the request.
     */
    public void getData(final boolean isRefresh) {
        this.isRefresh = isRefresh;
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isRefresh) {
                    page = 1;
                    initDatas(subProjId, typeId);
                } else {
                    initDatas(subProjId, typeId);
                }

            }
        }, 0);
    }

    private void initDatas(int subProjId, int typeIdPos) {
        hashMap.put("subProjId", String.valueOf(subProjId));
        hashMap.put("typeId", String.valueOf(typeIdPos));
        hashMap.put("planId", mtrlPlanId);
        hashMap.put("pageNo", page +"");
        hashMap.put("pageSize", "10");
        // Captured so a failure rolls page back only if page still equals this request's page;
        // example: failed page 3 sets page to 2, but if a refresh reset page to 1 meanwhile
        // nothing changes.
        final int requestedPage = page;

        AZHttpClient.getInstance().getAsyncHttp("material/getPlanMtrlList", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Page 1 is never rolled back, keeping page at least 1.
                        if (requestedPage > 1 && page == requestedPage) {
                            page--;
                        }
                    }
                });
                Message msg = Message.obtain();
                msg.what = 2;
                mHandler.sendMessage(msg);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Responses served from the OkHttp cache are dropped; only the refresh indicator
                // is dismissed for them.
                if (response.cacheResponse() != null) {
                    Message cacheMsg = Message.obtain();
                    cacheMsg.what = 2;
                    mHandler.sendMessage(cacheMsg);
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 1;
                // The body is read here on the callback thread and handed over as a string.
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);

                // Queued after the data message, so the handler updates the list before dismissing
                // the spinner.
                Message msg1 = Message.obtain();
                msg1.what = 2;
                mHandler.sendMessage(msg1);
            }
        });
    }

    //重置订单列表
    public void resetDatas(int position, int typeIdPos){
        // Applies a new filter and reloads from page 1; isRefresh makes the response replace the
        // list. Unlike getData(boolean) it calls initDatas directly instead of posting.
        subProjId = position;
        typeId = typeIdPos;
        isRefresh = true;
        page = 1;

        initDatas(position, typeIdPos);
    }
}
