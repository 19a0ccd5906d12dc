/*
 * Shows a read-only view of one material plan line, including the accepted count, the accepting
 * user and the acceptance time. getData reads mtrlPlanDetailId and acceptFlag, sets the title, and
 * calls initDatas. The response body reaches mHandler as message 1, and parseResult fills the
 * views on the main looper. acceptFlag 1 or 2 also reveals the price, tax and account-type rows.
 * Flag 3 gets the detail title without those rows, and any other flag gets the "点收" title with
 * ll_accept shown.
 */
package com.renvovex.com.renvovex.ui;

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

import com.renvovex.com.renvovex.bean.CheckAcceptBean;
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
 * 点收详情界面
 */
public class CheckAcceptDetailActivity extends AZhuBaseActivity {
    private View notch_view;
    private RelativeLayout rl_back;
    private TextView tv_title;

    private TextView tv_content1, tv_content2, tv_content3, tv_content4, tv_content5, tv_content6, tv_content7, tv_content8, tv_content9,
            tv_content10, tv_content11, tv_content12, tv_content13, tv_content14,tv_content15,tv_content16,tv_content17,tv_content18,tv_tax;
    /**
     * Rows hidden by default in the layout and made visible only when acceptFlag is 1 or 2.
     */
    private LinearLayout ll_accept,ll_content8,ll_content9,ll_content10;
    private Handler mHandler;
    private HashMap<String, String> hashMap = new HashMap<>();
    /**
     * Both values come from the intent and default to 0. acceptFlag decides the title and which
     * optional rows appear.
     */
    private int acceptFlag, mtrlPlanDetailId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_checkacceptdetail);



        notch_view = findViewById(R.id.notch_view);
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // Handles only message 1. A null parse is dropped, and a non-1 code shows the server's
        // desc text.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        CheckAcceptBean checkAcceptBean = GsonUtils.jsonToBean(msg.obj.toString(), CheckAcceptBean.class);
                        if (checkAcceptBean != null) {
                            if(checkAcceptBean.code==1){
                                parseResult(checkAcceptBean);
                            }else {
                                DialogUtil.getInstance().makeToast(CheckAcceptDetailActivity.this, checkAcceptBean.desc);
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
        tv_tax = (TextView) findViewById(R.id.tv_tax);
        tv_content10 = (TextView) findViewById(R.id.tv_content10);
        tv_content11 = (TextView) findViewById(R.id.tv_content11);
        tv_content12 = (TextView) findViewById(R.id.tv_content12);
        tv_content13 = (TextView) findViewById(R.id.tv_content13);
        tv_content14 = (TextView) findViewById(R.id.tv_content14);
        tv_content15 = (TextView) findViewById(R.id.tv_content15);
        tv_content16 = (TextView) findViewById(R.id.tv_content16);
        tv_content17 = (TextView) findViewById(R.id.tv_content17);
        tv_content18 = (TextView) findViewById(R.id.tv_content18);
        ll_accept=(LinearLayout) findViewById(R.id.ll_accept);
        ll_content8=(LinearLayout) findViewById(R.id.ll_content8);
        ll_content9=(LinearLayout) findViewById(R.id.ll_content9);
        ll_content10=(LinearLayout) findViewById(R.id.ll_content10);
    }


    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
    }

    @Override
    public void getData() {
        mtrlPlanDetailId = getIntent().getIntExtra("mtrlPlanDetailId", 0);
        acceptFlag = getIntent().getIntExtra("acceptFlag", 0);

        // Flags 1 to 3 mean a detail view. Any other value, including the default 0, uses the
        // acceptance title and reveals ll_accept.
        if (acceptFlag == 1||acceptFlag==2||acceptFlag==3) {
            tv_title.setText("材料详情");
        }else{
            tv_title.setText("点收");
            ll_accept.setVisibility(View.VISIBLE);
        }
        initDatas();
    }

    private void initDatas() {
        hashMap.clear();
        // The map is cleared so that only the current detail id is sent to the same endpoint the
        // acceptance screen uses.
        hashMap.put("mtrlPlanDetailId", String.valueOf(mtrlPlanDetailId));
        AZHttpClient.getInstance().getAsyncHttp("checkNew/getOneMtrlDetail", hashMap, new Callback() {
            // A network failure sends no message, so the fields keep their layout text and no
            // prompt appears.
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A response that involved the HTTP cache is skipped, leaving the fields unfilled.
                if (response.cacheResponse() != null) {
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 1;
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }

    /**
     * Mirrors the acceptance screen's mapping and adds the check count, purchaser, acceptor and
     * check time. Empty text values become "无", except for the first four fields and the price.
     */
    private void parseResult(CheckAcceptBean bean) {
        if (!TextUtils.isEmpty(bean.data.subProjName)) {
            tv_content1.setText(bean.data.subProjName);
        }
        if (!TextUtils.isEmpty(bean.data.mtrlName)) {
            tv_content2.setText(bean.data.mtrlName);
        }
        if (!TextUtils.isEmpty(bean.data.specBrand)) {
            tv_content3.setText(bean.data.specBrand);
        }
        if (!TextUtils.isEmpty(bean.data.unit)) {
            tv_content4.setText(bean.data.unit);
        }

        // planCount is always written, even when it is zero.
        tv_content5.setText(CommonUtil.subZeroAndDot(String.valueOf(bean.data.planCount)));

        if (!TextUtils.isEmpty(bean.data.costNo)) {
            tv_content6.setText(bean.data.costNo);
        } else {
            tv_content6.setText("无");
        }

        if (!TextUtils.isEmpty(bean.data.prchCount)) {
            tv_content7.setText(CommonUtil.subZeroAndDot(String.valueOf(bean.data.prchCount)));
        } else {
            tv_content7.setText("无");
        }
        // The price, tax and account rows are filled only for flags 1 and 2. For other flags they
        // stay hidden and untouched.
        if (acceptFlag == 1||acceptFlag==2) {
            ll_content8.setVisibility(View.VISIBLE);
            ll_content9.setVisibility(View.VISIBLE);
            ll_content10.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(bean.data.prchPrice)) {
                // The price is formatted and then given the "元" suffix. An empty price leaves the
                // row's layout text.
                tv_content8.setText(CommonUtil.subZeroAndDot(bean.data.prchPrice) + "元");
            }
            switch (bean.data.prchTaxType){
                case 1:{
                    tv_tax.setText("是");
                }
                break;
                case 2:{
                    tv_tax.setText("否");
                }
                break;

            }

            switch (bean.data.acctType){
                case 1:{
                    tv_content10.setText("实付款（采购支付）");
                }
                break;
                case 2:{
                    tv_content10.setText("应付款（财务挂账）");
                }
                break;
                case 3:{
                    tv_content10.setText("实付款（财务支付）");
                }
                break;
            }

        }

        if (bean.data.prchTime != 0) {
            tv_content11.setText(DateUtils.formatTimeToString(bean.data.prchTime, "yyyy/MM/dd"));
        } else {
            tv_content11.setText("无");
        }

        if (!TextUtils.isEmpty(bean.data.entprName)) {
            tv_content12.setText(bean.data.entprName);
        } else {
            tv_content12.setText("无");
        }
        if (!TextUtils.isEmpty(bean.data.prchPlace)) {
            tv_content13.setText(bean.data.prchPlace);
        } else {
            tv_content13.setText("无");
        }

        // An empty checkCount means the line has not been accepted yet, so "未点收" is shown instead
        // of a number.
        if (!TextUtils.isEmpty(bean.data.checkCount)) {
            tv_content14.setText(CommonUtil.subZeroAndDot(String.valueOf(bean.data.checkCount)));
        } else {
            tv_content14.setText("未点收");
        }

        if (!TextUtils.isEmpty(bean.data.prchUserName)) {
            tv_content15.setText(bean.data.prchUserName);
        } else {
            tv_content15.setText("无");
        }

        if (!TextUtils.isEmpty(bean.data.checkUserName)) {
            tv_content16.setText(bean.data.checkUserName);
        } else {
            tv_content16.setText("无");
        }

        // A check time of 0 is treated as not accepted and shows "无"; any other value is formatted
        // as yyyy/MM/dd.
        if (bean.data.checkTime != 0) {
            tv_content17.setText(DateUtils.formatTimeToString(bean.data.checkTime, "yyyy/MM/dd"));
        } else {
            tv_content17.setText("无");
        }
        if (!TextUtils.isEmpty(bean.data.planRemark)) {
            tv_content18.setText(bean.data.planRemark);
        } else {
            tv_content18.setText("无");
        }

    }

    @Override
    public void onClick(View v) {
        // The base class sees every click first, and then the back button closes this screen.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }


}
