/*
 * Shows one material plan's check detail. getData reads the mtrlPlanId extra and requests
 * check/getCheckPlanDetail with the project id; the reply travels from the OkHttp callback thread
 * to a main-looper Handler, which parses it and fills the plan, purchase and check text views.
 * initView must run before getData, because the Handler it creates receives the response, and
 * setListener also needs rl_back bound there. Failed requests and cached responses produce no
 * message, leaving the views unfilled.
 */
package com.renvovex.com.renvovex.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.AcceptTaskDetailBean;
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

public class CheckAccTaskDetailActivity extends AZhuBaseActivity {
    private RelativeLayout rl_back;
    private TextView tv_title,tv_planUserName,tv_planTime,tv_planAppearTime,tv_planMoney;
    private TextView tv_prchUserName,tv_prchTime,tv_realAppearTime,tv_prchMoney,tv_prchMoney2,tv_prchTaxMoney;
    private TextView tv_checkUserName,tv_checkMoney,tv_checkMultiple;
    /**
     * Empty by default, but getStringExtra returns null when the extra is absent, and that null is
     * then sent as the id.
     */
    private String mtrlPlanId="";
    /**
     * Request parameters; the map is reused, so a repeat put replaces projId and id rather than
     * adding entries.
     */
    private HashMap<String,String> hashMap=new HashMap<>();
    private Handler mHandler;
    private View notch_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(Color.TRANSPARENT);
        setContentView(R.layout.activity_checkaccdetail);
        notch_view = findViewById(R.id.notch_view);
        if (hasNotchScreen(CheckAccTaskDetailActivity.this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // Bound to the main looper so parseResult touches views on the UI thread, although the
        // response arrives on an OkHttp worker thread.
        mHandler = new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                // what 1 is the only message sent, carrying the raw JSON body. A null bean from
                // GsonUtils is dropped silently; code 1 means success, and any other code goes to
                // makeCodeToast.
                if(msg.what==1){
                    String s = (String) msg.obj;
                    AcceptTaskDetailBean taskBean = GsonUtils.jsonToBean(s,AcceptTaskDetailBean.class);
                    if(taskBean!=null){
                        if(taskBean.code==1){
                            parseResult(taskBean);
                        }else{
                            DialogUtil.getInstance().makeCodeToast(CheckAccTaskDetailActivity.this,taskBean.code);
                        }
                    }
                }
            }
        };
        rl_back = (RelativeLayout)findViewById(R.id.rl_back);
        tv_title = (TextView)findViewById(R.id.tv_title);
        tv_planUserName = (TextView)findViewById(R.id.tv_planUserName);
        tv_planTime = (TextView)findViewById(R.id.tv_planTime);
        tv_planAppearTime = (TextView)findViewById(R.id.tv_planAppearTime);
        tv_planMoney = (TextView)findViewById(R.id.tv_planMoney);
        tv_prchUserName = (TextView)findViewById(R.id.tv_prchUserName);
        tv_prchTime = (TextView)findViewById(R.id.tv_prchTime);
        tv_realAppearTime = (TextView)findViewById(R.id.tv_realAppearTime);
        tv_prchMoney = (TextView)findViewById(R.id.tv_prchMoney);
        tv_prchMoney2 = (TextView)findViewById(R.id.tv_prchMoney2);
        tv_prchTaxMoney = (TextView)findViewById(R.id.tv_prchTaxMoney);
        tv_checkUserName = (TextView)findViewById(R.id.tv_checkUserName);
        tv_checkMoney = (TextView)findViewById(R.id.tv_checkMoney);
        tv_checkMultiple = (TextView)findViewById(R.id.tv_checkMultiple);
    }
    /**
     * Copies the plan, purchase and check sections into views: times are formatted as yyyy/MM/dd,
     * and amounts pass through subZeroAndDot with 元 appended. tv_prchMoney2 receives payableMoney
     * and tv_checkMultiple receives diffMoney. Assumes data and its three sections are all
     * present.
     */
    private void parseResult(AcceptTaskDetailBean acceptTaskDetailBean) {
        tv_planUserName.setText(acceptTaskDetailBean.data.plan.planUserName);
        tv_planTime.setText(DateUtils.formatTimeToString(acceptTaskDetailBean.data.plan.planTime,"yyyy/MM/dd"));
        tv_planAppearTime.setText(DateUtils.formatTimeToString(acceptTaskDetailBean.data.plan.planAppearTime,"yyyy/MM/dd"));
        tv_planMoney.setText(CommonUtil.subZeroAndDot(acceptTaskDetailBean.data.plan.planMoney)+"元");
        tv_prchUserName.setText(acceptTaskDetailBean.data.purchase.prchUserName);
        tv_prchTime.setText(DateUtils.formatTimeToString(acceptTaskDetailBean.data.purchase.prchTime,"yyyy/MM/dd"));
        tv_realAppearTime.setText(DateUtils.formatTimeToString(acceptTaskDetailBean.data.purchase.realAppearTime,"yyyy/MM/dd"));
        tv_prchMoney.setText(CommonUtil.subZeroAndDot(acceptTaskDetailBean.data.purchase.prchMoney)+"元");
        tv_prchMoney2.setText(CommonUtil.subZeroAndDot(acceptTaskDetailBean.data.purchase.payableMoney)+"元");
        tv_prchTaxMoney.setText(CommonUtil.subZeroAndDot(acceptTaskDetailBean.data.purchase.prchTaxMoney)+"元");
        tv_checkUserName.setText(acceptTaskDetailBean.data.check.checkUserName);
        tv_checkMoney.setText(CommonUtil.subZeroAndDot(acceptTaskDetailBean.data.check.checkMoney)+"元");
        tv_checkMultiple.setText(CommonUtil.subZeroAndDot(acceptTaskDetailBean.data.check.diffMoney)+"元");
    }
    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
    }

    @Override
    public void getData() {
        tv_title.setText("详情");
        // Must precede initDatas, which puts mtrlPlanId into the request.
        mtrlPlanId = getIntent().getStringExtra("mtrlPlanId");
        initDatas();
    }

    private void initDatas() {
        hashMap.put("projId", AppContext.projId);
        hashMap.put("id", mtrlPlanId);
        AZHttpClient.getInstance();
        // Callback methods run off the main thread, hence the hop through mHandler for results.
        AZHttpClient.getAsyncHttp("check/getCheckPlanDetail", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A response served from cache is ignored; only network responses are forwarded.
                if (response.cacheResponse() != null) {

                } else {
                    Message msg = new Message();
                    msg.what=1;
                    // The body is read here on the worker thread; string() consumes it, so it can
                    // be read only once.
                    msg.obj=response.body().string();
                    mHandler.sendMessage(msg);
                }
            }
        });
    }
    @Override
    public void onClick(View view) {
        // Only the back button is handled; it closes the screen.
        switch (view.getId()){
            case R.id.rl_back:
                finish();
                break;
        }
    }

}
