/*
 * Shows and submits a prepayment bill for a contract. getData reads billId, cntrId, projId and the
 * title from the launching intent, then calls initContract, which requests bill/getBillDetail
 * asynchronously. The OkHttp callback posts the raw body as message 1 to mHandler on the main
 * looper, where it is parsed into a BeforehanPayBean and handed to parseResult to fill the
 * contract, bank, cost and attachment views. Submitting checks three inputs and forwards them to
 * ChooseProcedureActivity with request code 1; a result code 6 from that screen is passed back to
 * this activity's caller. mHandler and allView are assigned in initView, so it must run before a
 * response arrives and before onResume.
 */
package com.renvovex.com.renvovex.ui;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.BeforehanPayBean;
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
import okhttp3.Callback;
import okhttp3.Response;

//发起单据--->预支
public class BeforehandPayActivity extends AZhuBaseActivity implements View.OnLayoutChangeListener {

    private RelativeLayout rl_back;
    private TextView tv_title;
    private TextView tv_commit;
    private Dialog dialog;

    private UploadFileFragment mUploadFileFragment;
    /**
     * Query parameters for bill/getBillDetail; being a field, repeated calls to initContract
     * overwrite the same "id" and "cntrId" keys rather than building a new map.
     */
    private HashMap<String, String> hashMap = new HashMap<>();

    private TextView tv_cntrName;
    private TextView tv_cntrNo;
    private TextView tv_cntrPrice;
    private TextView tv_second;
    private TextView tv_contact;
    private TextView tv_phone;
    private TextView tv_taxMoney;
    private TextView tv_cntrParty;
    private TextView tv_openName;
    private TextView tv_openBank;
    private TextView tv_bankCard;
    private TextView tv_payMoney;
    private TextView tv_taxMoneyAlready;
    private LinearLayout ll_content_bank, ll_bankdatas;
    private ImageView iv_open;


    private String cntrName;
    private String cntrNo;
    private String phone;
    private String cntrParty;
    private String openName;
    private String openBank;
    private String bankCard;
    private String contactName;
    /**
     * Snapshot values that parseResult2 copies back into the working fields; they start as empty
     * strings and zeros.
     */
    private String cntrName_sign = "";
    private String cntrNo_sign = "";
    private String contactName_sign = "";
    private String phone_sign = "";
    private String cntrParty_sign = "";
    private String openName_sign = "";
    private String openBank_sign = "";
    private String bankCard_sign = "";
    private LinearLayout ll_check;
    private EditText et_content1, et_content2, et_content3, et_content4;
    private TextView tv_totalValuateOrCostMoney, tv_totalValuateOrCostMoney1;
    private TextView lastPayableMoney, tv_lastPrepayMoney, tv_waitToProvideTax;

    private LinearLayout   tv_taxMoney_layout, layout, layout6;

