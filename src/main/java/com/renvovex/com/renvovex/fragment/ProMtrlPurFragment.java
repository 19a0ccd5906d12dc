/*
 * Lists material bill rows for the plan id held in AppContext, paged ten at a time from
 * "material/getPlanMtrlList", with the adapter built in mode 2. Refresh, load-more and resetDatas
 * all call initDatas, which writes filter and page into the shared hashMap and starts an
 * asynchronous request. The OkHttp callback posts what 1 with the JSON body and what 2 to stop the
 * refresh spinner; mHandler handles both on the main thread. page and isRefresh decide whether a
 * response replaces or extends mtrlbillList. initView must run before any load, since it creates
 * mHandler and reads mtrlPlanId.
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

public class ProMtrlPurFragment extends AZhuBaseFragment {
    private LinearLayout ll_nodatas;
    private Handler mHandler;
    /**
     * Next page to request; load-more increments it, refresh and resetDatas set it to 1, a failed
     * load-more steps it back.
     */
    private int page = 1;
    private RefreshRecyclerView recycler_view;
    private ProMtrlBillAdapter adapter;
    /**
     * Makes the next successful response clear the accumulated rows; reset to false once that
     * response is merged.
     */
    private boolean isRefresh;
    /**
     * Shared by all requests; each put overwrites, so only the latest filter and page are sent.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    private List<ProMtrlBillBean.ProMtrlBill> mtrlbillList = new ArrayList<>();
    private int subProjId = 0;   //分包项目选择值
    private int typeId = 0;      //类型选择值
    private String mtrlPlanId;
    private String mtrlPlanName;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_promtrlplan;
    }

    @Override
    public void initView() {
        mtrlPlanName = AppContext.mtrlPlanName;
        mtrlPlanId = AppContext.mtrlPlanId;

        // Main-looper handler so view and list changes from network callbacks happen on the UI
        // thread.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        ProMtrlBillBean proMtrlBillBean = GsonUtils.jsonToBean((String) msg.obj, ProMtrlBillBean.class);
                        if (proMtrlBillBean != null) {
                            if (proMtrlBillBean.code == 1) {
                                // Example: after pull-to-refresh, old rows are dropped and the
                                // view scrolls to the top before the new page is added.
                                if (isRefresh) {
                                    mtrlbillList.clear();
                                    recycler_view.getRecyclerView().scrollToPosition(0);
                                }
                                // An empty page shows the no-data panel and hides the list
                                // regardless of rows already held.
                                if (proMtrlBillBean.data.size() <= 0) {
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                    recycler_view.setVisibility(View.GONE);
                                } else {
                                    ll_nodatas.setVisibility(View.GONE);
                                    recycler_view.setVisibility(View.VISIBLE);
                                }
                                recycler_view.setDataSize(proMtrlBillBean.data.size());
                                mtrlbillList.addAll(proMtrlBillBean.data);
                                // Refilling the adapter from the whole list keeps it equal to
                                // mtrlbillList.
                                adapter.clear();
                                adapter.addAll(mtrlbillList);
                                isRefresh = false;
                            } else {
                                // Code 7 means no more data: on page 1 the no-data panel is shown.
                                // Any other code gets a toast, and showNoMore is called with page
                                // in both cases.
                                if (proMtrlBillBean.code == 7) {
                                    if (page == 1) {
                                        ll_nodatas.setVisibility(View.VISIBLE);
                                        recycler_view.setVisibility(View.GONE);
                                    }
                                    recycler_view.showNoMore(page);
                                } else {
                                    DialogUtil.getInstance().makeCodeToast(context, proMtrlBillBean.code);
                                    recycler_view.showNoMore(page);
                                }
                            }
                        }
                        break;
                    case 2:
                        // Runs after every request that posts it, hiding the spinner only if it is
                        // showing.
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
        adapter = new ProMtrlBillAdapter(context, 2, mtrlPlanId);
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
                // Because getData(false) posts its work, page++ runs before the request reads
                // page; example: page 2 becomes 3 and pageNo "3" is sent.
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
     * Loads only when a plan id was found in AppContext.
     */
    @Override
    public void getData() {
        if (!TextUtils.isEmpty(mtrlPlanId)) {
            initDatas(subProjId, typeId);
        }
    }

    /**
     * A zero-delay post still defers initDatas until the caller returns, so the caller's page
     * change is included.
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
        hashMap.put("pageNo", page + "");
        // Kept so a failure steps page back only while page still equals this request's page;
        // example: failed page 4 sets page to 3.
        final int requestPage = page;
        hashMap.put("pageSize", "10");

        AZHttpClient.getInstance().getAsyncHttp("material/getPlanMtrlList", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Page 1 is not rolled back, so page stays at least 1.
                        if (requestPage > 1 && page == requestPage) {
                            page = requestPage - 1;
                        }
                    }
                });
                Message msg = new Message();
                msg.what = 2;
                mHandler.sendMessage(msg);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A cached response posts no message, so neither the list nor the spinner changes
                // for it.
                if (response.cacheResponse() != null) {
                    return;
                }
                Message msg = new Message();
                msg.what = 1;
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);

                // Sent after the data message; the handler processes them in order, so the list
                // updates before the spinner stops.
                Message msg1 = new Message();
                msg1.what = 2;
                mHandler.sendMessage(msg1);
            }
        });
    }

    //重置订单列表
    public void resetDatas(int position, int typeIdPos) {
        // Stores the new filter, starts again at page 1 and calls initDatas directly; isRefresh
        // makes the response replace the list.
        subProjId = position;
        typeId = typeIdPos;
        isRefresh = true;
        page = 1;

        initDatas(position, typeIdPos);
    }
}
