/*
 * Shows the materials of one purchase plan that are waiting to be checked on receipt, lists the
 * plan's cost bills in a picker and submits the whole plan as checked and put into stock. getData
 * reads the plan and project ids from the Intent and starts three asynchronous OkHttp loads. Their
 * callbacks run off the UI thread, so each one only reads the body as a String and posts it to
 * mHandler with a message code. mHandler parses the JSON by that code and updates the lists and
 * views. getData uses tv_commit and the callbacks use mHandler, so initView must run before
 * getData. Returning from a cost-bill screen with result 6 re-runs all three loads, and a
 * successful completion or rejection closes this screen with result 6.
 */
package com.renvovex.com.renvovex.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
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
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.CheckTaskBillAdapter;
import com.renvovex.com.renvovex.bean.AcceptBillCountBean;
import com.renvovex.com.renvovex.bean.AcceptBillRTBean;
import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.bean.CheckTaskBillBean;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Screen for checking one purchase plan's received materials and cost bills, identified by the
 * projId and mtrlPlanId extras.
 */
public class AcceptBillActivity extends AZhuBaseActivity {
    private View notch_view;
    private LinearLayout ll_nodatas;
    private RelativeLayout rl_back, rl_dot;
    private TextView tv_title, tv_commit, tv_detail, tv_dot;
    private int projId; //项目id
    private int page = 1;
    private String url, title;
    private RecyclerView recycler_view;
    private CheckTaskBillAdapter adapter3;
    private boolean isRefresh; //是否刷新
    /**
     * Handler bound to the main looper, so all parsing and view updates happen on the UI thread.
     * It acts on message codes 2, 3, 5, 6 and 7 and drops any other code.
     */
    private Handler mHandler;
    /**
     * Query parameters shared by the three GET loads. initBill and initBillCount clear it first,
     * and initDatas overwrites the same two keys.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    /**
     * Parameters for the rejection request in TurnDown.
     */
    private HashMap<String, Object> hashMap1 = new HashMap<>();
    private String mtrlPlanId = ""; //采购入库的计划id(进入当前页面的id)
    private String mtrlPlanDetailId = "";
    /**
     * The adapter gets this same list instance, and the commit check in onClick scans it. It holds
     * group header rows mixed with material rows.
     */
    private List<CheckTaskBillBean.TaskBill.Accept> taskbillList = new ArrayList<>(); //采购计划列表
    /**
     * Kept in the same order as optionsItems1, so the index the picker returns selects the
     * matching bill here.
     */
    private List<AcceptBillRTBean.AcceptBillRT> acceptBillRTList = new ArrayList<>();
    /**
     * Display labels for the cost-bill picker, one per entry in acceptBillRTList.
     */
    private List<String> optionsItems1 = new ArrayList<>();
    private OptionsPickerView pickerView1;
    private Dialog dialog;
    /**
     * Read from the Intent in getData, but no shown method reads it afterwards.
     */
    private int jumpType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_acceptbill);
        notch_view = findViewById(R.id.notch_view);
        // The notch spacer view is shown only when the screen reports a notch, which keeps the
        // layout below the cutout.
        boolean iphoneNotch = hasNotchScreen(this);
        if (iphoneNotch) {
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
                    case 3:
                        // Code 3 carries the waiting-material list from initDatas.
                        CheckTaskBillBean taskBillBean = GsonUtils.jsonToBean((String) msg.obj, CheckTaskBillBean.class);
                        if (taskBillBean != null) {
                            if (taskBillBean.code == 1) {
                                // The list is cleared before rebuilding, so a reload after
                                // returning from a cost bill replaces the rows instead of adding
                                // duplicates.
                                taskbillList.clear();
                                // The empty placeholder shows only when all three groups are
                                // empty.
                                if (taskBillBean.data.check1.size() <= 0 && taskBillBean.data.check2.size() <= 0 && taskBillBean.data.check3.size() <= 0) {
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                    recycler_view.setVisibility(View.GONE);
                                } else {
                                    ll_nodatas.setVisibility(View.GONE);
                                    recycler_view.setVisibility(View.VISIBLE);
                                }
                                // Groups are appended in the order check1, check3, check2, each
                                // after a header row built with type "0", "2" or "1" and that
                                // group's count. Example: check1 = [a, b], check3 = [] and check2
                                // = [c] give five rows: header "0", a, b, header "1", c.
                                if (taskBillBean.data.check1.size()>0){
                                    taskbillList.add(taskBillBean.data.new Accept("0", taskBillBean.data.count1));
                                    taskbillList.addAll(taskBillBean.data.check1);
                                }
                                if (taskBillBean.data.check3.size()>0){
                                    taskbillList.add(taskBillBean.data.new Accept("2", taskBillBean.data.count3));
                                    taskbillList.addAll(taskBillBean.data.check3);
                                }
                                if (taskBillBean.data.check2.size()>0){
                                    taskbillList.add(taskBillBean.data.new Accept("1", taskBillBean.data.count2));
                                    taskbillList.addAll(taskBillBean.data.check2);
                                }

                                // resetData hands the rebuilt list to the adapter.
                                adapter3.resetData(taskbillList);
                            } else {
                                // Code 7 is shown as the empty state. Any other failure code is
                                // turned into a toast by DialogUtil.
                                if (taskBillBean.code == 7) {
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                    recycler_view.setVisibility(View.GONE);
                                } else {
                                    DialogUtil.getInstance().makeCodeToast(AcceptBillActivity.this, taskBillBean.code);
                                }
                            }
                        }
                        break;
                    case 5: //全部点收完成
                        // Code 5 is the response to addStock.
                        BaseBean baseBeans = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (baseBeans != null) {
                            if (baseBeans.code == 1) {
                                DialogUtil.getInstance().makeToast(AcceptBillActivity.this, "点收完成");
                                // Result 6 is the same code this screen treats as "reload" in
                                // onActivityResult. It is set before finish so the caller receives
                                // it.
                                setResult(6);
                                finish();
                            } else {
                                DialogUtil.getInstance().makeToast(AcceptBillActivity.this, baseBeans.desc);
                            }

                        }
                        break;
                    case 6: //获取当前采购计划下所有的费用单
                        // Code 6 carries the plan's cost bills from initBill.
                        AcceptBillRTBean billRTBean = GsonUtils.jsonToBean((String) msg.obj, AcceptBillRTBean.class);
                        if (billRTBean != null) {
                            if (billRTBean.code == 1) {
                                if (billRTBean.data != null) {
                                    // The label is declared outside the loop, so a checkStatus
                                    // other than 1, 2 or 3 keeps the previous bill's label, or
                                    // null for the first bill.
                                    String str = null;
                                    optionsItems1.clear();
                                    acceptBillRTList.clear();
                                    // Both lists are filled in the same order, so the picker index
                                    // stays aligned with the bill data.
                                    acceptBillRTList.addAll(billRTBean.data);
                                    for (int i = 0; i < billRTBean.data.size(); i++) {
                                        switch (billRTBean.data.get(i).checkStatus){
                                            case 1:
                                                str = "未点收";
                                                break;
                                            case 2:
                                                str = "点收中";
                                                break;
                                            case 3:
                                                str = "已完成";
                                                break;
                                        }
                                        // Example: costNo "C01", checkStatus 2 and expCount 3 give
                                        // "C01   点收中(异常3)".
                                        optionsItems1.add(billRTBean.data.get(i).costNo + "   "+str+"(异常" + billRTBean.data.get(i).expCount + ")");
                                    }
                                    tv_detail.setText("费用单("+optionsItems1.size()+")");
                                    // The picker is rebuilt after every load so it shows the
                                    // current labels. Until the first load it stays null.
                                    initOptionPicker1();
                                }
                            }
                        }
                        break;
                    case 7://查询费用单未点收数量
                        // Code 7 carries the count from initBillCount. It is shown in the badge
                        // only on code 1, and otherwise the badge keeps its previous visibility.
                        AcceptBillCountBean billcountBean = GsonUtils.jsonToBean((String) msg.obj, AcceptBillCountBean.class);
                        if (billcountBean!=null&&billcountBean.code==1){
                            rl_dot.setVisibility(View.VISIBLE);
                            tv_dot.setText(String.valueOf(billcountBean.data));
                        }
                        break;
                    case 2: //驳回
                        // Code 2 is the response to TurnDown, handled like completion: on success
                        // it sets result 6 and closes the screen.
                        BaseBean backBeans = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (backBeans != null) {
                            if (backBeans.code == 1) {
                                DialogUtil.getInstance().makeToast(AcceptBillActivity.this, "已驳回");
                                setResult(6);
                                finish();
                            } else {
                                DialogUtil.getInstance().makeCodeToast(AcceptBillActivity.this, backBeans.code);
                            }
                        }
                        break;
                }
            }
        };
        ll_nodatas = (LinearLayout) findViewById(R.id.ll_nodatas);
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_detail = (TextView) findViewById(R.id.tv_detail);
        tv_dot = (TextView) findViewById(R.id.tv_dot);
        rl_dot = (RelativeLayout) findViewById(R.id.rl_dot);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(linearLayoutManager);
        // The adapter shares taskbillList with this activity, and the rows are refreshed through
        // resetData.
        adapter3 = new CheckTaskBillAdapter(this, taskbillList, R.layout.item_planbill);
        recycler_view.setAdapter(adapter3);
        tv_commit = (TextView) findViewById(R.id.tv_commit); //提交点收
        initOnTouchState2(tv_commit);
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        tv_commit.setOnClickListener(this);
        tv_detail.setOnClickListener(this);
    }

    @Override
    public void getData() {
        // projId defaults to 0 when the extra is absent.
        projId = getIntent().getIntExtra("projId", 0); //项目id
        mtrlPlanId = getIntent().getStringExtra("mtrlPlanId"); //采购入库的计划id
        tv_commit.setText("全部点收完成/入库");
        title = getIntent().getStringExtra("title");
        tv_title.setText(title);
        // The three requests run at the same time and may answer in any order. Each answer updates
        // separate views, so the order does not matter.
        initDatas();
        initBill();
        initBillCount();
        jumpType = getIntent().getIntExtra("jumpType", 0);
    }

    //获取当前采购计划下所有的费用单
    private void initBill() {
        // The map is cleared so keys from an earlier request are not sent along.
        hashMap.clear();
        hashMap.put("projId", String.valueOf(projId));
        hashMap.put("planId", mtrlPlanId);
        AZHttpClient.getInstance();
        // A failed request leaves the detail label and the picker as they were.
        AZHttpClient.getAsyncHttp("checkNew/getCheckCostListNew", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) { //此处保证不是缓存的response
                    return;
                }
                Message m = Message.obtain();
                m.what = 6;
                // body().string() reads the whole body on OkHttp's callback thread, and only the
                // resulting String is passed to the main thread.
                m.obj = response.body().string();
                mHandler.sendMessage(m);
            }
        });
    }

    //获取当前采购计划下费用的单个数 (只要未点收完成的总个数)
    private void initBillCount() {
        // Same parameters as initBill. The reply is one number, the count of bills not yet fully
        // checked.
        hashMap.clear();
        hashMap.put("projId", String.valueOf(projId));
        hashMap.put("planId", mtrlPlanId);
        AZHttpClient.getInstance();
        AZHttpClient.getAsyncHttp("checkNew/getCheckCostCount", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) { //此处保证不是缓存的response
                    return;
                }
                Message m = Message.obtain();
                m.what = 7;
                m.obj = response.body().string();
                mHandler.sendMessage(m);
            }
        });
    }

    //费用单选择器
    private void initOptionPicker1() {
        // options1 is the selected row and indexes acceptBillRTList directly. The chosen bill's
        // fields are passed to AcceptCostBillActivity.
        pickerView1 = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                Intent intent = new Intent(AcceptBillActivity.this, AcceptCostBillActivity.class);
                intent.putExtra("costNo", acceptBillRTList.get(options1).costNo);
                intent.putExtra("costName", acceptBillRTList.get(options1).costName);
                intent.putExtra("mtrlCostId", acceptBillRTList.get(options1).mtrlCostId);
                intent.putExtra("checkStatus", acceptBillRTList.get(options1).checkStatus);
                intent.putExtra("expCount", acceptBillRTList.get(options1).expCount);
                // Request code 1 is matched in onActivityResult to decide whether to reload.
                startActivityForResult(intent, 1);
            }
        })
                .setTitleText("费用单")
                .setContentTextSize(18)
                .setDividerColor(Color.GREEN)
                .setSelectOptions(0, 1)
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.DKGRAY)
                .setTitleColor(Color.WHITE)
                .setCancelColor(Color.WHITE)
                .setSubmitColor(Color.WHITE)
                .setTextColorCenter(Color.BLACK)
                .isCenterLabel(false) //是否只显示中间选中项的lable文字，false则每项item全部都带有lable。
                .setBackgroundId(0x66000000) //设置外部遮罩颜色
                .build();
        // Sets only the first picker column, so options2 and options3 are not used in the
        // selection.
        pickerView1.setPicker(optionsItems1);//添加数据源
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_commit: //提交点收
                // Submission stops at the first row that has isCheckAlready == 1 and an empty
                // checkCount. TextUtils.isEmpty treats null and "" alike.
                for (int i = 0; i < taskbillList.size(); i++) {
                    if (taskbillList.get(i).isCheckAlready == 1) { //查看是否满足全部点收的状态
                        if (TextUtils.isEmpty(taskbillList.get(i).checkCount)) {
                            DialogUtil.getInstance().makeToast(AcceptBillActivity.this, "材料点收未完成！请联系采购员是否在采购中。");
                            return;
                        }
                    }
                }
                // A confirmation dialog appears before completion because the server call cannot
                // be undone.
                dialog = new Dialog(this, R.style.alert_dialog);
                DialogUtil.getInstance().showDelDialog(dialog, AcceptBillActivity.this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.tv_confirm: //确定结束入库
                                isRefresh = true;
                                // addStock only sends the request. The result arrives later as
                                // message code 5, and the dialog is dismissed without waiting for
                                // it.
                                addStock();
                                dialog.dismiss();
                                break;
                            case R.id.tv_cancel:
                                dialog.dismiss();
                                break;
                        }
                    }
                }, "完成后将不可修改点收数量，\n确定点收完成吗？");
                break;
            case R.id.tv_detail: //费用单明细
                // A toast is shown instead of an empty picker when no bills have loaded.
                if (acceptBillRTList == null ||acceptBillRTList.size() < 1 ) {
                    DialogUtil.getInstance().makeToast(AcceptBillActivity.this, "当前没有费用单");
                    return;
                }
                // pickerView1 stays null until the code 6 response has been processed.
                if (pickerView1 != null) {
                    pickerView1.show();
                }
                break;
        }
    }

    /**
     * Sends a PUT with planId to reject the plan, and its reply comes back as message code 2.
     */
    private void TurnDown() {//驳回结束采购
        hashMap1.clear();
        hashMap1.put("planId", mtrlPlanId);
        AZHttpClient.getInstance();
        AZHttpClient.putAsyncHttp2("https://server.example/app/check/regectRequest", hashMap1, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Message m = Message.obtain();
                m.what = 2;
                m.obj = response.body().string();
                mHandler.sendMessage(m);
            }
        });
    }

    private void addStock() {
        // The plan id is sent as a JSON body, unlike the GET loads that use query parameters.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("mtrlPlanId", mtrlPlanId);
        AZHttpClient.getInstance();
        AZHttpClient.postAsyncHttp("https://server.example/app/checkNew/planCheckComplete", jsonObject, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) { //此处保证不是缓存的response
                    return;
                }
                Message m = Message.obtain();
                m.what = 5;
                m.obj = response.body().string();
                mHandler.sendMessage(m);
            }
        });
    }

    //获取待点收的材料列表
    private void initDatas() {
        // No clear is done here, so the two puts overwrite the keys that the other loads use.
        hashMap.put("projId", String.valueOf(projId));
        hashMap.put("planId", mtrlPlanId);
        AZHttpClient.getInstance();
        AZHttpClient.getAsyncHttp("checkNew/getWaitToCheckMtrlListNew", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failure posts code 4 with no payload.
                Message m4 = Message.obtain();
                m4.what = 4;
                mHandler.sendMessage(m4);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) { //此处保证不是缓存的response
                    return;
                }
                Message m3 = Message.obtain();
                m3.what = 3;
                m3.obj = response.body().string();
                mHandler.sendMessage(m3);
                // Code 4 follows code 3, so it is sent after both a failure and a success.
                Message m4 = Message.obtain();
                m4.what = 4;
                mHandler.sendMessage(m4);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The loads run again only when the bill screen started with request code 1 finishes with
        // result 6.
        if (resultCode == 6 && requestCode == 1) {
            isRefresh = true;
            initDatas();
            initBill();
            initBillCount();
        }
    }
}
