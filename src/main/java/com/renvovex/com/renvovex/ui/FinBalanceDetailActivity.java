/*
 * Shows the settlement details of one contract and links to its inner detail and payment history
 * screens. getData reads the cost name and contract id from the launching Intent, shows the name
 * as the title and calls initDatas. initDatas puts the id in the shared request map and starts an
 * async request. Its callback posts the response body to a main-looper Handler, which parses it
 * into a BalanceDetailBean. On code 1 the handler fills the screen through parseResult, and on any
 * other code it shows the returned desc as a toast. Both the handler and the views are created in
 * initView, so getData and the callback depend on initView having run first.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.BalanceDetailBean;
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

// 收支结算详情
public class FinBalanceDetailActivity extends AZhuBaseActivity {

    private RelativeLayout rl_back;
    private View notch_view;
    private TextView tv_content1;
    private TextView tv_content2;
    private TextView tv_content3;
    private TextView tv_content4;
    private TextView tv_content5;
    private TextView tv_content6;
    private TextView tv_content7;
    private TextView tv_content8;
    private TextView tv_content9;
    private TextView tv_content10;
    private TextView tv_content11;
    private TextView tv_content12;
    private TextView tv_content13;
    private TextView tv_content14;
    private TextView tv_content15;
    private TextView tv_content16;
    private TextView tv_content17;
    private TextView tv_content18;
    private TextView tv_content19;
    private TextView tv_content20;
    /**
     * Contract id from the Intent, 0 when the extra is missing. The same value is passed to both
     * child screens opened from onClick.
     */
    private int cntrId;
    /**
     * Request parameters for initDatas. Each put replaces the earlier "cntrId" value rather than
     * adding a second one.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    /**
     * Bound to the main looper, so parsing and every setText run on the UI thread even though the
     * HTTP callback does not.
     */
    private Handler mHandler;
    private String costName = "";
    private TextView tv_title;
    private TextView tv_more;
    private ImageView iv_choose1;
    private ImageView iv_choose2;
    private TextView tv_state;
    private ImageView iv_detail;
    private RelativeLayout rl_detail;
    private LinearLayout ll_win;
    private int baseType;
    private RelativeLayout rl_settle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(Color.TRANSPARENT);
        setContentView(R.layout.activity_balancedetail);
        notch_view = findViewById(R.id.notch_view);
        // The notch spacer is shown only when the base class reports a notched screen, and is
        // removed from layout otherwise.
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
                // Only what == 1 is acted on. The failure path posts what == 2, which falls
                // through with no change to the screen.
                if (msg.what == 1) {
                    BalanceDetailBean balanceDetailBean = GsonUtils.jsonToBean((String) msg.obj,
                            BalanceDetailBean.class);
                    // A null result from jsonToBean is ignored silently, with no toast and no
                    // update.
                    if (balanceDetailBean != null) {
                        if (balanceDetailBean.code == 1) {
                            parseResult(balanceDetailBean.data);
                        } else {
                            DialogUtil.getInstance().makeToast(FinBalanceDetailActivity.this,
                                    balanceDetailBean.desc);
                        }
                    }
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
        tv_content8 = (TextView) findViewById(R.id.tv_content8);
        tv_content9 = (TextView) findViewById(R.id.tv_content9);
        tv_content10 = (TextView) findViewById(R.id.tv_content10);
        tv_content11 = (TextView) findViewById(R.id.tv_content11);
        tv_content12 = (TextView) findViewById(R.id.tv_content12);
        tv_content13 = (TextView) findViewById(R.id.tv_content13);
        tv_content14 = (TextView) findViewById(R.id.tv_content14);
        tv_content15 = (TextView) findViewById(R.id.tv_content15);
        tv_content16 = (TextView) findViewById(R.id.tv_content16);
        tv_content17 = (TextView) findViewById(R.id.tv_content17);
        tv_content18 = (TextView) findViewById(R.id.tv_content18);
        tv_content19 = (TextView) findViewById(R.id.tv_content19);
        tv_content20 = (TextView) findViewById(R.id.tv_content20);
        tv_more = (TextView) findViewById(R.id.tv_more);
        ll_win = (LinearLayout) findViewById(R.id.ll_win);
        iv_choose1 = (ImageView) findViewById(R.id.iv_choose1);
        iv_choose2 = (ImageView) findViewById(R.id.iv_choose2);
        tv_state = (TextView) findViewById(R.id.tv_state);
        rl_detail = (RelativeLayout) findViewById(R.id.rl_detail);
        iv_detail = (ImageView) findViewById(R.id.iv_detail);
        // The detail button is made visible here and registered with this activity's onClick,
        // where it opens BalanceInnerDetailActivity.
        iv_detail.setVisibility(View.VISIBLE);
        rl_detail.setVisibility(View.VISIBLE);
        rl_detail.setOnClickListener(this);
        iv_detail.setImageResource(R.mipmap.iv_mtrldetail);
    }

    /**
     * Copies three optional sections of the response into tv_content1 to tv_content20, and skips
     * any section that is null. Empty or null strings show "无". Money strings go through
     * CommonUtil.subZeroAndDot and get a unit suffix. For example, an empty cntrNo shows "无" in
     * tv_content2.
     */
    private void parseResult(BalanceDetailBean.BalanceDetail data) {
        if (data.settleInfoXVO != null) {
            tv_content1.setText(data.settleInfoXVO.subProjName);
            if (TextUtils.isEmpty(data.settleInfoXVO.cntrNo)) {
                tv_content2.setText("无");
            } else {
                tv_content2.setText(data.settleInfoXVO.cntrNo);
            }
            if (TextUtils.isEmpty(data.settleInfoXVO.cntrPrice)) {
                tv_content3.setText("无");
            } else {
                tv_content3.setText(CommonUtil.subZeroAndDot(data.settleInfoXVO.cntrPrice) + "元");
            }
            // taxType 1 marks the first image as chosen and 2 marks the second. Any other value
            // leaves both images as the layout set them.
            switch (data.settleInfoXVO.taxType) {
                case 1:
                    iv_choose1.setImageResource(R.drawable.img_choose);
                    iv_choose2.setImageResource(R.drawable.img_unchoose);
                    break;
                case 2:
                    iv_choose1.setImageResource(R.drawable.img_unchoose);
                    iv_choose2.setImageResource(R.drawable.img_choose);
                    break;
            }
            // Unlike taxType, an unknown settlementType clears tv_content4 to an empty string.
            switch (data.settleInfoXVO.settlementType) {
                case 1:
                    tv_content4.setText("固定总价");
                    break;
                case 2:
                    tv_content4.setText("固定综合单价");
                    break;
                default:
                    tv_content4.setText("");
                    break;
            }
            if (TextUtils.isEmpty(data.settleInfoXVO.cntrParty)) {
                tv_content5.setText("无");
            } else {
                tv_content5.setText(data.settleInfoXVO.cntrParty);
            }
            if (TextUtils.isEmpty(data.settleInfoXVO.settlePrice)) {
                tv_content6.setText("无");
            } else {
                tv_content6.setText(CommonUtil.subZeroAndDot(data.settleInfoXVO.settlePrice) + "元");
            }
            // unusualCount is printed as a plain number, so 0 shows "0" rather than "无".
            tv_content7.setText(String.valueOf(data.settleInfoXVO.unusualCount));
        }
        // The cost section fills tv_content8 to tv_content18.
        if (data.settleCostInfoXVO != null) {
            if (TextUtils.isEmpty(data.settleCostInfoXVO.costName)) {
                tv_content8.setText("无");
            } else {
                tv_content8.setText(data.settleCostInfoXVO.costName);
            }

            if (TextUtils.isEmpty(data.settleCostInfoXVO.costNo)) {
                tv_content9.setText("无");
            } else {
                tv_content9.setText(data.settleCostInfoXVO.costNo);
            }
            if (TextUtils.isEmpty(data.settleCostInfoXVO.prepayMoney)) {
                tv_content10.setText("无");
            } else {
                tv_content10.setText(CommonUtil.subZeroAndDot(data.settleCostInfoXVO.prepayMoney)
                        + "元");
            }
            if (TextUtils.isEmpty(data.settleCostInfoXVO.prepayTaxMoney)) {
                tv_content11.setText("无");
            } else {
                tv_content11.setText(CommonUtil.subZeroAndDot(data.settleCostInfoXVO.prepayTaxMoney)
                        + "元");
            }
            if (TextUtils.isEmpty(data.settleCostInfoXVO.payalbeMoney)) {
                tv_content12.setText("无");
            } else {
                tv_content12
                        .setText(CommonUtil.subZeroAndDot(data.settleCostInfoXVO.payalbeMoney) + "元");
            }
            if (TextUtils.isEmpty(data.settleCostInfoXVO.payableTaxMoney)) {
                tv_content13.setText("无");
            } else {
                tv_content13
                        .setText(CommonUtil.subZeroAndDot(data.settleCostInfoXVO.payableTaxMoney)
                                + "元");
            }
            if (TextUtils.isEmpty(data.settleCostInfoXVO.ensureMoney)) {
                tv_content14.setText("无");
            } else {
                tv_content14.setText(CommonUtil.subZeroAndDot(data.settleCostInfoXVO.ensureMoney)
                        + "%");
            }
            // When ensureMoth is 0, tv_content15 is not touched and keeps its layout text, whereas
            // tv_content18 below gets "无". A value of 3 shows "3个月".
            if (data.settleCostInfoXVO.ensureMoth != 0) {
                tv_content15.setText(String.valueOf(data.settleCostInfoXVO.ensureMoth) + "个月");
            }
            if (TextUtils.isEmpty(data.settleCostInfoXVO.remark)) {
                tv_content16.setText("无");
            } else {
                tv_content16.setText(data.settleCostInfoXVO.remark);
            }

            if (TextUtils.isEmpty(data.settleCostInfoXVO.ensureMoney)) {
                tv_content17.setText("无");
            } else {
                tv_content17
                        .setText(CommonUtil.subZeroAndDot(data.settleCostInfoXVO.ensureMoney) + "元");
            }
            if (data.settleCostInfoXVO.ensureMoth != 0) {
                tv_content18.setText(data.settleCostInfoXVO.ensureMoth + "个月");
            } else {
                tv_content18.setText("无");
            }

        }
        // The prepayment totals fill the last two fields, tv_content19 and tv_content20.
        if (data.financePreparePayInfo != null) {
            if (TextUtils.isEmpty(data.financePreparePayInfo.preparePayTotalMoney)) {
                tv_content19.setText("无");
            } else {
                tv_content19.setText(CommonUtil.subZeroAndDot(data.financePreparePayInfo.preparePayTotalMoney)
                        + "元");
            }
            if (TextUtils.isEmpty(data.financePreparePayInfo.preparePayTotalTaxMoney)) {
                tv_content20.setText("无");
            } else {
                tv_content20.setText(CommonUtil.subZeroAndDot(data.financePreparePayInfo.preparePayTotalTaxMoney)
                        + "元");
            }
        }
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        tv_more.setOnClickListener(this);
    }

    @Override
    public void getData() {
        // getStringExtra returns null when the extra is absent, and that value goes straight to
        // the title.
        costName = getIntent().getStringExtra("costName");
        tv_title.setText(costName);
        cntrId = getIntent().getIntExtra("cntrId", 0);
        initDatas(cntrId);
    }

    private void initDatas(int cntrId) {
        // The int is turned into a string by concatenation, so cntrId 42 is sent as "42".
        hashMap.put("cntrId", "" + cntrId);
        AZHttpClient.getInstance();
        AZHttpClient.getAsyncHttp("settle/getSettleDetail", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message message = Message.obtain();
                message.what = 2;
                mHandler.sendMessage(message);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A response that has a cache component is dropped here, so only a response that
                // has none reaches the handler.
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = 1;
                // The body is read on the callback thread and only the resulting string crosses to
                // the handler. The handler's parse then runs on the main thread.
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // rl_back, rl_detail and tv_more are the three ids registered with this listener. Other
        // clicks only reach super.onClick.
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_detail:
                // The inner detail screen and the history screen both get the same cntrId extra
                // that this screen loaded.
                Intent mtrIntent = new Intent(this, BalanceInnerDetailActivity.class);
                mtrIntent.putExtra("cntrId", cntrId);
                startActivity(mtrIntent);
                break;
            case R.id.tv_more:
                Intent intent = new Intent(this, PayHistoryActivity.class);
                intent.putExtra("cntrId", cntrId);
                startActivity(intent);
                break;
        }
    }
}
