/*
 * Shows one material's plan, purchase and check details, fetched from the server by plan id and
 * material id. Intent extras supply the title, the two ids and a type. getData reads them and,
 * when both ids are present and the type is 1 to 3, initDatas issues an asynchronous GET. The
 * OkHttp callback runs off the main thread, so it only forwards the raw body in a message to
 * mHandler, which parses it on the main looper and passes the result to parseResult to fill the
 * views. mHandler and every view are assigned in initView, so getData must run after initView.
 */
package com.renvovex.com.renvovex.ui;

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

import com.renvovex.com.renvovex.bean.ProMtrlItemBean;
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

/**
 * Function: 材料采购项目的每个材料详情
 *
 */
public class ProMtrlItemDetActivity extends AZhuBaseActivity {
    private RelativeLayout rl_back;
    private TextView tv_title;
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
    private ImageView iv_choose1;
    private ImageView iv_choose2;
    private Handler mHandler;
    private String mtrlName;
    private String mtrlPlanId;
    private String mtrlId;
    private int type;
    /**
     * Request parameters kept between calls; put overwrites the same two keys, planId and mtrlId,
     * so a repeated request never carries leftover entries.
     */
    private HashMap<String, String> hashMap = new HashMap<String, String>();
    private LinearLayout ll_plan;
    private LinearLayout ll_prch;
    private LinearLayout ll_check;
    private View notch_view;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_promtrlitem);
        notch_view = findViewById(R.id.notch_view);
        // The notch spacer is shown only when hasNotchScreen reports a notch; otherwise GONE
        // removes it from layout so it takes no space.
        if(hasNotchScreen(this)){
            notch_view.setVisibility(View.VISIBLE);
        }else{
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // Bound to the main looper so handleMessage can update views even though messages are
        // posted from the network callback thread. Only what 1 is acted on. A null bean (body that
        // did not parse) is ignored, and any code other than 1 goes to makeCodeToast instead of
        // parseResult.
        mHandler = new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                if(msg.what == 1){
                    ProMtrlItemBean mtrlItemBean = GsonUtils.jsonToBean((String) msg.obj,ProMtrlItemBean.class);
                    if (mtrlItemBean != null){
                        if(mtrlItemBean.code == 1){
                            ProMtrlItemBean.ProMtrlItem data = mtrlItemBean.data;
                            parseResult(data);
                        }else{
                            DialogUtil.getInstance().makeCodeToast(ProMtrlItemDetActivity.this,mtrlItemBean.code);
                        }
                    }
                }
            }
        };
        // Defaults to 0 when the extra is absent; getData only sends a request for 1, 2 or 3.
        type = getIntent().getIntExtra("type",0);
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
        iv_choose1 = (ImageView) findViewById(R.id.iv_choose1);
        iv_choose2 = (ImageView) findViewById(R.id.iv_choose2);
        ll_plan = (LinearLayout) findViewById(R.id.ll_plan);
        ll_prch = (LinearLayout) findViewById(R.id.ll_prch);
        ll_check = (LinearLayout) findViewById(R.id.ll_check);
    }

    /**
     * 获取数据后解析出来并赋值
     */
    private void parseResult(final ProMtrlItemBean.ProMtrlItem data) {
        // The four base fields are set unconditionally. Each of the plan, purchase and check
        // sections is made visible and filled only when its VO is non-null, so a missing section
        // keeps the visibility the layout declares.
        tv_content1.setText(data.subProjName);
        tv_content2.setText(data.mtrlTypeName);
        tv_content3.setText(data.specBrand);
        tv_content4.setText(data.unit);
        if(data.mtrlPlanInfoVO != null){
            ll_plan.setVisibility(View.VISIBLE);
            // The price goes through CommonUtil.subZeroAndDot before the 元 (yuan) suffix is
            // appended. planCount is converted to a string first so the same helper can be
            // applied.
            tv_content5.setText(CommonUtil.subZeroAndDot(data.mtrlPlanInfoVO.planPrice)+"元");
            tv_content6.setText(CommonUtil.subZeroAndDot(String.valueOf(data.mtrlPlanInfoVO.planCount)));
            tv_content7.setText(data.mtrlPlanInfoVO.planRemark);
            // flag 1 highlights the planned count in #f77260; any other value leaves the layout's
            // colour.
            if(data.mtrlPlanInfoVO.flag == 1){
                tv_content6.setTextColor(Color.parseColor("#f77260"));
            }
        }
        if(data.mtrlPrchInfoVO != null){
            ll_prch.setVisibility(View.VISIBLE);
            tv_content8.setText(CommonUtil.subZeroAndDot(data.mtrlPrchInfoVO.prchPrice)+"元");
            tv_content9.setText(CommonUtil.subZeroAndDot(String.valueOf(data.mtrlPrchInfoVO.prchCount)));
            tv_content10.setText(data.mtrlPrchInfoVO.mtrlPlace);
            // Maps the account type to its label: 1 paid (purchasing payment), 2 payable (booked
            // to finance), 3 paid (finance payment). Any other value leaves tv_content11 as laid
            // out.
            switch (data.mtrlPrchInfoVO.acctType){
                case 1:
                    tv_content11.setText("实付款(采购支付)");
                    break;
                case 2:
                    tv_content11.setText("应付款(财务挂账)");
                    break;
                case 3:
                    tv_content11.setText("实付款(财务支付)");
                    break;
            }
            // Tax type works like a two-option radio pair: 1 marks the first image chosen, 2 the
            // second. Any other value leaves both images untouched.
            switch (data.mtrlPrchInfoVO.prchTaxType){
                case 1:
                    iv_choose1.setImageResource(R.drawable.img_choose);
                    iv_choose2.setImageResource(R.drawable.img_unchoose);
                    break;
                case 2:
                    iv_choose1.setImageResource(R.drawable.img_unchoose);
                    iv_choose2.setImageResource(R.drawable.img_choose);
                    break;
            }
            // flag2 highlights the purchase price and flag3 the purchase count, independently of
            // each other.
            if(data.mtrlPrchInfoVO.flag2 == 1){
                tv_content8.setTextColor(Color.parseColor("#f77260"));
            }
            if(data.mtrlPrchInfoVO.flag3 == 1){
                tv_content9.setTextColor(Color.parseColor("#f77260"));
            }
        }
        if(data.mtrlCheckInfoVO != null){
            ll_check.setVisibility(View.VISIBLE);
            // Same string conversion as the other counts, without a unit suffix.
            tv_content12.setText(CommonUtil.subZeroAndDot(String.valueOf(data.mtrlCheckInfoVO.checkCount)));
            if(data.mtrlCheckInfoVO.flag4 == 1){
                tv_content12.setTextColor(Color.parseColor("#f77260"));
            }
        }
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
    }

    @Override
    public void getData() {
        mtrlName = getIntent().getStringExtra("mtrlName");
        // The title is replaced only when a non-empty name was passed; otherwise the layout's
        // title stays.
        if(!TextUtils.isEmpty(mtrlName)){
            tv_title.setText(mtrlName);
        }
        mtrlPlanId = getIntent().getStringExtra("mtrlPlanId");
        mtrlId = getIntent().getStringExtra("mtrlId");
        // Both ids are required by the request. If either is null or empty, nothing is fetched and
        // the detail sections stay as laid out.
        if(TextUtils.isEmpty(mtrlPlanId) || TextUtils.isEmpty(mtrlId)){
            return;
        }
        // Types 1, 2 and 3 send the identical request. Any other type, including the default 0,
        // sends nothing.
        switch (type){
            case 1:
                initDatas(mtrlPlanId,mtrlId);
                break;
            case 2:
                initDatas(mtrlPlanId,mtrlId);
                break;
            case 3:
                initDatas(mtrlPlanId,mtrlId);
                break;
        }
    }

    /**
     * 根据planId,mtrlId获取详情
     */
    private void initDatas(String planId,String mtrlId) {
        hashMap.put("planId",planId);
        hashMap.put("mtrlId",mtrlId);
        // Asynchronous GET to material/getMtrlPrchDetail. onFailure is empty, so a network error
        // leaves the screen unfilled with no message.
        AZHttpClient.getAsyncHttp("material/getMtrlPrchDetail", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Any response that has a cache component is dropped, so only results fetched from
                // the network reach the handler.
                if(response.cacheResponse() != null){
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 1;
                // string() reads the whole body here on the callback thread. Only the text crosses
                // to the main thread, where the handler parses it.
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_back:
                // The back row closes this screen.
                finish();
                break;
        }
    }
}
