/*
 * Lists the settlement bill rows of one contract page by page, with pull-to-refresh and load-more.
 * getData reads cntrId from the intent and requests the current page. The refresh action resets
 * page to 1, and the load-more action raises it before asking again. Every request goes through
 * initDatas, whose callback queues message 1 with the body and then message 2. mHandler first
 * merges the page into conBillList and refills the adapter, then stops the refresh spinner and the
 * loading dialog. The page, isRefresh and hashMap fields are shared by every request.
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

import com.renvovex.com.renvovex.adapter.ConBalanceBillAdapter;
import com.renvovex.com.renvovex.bean.ConBalanceBillBean;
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
 * 结算合同总价核算清单
 */
public class ContractBalanceBillActivity extends AZhuBaseActivity {
    private View notch_view;
    private RefreshRecyclerView recycler_view;
    private LinearLayout ll_nodatas;
    private RelativeLayout rl_back;
    private TextView tv_title, tv_botaz;
    private Handler mHandler;
    private ConBalanceBillAdapter adapter;
    /**
     * This is set by getData(boolean) before a request and cleared after a code-1 reply. While it
     * is true, the next code-1 reply replaces the rows instead of appending them.
     */
    private boolean isRefresh = false;
    /**
     * Starts at 1, goes up on load-more and is reset to 1 on refresh. It is sent as pageNo and read
     * again when the server answers code 7.
     */
    private int page = 1;
    private String cntrId = "";
    /**
     * The map is reused for every request, and the same three keys are overwritten each time.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    /**
     * This holds all rows loaded so far across pages, and the adapter is refilled from it after
     * each page.
     */
    private List<ConBalanceBillBean.ConBalanceBill> conBillList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_contractbalancebill);
        notch_view = findViewById(R.id.notch_view);
        if(hasNotchScreen(this)){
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
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1:
                        ConBalanceBillBean bean = GsonUtils.jsonToBean((String) msg.obj, ConBalanceBillBean.class);
                        if (bean != null) {
                            if (bean.code == 1) {
                                // The list is cleared before merging, so a refresh that starts
                                // again at page 1 does not add the same rows twice.
                                if(isRefresh){
                                    conBillList.clear();
                                }
                                // The row count of this reply is passed to the list view before
                                // any view state changes.
                                recycler_view.setDataSize(bean.data.size());
                                // Any code-1 reply with zero rows shows the empty view and hides
                                // the list.
                                if(bean.data.size() <= 0){
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                    recycler_view.setVisibility(View.INVISIBLE);
                                } else {
                                    ll_nodatas.setVisibility(View.GONE);
                                    recycler_view.setVisibility(View.VISIBLE);
                                }
                                conBillList.addAll(bean.data);
                                // The adapter is emptied and refilled with the whole list. After
                                // page 1 with 10 rows and page 2 with 4, it holds 14.
                                adapter.clear();
                                adapter.addAll(conBillList);
                                recycler_view.dismissSwipeRefresh();
                                isRefresh = false;
                            } else if(bean.code == 7){
                                if(page == 1){
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                    recycler_view.setVisibility(View.INVISIBLE);
                                } else {
                                    recycler_view.showNoMore(page);
                                }
                            } else {
                                DialogUtil.getInstance().makeCodeToast(ContractBalanceBillActivity.this, bean.code);
                            }
                        }
                        break;
                    case 2:
                        // Message 2 is sent after every reply and on failure, so the spinner and
                        // the dialog stop even when the list did not change.
                        if(recycler_view.getSwipeRefresh()) recycler_view.dismissSwipeRefresh();
                        dismissLoadingDialog();
                        break;
                }
            }
        };

        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = findViewById(R.id.tv_title);
        tv_botaz = findViewById(R.id.tv_botaz);
        tv_title.setText("结算合同总价核算清单");

        tv_botaz.setText("暂无数据");
        ll_nodatas = (LinearLayout) findViewById(R.id.ll_nodatas);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler_view = (RefreshRecyclerView) findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(layoutManager);
        adapter = new ConBalanceBillAdapter(this);
        recycler_view.setAdapter(adapter);
        // Refresh and load-more both route through getData(boolean). Load-more raises page first,
        // so its request asks for the next page.
        recycler_view.setRefreshAction(new Action() {
            @Override
            public void onAction() {
                getData(true);
            }
        });
        recycler_view.setLoadMoreAction(new Action() {
            @Override
            public void onAction() {
                page++;
                getData(false);
            }
        });
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
    }

    @Override
    public void getData() {
        // This is null if the extra is missing, and it then goes into the query as is.
        cntrId = getIntent().getStringExtra("cntrId");
        initDatas(cntrId);
    }

    public void getData(boolean isRefresh){
        this.isRefresh = isRefresh;
        // The request is posted to the main looper rather than run at once, so resetting page and
        // sending the request happen after the current event finishes.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Both branches call initDatas; the only difference is that a refresh sets page
                // back to 1 first.
                if(isRefresh){
                    page = 1;
                    initDatas(cntrId);
                } else {
                    initDatas(cntrId);
                }
            }
        });
    }

    private void initDatas(String cntrId){
        // pageNo is read from page at call time, so page must already hold the page being
        // requested.
        hashMap.put("cntrId",cntrId);
        hashMap.put("pageNo",String.valueOf(page));
        // Each page asks for at most ten rows.
        hashMap.put("pageSize","10");
        AZHttpClient.getInstance().getAsyncHttp("contract/getSettleCntrSettleList2",
                hashMap , new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Message msg = Message.obtain();
                        msg.what = 2;
                        mHandler.sendMessage(msg);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // A reply served from the cache is ignored, so neither message is sent for
                        // it.
                        if (response.cacheResponse() != null) {
                            return;
                        }
                        Message msg = Message.obtain();
                        msg.what = 1;
                        msg.obj = response.body().string();
                        mHandler.sendMessage(msg);

                        // Message 2 is queued after message 1 on the same looper, so the list is
                        // updated before the spinner and dialog are dismissed.
                        Message msg2 = Message.obtain();
                        msg2.what = 2;
                        mHandler.sendMessage(msg2);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }
}
