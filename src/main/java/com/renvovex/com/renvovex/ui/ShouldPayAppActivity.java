/*
 * Shows one bill as an editable payment application for a payable. The fundResc extra, read in
 * initView, picks the title, whether the history icon shows, which detail endpoint getData
 * queries, and which detail screen ll_detail opens: 4 for material, 5 for settlement. The detail
 * JSON reaches a main-looper handler as message 1, and parseResult fills the read-only fields,
 * prefills the editable ones and loads the attachments. Commit checks the inputs and forwards them
 * with the ids to ChooseProcedureActivity. When that screen returns result 6, this screen also
 * finishes with result 6.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.PreparePayDetailBean;
import com.renvovex.com.renvovex.fragment.UploadFileFragment;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;

import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 支付申请
 */

public class ShouldPayAppActivity extends AZhuBaseActivity implements View.OnLayoutChangeListener {
    private RelativeLayout rl_back;
    private TextView tv_title;
    private LinearLayout ll_detail;
    private ImageView iv_detail;


    private TextView tv_content1;
    private TextView tv_content2;
    private TextView tv_content3;
    private TextView tv_content4;
    private TextView tv_content5;
    private TextView tv_content6;
    private TextView tv_content7;
    private TextView tv_content8;


    private EditText et_content1;
    private EditText et_content2;
    private EditText et_content3;
    private EditText et_content4;
    private TextView tv_commit;
    private ImageView iv_open;
    private LinearLayout ll_bottom;
    private LinearLayout allView;
    private LinearLayout ll_bankdatas;


    private int ll_comfirmH;
    /**
     * Main-looper handler; only what 1, carrying the detail JSON, is handled.
     */
    private Handler mHandler;
    private TextView tv_cancel;
    private View notch_view;

