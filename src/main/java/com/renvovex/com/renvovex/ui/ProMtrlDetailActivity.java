/*
 * Shows the plan, purchase, check and cost stages of one material plan, fetched by the plan id
 * passed in the launching intent. getData reads the id and calls initDatas, which sends the
 * request. The OkHttp callback forwards the raw body to mHandler on the main looper, which parses
 * it into ProMtrlDetailBean and, for code 1, hands its data to parseResult to fill the four
 * sections. initView must run before setListener and getData, because both use views it looks up,
 * and initDatas needs mHandler to exist before a response arrives.
 */
package com.renvovex.com.renvovex.ui;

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

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.ProMtrlDetailBean;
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
 * Description：计划物资详情
 */

public class ProMtrlDetailActivity extends AZhuBaseActivity {

    /**
     * Spacer for notched screens, switched on or off once in onCreate by the base-class check
     * hasNotchScreen.
     */
    private View notch_view;
    /**
     * Created in initView and bound to the main looper; the network callback posts here so that
     * view updates happen on the UI thread.
     */
    private Handler mHandler;
    private RelativeLayout rl_back;
    private TextView tv_title;

    /**
     * Section containers, set to VISIBLE in parseResult only when the matching object in the
     * response is non-null; nothing here hides them again, so their starting visibility comes from
     * the layout.
     */
    private LinearLayout ll_plan;
    private LinearLayout ll_prch;
    private LinearLayout ll_check;
    private LinearLayout ll_cost;

    /**
     * Value fields numbered by position: 1-5 belong to the plan section, 6-11 to purchase, 12-14
     * and 19 to check, and 15-18 to cost.
     */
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
    private TextView tv_content15;
    private TextView tv_content16;
    private TextView tv_content17;
    private TextView tv_content18;
    private TextView tv_content19;

    /**
     * One exception line per section: 1 for plan, 2 for purchase, 3 for check; the cost section
     * has none.
     */
    private TextView tv_exception1;
    private TextView tv_exception2;
    private TextView tv_exception3;

