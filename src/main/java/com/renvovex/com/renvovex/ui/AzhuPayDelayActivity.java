/*
 * Lets the user renew a service period, showing the price and the new end date, choosing a payment
 * method and placing an order. getData reads the current plan from the launching intent and fills
 * the labels. Tapping pay sends an order through addWxOrder, whose reply is handed from the
 * network thread to mHandler on the main thread. From there a wallet payment is started or a
 * bank-transfer details screen is opened. The screen finishes with result 7 after a
 * payment-success event, a returned transfer screen or any back action. The EventBus registration
 * made in initView is released in onDestroy.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.WxPayInfoBean;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.AZEvent;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.util.WxPayUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.DateUtils;
import com.google.gson.JsonObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
* @Description:   延期续费
*/
public class AzhuPayDelayActivity extends AZhuBaseActivity {
    private RelativeLayout rl_back,rl_service1,rl_service1b;
    private TextView tv_pay,tv_title,tv_content1,tv_total,tv_limitTime;
    private LinearLayout ll_pay1,ll_pay2,ll_pay3;
    private ImageView iv_chostate1,iv_chostate2,iv_chostate3;
    private Handler mHandler;
    private View notch_view;
    /**
     * payFlag is the highlighted payment row (1 to 3, starting at 1). payType is the method code
     * of the last order placed, and the handler reads it when the reply arrives to choose between
     * the wallet call and the transfer screen.
     */
    private int payFlag = 1,availableDaya,payType,orderType,payRange,maxAccCount,usedAccCount;
    private String title,payMoney;
    /**
     * Epoch milliseconds of the current service end, taken from the intent. When it is absent it
     * is 0, which is always in the past, so the end date is counted from now.
     */
    private long limitTime;
    /**
     * Account count sent as relevantNumber and passed on to the transfer screen. It stays 6 unless
     * the intent supplies a nonzero maxAccCount.
     */
    private int sum = 6;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_azhupaydelay);
        notch_view = findViewById(R.id.notch_view);
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }



    /**
     * Registers this activity for pay-result events and builds the main-thread handler that
     * receives order replies. The registration is undone in onDestroy.
     */
    public void initView(){
        EventBus.getDefault().register(this);
        mHandler = new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Message 1 carries the raw JSON body of an order reply posted by addWxOrder.
                // Message 2 only turns the pay button back on.
                switch(msg.what){
                    case 1://下单返回
                        final WxPayInfoBean result = GsonUtils.jsonToBean((String) msg.obj,WxPayInfoBean.class);
                        if(result!=null){
                            if(result.code == 1){
                                //微信支付
                                if(payType == 1){
                                    Log.i(AppContext.TAG2, "pay");
                                    // The wallet SDK call runs on a new thread, not on the main
                                    // looper. All its arguments come from the data block of the
                                    // reply.
                                    Runnable payRunnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        WxPayUtils.wxPay(AzhuPayDelayActivity.this, result.data.appId, result.data.partnerId, result.data.prepayId,
                                        result.data.packageValue, result.data.nonceStr, result.data.timeStamp, result.data.sign);
                                    }
                                     };
                                    Thread payThread = new Thread(payRunnable);
                                    payThread.start();
                                }else if(payType == 3){
                                    // Transfer payment: order and bank details go to
                                    // PayForInfoActivity with request code 1. A result of 6 from
                                    // that screen is handled in onActivityResult.
                                    Intent intent = new Intent(AzhuPayDelayActivity.this, PayForInfoActivity.class);
                                    intent.putExtra("title",title);
                                    intent.putExtra("payTime",result.data.payTime);
                                    intent.putExtra("payOrderNo",result.data.payOrderNo);
                                    intent.putExtra("payMoney",result.data.payMoney);
                                    intent.putExtra("orderType",orderType);
                                    intent.putExtra("sum",sum);
                                    intent.putExtra("payRange",result.data.payRange);
                                    intent.putExtra("bankName",result.data.bankName);
                                    intent.putExtra("bankNo",result.data.bankNo);
                                    intent.putExtra("openBankName",result.data.openBankName);
                                    startActivityForResult(intent,1);
                                }
                            }else{
                                // Reached only when the reply parses but its code is not 1. A
                                // reply that fails to parse shows no message at all.
                                DialogUtil.getInstance().makeToast(AzhuPayDelayActivity.this,result.desc);
                            }
                        }
                        // Re-enabling is scheduled for every answer. A nonzero code also shows the
                        // server's desc.
                        mHandler.sendEmptyMessageDelayed(2,3000);
                        break;
                    case 2:
                        tv_pay.setClickable(true);
                        break;
                }
            }
        };

        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_content1 = (TextView) findViewById(R.id.tv_content1);
        rl_service1 = (RelativeLayout) findViewById(R.id.rl_service1);
        rl_service1b = (RelativeLayout) findViewById(R.id.rl_service1b);

        tv_pay = (TextView) findViewById(R.id.tv_pay);
        ll_pay1 = (LinearLayout) findViewById(R.id.ll_pay1);
        ll_pay2 = (LinearLayout) findViewById(R.id.ll_pay2);
        ll_pay3 = (LinearLayout) findViewById(R.id.ll_pay3);
        iv_chostate1 = (ImageView) findViewById(R.id.iv_chostate1);
        iv_chostate2 = (ImageView) findViewById(R.id.iv_chostate2);
        iv_chostate3 = (ImageView) findViewById(R.id.iv_chostate3);
        tv_total = (TextView) findViewById(R.id.tv_total);
        tv_limitTime = (TextView) findViewById(R.id.tv_limitTime);
    }

    public void setListener(){
        rl_back.setOnClickListener(this);
        rl_service1.setOnClickListener(this);
        ll_pay1.setOnClickListener(this);
        ll_pay2.setOnClickListener(this);
        ll_pay3.setOnClickListener(this);
        tv_pay.setOnClickListener(this);

    }

    public void getData(){
        title = getIntent().getStringExtra("title");
        usedAccCount = getIntent().getIntExtra("usedAccCount",0);
        tv_content1.setText("已启用账号: "+usedAccCount+"个");
        payRange = getIntent().getIntExtra("payRange",0);
        tv_title.setText(title);
        // Price follows the period. 30 days costs 49.00, while 90 days and any other value,
        // including the default 0, cost 168.00. The highlighted background follows the same split.
        if(payRange == 30){
            rl_service1b.setBackgroundResource(R.drawable.pur_btn_bg);
            payMoney = "49.00";
        }else if(payRange == 90){
            rl_service1b.setBackgroundResource(R.drawable.service_time_bg);
            payMoney = "168.00";
        }else{
            payMoney = "168.00";
            rl_service1b.setBackgroundResource(R.drawable.service_time_bg);
        }
        tv_total.setText("合计：¥ "+payMoney);

        orderType = getIntent().getIntExtra("orderType",0);
        // 充值前剩余可用天数
        availableDaya = getIntent().getIntExtra("availableDaya",0);
        limitTime = getIntent().getLongExtra("limitTime",0);
        maxAccCount = getIntent().getIntExtra("maxAccCount",0);
        // A zero or missing maxAccCount keeps the default of 6.
        if(maxAccCount != 0){
            sum = maxAccCount;
        }
        String endTime;
        // The new end date is availableDaya+payRange days after the later of now and limitTime.
        // For example, availableDaya 10 and payRange 30 give a date 40 days after that start.
        if(System.currentTimeMillis() >= limitTime){
            endTime = DateUtils.formatTimeToString(DateUtils.getDaysAfterTime(System.currentTimeMillis(),availableDaya+payRange),"yyyy-MM-dd");
        }else{
            endTime = DateUtils.formatTimeToString(DateUtils.getDaysAfterTime(limitTime,availableDaya+payRange),"yyyy-MM-dd");
        }
        // The yyyy-MM-dd string is cut at fixed offsets: 0 to 4 for the year, 5 to 7 for the month
        // and 8 to 10 for the day. The format pattern and these indices must change together.
        tv_limitTime.setText("服务期至" + endTime.substring(0,4) + "年" + endTime.substring(5,7) + "月" + endTime.substring(8,10) + "日；请在[购买记录]中提交开票申请");
    }


    //订阅方法，当接收到事件的时候，会调用该方法

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AZEvent.AZPayForCallback event) {

        int state = event.getState();
        switch (state) {
            case 1:
                //支付成功
                setResult(7);
                finish();
                break;
            case 2:
                //支付失败
                tv_pay.setEnabled(true);
                break;
            case 3:
                //取消支付
                tv_pay.setEnabled(true);
                break;
        }
    }

    @Override
    public void onClick(View v){
        super.onClick(v);
        switch(v.getId()){
            case R.id.rl_back:
                setResult(7);
                finish();
                break;
            case R.id.ll_pay1:
                // The rows act like radio buttons: each one sets payFlag and marks only its own
                // icon as chosen.
                payFlag = 1;
                iv_chostate1.setImageResource(R.mipmap.iv_billmadecho2);
                iv_chostate2.setImageResource(R.mipmap.iv_billmadeuncho2);
                iv_chostate3.setImageResource(R.mipmap.iv_billmadeuncho2);
                break;
            case R.id.ll_pay2:
                payFlag = 2;
                iv_chostate1.setImageResource(R.mipmap.iv_billmadeuncho2);
                iv_chostate2.setImageResource(R.mipmap.iv_billmadecho2);
                iv_chostate3.setImageResource(R.mipmap.iv_billmadeuncho2);
                break;
            case R.id.ll_pay3:
                payFlag = 3;
                iv_chostate1.setImageResource(R.mipmap.iv_billmadeuncho2);
                iv_chostate2.setImageResource(R.mipmap.iv_billmadeuncho2);
                iv_chostate3.setImageResource(R.mipmap.iv_billmadecho2);
                break;
            case R.id.rl_service1://90天服务
                // Switches to the 90-day plan and recomputes the end date with the same rule as
                // getData, using Math.max to pick the later start.
                payRange = 90;
                payMoney = "168.00";
                tv_total.setText("合计：¥ "+payMoney);
                resetInfo();
                rl_service1b.setBackgroundResource(R.drawable.service_time_bg);
                String endTime1 = DateUtils.formatTimeToString(DateUtils.getDaysAfterTime(Math.max(limitTime,System.currentTimeMillis()),availableDaya+payRange),"yyyy-MM-dd");
                tv_limitTime.setText("服务期至" + endTime1.substring(0,4) + "年" + endTime1.substring(5,7) + "月" + endTime1.substring(8,10) + "日；请在[购买记录]中提交开票申请");
                break;
            case R.id.tv_pay://立即支付
                // Blocks repeat taps until an order reply arrives, after which message 2
                // re-enables the button three seconds later. Only payFlag 1 and 3 place an order.
                tv_pay.setClickable(false);
                if(payFlag == 1){//微信支付
                    payType = 1;
                    addWxOrder(orderType,payRange,1,sum);
                }else if(payFlag == 3){
                    payType = 3;
                    addWxOrder(orderType,payRange,3,sum);
                }
                break;
            default:
                break;
        }
    }

    private void resetInfo(){

    }

    /**
     * @Description:   支付
     */
    private void addWxOrder(int orderType,int payRange,int payType,int sum){
        // payMoney is read from the field, not passed in, so it reflects the last plan shown. The
        // JSON keys are what the server receives and must keep their exact spelling.
        JsonObject params = new JsonObject();
        params.addProperty("payMoeny",payMoney);
        params.addProperty("orderType",orderType);
        params.addProperty("payRange",payRange);
        params.addProperty("payType",payType);
        params.addProperty("relevantNumber",sum);
        AZHttpClient.getInstance().postAsyncHttp("https://gc.buildmgr.example/app/pay/addPayOrder", params, new Callback() {
            public void onFailure(Call call, IOException e) {
            }

            public void onResponse(Call call, Response response) throws IOException {
                // Responses served from cache are dropped. The body is read here on OkHttp's
                // background thread, and only the resulting string crosses to the main-thread
                // handler.
                if(response.cacheResponse()!=null){
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 1;
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                setResult(7);
                finish();
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 6 from request 1, the transfer screen, closes this screen; any other result
        // leaves it open.
        if (resultCode == 6 && requestCode == 1) {
            setResult(7);
            finish();
        }
    }

    @Override
    protected void onDestroy(){
        super.onDestroy();
        // Without this the destroyed activity would stay registered and keep receiving pay events.
        EventBus.getDefault().unregister(this);
    }
}
