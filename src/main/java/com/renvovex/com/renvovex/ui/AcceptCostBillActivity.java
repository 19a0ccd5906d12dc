/*
 * Shows the material rows of one cost bill, grouped by check state, and lets the user mark the
 * bill's check as complete. initView builds a main-thread Handler and the list adapter,
 * setListener wires the clicks, and getData reads the intent extras, fills the header and calls
 * initDatas. Both network callbacks hand the raw response string to mHandler, which parses it on
 * the main thread. Message 1 rebuilds taskbillList for the adapter, and message 2 closes the
 * screen with result 6. taskbillList is the same list object held by adapter3, and the commit
 * check also reads it.
 */
package com.renvovex.com.renvovex.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.AcceptCostBillAdapter;
import com.renvovex.com.renvovex.adapter.CheckTaskBillAdapter;
import com.renvovex.com.renvovex.bean.AcceptCostBillBean;
import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.bean.CheckTaskBillBean;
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
 * @Description: 点收材料单
 */
public class AcceptCostBillActivity extends AZhuBaseActivity {

    private View notch_view;
    private RelativeLayout rl_back;
    private TextView tv_title, tv_costNo, tv_costState, tv_commit;
    private RecyclerView recycler_view;
    private LinearLayout ll_nodatas, ll_bottom;
    private AcceptCostBillAdapter adapter;
    private CheckTaskBillAdapter adapter3;
    private int costId, expCount, checkStatus;  //点收状态：1未点收 2点收中 3已完成
    private String costNo, costName;
    private Handler mHandler;
    /**
     * Request parameters for initDatas; each reload overwrites the single "costId" entry, so the
     * map never grows.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    private List<AcceptCostBillBean.AcceptCostBill> acceptCostBillList = new ArrayList<>();
    private Dialog dialog;
    /**
     * This instance is handed to adapter3 in initView, so it is cleared and refilled in place
     * rather than replaced, and adapter3.resetData is then called with it.
     */
    private List<CheckTaskBillBean.TaskBill.Accept> taskbillList = new ArrayList<>();  //点收信息

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);

        setContentView(R.layout.activity_acceptcostbill);
        notch_view = this.findViewById(R.id.notch_view);
        // Shows the spacer view only on notched screens, so the content sits below the cutout.
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // Bound to the main looper so both OkHttp callbacks, which run off the UI thread, can
        // touch views; what 1 carries the list response and what 2 the completion response.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        //点收信息
                        CheckTaskBillBean taskBillInfoBean = GsonUtils.jsonToBean((String) msg.obj, CheckTaskBillBean.class);
                        // A response that fails to parse gives a null bean and is dropped with no
                        // message to the user.
                        if (null != taskBillInfoBean) {
                            if (taskBillInfoBean.code == 1) {
                                taskbillList.clear();
                                // The empty page is shown only when all three groups are empty;
                                // one non-empty group is enough to show the list.
                                if (taskBillInfoBean.data.check1.size() <= 0 && taskBillInfoBean.data.check2.size() <= 0 && taskBillInfoBean.data.check3.size() <= 0) {
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                    recycler_view.setVisibility(View.GONE);
                                } else {
                                    ll_nodatas.setVisibility(View.GONE);
                                    recycler_view.setVisibility(View.VISIBLE);
                                }

                                // Each non-empty group gets a header entry, built from a code
                                // string and that group's count, followed by its rows, in the
                                // order group 1, group 3, group 2; e.g. check1 with 2 rows, check3
                                // empty and check2 with 1 row gives 5 entries: header "0", 2 rows,
                                // header "1", 1 row.
                                if (taskBillInfoBean.data.check1.size() > 0) {
                                    taskbillList.add(taskBillInfoBean.data.new Accept("0", taskBillInfoBean.data.count1));
                                    taskbillList.addAll(taskBillInfoBean.data.check1);
                                }
                                if (taskBillInfoBean.data.check3.size() > 0) {
                                    taskbillList.add(taskBillInfoBean.data.new Accept("2", taskBillInfoBean.data.count3));
                                    taskbillList.addAll(taskBillInfoBean.data.check3);
                                }
                                if (taskBillInfoBean.data.check2.size() > 0) {
                                    taskbillList.add(taskBillInfoBean.data.new Accept("1", taskBillInfoBean.data.count2));
                                    taskbillList.addAll(taskBillInfoBean.data.check2);
                                }
                                adapter3.resetData(taskbillList);
                            } else if (taskBillInfoBean.code == 7) {
                                ll_nodatas.setVisibility(View.VISIBLE);
                                recycler_view.setVisibility(View.GONE);
                            } else {
                                DialogUtil.getInstance().makeCodeToast(AcceptCostBillActivity.this, taskBillInfoBean.code);
                            }
                        }
                        break;
                    case 2:
                        BaseBean bean = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (null != bean) {
                            if (bean.code == 1) {
                                //点收完成
                                DialogUtil.getInstance().makeToast(AcceptCostBillActivity.this, "点收完成");
                                // Result code 6 tells the calling screen the check finished;
                                // onActivityResult below uses the same code.
                                setResult(6);
                                finish();
                            } else {
                                DialogUtil.getInstance().makeToast(AcceptCostBillActivity.this, bean.desc);
                            }
                        }
                        break;
                }
            }
        };
        rl_back = findViewById(R.id.rl_back);
        tv_title = findViewById(R.id.tv_title);
        ll_bottom = findViewById(R.id.ll_bottom);
        tv_costNo = findViewById(R.id.tv_costNo);
        tv_costState = findViewById(R.id.tv_costState);
        tv_commit = findViewById(R.id.tv_commit);
        ll_nodatas = findViewById(R.id.ll_nodatas);
        initOnTouchState2(tv_commit);

        // getData uses this value to pick the state label shown in tv_costState.
        checkStatus = getIntent().getIntExtra("checkStatus", 0);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler_view = findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(layoutManager);
        adapter3 = new CheckTaskBillAdapter(this, taskbillList, R.layout.item_planbill);
        recycler_view.setAdapter(adapter3);
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        tv_commit.setOnClickListener(this);
    }

    @Override
    public void getData() {
        costNo = getIntent().getStringExtra("costNo");
        costName = getIntent().getStringExtra("costName");
        expCount = getIntent().getIntExtra("expCount", 0);
        costId = getIntent().getIntExtra("mtrlCostId", 0);

        if (!TextUtils.isEmpty(costName)) {
            tv_title.setText(costName);
        }
        // The "费用单号: " label keeps the default colour while the number is wrapped in a font tag
        // for #333333.
        tv_costNo.setText(Html.fromHtml("费用单号: " + "<font color='#333333'>" + costNo + "</font>"));

        String costState = null;
        switch (checkStatus) {
            case 1:
                costState = "未点收";
                break;
            case 2:
                costState = "点收中";
                break;
            case 3:
                costState = "已完成";
                break;
        }
        // For example checkStatus 2 with expCount 3 shows "点收中(异常3)".
        tv_costState.setText(costState + "(异常" + expCount + ")");

        initDatas();
    }

    /**
     * Requests the bill's material list by costId; onFailure does nothing, so a network error
     * leaves the list unchanged with no message.
     */
    private void initDatas() {
        hashMap.put("costId", String.valueOf(costId));
        AZHttpClient.getInstance();
        AZHttpClient.getAsyncHttp("checkNew/getMtrlCostMtrlListNew2", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A response served from the HTTP cache is ignored, so only a fresh server reply
                // updates the list.
                if (response.cacheResponse() != null) {
                    return;
                }

                Message message = Message.obtain();
                // The body is read here on the OkHttp thread and only the resulting string crosses
                // to the main thread.
                message.obj = response.body().string();
                message.what = 1;
                mHandler.sendMessage(message);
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
            case R.id.tv_commit:
                // Commit is blocked while any material row (header rows skipped) has an empty
                // checkCount. An empty list goes straight to the confirm dialog.
                for (int i = 0; i < taskbillList.size(); i++) {
                    if (TextUtils.isEmpty(taskbillList.get(i).tipsFlag) && TextUtils.isEmpty(taskbillList.get(i).checkCount)) {
                        DialogUtil.getInstance().makeToast(this, "有材料未点收，请点收后操作！");
                        return;
                    }
                }

                // Kept in a field so the button listener below can dismiss the same dialog.
                dialog = new Dialog(this, R.style.alert_dialog);
                DialogUtil.getInstance().showDelDialog(dialog, this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.tv_confirm:
                                // addStock only queues the request; the dialog closes at once, and
                                // the reply arrives later as message 2.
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
        }
    }

    //点收完成
    private void addStock() {
        JsonObject param = new JsonObject();
        param.addProperty("costId", costId);
        AZHttpClient.getInstance();
        AZHttpClient.postAsyncHttp("https://api.example/app/checkNew/costCheckComplete", param, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    return;
                }

                Message message = Message.obtain();
                message.obj = response.body().string();
                message.what = 2;
                mHandler.sendMessage(message);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 6 for request code 1 reloads the list, and it passes result 6 on to this
        // screen's own caller.
        if (resultCode == 6 && requestCode == 1) {
            initDatas();
            setResult(resultCode);
        }
    }
}
