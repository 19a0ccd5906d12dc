/*
 * Shows a paged, pull-to-refresh list of project notices of type 3 and a back button. The refresh
 * and load-more actions call getData(boolean), which posts initDatas to a main-looper Handler.
 * initDatas fills the shared request map with the current page and sends an async GET. The HTTP
 * callback hands the body to the Handler as message 1 and then sends message 2 to stop the
 * spinner. The Handler parses the body and either replaces or extends scheduleList, then rebuilds
 * the adapter from it. mHandler and recycler_view are created in initView, so getData and
 * initDatas depend on it having run first.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.SafetyMoreAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.InnerNoticeBean;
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
 * @类名: SafetyMoreActivity
 * @包名: com.renvovex.com.renvovex.ui
 * @描述: 安全文明管理
 */
public class SafetyMoreActivity extends AZhuBaseActivity {
    private RelativeLayout rl_back;
    private TextView tv_title;
    private RefreshRecyclerView recycler_view;
    private LinearLayout ll_nodatas;
    /**
     * Holds every item loaded so far across pages. It is cleared only when isRefresh is set and a
     * response with code 1 arrives, and it is never null.
     */
    private List<InnerNoticeBean.InnerNotice> scheduleList = new ArrayList<>();
    private SafetyMoreAdapter adapter;
    private Handler mHandler;
    /**
     * One-based page number sent as pageNo. A refresh resets it to 1 and load-more increments it.
     */
    private int page = 1;
    /**
     * Set by getData(boolean) and onActivityResult before a request goes out. The Handler reads it
     * to decide whether to drop old items, then clears it after a successful code 1 response.
     */
    private boolean isRefresh;
    /**
     * Reused for every request. Each initDatas call overwrites the same four keys, so nothing from
     * earlier requests is left in it.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    private View notch_view;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(Color.TRANSPARENT);
        setContentView(R.layout.activity_schedulemore);

        notch_view = findViewById(R.id.notch_view);

        // The spacer view is shown only on notch screens and is removed from layout otherwise.
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // Bound to the main looper so the HTTP callbacks, whatever thread they run on, reach the
        // list and views on the UI thread.
        mHandler = new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(@NonNull Message msg) {
                // A what of 1 carries the raw JSON string of a network response. A what of 2 only
                // ends the swipe-refresh spinner.
                switch (msg.what){
                    case 1:
                        InnerNoticeBean list = GsonUtils.jsonToBean((String) msg.obj, InnerNoticeBean.class);
                        // If parsing yields null, the list and views stay as they were.
                        if(list != null){
                            if(list.code == 1){
                                if(isRefresh){
                                    scheduleList.clear();
                                }
                                // Receives the size of this page alone, not the accumulated list.
                                recycler_view.setDataSize(list.data.size());
                                scheduleList.addAll(list.data);
                                // The empty state shows only when the list ends up empty and it is
                                // currently hidden. For example, a refresh that clears the list
                                // and then gets 0 items shows it.
                                if(scheduleList!=null && scheduleList.size() <= 0
                                        && ll_nodatas.getVisibility() == View.GONE){
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                    recycler_view.setVisibility(View.GONE);
                                } else if (scheduleList.size() > 0) {
                                    ll_nodatas.setVisibility(View.GONE);
                                    recycler_view.setVisibility(View.VISIBLE);
                                }
                                // The adapter is rebuilt from the whole accumulated list on every
                                // success, not just from the new page.
                                adapter.clear();
                                adapter.addAll(scheduleList);
                                isRefresh = false;
                            } else if (list.code == 7){
                                // Code 7 is treated as the end of the data. By this point page
                                // already holds the value the load-more action incremented to.
                                recycler_view.showNoMore(page);
                            } else {
                                DialogUtil.getInstance().makeCodeToast(SafetyMoreActivity.this,list.code);
                            }
                        }
                        break;
                    case 2:
                        if(recycler_view.getSwipeRefresh()){
                            recycler_view.dismissSwipeRefresh();
                        }
                        break;
                }
            }
        };

        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);

        adapter = new SafetyMoreAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler_view = (RefreshRecyclerView) findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(layoutManager);
        recycler_view.setAdapter(adapter);
        // A refresh passes true, which resets page to 1 and makes the next success replace the
        // list.
        recycler_view.setRefreshAction(new Action() {
            @Override
            public void onAction() {
                getData(true);
            }
        });
        recycler_view.setLoadMoreAction(new Action() {
            @Override
            public void onAction() {
                // getData only posts a Runnable, so when this action runs on the main thread the
                // increment below happens before initDatas reads page. With page at 1, the request
                // therefore goes out with pageNo 2.
                getData(false);
                page += 1;
            }
        });

        ll_nodatas = (LinearLayout) findViewById(R.id.ll_nodatas);
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);

        tv_title.setText("安全文明管理");
    }

    @Override
    public void getData() {
        // Loads with whatever page and isRefresh currently hold; at startup that is page 1.
        initDatas(3);
    }

    public void getData(final boolean isRefresh){
        // Stored before posting so the Handler sees the right mode when the response arrives.
        this.isRefresh = isRefresh;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Both branches send the same request; only a refresh resets page first.
                if(isRefresh){
                    page = 1;
                    initDatas(3);
                } else {
                    initDatas(3);
                }
            }
        });
    }

    /**
     * flag is sent as noticeType, and every caller here passes 3.
     */
    private void initDatas(int flag){
        hashMap.put("projId", AppContext.projId);
        hashMap.put("noticeType",String.valueOf(flag));
        hashMap.put("pageNo",page+"");
        hashMap.put("pageSize","10");
        // Captures the page this request asked for, so a failure undoes only its own increment.
        final int requestPage = page;
        AZHttpClient.getInstance().getAsyncHttp("projMain/getNoticeList", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // If load-more for page 3 fails while page is still 3, page goes back to 2
                        // so the next load-more retries 3. Page 1, or a page changed since by a
                        // refresh, is left alone.
                        if (requestPage > 1 && page == requestPage) {
                            page = requestPage - 1;
                        }
                    }
                });
                // Sent after a failure as well, so the spinner never stays stuck.
                Message message = new Message();
                message.what = 2;
                mHandler.sendMessage(message);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Responses served from cache do not update the list. Only network responses update
                // the list; every response stops the spinner.
                if(response.cacheResponse() != null){
                    // The body is not read here, so the response is closed explicitly.
                    response.close();
                    Message message = new Message();
                    message.what = 2;
                    mHandler.sendMessage(message);
                } else {
                    Message message = new Message();
                    message.what = 1;
                    // The body is read on the callback thread. Message 1 is queued before message
                    // 2, so the list updates before the spinner stops.
                    message.obj = response.body().string();
                    mHandler.sendMessage(message);

                    Message message2 = new Message();
                    message2.what = 2;
                    mHandler.sendMessage(message2);
                }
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
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 6 for request 0 reloads page 1, replacing the list. It then passes result 6 on to
        // this activity's own caller.
        if(requestCode == 0 && resultCode == 6){
            page=1;
            isRefresh = true;
            initDatas(3);
            setResult(6);
        }
    }
}