    private double cntrPrice,taxMoney;
    /**
     * costId is copied from the response's mtrlCostId and is what the material detail screen
     * receives.
     */
    private int costId,cntrId;
    private double payMoneyAlreay,taxMoneyAlready;
    private HashMap<String,String> hashMap = new HashMap<>();
    /**
     * Bill id from the intent, defaulting to 0; it is the id parameter of the detail request and
     * is forwarded on commit as myBillId.
     */
    private int billId;
    private String costName="";
    private UploadFileFragment mUploadFileFragment;
    /**
     * Forwarded to the history, detail and procedure screens; it is read after the detail request
     * has started, which the request does not need because it does not send it.
     */
    private int payableId;
    private int projId;
    //4.材料应付头 5.结算应付头
    private int fundResc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shouldpayapp);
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
                switch (msg.what) {
                    case 1:
                        PreparePayDetailBean preparePayBean = GsonUtils.jsonToBean((String) msg.obj, PreparePayDetailBean.class);
                        if (preparePayBean != null) {
                            if (preparePayBean.code == 1) {
                                parseResult(preparePayBean.data);
                            } else {
                                DialogUtil.getInstance().makeCodeToast(ShouldPayAppActivity.this, preparePayBean.code);
                            }
                        }
                        break;

                }
            }

        };
        allView = (LinearLayout) findViewById(R.id.act_nearby_all_view);
        ll_bottom = (LinearLayout) findViewById(R.id.ll_cntr_bottom);
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        iv_open = (ImageView) findViewById(R.id.iv_open);
        ll_bankdatas = (LinearLayout) findViewById(R.id.ll_bankdatas);
        ll_detail = (LinearLayout) findViewById(R.id.ll_detail);
        tv_title = findViewById(R.id.tv_title);
        tv_content1 = (TextView) findViewById(R.id.tv_content1);
        tv_content2 = (TextView) findViewById(R.id.tv_content2);
        tv_content3 = (TextView) findViewById(R.id.tv_content3);
        tv_content4 = (TextView) findViewById(R.id.tv_content4);
        tv_content5 = (TextView) findViewById(R.id.tv_content5);
        tv_content6 = (TextView) findViewById(R.id.tv_content6);
        tv_content7 = (TextView) findViewById(R.id.tv_content7);
        tv_content8 = (TextView) findViewById(R.id.tv_content8);

        et_content1 = (EditText) findViewById(R.id.et_content1);
        et_content2 = (EditText) findViewById(R.id.et_content2);
        et_content3 = (EditText) findViewById(R.id.et_content3);
        et_content4 = (EditText) findViewById(R.id.et_content4);
        // The fragment must be declared in the layout under upload_fragment, since parseResult and
        // commit call it without a null check.
        mUploadFileFragment = (UploadFileFragment) getSupportFragmentManager().findFragmentById(R.id.upload_fragment);


        fundResc = getIntent().getIntExtra("fundResc",0);
        iv_detail = findViewById(R.id.iv_detail);
        iv_detail.setImageResource(R.mipmap.iv_payhis);
        // Any value other than 4 or 5 keeps the layout's own title and icon visibility.
        switch (fundResc) {
            case 5:
                tv_title.setText("(结算)应付账款支付申请");
                iv_detail.setVisibility(View.GONE);

                break;
            case 4:
                tv_title.setText("(材料)应付账款支付申请");
                iv_detail.setVisibility(View.VISIBLE);

                break;
        }


        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        tv_commit = (TextView) findViewById(R.id.tv_commit);
        initOnTouchState(tv_cancel);
        initOnTouchState2(tv_commit);


    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        ll_detail.setOnClickListener(this);
        iv_detail.setOnClickListener(this);
        tv_commit.setOnClickListener(this);

    }

    @Override
    public void getData() {
        billId = getIntent().getIntExtra("billId",0);
        // Needs fundResc from initView to pick the endpoint; the payableId and projId read after
        // it are not part of this request.
        initDatas(billId);
        payableId = getIntent().getIntExtra("payableId",0);
        projId = getIntent().getIntExtra("projId",0);
    }

    private void initDatas(int billId) {

        String url = "";
        // 4 asks for the material payable detail and 5 for the settlement detail; for any other
        // value no endpoint is picked, and the request is still sent.
        switch (fundResc) {
            case 4:
                url = "bill/queryPayableDetail";
                break;
            case 5:
                url = "bill/querySettleDetail";
                break;
        }
        // The map carries only the id key, set again on each call.
        hashMap.put("id", String.valueOf(billId));
        AZHttpClient.getInstance().getAsyncHttp(url, hashMap, new okhttp3.Callback() {

            // A failed request changes nothing on screen; the fields keep their layout defaults.
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Cached responses return before the handler is messaged, so only a network
                // response fills the form.
                if (response.cacheResponse() != null) {
                    // 读取缓存
                    return;
                }
                Message m = Message.obtain();
                m.what = 1;
                // The body is read to a String on the callback thread and parsed later on the main
                // looper.
                m.obj = response.body().string();
                mHandler.sendMessage(m);

            }
        });
    }

    private void parseResult(PreparePayDetailBean.PreparePayDetail data) {
        // These values are kept for later; costId and costName go to the detail screens when
        // ll_detail is tapped.
        costId = data.mtrlCostId;
        cntrPrice = data.cntrPrice;
        taxMoney = data.taxMoney;
        payMoneyAlreay = data.payMoneyAlreay;
        taxMoneyAlready = data.taxMoneyAlready;
        costName = data.costName;
        tv_content1.setText(data.payableCostNo);
        tv_content2.setText(data.payableCostName);
        // Amounts are shown through CommonUtil.subZeroAndDot with 元 appended.
        tv_content3.setText(CommonUtil.subZeroAndDot(String.valueOf(data.payablePrice)) + "元");
        tv_content4.setText(CommonUtil.subZeroAndDot(String.valueOf(data.payMoneyAlreay)) + "元");

        tv_content5.setText(CommonUtil.subZeroAndDot(String.valueOf(data.lastPayablePrice)) + "元");

        tv_content6.setText(CommonUtil.subZeroAndDot(String.valueOf(data.lastPayableTax)) + "元");
        tv_content7.setText(data.cntrParty);
        tv_content8.setText(data.payableRemark);

        et_content1.setText(data.costName);
        // Each prefilled field puts the cursor after its text; data.costName must be non-null
        // because its length is taken here.
        et_content1.setSelection(data.costName.length());
        // The same formatted string is built twice, once for the text and once for the cursor
        // position.
        et_content2.setText(CommonUtil.subZeroAndDot(String.valueOf(data.billMoney)));
        et_content2.setSelection(CommonUtil.subZeroAndDot(String.valueOf(data.billMoney)).length());
        et_content3.setText(CommonUtil.subZeroAndDot(String.valueOf(data.taxMoney)));
        et_content3.setSelection(CommonUtil.subZeroAndDot(String.valueOf(data.taxMoney)).length());
        et_content4.setText(data.remark);


        // With no attachVOS, the fragment's current attachments are left as they are.
        if (data.attachVOS != null) mUploadFileFragment.setAttachList2(data.attachVOS);

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.ll_detail:
                // The target depends on fundResc: 5 opens the settlement detail with costName, and
                // 4 opens the material detail with costId, both with payableId. Any other value
                // opens nothing.
                switch (fundResc) {
                    case 5:
                        Intent intent = new Intent(ShouldPayAppActivity.this, ShouldBalanceDetailActivity.class);
                        intent.putExtra("costName",costName);
                        intent.putExtra("payableId",payableId);
                        startActivity(intent);
                        break;
                    case 4:
                        Intent intent1 = new Intent(ShouldPayAppActivity.this, ProMtrlShouldActivity.class);
                        intent1.putExtra("costId",costId);
                        intent1.putExtra("payableId",payableId);
                        startActivity(intent1);
                        break;
                }
                break;

            case R.id.iv_detail:
                // The history icon has a click listener for every fundResc but is made visible
                // only for 4.
                Intent intent2 = new Intent(ShouldPayAppActivity.this, ShouldBalanceHistoryActivity.class);
                intent2.putExtra("payableId",payableId);
                startActivity(intent2);
                break;
            case R.id.tv_commit:
                // The checks run in order, and the first failure shows its toast and stops: name
                // present, pay amount present, pay amount numeric and non-zero, tax present.
                if (TextUtils.isEmpty(et_content1.getText().toString().trim())) {
                    DialogUtil.getInstance().makeToast(ShouldPayAppActivity.this,"请填写费用单名称");
                    return;
                }
                if (TextUtils.isEmpty(et_content2.getText().toString().trim())) {
                    DialogUtil.getInstance().makeToast(ShouldPayAppActivity.this,"请填写本次支付金额");
                    return;
                }
                double payMoney;
                try {
                    // Parsed from the untrimmed text; Double.valueOf itself ignores surrounding
                    // spaces, so " 12.5 " becomes 12.5, while "abc" lands in the catch below.
                    payMoney = Double.valueOf(et_content2.getText().toString());
                } catch (NumberFormatException e) {
                    DialogUtil.getInstance().makeToast(ShouldPayAppActivity.this,"请填写本次支付金额");
                    return;
                }
                // An exact zero such as "0" or "0.00" is refused here; the tax amount is only
                // checked for being non-empty, not parsed.
                if (payMoney == 0.0) {
                    DialogUtil.getInstance().makeToast(ShouldPayAppActivity.this,"支付金额不可为0");
                    return;
                }

                if (TextUtils.isEmpty(et_content3.getText().toString().trim())) {
                    DialogUtil.getInstance().makeToast(ShouldPayAppActivity.this,"请填写本次提供税票");
                    return;
                }


                Intent intent3 = new Intent(ShouldPayAppActivity.this, ChooseProcedureActivity.class);
                // Amounts and text are passed as trimmed strings, not numbers, and the attachment
                // list is cast to Serializable to fit putExtra.
                intent3.putExtra("billMoney",et_content2.getText().toString().trim());
                intent3.putExtra("costName",et_content1.getText().toString().trim());
                intent3.putExtra("myBillId",billId);
                intent3.putExtra("payableId",payableId);
                intent3.putExtra("taxMoney",et_content3.getText().toString().trim());
                intent3.putExtra("projId",projId);
                intent3.putExtra("costRemark",et_content4.getText().toString().trim());
                intent3.putExtra("attaches",(Serializable)mUploadFileFragment.getAttachList2());
                intent3.putExtra("innerType",6);
                // Request code 6 and innerType 6 pair with the result check in onActivityResult.
                startActivityForResult(intent3,6);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result of 6 for request 6 closes this screen and passes 6 on to whoever started
        // it; a back press from the procedure screen returns RESULT_CANCELED and leaves the form
        // open.
        if (requestCode == 6 && resultCode == 6) {
            setResult(6);
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        allView.addOnLayoutChangeListener(this);
    }

    private int keyHeight = 0;

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
    }




}
