/*
 * Shows a paged list of notices of type 2 with pull-to-refresh and load-more. Refresh and
 * load-more actions go through getData(boolean), which posts getMorePro onto mHandler. getMorePro
 * sends the current page number and captures it for its failure path. Replies come back as message
 * 1 (list data) and message 2 (stop the spinner, and on failure step back the page). The page
 * counter and the isRefresh flag are shared across these steps: refresh sets page to 1 and
 * replaces the list, and load-more appends to it.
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

import com.renvovex.com.renvovex.adapter.MoreTaskAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.MoreTaskBean;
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
 * 临时任务详情
 */
public class MoreTaskActivity extends AZhuBaseActivity {
    private View notch_view;
    private RelativeLayout rl_back;
    private TextView tv_title;
    private RefreshRecyclerView recycler_view;
    private MoreTaskAdapter adapter;
    private HashMap<String,String> hashMap = new HashMap<>();
    private LinearLayout ll_nodatas;
    private Handler mHandler;
    //页码
    private int page = 1;
    /**
     * Set by getData(boolean) and onActivityResult and read by message 1. When true, message 1
     * replaces the list instead of appending, then resets the flag to false.
     */
    private boolean isRefresh;
    /**
     * Holds every page loaded so far. The adapter is cleared and refilled from it on each
     * successful reply.
     */
    private List<MoreTaskBean.MoreTask> moreTaskList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_moretask);
        notch_view = findViewById(R.id.notch_view);
        if(hasNotchScreen(MoreTaskActivity.this)){
            notch_view.setVisibility(View.VISIBLE);
        }else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // what 1 carries a JSON body. what 2 ends refresh, and a non-zero arg1 gives the page that
        // failed.
        mHandler =  new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1: //获取临时任务
                        MoreTaskBean moreTaskBean = GsonUtils.jsonToBean((String) msg.obj, MoreTaskBean.class);
                        if (moreTaskBean != null) {
                            if (moreTaskBean.code == 1) {
                                // On refresh the earlier pages are dropped and the view scrolls
                                // back to the top before the new page is added.
                                if (isRefresh)
                                {
                                    moreTaskList.clear();
                                    //滚动到顶部
                                    recycler_view.getRecyclerView().scrollToPosition(0);
                                }
                                // The size of this page alone, not the accumulated total, is
                                // passed to the list view.
                                recycler_view.setDataSize(moreTaskBean.data.size());
                                moreTaskList.addAll(moreTaskBean.data);
                                // The empty view appears only when nothing has accumulated.
                                // Checking for GONE keeps an already visible empty view from being
                                // set again.
                                if (moreTaskList != null && moreTaskList.size() <= 0 && ll_nodatas.getVisibility() == View.GONE) {
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                    recycler_view.setVisibility(View.GONE);
                                } else if (moreTaskList.size() > 0) {
                                    ll_nodatas.setVisibility(View.GONE);
                                    recycler_view.setVisibility(View.VISIBLE);
                                }
                                // The adapter is rebuilt from the whole accumulated list rather
                                // than given only the new page.
                                adapter.clear();
                                adapter.addAll(moreTaskList);
                                isRefresh = false;
                            }
                            else if (moreTaskBean.code == 7)
                            {
                                // Code 7 means the server has no more items; the current page
                                // number is passed to showNoMore.
                                recycler_view.showNoMore(page);
                            }else {
                                DialogUtil.getInstance().makeCodeToast(MoreTaskActivity.this, moreTaskBean.code);
                            }
                        }
                        break;
                    case 2://完成刷新
                        // Example: a load-more for page 3 fails while page is still 3, so page
                        // returns to 2 and the next load-more asks for 3 again. A success message
                        // has arg1 0, so it never rolls back.
                        if (msg.arg1 > 1 && page == msg.arg1) page = msg.arg1 - 1;
                        if (recycler_view.getSwipeRefresh()) recycler_view.dismissSwipeRefresh();
                        break;
                }
            }
        };
        rl_back = findViewById(R.id.rl_back);
        tv_title = findViewById(R.id.tv_title);
        adapter = new MoreTaskAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recycler_view = findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(linearLayoutManager);
        recycler_view.setAdapter(adapter);
        recycler_view.setRefreshAction(new Action() {
            @Override
            public void onAction() {
                // Pull-to-refresh always restarts at page 1.
                getData(true);
            }
        });
        recycler_view.setLoadMoreAction(new Action() {
            @Override
            public void onAction() {
                // getData only posts the request to mHandler, so the page++ below normally runs
                // first and getMorePro sends the incremented page. Example: page 1 becomes 2, and
                // pageNo=2 is requested.
                getData(false);
                page++;
            }
        });
        ll_nodatas = findViewById(R.id.ll_nodatas);
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
    }

    @Override
    public void getData() {
        tv_title.setText("临时任务详情");
        // First load uses the initial page value 1 and notice type 2.
        getMorePro(2);
    }

    public void getData(final boolean isRefresh) {
        this.isRefresh = isRefresh;
        mHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                if (isRefresh)
                {
                    // Resetting page inside the posted Runnable puts it in place just before
                    // getMorePro reads it.
                    page = 1;
                    //刷新时请求数据需要调用的接口
                    getMorePro(2);
                }
                else
                {
                    //加载时请求数据需要调用的接口
                    getMorePro(2);
                }
            }
        });
    }

    /**
     * 按类型分页获取临时任务列表
     */
    public void getMorePro(int noticeType) {
        // The map is not cleared, but each call writes the same four keys, so every value is
        // replaced.
        hashMap.put("projId", AppContext.projId);
        hashMap.put("noticeType",""+noticeType);
        hashMap.put("pageNo", "" + page);
        // The page is captured now, so a failure rolls back the page that was actually requested
        // even if page has changed since.
        final int requestedPage = page;
        hashMap.put("pageSize", "10");
        AZHttpClient.getInstance().getAsyncHttp("projMain/getNoticeList", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On failure the spinner is stopped and a page advanced for load-more is stepped back.
                Message message = new Message();
                message.what = 2;
                message.arg1 = requestedPage;
                mHandler.sendMessage(message);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                } else {
                    // The data message is queued before the finish-refresh message, so the list
                    // updates before the spinner is dismissed. A cached reply posts neither.
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = response.body().string();
                    mHandler.sendMessage(msg);

                    // arg1 stays 0 here, so the page check in message 2 does not roll the page
                    // back after a success.
                    Message message = new Message();
                    message.what = 2;
                    mHandler.sendMessage(message);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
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
        // Result 6 for request code 0 reloads from page 1 as a refresh.
        switch (resultCode) {
            case 6:
                if (requestCode == 0) {
                    //重新加载列表刷新
                    page=1;
                    isRefresh=true;
                    getMorePro(2);
                    // This screen also reports 6 to its own caller, so that caller can reload in
                    // turn.
                    setResult(6);
                }
                break;
        }
    }
}
