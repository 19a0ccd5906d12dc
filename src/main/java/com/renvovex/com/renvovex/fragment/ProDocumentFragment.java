/*
 * Shows the current project's file categories as a paged list with pull-to-refresh and load-more,
 * and opens a screen to add a category for users with the matching permission. initDatas sends the
 * project id and page to the server, and the OkHttp callback passes the body to a main-thread
 * handler. There, message 1 merges the page into prodocList, and message 2 stops the spinner and
 * closes the loading dialog. A permission request, made on creation and each time the fragment is
 * shown again, decides whether the add button appears. Returning from the add screen reloads from
 * the first page.
 */
package com.renvovex.com.renvovex.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.adapter.ProDocAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.ProDocBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.refreshrecyclerview.RefreshRecyclerView;
import com.renvovex.com.renvovex.ui.Action;
import com.renvovex.com.renvovex.ui.AddProDocItemActivity;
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
 * @description: 项目文件
 */
public class ProDocumentFragment extends AZhuBaseFragment {

    /**
     * True when the next successful page should replace prodocList instead of being appended to
     * it.
     */
    private boolean isRefresh;
    private ProDocAdapter adapter;
    private RefreshRecyclerView recycler_view;
    /**
     * One-based page number; load-more increments it, a refresh resets it to 1, and a failed
     * load-more steps it back.
     */
    private int page = 1;
    private Handler mHandler;
    /**
     * Request parameters reused across calls; initDatas overwrites all three keys each time.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    private List<ProDocBean.ProDoc> prodocList = new ArrayList<>();
    private LinearLayout ll_nodatas;
    private TextView tv_botaz;
    private LinearLayout add_category;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_prodoc;
    }

    @Override
    public void initView() {
        // Handler on the main looper, so list and view changes happen on the UI thread.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        ProDocBean bean = GsonUtils.jsonToBean((String) msg.obj, ProDocBean.class);
                        if (bean != null) {
                            if (bean.code == 1) {
                                if (isRefresh) {
                                    prodocList.clear();
                                }
                                recycler_view.setDataSize(bean.data.size());
                                prodocList.addAll(bean.data);
                                // The empty view is shown only when the accumulated list is empty
                                // and the view is currently hidden; otherwise the list is shown.
                                if (prodocList != null && prodocList.size() <= 0 && ll_nodatas.getVisibility() == View.GONE) {
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                    recycler_view.setVisibility(View.GONE);
                                } else {
                                    ll_nodatas.setVisibility(View.GONE);
                                    recycler_view.setVisibility(View.VISIBLE);
                                }
                                // Rebuilds the adapter from the whole accumulated list so that it
                                // matches prodocList.
                                adapter.clear();
                                adapter.addAll(prodocList);
                                recycler_view.dismissSwipeRefresh();
                                isRefresh = false;

                            } else if (bean.code == 7) {

                                // Code 7 is handled as no data: on the first page the empty view
                                // replaces the list, and the recycler is told that no more pages
                                // follow.
                                if (page == 1) {
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                    recycler_view.setVisibility(View.GONE);
                                }
                                recycler_view.showNoMore(page);
                            } else {
                                DialogUtil.getInstance().makeCodeToast(context, bean.code);
                            }
                        }
                        break;
                    case 2:
                        if (recycler_view.getSwipeRefresh()) {
                            recycler_view.dismissSwipeRefresh();
                        }
                        // Message 2 also closes the loading dialog, so it ends every request,
                        // whether it succeeded or failed.
                        dismissLoadingDialog();
                        break;
                }
            }
        };

        tv_botaz = (TextView) view.findViewById(R.id.tv_botaz);
        tv_botaz.setText("暂无数据");
        adapter = new ProDocAdapter(context);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        recycler_view = (RefreshRecyclerView) view.findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(manager);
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
                // Advances the page before requesting; a failed request steps it back.
                page++;
                getData(false);
            }
        });

        ll_nodatas = view.findViewById(R.id.ll_nodatas);

        add_category = view.findViewById(R.id.add_category);

        getPowerCentre();

    }

    @Override
    public void setListener() {
        add_category.setOnClickListener(this);
    }

    @Override
    public void getData() {
        isRefresh = true;
        page = 1;
        initDatas();
    }

    /**
     * Passing true reloads from the first page; passing false loads the page load-more has already
     * advanced. isRefresh is set at once, and the request is made from a runnable posted to the
     * main thread.
     */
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
        hashMap.put("projId", AppContext.projId);
        hashMap.put("pageNo", "" + page);
        hashMap.put("pageSize", "10");
        // Kept so the failure path only undoes the page change made for this request.
        final int requestedPage = page;
        AZHttpClient.getInstance();
        AZHttpClient.getAsyncHttp("projFile/getAllFileCategory", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A failed load-more returns page to its previous value, unless a refresh
                        // or another load has changed it since; a failed first page is never
                        // stepped below 1.
                        if (requestedPage > 1 && page == requestedPage) {
                            page--;
                        }
                    }
                });
                Message message = Message.obtain();
                message.what = 2;
                // Unlike the contract list, results are posted here without delay.
                mHandler.sendMessage(message);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A reply from the HTTP cache is dropped; only the spinner and the dialog are
                // cleared.
                if (response.cacheResponse() != null) {
                    Message m0 = Message.obtain();
                    m0.what = 2;
                    mHandler.sendMessage(m0);
                    return;
                }
                Message m1 = Message.obtain();
                m1.what = 1;
                m1.obj = response.body().string();
                mHandler.sendMessage(m1);

                // Queued after m1, so the data is applied before the spinner and dialog are
                // cleared.
                Message m2 = Message.obtain();
                m2.what = 2;
                mHandler.sendMessage(m2);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_category:
                Intent intent = new Intent(getContext(), AddProDocItemActivity.class);
                // The add screen is opened with editType 4 and request code 1; onActivityResult
                // reloads on any result for request code 1.
                intent.putExtra("editType", 4);
                startActivityForResult(intent, 1);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Any return from the add screen, including a cancel, reloads from the first page.
            case 1:
                isRefresh = true;
                page = 1;
                initDatas();
                break;
        }
    }

    /**
     * Asks the server for the user's permission flags. power_5 sets a global flag in AppContext,
     * and power_26 reveals the add-category button. A false flag changes neither, so once the
     * button is shown it stays visible, and failures are ignored.
     */
    private void getPowerCentre() {
        String url = "https://api.builder.example/app/centre/getPowerCentre";

        ApiUtils.get(url, null, new APersenter(getContext()) {
            @Override
            public void onSuccess(String code, String json) {
                JSONObject object = JSON.parseObject(json);

                if (object.getBooleanValue("power_5")) {
                    AppContext.POWER5 = 1;
                }
                if (object.getBooleanValue("power_26")) {
                    add_category.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(String code, String json) {

            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Checks the permissions again each time the fragment becomes visible.
        if (!hidden) {
            getPowerCentre();
        }
    }
}
