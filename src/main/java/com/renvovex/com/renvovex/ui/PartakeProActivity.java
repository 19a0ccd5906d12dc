/*
 * Lists the projects the user takes part in, 10 per page, with pull-to-refresh and load-more on a
 * RefreshRecyclerView. Both actions call getData(boolean), which records isRefresh and posts
 * initDatas to the main handler; on refresh it also resets page to 1. initDatas sends pageNo and
 * pageSize in a GET, and its callback sends what 1 with the body, then what 2 to stop the refresh
 * spinner. The handler adds each page to partakeProList, clearing the list first on refresh, and
 * rebuilds the adapter from it. Follow and unfollow results arrive as what 3 and what 4 and reload
 * from page 1 on success, as does a result for request code SET_ALREADY.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.PartakeAdapter;
import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.bean.PartakeProBean;
import com.renvovex.com.renvovex.refreshrecyclerview.RefreshRecyclerView;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 我参与的项目
 */

public class PartakeProActivity extends AZhuBaseActivity {
    private RelativeLayout rl_back;
    private TextView tv_title;
    private RefreshRecyclerView recycler_view;
    /**
     * Page number the next initDatas request sends. It starts at 1, refresh resets it to 1, and
     * load-more increments it.
     */
    private int page = 1;
    private Handler mHandler;

    private PartakeAdapter adapter;
    //多个参与项目
    private List<PartakeProBean.PartakePro> partakeProList = new ArrayList<>();
    /**
     * Set by getData(boolean) and read later by the handler when the list response arrives. The
     * no-argument getData leaves it false, so the first load appends to the still-empty list. It
     * is cleared only after a successful page.
     */
    private boolean isRefresh;

    /**
     * Shared by the list and unfollow requests. Each of them clears it first, so keys from the
     * other request are not sent.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    private View notch_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_partake);
        notch_view = findViewById(R.id.notch_view);
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        PartakeProBean partakeBean = GsonUtils.jsonToBean((String) msg.obj, PartakeProBean.class);
                        if (null != partakeBean) {
                            if (partakeBean.code == 1) {
                                // On refresh, the accumulated rows are dropped and the list
                                // scrolls back to the top, so page 1 replaces the old content
                                // instead of being appended after it.
                                if (isRefresh) {
                                    partakeProList.clear();
                                    recycler_view.getRecyclerView().scrollToPosition(0);
                                }
                                partakeProList.addAll(partakeBean.data);
                                // A page shorter than 10 ends load-more.
                                recycler_view.setDataSize(partakeBean.data.size());
                                // The adapter is emptied and refilled with the whole accumulated
                                // list. It always mirrors partakeProList, not just the latest
                                // page.
                                adapter.clear();
                                adapter.addAll(partakeProList);
                                isRefresh = false;
                            } else {
                                DialogUtil.getInstance().makeCodeToast(PartakeProActivity.this, partakeBean.code);
                                // A non-success code also passes the current page number to
                                // showNoMore, which ends load-more there.
                                recycler_view.showNoMore(page);
                            }
                        }
                        break;
                    case 2:
                        // what 2 is sent after every network response and on failure. The spinner
                        // is dismissed only if it is showing.
                        if (recycler_view.getSwipeRefresh()) {
                            recycler_view.dismissSwipeRefresh();
                        }
                        break;
                    case 3:
                        BaseBean baseBean = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (null != baseBean) {
                            if (baseBean.code == 1) {
                                // After a follow succeeds, the list is reloaded from page 1 so
                                // the shown follow state matches the server.
                                getData(true);
                                DialogUtil.getInstance().makeToast(PartakeProActivity.this, "关注成功");
                            } else {
                                DialogUtil.getInstance().makeCodeToast(PartakeProActivity.this, baseBean.code);
                            }
                        }
                        break;
                    case 4:
                        BaseBean basestBean = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (null != basestBean) {
                            if (basestBean.code == 1) {
                                // Same flow as a successful follow: reload from page 1, then
                                // confirm with a toast.
                                getData(true);
                                DialogUtil.getInstance().makeToast(PartakeProActivity.this, "取消关注成功");
                            } else {
                                DialogUtil.getInstance().makeCodeToast(PartakeProActivity.this, basestBean.code);
                            }
                        }
                        break;

                }
            }
        };
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler_view = (RefreshRecyclerView) findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(layoutManager);
        // The adapter starts with no data. Rows arrive only through addAll in the handler.
        adapter = new PartakeAdapter(this, null);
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
                getData(false);
                // getData(false) only posts initDatas, so this increment runs before the posted
                // request reads page. Starting from page 1, a load-more sets page to 2, and then
                // the request is sent with pageNo "2".
                page++;
            }
        });
    }

    /**
     * Request code checked in onActivityResult. A result for it reloads the list from page 1.
     */
    private static final int SET_ALREADY = 6;

    /*关注项目*/
    private void goFocus(String ids) {
        // The follow request sends projId in a JSON body, not in the query map. Its reply is
        // handled as what 3.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("projId", ids);
        AZHttpClient.getInstance().
                postAsyncHttp("https://app.example/app/focusProj/appendFocus", jsonObject, new okhttp3.Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {

                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        if (response.cacheResponse() != null) {
                            return;
                        } else {
                            Message msg = new Message();
                            msg.what = 3;
                            msg.obj = response.body().string();
                            mHandler.sendMessage(msg);
                        }
                    }
                });
    }

    /*取消关注*/
    private void cancelFocus(String ids) {
        // Clearing first drops any pageNo and pageSize left from the list request, so only projId
        // is sent with the DELETE. Its reply is handled as what 4.
        hashMap.clear();
        hashMap.put("projId", ids);

        AZHttpClient.getInstance().
                deleteAsyncHttp("focusProj/cancelFocus", hashMap, new okhttp3.Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {

                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        if (response.cacheResponse() != null) {
                            return;
                        } else {
                            Message msg = new Message();
                            msg.what = 4;
                            msg.obj = response.body().string();
                            mHandler.sendMessage(msg);
                        }
                    }
                });
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
    }

    @Override
    public void getData() {
        tv_title.setText("我参与的项目");
        initDatas();
    }

    /**
     * The parameter shadows the field; it is copied into the field before the post so the handler
     * sees the mode that matches this request.
     */
    public void getData(final boolean isRefresh) {
        this.isRefresh = isRefresh;
        // Posting defers the request to the next main-looper turn, which is what lets a
        // load-more's page++ take effect before initDatas reads page.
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
        // pageNo is sent as a string. pageSize stays at 10, which the load-more size check is
        // compared against.
        hashMap.put("pageNo", "" + page);
        hashMap.put("pageSize", "10");

        AZHttpClient.getInstance().

                getAsyncHttp("focusProj/getPartInProjList", hashMap, new okhttp3.Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // On a network failure, only what 2 is sent, so the spinner stops and the
                        // list is left unchanged.
                        Message msg = new Message();
                        msg.what = 2;
                        mHandler.sendMessage(msg);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        if (response.cacheResponse() != null) {
                            return;
                        } else {
                            Message msg = new Message();
                            msg.what = 1;
                            msg.obj = response.body().string();
                            mHandler.sendMessage(msg);
                            Message msg1 = new Message();
                            msg1.what = 2;
                            mHandler.sendMessage(msg1);
                        }
                    }
                });
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for this request code triggers the refresh, whatever resultCode is.
        if (requestCode == SET_ALREADY) {
            getData(true);
        }
    }
}
