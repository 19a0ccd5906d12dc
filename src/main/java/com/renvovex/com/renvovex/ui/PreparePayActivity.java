/*
 * Shows the detail of one payment application bill, with fundResc from the intent choosing the
 * kind: 2 advance payment, 4 payable, 5 settlement. initView sets the labels by fundResc and
 * builds a main-looper Handler. getData reads billId and calls initPrepare, which picks the
 * endpoint from fundResc, fetches asynchronously and posts the body string to the Handler. The
 * Handler parses it into PreparePayDetailBean and, when code is 1, parseResult fills the views.
 * Because initPrepare and its callback read fundResc, initView must have run before getData.
 */
package com.renvovex.com.renvovex.ui;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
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

import com.renvovex.com.renvovex.bean.PreparePayDetailBean;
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

public class PreparePayActivity extends AZhuBaseActivity {
    /**
     * Created in initView on the main looper. The network callback passes the response body
     * through this Handler, so views are only updated on the main thread.
     */
    private Handler mHandler;
    private TextView tv_title;//标题
    private RelativeLayout rl_back;//返回键
    private ImageView iv_open;

    private int fundResc;
    private int billId;

    private TextView tv_cntrNo, tv_cntrPrice,tv_taxMoney, tv_cntrParty, tv_openName, tv_openBank, tv_bankCard,
            tv_payMoney, tv_taxMoneyAlready, tv_costName, tv_billMoney, tv_taxNowMoney, tv_first, tv_second;
    private LinearLayout ll_content_bank, ll_bankdatas;//银行账户信息


