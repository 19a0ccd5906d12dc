/*
 * Shows the detail of a single reimbursement application, chosen by the billId in the launching
 * intent. getData() requests "bill/applyDetail" through AZHttpClient. The callback reads the body
 * on the network thread and posts it as a message to a main-looper Handler. The Handler parses it
 * into ReimburseAppBean and, when code is 1, parseResult() fills the text views; otherwise a toast
 * is shown for that code. The Handler and the views are set up in initView(), so they must exist
 * before getData() runs.
 */
package com.renvovex.com.renvovex.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.ReimburseAppBean;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 报销申请详情
 *
 */
public class ReimbursementAppActivity extends AZhuBaseActivity {

    private TextView tv_title;
    private RelativeLayout rl_back;
    private View notch_view;
    private TextView tv_department;//部门
    private TextView tv_fundResc;//资金来源
    private TextView tv_costName;//报销种类
    private TextView tv_billMoney;//含税金额
    private TextView tv_taxMoney;//税额
    private TextView tv_costRemark;//申请明细
    /**
     * Query parameters for the detail request; only the "id" key is set, and it is overwritten on
     * each call.
     */
    private HashMap<String, String> hashMap = new HashMap<String, String>();
    private int billId;
    private Handler mHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_reimburse);
        notch_view = findViewById(R.id.notch_view);
        // notch_view is a spacer that is shown only on screens that report a notch, so the content
        // is pushed below it.
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        mHandler = new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                // what 1 is the only message sent, by onResponse below.
                if (msg.what == 1) {
                    ReimburseAppBean appBean = GsonUtils.jsonToBean((String)msg.obj, ReimburseAppBean.class);
                    // A body that does not parse to a bean is ignored without any message to the
                    // user.
                    if (appBean != null) {
                        if (appBean.code == 1) {
                            parseResult(appBean.data);
                        }else {
                            DialogUtil.getInstance().makeCodeToast(ReimbursementAppActivity.this,appBean.code);
                        }
                    }
                }
            }
        };

        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("报销申请详情");

        tv_department = (TextView) findViewById(R.id.tv_department);
        tv_fundResc = (TextView) findViewById(R.id.tv_fundResc);
        tv_costName = (TextView) findViewById(R.id.tv_costName);
        tv_billMoney = (TextView) findViewById(R.id.tv_billMoney);
        tv_taxMoney = (TextView) findViewById(R.id.tv_taxMoney);
        tv_costRemark = (TextView) findViewById(R.id.tv_costRemark);
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
    }

    @Override
    public void getData() {
        // Defaults to 0 when the launching intent has no "billId" extra; 0 is still sent to the
        // server.
        billId = getIntent().getIntExtra("billId", 0);
        initDatas(billId);
    }

    /**
     * 获取HTTP接口数据
     */
    private void initDatas(int billId){
        hashMap.put("id", billId+"");
        // The instance is fetched first, and the request then goes through the static getAsyncHttp
        // call.
        AZHttpClient.getInstance();
        AZHttpClient.getAsyncHttp("bill/applyDetail", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    // 属于缓存的数据不出来（缓存数据由于此处会两次回调）
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 1;
                // string() reads and consumes the whole body here on the network thread; only the
                // resulting String crosses to the main thread.
                msg.obj = response.body().string();
                // mHandler must already be set, because initView() creates it.
                mHandler.sendMessage(msg);
            }
        });
    }

    private void parseResult(ReimburseAppBean.ReimburseApp data) {
        tv_department.setText(data.subProjName);
        // fundResc codes 1 to 6 each map to a fixed label; any other value leaves the source
        // field's text as it was.
        switch (data.fundResc) {
            case 1:
                tv_fundResc.setText("报销");
                break;
            case 2:
                tv_fundResc.setText("预付款");
                break;
            case 3:
                tv_fundResc.setText("材料实付款");
                break;
            case 4:
                tv_fundResc.setText("材料应付款");
                break;
            case 5:
                tv_fundResc.setText("结算款");
                break;
            case 6:
                tv_fundResc.setText("材料订金");
                break;
        }

        tv_costName.setText(data.costName);
        // Both amounts go through CommonUtil.subZeroAndDot, and the currency unit is then added to
        // the end.
        tv_billMoney.setText(CommonUtil.subZeroAndDot(data.billMoney)+ "元");
        tv_taxMoney.setText(CommonUtil.subZeroAndDot(data.taxMoney)+ "元");
        tv_costRemark.setText(data.costRemark);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_back:
                finish();
                break;
        }
    }
}
