/*
 * Shows one material-purchase payable booked to finance, fetched by payableId and spread over
 * twelve text fields. getData reads status, costId and payableId from the intent and calls
 * initDatas. The OkHttp callback in initDatas forwards the raw body to mHandler on the main
 * looper, which parses it into ProMtrlConBean and passes it to parseResult. parseResult both fills
 * the views and stores the cost and contract fields that onClick later sends to the bill and
 * contract screens, so those clicks carry real values only after a successful load. initView must
 * run before getData, since getData uses tv_title and mHandler.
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

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.ProMtrlConBean;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Function: 材料采购应付款(财务挂账)
 *
 */
public class ProMtrlShouldActivity extends AZhuBaseActivity {
    private RelativeLayout rl_back;
    private TextView tv_title;
    private TextView tv_content1;
    private TextView tv_content2;
    private TextView tv_content3;
    private TextView tv_content4;
    private TextView tv_content5;
    private TextView tv_content6;
    private TextView tv_content7;
    private TextView tv_content8;
    private TextView tv_content9;
    private TextView tv_content10;
    private TextView tv_content11;
    private TextView tv_content12;
    /**
     * Request parameters kept between calls; put overwrites payableId, so repeated requests carry
     * only the latest id.
     */
    private HashMap<String, String> hashMap = new HashMap<String, String>();
    private Handler mHandler;
    private int status;
    private int costId;
    private String costName;
    private int attachCount;
    private String checkStatusStr;
    private int payableId;
    private String costNo;
    private String cntrId;
    private String cntrName;
    private int cntrType;
    private int projId;
    private LinearLayout ll_content1a;
    private LinearLayout ll_content2;
    private LinearLayout ll_content3a;
    private View notch_view;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_promtrlshould);
        notch_view = findViewById(R.id.notch_view);
        if(hasNotchScreen(this)){
            notch_view.setVisibility(View.VISIBLE);
        }else{
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // Runs on the main looper so parseResult can update views. Only what 1 is parsed; the what
        // 2 sent from onFailure matches no branch and changes nothing on screen. A null bean is
        // ignored, and codes other than 1 go to makeCodeToast.
        mHandler = new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if(msg.what == 1){
                    ProMtrlConBean bean = GsonUtils.jsonToBean((String) msg.obj,ProMtrlConBean.class);
                    if(bean != null){
                        if (bean.code == 1){
                            ProMtrlConBean.ProMtrlCon data = bean.data;
                            parseResult(data);
                        }else{
                            DialogUtil.getInstance().makeCodeToast(ProMtrlShouldActivity.this,bean.code);
                        }
                    }
                }
            }
        };

        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_content1 = (TextView) findViewById(R.id.tv_content1);
        tv_content2 = (TextView) findViewById(R.id.tv_content2);
        tv_content3 = (TextView) findViewById(R.id.tv_content3);
        tv_content4 = (TextView) findViewById(R.id.tv_content4);
        tv_content5 = (TextView) findViewById(R.id.tv_content5);
        tv_content6 = (TextView) findViewById(R.id.tv_content6);
        tv_content7 = (TextView) findViewById(R.id.tv_content7);
        tv_content8 = (TextView) findViewById(R.id.tv_content8);
        tv_content9 = (TextView) findViewById(R.id.tv_content9);
        tv_content10 = (TextView) findViewById(R.id.tv_content10);
        tv_content11 = (TextView) findViewById(R.id.tv_content11);
        tv_content12 = (TextView) findViewById(R.id.tv_content12);
        ll_content1a = (LinearLayout) findViewById(R.id.ll_content1a);
        ll_content2 = (LinearLayout) findViewById(R.id.ll_content2);
        ll_content3a = (LinearLayout) findViewById(R.id.ll_content3a);
    }

    /**
     * 解析获取的数据
     */
    private void parseResult(final ProMtrlConBean.ProMtrlCon data) {
        // These fields hold the response values that onClick passes on; costId from the response
        // replaces the value read from the intent in getData.
        costName = data.costName;
        costId = data.costId;
        attachCount = data.attachCount;
        costNo = data.costNo;
        checkStatusStr = data.checkStatusStr;

        projId = data.projId;
        cntrId = data.cntrId;
        cntrName = data.costName;
        // The contract row is made visible only when the response has a contract id, which is what
        // makes its click target reachable.
        if(!TextUtils.isEmpty(cntrId)){
            ll_content2.setVisibility(View.VISIBLE);
        }
        // Each text field is set only for a non-empty value, so a null or empty field keeps the
        // layout's text. Money strings are shown as received, only prefixed with ¥; for example
        // "120.5" becomes "¥120.5".
        if(!TextUtils.isEmpty(data.costName)){
            tv_content1.setText(data.costName);
        }
        if(!TextUtils.isEmpty(data.costNo)){
            tv_content2.setText(data.costNo);
        }
        if(!TextUtils.isEmpty(data.prchUserName)){
            tv_content3.setText(data.prchUserName);
        }
        if(!TextUtils.isEmpty(data.chargeUserName)){
            tv_content4.setText(data.chargeUserName);
        }
        if(!TextUtils.isEmpty(data.costMoney)){
            tv_content5.setText("¥"+data.costMoney);
        }
        if(!TextUtils.isEmpty(data.taxMoney)){
            tv_content6.setText("¥"+data.taxMoney);
        }
        if(!TextUtils.isEmpty(data.payableMoney)){
            tv_content7.setText("¥"+data.payableMoney);
        }
        if(!TextUtils.isEmpty(data.entprName)){
            tv_content8.setText(data.entprName);
        }
        if(!TextUtils.isEmpty(data.remark)){
            tv_content9.setText(data.remark);
        }
        if(!TextUtils.isEmpty(data.payMoneyAlready)){
            // The label reads "payable already paid" followed by the amount.
            tv_content10.setText("应付款已支付: ¥"+data.payMoneyAlready);
        }
        if(!TextUtils.isEmpty(data.lastPayableMoney)){
            tv_content11.setText("¥"+data.lastPayableMoney);
        }
        if(!TextUtils.isEmpty(data.waitToPrivideTax)){
            tv_content12.setText("¥"+data.waitToPrivideTax);
        }
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        ll_content1a.setOnClickListener(this);
        ll_content2.setOnClickListener(this);
        ll_content3a.setOnClickListener(this);
    }

    @Override
    public void getData() {
        // Fixed title: material purchase (booked to finance).
        tv_title.setText("材料采购(财务挂账)");
        // Each extra defaults to 0 when absent, and initDatas runs regardless, so a missing
        // payableId is sent as "0".
        status = getIntent().getIntExtra("status",0);
        costId = getIntent().getIntExtra("costId",0);
        payableId = getIntent().getIntExtra("payableId",0);
        initDatas(payableId);
    }

    /**
     * 获取数据
     */
    private void initDatas(int payableId) {
        hashMap.put("payableId",String.valueOf(payableId));
        // The return value is discarded; the request itself goes through the static getAsyncHttp.
        AZHttpClient.getInstance();
        AZHttpClient.getAsyncHttp("inAndOutNew/getPayableMtrlCostDetail", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Reports the failure to the handler as what 2 with no body.
                Message msg = Message.obtain();
                msg.what = 2;
                mHandler.sendMessage(msg);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Any response that has a cache component is dropped, so only network results are
                // parsed.
                if(response.cacheResponse() != null){
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 1;
                // The body is read in full on the callback thread and only its text is handed to
                // the main thread.
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first, then the switch below handles this screen's
        // rows.
        super.onClick(v);
        switch (v.getId()){
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_content1a:
                // Opens the cost bill screen with the cost fields stored by parseResult, using
                // request code 1.
                Intent intentb = new Intent(ProMtrlShouldActivity.this,ProMtrlCostBillActivity.class);
                intentb.putExtra("costName",costName);
                intentb.putExtra("costId",costId);
                intentb.putExtra("attachCount",attachCount);
                intentb.putExtra("costNo",costNo);
                intentb.putExtra("checkStatusStr",checkStatusStr);
                startActivityForResult(intentb,1);
                break;
            case R.id.ll_content2:
                // Opens the contract screen with the contract and project fields stored by
                // parseResult.
                Intent intent = new Intent(ProMtrlShouldActivity.this,ContractAppActivity.class);
                intent.putExtra("cntrId",cntrId);
                intent.putExtra("cntrName",cntrName);
                intent.putExtra("cntrType",cntrType);
                intent.putExtra("projId",projId);
                startActivity(intent);
                break;
            case R.id.ll_content3a:
                // The payment history uses the payableId taken from the intent, not a value from
                // the response.
                Intent intentc = new Intent(ProMtrlShouldActivity.this,ShouldBalanceHistoryActivity.class);
                intentc.putExtra("payableId",payableId);
                startActivity(intentc);
                break;
        }
    }
}