    /**
     * Money values are kept as doubles and turned into text with String.valueOf before
     * CommonUtil.subZeroAndDot formats them for display.
     */
    private double cntrPrice, cntrTaxPrice, prepayMoney, prepayTaxMoney;
    private double cntrPrice_sign, cntrTaxPrice_sign, prepayMoney_sign, prepayTaxMoney_sign;
    /**
     * cntrType 6 switches parseResult to the alternate summary layout, and cntrSource 2 makes the
     * ll_check click open QiChuCntrDetailActivity instead of ContractAppActivity.
     */
    private int cntrId, cntrId_sign, cntrType;
    private int billId, cntrSource;
    private int projId, subProjId;
    private View notch_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beforehandpay);
        notch_view = findViewById(R.id.notch_view);
        // The spacer view is shown only when hasNotchScreen reports a notch, so content is pushed
        // below it.
        if(hasNotchScreen(this)){
            notch_view.setVisibility(View.VISIBLE);
        }else{
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // Bound to the main looper because initContract's callback runs on an OkHttp background
        // thread, while parseResult touches views and must run on the UI thread.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Message 1 is the only kind initContract posts; its obj is the raw response body
                // string.
                if (msg.what == 1) {//预支
                    BeforehanPayBean bt = GsonUtils.jsonToBean((String) msg.obj, BeforehanPayBean.class);
                    // A body that cannot be parsed gives a null bean and is ignored; code 1 means
                    // success, and any other code is shown through makeCodeToast.
                    if (bt != null) {
                        if (bt.code == 1) {
                            BeforehanPayBean.BeforehandPay data = bt.data;
                            parseResult(data);
                        } else {
                            DialogUtil.getInstance().makeCodeToast(BeforehandPayActivity.this, bt.code);
                        }
                    }

                }
            }
        };
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);

        tv_cntrName = (TextView) findViewById(R.id.tv_cntrName);
        tv_cntrNo = (TextView) findViewById(R.id.tv_cntrNo);
        tv_cntrPrice = (TextView) findViewById(R.id.tv_cntrPrice);
        tv_second = (TextView) findViewById(R.id.tv_second);
        tv_contact = (TextView) findViewById(R.id.tv_contact);
        tv_phone = (TextView) findViewById(R.id.tv_phone);
        tv_taxMoney = (TextView) findViewById(R.id.tv_taxMoney);
        tv_cntrParty = (TextView) findViewById(R.id.tv_cntrParty);
        tv_openName = (TextView) findViewById(R.id.tv_openName);
        tv_openBank = (TextView) findViewById(R.id.tv_openBank);
        tv_bankCard = (TextView) findViewById(R.id.tv_bankCard);
        tv_payMoney = (TextView) findViewById(R.id.tv_payMoney);
        tv_taxMoneyAlready = (TextView) findViewById(R.id.tv_taxMoneyAlready);
        ll_content_bank = (LinearLayout) findViewById(R.id.ll_content_bank);
        ll_bankdatas = (LinearLayout) findViewById(R.id.ll_bankdatas);
        iv_open = (ImageView) findViewById(R.id.iv_open);

        ll_check = (LinearLayout) findViewById(R.id.ll_check);

        et_content1 = (EditText) findViewById(R.id.et_content1);
        et_content2 = (EditText) findViewById(R.id.et_content2);
        et_content3 = (EditText) findViewById(R.id.et_content3);
        et_content4 = (EditText) findViewById(R.id.et_content4);

        tv_totalValuateOrCostMoney = (TextView) findViewById(R.id.tv_totalValuateOrCostMoney);
        tv_totalValuateOrCostMoney1 = (TextView) findViewById(R.id.tv_totalValuateOrCostMoney1);
        lastPayableMoney = (TextView) findViewById(R.id.lastPayableMoney);
        tv_lastPrepayMoney = (TextView) findViewById(R.id.tv_lastPrepayMoney);
        tv_waitToProvideTax = (TextView) findViewById(R.id.tv_waitToProvideTax);

        tv_taxMoney_layout = (LinearLayout) findViewById(R.id.tv_taxMoney_layout);
        layout = (LinearLayout) findViewById(R.id.layout);
        layout6 = (LinearLayout) findViewById(R.id.layout6);
        tv_commit = (TextView) findViewById(R.id.tv_commit);
        initOnTouchState(tv_commit);
        // onResume adds a layout-change listener to allView, so it must be assigned here before
        // the activity resumes.
        allView = (LinearLayout) findViewById(R.id.act_nearby_all_view);
        ll_bottom = (LinearLayout) findViewById(R.id.ll_bottom);

        // The upload fragment is declared in the layout; parseResult loads it with the bill's
        // attachments and the submit click reads its list back.
        mUploadFileFragment = (UploadFileFragment) getSupportFragmentManager().findFragmentById(R.id.upload_fragment);


        // The tax money row is hidden whatever the server returns.
        tv_taxMoney_layout.setVisibility(View.GONE);
    }

    /**
     * Stores the ids and type used later by the click handlers, then fills every display and input
     * view from the server data; amounts get the "元" suffix after subZeroAndDot formatting.
     */
    private void parseResult(BeforehanPayBean.BeforehandPay data) {
        cntrId = data.cntrId;
        cntrName = data.cntrName;
        cntrType = data.cntrType;
        cntrSource = data.cntrSource;
        tv_cntrName.setText(data.cntrName);
        tv_cntrNo.setText(data.cntrNo);
        tv_cntrPrice.setText(CommonUtil.subZeroAndDot(String.valueOf(data.cntrPrice)) + "元");
        tv_contact.setText(data.contactName);
        tv_phone.setText(data.phone);
        tv_taxMoney.setText(CommonUtil.subZeroAndDot(String.valueOf(data.cntrTaxPrice)) + "元");
        tv_cntrParty.setText(data.cntrParty);
        tv_openName.setText(data.openName);
        tv_openBank.setText(data.openBank);
        tv_bankCard.setText(data.bankCard);
        tv_payMoney.setText(CommonUtil.subZeroAndDot(data.payMoneyAlreay) + "元");
        tv_taxMoneyAlready.setText(CommonUtil.subZeroAndDot(data.taxMoneyAlready) + "元");
        et_content1.setText(data.costName);
        // Moves the cursor to the end of the prefilled name; a null costName would throw
        // NullPointerException here.
        et_content1.setSelection(data.costName.length());
        et_content2.setText(CommonUtil.subZeroAndDot(String.valueOf(data.billMoney)));
        et_content3.setText(CommonUtil.subZeroAndDot(String.valueOf(data.taxMoney)));
        et_content4.setText(data.remark);
        // The attachment list is replaced only when the server sends one, so a null attach leaves
        // the fragment as it was.
        if (data.attach != null){
            mUploadFileFragment.setAttachList2(data.attach);
        }
        // For any type except 6, tv_payMoney and tv_taxMoney are overwritten with "¥"-prefixed
        // values, replacing the "元" text set above; type 6 instead hides layout and shows layout6
        // with its own four totals.
        if(cntrType != 6){
            tv_totalValuateOrCostMoney.setText("¥" + data.totalValuateOrCostMoney);
            tv_payMoney.setText("¥" + data.prepayMoneyAlready);
            tv_taxMoney.setText("¥" + data.taxMoney);
        }else{
            layout.setVisibility(View.GONE);
            layout6.setVisibility(View.VISIBLE);
            tv_totalValuateOrCostMoney1.setText("¥" + data.totalValuateOrCostMoney);
            lastPayableMoney.setText("¥" + data.lastPayableMoney);
            tv_lastPrepayMoney.setText("¥" + data.lastPrepayMoney);
            tv_waitToProvideTax.setText("¥" + data.waitToProvideTax);
        }

    }

    /**
     * Copies the snapshot fields into the working fields and redraws the contract and bank views
     * the same way parseResult does, but leaves the cost inputs, attachments and type-specific
     * summary untouched.
     */
    private void parseResult2() {
        //用签约时保存的值还原合同信息
        cntrName = cntrName_sign;
        cntrNo = cntrNo_sign;
        cntrPrice = cntrPrice_sign;
        cntrTaxPrice = cntrTaxPrice_sign;

        contactName = contactName_sign;
        phone = phone_sign;
        cntrParty = cntrParty_sign;
        openName = openName_sign;
        openBank = openBank_sign;
        bankCard = bankCard_sign;
        prepayMoney = prepayMoney_sign;
        prepayTaxMoney = prepayTaxMoney_sign;
        cntrId = cntrId_sign;
        tv_cntrName.setText(cntrName);
        tv_cntrNo.setText(cntrNo);
        tv_cntrPrice.setText(CommonUtil.subZeroAndDot(String.valueOf(cntrPrice)) + "元");
        tv_contact.setText(contactName);
        tv_phone.setText(phone);
        tv_taxMoney.setText(CommonUtil.subZeroAndDot(String.valueOf(cntrTaxPrice)) + "元");
        tv_cntrParty.setText(cntrParty);
        tv_openName.setText(openName);
        tv_openBank.setText(openBank);
        tv_bankCard.setText(bankCard);
        tv_payMoney.setText(CommonUtil.subZeroAndDot(String.valueOf(prepayMoney)) + "元");
        tv_taxMoneyAlready.setText(CommonUtil.subZeroAndDot(String.valueOf(prepayTaxMoney)) + "元");

    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        ll_content_bank.setOnClickListener(this);
        tv_commit.setOnClickListener(this);
        ll_check.setOnClickListener(this);
    }

    @Override
    public void getData() {
        tv_commit.setText("提交审批");
        // Each missing int extra defaults to 0, and the cntrId read here is the value sent as the
        // request's cntrId.
        billId = getIntent().getIntExtra("billId", 0);
        cntrId = getIntent().getIntExtra("cntrId", 0);
        projId = getIntent().getIntExtra("projId", 0);
        String title = getIntent().getStringExtra("title");
        tv_title.setText(title);
        initContract(cntrId);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;

            case R.id.tv_commit:
                Log.i(AppContext.TAG2, "cntrId==" + cntrId);
                Log.i(AppContext.TAG2, "prepayMoney==" + prepayMoney);
                Log.i(AppContext.TAG2, "prepayTaxMoney==" + prepayTaxMoney);
                // Checks run in order: name, payment amount, tax amount; the first field that is
                // empty after trimming shows a toast and stops the submit. The remark in
                // et_content4 is optional.
                if (TextUtils.isEmpty(et_content1.getText().toString().trim())) {
                    DialogUtil.getInstance().makeToast(this, "请输入申请单名称");
                    return;
                }
                if (TextUtils.isEmpty(et_content2.getText().toString().trim())) {
                    DialogUtil.getInstance().makeToast(this, "请输入支付金额");
                    return;
                }
                if (TextUtils.isEmpty(et_content3.getText().toString().trim())) {
                    DialogUtil.getInstance().makeToast(this, "请输入税票金额");
                    return;
                }
                // Amounts travel as trimmed strings, not parsed numbers; billId goes out under the
                // key "myBillId" and innerType is always 7. Request code 1 is what
                // onActivityResult matches.
                Intent intent = new Intent(this, ChooseProcedureActivity.class);
                intent.putExtra("billMoney", et_content2.getText().toString().trim());
                intent.putExtra("cntrId", cntrId);
                intent.putExtra("costName", et_content1.getText().toString().trim());
                intent.putExtra("myBillId", billId);
                intent.putExtra("taxMoney", et_content3.getText().toString().trim());
                intent.putExtra("projId", projId);
                intent.putExtra("costRemark", et_content4.getText().toString().trim());
                // The attachment list is cast to Serializable for the extra; at runtime a list
                // type that is not Serializable would throw ClassCastException here.
                intent.putExtra("attaches", (Serializable) mUploadFileFragment.getAttachList2());
                intent.putExtra("innerType", 7);
                startActivityForResult(intent, 1);

                break;
            case R.id.ll_content_bank:
                // Toggles the bank details; the arrow rotates from 0 to 90 degrees when opening
                // and back from 90 to 0 when closing, over 200 ms.
                if (ll_bankdatas.getVisibility() == View.VISIBLE) {
                    ll_bankdatas.setVisibility(View.GONE);
                    ObjectAnimator animator = ObjectAnimator.ofFloat(iv_open, "rotation", 90.0F, 0.0F);
                    animator.setDuration(200);
                    animator.start();
                } else {
                    ll_bankdatas.setVisibility(View.VISIBLE);
                    ObjectAnimator animator = ObjectAnimator.ofFloat(iv_open, "rotation", 0.0F, 90.0F);
                    animator.setDuration(200);
                    animator.start();
                }
                break;
            case R.id.ll_check:
                // cntrId, cntrName, cntrType and cntrSource come from parseResult, so tapping
                // before the response arrives sends the intent values and 0 or null.
                // ContractAppActivity receives cntrId as a String, QiChuCntrDetailActivity as an
                // int.
                if (cntrSource == 2) {
                    Intent intent1 = new Intent(this, QiChuCntrDetailActivity.class);
                    intent1.putExtra("cntrId", cntrId);
                    intent1.putExtra("projId", projId);
                    startActivity(intent1);
                } else {
                    Intent intent2 = new Intent(this, ContractAppActivity.class);
                    intent2.putExtra("cntrId", String.valueOf(cntrId));
                    intent2.putExtra("cntrName", cntrName);
                    intent2.putExtra("projId", projId);
                    intent2.putExtra("cntrType", cntrType);
                    startActivity(intent2);
                }
                break;

        }
    }

    private Handler mHandler;

    //获取单据详情
    private void initContract(int cntrId) {
        // The bill id comes from the billId field, while cntrId comes from the parameter.
        hashMap.put("id", String.valueOf(billId));
        hashMap.put("cntrId", String.valueOf(cntrId));
        AZHttpClient.getAsyncHttp("bill/getBillDetail", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Responses served from the HTTP cache are dropped, so only network responses
                // reach the form.
                if (response.cacheResponse() != null) {
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 1;
                // The body is read on the OkHttp thread and only the resulting string crosses to
                // the main thread. onFailure does nothing, so a network error posts no message and
                // the views keep their layout defaults.
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 6 for request 1 is handled: this activity returns 6 to its own caller
        // and closes, so a completed submit unwinds both screens.
        if (resultCode == 6 && requestCode == 1) {
            setResult(6);
            finish();
        }
    }

    private LinearLayout allView, ll_bottom;
    private int ll_comfirmH;
    private int keyHeight = 100;

    @Override
    protected void onResume() {
        super.onResume();
        // allView is dereferenced here, so initView must already have assigned it.
        allView.addOnLayoutChangeListener(this);
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
    }

}
