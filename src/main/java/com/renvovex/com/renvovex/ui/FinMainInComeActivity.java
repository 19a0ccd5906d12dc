/*
 * Shows a paged list of a project's finance history, with the title and help texts picked by the
 * fintype extra. initDatas sends each request using the shared page counter. The OkHttp callbacks
 * pass their results to a Handler on the main looper: what 1 carries the response body, and what 2
 * ends the swipe spinner and, after a failure, can step the page counter back. Pull-to-refresh
 * resets page to 1 and replaces the rows, while load-more appends the next page. Request code 0
 * with result 2 from a child screen reloads from page 1 and passes result 2 on to this screen's
 * caller.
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

import com.renvovex.com.renvovex.adapter.FinancdUpdateAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.FinanceUpdateBean;
import com.renvovex.com.renvovex.refreshrecyclerview.Action;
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
 * 收入界面(实收款--应收款--总产值)
 * */
public class FinMainInComeActivity extends AZhuBaseActivity {
    private RelativeLayout rl_back;
    private TextView tv_title,tv_rttitle,tv_botaz,tv_total;
    private RefreshRecyclerView recycler_view;
    private LinearLayout ll_nodatas,ll_title;//无数据展示图片及文字,项目类别
    private View notch_view;
    private FinancdUpdateAdapter adapter;
    /**
     * page is the 1-based page the next request sends as pageNo; fintype comes from the intent and
     * is sent as typeId.
     */
    private int page = 1,fintype;//第几页数据
    /**
     * Reused for every list request; each initDatas call overwrites the same four keys.
     */
    private HashMap<String,String> hashMap = new HashMap<>();
    /**
     * Rows from every page loaded so far; after each successful response the adapter is refilled
     * from this list.
     */
    private List<FinanceUpdateBean.FinanceUpdate.FinanceOutputHistory> financeUpdatesList = new ArrayList<>();
    /**
     * Set by getData(boolean) and onActivityResult; when true, a successful response replaces the
     * rows instead of appending them. Nothing clears it after the response, so it holds until the
     * next load-more sets it false.
     */
    private boolean isRefresh;
    private Handler mHandler;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_finmainincome);
        //刘海屏（适配 小米 华为 oppo vivo等等）
        notch_view = findViewById(R.id.notch_view);
        if (hasNotchScreen(this)){
            notch_view.setVisibility(View.VISIBLE);
        }else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // Bound to the main looper so view updates posted from the OkHttp callback threads run on
        // the UI thread; getData(boolean) and initDatas both depend on it existing.
        mHandler = new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what){
                    case 1:
                        FinanceUpdateBean mfi = GsonUtils.jsonToBean((String)msg.obj,FinanceUpdateBean.class);
                        if (mfi!=null){
                            if (mfi.code == 1){
                                // On refresh the old rows are dropped first, so page 1 replaces
                                // them rather than being added after them.
                                if (isRefresh){
                                    financeUpdatesList.clear();
                                }
                                // Passes the size of this page alone, not of the whole accumulated
                                // list.
                                recycler_view.setDataSize(mfi.data.financeOutputHistory.size());
                                financeUpdatesList.addAll(mfi.data.financeOutputHistory);
                                // Visibility follows the accumulated list, so an empty later page
                                // still leaves earlier rows shown.
                                if (financeUpdatesList!=null && financeUpdatesList.size()>0){
                                    ll_nodatas.setVisibility(View.GONE);
                                    recycler_view.setVisibility(View.VISIBLE);
                                    ll_title.setVisibility(View.VISIBLE);
                                }else {
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                    recycler_view.setVisibility(View.GONE);
                                    ll_title.setVisibility(View.GONE);
                                }
                                // The adapter is emptied and refilled with the whole list each
                                // time, not just given the new page.
                                adapter.clear();
                                adapter.addAll(financeUpdatesList);
                            }else {
                                // Code 7 is handled as end of data: on page 1 the screen switches
                                // to its empty state, and in every case the view is told which
                                // page had nothing.
                                if (mfi.code == 7){
                                    if (page == 1) {
                                        financeUpdatesList.clear();
                                        adapter.clear();
                                        ll_nodatas.setVisibility(View.VISIBLE);
                                        recycler_view.setVisibility(View.GONE);
                                        ll_title.setVisibility(View.GONE);
                                    }
                                    recycler_view.showNoMore(page);
                                }else {
                                    // Any other code becomes a toast chosen by DialogUtil from the
                                    // code.
                                    DialogUtil.getInstance().makeCodeToast(FinMainInComeActivity.this,mfi.code);
                                }

                            }
                        }

                        break;
                    case 2:
                        // Failure messages carry the requested page in arg1. If a later page
                        // failed while it is still current, page steps back so the next load-more
                        // asks for it again: reqPage 3 with page 3 leaves page 2. Success messages
                        // leave arg1 at 0, so for them only the spinner is dismissed.
                        if (msg.arg1 > 1 && msg.arg1 == page){
                            page--;
                        }
                        if (recycler_view.getSwipeRefresh()){
                            recycler_view.dismissSwipeRefresh();
                        }

                        break;
                }
            }
        };
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_rttitle = (TextView) findViewById(R.id.tv_rttitle);
        tv_botaz = (TextView) findViewById(R.id.tv_botaz);
        // Defaults to 0 when the extra is missing; 0 matches no title case but is still sent as
        // typeId.
        fintype = getIntent().getIntExtra("fintype",0);
        adapter = new FinancdUpdateAdapter(this,fintype);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        recycler_view = (RefreshRecyclerView) findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(mLinearLayoutManager);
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
                // getData(false) only posts initDatas to mHandler; when this action runs on the
                // main thread, this increment happens first, so the request asks for the next
                // page.
                page++;
            }
        });
        ll_nodatas = (LinearLayout) findViewById(R.id.ll_nodatas);
        ll_title = (LinearLayout) findViewById(R.id.ll_title);
        tv_total = (TextView) findViewById(R.id.tv_total);

    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
    }

    @Override
    public void getData() {
        // Only the texts depend on fintype here; the request sends fintype as typeId separately.
        switch (fintype){
            case 1:
                tv_title.setText("总产值");
                tv_rttitle.setText("本期产值(元)");
                tv_botaz.setText("登记某一阶段内完成的工程总价值\n管理中心“项目总款”逐次登记自动合计");
                break;
            case 2:
                tv_title.setText("应收账款");
                tv_rttitle.setText("本期应收(元)");
                tv_botaz.setText("记录已确认的应该收到却未支付的款项\n管理中心“项目总款”逐笔登记自动合计");
                break;
            case 3:
                tv_title.setText("实收账款");
                tv_rttitle.setText("本期实收(元)");
                tv_botaz.setText("用于记录实际收到的每笔工程款\n管理中心“项目总款”逐笔登记自动合计");
                break;
            default:break;
        }
        //项目数据获取
        initDatas();
    }
    public void getData(final boolean isRefresh){
        // Stored before posting so the response handler knows whether to replace or append.
        this.isRefresh = isRefresh;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if(isRefresh){
                    page = 1;
                    initDatas();
                }else{
                    initDatas();
                }
            }
        });
    }
    private void initDatas(){
        // projId is read from AppContext at request time, so each request uses whatever value it
        // holds then.
        hashMap.put("projId", AppContext.projId);
        hashMap.put("typeId",String.valueOf(fintype));
        hashMap.put("pageNo",""+page);
        hashMap.put("pageSize", "10");
        // Captured so a failure reports the page this request asked for, even if page changes
        // before the callback.
        final int reqPage = page;
        AZHttpClient.getAsyncHttp("inAndOut/getOutputList", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message msg = Message.obtain();
                msg.what = 2;
                msg.arg1 = reqPage;
                mHandler.sendMessage(msg);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A response with a cached part posts nothing, so neither the list nor the spinner
                // changes.
                if (null != response.cacheResponse()) {
                } else {
                    Message msg = Message.obtain();
                    msg.what = 1;
                    // The body is read on the OkHttp callback thread, and only the resulting
                    // string is handed to the handler.
                    msg.obj = response.body().string();
                    mHandler.sendMessage(msg);
                    // Sent after the data message, so the spinner is dismissed once the rows are
                    // in; its arg1 stays 0.
                    Message msg2 = Message.obtain();
                    msg2.what = 2;
                    mHandler.sendMessage(msg2);
                }
            }
        });
    }
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.rl_back:
                FinMainInComeActivity.this.finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 with result 2 reloads from page 1 as a refresh and returns result 2 to
        // this screen's caller.
        if (requestCode == 0 && resultCode == 2){
            isRefresh = true;
            page = 1;
            initDatas();
            setResult(2);
        }

    }
}
