/*
 * Lists pending material plan bills and lets the user delete one. mHandler receives three kinds of
 * message: what 2 carries the list body, what 3 stops the refresh spinner and what 4 carries the
 * delete result. A deletion runs from the adapter callback to a confirmation dialog, then to
 * deletePlan, and ends in message 4. On success that message reloads page 1 and sets result 6 so
 * the caller learns the data changed. The callbacks share isRefresh, page, planBillList and
 * hashMap as fields, and all view updates stay on the main thread.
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

import com.renvovex.com.renvovex.adapter.MainPlanBillAdapter;
import com.renvovex.com.renvovex.azinterface.OnPlanDeleteListener;
import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.bean.MainPlanBillBean;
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
 * 待提交材料计划单列表
 */
public class MainPlanBillActivity extends AZhuBaseActivity {

    private TextView tv_title,tv_botaz,tv_tips;
    private RelativeLayout rl_back;
    private LinearLayout ll_nodatas;
    private View notch_view;

    private RefreshRecyclerView recycler_view;

    private MainPlanBillAdapter adapter;
    /**
     * Kept as a field so the dialog's own click listener can dismiss it; a new Dialog is created
     * for each delete request.
     */
    private Dialog dialog2;

    private int page=1;
    /**
     * When true, the next code-1 list response clears planBillList before adding rows; it goes
     * back to false after that response is applied.
     */
    private boolean isRefresh;
    private Handler mHandler;

