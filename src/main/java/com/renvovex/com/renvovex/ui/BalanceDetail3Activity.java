/*
 * Shows one process valuation: the id comes from the "objectId" extra, the detail is fetched over
 * HTTP, and after mHandler parses the body on the main looper, parseResult fills the views.
 * initView must run before getData because it creates mHandler and binds tv_title. valuateId and
 * the cntrId taken from the result are shared with onClick, which opens the valuation bill and the
 * original contract. When status is 1 or 4, tv_detail becomes a delete action: after confirmation
 * it calls the delete endpoint and returns result code 6 to the caller.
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

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.BalanceDetail3Bean;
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
 * 过程计价
 */

public class BalanceDetail3Activity extends AZhuBaseActivity {


    private RelativeLayout rl_back;
    private TextView tv_title;
    private TextView tv_detail;
    private TextView tv_content1;
    private TextView tv_content2;
    private TextView tv_content3;
    private TextView tv_content4;
    private TextView tv_content5;
    private TextView tv_content6;
    private TextView tv_content7;
    private TextView tv_content13;
    private TextView tv_content8;
    private TextView tv_content9;
    private TextView tv_content10;
    private TextView tv_content11;
    private TextView tv_content12;
    private LinearLayout ll_content1a;
    private LinearLayout ll_content2a;
    /**
     * Read from the "objectId" extra, or 0 if it is missing; sent as the detail query parameter,
     * passed to the bill screen, and used in the delete request.
     */
    private int valuateId;
    private int status;

    private HashMap<String, String> hashMap = new HashMap<>();
    private Handler mHandler;
    private ImageView iv_type;
    /**
     * Set from the loaded result, so it stays 0 until parseResult runs; the original-contract
     * click sends it as a String.
     */
    private int cntrId;
    private View notch_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTopBarColor(0);//设置沉浸式状态栏
        setContentView(R.layout.activity_blancedetail3);

