/*
 * Shows one outsourcing project's summary, turns a typed whole number into a displayed total, and
 * pays through the WeChat SDK. The project bean from the launch intent fills the header in
 * initView, and a text watcher keeps orderAmount and payMoney in step with the input field.
 * Tapping pay posts projId and orderAmount to the server. The server's reply carries the prepay
 * fields that wxPay sends on a background thread. Results arrive in onResp, where only success
 * sets result code 6 and closes the screen.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.OutSourcingBean;
import com.renvovex.com.renvovex.bean.WxPayInfoBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigDecimal;
import java.util.HashMap;

public class PayActivity extends BaseActivity implements IWXAPIEventHandler {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.projectName)
    TextView projectName;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.state)
    TextView state;
    @BindView(R.id.man_day)
    EditText manDay;
    @BindView(R.id.totalMoney)
    TextView totalMoney;
    @BindView(R.id.deadlineTime)
    TextView deadlineTime;
    @BindView(R.id.deadlineTimeLayout)
    LinearLayout deadlineTimeLayout;


    /**
     * Whole number last typed into manDay; 0 means the field is empty and blocks order creation.
     */
    int orderAmount;
    OutSourcingBean outSourcingBean;

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // initView dereferences this bean without a null check, so callers must supply an
        // OutSourcingBean under "outSourcingBean".
        outSourcingBean = (OutSourcingBean) intent.getSerializableExtra("outSourcingBean");

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.pay_activity;
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("充值/付费");
        projectName.setText(outSourcingBean.getProjectName());
        count.setText(outSourcingBean.getWaixieCount() + "人");
        state.setText(outSourcingBean.getStatusStr());
        deadlineTime.setText("服务期至 " + outSourcingBean.getDeadlineTimeStr());
        deadlineTimeLayout.setVisibility(View.VISIBLE);
        // Only statuses 1, 2 and 3 recolour the label; any other value keeps the layout's default
        // colour.
        switch (outSourcingBean.getStatus()) {
            case 1:
                state.setTextColor(Color.parseColor("#999999"));
                break;
            case 2:
                state.setTextColor(Color.parseColor("#0EAFFF"));
                break;
            case 3:
                state.setTextColor(Color.parseColor("#FF6060"));
                break;
        }

        manDay.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Recomputes both amounts on every edit: input "25" sets orderAmount to 25 and
                // payMoney to 25 × 0.96 = 24.0, shown as "24.0"; BigDecimal multiplies exactly
                // before the double conversion.
                String num = s.toString();
                if (!TextUtils.isEmpty(num)) {
                    orderAmount = Integer.valueOf(num);
                    BigDecimal decimal = new BigDecimal(num);
                    BigDecimal decimal1 = new BigDecimal("0.96");
                    payMoney = decimal.multiply(decimal1).doubleValue();

                    totalMoney.setText(String.valueOf(payMoney));
                } else {
                    // Clearing the field resets both values so a stale amount is not submitted.
                    payMoney = 0;
                    orderAmount = 0;
                    totalMoney.setText(null);
                }
            }
        });

    }

    @OnClick({R.id.rl_back, R.id.pay_money})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.pay_money:

                addWaiXiePayOrder();
                break;
        }
    }

    /**
     * Display-only total derived from orderAmount; the order request sends orderAmount, not this
     * value.
     */
    double payMoney;

    /**
     * 服务器创建订单
     */
    private void addWaiXiePayOrder() {
        if (orderAmount == 0) {
            DialogUtil.getInstance().makeToast(this, "请输入");
            return;
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("projId", outSourcingBean.getProjId());
        params.put("orderAmount", orderAmount);
        // loadingDialog is shown in onStart and dismissed in onFinish; on success the data string
        // is parsed into WxPayInfo and passed straight to wxPay, and onFailure does nothing.
        ApiUtils.post("https://api.example/app/waixie/waixie/cost/addWaiXiePayOrder", params, new APersenter(this) {
            @Override
            public void onStart(String msg) {
                loadingDialog.show();
            }

            @Override
            public void onSuccess(String message, String data) {

                final WxPayInfoBean.WxPayInfo wxPayInfoBean = GsonUtils.jsonToBean(data, WxPayInfoBean.WxPayInfo.class);
                PayActivity.this.wxPay(wxPayInfoBean);
            }

            @Override
            public void onFinish(String msg) {
                loadingDialog.dismiss();
            }

            @Override
            public void onFailure(String message, String data) {

            }
        });
    }

    private void wxPay(WxPayInfoBean.WxPayInfo wxPayInfo) {
        // A new API instance is created for each payment and registered with the appId from the
        // order reply.
        final IWXAPI msgApi = WXAPIFactory.createWXAPI(PayActivity.this, null);

        // 将该app注册到微信
        msgApi.registerApp(wxPayInfo.appId);
        // Hands the activity's launch intent to the SDK with this activity as handler, so any
        // WeChat request or response it carries reaches onReq or onResp.
        msgApi.handleIntent(getIntent(), this);
        if (!msgApi.isWXAppInstalled()) {
            DialogUtil.getInstance().makeToast(this, "未安装微信，请安装微信支付");
            return;
        }

        // Copies each prepay field from the server reply one to one into a PayReq and sends it off
        // the UI thread.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {

                PayReq request = new PayReq();
                request.appId = wxPayInfo.appId;
                request.partnerId = wxPayInfo.partnerId;
                request.prepayId = wxPayInfo.prepayId;
                request.packageValue = wxPayInfo.packageValue;
                request.nonceStr = wxPayInfo.nonceStr;
                request.timeStamp = wxPayInfo.timeStamp;
                request.sign = wxPayInfo.sign;
                msgApi.sendReq(request);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        int type = baseResp.getType();
        // 5: WeChat pay response
        if (type == 5) {
            // errCode 0 means success, -1 failure and -2 cancel, matching the toasts; other codes
            // are ignored. Only success returns result code 6 to the caller and closes.
            switch (baseResp.errCode) {
                case 0:
                    DialogUtil.getInstance().makeToast(this, "支付成功");
                    setResult(6);
                    finish();
                    break;
                case -1:
                    DialogUtil.getInstance().makeToast(this, "支付失败");
                    break;
                case -2:
                    DialogUtil.getInstance().makeToast(this, "支付取消");
                    break;
            }
        }
    }
}
