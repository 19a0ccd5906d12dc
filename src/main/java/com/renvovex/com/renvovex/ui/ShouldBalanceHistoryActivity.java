/*
 * Shows a paged payment history for one payable id taken from the intent. getData() loads page 1
 * at once; pull-to-refresh resets page to 1 and marks the next result to replace the list, while
 * load-more asks for the following page. Each request's callback hands the body to a main-looper
 * handler as message 1, then sends message 2 to end the swipe refresh. Message 1 is parsed, merged
 * into the accumulated rows, and the whole list is pushed back into the adapter. A failed request
 * steps page back, so the same page is asked for again.
 */
package com.renvovex.com.renvovex.ui;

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

import com.renvovex.com.renvovex.adapter.ShouldBalHisAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.ShouldBalHisBean;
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
import okhttp3.Response;

/**
 * 支付历史记录
 */
public class ShouldBalanceHistoryActivity extends AZhuBaseActivity {


    private RefreshRecyclerView recycler_view;
    private LinearLayout ll_nodatas;
    private TextView tv_botaz;
    private View notch_view;

    /**
     * Set by getData(boolean) before the request and read when its response arrives: true makes a
     * successful response replace the rows instead of appending. It is reset after each code 1
     * response.
     */
    private boolean isRefresh;
    /**
     * 1-based page sent as pageNo, ten rows per page; a refresh sets it to 1, load-more raises it
     * by one, and a failed request lowers it again, never below 1.
     */
    private int page=1;
    private HashMap<String, String> hashMap = new HashMap<String, String>();
    /**
     * Runs on the main looper, so response parsing, page rollback after failures and view updates
     * happen on the main thread; what 1 carries the response JSON and what 2 ends the swipe
     * refresh.
     */
    private Handler mHandler;
    private int payableId;
    /**
     * Rows of every page loaded since the last refresh; on each code 1 response the adapter is
     * cleared and refilled from it.
     */
    private List<ShouldBalHisBean.ShouldBalHis> dataSelfSource = new ArrayList<>();
    private RelativeLayout rl_back;
    private TextView tv_title;
    private ShouldBalHisAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_shouldbalhistory);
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
                        ShouldBalHisBean cntrRecordBean = GsonUtils.jsonToBean((String) msg.obj,ShouldBalHisBean.class);
                        if (cntrRecordBean != null) {
                            if (cntrRecordBean.code  == 1) {
                                // A refresh drops the old pages only once new data has arrived, so
                                // a failed refresh keeps the old list on screen.
                                if (isRefresh) dataSelfSource.clear();
                                recycler_view.setDataSize(cntrRecordBean.data.size());
                                dataSelfSource.addAll(cntrRecordBean.data);
                                // Example: a first page with no rows leaves the list empty, so the
                                // empty view replaces the list if it is not already showing.
                                if (dataSelfSource != null && dataSelfSource.size() <= 0 && ll_nodatas.getVisibility() == View.GONE) {
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                    recycler_view.setVisibility(View.GONE);
                                }  else {
                                    ll_nodatas.setVisibility(View.GONE);
                                    recycler_view.setVisibility(View.VISIBLE);
                                }
                                adapter.clear();
                                adapter.addAll(dataSelfSource);
                                isRefresh = false;
                            } else if (cntrRecordBean.code  == 7) {//服务器返回的数据为空
                                // Code 7 on page 1 means there is no history at all, so the empty
                                // view is shown; on a later page it only tells the list that
                                // nothing more follows.
                                if (page == 1 && ll_nodatas.getVisibility() == View.GONE) {
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                    recycler_view.setVisibility(View.INVISIBLE);
                                } else {
                                    recycler_view.showNoMore(page);
                                }
                            } else {//其他错误提示
                                DialogUtil.getInstance().makeToast(ShouldBalanceHistoryActivity.this, cntrRecordBean.desc);
                            }
                        }
                        break;
                    case 2:
                        if (recycler_view.getSwipeRefresh()) recycler_view.dismissSwipeRefresh();
                        break;
                }
            }

        };

        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_botaz = (TextView) findViewById(R.id.tv_botaz);
        tv_botaz.setText("暂无支付历史");

        adapter = new ShouldBalHisAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recycler_view = (RefreshRecyclerView) findViewById(R.id.recycler_view);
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
                // When this runs on the main thread, getData(false) only posts the request, so the
                // runnable reads page after the increment below: starting at page 1, the first
                // load-more asks for page 2.
                getData(false);
                page ++;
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
        payableId = getIntent().getIntExtra("payableId",0);
        tv_title.setText("支付历史");
        // The first load uses page 1 with isRefresh false, appending to the still empty list.
        initDatas();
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
        AppContext.lastTime = "";
        // The same map is reused, so each call overwrites all three keys before sending.
        hashMap.put("payableId",payableId+"");
        hashMap.put("pageNo",page + "");
        hashMap.put("pageSize", "10");
        AZHttpClient.getInstance().getAsyncHttp("inAndOut/getPayHistory2",hashMap, new okhttp3.Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                // The rollback is posted to the main looper, where the handler also runs. Example:
                // a failed load-more of page 3 returns page to 2, so the next load-more asks for 3
                // again.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (page > 1) page--;
                    }
                });
                Message m = Message.obtain();
                m.what = 2;
                mHandler.sendMessage(m);
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A cached response carries its body like a network one, so it is handled the
                // same way below.
                if (response.cacheResponse() != null) {
                    // 读取缓存
                }
                // The body is read to a String here, before the handler runs, and message 2 is
                // sent after message 1, so the list updates before the swipe refresh is dismissed.
                Message m = Message.obtain();
                m.what = 1;
                m.obj = response.body().string();
                mHandler.sendMessage(m);

                Message m2 = Message.obtain();
                m2.what = 2;
                mHandler.sendMessage(m2);
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }
}