        notch_view = findViewById(R.id.notch_view);
        //设置刘海屏
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        }else{
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // Main-looper Handler so that parsing and view updates happen on the UI thread; it also
        // serves onFailure for posting the error toast.
        mHandler = new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what==1){
                    String data = (String) msg.obj;
                    BalanceDetail3Bean bean = GsonUtils.jsonToBean(data, BalanceDetail3Bean.class);
                    // A null bean or a code other than 1 leaves the layout defaults in place
                    // without a message.
                    if (bean!=null&&bean.code==1){
                        parseResult(bean.data);
                    }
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
        iv_type = (ImageView) findViewById(R.id.iv_type);
        ll_content1a = (LinearLayout) findViewById(R.id.ll_content1a);
        ll_content2a = (LinearLayout) findViewById(R.id.ll_content2a);
        status = getIntent().getIntExtra("status",0);
        // Both comparisons are always evaluated with |, and the outcome matches ||; other statuses
        // leave tv_detail without a listener.
        if (status==1|status==4){
            tv_detail.setText("删除");
            tv_detail.setOnClickListener(this);
        }
    }


    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        ll_content1a.setOnClickListener(this);
        ll_content2a.setOnClickListener(this);
    }

    @Override
    public void getData() {
        tv_title.setText("过程计价");

        //传递过来的数据
        valuateId = getIntent().getIntExtra("objectId",0);
        initDatas(valuateId);
    }

    private void parseResult(BalanceDetail3Bean.BalanceDetail3 data) {
        // Captured before any view update so that the contract click has the id even when text
        // fields are empty.
        cntrId = data.cntrId;
        // Text fields are replaced only when non-empty; the date and the unusual count are always
        // written.
        if (!TextUtils.isEmpty(data.valuateName)){
            tv_content1.setText(data.valuateName);
        }
        if (!TextUtils.isEmpty(data.valuateNo)){
            tv_content2.setText(data.valuateNo);
        }
        if (!TextUtils.isEmpty(data.subProjName)){
            tv_content3.setText(data.subProjName);
        }
        if (!TextUtils.isEmpty(data.valuateMoney)){
            // The amount string is shown with "元" appended, for example "1200.50" becomes
            // "1200.50元".
            tv_content4.setText(data.valuateMoney+"元");
        }
        if (!TextUtils.isEmpty(data.totalValuateMoney)){
            tv_content5.setText(data.totalValuateMoney+"元");
        }
        if (!TextUtils.isEmpty(data.valuateUserName)) {
            tv_content6.setText(data.valuateUserName);
        }
        tv_content7.setText(DateUtils.formatTimeToString(data.addTime, "yyyy/MM/dd"));
        tv_content8.setText(String.valueOf(data.unususlCount));

        if (!TextUtils.isEmpty(data.cntrName)){
            tv_content9.setText(data.cntrName);
        }
        if (!TextUtils.isEmpty(data.cntrNo)){
            tv_content10.setText(data.cntrNo);
        }
        if (!TextUtils.isEmpty(data.cntrParty)){
            tv_content11.setText(data.cntrParty);
        }
        if (!TextUtils.isEmpty(data.cntrPrice)){
            tv_content12.setText(data.cntrPrice+"元");
        }
        int type = data.taxType;
        //1：含税；2：不含税
        switch (type){
            case 1:
                iv_type.setImageResource(R.mipmap.img_choose);
                tv_content13.setText("是");
                break;
            case 2:
                iv_type.setImageResource(R.mipmap.img_choose);
                tv_content13.setText("否");
                break;
            default:
                break;
        }
    }

    private void initDatas(int valuateId) {
        // The field map keeps this single key, which is overwritten on each call.
        hashMap.put("valuateId", String.valueOf(valuateId));

        AZHttpClient.getAsyncHttp("settle/getValuateDetail", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Posted through mHandler so the toast is made on the main thread and not on the
                // HTTP callback thread.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        DialogUtil.getInstance().makeToast(BalanceDetail3Activity.this,"网络异常");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Response cacheResponse = response.cacheResponse();
                // A response that carries a cache response is ignored, so nothing updates for it.
                if (cacheResponse != null) {
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 1;
                // The body string is read here and handed to the main-looper handler as msg.obj
                // with what 1, the only value the handler acts on.
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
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
                //计价单据
                Intent intent1 = new Intent(BalanceDetail3Activity.this,SettleBill2Activity.class);
                intent1.putExtra("valuateId",valuateId);
                startActivity(intent1);
                break;
            case R.id.ll_content2a:
                //原合同
                Intent intent2 = new Intent(BalanceDetail3Activity.this, ContractAppActivity.class);
                intent2.putExtra("cntrId",String.valueOf(cntrId));
                // projId comes from the shared AppContext rather than from this screen's result.
                intent2.putExtra("projId", Integer.valueOf(AppContext.projId));
                startActivity(intent2);
                break;
            case R.id.tv_detail:
                final HintDialog dialog = new HintDialog();
                dialog.setW(DeviceUtils.dip2Px(this,280));
                dialog.setMessage("确定删除吗？");
                // The confirmation dialog calls delete() on any message it posts to this Handler.
                dialog.setHandler(new Handler(){
                    @Override
                    public void handleMessage(Message msgn) {
                        delete();
                    }
                });
                dialog.show(getSupportFragmentManager(),HintDialog.class.getName());
                break;
        }
    }

    private void delete() {
        // Only the endpoint and "id=" plus valuateId fill the two %s slots, for example
        // "...?id=7".
        String request = String.format("%s?%s", "https://api.example/app/settle/delValuation", "id=" + valuateId, "utf-8");
        ApiUtils.delete(request, new APersenter(this) {
            @Override
            public void onSuccess(String s, String f) {
                DialogUtil.getInstance().makeToast(BalanceDetail3Activity.this,"已删除");
                // Result code 6 tells the caller that the valuation was removed; the screen then
                // closes.
                setResult(6);
                finish();
            }

            @Override
            public void onFailure(String c, String r) {
                DialogUtil.getInstance().makeToast(BalanceDetail3Activity.this,r);
            }

            @Override
            public void onError(String c, String e) {
                // Errors reuse the failure path, so the user sees the network-error toast instead
                // of the raw error text.
                onFailure(c, "网络异常");
            }
        });
    }
}
