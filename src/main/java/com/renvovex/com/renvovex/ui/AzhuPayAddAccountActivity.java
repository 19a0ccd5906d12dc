/*
 * Lets the user add accounts to an existing order and pay for them, with the price shown as
 * availableDaya × count × unitPrice. getData fills the screen from intent extras, and clicks
 * change the count or the payment method. The pay button posts an order through addWxOrder. The
 * HTTP callback runs off the UI thread and hands the response body to mHandler, which parses it
 * and either starts the Wx payment helper on a new thread or opens PayForInfoActivity for a bank
 * transfer. The pay button is made unclickable on submit and re-enabled by handler message 2.
 * Every exit path here sets result code 7 before finishing.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.WxPayInfoBean;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.AZEvent;
import com.renvovex.com.renvovex.util.CommonUtil;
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

public class AzhuPayAddAccountActivity extends AZhuBaseActivity {

    private RelativeLayout rl_back;
    private TextView tv_title;
    private TextView tv_pay;
    private LinearLayout ll_pay1;
    private ImageView iv_chostate1;
    private LinearLayout ll_pay2;
    private ImageView iv_chostate2;
    private LinearLayout ll_pay3;
    private ImageView iv_chostate3;
    private EditText et_sum;
    private ImageView iv_add1;
    private ImageView iv_subtract1;
    private TextView tv_total;
    private TextView tv_limitTime;
    private TextView tv_account;
    private TextView tv_discount;
    private TextView tv_reduce;
    private TextView tv_service2;
    private TextView tv_service3;
    private TextView tv_service4;
    private TextView tv_service5;
    private View notch_view;
    private Handler mHandler;
    private RelativeLayout rl_service1;
    private RelativeLayout rl_service1b;

    /**
     * Selected payment method: 1, 2 or 3, set by tapping ll_pay1, ll_pay2 or ll_pay3. It starts at
     * 1, matching the first option.
     */
    private int payFlag=1;
    /**
     * Price factor per account per day, multiplied by availableDaya and sum for every total shown
     * and for the amount posted to the server.
     */
    private double unitPrice=2.4;
    /**
     * Number of accounts to add. It is kept in step with et_sum by the text watcher and by the
     * plus and minus buttons, and is 0 while the field is empty or "0".
     */
    private int sum=1;
    private String title;
    /**
     * orderType, availableDaya and maxAccCount are read from intent extras in getData.
     * relevantNumber is copied from sum when the pay button is pressed.
     */
    private int orderType,availableDaya,maxAccCount,relevantNumber,payRange;
    private long limitTime;
    private double discount;
    /**
     * Payment method of the order just submitted. The handler reads it when the server reply
     * arrives, so it must be set before addWxOrder is called.
     */
    private int payType;

    /**
     * Applies the layout and shows notch_view only on notch screens, so the content sits below the
     * cutout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_azhupayaddaccount);
        notch_view = findViewById(R.id.notch_view);
        if(hasNotchScreen(this)){
            notch_view.setVisibility(View.VISIBLE);
        }else{
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        // The Handler is bound to the main looper so results from the network thread can touch
        // views. Message 1 carries the raw response body as a String, and message 2 makes the pay
        // button clickable again.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1:
                        String result = (String)msg.obj;
                        final WxPayInfoBean wxPayInfoBean = GsonUtils.jsonToBean(result, WxPayInfoBean.class);

                        // A null bean means the body could not be parsed into WxPayInfoBean. In
                        // that case the button is re-enabled at once and nothing else happens.
                        if(wxPayInfoBean!=null){
                            if(wxPayInfoBean.code==1){
                                switch (payType){
                                    case 1:
                                        //提交成功，发起支付
                                        Runnable payTask = new Runnable() {
                                            @Override
                                            public void run() {
                                                WxPayUtils.wxPay(AzhuPayAddAccountActivity.this, wxPayInfoBean.data.appId, wxPayInfoBean.data.partnerId, wxPayInfoBean.data.prepayId, wxPayInfoBean.data.packageValue, wxPayInfoBean.data.nonceStr, wxPayInfoBean.data.timeStamp, wxPayInfoBean.data.sign);
                                            }
                                        };
                                        Thread payThread = new Thread(payTask);
                                        payThread.start();
                                        break;
                                    case 2:
                                        break;
                                    case 3:
                                        //对公账户
                                        Intent intent = new Intent(AzhuPayAddAccountActivity.this, PayForInfoActivity.class);
                                        intent.putExtra("title", title);
                                        intent.putExtra("timeStamp", wxPayInfoBean.data.payTime);
                                        intent.putExtra("payOrderNo", wxPayInfoBean.data.payOrderNo);
                                        intent.putExtra("payMoney", wxPayInfoBean.data.payMoney);
                                        intent.putExtra("orderType", orderType);
                                        intent.putExtra("sum", sum);
                                        intent.putExtra("payRange", wxPayInfoBean.data.payRange);
                                        intent.putExtra("bankName", wxPayInfoBean.data.bankName);
                                        intent.putExtra("bankNo", wxPayInfoBean.data.bankNo);
                                        intent.putExtra("openBankName", wxPayInfoBean.data.openBankName);
                                        startActivityForResult(intent, 1);
                                        break;
                                }
                                // After a successful reply the button becomes clickable again only
                                // after 3000 ms, which spaces out repeated submissions.
                                mHandler.sendEmptyMessageDelayed(2, 3000);
                            }else {
                                // For a reply code other than 1, the server's desc text is shown
                                // and the button is re-enabled at once.
                                DialogUtil.getInstance().makeToast(AzhuPayAddAccountActivity.this, wxPayInfoBean.desc);
                                mHandler.sendEmptyMessage(2);
                            }
                        }else {
                            mHandler.sendEmptyMessage(2);
                        }
                        break;
                    case 2:
                        //支付接口提交时间间隔
                        tv_pay.setClickable(true);
                        break;
                }
            }
        };

        rl_back=(RelativeLayout)findViewById(R.id.rl_back);
        tv_title=(TextView)findViewById(R.id.tv_title);
        tv_pay=(TextView)findViewById(R.id.tv_pay);
        ll_pay1=(LinearLayout)findViewById(R.id.ll_pay1);
        ll_pay2=(LinearLayout)findViewById(R.id.ll_pay2);
        ll_pay3=(LinearLayout)findViewById(R.id.ll_pay3);
        iv_chostate1=(ImageView)findViewById(R.id.iv_chostate1);
        iv_chostate2=(ImageView)findViewById(R.id.iv_chostate2);
        iv_chostate3=(ImageView)findViewById(R.id.iv_chostate3);
        et_sum=(EditText)findViewById(R.id.et_sum);
        et_sum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field and the exact text "0" both show a zero total and set sum to 0
                // without parsing. Text such as "00" goes on to be parsed and also yields a zero
                // total.
                if(TextUtils.isEmpty(s.toString())){
                    tv_total.setText("合计：¥0");
                    sum=0;
                    return;
                }
                if (TextUtils.equals(s.toString(), "0")) {
                    tv_total.setText("合计：¥0");
                    sum=0;
                    return;
                }
                // Example: with availableDaya 30 and the text "3", the int product is 90 and 90 ×
                // 2.4 gives 216.0, which is passed as a string to CommonUtil.DeciFormat.
                tv_total.setText("合计：¥"+CommonUtil.DeciFormat(String.valueOf(availableDaya * Integer.valueOf(s.toString()) * unitPrice)));
                // sum is written after the total, so for typed input the total and sum describe
                // the same count.
                sum=Integer.valueOf(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // These views are looked up after the text watcher is attached, but it only reads tv_total
        // when the text changes.
        iv_add1=(ImageView)findViewById(R.id.iv_add1);
        iv_subtract1=(ImageView)findViewById(R.id.iv_subtract1);
        tv_total=(TextView)findViewById(R.id.tv_total);
        tv_limitTime = (TextView) findViewById(R.id.tv_limitTime);
        tv_account = (TextView) findViewById(R.id.tv_account);
    }

    /**
     * Receives pay-flow results on the main thread. State 1 closes the screen with result 7, and
     * states 2 and 3 call setEnabled(true) on the pay button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AZEvent.AZPayForCallback event){
        switch (event.getState()){
            case 1:
                setResult(7);
                finish();
                break;
            case 2:
                tv_pay.setEnabled(true);
                break;
            case 3:
                tv_pay.setEnabled(true);
                break;
        }
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        tv_pay.setOnClickListener(this);
        iv_add1.setOnClickListener(this);
        iv_subtract1.setOnClickListener(this);
        ll_pay1.setOnClickListener(this);
        ll_pay2.setOnClickListener(this);
        ll_pay3.setOnClickListener(this);
    }

    /**
     * Reads the order details from the intent, using 0 as the default for each number. It relies
     * on the views found in initView, so it must run after that method.
     */
    @Override
    public void getData() {
        title=getIntent().getStringExtra("title");
        tv_title.setText(title);
        orderType=getIntent().getIntExtra("orderType", 0);
        availableDaya=getIntent().getIntExtra("availableDaya", 0);
        limitTime=getIntent().getLongExtra("limitTime", 0);
        maxAccCount=getIntent().getIntExtra("maxAccCount", 0);

        // limitTime is formatted as yyyy-MM-dd, and the substrings at 0..4, 5..7 and 8..10 pick
        // out year, month and day for the label.
        String limitDate = DateUtils.formatTimeToString(DateUtils.getDaysAfterTime(limitTime, 0), "yyyy-MM-dd");
        tv_limitTime.setText("服务期至" +limitDate.substring(0,4)+"年"+ limitDate.substring(5,7)+"月"+limitDate.substring(8,10)+"日；请在[购买记录]中提交开票申请");

        // The first total uses the starting sum of 1, so it equals availableDaya × 2.4.
        tv_total.setText("合计：¥"+CommonUtil.DeciFormat(String.valueOf(availableDaya * sum * unitPrice)));

        tv_account.setText("已开通账号"+maxAccCount+"个");

        et_sum.setSelection(1);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.rl_back:
                setResult(7);
                finish();
                break;
            case R.id.tv_pay:
                // The check reads the field text rather than sum. An empty field counts as
                // fewer than 1.
                if(TextUtils.isEmpty(et_sum.getText().toString()) || Integer.valueOf(et_sum.getText().toString())<1){
                    DialogUtil.getInstance().makeToast(this, "最少追加1人");
                    return;
                }
                Log.i(AppContext.TAG2, "tv_pay");
                // Blocks further taps until handler message 2 arrives, whether from the delayed
                // success path, an error reply or a network failure.
                tv_pay.setClickable(false);
                // Only payFlag values 1 and 3 have a case here, and each one records payType
                // before it posts the order.
                switch (payFlag) {
                    case 1:
                        //支付方式：（1:微信；2:支付宝； 3:对公转账
                        payType=1;
                        relevantNumber=sum;
                        addWxOrder(orderType, payRange, 1, relevantNumber);
                        break;
                    case 3:
                        //支付方式：（1:微信；2:支付宝； 3:对公转账
                        payType=3;
                        relevantNumber=sum;
                        addWxOrder(orderType, payRange, 3, relevantNumber);
                        break;
                }
                break;

            case R.id.ll_pay1:
                payFlag=1;
                iv_chostate1.setImageResource(R.mipmap.iv_billmadecho2);
                iv_chostate2.setImageResource(R.mipmap.iv_billmadeuncho2);
                iv_chostate3.setImageResource(R.mipmap.iv_billmadeuncho2);
                break;
            case R.id.ll_pay2:
                payFlag=2;
                iv_chostate1.setImageResource(R.mipmap.iv_billmadeuncho2);
                iv_chostate2.setImageResource(R.mipmap.iv_billmadecho2);
                iv_chostate3.setImageResource(R.mipmap.iv_billmadeuncho2);
                break;
            case R.id.ll_pay3:
                payFlag=3;
                iv_chostate1.setImageResource(R.mipmap.iv_billmadeuncho2);
                iv_chostate2.setImageResource(R.mipmap.iv_billmadeuncho2);
                iv_chostate3.setImageResource(R.mipmap.iv_billmadecho2);
                break;

            case R.id.iv_add1:
                // sum is incremented inside the expression before the total is computed. The
                // following setText fires the text watcher, which recomputes the same total and
                // sets sum again.
                tv_total.setText("合计：¥" + CommonUtil.DeciFormat(String.valueOf(availableDaya * (++sum) * unitPrice)));
                et_sum.setText(String.valueOf(sum));
                // Moves the cursor to the end of the new number. For example, going from 9 to 10
                // puts it at index 2.
                et_sum.setSelection(String.valueOf(sum).length());
                break;
            case R.id.iv_subtract1:
                // The minus button stops at 1 and shows a toast instead of decreasing further.
                if (sum == 1) {
                    DialogUtil.getInstance().makeToast(this, "最少1人");
                    return;
                }
                tv_total.setText("合计：¥" + CommonUtil.DeciFormat(String.valueOf(availableDaya * (--sum) * unitPrice)));
                et_sum.setText(String.valueOf(sum));
                et_sum.setSelection(String.valueOf(sum).length());
                break;
            default:
                break;
        }
    }

    /**
     * The amount sent is computed from the sum field, not from the relevantNumber argument, and
     * the two are equal at both call sites. The result is delivered through mHandler rather than
     * returned.
     */
    private void addWxOrder(int orderType,int payRange,int payType,int relevantNumber) {
        //订单信息同步
        JsonObject jsonObj = new JsonObject();
        jsonObj.addProperty("payMoeny", CommonUtil.DeciFormat(String.valueOf(availableDaya * sum * unitPrice)));
        jsonObj.addProperty("orderType", orderType);
        jsonObj.addProperty("payRange", payRange);
        jsonObj.addProperty("payType", payType);
        jsonObj.addProperty("relevantNumber", relevantNumber);

        AZHttpClient.getInstance().postAsyncHttp("https://pay.example/app/pay/addPayOrder", jsonObj, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp callbacks run on a background thread, so the toast is posted to the
                // main-thread handler.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        DialogUtil.getInstance().makeToast(AzhuPayAddAccountActivity.this, "网络异常，请重试");
                    }
                });
                // Re-enables the pay button right away after a network failure.
                mHandler.sendEmptyMessage(2);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A response that has a cache response is dropped here, and no message is sent to
                // the handler.
                if (response.cacheResponse() != null) {
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 1;
                // The body is read on the callback thread, and only the resulting String crosses
                // over to the handler.
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }

    /**
     * The hardware back key closes the screen with result 7, the same as the back bar.
     */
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
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Result 6 from the bank-transfer screen (request 1) also closes this screen with result
        // 7, passing the outcome on to the caller.
        if (resultCode == 6) {
            if(requestCode==1){
                setResult(7);
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the EventBus registration made in initView.
        EventBus.getDefault().unregister(this);
    }

}
