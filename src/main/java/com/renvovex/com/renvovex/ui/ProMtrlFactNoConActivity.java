/*
 * Shows a cost sheet without a contract. It reads a cost id from the intent and requests the same
 * material/getPlanCostDetail endpoint used by the contract variant. The callback forwards the body
 * to mHandler on the main looper, where it is parsed into ProMtrlConBean. The back row is the only
 * registered click target.
 */
package com.renvovex.com.renvovex.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.ProMtrlConBean;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Description：无合同实际
 */

public class ProMtrlFactNoConActivity extends AZhuBaseActivity {

    private View notch_view;
    private Handler mHandler;
    private RelativeLayout rl_back;
    private TextView tv_title;

    /**
     * Purchaser, amount and cost fields, looked up in initView.
     */
    private TextView tv_prchUserName;
    private TextView tv_prchMoney;
    private TextView tv_prchTaxMoney;
    private TextView tv_costName;
    private TextView tv_costRemark;
    private LinearLayout ll_prch;
    private LinearLayout ll_cost;

    private HashMap<String, String> hashMap = new HashMap<>();
    private int costId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_promtrlfactno);
        notch_view = findViewById(R.id.notch_view);
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // Bound to the main looper because the OkHttp callback runs on a background thread, where
        // views must not be touched.
        mHandler = new Handler(Looper.getMainLooper()) {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Only what 1 is handled; the failure path posts 2, which reaches no branch.
                if (msg.what == 1) {
                    String result = (String) msg.obj;
                    ProMtrlConBean proMtrlConBean = GsonUtils.jsonToBean(result, ProMtrlConBean.class);
                    if (proMtrlConBean != null) {
                    }
                }
            }
        };

        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_prchUserName = (TextView) findViewById(R.id.tv_prchUserName);
        tv_prchMoney = (TextView) findViewById(R.id.tv_prchMoney);
        tv_prchTaxMoney = (TextView) findViewById(R.id.tv_prchTaxMoney);
        tv_costName = (TextView) findViewById(R.id.tv_costName);
        tv_costRemark = (TextView) findViewById(R.id.tv_costRemark);
        ll_prch = (LinearLayout) findViewById(R.id.ll_prch);
        ll_cost = (LinearLayout) findViewById(R.id.ll_cost);
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
    }

    @Override
    public void getData() {
        tv_title.setText("费用单详情");

        // A missing extra gives 0, and the request still goes out with costId "0".
        costId = getIntent().getIntExtra("costId", 0);
        initDatas(costId);
    }

    private void initDatas(int costId) {
        // The int id is stored as a string; repeated calls overwrite the same key.
        hashMap.put("costId", String.valueOf(costId));

        AZHttpClient.getInstance();
        AZHttpClient.getAsyncHttp("material/getPlanCostDetail", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message msg = Message.obtain();
                msg.what = 2;
                mHandler.sendMessage(msg);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Cached responses return before posting, so the handler only sees network
                // results.
                if (response.cacheResponse() != null) {
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 1;
                // string() consumes and closes the body here, off the main thread.
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // The base-class onClick runs first, then only rl_back is matched.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }
}
