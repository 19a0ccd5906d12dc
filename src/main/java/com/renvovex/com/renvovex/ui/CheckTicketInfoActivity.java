/*
 * Shows invoice details passed in through the Intent for the user to confirm, and on commit asks
 * the server to mark the bill with that order number as invoiced. getData reads the extras and
 * fills seven text views. The commit click calls appTicket, whose network callback hands the
 * response body to a main-looper Handler; that Handler parses it and either finishes with result 6
 * or shows the server's message. initView must run after the layout is set in onCreate and before
 * setListener and getData, because both use the views it looks up.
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

import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.google.gson.JsonObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class CheckTicketInfoActivity extends AZhuBaseActivity {
    private RelativeLayout rl_back;
    private TextView tv_title;
    private TextView tv_content1;
    private TextView tv_content2;
    private TextView tv_content3;
    private TextView tv_content4;
    private TextView tv_content5;
    private TextView tv_content6;
    private TextView tv_content7;
    private TextView tv_commit;
    private View notch_view;
    private Handler mHandler;

    /**
     * Only payOrderNo is sent to the server; the other fields are only displayed.
     */
    private String payMoney;//开票金额
    private String ticketHead;//发票抬头
    private String taxNo;//纳税号
    private String bankCard;//银行卡号
    private String openBank;//开户银行
    private String phone;//电话号码
    private String address;//地址
    private String payOrderNo;//账单ID


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_checkticketinfo);
        notch_view = findViewById(R.id.notch_view);
        // The notch spacer is shown only when hasNotchScreen reports a notch, keeping the header
        // clear of the cutout.
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // Bound to the main looper so the OkHttp callback, which runs off the UI thread, can post
        // results here and have the toast, setResult and finish run on the UI thread.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1:
                        // A body that parses to null falls through with no feedback; code 1 is
                        // treated as success, and any other code shows the server's desc text.
                        BaseBean baseBean = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (baseBean != null) {
                            if (baseBean.code == 1) {
                                DialogUtil.getInstance().makeToast(CheckTicketInfoActivity.this, "已开票");
                                // Result code 6 tells the caller the bill was invoiced; it is set
                                // before finish so the caller receives it.
                                setResult(6);
                                CheckTicketInfoActivity.this.finish();
                            } else {
                                DialogUtil.getInstance().makeToast(CheckTicketInfoActivity.this, baseBean.desc);
                            }
                        }
                        break;
                    default:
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
        tv_content6 = (TextView) findViewById(R.id.tv_content6);
        tv_content7 = (TextView) findViewById(R.id.tv_content7);
        tv_commit = (TextView) findViewById(R.id.tv_commit);
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        tv_commit.setOnClickListener(this);
    }

    @Override
    public void getData() {
        tv_title.setText("核对发票信息");
        payMoney = getIntent().getStringExtra("payMoney");
        ticketHead = getIntent().getStringExtra("ticketHead");
        taxNo = getIntent().getStringExtra("taxNo");
        bankCard = getIntent().getStringExtra("bankCard");
        openBank = getIntent().getStringExtra("openBank");
        phone = getIntent().getStringExtra("phone");
        address = getIntent().getStringExtra("address");
        payOrderNo = getIntent().getStringExtra("payOrderNo");
        tv_content1.setText(CommonUtil.DeciFormat(payMoney) + "元");
        tv_content2.setText(ticketHead);
        tv_content3.setText(taxNo);
        tv_content4.setText(bankCard);
        tv_content5.setText(openBank);
        tv_content6.setText(phone);
        tv_content7.setText(address);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_commit:
                appTicket();
                break;
        }
    }

    private void appTicket() {
        JsonObject param = new JsonObject();
        param.addProperty("payOrderNo", payOrderNo);
        // Sends a JSON body containing only payOrderNo through AZHttpClient.putAsyncHttp3;
        // onFailure does nothing, so on a network error the screen stays open with no message.
        AZHttpClient.getInstance().putAsyncHttp3("https://app-server.example/app/pay/updBillStatus", param, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A response served from OkHttp's cache is dropped so that only a fresh server
                // answer drives the success path.
                Response cache = response.cacheResponse();
                if (cache != null) {
                    return;
                }
                Message message = Message.obtain();
                // The body can be read only once, so it is read here on the callback thread and
                // passed as a String in msg.obj, matching the cast in handleMessage; what 1
                // selects the parsing branch.
                message.obj = response.body().string();
                message.what = 1;
                mHandler.sendMessage(message);

            }
        });
    }
}
