/*
 * Shows the creation details of one schedule plan. getData reads the "planId" string extra and
 * calls initDatas, which requests the detail. The OkHttp callback posts the JSON as message 1 to a
 * main-looper handler, which parses it and passes the data to parseResult to fill eight labels.
 * initView must run before getData, because the handler and labels are created there.
 */
package com.renvovex.com.renvovex.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.SchedulePlanCreBean;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class SchedulePlanCreDetailActivity extends AZhuBaseActivity {
    private RelativeLayout rl_back;
    private TextView tv_title,tv_content1,tv_content2,tv_content3,tv_content4,tv_content5,tv_content6,tv_content7,tv_content8;
    private Handler mHandler;
    private HashMap<String, String> hashMap = new HashMap<>();
    /**
     * Taken from the intent as a string; if the extra is absent it is null and is still put into
     * the request map.
     */
    private String planId;
    private View notch_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_scheduleplancredetail);
        notch_view=findViewById(R.id.notch_view);
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        }else{
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // The callback thread cannot touch views, so parsing and display happen on the main
        // looper.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1:
                        SchedulePlanCreBean bean = GsonUtils.jsonToBean((String) msg.obj,SchedulePlanCreBean.class);
                        // A null bean or null data leaves every label at its layout default.
                        if (bean!=null && bean.data!=null) {
                            parseResult(bean.data);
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
    }

    private void parseResult(SchedulePlanCreBean.SchedulePlanCre cre) {
        // Only planType 1 and 2 have names; any other value leaves tv_content1 unchanged.
        switch (cre.planType) {
            case 1:
                tv_content1.setText("主进度计划");
                break;
            case 2:
                tv_content1.setText("专项进度计划 ");
                break;
        }
        // Text fields are set only when non-empty, so a missing value keeps the layout's default
        // text.
        if (!TextUtils.isEmpty(cre.schePlanName)) {
            tv_content2.setText(cre.schePlanName);
        }
        if (!TextUtils.isEmpty(cre.chargeUserName)) {
            tv_content3.setText(cre.chargeUserName);
        }
        // Numeric fields are always written with a unit suffix, for example cntrDays 30 shows
        // "30天".
        tv_content4.setText(cre.cntrDays + "天");
        // The date range appears only when both ends are present, joined by a dash.
        if (!TextUtils.isEmpty(cre.planBeginTime) && !TextUtils.isEmpty(cre.planEndTime)) {
            tv_content5.setText(cre.planBeginTime + "——" + cre.planEndTime);
        }
        tv_content6.setText(cre.planDays + "天");
        tv_content7.setText(cre.planWorkDays + "工日");
        if (!TextUtils.isEmpty(cre.addUserName)) {
            tv_content8.setText(cre.addUserName);
        }
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
    }

    @Override
    public void getData() {
        tv_title.setText("进度计划创建详情");
        planId = getIntent().getStringExtra("planId");
        initDatas();
    }

    private void initDatas() {
        // Cleared so that only planId is sent.
        hashMap.clear();
        hashMap.put("planId",planId);
        AZHttpClient.getInstance();
        AZHttpClient.getAsyncHttp("schedule/getOneSchePlanStepDetail", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Cache-backed responses and failures are ignored, leaving the screen unfilled in
                // those cases.
                if (response.cacheResponse() != null) {

                } else {
                    Message msg = Message.obtain();
                    msg.what = 1;
                    msg.obj = response.body().string();
                    mHandler.sendMessage(msg);
                }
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
            default:
                break;
        }
    }
}
