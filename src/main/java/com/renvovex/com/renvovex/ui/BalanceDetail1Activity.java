/*
 * Shows the settlement details of one contract, fetched by the contract id from the launching
 * intent. initDatas sends the request, mHandler parses the JSON on the main thread, and
 * parseResult fills three sections: settlement, advance payment and contract. Each section is
 * hidden when its part of the reply is missing. Three rows open related screens for the same
 * contract. For statuses 1 and 4 a confirmed delete removes the settlement and closes the screen
 * with result 6.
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

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.BalanceDetail1Bean;
import com.renvovex.com.renvovex.dialog.HintDialog;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.DateUtils;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
* @Description:   有合同结算
*/
public class BalanceDetail1Activity extends AZhuBaseActivity {
    private RelativeLayout rl_back;
    private LinearLayout ll_content1,ll_content2,ll_content3,ll_content1a,ll_content2a,ll_content3a;
    private Handler mHandler;
    private View notch_view;
    private TextView tv_title,tv_content1,tv_content2,tv_content3,tv_content4,tv_content5,tv_content6,tv_content7,tv_content8,tv_content9,tv_content10,
                     tv_content11,tv_content12,tv_content13,tv_content14,tv_detail;
    /**
     * Query parameters for the detail request. The map is reused, so a repeated call overwrites
     * the same cntrId key instead of adding a new one.
     */
    private HashMap<String,String> hashMap = new HashMap<>();
    private ImageView iv_type;
    /**
     * cntrId comes from the objectId extra and keys the detail request, the delete call and the
     * three linked screens. status decides whether deletion is offered.
     */
    private int cntrId,projId,status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_blancedetail1);
        notch_view = findViewById(R.id.notch_view);
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    public void initView(){
        // Parses the JSON body posted by initDatas. Nothing is shown unless it parses and its code
        // is 1.
        mHandler = new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch(msg.what){
                    case 1://返回结果
                        BalanceDetail1Bean obstructProcess = GsonUtils.jsonToBean((String) msg.obj,BalanceDetail1Bean.class);
                        if(obstructProcess!=null) {
                            if (obstructProcess.code == 1) {
                                parseResult(obstructProcess.data);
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
        tv_detail = (TextView) findViewById(R.id.tv_detail);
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
        iv_type = (ImageView) findViewById(R.id.iv_type);
        ll_content1 = (LinearLayout) findViewById(R.id.ll_content1);
        ll_content2 = (LinearLayout) findViewById(R.id.ll_content2);
        ll_content3 = (LinearLayout) findViewById(R.id.ll_content3);
        ll_content1a = (LinearLayout) findViewById(R.id.ll_content1a);
        ll_content2a = (LinearLayout) findViewById(R.id.ll_content2a);
        ll_content3a = (LinearLayout) findViewById(R.id.ll_content3a);

        // Only statuses 1 and 4 label tv_detail as delete and attach the listener. For any other
        // status, taps on it never reach onClick.
        status = getIntent().getIntExtra("status",0);
        if(status == 1 || status == 4){
            tv_detail.setText("删除");
            tv_detail.setOnClickListener(this);
        }

    }

    /**
     * Each section is shown only when its object is present. Within a section a text is set only
     * when its value is non-empty, so blank values keep whatever the layout supplies.
     */
    private void parseResult(BalanceDetail1Bean.BalanceDetail1 pro){
        //结算信息
        if(pro.settleView != null){
            ll_content1.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(pro.settleView.settleName)){
                tv_content1.setText(pro.settleView.settleName);
            }//结算单名称
            if(!TextUtils.isEmpty(pro.settleView.settleNo)){
                tv_content2.setText(pro.settleView.settleNo);
            }//结算单编号
            if(!TextUtils.isEmpty(pro.settleView.subProjName)){
                tv_content3.setText(pro.settleView.subProjName);
            }//结算专业
            if(!TextUtils.isEmpty(pro.settleView.settlePrice)){
                tv_content4.setText(pro.settleView.settlePrice+"元");
            }//结算按综合单价
            if(!TextUtils.isEmpty(pro.settleView.payableMoney)){
                tv_content5.setText(pro.settleView.payableMoney+"元");
            }//施工方应收款总计(计算得到)
            if(!TextUtils.isEmpty(pro.settleView.settUserName)){
                tv_content6.setText(pro.settleView.settUserName);
            }//上传用户
            // addTime is formatted as yyyy/MM/dd. Unlike the fields above, it and the reward and
            // penalty line below are written without an emptiness check.
            tv_content7.setText(DateUtils.formatTimeToString(pro.settleView.addTime,"yyyy/MM/dd"));//结算日期
            tv_content8.setText(" 奖励："+pro.settleView.rewardMoney+"  罚款："+pro.settleView.punishMoney);//奖励与罚款
        }else{
            ll_content1.setVisibility(View.GONE);
        }
        //预付款信息
        if(pro.financePreparePayInfo != null){
            ll_content2.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(pro.financePreparePayInfo.preparePayTotalMoney)){
                tv_content9.setText("预付款合计: "+pro.financePreparePayInfo.preparePayTotalMoney+"元");
            }
        }else{
            ll_content2.setVisibility(View.GONE);
        }
        //合同信息
        if(pro.cntrAndAppointment != null){
            ll_content3.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(pro.cntrAndAppointment.cntrName)){
                tv_content10.setText(pro.cntrAndAppointment.cntrName);
            }//合同名称
            if(!TextUtils.isEmpty(pro.cntrAndAppointment.cntrNo)){
                tv_content11.setText(pro.cntrAndAppointment.cntrNo);
            }//合同编号
            if(!TextUtils.isEmpty(pro.cntrAndAppointment.cntrParty)){
                tv_content12.setText(pro.cntrAndAppointment.cntrParty);
            }//承包单位
            if(!TextUtils.isEmpty(pro.cntrAndAppointment.cntrPrice)){
                tv_content13.setText(pro.cntrAndAppointment.cntrPrice+"元");
            }//合同结算总价
           // taxType 1 shows 是 and taxType 2 shows 否, both with the same icon. Any other value
           // leaves the icon and tv_content14 unchanged.
           switch (pro.cntrAndAppointment.taxType){
               case 1:
                   iv_type.setImageResource(R.mipmap.img_choose);
                   tv_content14.setText("是");
                   break;
               case 2:
                   iv_type.setImageResource(R.mipmap.img_choose);
                   tv_content14.setText("否");
                   break;
           }
        }else{
            ll_content3.setVisibility(View.GONE);
        }
    }

    public void setListener(){
        rl_back.setOnClickListener(this);
        ll_content1a.setOnClickListener(this);
        ll_content2a.setOnClickListener(this);
        ll_content3a.setOnClickListener(this);
    }

    /**
     * Sets the fixed title and starts the fetch. A missing objectId extra defaults to 0 and is
     * still sent.
     */
    public void getData(){
        tv_title.setText("有合同结算");
        cntrId = getIntent().getIntExtra("objectId",0);
        projId = getIntent().getIntExtra("projId",0);
        initDatas(cntrId);
    }

    private void initDatas(int cntrId){
        hashMap.put("cntrId",String.valueOf(cntrId));
        // Asynchronous GET on a relative path; the callbacks run on an OkHttp thread, not the main
        // thread.
        AZHttpClient.getAsyncHttp("settle/getCntrAndNoCntrSettleDetail", hashMap, new Callback() {
            public void onFailure(Call call, IOException e) {
            }

            public void onResponse(Call call, Response response) throws IOException {
                // Cached responses are skipped. Only the body string is handed to the main-thread
                // handler as message 1.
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
    public void onClick(View v){
        super.onClick(v);
        switch(v.getId()){
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_detail://删除
                // The dialog's handler calls delete for any message it gets, so nothing is removed
                // until the dialog sends one after confirmation.
                HintDialog hintDialog = new HintDialog();
                hintDialog.setW(DeviceUtils.dip2Px(this,280));
                hintDialog.setMessage("确定删除吗？");
                hintDialog.setHandler(new android.os.Handler() {
                    @Override
                    public void handleMessage(android.os.Message msg) {
                        delete();
                    }
                });
                hintDialog.show(getSupportFragmentManager(), HintDialog.class.getName());
                break;
            case R.id.ll_content1a://结算信息
                Intent intent1 = new Intent(BalanceDetail1Activity.this, SettleBillActivity.class);
                // Settlement and advance-payment screens receive cntrId as an int.
                intent1.putExtra("cntrId",cntrId);
                startActivity(intent1);
                break;
            case R.id.ll_content2a://预付款信息
                Intent intent2 = new Intent(BalanceDetail1Activity.this, PayHistoryActivity.class);
                intent2.putExtra("cntrId",cntrId);
                startActivity(intent2);
                break;
            case R.id.ll_content3a://合同信息
                Intent intent3 = new Intent(BalanceDetail1Activity.this, ContractAppActivity.class);
                // Here cntrId is sent as a String, unlike the two screens above, so the contract
                // screen must read it as a String extra.
                intent3.putExtra("cntrId",String.valueOf(cntrId));
                intent3.putExtra("projId",projId);
                startActivity(intent3);
                break;
        }
    }

    private void delete(){
        // Appends the contract id as a query string; for example, cntrId 42 yields the endpoint
        // followed by ?cntrId=42.
        String url = String.format("%s?%s", "https://gc.buildmgr.example/app/settle/delSettleByCntrId", "cntrId="+cntrId, "utf-8");
        ApiUtils.delete(url, new APersenter(this) {
            @Override
            public void onSuccess(String data, String s) {
                DialogUtil.getInstance().makeToast(BalanceDetail1Activity.this,"已删除");
                BalanceDetail1Activity.this.setResult(6);
                BalanceDetail1Activity.this.finish();
            }

            @Override
            public void onFailure(String s, String result) {
                DialogUtil.getInstance().makeToast(BalanceDetail1Activity.this,result);
            }
        });
    }

}
