/*
 * Shows a purchase-edit screen that merges two server lists, requirement rows and cost-sheet rows,
 * into one RecyclerView, and shows related counts in badges. getData fires three async requests,
 * and each OkHttp callback hands the reply body to a main-looper Handler as message 1, 2 or 3.
 * Messages 1 and 3, and the failure paths of those two requests, feed setData. setData counts
 * replies in loadedSourceCount and publishes to the adapter only once two have arrived. EventBus
 * Integer events open the generate or maintain screens for result 6, and a returned result of 6
 * resets the counter and reloads everything.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.adapter.PurchEditAdapter;
import com.renvovex.com.renvovex.bean.MtrlCostBean;
import com.renvovex.com.renvovex.bean.NewPurchMtrlBean;
import com.renvovex.com.renvovex.bean.PurchBillBean;
import com.renvovex.com.renvovex.bean.PurchEditBean;
import com.renvovex.com.renvovex.bean.RevCountBean;
import com.renvovex.com.renvovex.dialog.InquiryDialog;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 采购编辑
 */
public class PurchEditActivity extends AZhuBaseActivity {
    /**
     * Main-looper handler built in initView; network callbacks send it reply bodies so all parsing
     * and view updates run on the UI thread.
     */
    private Handler mHandler;
    private RelativeLayout rl_back, rl_dot,rl_dot2;
    private RelativeLayout rl_layout;
    private TextView tv_title,tv_detail,tv_dot,tv_dot2,tv_cancel;
    private LinearLayout ll_nodatas, ll_bottom;
    private RecyclerView recycler_view;
    private TextView tv_botaz,tv_commit;
    private ImageView enclosure;//采购附件
    private View notch_view;//刘海高度布局
    private boolean isRefresh;
    private int page = 1;
    private PurchEditAdapter adapter;
    private HashMap<String, String> hashMap = new HashMap<>();
    private int projId, planId,mtrlPlanNo;
    private List<PurchEditBean.PurchEdit.PurCost> costList = new ArrayList<>();
    private List<PurchEditBean.PurchEdit.PurCost> intentCostList = new ArrayList<>();
    /**
     * Backing list handed to the adapter at construction; setData replaces its contents in place
     * only after both sources have replied.
     */
    private List<NewPurchMtrlBean> mNewPurchMtrlBeanList = new ArrayList<>();//单据数据
    /**
     * Staging list that collects rows from the two replies; setData recreates it on the first
     * reply of each round.
     */
    private List<NewPurchMtrlBean> mNewPurchMtrlBeanList1 = new ArrayList<>();
    /**
     * The ll_bottom click shows the picker only when this holds at least one entry; otherwise it
     * shows a toast.
     */
    private List<PurchBillBean.PurchBill> purchBillList = new ArrayList<>();//费用单列表
    private List<String> optionsItems1 = new ArrayList<>();//选项1
    private OptionsPickerView pickerView1;
    /**
     * Last successful count reply; it stays null until then, and while null a tap on rl_layout
     * does nothing.
     */
    private RevCountBean.RevCount revCount;
    private InquiryDialog inquiryDialog;
    /**
     * Zero until the count reply arrives, so an event of type 2 before then only shows the toast.
     */
    private int count2;//询价数量，小于1时不允许维护费用单
    /**
     * Requirement rows from the last successful message 1; callBack type 1 passes them as
     * Serializable and refuses to open the next screen when this is null or empty.
     */
    private List<NewPurchMtrlBean> MtrlList;//采购编辑的重要需求列表
    /**
     * Only onActivityResult resets it to 0; starting from the initial 0, the first round counts 1
     * and then 2.
     */
    private int loadedSourceCount;//"请求返回的数据源" 数量，为1时需创建新的集合再添加，为2时才更新UI。

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_purchedit);
        // Registered here and unregistered in onDestroy, so callBack receives Integer events only
        // while the activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView() {
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1://顶部重要需求
                        // If parsing yields null, the method returns without calling setData, so
                        // this reply does not count toward the two.
                        JSONObject jsonObject = JSON.parseObject((String) msg.obj);
                        if (jsonObject == null) {
                            return;
                        }
                        int code1 = jsonObject.getIntValue("code");
                        // Code 1 with a parsed list adds the rows at the front; code 1 with a null
                        // list is counted as a reply with no rows.
                        if (code1 == 1) {
                            Log.i("test", "data  " + jsonObject.getString("data"));
                            MtrlList = GsonUtils.jsonToBean(jsonObject.getString("data"), new TypeToken<List<NewPurchMtrlBean>>() {
                            });
                            if (MtrlList != null) {
                                setData(0,MtrlList);
                            } else {
                                setData(2,null);
                            }
                        }else {
                            // Code 7 and any other code still go through setData so the reply
                            // counts toward the two needed.
                            setData(2,null);
                        }
                        break;
                    case 2://相关数量（询价数、待发送采购量等）

                        // Only code 1 with data updates anything; a parse failure or another code
                        // leaves the badges, revCount and count2 as they were.
                        RevCountBean countBean = GsonUtils.jsonToBean((String) msg.obj, RevCountBean.class);
                        if (countBean!=null && countBean.code==1){
                            revCount = countBean.data;
                            rl_dot.setVisibility(View.VISIBLE);
                            // count1 goes into tv_dot2 and count3 into tv_dot; count2 is kept for
                            // the event gate and shown in the detail label, e.g. count2 = 4 gives
                            // "询价(4)".
                            tv_dot2.setText(String.valueOf(countBean.data.count1));

                            count2 = countBean.data.count2;
                            tv_detail.setText("询价("+countBean.data.count2+")");

                            rl_dot2.setVisibility(View.VISIBLE);
                            tv_dot.setText(String.valueOf(countBean.data.count3));

                            tv_cancel.setText("发送采购订单");
                        }
                        break;
                    case 3://费用单列表
                        JSONObject jsonObject2 = JSON.parseObject((String) msg.obj);
                        if (jsonObject2 == null) {
                            return;
                        }
                        Log.i("test", "cost  " + jsonObject2.getString("data"));
                        int code2 = jsonObject2.getIntValue("code");
                        if (code2 == 1) {
                            // Flattens the cost sheets: each sheet adds a head row with isCost
                            // true, then its material rows, each stamped with the sheet's status;
                            // sheets A (2 rows) and B (1 row) give [A head, A1, A2, B head, B1].
                            List<NewPurchMtrlBean> costData = new ArrayList<>();
                            List<MtrlCostBean> costDatasList = GsonUtils.jsonToBean(jsonObject2.getString("data"), new TypeToken<List<MtrlCostBean>>() {
                            });
                            if (costDatasList!=null){
                                //遍历直接将"费用单头"先add1次，再将其对应的"费用单行表"追加到后面（顺序不可逆）
                                for (MtrlCostBean costNo : costDatasList) {
                                    NewPurchMtrlBean costNoHead = new NewPurchMtrlBean();//费用单头
                                    costNoHead.isCost = true;
                                    costNoHead.acctType = costNo.getAcctType();
                                    costNoHead.attachCount = costNo.getAttachCount();
                                    costNoHead.costName = costNo.getCostName();
                                    costNoHead.costNo = costNo.getCostNo();
                                    costNoHead.mtrlCostId = costNo.getMtrlCostId();
                                    costNoHead.status = costNo.getStatus();
                                    costData.add(costNoHead);
                                    List<NewPurchMtrlBean> mtrlList = costNo.getMtrlList();
                                    for (NewPurchMtrlBean bean : mtrlList) {
                                        bean.status = costNo.getStatus();
                                    }
                                    costData.addAll(mtrlList);
                                }
                            }
                            // When the data parses to null, an empty list is still passed, so the
                            // reply counts as one of the two.
                            setData(1,costData);
                        }else {
                            // Same as the requirement list: code 7 or any other code counts as a
                            // reply with no rows.
                            setData(3,null);
                        }
                        break;
                }
            }
        };
        rl_back = findViewById(R.id.rl_back);
        tv_title = findViewById(R.id.tv_title);
        tv_detail = findViewById(R.id.tv_detail);
        rl_dot = findViewById(R.id.rl_dot);
        rl_dot2 = findViewById(R.id.rl_dot2);
        tv_dot = findViewById(R.id.tv_dot);
        tv_dot2 = findViewById(R.id.tv_dot2);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_commit = findViewById(R.id.tv_commit);
        ll_bottom = findViewById(R.id.ll_bottom);
        rl_layout = findViewById(R.id.rl_layout);
        enclosure = findViewById(R.id.enclosure);
        ll_nodatas = findViewById(R.id.ll_nodatas);
        tv_botaz = findViewById(R.id.tv_botaz);
        tv_botaz.setText("暂无采购数据");

        // Missing extras default to 0; both ids go to the adapter and are sent with every request.
        projId = getIntent().getIntExtra("projId", 0);
        planId = getIntent().getIntExtra("planId", 0);
        // The adapter holds mNewPurchMtrlBeanList, the same list setData refills.
        adapter = new PurchEditAdapter(this, mNewPurchMtrlBeanList, planId, projId, R.layout.item_purcheditbill);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        recycler_view = findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(layoutManager);
        recycler_view.setAdapter(adapter);
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        rl_layout.setOnClickListener(this);
        enclosure.setOnClickListener(this);
        ll_bottom.setOnClickListener(this);
    }

    @Override
    public void getData() {
        // Used only as an extra for the generate screen in callBack type 1.
        mtrlPlanNo = getIntent().getIntExtra("mtrlPlanNo",0);

        tv_title.setText("采购编辑");
        // Three independent requests: requirement and cost replies may arrive in either order, and
        // setData inserts requirement rows at the front to keep them first.
        initDatas();
        initRevCount();
        initBill();
    }

    /**
     * Reloads only the requirement list, posted to the handler; page is set to 1 on refresh, and
     * loadedSourceCount is not reset here.
     */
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

    /***
     * 获取列表信息
     */
    private void initDatas() {
        // The one shared hashMap is cleared and refilled with the same two ids before each of the
        // three requests.
        hashMap.clear();
        hashMap.put("projId", String.valueOf(projId));
        hashMap.put("planId", String.valueOf(planId));
        AZHttpClient.getInstance();//获取更新后的列表
        AZHttpClient.getAsyncHttp("purchaseNew/getPrchMtrlListNew2", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failure is posted to the UI thread as setData(2,null), so a lost requirement
                // reply still counts as one of the two.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        setData(2,null);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Responses served from cache send nothing to the handler, so they neither update
                // views nor count toward loadedSourceCount.
                if (response.cacheResponse() != null) {
                    // Response was served from cache
                    return;
                }
                Message message = Message.obtain();
                message.what = 1;
                // The body is read on the callback thread; the handler parses the string later on
                // the main thread.
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    private void initRevCount() {//获取相关的数量
        hashMap.clear();
        hashMap.put("projId", String.valueOf(projId));
        hashMap.put("planId", String.valueOf(planId));
        AZHttpClient.getInstance();
        AZHttpClient.getAsyncHttp("purchaseNew/getRelevantCount", hashMap, new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = 2;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    /**
     * 获取费用单列表
     */
    private void initBill() {
        hashMap.clear();
        hashMap.put("projId", String.valueOf(projId));
        hashMap.put("planId", String.valueOf(planId));
        AZHttpClient.getInstance();
        AZHttpClient.getAsyncHttp("purchaseNew/getMtrlCostListNew2", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Same as the requirement list: a failed cost request counts as a reply through
                // setData(3,null).
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        setData(3,null);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = 3;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }


    /** 点击事件 */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_layout: //询价弹窗
                // The dialog is created once, the first time revCount is known; its two counts are
                // set only then, so later count replies do not reach an existing dialog.
                if (inquiryDialog==null){
                    if (revCount==null){
                        break;
                    }
                    inquiryDialog=new InquiryDialog();
                    inquiryDialog.setQn(revCount.count2);//待询价数
                    inquiryDialog.setEn(revCount.count3);//待发送采购量
                }
                inquiryDialog.show(getSupportFragmentManager(), InquiryDialog.class.getName());
                break;
            case R.id.ll_bottom: //生成费用单
                if (purchBillList != null && purchBillList.size() >= 1) {
                    if (pickerView1 != null) {
                        pickerView1.show();
                    }
                } else {
                    DialogUtil.getInstance().makeToast(this, "费用单会根据您的采购信息自动生成，请先进行采购信息编辑。");
                }
                break;
            case R.id.enclosure://采购附件
                // The attachments screen receives projId and planId and is started without a
                // result.
                Intent intentEnclosure = new Intent(this, CostEnclosureActivity.class);
                intentEnclosure.putExtra("projId", projId);
                intentEnclosure.putExtra("planId", planId);
                startActivity(intentEnclosure);
                break;

        }
    }

    /**
     * 生成/维护跳转完成提交刷新页面
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //从下级页面返回时统一刷新
        if (resultCode==6 && (requestCode==1||requestCode==6)){
            // Passes code 6 on to this screen's caller, then resets the counter so the next two
            // replies rebuild from a new staging list, and reloads all three sources.
            setResult(resultCode);
            loadedSourceCount=0;
            initDatas();
            initRevCount();
            initBill();
        }
    }


    /** 页面退出Event取消 */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /** 回调触发的事件 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callBack(Integer type){
        // The intent is built before the check, but the generate screen is only started, for
        // result 6, when MtrlList has rows.
        if (type==1) {//生成费用单
            Intent intent = new Intent(this, PurBillMadeActivity.class);//->重要需求生成单据
            intent.putExtra("projId",projId);
            intent.putExtra("planId",planId);
            intent.putExtra("mtrlPlanNo",mtrlPlanNo);
            if (MtrlList==null||MtrlList.isEmpty()){
                DialogUtil.getInstance().makeToast(this,"无可生成订单项（已采购编辑材料不可再生成订单）");
                return;
            }
            intent.putExtra("costList", (Serializable) MtrlList);
            startActivityForResult(intent, 6);
        }else if (type==2) {//维护费用单
            //询价数小于1时不允许此入口
            if (count2<1){
                DialogUtil.getInstance().makeToast(this,"已采购编辑材料不可再生成费用单");
                return;
            }
            // Started for result 6, so onActivityResult reloads everything when this screen
            // returns 6.
            Intent intent = new Intent(this, PurBillManageActivity.class);//->费用单维护
            intent.putExtra("mtrlPlanId", planId);
            startActivityForResult(intent, 6);
        }

    }



    /**
     * 设置采购编辑数据
     */
    private void setData(int type,List<NewPurchMtrlBean> data) {
        // Each call is one reply: count 1 starts a new staging list and count 2 publishes it; a
        // third call before a reset neither recreates nor publishes.
        loadedSourceCount++;
        if (loadedSourceCount == 1) {//第1个数据返回成功，重新建立集合
            mNewPurchMtrlBeanList1=new ArrayList<>();
        }
        switch (type){
            case 0://顶部重要需求（需优先添加至集合首端）
                // Inserting at index 0 keeps requirement rows ahead: if cost rows [c1,c2] arrive
                // first and then requirements [r1], staging becomes [r1,c1,c2].
                mNewPurchMtrlBeanList1.addAll(0,data);
                break;
            case 1://底部费用单列表
                mNewPurchMtrlBeanList1.addAll(data);
                break;
            // Types 2 and 3 add nothing; they exist only so the counter still advances on failed
            // or unsuccessful replies.
            case 2://重要需求异常
                break;
            case 3://费用单列表异常
                break;
        }

        if (loadedSourceCount == 2) {//两个数据源都已有返回的(1:重要需求，2:费用单列表)
            // Copies into the adapter's own list; an empty result shows ll_nodatas, whose text is
            // set in initView, and hides the RecyclerView.
            mNewPurchMtrlBeanList.clear();
            mNewPurchMtrlBeanList.addAll(mNewPurchMtrlBeanList1);
            if (mNewPurchMtrlBeanList.isEmpty()) {
                ll_nodatas.setVisibility(View.VISIBLE);
                recycler_view.setVisibility(View.GONE);
            }else {
                ll_nodatas.setVisibility(View.GONE);
                recycler_view.setVisibility(View.VISIBLE);
                adapter.resetData(mNewPurchMtrlBeanList);
            }
        }
    }

}
