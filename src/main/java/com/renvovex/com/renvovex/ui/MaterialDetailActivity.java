/*
 * Shows one material plan entry fetched from the server. initView creates a main-looper Handler
 * and looks up the views, and it must run before getData, because getData writes the title and
 * hides rows through those views. getData reads the intent extras, hides the system-value rows
 * when state is "0" and calls initDatas. initDatas sends mtrlId and mtrlPlanId asynchronously. The
 * OkHttp callback posts the body to the Handler, which parses it into a PurTaskMaterialBean and
 * fills the text views when code is 1, and otherwise shows a toast for that code.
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

import com.renvovex.com.renvovex.bean.PurTaskMaterialBean;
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

public class MaterialDetailActivity extends AZhuBaseActivity {

    private RelativeLayout rl_back;
    private TextView tv_title;
    private LinearLayout ll_content1, ll_content2, ll_content3, ll_content5, ll_content6, ll_content7;
    private TextView tv_content1, tv_content2, tv_content3, tv_content4, tv_content5, tv_content6, tv_content7,
            tv_content8;
    /**
     * Filled from intent extras in getData; specBrand is read again later, in parseResults, once
     * the response arrives.
     */
    private String mtrlName, mtrlId, mtrlPlanId, state, specBrand;
    /**
     * Request parameters reused on each initDatas call; both keys are overwritten every time, and
     * a missing extra puts a null value.
     */
    private HashMap<String, String> hashMap = new HashMap<>();//接口请求参数
    private Handler mHandler;
    private View notch_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);

        setContentView(R.layout.activity_materialdetail);

        notch_view = findViewById(R.id.notch_view);
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }


    @Override
    public void initView() {
        // Bound to the main looper so handleMessage runs on the UI thread, although the OkHttp
        // callbacks send their messages from another thread.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Only what 1 is handled; the what 2 messages sent after a failure and after each
                // response fall through with no effect.
                switch (msg.what) {
                    case 1:
                        String data = (String) msg.obj;
                        PurTaskMaterialBean resBean = GsonUtils.jsonToBean(data, PurTaskMaterialBean.class);
                        // When parsing yields null, nothing is filled in and no toast appears.
                        if (resBean != null) {
                            // Code 1 is treated as success; any other code goes to makeCodeToast,
                            // and the fields keep their layout text.
                            if (resBean.code == 1) {
                                parseResults(resBean.data);
                            } else {
                                DialogUtil.getInstance().makeCodeToast(MaterialDetailActivity.this, resBean.code);
                            }
                        }
                        break;
                }
            }
        };
        rl_back = findViewById(R.id.rl_back);
        tv_title = findViewById(R.id.tv_title);
        ll_content1 = findViewById(R.id.ll_content1);
        ll_content2 = findViewById(R.id.ll_content2);
        ll_content3 = findViewById(R.id.ll_content3);
        ll_content5 = findViewById(R.id.ll_content5);
        ll_content6 = findViewById(R.id.ll_content6);
        ll_content7 = findViewById(R.id.ll_content7);
        tv_content1 = findViewById(R.id.tv_content1);
        tv_content2 = findViewById(R.id.tv_content2);
        tv_content3 = findViewById(R.id.tv_content3);
        tv_content4 = findViewById(R.id.tv_content4);
        tv_content5 = findViewById(R.id.tv_content5);
        tv_content6 = findViewById(R.id.tv_content6);
        tv_content7 = findViewById(R.id.tv_content7);
        tv_content8 = findViewById(R.id.tv_content8);
    }

    private void parseResults(PurTaskMaterialBean.PurTaskMaterial data) {
        tv_content1.setText(data.subProjName);
        // The spec text comes from the intent extra rather than the response; an empty or missing
        // extra leaves the layout's text.
        if (!TextUtils.isEmpty(specBrand)) {
            tv_content2.setText(specBrand);
        }
        // The price passes through CommonUtil.subZeroAndDot before the yuan unit is added, while
        // planCount is appended as received.
        tv_content3.setText(CommonUtil.subZeroAndDot(data.planPrice) + "元");
        tv_content4.setText(data.planCount + "个");
        // Builds, for example, "系统值:5  范围值:≤8" from countSysValue 5 and countExcpValue 8; these
        // rows are filled even when state "0" has hidden them.
        tv_content5.setText("系统值:" + CommonUtil.subZeroAndDot(data.countSysValue) + "  范围值:≤" + CommonUtil.subZeroAndDot(
                data.countExcpValue));
        tv_content6.setText("系统值:" + CommonUtil.subZeroAndDot(data.priceSysValue) + "  范围值:≤" + CommonUtil.subZeroAndDot(
                data.priceExcpValue));
        tv_content7.setText(data.countRemark);
        tv_content8.setText(data.planRemark);
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
    }

    @Override
    public void getData() {
        mtrlName = getIntent().getStringExtra("mtrlName");
        if (!TextUtils.isEmpty(mtrlName)) {
            tv_title.setText(mtrlName);
        }
        mtrlId = getIntent().getStringExtra("mtrlId");
        mtrlPlanId = getIntent().getStringExtra("mtrlPlanId");
        state = getIntent().getStringExtra("state");
        specBrand = getIntent().getStringExtra("specBrand");
        // Only state "0" changes the layout; any other value, or no value, leaves all rows
        // visible.
        if (!TextUtils.isEmpty(state)) {
            switch (state) {
                case "0"://没有系统值、范围值
                    ll_content5.setVisibility(View.GONE);
                    ll_content6.setVisibility(View.GONE);
                    ll_content7.setVisibility(View.GONE);
                    break;
            }
        }
        // Runs after the extras are read, because initDatas sends mtrlId and mtrlPlanId.
        initDatas();
    }


    /**
     * 获取材料详情数据
     */
    private void initDatas() {
        hashMap.put("mtrlId", mtrlId);
        hashMap.put("mtrlPlanId", mtrlPlanId);

        AZHttpClient.getInstance();
        AZHttpClient.getAsyncHttp("purchaseNew/getMtrDef", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message msg = new Message();
                msg.what = 2;
                mHandler.sendMessage(msg);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Any response that has a cache response attached returns here, so nothing is
                // posted and the screen is not filled.
                if (response.cacheResponse() != null) {
                    return;
                }
                Message msg = new Message();
                msg.what = 1;
                // The body is read once, on the callback thread, so the Handler receives a plain
                // String; a read failure throws out of onResponse, and no message is sent.
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);

                // This message is queued behind the data message and is ignored by the Handler.
                Message endMsg = new Message();
                endMsg.what = 2;
                mHandler.sendMessage(endMsg);
            }
        });
    }


    @Override
    public void onClick(View view) {
        // Only the back button is registered in setListener, so it is the only id handled.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }
}
