/*
 * Shows a paged, pull-to-refresh list of material cost rows for the plan id read from
 * AppContext.mtrlPlanId when the view is created. initDatas sends the shared page and plan id, and
 * the callback hands the results to mHandler on the main thread. There, message 1 merges a page
 * into proMtrlList and message 2 stops the spinner. Refresh restarts at page 1, load-more advances
 * page, and a failed load-more is rolled back so it can be retried.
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

import com.renvovex.com.renvovex.adapter.ProMtrlCostAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.ProMtrlCostBean;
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

/**物资成本统计
 *
 */
public class ProMtrlCostFragment extends AZhuBaseFragment {

    private Handler mHandler;
    private String mtrlPlanId;
    private RefreshRecyclerView recycler_view;
    private ProMtrlCostAdapter adapter;
    private boolean isRefresh;
    private LinearLayout ll_nodatas;
    private int page = 1;
    private HashMap<String, String> hashMap = new HashMap<>();
    /**
     * Holds all pages loaded since the last refresh; the adapter is refilled from it after every
     * successful page.
     */
    private List<ProMtrlCostBean.ProMtrlCost> proMtrlList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_promtrlcost;
    }

    @Override
    public void initView() {
        mtrlPlanId = AppContext.mtrlPlanId;
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        ProMtrlCostBean costBean = GsonUtils.jsonToBean((String) msg.obj,
                                ProMtrlCostBean.class);
                        if (costBean != null) {
                            // Code 1: a refresh drops old pages and scrolls to the top, then the
                            // page is appended and isRefresh is cleared so later pages append.
                            if (costBean.code == 1) {
                                if (isRefresh) {
                                    proMtrlList.clear();
                                    recycler_view.getRecyclerView().scrollToPosition(0);
                                }
                                if (costBean.data.size() <= 0) {
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                    recycler_view.setVisibility(View.GONE);
                                } else {
                                    ll_nodatas.setVisibility(View.GONE);
                                    recycler_view.setVisibility(View.VISIBLE);
                                }
                                recycler_view.setDataSize(costBean.data.size());
                                proMtrlList.addAll(costBean.data);
                                adapter.clear();
                                adapter.addAll(proMtrlList);
                                isRefresh = false;
                            } else if (costBean.code == 7) {
                                if (page == 1) {
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                    recycler_view.setVisibility(View.GONE);
                                }
                                recycler_view.showNoMore(page);
                            } else {
                                DialogUtil.getInstance().makeCodeToast(context, costBean.code);
                                recycler_view.showNoMore(page);
                            }
                        }
                        break;
                    case 2:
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
        adapter = new ProMtrlCostAdapter(context);
        recycler_view.setAdapter(adapter);

        recycler_view.setRefreshAction(new Action() {
            @Override
            public void onAction() {
                getData(true);
            }
        });
        // getData(false) queues initDatas on mHandler, so when called on the main thread the
        // page++ below runs first and the request asks for the next page.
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
     * Loads only when a plan id is set, at the current page and without resetting it.
     */
    @Override
    public void getData() {
        if (!TextUtils.isEmpty(mtrlPlanId)) {
            initDatas();
        }
    }

    public void getData(final boolean isRefresh) {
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
        // Every key is rewritten on each call, so the reused map carries nothing stale; pages hold
        // 10 rows.
        hashMap.put("planId", mtrlPlanId);
        hashMap.put("pageNo", "" + page);
        hashMap.put("pageSize", "10");
        // page may move before the callback fires, and the rollback needs the page this request
        // used.
        final int requestedPage = page;
        AZHttpClient.getInstance();
        AZHttpClient.getAsyncHttp("material/getPlanCostList", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The rollback is posted so that page changes only on the main thread, and it is
                // queued ahead of the spinner message, so the two run in that order. For example,
                // if a load-more for page 4 fails, page returns to 3 and the next load-more sends
                // 4 again; if a refresh has reset page to 1, nothing changes.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (requestedPage > 1 && page == requestedPage) {
                            page--;
                        }
                    }
                });
                Message message = new Message();
                message.what = 2;
                mHandler.sendMessage(message);

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only responses that reached the network are applied; purely cached ones only
                // stop the spinner.
                if (response.cacheResponse() != null && response.networkResponse() == null) {
                    Message dismiss = Message.obtain();
                    dismiss.what = 2;
                    mHandler.sendMessage(dismiss);
                    return;
                }
                // The body is read on the callback thread; message 1 is queued before message 2,
                // so the page is shown before the spinner is dismissed.
                Message message = Message.obtain();
                message.what = 1;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
                Message message1 = Message.obtain();
                message1.what = 2;
                mHandler.sendMessage(message1);
            }
        });

    }

    @Override
    public void onClick(View view) {

    }
}
