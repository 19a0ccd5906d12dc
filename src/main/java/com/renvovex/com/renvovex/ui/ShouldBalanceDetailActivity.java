/*
 * Loads one payable settlement record, identified by the payableId extra of the launching Intent,
 * and shows it read-only with links to related screens. getData sends an asynchronous request
 * through AZHttpClient. The OkHttp callback posts the raw response text to mHandler, which parses
 * it on the main looper. parseResult runs only when the reply's code is 1; any other code shows
 * the reply's desc as a toast. parseResult also copies cntrId, baseType, projId, cntrType and
 * settleName into fields that onClick reads later, so the navigation taps depend on a parsed
 * response.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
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

import androidx.recyclerview.widget.LinearLayoutManager;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.AttachAdpter2;
import com.renvovex.com.renvovex.azinterface.OnKnowDlUpListener;
import com.renvovex.com.renvovex.bean.ShouldBalanceN;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.DateUtils;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ShouldBalanceDetailActivity extends AZhuBaseActivity {
    /**
     * Query parameters for the detail request; put replaces the payableId key rather than adding a
     * second one.
     */
    private HashMap<String,String> hashMap = new HashMap<>();
    private RelativeLayout rl_back;
    private LinearLayout ll_content1a,ll_content2,ll_content3a,ll_content4a,tv_content5_layout,tv_content9_layout
            ,tv_content13_layout,tv_content14_layout,tv_content15_layout,tv_content16_layout,tv_content17_layout
            ,tv_content18_layout,tv_content19_layout,tv_content20_layout;
    private TextView tv_title,tv_content1,tv_content2,tv_content3,tv_content4,tv_content5,tv_content6,tv_content7,
            tv_content9,tv_content10,tv_content11,tv_content12,tv_content13,tv_content14,tv_content15,tv_content16,
            tv_content17,tv_content18,tv_content19,tv_state,tv_more;
    private MyRecyclerView my_recycler_view;
    private Handler mHandler;
    private String costName,settleNo,cntrId,settleName;
    /**
     * baseType stays 0 until a response is parsed, so before that a tap on ll_content2 matches
     * neither branch in onClick and does nothing.
     */
    private int payableId,cntrType,projId,baseType;
    private ImageView iv_detail,iv_choose1,iv_choose2;
    private RelativeLayout rl_detail,rl_settle;
    private View notch_view;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_balancedetail);
        notch_view = findViewById(R.id.notch_view);
        if (hasNotchScreen(this)){
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // The handler is bound to the main looper so the view updates in handleMessage run on the
        // UI thread, because OkHttp callbacks arrive on a background thread. Only what == 1 is
        // acted on; any other value falls through the switch with no effect.
        mHandler = new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1: {
                        // If parsing yields null, the message is dropped with no toast and no
                        // change to the screen.
                        ShouldBalanceN shouldBalanceN = GsonUtils.jsonToBean((String) msg.obj, ShouldBalanceN.class);
                        if(shouldBalanceN!=null){
                            switch (shouldBalanceN.code) {
                                case 1:
                                    parseResult(shouldBalanceN.data);
                                    break;
                                default:
                                    DialogUtil.getInstance().makeToast(ShouldBalanceDetailActivity.this,shouldBalanceN.desc);
                                    break;
                            }
                        }
                        break;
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
        tv_content9 = (TextView) findViewById(R.id.tv_content9);
        tv_content10 = (TextView) findViewById(R.id.tv_content10);
        tv_content11 = (TextView) findViewById(R.id.tv_content11);
        tv_content12 = (TextView) findViewById(R.id.tv_content12);
        ll_content1a = (LinearLayout) findViewById(R.id.ll_content1a);
        ll_content2 = (LinearLayout) findViewById(R.id.ll_content2);
        ll_content3a = (LinearLayout) findViewById(R.id.ll_content3a);
        ll_content4a = (LinearLayout) findViewById(R.id.ll_content4a);
        tv_content13 = (TextView) findViewById(R.id.tv_content13);
        tv_content14 = (TextView) findViewById(R.id.tv_content14);
        tv_content15 = (TextView) findViewById(R.id.tv_content15);
        tv_content16 = (TextView) findViewById(R.id.tv_content16);
        tv_content17 = (TextView) findViewById(R.id.tv_content17);
        tv_content18 = (TextView) findViewById(R.id.tv_content18);
        tv_content19 = (TextView) findViewById(R.id.tv_content19);
        tv_content5_layout = (LinearLayout) findViewById(R.id.tv_content5_layout);
        tv_content9_layout = (LinearLayout) findViewById(R.id.tv_content9_layout);
        tv_content13_layout = (LinearLayout) findViewById(R.id.tv_content13_layout);
        tv_content14_layout = (LinearLayout) findViewById(R.id.tv_content14_layout);
        tv_content15_layout = (LinearLayout) findViewById(R.id.tv_content15_layout);
        tv_content16_layout = (LinearLayout) findViewById(R.id.tv_content16_layout);
        tv_content17_layout = (LinearLayout) findViewById(R.id.tv_content17_layout);
        tv_content18_layout = (LinearLayout) findViewById(R.id.tv_content18_layout);
        tv_content19_layout = (LinearLayout) findViewById(R.id.tv_content19_layout);
        tv_content20_layout = (LinearLayout) findViewById(R.id.tv_content20_layout);
        my_recycler_view = (MyRecyclerView) findViewById(R.id.my_recycler_view);
    }

    /**
     * Fills the detail rows from the parsed data and builds the attachment list. The id fields
     * assigned first are the state that onClick depends on.
     */
    private void parseResult(ShouldBalanceN.ShouldBalance shouldBalance) {
        projId= shouldBalance.projId;
        cntrId = shouldBalance.cntrId;
        settleName= shouldBalance.settleName;
        settleNo = shouldBalance.settleNo;
        cntrType= shouldBalance.cntrType;

        baseType= shouldBalance.baseType;//全局变量
        // With baseType 1 the title shows the contract-settlement text, ll_content2 becomes
        // visible only when cntrId is non-empty, and rows 13 to 20 are hidden. With baseType 2
        // rows 5 and 9 are hidden. Any other value changes neither the title nor those rows.
        switch (baseType){
            case 1://1-有合同
                tv_title.setText("有合同结算");
                if(!TextUtils.isEmpty(cntrId)){
                    ll_content2.setVisibility(View.VISIBLE);
                }
                tv_content13_layout.setVisibility(View.GONE);
                tv_content14_layout.setVisibility(View.GONE);
                tv_content15_layout.setVisibility(View.GONE);
                tv_content16_layout.setVisibility(View.GONE);
                tv_content17_layout.setVisibility(View.GONE);
                tv_content18_layout.setVisibility(View.GONE);
                tv_content19_layout.setVisibility(View.GONE);
                tv_content20_layout.setVisibility(View.GONE);
                break;
            case 2://2-无合同
                tv_title.setText("无合同结算");
                tv_content5_layout.setVisibility(View.GONE);
                tv_content9_layout.setVisibility(View.GONE);
                break;
        }

        // Each guarded text field replaces its TextView only when it is neither null nor empty;
        // otherwise the text from the layout stays.
        if(!TextUtils.isEmpty(shouldBalance.settleName)){
            tv_content1.setText(shouldBalance.settleName);
        }
        if(!TextUtils.isEmpty(shouldBalance.settleNo)){
            tv_content2.setText(shouldBalance.settleNo);
        }
        if(!TextUtils.isEmpty(shouldBalance.subProjName)){
            tv_content3.setText(shouldBalance.subProjName);
        }
        if(!TextUtils.isEmpty(shouldBalance.settlePrice)){
            tv_content4.setText(shouldBalance.settlePrice+"元");
        }
        if(!TextUtils.isEmpty(shouldBalance.payablePrice)){
            tv_content5.setText(shouldBalance.payablePrice+"元");
        }
        if(!TextUtils.isEmpty(shouldBalance.settleUserName)){
            tv_content6.setText(shouldBalance.settleUserName);
        }
        if(!TextUtils.isEmpty(shouldBalance.chargeUserName)){
            tv_content7.setText(shouldBalance.chargeUserName);
        }
        if(!TextUtils.isEmpty(shouldBalance.payMoneyAlready)){
            tv_content10.setText("应付款已支付: ¥"+shouldBalance.payMoneyAlready);
        }
        if(!TextUtils.isEmpty(shouldBalance.lastPayableMoney)){
            tv_content11.setText("¥"+shouldBalance.lastPayableMoney);
        }
        if(!TextUtils.isEmpty(shouldBalance.waitToPrivideTax)){
            tv_content12.setText("¥"+shouldBalance.waitToPrivideTax);
        }
        // From here on the rows are set without an emptiness check, so they always reflect the
        // response, even when the value is absent.
        tv_content9.setText(" 奖励："+shouldBalance.rewardMoney+"  罚款："+shouldBalance.punishMoney);
        tv_content13.setText(shouldBalance.cntrParty);
        // Only taxType 1 shows 是 (yes); every other value, 0 included, shows 否 (no).
        if(shouldBalance.taxType == 1){
            tv_content14.setText("是");
        } else {
            tv_content14.setText("否");
        }
        tv_content15.setText(shouldBalance.cntrContent);
        tv_content16.setText(shouldBalance.payTypeDesc);
        // Percentage and months share one row: ensurePer goes through String.valueOf and
        // subZeroAndDot and gets "%", then comes a run of spaces and ensureMonth followed by 个月
        // (months).
        tv_content17.setText(CommonUtil.subZeroAndDot(String.valueOf(shouldBalance.ensurePer))+"%"+"      "+shouldBalance.ensureMonth+"个月");
        // addTime is turned into a date string with the pattern yyyy/MM/dd.
        tv_content18.setText(DateUtils.formatTimeToString(shouldBalance.addTime,"yyyy/MM/dd"));
        // Concatenating with an empty string produces a String, so the text overload of setText is
        // the one called.
        tv_content19.setText(""+shouldBalance.unusualCount);
        // The layout manager and adapter are created again on each parseResult call, replacing any
        // earlier list.
        my_recycler_view.setLayoutManager(new LinearLayoutManager(ShouldBalanceDetailActivity.this));
        // The download callbacks drive the base activity's loading dialog: it opens on start, its
        // text follows the reported progress, and it closes on success or failure.
        AttachAdpter2 attachAdpter2 = new AttachAdpter2(this,shouldBalance.attachs,R.layout.item_notice_detailimg,ShouldBalanceDetailActivity.this, new OnKnowDlUpListener() {
            @Override
            public void onStartDownload() {
                showLoadingDialog2("开始下载");
            }

            @Override
            public void onUpdatePro(final int pro) {
                resetDialogText(pro);
            }

            @Override
            public void onSuccess(int isdownload) {
                dismissLoadingDialog();
            }

            @Override
            public void onFailed() {
                dismissLoadingDialog();
            }
        });
        my_recycler_view.setAdapter(attachAdpter2);
    }
    @Override
    public void setListener() {
        // Only these four views get clicks. The activity itself is the listener, so every tap is
        // routed through onClick below.
        rl_back.setOnClickListener(this);
        ll_content1a.setOnClickListener(this);
        ll_content2.setOnClickListener(this);
        ll_content3a.setOnClickListener(this);
    }

    @Override
    public void getData() {
        // A missing extra defaults to 0, and that 0 is still sent to the server as "0".
        payableId = getIntent().getIntExtra("payableId",0);
        initDatas(payableId);
    }
    private void initDatas(int payableId) {
        hashMap.put("payableId",String.valueOf(payableId));
        // The request runs off the UI thread; both outcomes reach the screen only through mHandler
        // messages.
        AZHttpClient.getInstance().getAsyncHttp("inAndOutNew/getPayableSettleCostDetail", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message message = Message.obtain();
                message.what = 2;
                mHandler.sendMessage(message);
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A response served from the cache is ignored, so only a network response updates
                // the screen.
                if(response.cacheResponse() != null)
                    return;
                Message message = Message.obtain();
                message.what = 1;
                // The body is read in full on the callback thread before posting, so the handler
                // receives a plain String and does no I/O on the main thread.
                message.obj  = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_content1a:
                // Without a cntrId the tap does nothing. Otherwise the id text is parsed to an
                // int, for example "42" becomes 42, and passed as an int extra.
                if(TextUtils.isEmpty(cntrId)){
                    break;
                }
                Intent intent = new Intent(this,SettleBillActivity.class);
                intent.putExtra("cntrId",Integer.valueOf(cntrId));
                startActivity(intent);
            break;
            case R.id.ll_content2:
                // Routing depends on baseType from the last response. Case 1 passes cntrId as a
                // String together with the name, type and project. Case 2 passes cntrId parsed to
                // an int.
                switch (baseType){
                    case 1:
                        Intent intent1 = new Intent(this,ContractAppActivity.class);
                        intent1.putExtra("cntrId",cntrId);
                        intent1.putExtra("cntrName",settleName);
                        intent1.putExtra("cntrType",cntrType);
                        intent1.putExtra("projId",projId);
                        startActivity(intent1);
                        break;
                    case 2:
                        Intent intent2 = new Intent(this,BalanceInnerDetailActivity.class);
                        intent2.putExtra("cntrId",Integer.valueOf(cntrId));
                        startActivity(intent2);
                        break;
                    default: break;
                }
                break;
            case R.id.ll_content3a:
                // The history screen gets the same payableId the detail was loaded with.
                Intent i5 = new Intent(this,ShouldBalanceHistoryActivity.class);
                i5.putExtra("payableId",payableId);
                startActivity(i5);
                break;
        }
    }
}