    /**
     * Query parameters for the detail request; the "id" entry is overwritten on each call.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    private View notch_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_preparepay);
        notch_view = findViewById(R.id.notch_view);
        // notch_view is visible only when hasNotchScreen reports a notched screen, and gone
        // otherwise.
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        mHandler = new Handler(Looper.getMainLooper()) {
            @SuppressLint("SetTextI18n")
            @Override
            public void handleMessage(Message msg) {
                // what is 1, 2 or 3, set in initPrepare from fundResc 2, 4 or 5. All three
                // branches parse the same bean type and hand it to parseResult; any other value is
                // ignored.
                switch (msg.what) {
                    case 1://预付款申请
                        // A body that fails to parse gives null and is dropped with no message. A
                        // code other than 1 is reported through makeCodeToast.
                        PreparePayDetailBean data1 = GsonUtils.jsonToBean((String) msg.obj, PreparePayDetailBean.class);
                        if (null != data1){
                            if (data1.code == 1) {
                                parseResult(data1.data);
                            } else {
                                DialogUtil.getInstance().makeCodeToast(PreparePayActivity.this, data1.code);
                            }
                        }
                        break;
                    case 2://应付款申请
                        PreparePayDetailBean data2 = GsonUtils.jsonToBean((String) msg.obj, PreparePayDetailBean.class);
                        if (null != data2){
                            if (data2.code == 1) {
                                parseResult(data2.data);
                            } else {
                                DialogUtil.getInstance().makeCodeToast(PreparePayActivity.this, data2.code);
                            }
                        }
                        break;
                    case 3://结算款申请
                        PreparePayDetailBean data3 = GsonUtils.jsonToBean((String) msg.obj, PreparePayDetailBean.class);
                        if (null != data3){
                            if (data3.code == 1) {
                                parseResult(data3.data);
                            } else {
                                DialogUtil.getInstance().makeCodeToast(PreparePayActivity.this, data3.code);
                            }
                        }
                        break;

                }

            }
        };
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        iv_open = (ImageView) findViewById(R.id.iv_open);

        tv_cntrNo = (TextView) findViewById(R.id.tv_cntrNo);
        tv_cntrPrice = (TextView) findViewById(R.id.tv_cntrPrice);
        tv_taxMoney = (TextView) findViewById(R.id.tv_taxMoney);
        tv_cntrParty = (TextView) findViewById(R.id.tv_cntrParty);
        tv_openName = (TextView) findViewById(R.id.tv_openName);
        tv_openBank = (TextView) findViewById(R.id.tv_openBank);
        tv_bankCard = (TextView) findViewById(R.id.tv_bankCard);
        tv_payMoney = (TextView) findViewById(R.id.tv_payMoney);
        tv_taxMoneyAlready = (TextView) findViewById(R.id.tv_taxMoneyAlready);
        tv_costName = (TextView) findViewById(R.id.tv_costName);
        tv_billMoney = (TextView) findViewById(R.id.tv_billMoney);
        tv_taxNowMoney = (TextView) findViewById(R.id.tv_taxNowMoney);
        tv_first = (TextView) findViewById(R.id.tv_first);
        tv_second = (TextView) findViewById(R.id.tv_second);

        // fundResc defaults to 0 when absent. Only 2, 4 and 5 set the title and the two row
        // labels; any other value leaves the layout's own text.
        fundResc = getIntent().getIntExtra("fundResc", 0);
        switch (fundResc) {
            case 2://预付款
                tv_title.setText("预付款申请详情");
                tv_first.setText("合同编号:");
                tv_second.setText("合同金额:");
                break;
            case 4://应付款
                tv_title.setText("应付款申请详情");
                tv_first.setText("费用单号:");
                tv_second.setText("结算金额:");
                break;
            case 5://结算款
                tv_title.setText("结算款申请详情");
                tv_first.setText("费用单号:");
                tv_second.setText("结算金额:");
                break;
        }
        ll_content_bank = (LinearLayout) findViewById(R.id.ll_content_bank);
        ll_bankdatas = (LinearLayout) findViewById(R.id.ll_bankdatas);

    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        ll_content_bank.setOnClickListener(this);
    }

    @Override
    public void getData() {
        billId = getIntent().getIntExtra("billId", 0);
        initPrepare(billId);
    }

    /**
     * @param id   单据ID
     */
    private void initPrepare(int id) {
        // For a fundResc other than 2, 4 or 5, the path stays empty and the request is still sent
        // with it.
        String detailUrl = "";//款项申请详情
        switch (fundResc) {
            case 2://预付款
                detailUrl = "bill/getBillDetail";
                break;
            case 4://应付款
                detailUrl = "bill/queryPayableDetail";
                break;
            case 5://结算款
                detailUrl = "bill/querySettleDetail";
                break;
        }

        hashMap.put("id", id + "");
        AZHttpClient.getInstance().getAsyncHttp(detailUrl, hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                //如果不是缓存
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message = new Message();

                // Maps fundResc 2, 4 and 5 to what 1, 2 and 3. Any other fundResc leaves what at
                // 0, which handleMessage ignores.
                switch (fundResc) {
                    case 2://预付款
                        message.what = 1;
                        break;
                    case 4://应付款
                        message.what = 2;
                        break;
                    case 5://结算款
                        message.what = 3;
                        break;
                }

                // The body is read here in the callback, and only the resulting string crosses to
                // the main thread for parsing.
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    /**
     * 解析返回值
     */
    private void parseResult(PreparePayDetailBean.PreparePayDetail preparePayDetail) {
        // Kinds 4 and 5 share a branch. Their first two rows show costNo and costTaxMoney in the
        // views that kind 2 uses for the contract number and price, matching the labels initView
        // set. The remaining rows are filled the same way for every kind.
        switch (fundResc) {
            case 2://预付款
                tv_cntrNo.setText(preparePayDetail.cntrNo);
                // Each amount is turned into text with String.valueOf, passed through
                // CommonUtil.subZeroAndDot, then given the 元 (yuan) suffix.
                tv_cntrPrice.setText(CommonUtil.subZeroAndDot(String.valueOf(preparePayDetail.cntrPrice)) + "元");
                break;
            case 4://应付款
            case 5://结算款
                tv_cntrNo.setText(preparePayDetail.costNo);
                tv_cntrPrice.setText(CommonUtil.subZeroAndDot(String.valueOf(preparePayDetail.costTaxMoney)) + "元");
                break;
        }
        tv_taxMoney.setText(CommonUtil.subZeroAndDot(String.valueOf(preparePayDetail.cntrTaxPrice)) + "元");
        tv_cntrParty.setText(preparePayDetail.cntrParty);
        tv_openName.setText(preparePayDetail.openName);
        tv_openBank.setText(preparePayDetail.openBank);
        tv_bankCard.setText(preparePayDetail.bankCard);
        tv_payMoney.setText(CommonUtil.subZeroAndDot(String.valueOf(preparePayDetail.payMoneyAlreay)) + "元");
        tv_taxMoneyAlready.setText(CommonUtil.subZeroAndDot(String.valueOf(preparePayDetail.taxMoneyAlready)) + "元");
        tv_costName.setText(preparePayDetail.costName);
        tv_billMoney.setText(CommonUtil.subZeroAndDot(String.valueOf(preparePayDetail.billMoney)) + "元");
        tv_taxNowMoney.setText(CommonUtil.subZeroAndDot(String.valueOf(preparePayDetail.taxMoney)) + "元");
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_content_bank://银行账号信息
                // 0 is View.VISIBLE, so a visible panel is hidden and the arrow turns from 90 to 0
                // degrees. Otherwise the panel is shown and the arrow turns from 0 to 90. Each
                // turn takes 200 ms, which keeps the arrow's angle in step with the panel's state.
                if (0 == ll_bankdatas.getVisibility()) {
                    ll_bankdatas.setVisibility(View.GONE);
                    ObjectAnimator animator = ObjectAnimator.ofFloat(iv_open, "rotation", 90, 0);
                    animator.setDuration(200);
                    animator.start();
                } else {
                    ll_bankdatas.setVisibility(View.VISIBLE);
                    ObjectAnimator animator = ObjectAnimator.ofFloat(iv_open, "rotation", 0, 90);
                    animator.setDuration(200);
                    animator.start();
                }
                break;
        }
    }
}
