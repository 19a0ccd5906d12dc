/*
 * Shows a paged list of pending entries for one material plan and project, loaded from
 * "waitToSubmit/getMtrlCost" with ids taken from the launching intent. initView builds a
 * main-thread handler and the list, and getData() sets the title and requests the current page.
 * Network callbacks send message 1 with the JSON body and then message 2 to stop the refresh
 * spinner. The handler either replaces or extends waitForSubPlanList, depending on isRefresh, and
 * then refills the adapter from it. When a child screen returns result 6 for request 1, the list
 * reloads from page 1 and result 6 is passed on to this screen's caller.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.WaitForSubPlanAdapter;
import com.renvovex.com.renvovex.bean.WaitForSubPlanBean;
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
 * 待提交材料费用计划单
 */

public class WaitForSubPlanActivity extends AZhuBaseActivity {

    private TextView tv_title,tv_botaz;
    private RelativeLayout rl_back;
    private RefreshRecyclerView recycler_view;
    private WaitForSubPlanAdapter mAdapter;
    private LinearLayout ll_nodatas;
    private Handler mHandler;
    /**
     * One-based page sent as pageNo; load-more increments it, refresh resets it to 1, and a failed
     * load-more rolls it back.
     */
    private int page=1;
    /**
     * Reused for every request; the same four keys are overwritten each time.
     */
    private HashMap<String, String> hashMap=new HashMap<>();
    /**
     * When true, the next code-1 response clears the accumulated list before appending; the
     * handler resets it to false afterwards.
     */
    private boolean isRefresh;
    private int mtrlPlanId,projId;
    private String mtrlPlanName;
    /**
     * Set once a child screen reports a successful submit, so that back navigation returns result
     * 6.
     */
    private boolean isCommit=false;
    /**
     * Holds every page loaded so far; the adapter is cleared and refilled from this list after
     * each successful page.
     */
    private List<WaitForSubPlanBean.WaitForSubPlan> waitForSubPlanList=new ArrayList<>();

