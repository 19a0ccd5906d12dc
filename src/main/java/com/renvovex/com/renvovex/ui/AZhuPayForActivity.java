/*
 * Lets the user pick a service term and an account count, shows the resulting price, and places a
 * payment order by WeChat Pay or bank transfer. getData reads the caller's extras into shared
 * fields such as sum, payRange, orderType and limitTime, and resetInfo and setEndDate then draw
 * the price and end date from those fields. getData uses views that initView looks up, so initView
 * must run before it. Tapping tv_pay posts an order through addWxOrder; the reply reaches mHandler
 * on the main looper, which either starts the WeChat payment or opens PayForInfoActivity for a
 * transfer. The back button, the back key, a payment event with state 1 and a return from the
 * transfer screen all finish with result code 7.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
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
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AZhuPayForActivity extends AZhuBaseActivity {

    private RelativeLayout rl_back;
    private TextView tv_title;
    private TextView tv_pay;
    private LinearLayout ll_pay1;
    private LinearLayout ll_pay2;
    private LinearLayout ll_pay3;
    private ImageView iv_chostate1;
    private ImageView iv_chostate2;
    private ImageView iv_chostate3;

    /**
     * Bound to the main looper so network replies can touch views. Message 1 carries the order
     * reply body as a String, and message 2 only makes tv_pay clickable again.
     */
    private Handler mHandler;
    /**
     * Which payment row is selected: 1 is the WeChat row, 2 opens the purchase record screen, 3 is
     * bank transfer. It starts at 1, matching the row that is meant to be preselected, and is read
     * only when tv_pay is tapped.
     */
    private int payFlag = 1;
    private RelativeLayout rl_service1;        //1095  限时
    private RelativeLayout rl_service1b;
    private TextView tv_service2;      //730   2年
    private TextView tv_service3;      //365   1年
    private TextView tv_service4;      //180   半年
    private TextView tv_service5;      //90    3个月
    private TextView tv_discount;      //时限优惠
    private String title;
    private int status;//开通状态1已开通
    private int maxAccCount;//已开通个数
    private EditText et_sum;
    private TextView tv_total;
    private TextView tv_reduce;//优惠
    private double unitPrice = 2.4;// 服务单价: 2.4元
    /**
     * Besides the click and text handlers, getData replaces this with maxAccCount when that extra
     * is nonzero. The order amount and relevantNumber are both taken from it.
     */
    private int sum = 6;//开通人数，最少6个
    private double discount;//优惠折扣,0-1的小数形式
    private int relevantNumber;//关联的套餐数量
    private int payRange;    //服务期限,单位：天数
    private long limitTime;//服务到期时间
    private TextView tv_limitTime;  //订单有效截至时间
    private int availableDaya;//剩余服务天数
    private LinearLayout ll_aands;//账号信息层
    private TextView tv_account;//账号个数
    private int orderType;//json参数orderType  1：限时购  3:续费购 5:升级购
    private ImageView iv_add1;//加
    private ImageView iv_subtract1;//减
    private int payType;//1:微信支付 3：转账
    private View notch_view;
    private LinearLayout discount_layout;//优惠---限时购 续费购 不显示

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_azhupayfor);
        notch_view = findViewById(R.id.notch_view);
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);

        }
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        // Created before any request can be sent, because addWxOrder's callbacks post to it
        // without a null check.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1:
                        // msg.obj is the raw response body that onResponse put there. A null bean
                        // means the body could not be parsed, and that case only re-enables
                        // tv_pay.
                        final WxPayInfoBean payInfo = GsonUtils.jsonToBean((String) msg.obj, WxPayInfoBean.class);
                        if (payInfo != null) {
                            // Only code 1 continues to payment. Any other code shows desc and
                            // makes tv_pay clickable again.
                            if (payInfo.code == 1) {
                                // payType was set in onClick just before the order was sent, so it
                                // selects the branch that matches the order the server created.
                                switch (payType) {
                                    case 1:
                                        Log.i(AppContext.TAG2, "pay");
                                        // START APP PAY
                                        Runnable payRunnable = new Runnable() {
                                            @Override
                                            public void run() {
                                                // 微信支付
                                                WxPayUtils.wxPay(AZhuPayForActivity.this, payInfo.data.appId, payInfo.data.partnerId
                                                        , payInfo.data.prepayId, payInfo.data.packageValue, payInfo.data.nonceStr
                                                        , payInfo.data.timeStamp, payInfo.data.sign);
                                            }
                                        };
                                        // The WeChat call runs on a new background thread rather
                                        // than on the handler's main thread; its outcome arrives
                                        // later as an AZEvent.AZPayForCallback.
                                        Thread payThread = new Thread(payRunnable);
                                        payThread.start();
                                        break;
                                    case 3:
                                        // Passes the order and bank details from the reply, plus
                                        // this screen's title, orderType and sum, to the transfer
                                        // screen. Request code 1 is what onActivityResult checks
                                        // for when that screen returns result 6.
                                        Intent intent3 = new Intent(AZhuPayForActivity.this, PayForInfoActivity.class);
                                        intent3.putExtra("title", title);
                                        intent3.putExtra("payTime", payInfo.data.payTime);
                                        intent3.putExtra("payOrderNo", payInfo.data.payOrderNo);
                                        intent3.putExtra("payMoney", payInfo.data.payMoney);
                                        intent3.putExtra("orderType", orderType);
                                        intent3.putExtra("sum", sum);
                                        intent3.putExtra("payRange", payInfo.data.payRange);
                                        intent3.putExtra("bankName", payInfo.data.bankName);
                                        intent3.putExtra("bankNo", payInfo.data.bankNo);
                                        intent3.putExtra("openBankName", payInfo.data.openBankName);
                                        //跳转待转账界面
                                        startActivityForResult(intent3, 1);
                                        break;
                                }
                                // After either payment branch, tv_pay becomes clickable again 3
                                // seconds later through message 2, even if the payment is still in
                                // progress.
                                mHandler.sendEmptyMessageDelayed(2, 3000);
                            } else {
                                DialogUtil.getInstance().makeToast(AZhuPayForActivity.this, payInfo.desc);
                                tv_pay.setClickable(true);
                            }
                        } else {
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
        // Keeps sum, tv_total and tv_reduce in step with typing. resetInfo calls et_sum.setText,
        // which fires this watcher too, so each button press is recomputed here a second time. The
        // watcher uses tv_total, which is assigned a few lines below; that works only because the
        // watcher fires on later edits and not while initView is still running.
        et_sum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A cleared field sets sum to 0, so the total reads ¥0 and the reduce line works
                // out to ¥0 as well.
                if (TextUtils.isEmpty(s.toString())) {
                    tv_total.setText("合计：¥" + 0);
                    sum = 0;
                    double re = payRange * unitPrice * sum * (1 - discount);
                    String de_re = CommonUtil.DeciFormat(String.valueOf(re));
                    tv_reduce.setText("-" + "¥" + de_re);//优惠
                } else {
                    // Values below 6 only show a toast, and sum and both labels keep their
                    // previous values. For example, typing 8 then deleting a digit to leave 0 or a
                    // lone digit under 6 leaves sum at 8.
                    int  num=Integer.valueOf(s.toString());
                    if (num<6){
                        DialogUtil.getInstance().makeToast(AZhuPayForActivity.this, "最少6人");
                    }else {
                        if (TextUtils.equals(s.toString(), "0")) {
                            tv_total.setText("合计：¥" + 0);
                            sum = 0;
                            double re = payRange * unitPrice * sum * (1 - discount);
                            String de_re = CommonUtil.DeciFormat(String.valueOf(re));
                            tv_reduce.setText("-" + "¥" + de_re);//优惠
                        } else {
                            // With payRange 365 and input 10, the total is 365 × 2.4 × 10, about
                            // 8760, before CommonUtil.DeciFormat formats it. sum takes the typed
                            // value here, and tv_reduce is drawn from that new sum.
                            double co = payRange * unitPrice * Integer.valueOf(s.toString());
                            double re = payRange * unitPrice * Integer.valueOf(s.toString()) * (1 - discount);
                            tv_total.setText("合计：¥" + CommonUtil.DeciFormat(String.valueOf(co)));
                            sum = Integer.valueOf(s.toString());
                            double re2 = payRange * unitPrice * sum * (1 - discount);
                            String de_re2 = CommonUtil.DeciFormat(String.valueOf(re2));
                            tv_reduce.setText("-" + "¥" + de_re2);//优惠
                        }
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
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
        // All values come from the starting Intent; missing int and long extras default to 0.
        title = getIntent().getStringExtra("title");
        status = getIntent().getIntExtra("status", 0);
        maxAccCount = getIntent().getIntExtra("maxAccCount", 0); //已开通个数
        // A count that is already open replaces the default of 6 as the starting number of
        // accounts.
        if (maxAccCount != 0) {
            sum = maxAccCount;
        }
        // Any status other than 1 shows the account layer for choosing a count. Status 1 hides it
        // and shows only the count already opened.
        if (status != 1) {
            ll_aands.setVisibility(View.VISIBLE);
            tv_account.setText("开通账号");
        } else {
            ll_aands.setVisibility(View.GONE);
            tv_account.setText("开通账号: " + maxAccCount + "个");
        }
        limitTime = getIntent().getLongExtra("limitTime", 0);//服务到期时间

        tv_title.setText(title);
        availableDaya = getIntent().getIntExtra("availableDaya", 0);//剩余服务时间(天)
        limitTime = getIntent().getLongExtra("limitTime", 0);//服务到期时间

        orderType = getIntent().getIntExtra("orderType", 0);//1:限时购 3:续费购 5:升级购
        discount = 0;//所有类型都用原价
        // 1095 days matches rl_service1, the option highlighted first, so the price and end date
        // drawn below agree with the highlighted choice.
        payRange = 1095;//默认是3年
        resetInfo();
        setEndDate();
        // For orderType 1 or 3, the 90-day option and the discount row are hidden. The other types
        // keep both.
        if (orderType == 1||orderType == 3) {
            tv_service5.setVisibility(View.GONE);
            discount_layout.setVisibility(View.GONE);
        }
    }

    /**
     * 计算服务结束日期
     */
    private void setEndDate() {
        String ds1 = null;
        // If the current service has already ended, or limitTime is 0, the new term counts from
        // now; otherwise it counts from limitTime. In both cases the day count passed on is
        // availableDaya + payRange, for example 10 + 365 = 375.
        if (System.currentTimeMillis() >= limitTime) {
            ds1 = DateUtils.formatTimeToString(DateUtils.getDaysAfterTime(System.currentTimeMillis(), availableDaya + payRange), "yyyy-MM-dd");
        } else {
            ds1 = DateUtils.formatTimeToString(DateUtils.getDaysAfterTime(limitTime, availableDaya + payRange), "yyyy-MM-dd");
        }
        // The substring positions 0–4, 5–7 and 8–10 pick year, month and day, so they depend on
        // the yyyy-MM-dd pattern used above.
        String endDate = "服务期至" + ds1.substring(0, 4) + "年" + ds1.substring(5, 7) + "月" + ds1.substring(8, 10) + "日；" + "请在[购买记录]中提交开票申请";
        tv_limitTime.setText(endDate);
    }


    /**
     * Runs on the main thread because of ThreadMode.MAIN, so it can finish the activity and change
     * views directly. It receives events only while registered, which is from initView until
     * onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AZEvent.AZPayForCallback event) {
        Log.i(AppContext.TAG2, "event.getState()==" + event.getState());
        // State 1 closes the screen with result 7. States 2 and 3 turn tv_pay's enabled state back
        // on, and any other state is ignored.
        switch (event.getState()) {
            case 1:
                setResult(7);
                finish();
                break;
            case 2:
            case 3:
                tv_pay.setEnabled(true);
                break;
        }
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
                // A blank field returns early with a toast, and tv_pay stays clickable.
                if (TextUtils.isEmpty(et_sum.getText().toString())) {
                    DialogUtil.getInstance().makeToast(this, "请输入开通人数");
                    return;
                }
                // The count on screen is checked again here, because the watcher lets values below
                // 6 stay in the field.
                int num=Integer.valueOf(et_sum.getText().toString());
                if (num<6){
                    DialogUtil.getInstance().makeToast(AZhuPayForActivity.this, "最少6人");
                }else {
                    // Blocks double taps while the order request is in flight. The handler's
                    // message 2, a failed order or the payment event releases it.
                    tv_pay.setClickable(false);
                    // Branches on the payment row selected, not on payType; payType is assigned
                    // here so the reply handler in mHandler knows which branch to take.
                    switch (payFlag) {
                        case 1:
                            payType = 1;    //微信支付
                            relevantNumber = sum;
                            // Passes a literal 1 as the payment method, the same value just stored
                            // in payType. The field payRange supplies the term.
                            addWxOrder(orderType, payRange, 1, relevantNumber);
                            break;
                        // This row places no order, so tv_pay is made clickable again right away.
                        case 2:
                            startActivity(new Intent(AZhuPayForActivity.this, PayForRecordActivity.class));
                            tv_pay.setClickable(true);
                            break;
                        case 3:
                            payType = 3;//转账
                            relevantNumber = sum;
                            addWxOrder(orderType, payRange, payType, relevantNumber);
                            break;
                    }
                }
                break;
            case R.id.ll_pay1:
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
            // Each term option sets payRange in days, sets discount to 0, redraws price and end
            // date, and highlights only itself. For this option the highlight goes on
            // rl_service1b, the inner view, rather than on the view that was tapped.
            case R.id.rl_service1://限时购
                payRange = 1095;    //服务时长,单位：天数
                discount = 0;
                resetInfo();
                setEndDate();
                rl_service1b.setBackgroundResource(R.drawable.service_time_bg);
                tv_service2.setBackgroundResource(R.drawable.pur_btn_bg);
                tv_service3.setBackgroundResource(R.drawable.pur_btn_bg);
                tv_service4.setBackgroundResource(R.drawable.pur_btn_bg);
                tv_service5.setBackgroundResource(R.drawable.pur_btn_bg);
                break;
            case R.id.tv_service2://2年
                payRange = 730; //服务时长,单位：天数
                discount = 0;
                resetInfo();
                setEndDate();
                rl_service1b.setBackgroundResource(R.drawable.pur_btn_bg);
                tv_service2.setBackgroundResource(R.drawable.service_time_bg);
                tv_service3.setBackgroundResource(R.drawable.pur_btn_bg);
                tv_service4.setBackgroundResource(R.drawable.pur_btn_bg);
                tv_service5.setBackgroundResource(R.drawable.pur_btn_bg);
                break;
            case R.id.tv_service3:
                payRange = 365; //（天数）单位: 天
                discount = 0;
                resetInfo();
                setEndDate();
                rl_service1b.setBackgroundResource(R.drawable.pur_btn_bg);
                tv_service2.setBackgroundResource(R.drawable.pur_btn_bg);
                tv_service3.setBackgroundResource(R.drawable.service_time_bg);
                tv_service4.setBackgroundResource(R.drawable.pur_btn_bg);
                tv_service5.setBackgroundResource(R.drawable.pur_btn_bg);
                break;
            case R.id.tv_service4://半年
                payRange = 180; //（天数）单位: 天
                discount = 0;
                resetInfo();
                setEndDate();
                rl_service1b.setBackgroundResource(R.drawable.pur_btn_bg);
                tv_service2.setBackgroundResource(R.drawable.pur_btn_bg);
                tv_service3.setBackgroundResource(R.drawable.pur_btn_bg);
                tv_service4.setBackgroundResource(R.drawable.service_time_bg);
                tv_service5.setBackgroundResource(R.drawable.pur_btn_bg);
                break;
            case R.id.tv_service5:
                payRange = 90; //（天数）单位: 天
                discount = 0;
                resetInfo();
                setEndDate();
                rl_service1b.setBackgroundResource(R.drawable.pur_btn_bg);
                tv_service2.setBackgroundResource(R.drawable.pur_btn_bg);
                tv_service3.setBackgroundResource(R.drawable.pur_btn_bg);
                tv_service4.setBackgroundResource(R.drawable.pur_btn_bg);
                tv_service5.setBackgroundResource(R.drawable.service_time_bg);
                break;
            // There is no upper limit. resetInfo writes the new count into et_sum, which also runs
            // the text watcher.
            case R.id.iv_add1:
                ++sum;
                resetInfo();
                break;
            case R.id.iv_subtract1:
                // Stops decrementing at exactly 6, the minimum number of accounts.
                if (sum == 6) {
                    DialogUtil.getInstance().makeToast(this, "最少6人");
                } else {
                    --sum;
                    resetInfo();
                }
                break;
            default:
                break;

        }
    }

    /**
     * Redraws the count, discount, reduce line and total from sum, payRange, unitPrice and
     * discount. It must run after any of those fields change, because nothing else updates the
     * labels from the buttons.
     */
    private void resetInfo() {
        // Writing the text fires the et_sum watcher, which recomputes the same labels from the
        // typed value.
        et_sum.setText(String.valueOf(sum));
        // Moves the cursor to the end of the new number so further typing appends to it.
        et_sum.setSelection(String.valueOf(sum).length());  //光标置后
        // Shows discount × 10 as a 折 figure, for example 0.8 becomes 8折; with the 0 that every
        // path sets, it shows 0.
        tv_discount.setText(Html.fromHtml("时限优惠: <font color='#37cc37'>" + CommonUtil.DeciFormat(String.valueOf(discount * 10)) + "折" + "</font>"));
        // With discount 0, this equals the full total. For payRange 1095 and sum 6 it is 1095 ×
        // 2.4 × 6, about 15768, before formatting.
        String re = String.valueOf(payRange * unitPrice * sum * (1 - discount));
        String de_re = CommonUtil.DeciFormat(re);
        tv_reduce.setText("-" + "¥" + de_re);//优惠
        String str = String.valueOf(payRange * unitPrice * sum);
        String de_str = CommonUtil.DeciFormat(str);
        tv_total.setText("合计：¥" + de_str);
    }

    /**
     * The payRange parameter hides the field of the same name, but the amount still uses the field
     * sum. Callers pass the field's payRange and sum, so amount, term and count agree.
     */
    private void addWxOrder(int orderType, int payRange, int payType, int relevantNumber) {
        JsonObject jo = new JsonObject();
        // The amount sent is term days × unit price × accounts, formatted the same way as
        // tv_total, for example about 4320 for 180 days and 10 accounts. "payMoeny" is the key
        // name the request carries.
        jo.addProperty("payMoeny", CommonUtil.DeciFormat(String.valueOf(payRange * unitPrice * sum)));//订单金额
        jo.addProperty("orderType", orderType);//订单类型
        jo.addProperty("payRange", payRange);//服务期限，单位：天数
        jo.addProperty("payType", payType);//支付方式
        jo.addProperty("relevantNumber", relevantNumber);//关联的套餐数量
        AZHttpClient.getInstance().postAsyncHttp("https://pay-service.example/app/pay/addPayOrder", jo, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The callback may run off the main thread, so the toast and the re-enabling of
                // tv_pay are posted to mHandler.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        DialogUtil.getInstance().makeToast(AZhuPayForActivity.this, "网络异常，请重试");
                        tv_pay.setClickable(true);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A reply served from the cache sends nothing to mHandler, so tv_pay is not
                // re-enabled by this path.
                if (response.cacheResponse() != null) return;
                Message message = Message.obtain();
                message.what = 1;
                // The body is read here, on the callback thread, and only the String is passed on;
                // parsing and all view changes happen in mHandler's message 1.
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only when the transfer screen, started with request code 1, returns result 6. It
        // then passes result 7 on and closes; other results leave this screen open.
        switch (resultCode) {
            case 6://待转账界面返回
                switch (requestCode) {
                    case 1:
                        setResult(7);
                        finish();
                        break;
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key gives the same result code 7 as rl_back, and returning true stops the
        // default back handling from also running.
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
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView so the bus stops delivering payment events to this
        // finished activity.
        EventBus.getDefault().unregister(this);
    }
}
