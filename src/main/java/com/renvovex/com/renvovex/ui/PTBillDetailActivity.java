/*
 * Shows the detail of one purchase plan. getData reads the "mtrlId" intent extra and initDatas
 * sends it as "id" in an async GET. The OkHttp callback hands the raw body to a main-looper
 * Handler, which parses it into a PurchaseBillDeBean and fills five text views through
 * parseResult. initView must run before getData, because it creates the handler and the text views
 * that the callback path writes to.
 */
package com.renvovex.com.renvovex.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.PurchaseBillDeBean;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.DateUtils;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Response;

public class PTBillDetailActivity extends AZhuBaseActivity {

    private RelativeLayout rl_back;
    private TextView tv_title, tv_content1, tv_content2, tv_content3, tv_content4, tv_content5;

    /**
     * Plan id taken from the intent. It is null when the extra is missing, and it is then put into
     * the query map as null.
     */
    private String mtrlId;

    /**
     * Created in initView on the main looper. OkHttp runs its callbacks on a background thread, so
     * every view update is routed through this handler.
     */
    private Handler mHandler;
    /**
     * Query parameters for the detail request. Only the "id" key is ever set.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    private View notch_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The notch spacer is shown only on notch screens, so the content sits below the cutout
        // there and takes no space elsewhere.
        setTopBarColor(0);
        setContentView(R.layout.activity_ptbilldetail);
        notch_view = findViewById(R.id.notch_view);
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Only what 1, which carries the response body as a String, is parsed. The what 3
                // message sent after it matches no case.
                switch (msg.what) {
                    case 1:
                        PurchaseBillDeBean purchaseBillDeBean = GsonUtils.jsonToBean((String) msg.obj, PurchaseBillDeBean.class);
                        // When jsonToBean yields null, nothing is shown and no toast appears.
                        if (null != purchaseBillDeBean) {
                            // Code 1 marks success. Any other code is passed to makeCodeToast,
                            // which picks the message.
                            if (purchaseBillDeBean.code == 1) {
                                parseResult(purchaseBillDeBean.data);
                            } else {
                                DialogUtil.getInstance().makeCodeToast(PTBillDetailActivity.this, purchaseBillDeBean.code);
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
    }

    private void parseResult(PurchaseBillDeBean.PurchaseBillDetail data) {
        tv_content1.setText(data.mtrlPlanName);
        tv_content2.setText(data.planUserName);
        tv_content3.setText(data.prchUserName);
        // planAppearTime is formatted with the pattern "yyyy/MM/dd".
        tv_content4.setText(DateUtils.formatTimeToString(data.planAppearTime, "yyyy/MM/dd"));
        // planMoney is turned into a string and passed through subZeroAndDot before "元" is
        // appended.
        tv_content5.setText(CommonUtil.subZeroAndDot(String.valueOf(data.planMoney)) + "元");
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
    }

    @Override
    public void getData() {
        tv_title.setText("详情");
        mtrlId = getIntent().getStringExtra("mtrlId");
        initDatas();
    }

    private void initDatas() {
        hashMap.put("id", mtrlId);

        AZHttpClient.getInstance().

                getAsyncHttp("purchaseNew/getListDetail", hashMap, new okhttp3.Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Message msg = new Message();
                        msg.what = 3;
                        mHandler.sendMessage(msg);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // A response served from the cache is dropped, so only a network response
                        // reaches the screen.
                        if (response.cacheResponse() != null) {
                            return;
                        } else {
                            Message msg = new Message();
                            msg.what = 1;
                            // body().string() reads the whole body on the callback thread. It can
                            // be read only once, so it is stored in the message.
                            msg.obj = response.body().string();
                            mHandler.sendMessage(msg);
                            Message msg1 = new Message();
                            msg1.what = 3;
                            mHandler.sendMessage(msg1);
                        }
                    }
                });
    }

    /**
     * Bound to the back layout by setListener. A click there closes the screen.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;

        }
    }
}
