/*
 * Shows a paged, pull-to-refresh list of material bill rows for the plan whose id is read from
 * AppContext.mtrlPlanId, narrowed by a sub-project id and a type id. initDatas sends the request
 * with the shared page, subProjId and typeId fields and hands the results to mHandler on the main
 * thread. There, message 1 merges a page into mtrlbillList, and message 2 rolls back a failed
 * load-more and stops the spinner. resetDatas changes the filters and reloads from page 1; later
 * refreshes and load-mores keep those filters.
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

public class ProMtrlAcceptFragment extends AZhuBaseFragment {

    private Handler mHandler;
    private String mtrlPlanId, mtrlPlanName;
    private RefreshRecyclerView recycler_view;
    private ProMtrlBillAdapter adapter;
    private boolean isRefresh;
    private LinearLayout ll_nodatas;
    private int page = 1;
    private HashMap<String, String> hashMap = new HashMap<>();
    /**
     * Holds all pages loaded since the last refresh; the adapter is refilled from it in full after
     * each successful page.
     */
    private List<ProMtrlBillBean.ProMtrlBill> mtrlbillList = new ArrayList<ProMtrlBillBean.ProMtrlBill>();
    /**
     * Both filters start at 0 and are sent as they are; resetDatas is the only place that changes
     * them.
     */
    private int subProjId = 0;
    private int typeId = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_promtrlplan;
    }

    @Override
    public void initView() {
        mtrlPlanName = AppContext.mtrlPlanName;
        mtrlPlanId = AppContext.mtrlPlanId;
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        ProMtrlBillBean mBill = GsonUtils.jsonToBean((String) msg.obj,
                                ProMtrlBillBean.class);
                        if (mBill != null) {
                            // Code 1: a refresh drops old pages and scrolls to the top before
                            // appending, and isRefresh is then cleared so a following load-more
                            // appends.
                            if (mBill.code == 1) {
                                if (isRefresh) {
                                    mtrlbillList.clear();
                                    recycler_view.getRecyclerView().scrollToPosition(0);
                                }
                                if (mBill.data.size() <= 0) {
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                    recycler_view.setVisibility(View.GONE);
                                } else {
                                    ll_nodatas.setVisibility(View.GONE);
                                    recycler_view.setVisibility(View.VISIBLE);
                                }
                                recycler_view.setDataSize(mBill.data.size());
                                mtrlbillList.addAll(mBill.data);
                                adapter.clear();
                                adapter.addAll(mtrlbillList);
                                isRefresh = false;
                            } else if (mBill.code == 7) {
                                if (page == 1) {
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                    recycler_view.setVisibility(View.GONE);
                                }
                                recycler_view.showNoMore(page);
                            } else {
                                DialogUtil.getInstance().makeCodeToast(context, mBill.code);
                                recycler_view.showNoMore(page);
                            }
                        }
                        break;
                    case 2:
                        // arg1 carries the page number of a failed load-more request.
                        if (msg.arg1 > 1 && page == msg.arg1) {
                            // Rolling back lets the next load-more ask for the failed page again:
                            // if page 3 fails, page drops to 2 and the next load-more sends pageNo
                            // 3. If a refresh has moved page elsewhere in the meantime, page is
                            // left alone.
                            page--;
                        }
                        if (recycler_view.getSwipeRefresh()) {
                            recycler_view.dismissSwipeRefresh();
                        }
                        break;
                }
            }
        };

        LinearLayoutManager manager = new LinearLayoutManager(context);
        recycler_view = (RefreshRecyclerView) view.findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(manager);
        adapter = new ProMtrlBillAdapter(context, 3, mtrlPlanId);
        recycler_view.setAdapter(adapter);

        recycler_view.setRefreshAction(new Action() {
            @Override
            public void onAction() {
                getData(true);
            }
        });
        // getData(false) only queues initDatas on mHandler, so when this runs on the main thread
        // the page++ below lands first and the request carries the next page.
        recycler_view.setLoadMoreAction(new Action() {
            @Override
            public void onAction() {
                getData(false);
                page++;
            }
        });

        ll_nodatas = (LinearLayout) view.findViewById(R.id.ll_nodatas);
    }

    @Override
    public void setListener() {

    }

    /**
     * Loads only when a plan id is set, using the current page and filters without resetting them.
     */
    @Override
    public void getData() {
        if (!TextUtils.isEmpty(mtrlPlanId)) {
            initDatas(subProjId, typeId);
        }
    }

    public void getData(final boolean isRefresh) {
        this.isRefresh = isRefresh;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (isRefresh) {
                    page = 1;
                    initDatas(subProjId, typeId);
                } else {
                    initDatas(subProjId, typeId);
                }
            }
        });
    }

    /**
     * All five keys are written on every call, so the reused map carries no stale values; pages
     * hold 10 rows.
     */
    private void initDatas(int subProjId, int typeId) {
        hashMap.put("subProjId", String.valueOf(subProjId));
        hashMap.put("typeId", String.valueOf(typeId));
        hashMap.put("planId", mtrlPlanId);
        hashMap.put("pageNo", "" + page);
        hashMap.put("pageSize", "10");
        // Captured because page can change before the callback fires, and the failure handler must
        // compare against the page this request asked for.
        final int requestedPage = page;
        AZHttpClient.getInstance();
        AZHttpClient.getAsyncHttp("material/getPlanMtrlList", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message message = new Message();
                message.what = 2;
                message.arg1 = requestedPage;
                mHandler.sendMessage(message);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Cached responses are dropped without posting either message.
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message = new Message();
                message.what = 1;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
                Message message1 = new Message();
                message1.what = 2;
                mHandler.sendMessage(message1);
            }

        });

    }

    /**
     * Stores the new filters for all later requests and reloads page 1 as a refresh, calling
     * initDatas directly rather than through mHandler.
     */
    public void resetDatas(int subProjIdTemp, int typeIdTemp) {
        subProjId = subProjIdTemp;
        typeId = typeIdTemp;
        isRefresh = true;
        page = 1;
        initDatas(subProjId, typeId);
    }

    @Override
    public void onClick(View view) {

    }
}
