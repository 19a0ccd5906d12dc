/*
 * Shows the details of one material line, either its plan figures alone or its plan figures
 * together with the winning bid. getData reads the title, mtrlId, mtrlPlanId and status extras and
 * calls initDatas, which picks the endpoint from status and sends projId, mtrlPlanId and mtrlId in
 * an async request. The OkHttp callback hands the raw body to mHandler on the main looper. Status
 * 3 is parsed as PlanBillDetailBean2 and filled in by parseDatas, and status 5 as
 * PlanBillDetailBean and filled in by parseDatas2. getData writes to tv_title, so it has to run
 * after initView has bound the views and created mHandler.
 */
package com.renvovex.com.renvovex.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.PlanBillDetailBean;
import com.renvovex.com.renvovex.bean.PlanBillDetailBean2;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Response;

public class PlanBillDetailActivity extends AZhuBaseActivity {
    private TextView tv_title;
    private RelativeLayout rl_back;
    /**
     * Identifiers read from the intent in getData; both default to 0 when the extra is absent and
     * are sent as decimal strings.
     */
    private int mtrlPlanId,mtrlId;
    private Handler mHandler;
    private String title,type;
    private TextView tv_subProjName,tv_specBrand1,tv_unit,tv_planCount,tv_planPrice,tv_remark,tv_value,tv_planRemark;
    private TextView tv_specBrand2,tv_unit2,tv_bidCount,tv_bidPrice,tv_entprName;
    /**
     * Request parameters for initDatas; each call overwrites the same three keys.
     */
    private HashMap<String,String> hashMap = new HashMap<>();
    private LinearLayout ll_win;
    private ImageView iv_choose1,iv_choose2;
    /**
     * Chooses both the endpoint and the message tag: 3 for plan detail, 5 for bid detail.
     */
    private int status;
    private View notch_view;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_planbill_detail);
        notch_view = findViewById(R.id.notch_view);
        if(hasNotchScreen(this)){
            notch_view.setVisibility(View.VISIBLE);
        }else{
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // Bound to the main looper so network results can touch the views; what 1 carries
        // bid-detail JSON, what 2 plan-detail JSON, and a null bean is ignored without any
        // message.
        mHandler = new Handler(Looper.getMainLooper()) {
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1: //中标材料详情
                        PlanBillDetailBean billStatusBean = GsonUtils.jsonToBean((String) msg.obj, PlanBillDetailBean.class);
                        if (billStatusBean != null) {
                            // Only code 1 fills the views; any other code is passed to
                            // makeCodeToast.
                            if (billStatusBean.code == 1) {
                                parseDatas2(billStatusBean.data);
                            } else {
                                DialogUtil.getInstance().makeCodeToast(PlanBillDetailActivity.this, billStatusBean.code);
                            }
                        }
                        break;
                    case 2: //计划材料详情
                        PlanBillDetailBean2 billStatusBean2 = GsonUtils.jsonToBean((String) msg.obj, PlanBillDetailBean2.class);
                        if (billStatusBean2 != null) {
                            if (billStatusBean2.code == 1) {
                                parseDatas(billStatusBean2.data);
                            } else {
                                DialogUtil.getInstance().makeCodeToast(PlanBillDetailActivity.this, billStatusBean2.code);
                            }
                        }
                        break;
                }
            }
        };
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        ll_win = (LinearLayout) findViewById(R.id.ll_win);
        tv_subProjName = (TextView) findViewById(R.id.tv_subProjName);
        tv_specBrand1 = (TextView) findViewById(R.id.tv_specBrand1);
        tv_unit = (TextView) findViewById(R.id.tv_unit);
        tv_planCount = (TextView) findViewById(R.id.tv_planCount);
        tv_planPrice = (TextView) findViewById(R.id.tv_planPrice);
        tv_remark = (TextView) findViewById(R.id.tv_remark);
        tv_value = (TextView) findViewById(R.id.tv_value);
        tv_planRemark = (TextView) findViewById(R.id.tv_planRemark);
        tv_specBrand2 = (TextView) findViewById(R.id.tv_specBrand2);
        tv_unit2 = (TextView) findViewById(R.id.tv_unit2);
        tv_bidCount = (TextView) findViewById(R.id.tv_bidCount);
        tv_bidPrice = (TextView) findViewById(R.id.tv_bidPrice);
        tv_entprName = (TextView) findViewById(R.id.tv_entprName);
        iv_choose1 = (ImageView) findViewById(R.id.iv_choose1);
        iv_choose2 = (ImageView) findViewById(R.id.iv_choose2);
    }
    /**
     * Fills only the plan section from a plan-only response; ll_win and the bid views are not
     * touched here.
     */
    private void parseDatas(PlanBillDetailBean2.PlanBillDetail bean) {
        // Html.fromHtml leaves the label in the view's own colour and renders the sub-project name
        // in #333333.
        tv_subProjName.setText(Html.fromHtml("分部名称: " + "<font color='#333333'>" + bean.subProjName+"</font>"));
        tv_specBrand1.setText(bean.specBrand);
        tv_unit.setText(bean.unit);
        tv_planCount.setText(bean.planCount+"个");
        tv_planPrice.setText(CommonUtil.subZeroAndDot(String.valueOf(bean.planPrice))+"元");
        tv_remark.setText(bean.remark);
        // Shows the system value and, after the ≤ sign, the exception value as the upper bound of
        // the range.
        tv_value.setText("系统值:"+bean.sysValue+ "  范围值:≤"+bean.excpValue);
        tv_planRemark.setText(bean.planRemark);
    }
    /**
     * Reveals ll_win and fills the bid views from bidMtrlDetailVO, then fills the same plan views
     * as parseDatas from planMtrlDetailVO, so one response drives both sections.
     */
    private void parseDatas2(PlanBillDetailBean.PlanBillDetail bean) {
        ll_win.setVisibility(View.VISIBLE);
        tv_specBrand2.setText(bean.bidMtrlDetailVO.specBrand);
        tv_unit2.setText(bean.bidMtrlDetailVO.unit);
        tv_bidCount.setText(bean.bidMtrlDetailVO.bidCount+"");
        tv_bidPrice.setText(CommonUtil.subZeroAndDot(String.valueOf(bean.bidMtrlDetailVO.bidPrice))+"元");
        tv_entprName.setText(bean.bidMtrlDetailVO.entprName);
        // Tax type 1 marks the first option as chosen and 2 the second; any other value leaves
        // both images as they were.
        switch (bean.bidMtrlDetailVO.bidTaxType){
            case 1:
                iv_choose1.setImageResource(R.drawable.img_choose);
                iv_choose2.setImageResource(R.drawable.img_unchoose);
                break;
            case 2:
                iv_choose1.setImageResource(R.drawable.img_unchoose);
                iv_choose2.setImageResource(R.drawable.img_choose);
                break;
        }

        tv_subProjName.setText(Html.fromHtml("分部名称: " + "<font color='#333333'>" + bean.planMtrlDetailVO.subProjName+"</font>"));
        tv_specBrand1.setText(bean.planMtrlDetailVO.specBrand);
        tv_unit.setText(bean.planMtrlDetailVO.unit);
        tv_planCount.setText(bean.planMtrlDetailVO.planCount+"个");
        tv_planPrice.setText(CommonUtil.subZeroAndDot(String.valueOf(bean.planMtrlDetailVO.planPrice))+"元");
        tv_remark.setText(bean.planMtrlDetailVO.remark);
        tv_value.setText("系统值:"+bean.planMtrlDetailVO.sysValue+ "  范围值:≤"+bean.planMtrlDetailVO.excpValue);
        tv_planRemark.setText(bean.planMtrlDetailVO.planRemark);
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        ll_win.setOnClickListener(this);
    }

    @Override
    public void getData() {
        title = getIntent().getStringExtra("title");
        tv_title.setText(title);
        mtrlId = getIntent().getIntExtra("mtrlId",0);
        mtrlPlanId = getIntent().getIntExtra("mtrlPlanId",0);
        status = getIntent().getIntExtra("status",0);
        // The request goes out as soon as the extras are read, so status is already set when
        // initDatas picks the endpoint.
        initDatas();
    }
    private void initDatas() {
        // Only status 3 and 5 pick an endpoint; with any other status URL stays empty and
        // onResponse posts no message.
        String URL = "";
        switch (status){
            case 3:
                URL= "tender/getMtrDefinite";
                break;
            case 5:
                URL = "tender/getBidMtrlDetail";
                break;
        }
        hashMap.put("projId", AppContext.projId);
        hashMap.put("mtrlPlanId", mtrlPlanId + "");
        hashMap.put("mtrlId", mtrlId + "");
        AZHttpClient.getInstance();
        // The callback runs off the main thread, so it only reads the body and hands it to
        // mHandler.
        AZHttpClient.getAsyncHttp(URL, hashMap, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message message = new Message();
                message.what = 2;
                mHandler.sendMessage(message);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A response answered from the HTTP cache is dropped, so only network responses
                // update the screen.
                if ((response.cacheResponse() != null)) {
                    return;
                }
                // The tag is swapped relative to the status: status 3 posts what 2 (plan bean) and
                // status 5 posts what 1 (bid bean).
                switch (status){
                    case 3:
                        Message message1 = new Message();
                        message1.what = 2;
                        message1.obj = response.body().string();
                        mHandler.sendMessage(message1);
                        break;
                    case 5:
                        Message message = new Message();
                        message.what = 1;
                        message.obj = response.body().string();
                        mHandler.sendMessage(message);
                        break;
                }

            }
        });
    }
    @Override
    public void onClick(View v) {
        // Only the back button is handled; clicks on any other registered view do nothing.
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }

}
