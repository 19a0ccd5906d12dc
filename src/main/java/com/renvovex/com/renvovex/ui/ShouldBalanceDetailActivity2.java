/*
 * Fetches a settlement detail for the payableId extra from inAndOut/getSettleDetail and shows it
 * in two sections: the settlement information, and the contract information when the response
 * includes it. The screen title is taken from the costName extra. The OkHttp callback posts the
 * response text to a main-looper handler, which parses it and calls parseResult when the code is
 * 1, or shows the desc as a toast otherwise. The icon at the top right opens the payment history
 * for the same payableId.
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

import com.renvovex.com.renvovex.bean.ShouldBalanceBean;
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

public class ShouldBalanceDetailActivity2 extends AZhuBaseActivity {
    private HashMap<String,String> hashMap = new HashMap<>();
    private RelativeLayout rl_back;
    private ImageView iv_detail,iv_choose1,iv_choose2;
    private LinearLayout ll_win;
    private TextView tv_title,tv_content1,tv_content2,tv_content3,tv_content4,tv_content5,tv_content6,tv_content7,
            tv_content8,tv_content9,tv_content10,tv_content11,tv_content12,tv_content13,tv_content14,tv_content15,
            tv_content16,tv_state;
    private Handler mHandler;
    /**
     * getData overwrites this value with the costName extra, which is null when the extra is
     * missing.
     */
    private String costName = "";
    private int payableId;
    private View notch_view;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_shoubalancede);
        notch_view = findViewById(R.id.notch_view);
        if (hasNotchScreen(this)){
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // Bound to the main looper so that parseResult touches views on the UI thread. Only what
        // == 1 is handled, and a null parse result is dropped with no toast.
        mHandler = new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1: {
                        ShouldBalanceBean shouldBalanceBean = GsonUtils.jsonToBean((String) msg.obj, ShouldBalanceBean.class);
                        if(shouldBalanceBean!=null){
                            switch (shouldBalanceBean.code) {
                                case 1:
                                    parseResult(shouldBalanceBean.data);
                                    break;
                                default:
                                    DialogUtil.getInstance().makeToast(ShouldBalanceDetailActivity2.this,shouldBalanceBean.desc);
                                    break;
                            }
                        }
                        break;
                    }
                }
            }
        };

        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title= (TextView) findViewById(R.id.tv_title);
        tv_content1= (TextView) findViewById(R.id.tv_content1);
        tv_content2= (TextView) findViewById(R.id.tv_content2);
        tv_content3= (TextView) findViewById(R.id.tv_content3);
        tv_content4= (TextView) findViewById(R.id.tv_content4);
        tv_content5= (TextView) findViewById(R.id.tv_content5);
        tv_content6= (TextView) findViewById(R.id.tv_content6);
        tv_content7= (TextView) findViewById(R.id.tv_content7);
        tv_content8= (TextView) findViewById(R.id.tv_content8);
        tv_content9= (TextView) findViewById(R.id.tv_content9);
        tv_content10= (TextView) findViewById(R.id.tv_content10);
        tv_content11= (TextView) findViewById(R.id.tv_content11);
        tv_content12= (TextView) findViewById(R.id.tv_content12);
        tv_content13= (TextView) findViewById(R.id.tv_content13);
        tv_content14= (TextView) findViewById(R.id.tv_content14);
        tv_content15= (TextView) findViewById(R.id.tv_content15);
        tv_content16= (TextView) findViewById(R.id.tv_content16);
        ll_win = (LinearLayout) findViewById(R.id.ll_win);
        iv_choose1 = (ImageView) findViewById(R.id.iv_choose1);
        iv_choose2 = (ImageView) findViewById(R.id.iv_choose2);

        tv_state = (TextView) findViewById(R.id.tv_state);
        iv_detail= (ImageView) findViewById(R.id.iv_detail);
        // iv_detail is shown with the payment-history icon, and its tap opens the history screen
        // in onClick.
        iv_detail.setImageResource(R.mipmap.iv_payhis);
        iv_detail.setVisibility(View.VISIBLE);
    }
    /**
     * Each section is filled only when its sub-object is non-null. Without cntrInfoVO, ll_win
     * keeps its layout visibility and the contract rows stay unset.
     */
    private void parseResult(ShouldBalanceBean.ShouldBalance shouldBalance) {
        if(shouldBalance.settleInfoVO!=null){
            tv_content1.setText(shouldBalance.settleInfoVO.subProjName);
            tv_content2.setText(shouldBalance.settleInfoVO.mtrlPlanName);
            tv_content3.setText(shouldBalance.settleInfoVO.mtrlPlanNo);
            tv_content4.setText(shouldBalance.settleInfoVO.planUserName);
            tv_content5.setText(shouldBalance.settleInfoVO.cntrParty);
            // Each amount passes through subZeroAndDot before the 元 (yuan) suffix is added.
            tv_content6.setText(CommonUtil.subZeroAndDot(shouldBalance.settleInfoVO.prchMoney)+"元");
            tv_content7.setText(CommonUtil.subZeroAndDot(shouldBalance.settleInfoVO.prchTaxMoney)+"元");
            tv_content8.setText(CommonUtil.subZeroAndDot(shouldBalance.settleInfoVO.ensureMoney)+"元");
            tv_content9.setText(shouldBalance.settleInfoVO.ensureMonth+"个月");
            tv_content10.setText(shouldBalance.settleInfoVO.remark);
        }
        if(shouldBalance.cntrInfoVO!=null){
            ll_win.setVisibility(View.VISIBLE);
            // Only the contract name and number fall back to 无 (none) when empty. The party and
            // price below are written as they come.
            if(TextUtils.isEmpty(shouldBalance.cntrInfoVO.cntrName)){
                tv_content11.setText("无");
            }else{tv_content11.setText(shouldBalance.cntrInfoVO.cntrName);}

            if(TextUtils.isEmpty(shouldBalance.cntrInfoVO.cntrNo)){
                tv_content12.setText("无");
            }else{tv_content12.setText(shouldBalance.cntrInfoVO.cntrNo);}

            tv_content13.setText(shouldBalance.cntrInfoVO.cntrParty);
            tv_content14.setText(CommonUtil.subZeroAndDot(shouldBalance.cntrInfoVO.cntrPrice)+"元");
            // taxType 1 marks the first choice icon and 2 marks the second. Any other value leaves
            // both icons as the layout drew them.
            switch (shouldBalance.cntrInfoVO.taxType){
                case 1:
                    iv_choose1.setImageResource(R.drawable.img_choose);
                    iv_choose2.setImageResource(R.drawable.img_unchoose);
                    break;
                case 2:
                    iv_choose1.setImageResource(R.drawable.img_unchoose);
                    iv_choose2.setImageResource(R.drawable.img_choose);
                    break;
            }
        }
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        iv_detail.setOnClickListener(this);
    }

    @Override
    public void getData() {
        // tv_title must already have been bound by initView, or this setText has no view to write
        // to.
        costName = getIntent().getStringExtra("costName");
        tv_title.setText(costName);
        payableId = getIntent().getIntExtra("payableId",0);
        // A missing payableId extra defaults to 0, which is still sent as "0".
        initDatas(payableId);
    }
    private void initDatas(int payableId) {
        hashMap.put("payableId",payableId+"");
        AZHttpClient.getInstance().getAsyncHttp("inAndOut/getSettleDetail", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message message = Message.obtain();
                message.what = 2;
                mHandler.sendMessage(message);
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A response served from the cache is ignored, so only a network response reaches
                // the handler.
                if(response.cacheResponse() != null)
                    return;
                Message message = Message.obtain();
                message.what = 1;
                // The body is read in full here on the callback thread, so the handler receives a
                // plain String.
                message.obj  = response.body().string();
                mHandler.sendMessage(message);
                Message message1 = Message.obtain();
                message1.what = 2;
                mHandler.sendMessage(message1);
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
            case R.id.iv_detail:
                // The history screen is opened with the payableId this detail was requested with.
                Intent intent = new Intent(this,ShouldBalanceHistoryActivity.class);
                intent.putExtra("payableId",payableId);
                startActivity(intent);
                break;
        }
    }
}
