/*
 * Shows the settlement detail of one contract, filled from a single asynchronous request to
 * "settle/getSettleDetail" keyed by a contract id. initView creates the main-looper handler and
 * binds the views, and getData reads the intent, sets the title and starts the request, so
 * initView has to run before getData and setListener. The response body is sent to the handler as
 * message 1, parsed into a BalanceDetailBean and, on code 1, spread over three optional sections
 * by parseResult. Clicks either close the screen or open the inner-detail or payment-history
 * screens, passing the same contract id.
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

import com.renvovex.com.renvovex.bean.BalanceDetailBean;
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

public class BalanceDetailActivity extends AZhuBaseActivity{

    private View notch_view;
    private RelativeLayout rl_back,rl_settle,rl_detail;
    private TextView tv_title;
    private TextView tv_more,tv_content1,tv_content2,tv_content3,tv_content4,tv_content5,tv_content6,tv_content7,tv_content8;
    private TextView tv_content9,tv_content10,tv_content11,tv_content12,tv_content13,tv_content14,tv_content15,tv_content16;
    private TextView tv_content17,tv_content18,tv_content19,tv_content20,tv_state;
    private LinearLayout ll_settle,ll_settlecost;
    private ImageView iv_choose1,iv_choose2,iv_detail;

    /**
     * Main-looper handler created in initView; it receives the raw response text as message 1, so
     * view updates happen on the UI thread.
     */
    private Handler mHandler;
    /**
     * Query parameters for the detail request, reused across calls; put replaces the single
     * "cntrId" key rather than adding another.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    /**
     * Id sent with the detail request and forwarded to both follow-up screens; 0 when the chosen
     * intent extra is absent.
     */
    private int cntrId;
    private String settleName = "";
    /**
     * Picks which extra holds the contract id: "targetNo" when true, "cntrId" otherwise.
     */
    private boolean isApp = false;
    /**
     * Only value 2 reveals the detail row and wires its click; any other value leaves that row as
     * the layout defines it.
     */
    private int baseType;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_balancedetail);

        notch_view = findViewById(R.id.notch_view);
        // The notch spacer is shown or removed depending on hasNotchScreen, so content sits below
        // the cutout only when one is reported.
        if(hasNotchScreen(this)){
            notch_view.setVisibility(View.VISIBLE);
        }else{
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // A null bean from the JSON conversion is dropped silently; only code 1 reaches
                // parseResult, and every other code is handed to makeCodeToast.
                if (msg.what == 1){
                    BalanceDetailBean result = GsonUtils.jsonToBean((String) msg.obj, BalanceDetailBean.class);
                    if(result !=null){
                        if (result.code == 1){
                            BalanceDetailBean.BalanceDetail expResult = result.data;
                            parseResult(expResult);
                        }else{
                            DialogUtil.getInstance().makeCodeToast(BalanceDetailActivity.this,result.code);
                        }
                    }
                }
            }
        };
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        rl_settle = (RelativeLayout) findViewById(R.id.rl_settle);
        tv_title = (TextView) findViewById(R.id.tv_title);

        rl_detail = (RelativeLayout) findViewById(R.id.rl_detail);
        iv_detail = (ImageView) findViewById(R.id.iv_detail);
        ll_settle = (LinearLayout) findViewById(R.id.ll_settle);
        ll_settlecost = (LinearLayout) findViewById(R.id.ll_settlecost);

        // Read here rather than in getData because the detail row's visibility and listener must
        // be set while views are being bound.
        baseType = getIntent().getIntExtra("baseType",0);
        if(baseType == 2){
            iv_detail.setVisibility(View.VISIBLE);
            rl_detail.setVisibility(View.VISIBLE);
            // Registered only in this branch, so the rl_detail case in onClick is reachable only
            // when baseType is 2.
            rl_detail.setOnClickListener(this);
            iv_detail.setImageResource(R.mipmap.iv_mtrldetail);
        }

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
        tv_content15 = (TextView) findViewById(R.id.tv_content15);
        tv_content16 = (TextView) findViewById(R.id.tv_content16);
        tv_content17 = (TextView) findViewById(R.id.tv_content17);
        tv_content18 = (TextView) findViewById(R.id.tv_content18);
        tv_content19 = (TextView) findViewById(R.id.tv_content19);
        tv_content20 = (TextView) findViewById(R.id.tv_content20);
        iv_choose1 = (ImageView) findViewById(R.id.iv_choose1);
        iv_choose2 = (ImageView) findViewById(R.id.iv_choose2);
        tv_state = (TextView) findViewById(R.id.tv_state);
        tv_more = (TextView) findViewById(R.id.tv_more);
    }

    /**
     * Each of the three sections is filled only when its sub-object is non-null; text views whose
     * source is skipped keep whatever the layout gave them.
     */
    private void parseResult(BalanceDetailBean.BalanceDetail result) {
        if(result.settleInfoXVO != null){
            // Only made visible here and never hidden on a null sub-object, unlike ll_settlecost
            // below, so its resting state comes from the layout.
            ll_settle.setVisibility(View.VISIBLE);
            tv_content1.setText(result.settleInfoXVO.subProjName);
            tv_content2.setText(result.settleInfoXVO.cntrNo);
            // Empty or null amounts are skipped rather than shown as a bare unit; non-empty ones
            // go through CommonUtil.subZeroAndDot and get the "元" suffix.
            if(!TextUtils.isEmpty(result.settleInfoXVO.cntrPrice)){
                String cntrPrice = CommonUtil.subZeroAndDot(result.settleInfoXVO.cntrPrice);
                tv_content3.setText(cntrPrice + "元");
            }

            int taxType = result.settleInfoXVO.taxType;
            // Only 1 and 2 are handled; any other taxType leaves both choice images unchanged.
            switch (taxType){
                case 1:
                    iv_choose1.setImageResource(R.drawable.img_choose);
                    iv_choose2.setImageResource(R.drawable.img_unchoose);
                    break;
                case 2:
                    iv_choose1.setImageResource(R.drawable.img_unchoose);
                    iv_choose2.setImageResource(R.drawable.img_choose);
                    break;
            }
            int settlementType = result.settleInfoXVO.settlementType;
            // Values other than 1 and 2 leave tv_content4 as it was.
            switch (settlementType){
                case 1:
                    tv_content4.setText("固定总价");
                    break;
                case 2:
                    tv_content4.setText("固定综合单价");
                    break;
            }
            tv_content5.setText(result.settleInfoXVO.cntrParty);

            if(!TextUtils.isEmpty(result.settleInfoXVO.settlePrice)){
                String settlePrice = CommonUtil.subZeroAndDot(result.settleInfoXVO.settlePrice);
                tv_content6.setText(settlePrice + "元");
            }

            // Integer count joined with its unit, e.g. 3 becomes "3项".
            tv_content7.setText(result.settleInfoXVO.unusualCount + "项");
        }
        if(result.settleCostInfoXVO != null){
            ll_settlecost.setVisibility(View.VISIBLE);
            tv_content8.setText(result.settleCostInfoXVO.costName);
            tv_content9.setText(result.settleCostInfoXVO.costNo);
            if(!TextUtils.isEmpty(result.settleCostInfoXVO.prepayMoney)){
                String prepayMoney = CommonUtil.subZeroAndDot(result.settleCostInfoXVO.prepayMoney);
                tv_content10.setText(prepayMoney + "元");
            }
            if(!TextUtils.isEmpty(result.settleCostInfoXVO.prepayTaxMoney)){
                String prepayTaxMoney= CommonUtil.subZeroAndDot(result.settleCostInfoXVO.prepayTaxMoney);
                tv_content11.setText(prepayTaxMoney + "元");
            }
            if(!TextUtils.isEmpty(result.settleCostInfoXVO.payalbeMoney)){
                String payalbeMoney= CommonUtil.subZeroAndDot(result.settleCostInfoXVO.payalbeMoney);
                tv_content12.setText(payalbeMoney + "元");
            }
            if(!TextUtils.isEmpty(result.settleCostInfoXVO.payableTaxMoney)){
                String payableTaxMoney= CommonUtil.subZeroAndDot(result.settleCostInfoXVO.payableTaxMoney);
                tv_content13.setText(payableTaxMoney + "元");
            }

            if(!TextUtils.isEmpty(result.settleCostInfoXVO.ensureMoney)){
                String ensureMoney= CommonUtil.subZeroAndDot(result.settleCostInfoXVO.ensureMoney);
                tv_content17.setText(ensureMoney + "元");
            }
            // Zero months shows "无"; otherwise the number is joined with its unit, e.g. 6 becomes
            // "6个月".
            if(result.settleCostInfoXVO.ensureMoth != 0){
                String ensureMoth= String.valueOf(result.settleCostInfoXVO.ensureMoth);
                tv_content18.setText(ensureMoth + "个月");
            }else{
                tv_content18.setText("无");
            }
            tv_content16.setText(result.settleCostInfoXVO.remark);
        }else{
            // The cost section is explicitly hidden when the server omits it.
            ll_settlecost.setVisibility(View.GONE);
        }

        if(result.financePreparePayInfo != null){
            // Prepayment totals are shown as given, without subZeroAndDot or a unit; empty values
            // show "无", and a null financePreparePayInfo leaves both views untouched.
            if(!TextUtils.isEmpty(result.financePreparePayInfo.preparePayTotalMoney)){
                tv_content19.setText(String.valueOf(result.financePreparePayInfo.preparePayTotalMoney));
            }else{
                tv_content19.setText("无");
            }
            if(!TextUtils.isEmpty(result.financePreparePayInfo.preparePayTotalTaxMoney)){
                tv_content20.setText(String.valueOf(result.financePreparePayInfo.preparePayTotalTaxMoney));
            }else{
                tv_content20.setText("无");
            }
        }
    }

    @Override
    public void setListener() {
        // Needs the views bound in initView; rl_detail is wired separately in initView when
        // baseType is 2.
        rl_back.setOnClickListener(this);
        rl_settle.setOnClickListener(this);
        tv_more.setOnClickListener(this);
    }
    @Override
    public void getData() {
        Intent mIntent = getIntent();
        settleName = mIntent.getStringExtra("settleName");
        // A missing "settleName" extra gives null, which clears the title.
        tv_title.setText(settleName);
        isApp = mIntent.getBooleanExtra("isApp", false);
        if(isApp){
            cntrId = getIntent().getIntExtra("targetNo",0);
        }else{
            cntrId = getIntent().getIntExtra("cntrId",0);
        }
        // The request runs on every getData call; mHandler must already exist, since the response
        // is delivered through it.
        initDatas(cntrId);
    }

    private void initDatas(int cntrId) {
        hashMap.put("cntrId", String.valueOf(cntrId));
        // The callback does not touch views; it only hands the body text to mHandler.
        AZHttpClient.getAsyncHttp("settle/getSettleDetail", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // When OkHttp reports a cache response the callback returns without sending a
                // message, so the screen keeps its layout defaults for that call.
                if (response.cacheResponse() != null) {
                    return;
                } else {
                    Message msg = Message.obtain();
                    msg.what = 1;
                    // The body is read into a String here, inside the callback, because an OkHttp
                    // response body can be consumed only once.
                    msg.obj = response.body().string();
                    // Sending message 1 moves parsing and rendering onto the main thread through
                    // the handler's handleMessage.
                    mHandler.sendMessage(msg);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        Intent mIntent;
        // Views that have a listener but no case here fall through to default and do nothing.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_detail:
                Intent intent = new Intent(BalanceDetailActivity.this,BalanceInnerDetailActivity.class);
                // Forwards the same id that was used for the detail request, so the inner-detail
                // screen refers to the same contract.
                intent.putExtra("cntrId",cntrId);
                startActivity(intent);
                break;
            case R.id.tv_more:
                //历史支付记录
                mIntent = new Intent(BalanceDetailActivity.this,PayHistoryActivity.class);
                mIntent.putExtra("cntrId",cntrId);
                startActivity(mIntent);
                break;
            default:
                break;
        }
    }
}
