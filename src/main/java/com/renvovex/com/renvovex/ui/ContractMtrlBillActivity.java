/*
 * Shows a paged list of material lines for one contract, with pull-to-refresh and load-more.
 * Requests go through AZHttpClient with an OkHttp callback that runs off the main thread. That
 * callback only posts messages to mHandler, which runs on the main looper and does all parsing and
 * view updates. Message 1 carries the response body and merges the page into conBillList; message
 * 2 ends the refresh spinner and the loading dialog. The page and isRefresh fields are shared
 * between the actions that start a request and the handler that consumes its reply.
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

import com.renvovex.com.renvovex.adapter.ConMtrlBillAdapter;
import com.renvovex.com.renvovex.bean.ConBillBean;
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
 * 材料合同总价核算清单
 */
public class ContractMtrlBillActivity extends AZhuBaseActivity {

    private View notch_view;
    private LinearLayout ll_nodatas;
    private RelativeLayout rl_back;
    private RefreshRecyclerView recycler_view;
    private TextView tv_title;
    private TextView tv_botaz;
    private ConMtrlBillAdapter adapter;
    /**
     * Created in initView on the main looper; initDatas and its callbacks use it, so initView must
     * run before any request.
     */
    private Handler mHandler;
    /**
     * Set by getData(boolean) before a request and read when the reply arrives, so the handler
     * knows whether to drop earlier pages; it is reset to false after a successful page.
     */
    private boolean isRefresh = false;
    /**
     * 1-based page number sent as "pageNo"; a refresh resets it to 1 and load-more raises it.
     */
    private int page = 1;
    private String cntrId = "";
    /**
     * One map is reused for every request, and each call overwrites the same three keys.
     */
    private HashMap<String, String> hashMap = new HashMap<>();

    private List<ConBillBean.ConBill.CoBill> conBillList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_contractmtrlbill);
        notch_view = findViewById(R.id.notch_view);
        // The spacer view is shown only on notched screens.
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
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1:
                        // Message 1 carries the raw body as a String; a null parse result is
                        // skipped without any view change.
                        ConBillBean conBillBean = GsonUtils.jsonToBean((String) msg.obj, ConBillBean.class);
                        if (conBillBean != null) {
                            if (conBillBean.code == 1) {
                                // On refresh the old rows are dropped before the new page is
                                // appended, so refreshing after loading pages 1 to 3 leaves only
                                // the new page 1.
                                if (isRefresh) {
                                    conBillList.clear();
                                }

                                // Tells the list view how many rows this page held.
                                recycler_view.setDataSize(conBillBean.data.data.size());
                                // A page with zero rows shows the empty view even when earlier
                                // pages had rows.
                                if (conBillBean.data.data.size() <= 0) {
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                    recycler_view.setVisibility(View.INVISIBLE);
                                } else {
                                    ll_nodatas.setVisibility(View.GONE);
                                    recycler_view.setVisibility(View.VISIBLE);
                                }

                                conBillList.addAll(conBillBean.data.data);
                                // The adapter is refilled with the whole accumulated list, not
                                // just the new page.
                                adapter.clear();
                                adapter.addAll(conBillList);
                                recycler_view.dismissSwipeRefresh();
                                isRefresh = false;

                            } else if (conBillBean.code == 7) {
                                // For code 7, the first page means there is nothing to show; a
                                // later page shows the no-more footer for that page.
                                if (page == 1) {
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                    recycler_view.setVisibility(View.INVISIBLE);
                                } else {
                                    recycler_view.showNoMore(page);
                                }
                            } else {
                                DialogUtil.getInstance().makeCodeToast(ContractMtrlBillActivity.this, conBillBean.code);
                            }
                        }

                        break;
                    case 2:
                        // Message 2 follows every non-cached reply and every failure, so the
                        // spinner and the dialog close in both cases.
                        if (recycler_view.getSwipeRefresh()) {
                            recycler_view.dismissSwipeRefresh();
                        }
                        dismissLoadingDialog();
                        break;
                    default:
                        break;
                }
            }
        };

        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_botaz = (TextView) findViewById(R.id.tv_botaz);

        tv_title.setText("材料合同总价核算清单");
        tv_botaz.setText("暂无数据");
        ll_nodatas = findViewById(R.id.ll_nodatas);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler_view = (RefreshRecyclerView) findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(layoutManager);
        adapter = new ConMtrlBillAdapter(ContractMtrlBillActivity.this);
        recycler_view.setAdapter(adapter);

        // 下拉刷新事件
        recycler_view.setRefreshAction(new Action() {
            @Override
            public void onAction() {
                // Refresh passes true, which resets page to 1 before the request is built.
                getData(true);
            }
        });

        // 加载更多事件
        recycler_view.setLoadMoreAction(new Action() {
            @Override
            public void onAction() {
                // getData(false) only posts the fetch to mHandler. When this action runs on the
                // main thread, page++ below happens before the posted task builds the request, so
                // from page 1 the request asks for pageNo 2.
                getData(false);
                page++;
            }
        });
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(ContractMtrlBillActivity.this);
    }

    @Override
    public void getData() {
        // Reads the contract id from the intent and loads the current page, which is 1 unless page
        // has already changed.
        Intent intent = getIntent();
        cntrId = intent.getStringExtra("cntrId");

        initDatas(cntrId);
    }


    public void getData(final boolean isRefresh1) {
        // Stored before posting so the handler still knows the request kind when the reply
        // arrives.
        this.isRefresh = isRefresh1;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Both branches call initDatas; only a refresh resets page first.
                if (isRefresh1) {
                    page = 1;
                    initDatas(cntrId);
                } else {
                    initDatas(cntrId);
                }
            }
        });

    }


    private void initDatas(String clsId) {
        hashMap.put("cntrId", clsId);
        hashMap.put("pageNo", String.valueOf(page));
        // Fixed page size of 10 rows.
        hashMap.put("pageSize", "10");
        AZHttpClient.getInstance().getAsyncHttp("contract/getCntrMtrlList",
                hashMap,
                new Callback() {

                    @Override
                    public void onFailure(Call call, IOException e) {
                        Message msg = Message.obtain();
                        msg.what = 2;
                        mHandler.sendMessage(msg);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // Replies served from the HTTP cache are ignored and post no messages.
                        if (response.cacheResponse() != null) {
                            return;
                        }
                        Message msg = Message.obtain();
                        msg.what = 1;
                        // The body is read here on the callback thread, since string() consumes
                        // the stream; only the resulting text goes to the main thread.
                        msg.obj = response.body().string();
                        mHandler.sendMessage(msg);
                        // Sent after message 1, so the handler processes the page before closing
                        // the spinner and dialog.
                        Message msg2 = Message.obtain();
                        msg2.what = 2;
                        mHandler.sendMessage(msg2);
                    }
                });
    }


    @Override
    public void onClick(View view) {
        // The base class handles the click first; only the back view finishes the screen.
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.rl_back) {
            finish();
        }
    }


}