    private View notch_view;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0x00);
        setContentView(R.layout.activity_waitforsubplan);
        notch_view=findViewById(R.id.notch_view);
        if(hasNotchScreen(this)){
            notch_view.setVisibility(View.VISIBLE);
        }else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // Bound to the main looper so the network callbacks can hand results to the UI thread,
        // where views may be changed.
        mHandler=new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what){
                    // Message 1 carries the raw JSON. Code 1 is a page of rows, code 7 means no
                    // rows, and any other code shows a toast for that code. An unparseable body is
                    // ignored.
                    case 1:
                        String result= (String) msg.obj;
                        WaitForSubPlanBean waitForSubPlanBean= GsonUtils.jsonToBean(result, WaitForSubPlanBean.class);
                        if(waitForSubPlanBean!=null){
                            if(waitForSubPlanBean.code==1){
                                if(isRefresh){
                                    waitForSubPlanList.clear();
                                }
                                // Passes only the size of the page just fetched, not the
                                // accumulated total.
                                recycler_view.setDataSize(waitForSubPlanBean.data.size());
                                waitForSubPlanList.addAll(waitForSubPlanBean.data);
                                // An empty list after merging shows the empty view and clears
                                // isResult, so a later non-empty load will not report result 6 by
                                // itself.
                                if(waitForSubPlanList!=null&&waitForSubPlanList.size()<=0){
                                    isResult=false;
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                    recycler_view.setVisibility(View.GONE);
                                }else{
                                    // isResult means this load followed a successful submit, so
                                    // the caller is told the list changed while this screen stays
                                    // open.
                                    if(isResult) {
                                        setResult(6);
                                    }
                                    ll_nodatas.setVisibility(View.GONE);
                                    recycler_view.setVisibility(View.VISIBLE);
                                }
                                // Example: page 2 brings 10 rows on top of 10 already held, so the
                                // adapter is refilled with all 20.
                                mAdapter.clear();
                                mAdapter.addAll(waitForSubPlanList);
                                recycler_view.dismissSwipeRefresh();
                                isRefresh=false;
                            }else if(waitForSubPlanBean.code==7){
                                if(page>1) {
                                    recycler_view.showNoMore(page);
                                }else{
                                    if(isResult) {
                                        setResult(6);
                                        finish();
                                    }
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                    recycler_view.setVisibility(View.INVISIBLE);
                                }
                            }else {
                                DialogUtil.getInstance().makeCodeToast(WaitForSubPlanActivity.this,waitForSubPlanBean.code);
                            }

                        }
                        break;
                    // Sent after both failure and response; it dismisses the spinner only if it is
                    // still showing.
                    case 2:
                        if(recycler_view.getSwipeRefresh()){
                            recycler_view.dismissSwipeRefresh();
                        }
                        break;
                }
            }
        };
        rl_back= (RelativeLayout) findViewById(R.id.rl_back);
        tv_title= (TextView) findViewById(R.id.tv_title);
        // Both ids default to 0 when absent and are used for both the adapter and every request.
        mtrlPlanId=getIntent().getIntExtra("mtrlPlanId",0);
        projId=getIntent().getIntExtra("projId",0);
        mAdapter=new WaitForSubPlanAdapter(this,mtrlPlanId,projId);
        recycler_view= (RefreshRecyclerView) findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(layoutManager);
        recycler_view.setAdapter(mAdapter);
        recycler_view.setRefreshAction(new Action() {
            @Override
            public void onAction() {
                // Refresh restarts at page 1 and replaces the whole list.
                page=1;
                getData(true);
            }
        });
        recycler_view.setLoadMoreAction(new Action() {
            @Override
            public void onAction() {
                // The page is advanced before the request; the failure callback undoes this.
                page=page+1;
                getData(false);
            }
        });
        ll_nodatas= (LinearLayout) findViewById(R.id.ll_nodatas);
        tv_botaz= (TextView) findViewById(R.id.tv_botaz);
        tv_botaz.setText("暂无数据");
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
    }

    @Override
    public void getData() {
        mtrlPlanName=getIntent().getStringExtra("mtrlPlanName");
        if(!TextUtils.isEmpty(mtrlPlanName)){
            tv_title.setText(mtrlPlanName);
        }
        initDatas(projId);
    }

    /**
     * Stores the flag, then posts the request to the main queue. Both branches call initDatas; the
     * refresh branch also resets the page.
     */
    public void getData(final boolean isRefresh){
        this.isRefresh=isRefresh;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if(isRefresh){
                    page=1;
                    initDatas(projId);
                }else{
                    initDatas(projId);
                }
            }
        });
    }

    /**
     * Builds the query from the current page and sends it. requestPage records which page this
     * call asked for, so the failure path can tell whether the page has moved since.
     */
    private void initDatas(int projId) {
        hashMap.put("projId",String.valueOf(projId));
        hashMap.put("mtrlPlanId",String.valueOf(mtrlPlanId));
        hashMap.put("pageNo",String.valueOf(page));
        hashMap.put("pageSize", "10");
        final int requestPage=page;
        AZHttpClient.getAsyncHttp("waitToSubmit/getMtrlCost",hashMap, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Example: load-more moves page from 2 to 3 and the request fails; page is
                        // still 3, so it drops back to 2. If a refresh has set page to 1
                        // meanwhile, it is left alone. Page-1 failures never decrement.
                        if(requestPage>1&&page==requestPage){
                            page=requestPage-1;
                        }
                        DialogUtil.getInstance().makeToast(WaitForSubPlanActivity.this,"网络请求失败");
                    }
                });
                // Queued after the toast runnable on the same main queue, so the toast is shown
                // before the spinner stops.
                Message msg2=Message.obtain();
                msg2.what=2;
                mHandler.sendMessage(msg2);
            }


            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Cache-served responses are dropped before either message is sent.
                if (response.cacheResponse() != null) {
                    return;
                }
                Message msg=Message.obtain();
                msg.what=1;
                // The body is read on the callback thread, and only the string reaches the
                // handler.
                msg.obj=response.body().string();
                mHandler.sendMessage(msg);

                // Sent after message 1, so the spinner stops after the list has been updated.
                Message msg2=Message.obtain();
                msg2.what=2;
                mHandler.sendMessage(msg2);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }

    /**
     * True while a reload triggered by a successful submit is pending or has shown rows; the
     * handler then reports 6 or closes.
     */
    private boolean isResult=false;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case 1://提交成功，返回
                // Reloads page 1 directly rather than through the handler post; isRefresh is set
                // so the response replaces the list instead of appending.
                if(resultCode==6){
                    isResult=true;
                    isRefresh = true;
                    page=1;
                    initDatas(projId);
                    isCommit = true;
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Result 6 is returned only if a submit succeeded during this visit.
        if(isCommit){
            setResult(6);
        }
        super.onBackPressed();
        finish();
    }
}