    /**
     * Request parameters kept across calls; put replaces an earlier planId, so the map never holds
     * more than that one key here.
     */
    private HashMap<String, String> hashMap = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_promtrldetail);
        notch_view = findViewById(R.id.notch_view);
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // OkHttp calls its Callback on a background thread where views must not be touched, so
        // this handler is what moves the result onto the UI thread.
        mHandler = new Handler(Looper.getMainLooper()) {

            @Override
            public void handleMessage(Message msg) {
                // Only what 1, a body that was read, is handled; the failure path posts 2, which
                // matches no branch here, so a network error leaves the screen unchanged.
                if (msg.what == 1) {
                    String result = (String) msg.obj;
                    // If parsing yields null, nothing is shown and no toast appears.
                    ProMtrlDetailBean proMtrlDetailBean = GsonUtils.jsonToBean(result, ProMtrlDetailBean.class);
                    if (proMtrlDetailBean != null) {
                        // Code 1 means success; any other code is passed to makeCodeToast, which
                        // picks the message shown from that code.
                        if (proMtrlDetailBean.code == 1) {
                            parseResult(proMtrlDetailBean.data);
                        } else {
                            DialogUtil.getInstance().makeCodeToast(ProMtrlDetailActivity.this, proMtrlDetailBean.code);
                        }
                    }
                }
            }
        };

        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);

        ll_plan = (LinearLayout) findViewById(R.id.ll_plan);
        ll_prch = (LinearLayout) findViewById(R.id.ll_prch);
        ll_check = (LinearLayout) findViewById(R.id.ll_check);
        ll_cost = (LinearLayout) findViewById(R.id.ll_cost);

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

        tv_exception1 = (TextView) findViewById(R.id.tv_exception1);
        tv_exception2 = (TextView) findViewById(R.id.tv_exception2);
        tv_exception3 = (TextView) findViewById(R.id.tv_exception3);
    }

    /**
     * The argument must be non-null because its fields are read at once. Names are set directly,
     * amounts only when non-empty and dates only when non-null, so a missing value leaves the text
     * the layout already holds.
     */
    private void parseResult(ProMtrlDetailBean.ProMtrlDetail proMtrlDetail) {
        if (proMtrlDetail.planDetailVO != null) {
            ll_plan.setVisibility(View.VISIBLE);
            tv_content1.setText(proMtrlDetail.planDetailVO.planUserName);
            if (!TextUtils.isEmpty(proMtrlDetail.planDetailVO.planMoney)) {
                // The amount string goes through CommonUtil.subZeroAndDot, and 元 (yuan) is
                // appended to the result.
                tv_content2.setText(CommonUtil.subZeroAndDot(proMtrlDetail.planDetailVO.planMoney) + "元");
            }
            if (!TextUtils.isEmpty(proMtrlDetail.planDetailVO.outPlanMoney)) {
                tv_content3.setText(CommonUtil.subZeroAndDot(proMtrlDetail.planDetailVO.outPlanMoney) + "元");
            }
            if (proMtrlDetail.planDetailVO.planTime != null) {
                tv_content4.setText(DateUtils.formatTimeToString(proMtrlDetail.planDetailVO.planTime, "yyyy/MM/dd"));
            }
            if (proMtrlDetail.planDetailVO.planAppearTime != null) {
                tv_content5.setText(DateUtils.formatTimeToString(proMtrlDetail.planDetailVO.planAppearTime, "yyyy/MM/dd"));
            }
            // An unusualCount of 无 (none) writes no exception line; any other value, for example
            // "2", is shown as 异常 (exception) followed by 2, with only the count wrapped in a
            // #333333 font tag.
            if (!TextUtils.equals(proMtrlDetail.planDetailVO.unusualCount, "无")) {
                tv_exception1.setText(Html.fromHtml("异常: <font color='#333333'>" + proMtrlDetail.planDetailVO.unusualCount + "</font>"));
            }
        }

        if (proMtrlDetail.prchDetailVO != null) {
            ll_prch.setVisibility(View.VISIBLE);
            tv_content6.setText(proMtrlDetail.prchDetailVO.prchUserName);
            if (proMtrlDetail.prchDetailVO.realAppearTime != null) {
                tv_content7.setText(DateUtils.formatTimeToString(proMtrlDetail.prchDetailVO.realAppearTime, "yyyy/MM/dd"));
            }
            if (proMtrlDetail.prchDetailVO.prchTime != null) {
                tv_content8.setText(DateUtils.formatTimeToString(proMtrlDetail.prchDetailVO.prchTime, "yyyy/MM/dd"));
            }
            if (!TextUtils.isEmpty(proMtrlDetail.prchDetailVO.prchMoney)) {
                tv_content9.setText(CommonUtil.subZeroAndDot(proMtrlDetail.prchDetailVO.prchMoney) + "元");
            }
            if (!TextUtils.isEmpty(proMtrlDetail.prchDetailVO.payableMoney)) {
                tv_content10.setText(CommonUtil.subZeroAndDot(proMtrlDetail.prchDetailVO.payableMoney) + "元");
            }
            if (!TextUtils.isEmpty(proMtrlDetail.prchDetailVO.prchTaxMoney)) {
                tv_content11.setText(CommonUtil.subZeroAndDot(proMtrlDetail.prchDetailVO.prchTaxMoney) + "元");
            }
            if (!TextUtils.equals(proMtrlDetail.prchDetailVO.unusualCount, "无")) {
                tv_exception2.setText(Html.fromHtml("异常: <font color='#333333'>" + proMtrlDetail.prchDetailVO.unusualCount + "</font>"));
            }
        }

        if (proMtrlDetail.checkMtrlDetailVO != null) {
            ll_check.setVisibility(View.VISIBLE);
            tv_content12.setText(proMtrlDetail.checkMtrlDetailVO.checkUserName);
            if (proMtrlDetail.checkMtrlDetailVO.checkTime != null) {
                tv_content13.setText(DateUtils.formatTimeToString(proMtrlDetail.checkMtrlDetailVO.checkTime, "yyyy/MM/dd"));
            }
            if (!TextUtils.isEmpty(proMtrlDetail.checkMtrlDetailVO.devMoney)) {
                tv_content14.setText(CommonUtil.subZeroAndDot(proMtrlDetail.checkMtrlDetailVO.devMoney) + "元");
            }
            if (!TextUtils.equals(proMtrlDetail.checkMtrlDetailVO.unusualCount, "无")) {
                tv_exception3.setText(Html.fromHtml("异常: <font color='#333333'>" + proMtrlDetail.checkMtrlDetailVO.unusualCount + "</font>"));
            }
            // The check amount goes to tv_content19, not the next number in sequence, matching the
            // field grouping above.
            if (!TextUtils.isEmpty(proMtrlDetail.checkMtrlDetailVO.checkMoney)) {
                tv_content19.setText(CommonUtil.subZeroAndDot(proMtrlDetail.checkMtrlDetailVO.checkMoney) + "元");
            }
        }

        if (proMtrlDetail.planCostDetailVO != null) {
            ll_cost.setVisibility(View.VISIBLE);
            tv_content15.setText(proMtrlDetail.planCostDetailVO.chargeUserName);
            if (proMtrlDetail.planCostDetailVO.addTime != null) {
                tv_content16.setText(DateUtils.formatTimeToString(proMtrlDetail.planCostDetailVO.addTime, "yyyy/MM/dd"));
            }
            if (!TextUtils.isEmpty(proMtrlDetail.planCostDetailVO.costMoney)) {
                // The cost section appends 项 (items) instead of 元 to both of its counts.
                tv_content17.setText(CommonUtil.subZeroAndDot(proMtrlDetail.planCostDetailVO.costMoney) + "项");
            }
            if (!TextUtils.isEmpty(proMtrlDetail.planCostDetailVO.waitToApplyMoney)) {
                tv_content18.setText(CommonUtil.subZeroAndDot(proMtrlDetail.planCostDetailVO.waitToApplyMoney) + "项");
            }
        }
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
    }

    @Override
    public void getData() {
        // Sets the title to 详情 (details).
        tv_title.setText("详情");

        // A missing or empty extra skips the request entirely, so every section stays as laid out.
        String mtrlPlanId = getIntent().getStringExtra("mtrlPlanId");
        if (!TextUtils.isEmpty(mtrlPlanId)) {
            initDatas(mtrlPlanId);
        }
    }

    private void initDatas(String mtrlPlanId) {
        hashMap.put("planId", mtrlPlanId);

        // Sends planId to material/getPlanDetail; the result arrives later through this Callback,
        // not as a return value.
        AZHttpClient.getAsyncHttp("material/getPlanDetail", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message msg = new Message();
                msg.what = 2;
                mHandler.sendMessage(msg);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // OkHttp sets cacheResponse when the response came from its cache; such responses
                // return without posting, so only network responses reach the handler.
                if (response.cacheResponse() != null) {
                    return;
                }
                Message msg = new Message();
                msg.what = 1;
                // string() reads the whole body and closes it. Doing this on the background thread
                // hands the handler a plain String.
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Only rl_back is registered in setListener, so it is the only id handled.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }
}
