/*
 * Shows one purchase-plan material and its purchase record, and lets the user open an editor for
 * it. Plan fields arrive as Intent extras in getData and are shown at once. The purchase record is
 * fetched over HTTP in initDatas. The OkHttp callback passes the raw body to mHandler on the main
 * looper, which parses it and calls parseResult to fill views and the echo fields. The edit icon
 * forwards both sets of values to PurMtrlModifyActivity, and onActivityResult either reloads the
 * record or closes this screen.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.PurMtrlInfoBean;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.DateUtils;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Also acts as its own click listener: setListener registers this for the back area and the edit
 * icon, and onClick routes on view id.
 */
public class PurMtrlDetailActivity extends AZhuBaseActivity {

    private View notch_view;
    private RelativeLayout rl_back;
    private TextView tv_title;
    private TextView tv_content0;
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
    private TextView tv_content13;
    private TextView tv_content14;
    private ImageView iv_detail;

    /**
     * ll_yes and ll_no are looked up in initView but never given listeners or content here.
     */
    private LinearLayout ll_yes;
    private LinearLayout ll_no;
    private ImageView iv_uncho;
    private ImageView iv_cho;

    /**
     * The plan fields below are filled once from the launching Intent in getData and only read
     * afterwards, mainly to forward them to the editor.
     */
    private int projId;
    private int planId;
    private int planDetailId;
    private String mtrlName = "";
    private String subProjName = "";
    private String specBrand = "";
    private String unit = "";
    private double planCount;
    private String planRemark = "";

    /**
     * Request parameters are kept in a field, so each reload overwrites the same "planDetailId"
     * key rather than adding entries.
     */
    private HashMap<String, String> hashMap = new HashMap<>();

    //回显参数
    private String orderNo = "";//订单编号
    private String prchCount = "";//采购量
    private String prchPrice = "";//采购价
    private int prchTaxType;//采购价是否含税
    private String entprName = "";//商家名称
    private String prchPlace = "";//采购地点
    private long prchTime;//采购日期
    private int acctType;//支付类型
    private int entprId;//商家id
    private int entpTypeId;//商家类别
    private String entpTypeName = "";//商家类别名称

