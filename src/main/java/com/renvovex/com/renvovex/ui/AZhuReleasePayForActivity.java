/*
 * Lets the user buy service time for a number of accounts: a term in days and an account count
 * give one price, payRange × 2.4 × sum, which is shown live and sent with the order. getData seeds
 * the state from the launching intent, onClick and the text watcher change it, and resetInfo and
 * setEndDate redraw it. Submitting posts an order on an OkHttp thread whose body reaches mHandler
 * on the main thread, which starts the WeChat payment or opens PayForInfoActivity for an offline
 * transfer. The WeChat outcome returns as an EventBus event, so the register in initView must be
 * matched by onDestroy's unregister.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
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
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Returns result code 0x07 to its caller on each exit it handles itself: the back arrow, the back
 * key, a successful payment event and a 0x06 result from PayForInfoActivity.
 */
public class AZhuReleasePayForActivity extends AZhuBaseActivity {
    private Handler mHandler;  //处理下单接口的返回结果
    private RelativeLayout rl_back, rl_service1, rl_service1b;
    private TextView tv_title, tv_pay, tv_service2, tv_service3, tv_service4, tv_service5, tv_total, tv_limitTime, tv_discount, tv_reduce, tv_account;
    private EditText et_sum;
    private ImageView iv_chostate1, iv_chostate2, iv_chostate3, iv_add1, iv_subtract1;
    private LinearLayout ll_pay1, ll_pay2, ll_pay3, ll_aands, discount_layout;
    private int payFlag = 1;   //1.微信支付  2.购买记录 3.线下转账
    /**
     * Price per account per day: 1095 days × 2.4 × 6 accounts gives 15768.
     */
    private double unitPrice = 2.4; //服务费单价
    /**
     * resetInfo keeps this at least 6, but the text watcher can set it to 0 or any typed value
     * until resetInfo runs again.
     */
    private int sum = 6;  //开通账号数
    private View notch_view;
    private String title;
    /**
     * Read from the intent; 1 hides the half-year and 3-month buttons, 3 hides only the 3-month
     * one, and both hide the discount row. It goes unchanged to the server and to
     * PayForInfoActivity.
     */
    private int orderType;
    private long limitTime;//当前账号的限制时间
    private int status;
    private int maxAccCount;
    private int usedAccCount;
    /**
     * Days from the intent added on top of payRange when setEndDate projects the end date.
     */
    private int availableDaya;
    /**
     * Applied as (1 - discount) in the reduction and shown ×10 as the 折 figure; each assignment
     * here sets it to 0, so the reduction line equals the total.
     */
    private double discount;
    /**
     * Term in days for the order; getData starts it at 1095 and the five term buttons change it.
     */
    private int payRange;
    private int payType;  //1是微信支付  3是线下
    /**
     * Copy of sum taken just before ordering and sent as the order's account count.
     */
    private int relevantNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(Color.TRANSPARENT);
        setContentView(R.layout.activity_azhureleasepayfor);
        notch_view = findViewById(R.id.notch_view);
        // The spacer view is shown only when hasNotchScreen reports a notch; otherwise it is GONE
        // and takes no space.
        boolean notchScreen = hasNotchScreen(this);
        if (notchScreen) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // Pay results arrive through onEventMainThread from here until the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
        // Bound to the main looper so the OkHttp callback thread can hand the response over and
        // views are touched only on the UI thread: what 1 carries the order response as a JSON
        // string, what 2 makes the pay button clickable again.
        mHandler = new Handler(Looper.getMainLooper()) {
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1:
                        final WxPayInfoBean result = GsonUtils.jsonToBean((String) msg.obj, WxPayInfoBean.class);
                        if (result != null) {
                            // Only code 1 goes on to payment; any other code shows desc and
                            // releases the pay button so the user can try again.
                            if (result.code == 1) {
                                if (payType == 1) {
                                    Log.i(AppContext.TAG2, "pay");
                                    // The WeChat call runs on its own thread, using the seven
                                    // payment fields from the server's data object.
                                    Runnable payRunnable = new Runnable() {
                                        @Override
                                        public void run() {
                                            WxPayUtils.wxPay(AZhuReleasePayForActivity.this, result.data.appId, result.data.partnerId,
                                                    result.data.prepayId, result.data.packageValue, result.data.nonceStr, result.data.timeStamp, result.data.sign);
                                        }
                                    };
                                    Thread payThread = new Thread(payRunnable);
                                    payThread.start();
                                } else if (payType == 3) {
                                    // Offline transfer: the order's time, number, amount, term and
                                    // bank details go to PayForInfoActivity, started with request
                                    // code 1 so onActivityResult can recognise its 0x06 result.
                                    Intent intent = new Intent(AZhuReleasePayForActivity.this, PayForInfoActivity.class);
                                    intent.putExtra("title", title);
                                    intent.putExtra("payTime", result.data.payTime);
                                    intent.putExtra("payOrderNo", result.data.payOrderNo);
                                    intent.putExtra("payMoney", result.data.payMoney);
                                    intent.putExtra("orderType", orderType);
                                    intent.putExtra("sum", sum);

                                    intent.putExtra("payRange", result.data.payRange);
                                    intent.putExtra("bankName", result.data.bankName);
                                    intent.putExtra("bankNo", result.data.bankNo);
                                    intent.putExtra("openBankName", result.data.openBankName);

                                    startActivityForResult(intent, 1);
                                }
                                // After either branch, the pay button becomes clickable again 3000
                                // ms later through message 2.
                                mHandler.sendEmptyMessageDelayed(2, 3000);
                            } else {
                                DialogUtil.getInstance().makeToast(AZhuReleasePayForActivity.this, result.desc);
                                tv_pay.setClickable(true);
                            }
                        } else {
                            // A null parse result releases the button without any message.
                            tv_pay.setClickable(true);
                        }
                        break;
                    case 2:
                        tv_pay.setClickable(true);
                        break;
                }
            }
        };
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_pay = (TextView) findViewById(R.id.tv_pay);
        ll_pay1 = (LinearLayout) findViewById(R.id.ll_pay1);
        ll_pay2 = (LinearLayout) findViewById(R.id.ll_pay2);
        ll_pay3 = (LinearLayout) findViewById(R.id.ll_pay3);
        iv_chostate1 = (ImageView) findViewById(R.id.iv_chostate1);
        iv_chostate2 = (ImageView) findViewById(R.id.iv_chostate2);
        iv_chostate3 = (ImageView) findViewById(R.id.iv_chostate3);

        rl_service1 = (RelativeLayout) findViewById(R.id.rl_service1);
        rl_service1b = (RelativeLayout) findViewById(R.id.rl_service1b);
        tv_service2 = (TextView) findViewById(R.id.tv_service2);
        tv_service3 = (TextView) findViewById(R.id.tv_service3);
        tv_service4 = (TextView) findViewById(R.id.tv_service4);
        tv_service5 = (TextView) findViewById(R.id.tv_service5);
        tv_discount = (TextView) findViewById(R.id.tv_discount);
        tv_reduce = (TextView) findViewById(R.id.tv_reduce);

        et_sum = (EditText) findViewById(R.id.et_sum);
        // Recomputes total and reduction on each edit. Empty text or "0" sets sum to 0 and shows a
        // total of 0; other text is parsed as an int, so "10" with payRange 365 gives 365 × 2.4 ×
        // 10 = 8760. tv_total is looked up after this watcher is attached, so it must be assigned
        // before the first text change.
        et_sum.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                //输入的内容变化的监听
                if (TextUtils.isEmpty(s.toString())) {
                    tv_total.setText("合计：¥" + 0);
                    sum = 0;
                    String ddd = String.valueOf(payRange * unitPrice * sum * (1 - discount));
                    tv_reduce.setText("-¥" + CommonUtil.DeciFormat(ddd));
                } else if (TextUtils.equals(s.toString(), "0")) {
                    tv_total.setText("合计：¥" + 0);
                    sum = 0;
                    String ddd = String.valueOf(payRange * unitPrice * sum * (1 - discount));
                    tv_reduce.setText("-¥" + CommonUtil.DeciFormat(ddd));
                } else {
                    //服务时长*账号数*单价
                    double xxx = payRange * unitPrice * Integer.valueOf(s.toString());
                    double zzz = payRange * unitPrice * Integer.valueOf(s.toString()) * (1 - discount);
                    tv_total.setText("合计：¥" + CommonUtil.DeciFormat(String.valueOf(xxx)));
                    // No minimum is applied here, unlike resetInfo; a typed value below 6 stays in
                    // sum until the next add, subtract or term click.
                    sum = Integer.valueOf(s.toString());
                    String ddd = String.valueOf(payRange * unitPrice * sum * (1 - discount));
                    tv_reduce.setText("-¥" + CommonUtil.DeciFormat(ddd));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        //总金额
        tv_total = (TextView) findViewById(R.id.tv_total);
        tv_limitTime = (TextView) findViewById(R.id.tv_limitTime);
        iv_add1 = (ImageView) findViewById(R.id.iv_add1);
        iv_subtract1 = (ImageView) findViewById(R.id.iv_subtract1);
        ll_aands = (LinearLayout) findViewById(R.id.ll_aands);
        tv_account = (TextView) findViewById(R.id.tv_account);
        discount_layout = (LinearLayout) findViewById(R.id.discount_layout);
    }

    @Override
    public void setListener() {
        // Each view registered here is dispatched by its id in onClick.
        rl_back.setOnClickListener(this);
        tv_pay.setOnClickListener(this);
        ll_pay1.setOnClickListener(this);
        ll_pay2.setOnClickListener(this);
        ll_pay3.setOnClickListener(this);
        rl_service1.setOnClickListener(this);
        tv_service2.setOnClickListener(this);
        tv_service3.setOnClickListener(this);
        tv_service4.setOnClickListener(this);
        tv_service5.setOnClickListener(this);
        iv_add1.setOnClickListener(this);
        iv_subtract1.setOnClickListener(this);
    }

    @Override
    public void getData() {
        title = getIntent().getStringExtra("title");
        status = getIntent().getIntExtra("status", 0);
        usedAccCount = getIntent().getIntExtra("usedAccCount", 0);  //已启用账号
        // A non-zero usedAccCount becomes the starting count, and resetInfo then raises it to 6 if
        // smaller, so 4 starts at 6 while 10 stays 10.
        if (usedAccCount != 0) {
            sum = usedAccCount;
        }
        tv_account.setText("已启用账号: " + usedAccCount + "个");
        limitTime = getIntent().getLongExtra("limitTime", 0);
        tv_title.setText(title);
        availableDaya = getIntent().getIntExtra("availableDaya", 0);
        limitTime = getIntent().getLongExtra("limitTime", 0);
        orderType = getIntent().getIntExtra("orderType", 0);
        // Defaults match the first term button, 1095 days with no discount, and totals and end
        // date are then drawn for that state.
        discount = 0;
        payRange = 1095;
        resetInfo();
        setEndDate();

        if (orderType == 1 || orderType == 3) {
            tv_service5.setVisibility(View.GONE);
            discount_layout.setVisibility(View.GONE);
        }
        if (orderType == 1) {
            tv_service4.setVisibility(View.GONE);
        }
    }

    /**
     * Projects the end date: counting starts now if limitTime has already passed, otherwise at
     * limitTime, and availableDaya + payRange days are added. With availableDaya 0 and the default
     * term, the end is 1095 days after the later of the two.
     */
    private void setEndDate() {
        String dateTime = "";
        if (System.currentTimeMillis() >= limitTime) {
            long datetime = DateUtils.getDaysAfterTime(System.currentTimeMillis(), availableDaya + payRange);
            dateTime = DateUtils.formatTimeToString(datetime, "yyyy-MM-dd");
        } else {
            long datetime2 = DateUtils.getDaysAfterTime(limitTime, availableDaya + payRange);
            dateTime = DateUtils.formatTimeToString(datetime2, "yyyy-MM-dd");
        }

        // Slices the yyyy-MM-dd text at fixed positions 0-4, 5-7 and 8-10, so the format string
        // and these offsets must change together.
        String year2 = dateTime.substring(0, 4);
        String month2 = dateTime.substring(5, 7);
        String day2 = dateTime.substring(8, 10);
        tv_limitTime.setText("服务期至" + year2 + "年" + month2 + "月" + day2 + "日；请在[购买记录]中提交开票申请");
    }

    //支付结果回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AZEvent.AZPayForCallback event) {
        Log.i(AppContext.TAG2, "event.getState()==" + event.getState());
        // State 1 returns 0x07 and closes; states 2 and 3 enable the pay button for another
        // attempt; other states are ignored.
        switch (event.getState()) {
            case 1:
                //成功
                setResult(0x07);
                finish();
                break;
            case 2:
                //失败
                tv_pay.setEnabled(true);
                break;
            case 3:
                //取消
                tv_pay.setEnabled(true);
                break;
        }
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_add1:  //点击增加账号数
                // No upper limit; resetInfo writes the new count into et_sum, which fires the
                // watcher with the same value.
                sum++;
                resetInfo();
                break;
            case R.id.iv_subtract1: //点击减少账号数
                // Only an exact 6 is refused: a smaller typed value such as 3 decrements to 2, and
                // resetInfo lifts it back to 6.
                if (sum == 6) {
                    DialogUtil.getInstance().makeToast(this, "最少6人");
                    return;
                }
                sum--;
                resetInfo();
                break;
            case R.id.rl_back:
                setResult(0x07);
                finish();
                break;
            case R.id.ll_pay1:
                // The three payment rows are exclusive: the chosen one gets the checked icon, and
                // payFlag decides what the pay button does.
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
            // Each term button sets its day count, clears the discount, recomputes totals and the
            // end date, then moves the highlight background to itself and resets the other four.
            case R.id.rl_service1:   //3年  1095天
                payRange = 1095;
                discount = 0;
                resetInfo();
                setEndDate();
                rl_service1b.setBackgroundResource(R.drawable.service_time_bg);
                tv_service2.setBackgroundResource(R.drawable.pur_btn_bg);
                tv_service3.setBackgroundResource(R.drawable.pur_btn_bg);
                tv_service4.setBackgroundResource(R.drawable.pur_btn_bg);
                tv_service5.setBackgroundResource(R.drawable.pur_btn_bg);
                break;
            case R.id.tv_service2:   //2年  730天
                payRange = 730;
                discount = 0;
                resetInfo();
                setEndDate();
                rl_service1b.setBackgroundResource(R.drawable.pur_btn_bg);
                tv_service2.setBackgroundResource(R.drawable.service_time_bg);
                tv_service3.setBackgroundResource(R.drawable.pur_btn_bg);
                tv_service4.setBackgroundResource(R.drawable.pur_btn_bg);
                tv_service5.setBackgroundResource(R.drawable.pur_btn_bg);
                break;
            case R.id.tv_service3:   //1年  365天
                payRange = 365;
                discount = 0;
                resetInfo();
                setEndDate();
                rl_service1b.setBackgroundResource(R.drawable.pur_btn_bg);
                tv_service2.setBackgroundResource(R.drawable.pur_btn_bg);
                tv_service3.setBackgroundResource(R.drawable.service_time_bg);
                tv_service4.setBackgroundResource(R.drawable.pur_btn_bg);
                tv_service5.setBackgroundResource(R.drawable.pur_btn_bg);
                break;
            case R.id.tv_service4:   //半年  180天
                payRange = 180;
                discount = 0;
                resetInfo();
                setEndDate();
                rl_service1b.setBackgroundResource(R.drawable.pur_btn_bg);
                tv_service2.setBackgroundResource(R.drawable.pur_btn_bg);
                tv_service3.setBackgroundResource(R.drawable.pur_btn_bg);
                tv_service4.setBackgroundResource(R.drawable.service_time_bg);
                tv_service5.setBackgroundResource(R.drawable.pur_btn_bg);
                break;
            case R.id.tv_service5:   //3个月  90天
                payRange = 90;
                discount = 0;
                resetInfo();
                setEndDate();
                rl_service1b.setBackgroundResource(R.drawable.pur_btn_bg);
                tv_service2.setBackgroundResource(R.drawable.pur_btn_bg);
                tv_service3.setBackgroundResource(R.drawable.pur_btn_bg);
                tv_service4.setBackgroundResource(R.drawable.pur_btn_bg);
                tv_service5.setBackgroundResource(R.drawable.service_time_bg);
                break;
            case R.id.tv_pay:
                // Validation reads et_sum itself: empty text, fewer than 6, or fewer than the
                // accounts already in use each stop with a toast.
                if (TextUtils.isEmpty(et_sum.getText().toString())) {
                    DialogUtil.getInstance().makeToast(this, "请输入开通人数");
                } else {
                    if (Integer.valueOf(et_sum.getText().toString()) < 6) {
                        DialogUtil.getInstance().makeToast(this, "开通账号最少6人");
                        return;
                    }
                    if (Integer.valueOf(et_sum.getText().toString()) < usedAccCount) {
                        DialogUtil.getInstance().makeToast(this, "开通账号数不可小于已启用账号，您可增加开通数量或停用部分成员。");
                        return;
                    }

                    // Taps stay blocked from here until the response handler, the network failure
                    // path or the 3000 ms message makes the button clickable again.
                    tv_pay.setClickable(false);
                    switch (payFlag) {
                        case 1:
                            payType = 1;
                            // sum is what gets ordered; after the checks above the watcher has set
                            // it to the same number as the text field.
                            relevantNumber = sum;
                            addWxOrder(orderType, payRange, 1, relevantNumber);
                            break;
                        case 2:
                            // Option 2 only opens the purchase record list, so the button is
                            // released at once.
                            Intent intent = new Intent(this, PayForRecordActivity.class);
                            startActivity(intent);
                            tv_pay.setClickable(true);
                            break;
                        case 3:
                            payType = 3;
                            relevantNumber = sum;
                            addWxOrder(orderType, payRange, 3, relevantNumber);
                            break;
                    }
                }
                break;
        }
    }


    /**
     * Clamps sum to at least 6, writes it back to et_sum with the cursor at the end, and redraws
     * discount, reduction and total. With sum 6, payRange 730 and discount 0, both amounts come
     * from 730 × 2.4 × 6 = 10512.
     */
    private void resetInfo() {
        if (sum < 6) {
            sum = 6;
        }
        // setText fires the text watcher, which recomputes the same figures from the same text.
        et_sum.setText(String.valueOf(sum));
        et_sum.setSelection(String.valueOf(sum).length());
        // discount × 10 is shown as the 折 figure, so a discount of 0 shows 0.
        tv_discount.setText(Html.fromHtml("时限优惠: " + "<font color='#37cc37'>" + CommonUtil.DeciFormat(String.valueOf(discount * 10)) + "折</font>"));

        String ddd = String.valueOf(payRange * unitPrice * sum * (1 - discount));
        tv_reduce.setText("-¥" + CommonUtil.DeciFormat(ddd));

        double xxx = payRange * unitPrice * sum;
        tv_total.setText("合计：¥" + CommonUtil.DeciFormat(String.valueOf(xxx)));


    }

    /**
     * @param type   订单类型
     * @param rage   充值时长（天）
     * @param flag   1，线上（微信支付） ， 3，线下
     * @param number 开通账号数
     */
    private void addWxOrder(int type, int rage, int flag, int number) {
        JsonObject j = new JsonObject();

        // The amount is computed from the sum field rather than number; both call sites pass sum,
        // so the two agree. Keys are sent exactly as spelled here.
        j.addProperty("payMoeny", CommonUtil.DeciFormat(String.valueOf(rage * unitPrice * sum)));
        j.addProperty("orderType", type);
        j.addProperty("payRange", rage);
        j.addProperty("payType", flag);
        j.addProperty("relevantNumber", number);
        // The callback runs on an OkHttp thread, so both branches reach the views only through
        // mHandler.
        AZHttpClient.getInstance().postAsyncHttp("https://pay.example/app/pay/addPayOrder", j, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        DialogUtil.getInstance().makeToast(AZhuReleasePayForActivity.this, "网络异常，请稍后重试");
                        tv_pay.setClickable(true);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only a response without a cache part is forwarded; its body is read here, off
                // the main thread, and passed on as message 1.
                if (response.cacheResponse() == null) {
                    Message message = Message.obtain();
                    message.what = 1;
                    message.obj = response.body().string();
                    mHandler.sendMessage(message);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A 0x06 result from the offline-transfer screen, started with request 1, also ends this
        // screen with 0x07.
        if (resultCode == 0x06 && requestCode == 1) {
            setResult(0x07);
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed so the caller gets 0x07 instead of the default cancelled
        // result.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//监听返回键
            setResult(0x07);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Matches the register in initView so the bus holds no reference to the finished activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