    /**
     * The rows shown; each successful response refills the adapter from this whole list.
     */
    private List<MainPlanBillBean.MainPlanBill> planBillList=new ArrayList<>();
    /**
     * Holds the request parameters for deletePlan and is reused across deletions.
     */
    private HashMap<String, String> hashMap=new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_supplementplan);

        notch_view=findViewById(R.id.notch_view);
        if(hasNotchScreen(this)){
            notch_view.setVisibility(View.VISIBLE);
        }else{
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {

        // Main-looper handler, so results from background OkHttp callbacks can update views safely
        // on the UI thread.
        mHandler=new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what){
                    case 2://获取数据
                        MainPlanBillBean planBill=GsonUtils.jsonToBean((String) msg.obj,MainPlanBillBean.class);
                        if(planBill!=null){
                            // Code 1 fills the list, code 7 means no data, and other codes go to
                            // makeCodeToast; a null parse is ignored.
                            if(planBill.code==1){
                                if(isRefresh){
                                    planBillList.clear();
                                }
                                // Example: 0 rows shows the empty view over a still-visible
                                // recycler; 5 rows hide it and the adapter receives all 5.
                                if(planBill.data.size()<=0){//没有数据
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                }else{
                                    ll_nodatas.setVisibility(View.GONE);
                                }
                                recycler_view.setVisibility(View.VISIBLE);
                                planBillList.addAll(planBill.data);
                                // Clearing first keeps the adapter equal to planBillList;
                                // otherwise rows would repeat after each response.
                                adapter.clear();
                                adapter.addAll(planBillList);
                                recycler_view.dismissSwipeRefresh();
                                isRefresh=false;
                            }else if(planBill.code==7){//没有数据
                                // The empty view replaces the recycler only when page is 1.
                                if(page==1){
                                    recycler_view.setVisibility(View.GONE);
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                }
                            }else{
                                DialogUtil.getInstance().makeCodeToast(MainPlanBillActivity.this,planBill.code);
                            }
                        }
                        break;
                    case 3:
                        // Sent on failure and after every non-cached list response, so the spinner
                        // stops even after an error code.
                        if(recycler_view.getSwipeRefresh()){
                            recycler_view.dismissSwipeRefresh();
                        }
                        break;
                    case 4://删除结果
                        BaseBean baseBean= GsonUtils.jsonToBean((String) msg.obj,BaseBean.class);
                        if(baseBean!=null){
                            // After a successful delete the first page is reloaded in replace
                            // mode, and result 6 marks the data as changed for the caller.
                            if(baseBean.code==1){
                                isRefresh=true;
                                page=1;
                                initDatas();
                                setResult(6);
                                DialogUtil.getInstance().makeToast(MainPlanBillActivity.this,"已删除");
                            }else {
                                // On a non-1 code the server's desc text is shown as the toast.
                                DialogUtil.getInstance().makeToast(MainPlanBillActivity.this,baseBean.desc);
                            }
                        }
                        break;
                }
            }
        };

        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_tips = (TextView) findViewById(R.id.tv_tips);

        ll_nodatas=(LinearLayout)findViewById(R.id.ll_nodatas);
        tv_botaz=(TextView)findViewById(R.id.tv_botaz);
        tv_botaz.setText("暂无数据");

        recycler_view =(RefreshRecyclerView)findViewById(R.id.recycler_view);//初始化RefreshRecyclerView
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false);
        recycler_view.setLayoutManager(linearLayoutManager);//设置布局显示方式
        adapter=new MainPlanBillAdapter(this, new OnPlanDeleteListener() {
            @Override
            public void onDelete(final String mtrlPlanId,int position) {

                // The deletion is sent only after the user taps confirm; cancel just closes the
                // dialog.
                dialog2=new Dialog(MainPlanBillActivity.this,R.style.alert_dialog);
                DialogUtil.getInstance().showDelDialog(dialog2, MainPlanBillActivity.this, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        switch (view.getId()){
                            case R.id.tv_cancel:
                                dialog2.dismiss();
                                break;
                            case R.id.tv_confirm:
                                // The request goes out before the dialog is dismissed, and the id
                                // is captured from the adapter callback.
                                deletePlan(mtrlPlanId);
                                dialog2.dismiss();
                                break;
                        }
                    }
                }, "确定删除该材料吗?");
            }
        });
        recycler_view.setAdapter(adapter);
        recycler_view.setRefreshAction(new Action() {
            @Override
            public void onAction() {
                // Pull-to-refresh always reloads from the first page.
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
        // tv_tips is hidden because this screen does not use that part of the shared layout.
        tv_tips.setVisibility(View.GONE);
        tv_title.setText("计划单待提交");
        initDatas();
    }

    public void getData(final boolean isRefresh) {
        this.isRefresh=isRefresh;
        // The reload is posted to the main-looper queue; the refresh branch resets page before
        // calling initDatas.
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

    //获取材料单列表
    private void initDatas(){

        AZHttpClient.getInstance();
        AZHttpClient.getAsyncHttp("https://api.builder.example/app/homepage/getHomePageMtrlPlanList", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message message = Message.obtain();
                message.what = 3;
                mHandler.sendMessage(message);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Cached responses are discarded without any message, so only network data reaches
                // the handler.
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = 2;
                // The whole body is read here on the background thread; parsing happens in the
                // handler.
                message.obj = response.body().string();
                mHandler.sendMessage(message);
                // Queued after message 2 on the same handler, so the list update runs before the
                // spinner check.
                Message message1 = Message.obtain();
                message1.what = 3;
                mHandler.sendMessage(message1);
            }
        });
    }

    //删除材料计划单
    private void deletePlan(String mtrlPlanId){

        // put replaces the previous value under the same key, so each request carries only the
        // current mtrlPlanId.
        hashMap.put("mtrlPlanId",mtrlPlanId);
        AZHttpClient.getInstance();
        AZHttpClient.deleteAsyncHttp("createPlan/delMtrlPlanById", hashMap, new Callback() {
            // On failure no message is sent, so neither the list nor any toast changes.
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    return;
                }
                // The raw body goes to case 4, which decides between reloading and showing desc.
                Message message = Message.obtain();
                message.what = 4;
                message.obj=response.body().string();
                mHandler.sendMessage(message);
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

        // Request code 0 with result 6 passes 6 on to this screen's caller and closes this screen
        // instead of reloading it.
        if(requestCode==0&&resultCode==6){
            setResult(resultCode);
            finish();
        }
    }
}
