/*
 * Shows a paged, pull-to-refresh list of plans fetched from the
 * "createPlan/getCanBeSecondPlanList" endpoint and lets the user start a new supplement from any
 * row. initView builds a main-looper Handler, the views and the adapter, and getData uses tv_title
 * and mHandler from it, so initView has to run first. The async network callback posts message 1
 * with the JSON body and then message 2 to stop the refresh spinner, and handleMessage parses the
 * body, merges it into planBillList and refills the adapter. Confirming the row dialog opens
 * ProPlanAddMeActivity2 under request code 2, and a result code 8 from it is passed back to this
 * screen's caller.
 */
package com.renvovex.com.renvovex.ui;

import android.app.Dialog;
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

import com.renvovex.com.renvovex.adapter.SupplementPlanAdapter;
import com.renvovex.com.renvovex.azinterface.SupplementCallback;
import com.renvovex.com.renvovex.bean.SupplementPlanBean;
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

public class SupplementPlanActivity extends AZhuBaseActivity {

    /**
     * Created on the main looper in initView; OkHttp callbacks run off the main thread, so they
     * hand results here and all view changes happen on the main thread.
     */
    private Handler mHandler;
    private View notch_view;
    private RelativeLayout rl_back;
    private TextView tv_title,tv_botaz;
    private LinearLayout ll_nodatas;
    private RefreshRecyclerView recycler_view;
    private SupplementPlanAdapter adapter;
    /**
     * Sent as pageNo on each request and reset to 1 by a refresh; a code 7 reply only empties the
     * screen while this is 1.
     */
    private int page = 1;
    /**
     * Set by getData(boolean) before the request and read in handleMessage to decide whether old
     * rows are dropped; reset to false after a code 1 reply.
     */
    private boolean isRefresh;
    /**
     * Rows gathered across loads; after each successful reply the adapter is cleared and refilled
     * from this whole list, so the two stay identical.
     */
    private List<SupplementPlanBean.SupplementPlan> planBillList = new ArrayList<>();
    /**
     * Query parameters reused by every request; initDatas clears it first so no stale keys are
     * sent.
     */
    private HashMap<String,String> hashMap = new HashMap<>();
    /**
     * Kept in a field so the dialog's own click listener can dismiss it.
     */
    private Dialog dialog2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_supplementplan);
        notch_view = findViewById(R.id.notch_view);
        // The spacer under the status bar is shown only on notch screens, so the content sits
        // below the cutout.
        if (hasNotchScreen(this)){
            notch_view.setVisibility(View.VISIBLE);
        }else {
            notch_view.setVisibility(View.GONE);
        }

    }

    @Override
    public void initView() {
        mHandler = new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // what 1 carries the response body as a String; what 2 carries nothing and only
                // hides the refresh spinner.
                switch (msg.what){
                    case 1:
                        SupplementPlanBean verboseBean = GsonUtils.jsonToBean((String)msg.obj, SupplementPlanBean.class);
                        // When parsing yields null, the message is dropped and nothing on screen
                        // changes.
                        if (verboseBean != null) {
                            if (verboseBean.code == 1) {
                                // On a refresh the old rows are removed first, so the new page
                                // replaces the list instead of being appended to it.
                                if (isRefresh)
                                    planBillList.clear();
                                // The empty-state view is decided by this reply's data alone, not
                                // by the rows already in planBillList.
                                if (verboseBean.data.size() <= 0){
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                }else {
                                    ll_nodatas.setVisibility(View.GONE);
                                }
                                recycler_view.setVisibility(View.VISIBLE);
                                planBillList.addAll(verboseBean.data);
                                adapter.clear();
                                adapter.addAll(planBillList);
                                recycler_view.dismissSwipeRefresh();
                                isRefresh = false;
                            } else if (verboseBean.code == 7) {
                                if(page == 1) {
                                    recycler_view.setVisibility(View.GONE);
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // Any other code gets a toast that DialogUtil picks from the code
                                // value.
                                DialogUtil.getInstance().makeCodeToast(SupplementPlanActivity.this, verboseBean.code);
                            }
                        }

                        break;
                    case 2:
                        // Message 2 also follows every successful reply, whose branch may already
                        // have dismissed the spinner, so it is dismissed only if still showing.
                        if (recycler_view.getSwipeRefresh())
                            recycler_view.dismissSwipeRefresh();
                        break;
                }
            }
        };

        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        ll_nodatas = (LinearLayout) findViewById(R.id.ll_nodatas);
        tv_botaz = (TextView) findViewById(R.id.tv_botaz);
        // Text for the empty-state view shown when a reply has no rows.
        tv_botaz.setText("暂无数据");

        recycler_view = (RefreshRecyclerView) findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(layoutManager);
        // Each row tap passes the plan's ids, status and count of unsubmitted supplements; a
        // confirm dialog is built whose message is the plan name followed by that count.
        adapter = new SupplementPlanAdapter(this, new SupplementCallback() {
            @Override
            public void onClick(int planId,String mtrlPlanName,int planStatusNew,int subProjId,int projId,int unsubmitCount) {
                // A new Dialog is created on every tap and replaces the one in dialog2.
                dialog2 = new Dialog(SupplementPlanActivity.this,R.style.alert_dialog);
                DialogUtil.getInstance().showDelDialog(dialog2, SupplementPlanActivity.this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()){
                            case R.id.tv_cancel:
                                dialog2.dismiss();
                                break;
                            case R.id.tv_confirm:
                                // Confirm forwards the five plan values as extras and waits for a
                                // result under request code 2, which onActivityResult checks.
                                Intent intentsub = new Intent(SupplementPlanActivity.this,ProPlanAddMeActivity2.class);
                                intentsub.putExtra("planId",planId);
                                intentsub.putExtra("mtrlPlanName",mtrlPlanName);
                                intentsub.putExtra("planStatusNew",planStatusNew);
                                intentsub.putExtra("subProjId",subProjId);
                                intentsub.putExtra("projId",projId);
                                startActivityForResult(intentsub,2);
                                dialog2.dismiss();
                                break;
                        }
                    }
                },mtrlPlanName+"\n\n"+"未提交补单"+unsubmitCount+"个，确定要创建新的补单？");
            }
        });
        recycler_view.setAdapter(adapter);
        // Pull-to-refresh goes through getData(true), so the list restarts from page 1.
        recycler_view.setRefreshAction(new Action() {
            @Override
            public void onAction() {
                getData(true);
            }
        });
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
    }

    @Override
    public void getData() {
        tv_title.setText("补单");
        initDatas();
    }

    /**
     * Stores the flag for handleMessage, then posts the load to the main handler so it runs after
     * messages already queued; the Runnable reads the parameter, not the field, and both branches
     * load, a refresh first resetting page to 1.
     */
    public void getData(boolean isRefresh) {
        this.isRefresh = isRefresh;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (isRefresh) {
                    page = 1;
                    initDatas();
                }else {
                    initDatas();
                }
            }
        });
    }

    /**
     * Builds pageNo from page and a fixed pageSize of 10, then makes an async GET whose callback
     * reports back only through mHandler.
     */
    private void initDatas() {
        hashMap.clear();
        hashMap.put("pageNo",String.valueOf(page));
        hashMap.put("pageSize","10");
        AZHttpClient.getInstance().getAsyncHttp("createPlan/getCanBeSecondPlanList",hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message msg = Message.obtain();
                msg.what = 2;
                mHandler.sendMessage(msg);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A reply that came from the OkHttp cache is skipped and sends no message at all.
                if (response.cacheResponse() != null)
                    return;
                Message msg = Message.obtain();
                msg.what = 1;
                // The body is read here on the callback thread and handed over as a String,
                // because views may only be touched on the main thread.
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
                // Queued after message 1, so the spinner is handled once the list has been
                // updated.
                Message msg2 = Message.obtain();
                msg2.what = 2;
                mHandler.sendMessage(msg2);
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
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 8 from the request 2 screen is handled: it is passed up to this
        // screen's caller and this screen closes; other results keep it open.
        if (resultCode == 8 && requestCode == 2) {
            setResult(8);
            finish();
        }
    }
}
