/*
 * Shows a cost sheet that has a contract. It reads a status and a cost id from the intent, hides
 * the preparation and contract sections for some statuses, and requests the cost detail by id. The
 * body passes from the OkHttp callback through mHandler on the main looper, where it is parsed
 * into ProMtrlConBean. The "more" link opens WFMSDetailActivity with the contract id, name and
 * number held in this activity's fields.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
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
 * Description：有合同实际
 */

public class ProMtrlFactHaveConActivity extends AZhuBaseActivity {

    private View notch_view;
    private Handler mHandler;
    private RelativeLayout rl_back;
    private TextView tv_title;

    /**
     * Read from the intent in getData, defaulting to 0; values 1 and 4 hide two sections.
     */
    private int status;
    /**
     * Cost id from the intent, defaulting to 0, and sent as the request parameter.
     */
    private int costId;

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
    private ImageView iv_choose1;
    private ImageView iv_choose2;
    private LinearLayout ll_prch;
    private LinearLayout ll_prepare;
    private LinearLayout ll_cost;

    private TextView tv_content14;
    private TextView tv_content15;
    private TextView tv_content16;
    private TextView tv_content17;
    private LinearLayout ll_cntr;

    private TextView tv_more;

    private HashMap<String, String> hashMap = new HashMap<>();
    /**
     * Contract data forwarded by the "more" link; the starting values are 0 and empty strings.
     */
    private int cntrId;
    private String cntrName = "";
    private String cntrNo = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_promtrlfacthave);
        notch_view = findViewById(R.id.notch_view);
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // Bound to the main looper because the OkHttp callback runs on a background thread.
        mHandler = new Handler(Looper.getMainLooper()) {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Only what 1 carries a body; the failure path posts 2, which has no branch here.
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

        iv_choose1 = (ImageView) findViewById(R.id.iv_choose1);
        iv_choose2 = (ImageView) findViewById(R.id.iv_choose2);
        ll_prch = (LinearLayout) findViewById(R.id.ll_prch);
        ll_cost = (LinearLayout) findViewById(R.id.ll_cost);
        ll_prepare = (LinearLayout) findViewById(R.id.ll_prepare);
        ll_cntr = (LinearLayout) findViewById(R.id.ll_cntr);

        tv_more = (TextView) findViewById(R.id.tv_more);
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        tv_more.setOnClickListener(this);
    }

    @Override
    public void getData() {
        tv_title.setText("费用单详情");

        status = getIntent().getIntExtra("status", 0);
        // For example, status 4 hides both ll_prepare and ll_cntr, while status 2, or 0 from a
        // missing extra, leaves them as laid out.
        if (status == 1 || status == 4) {
            ll_prepare.setVisibility(View.GONE);
            ll_cntr.setVisibility(View.GONE);
        }

        // A missing extra gives 0, and the request is still sent with costId "0".
        costId = getIntent().getIntExtra("costId", 0);
        initDatas(costId);
    }

    private void initDatas(int costId) {
        // The map holds strings, so the int id is converted; a repeated call replaces the same
        // key.
        hashMap.put("costId", String.valueOf(costId));

        AZHttpClient.getInstance();
        AZHttpClient.getAsyncHttp("material/getPlanCostDetail", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Message.obtain takes a message from the shared pool instead of allocating a new
                // one.
                Message msg = Message.obtain();
                msg.what = 2;
                mHandler.sendMessage(msg);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Responses served from OkHttp's cache return early, so only network responses
                // reach the handler.
                if (response.cacheResponse() != null) {
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 1;
                // The body is read fully on the background thread so that the handler receives a
                // String.
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // The base-class onClick runs first for every click, before the ids below are checked.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_more:
                Intent intent = new Intent(ProMtrlFactHaveConActivity.this, WFMSDetailActivity.class);
                // The int id is sent as a String, for example 0 becomes "0", so the receiver must
                // read it as a string extra.
                intent.putExtra("cntrId", String.valueOf(cntrId));
                intent.putExtra("cntrName", cntrName);
                intent.putExtra("cntrNo", cntrNo);
                startActivity(intent);
                break;
        }
    }
}