    /**
     * 更新UI
     */
    private Handler mHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_purmtrldetail);
        notch_view = findViewById(R.id.notch_view);
        if (hasNotchScreen(this)){
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // Must exist before initDatas runs, because the network callback posts to it; initView
        // creates it, so initView has to run before getData.
        mHandler = new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(android.os.Message msg) {
                super.handleMessage(msg);
                switch (msg.what){
                    case 1:
                        // The body string comes from onResponse; if GsonUtils yields null, nothing
                        // is shown and no toast appears.
                        PurMtrlInfoBean purMtrlInfoBean = GsonUtils.jsonToBean((String) msg.obj, PurMtrlInfoBean.class);
                        if (purMtrlInfoBean != null){
                            // A code of 1 means success; any other code shows the server's desc
                            // text as a toast.
                            if (purMtrlInfoBean.code == 1){
                                parseResult(purMtrlInfoBean.data);
                            } else {
                                DialogUtil.getInstance().makeToast(PurMtrlDetailActivity.this, purMtrlInfoBean.desc);
                            }
                        }
                        break;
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
        tv_content13 = (TextView) findViewById(R.id.tv_content13);
        tv_content14 = (TextView) findViewById(R.id.tv_content14);
        tv_content0 = (TextView) findViewById(R.id.tv_content0);
        ll_yes = (LinearLayout) findViewById(R.id.ll_yes);
        ll_no = (LinearLayout) findViewById(R.id.ll_no);
        iv_uncho = (ImageView) findViewById(R.id.iv_uncho);
        iv_cho = (ImageView) findViewById(R.id.iv_cho);
        iv_detail = (ImageView) findViewById(R.id.iv_detail);
        iv_detail.setImageResource(R.mipmap.img_edit);
        iv_detail.setVisibility(View.VISIBLE);
    }

    /**
     * Runs on the main thread via mHandler. Text fields are copied only when non-empty, so an
     * empty server value keeps the earlier echo value and leaves the view's text unchanged.
     */
    private void parseResult(PurMtrlInfoBean.PurMtrlInfo data) {
        if (!TextUtils.isEmpty(data.orderNo)){
            this.orderNo = data.orderNo;
            tv_content8.setText(data.orderNo);
        }
        // prchCount is numeric in the bean, so it is turned into a string first and stored in its
        // formatted form for display and forwarding.
        this.prchCount = CommonUtil.subZeroAndDot(String.valueOf(data.prchCount));
        tv_content9.setText(this.prchCount);
        if (!TextUtils.isEmpty(data.prchPrice)){
            this.prchPrice = CommonUtil.subZeroAndDot(data.prchPrice);
            tv_content10.setText(this.prchPrice + "元");
        }
        this.prchTaxType = data.prchTaxType;
        // Type 1 sets the chosen image on iv_uncho and type 2 on iv_cho; any other value leaves
        // both images untouched.
        if (prchTaxType == 1){
            iv_uncho.setImageResource(R.mipmap.iv_azchoose);
            iv_cho.setImageResource(R.mipmap.img_unchoose);
        } else if (prchTaxType == 2){
            iv_uncho.setImageResource(R.mipmap.img_unchoose);
            iv_cho.setImageResource(R.mipmap.iv_azchoose);
        }
        if (!TextUtils.isEmpty(data.entprName)){
            this.entprName = data.entprName;
            tv_content11.setText(this.entprName);
        }
        if (!TextUtils.isEmpty(data.prchPlace)){
            this.prchPlace = data.prchPlace;
            tv_content12.setText(this.prchPlace);
        }
        // prchTime is passed to DateUtils unchanged and shown in year/month/day form, e.g.
        // 2020/03/15.
        this.prchTime = data.prchTime;
        tv_content13.setText(DateUtils.formatTimeToString(this.prchTime, "yyyy/MM/dd"));
        this.acctType = data.acctType;
        // Values other than 1, 2 or 3 leave tv_content14 unchanged, though acctType is still
        // stored and forwarded.
        if (acctType == 1){
            tv_content14.setText("实付款(采购支付)");
        } else if (acctType == 2){
            tv_content14.setText("应付款(财务挂账)");
        } else if (acctType == 3){
            tv_content14.setText("实付款(财务支付)");
        }
        this.entprId = data.entprId;
        // The bean field is spelled entpTyepId; entpTypeName is copied without an empty check, so
        // it may be null when forwarded.
        this.entpTypeId = data.entpTyepId;
        this.entpTypeName = data.entpTypeName;
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        iv_detail.setOnClickListener(this);
    }

    @Override
    public void getData() {
        // Missing int extras default to 0, and missing string extras come back as null; the
        // TextUtils.isEmpty checks cover null before setting text.
        Intent intent = getIntent();
        projId = intent.getIntExtra("projId", 0);
        planId = intent.getIntExtra("planId", 0);
        planDetailId = intent.getIntExtra("planDetailId", 0);
        mtrlName = intent.getStringExtra("mtrlName");
        subProjName = intent.getStringExtra("subProjName");
        specBrand = intent.getStringExtra("specBrand");
        unit = intent.getStringExtra("unit");
        // planCount is shown through CommonUtil.subZeroAndDot on String.valueOf, the same path
        // used for prchCount.
        planCount = intent.getDoubleExtra("planCount", 0);
        planRemark = intent.getStringExtra("planRemark");
        tv_content0.setText(mtrlName);
        tv_title.setText("采购材料");
        if (!TextUtils.isEmpty(subProjName)){
            tv_content1.setText(subProjName);
        }
        if (!TextUtils.isEmpty(specBrand)){
            tv_content4.setText(specBrand);
        }
        if (!TextUtils.isEmpty(unit)){
            tv_content5.setText(unit);
        }
        tv_content6.setText(CommonUtil.subZeroAndDot(String.valueOf(planCount)));
        if (!TextUtils.isEmpty(planRemark)){
            tv_content7.setText(planRemark);
        }
        // The network load starts only after the plan fields are displayed, using the id just read
        // from the Intent.
        initDatas(planDetailId);
    }

    private void initDatas(int planDetailId) {
        // planDetailId is sent as a string; a missing extra sends "0".
        hashMap.put("planDetailId", String.valueOf(planDetailId));
        AZHttpClient.getInstance();
        // getInstance is called first and its result discarded before the static getAsyncHttp
        // call.
        AZHttpClient.getAsyncHttp("purchaseNew/getMtrlPrchInfo", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failure posts what 2, but the handler only acts on what 1.
                android.os.Message message = android.os.Message.obtain();
                message.what = 2;
                mHandler.sendMessage(message);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Responses that carry a cache response are dropped here, so only network results
                // reach the handler.
                if (response.cacheResponse() != null){
                    return;
                }
                android.os.Message message = android.os.Message.obtain();
                message.what = 1;
                // The body is read on the OkHttp thread and handed over as a string, because views
                // may only be changed on the main thread.
                message.obj = response.body().string();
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
            // Sends the plan fields from the Intent plus the echo fields from parseResult; if the
            // record has not loaded yet, the echo fields still hold their defaults.
            case R.id.iv_detail:
                Intent intent = new Intent(this, PurMtrlModifyActivity.class);
                intent.putExtra("planId", planId);
                intent.putExtra("planDetailId", planDetailId);
                intent.putExtra("mtrlName", mtrlName);
                intent.putExtra("subProjName", subProjName);
                intent.putExtra("projId", projId);
                intent.putExtra("specBrand", specBrand);
                intent.putExtra("unit", unit);
                intent.putExtra("planCount", planCount);
                intent.putExtra("planRemark", planRemark);
                intent.putExtra("orderNo", orderNo);
                intent.putExtra("prchCount", prchCount);
                intent.putExtra("prchPrice", prchPrice);
                intent.putExtra("prchTaxType", prchTaxType);
                intent.putExtra("entprId", entprId);
                intent.putExtra("entprName", entprName);
                intent.putExtra("entpTypeId", entpTypeId);
                intent.putExtra("entpTypeName", entpTypeName);
                intent.putExtra("prchPlace", prchPlace);
                intent.putExtra("prchTime", prchTime);
                intent.putExtra("acctType", acctType);
                // Request code 0 is what onActivityResult checks to decide whether to reload.
                startActivityForResult(intent, 0);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 6 from the editor means the record changed, so it is fetched again and
        // parseResult refreshes the views.
        if (requestCode == 0 && resultCode == 6){
            initDatas(planDetailId);//刷新
        }
        // Result 5 is checked for any request code; this screen then returns 6 to its own caller
        // and closes.
        if (resultCode == 5){
            setResult(6);
            finish();
        }
    }
}
