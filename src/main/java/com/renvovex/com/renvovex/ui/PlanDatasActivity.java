/*
 * Lists material plans that have not yet been submitted, ten per page, and lets the user delete
 * one after confirming. getData reads projId and jumpType and loads page 1; the
 * RefreshRecyclerView's refresh and load-more actions call getData(boolean), which sets isRefresh
 * and posts initDatas. Every OkHttp callback hands its body to mHandler on the main looper: what 1
 * merges a page into planList and rebuilds the adapter, what 2 stops the refresh animation, and
 * what 3 applies a delete result at mPosition. Result code 6 is what this screen returns on back
 * and also what makes it reload page 1 when a launched screen returns it.
 */
package com.renvovex.com.renvovex.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.PlanMaterialAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.OnPlanDeleteListener;
import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.bean.PlanDatasBean;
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
import okhttp3.Response;

/**
 * Describe:待提交计划单列表
 */

public class PlanDatasActivity extends AZhuBaseActivity {
    private RelativeLayout rl_back;
    private TextView tv_title,tv_botaz;
    private RefreshRecyclerView recycler_view;
    private LinearLayout ll_nodatas;
    /**
     * 1-based page number sent as pageNo; reset to 1 on every full reload.
     */
    private int page = 1;
    private HashMap<String, String> hashMap = new HashMap<>();
    private Handler mHandler;
    /**
     * True while the pending response should replace planList rather than extend it; cleared once
     * a code-1 page is applied.
     */
    private boolean isRefresh;
    private PlanMaterialAdapter mAdapter;
    /**
     * All rows loaded so far across pages; the adapter is rebuilt from this list after each page.
     */
    private List<PlanDatasBean.PlanDatas> planList = new ArrayList<>();
    private View notch_view;
    private Dialog dialog2;
    /**
     * Row picked in the delete dialog, kept until the delete response arrives as what 3.
     */
    private int mPosition;
    private String projId;
    /**
     * 2 means the projId extra is used; any other value makes initDatas send AppContext.projId
     * instead.
     */
    private int jumpType;
    /**
     * Parameters for deletePlan, kept apart from the list parameters in hashMap.
     */
    private HashMap<String,String> hashMap2 = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_plandatas);
        notch_view = findViewById(R.id.notch_view);
        if(hasNotchScreen(this)){
            notch_view.setVisibility(View.VISIBLE);
        }else{
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);

        mHandler = new Handler(Looper.getMainLooper()) {
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1: //获取列表数据成功
                        PlanDatasBean billStatusBean = GsonUtils.jsonToBean((String) msg.obj, PlanDatasBean.class);
                        if (billStatusBean != null) {
                            if (billStatusBean.code == 1) {
                                // On refresh the old rows are discarded before the new page is
                                // added, so page 1 replaces rather than appends.
                                if (isRefresh) {
                                    planList.clear();
                                }
                                // setDataSize receives the size of this page alone, not the
                                // running total.
                                recycler_view.setDataSize(billStatusBean.data.size());
                                if(billStatusBean.data.size()<=0){
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                    recycler_view.setVisibility(View.GONE);
                                }else{
                                    ll_nodatas.setVisibility(View.GONE);
                                    recycler_view.setVisibility(View.VISIBLE);
                                }
                                // The adapter is cleared and refilled from planList, so a 10-row
                                // page 1 followed by a 4-row page 2 leaves 14 rows shown.
                                planList.addAll(billStatusBean.data);
                                mAdapter.clear();
                                mAdapter.addAll(planList);
                                recycler_view.dismissSwipeRefresh();
                                isRefresh = false;
                            } else if (billStatusBean.code == 7) {
                                if (page == 1) {
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                    recycler_view.setVisibility(View.GONE);
                                }
                                recycler_view.showNoMore(page);
                            } else {
                                DialogUtil.getInstance().makeCodeToast(PlanDatasActivity.this,billStatusBean.code);
                            }
                        }
                        break;
                    case 2: //销毁刷新过程条动画
                        // what 2 is sent after every network list response and on failure, so the
                        // spinner stops even when no data was applied; the check skips it when
                        // already dismissed.
                        if (recycler_view.getSwipeRefresh())
                            recycler_view.dismissSwipeRefresh();
                        break;
                    case 3:
                        BaseBean billStatusBean3 = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (billStatusBean3 != null) {
                            if (billStatusBean3.code == 1) {
                                List<PlanDatasBean.PlanDatas> list = mAdapter.getData();
                                // The row is removed only after the server reports code 1; on any
                                // other code the desc text is shown and the list stays unchanged.
                                mAdapter.remove(mPosition);
                                // Rebinds every remaining row from position 0 after the removal.
                                mAdapter.notifyItemRangeChanged(0,list.size());
                                DialogUtil.getInstance().makeToast(PlanDatasActivity.this,"删除成功");
                            } else {
                                DialogUtil.getInstance().makeToast(PlanDatasActivity.this,billStatusBean3.desc);
                            }
                        }
                        break;
                }
            }
        };
        // Each row's delete action opens a confirmation dialog; only the confirm button records
        // the position and sends the delete, and both buttons close the dialog.
        mAdapter = new PlanMaterialAdapter(PlanDatasActivity.this, new OnPlanDeleteListener() {
            @Override
            public void onDelete(String id,int  position) {
                dialog2 = new Dialog(PlanDatasActivity.this, R.style.alert_dialog);
                DialogUtil.getInstance().showDelDialog(dialog2, PlanDatasActivity.this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.tv_cancel:
                                dialog2.dismiss();
                                break;
                            case R.id.tv_confirm:
                                mPosition = position;
                                deletePlan(id);
                                dialog2.dismiss();
                                break;
                        }
                    }
                }, "确定删除该材料吗?");
            }
        });
        ll_nodatas = (LinearLayout) findViewById(R.id.ll_nodatas);
        tv_botaz = (TextView) findViewById(R.id.tv_botaz);
        tv_botaz.setText("暂无数据");
        //列表
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recycler_view = (RefreshRecyclerView) findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(linearLayoutManager);
        recycler_view.setAdapter(mAdapter);

        recycler_view.setRefreshAction(new Action() {
            @Override
            public void onAction() {
                getData(true);
            }
        });
        recycler_view.setLoadMoreAction(new Action() {
            @Override
            public void onAction() {
                // When this runs on the main thread, the runnable posted by getData(false)
                // executes after page++ below, so the request asks for the next page; e.g. page 1
                // becomes 2 before pageNo is read.
                getData(false);
                page++;
            }
        });
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        tv_title.setText("待提交计划单");
    }

    @Override
    public void getData() {
        // The extras are read only here, and later refresh and load-more requests reuse projId and
        // jumpType.
        projId = getIntent().getStringExtra("projId");
        jumpType = getIntent().getIntExtra("jumpType",0);
        page = 1;
        isRefresh = true;
        initDatas(projId);
    }

    /**
     * Records whether the coming response replaces the list and defers the request through
     * mHandler; a refresh resets page to 1 first, while load more relies on the caller advancing
     * page.
     */
    public void getData(final boolean isRefresh) {
        this.isRefresh = isRefresh;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (isRefresh) {
                    page = 1;
                    initDatas(projId);
                } else {
                    initDatas(projId);
                }
            }
        });
    }

    private void initDatas(String projId) {
        // The projId argument is used only when jumpType is 2; e.g. jumpType 0 sends
        // AppContext.projId.
        if(jumpType != 2){
            projId = AppContext.projId;
        }
        hashMap.put("projId",projId);
        hashMap.put("pageNo", page + "");
        hashMap.put("pageSize", "10");
        AZHttpClient.getInstance();
        AZHttpClient.getAsyncHttp("createPlan/getMtrlPlanList", hashMap, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message message = Message.obtain();
                message.what = 2;
                mHandler.sendMessage(message);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Responses served from the HTTP cache are ignored; only network responses are
                // posted.
                if ((response.cacheResponse() != null)) {
                    return;
                }
                // what 1 is queued before what 2 on the same looper, so the page is applied before
                // the spinner check runs.
                Message message = Message.obtain();
                message.what = 1;
                message.obj = response.body().string();
                mHandler.sendMessage(message);

                Message message2 = Message.obtain();
                message2.what = 2;
                mHandler.sendMessage(message2);
            }
        });
    }

    /**
     * Sends the id of the confirmed row; the row itself is removed only when what 3 reports
     * success, and a failed call changes nothing.
     */
    private void deletePlan(String id){
        hashMap2.put("mtrlPlanId",id);
        AZHttpClient.getInstance();
        AZHttpClient.deleteAsyncHttp("createPlan/delMtrlPlanById", hashMap2, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if ((response.cacheResponse() != null)) {
                    return;
                }
                Message message = Message.obtain();
                message.what = 3;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                // Result 6 is the same code this screen's onActivityResult treats as a signal to
                // reload.
                setResult(6);
                finish();
                break;
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key also sets result 6 before finishing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(6);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A launched screen that returns 6 triggers a reload from page 1 that replaces the current
        // rows.
        if(resultCode == 6){
            page = 1;
            isRefresh = true;
            initDatas(projId);
        }
    }
}
