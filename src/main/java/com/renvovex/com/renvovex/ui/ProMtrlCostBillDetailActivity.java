/*
 * Shows the details of one material cost bill. getData reads costId and fromProject from the
 * intent, and initDatas requests materialNew/getPlanCostDetailNew asynchronously. The response
 * body travels as a what==1 Message to a main-looper Handler, which parses it with GsonUtils and,
 * when code is 1, hands the data to parseResult to fill the views. parseResult also caches the
 * bean, project id and contract fields, which onClick later sends to the contract, workflow and
 * exception screens. Tapping an attachment opens PhotosActivity through the static
 * AppContext.objects list.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.GridPictureAdapter;
import com.renvovex.com.renvovex.adapter.PurchCostOtherCostAdapter1;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.OtherCostBean1;
import com.renvovex.com.renvovex.bean.ProMCBDBean;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.GridLinearLayoutManager;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.renvovex.com.renvovex.widgets.SpaceGridItemDecoration3;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Taps on attachment thumbnails arrive through onItemClick, and tap-through rows and back arrive
 * through the inherited onClick.
 */
public class ProMtrlCostBillDetailActivity extends AZhuBaseActivity implements BaseQuickAdapter.OnItemClickListener {

    private RelativeLayout rl_back;
    private TextView checkStatus;
    private TextView tv_title;
    private TextView tv_title2l;
    private TextView tv_title3l;
    private TextView tv_detail;//异常详情
    private TextView tv_count;//异常数量
    private TextView tv_content1;
    private TextView tv_content2;
    private TextView tv_content3;
    private TextView tv_content4;
    private TextView tv_content5;
    private TextView tv_content5t;
    private TextView tv_content6;
    private TextView tv_content7;
    private TextView tv_content8;
    private TextView tv_content9;
    private TextView tv_content10;
    private TextView tv_content11;
    private TextView tv_content12;
    private TextView tv_content13;
    private TextView tv_content14;
    private LinearLayout ll_contract;
    private LinearLayout ll_content1;
    private LinearLayout ll_content2;
    private TextView tv_content2t;

    private View notch_view;

    private MyRecyclerView mMyRecyclerView;
    private GridPictureAdapter gridPictureAdapter;

    /**
     * These stay 0 until a successful response reaches parseResult, and onClick sends them as they
     * are, so a tap before loading passes "0" as cntrId.
     */
    private int cntrId,projId;
    private int costId;
    private String cntrName,cntrNo;
    private LinearLayout lease_layout;//租赁补差布局
    private TextView tv_offset_money;//租赁补差
    private LinearLayout other_money_layout;//其他费用布局
    private MyRecyclerView other_money_recycler_view;
    /**
     * Created when the field is initialised so initView can flag and attach it before any data
     * exists.
     */
    private PurchCostOtherCostAdapter1 purchCostOtherCostAdapter = new PurchCostOtherCostAdapter1();
    private TextView payment_title;//实付金额 或者 财务支付
    private TextView payment_money;//实付的金额
    private TextView total_tax_money;//总金额(含税金额)

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(Color.TRANSPARENT);//设置透明后就看到状态栏啦
        setContentView(R.layout.activity_promtrlcostbilldetail);
        notch_view = findViewById(R.id.notch_view);
        // The placeholder view is visible only on notched screens and is removed from layout
        // otherwise.
        if (hasNotchScreen(this)) {//刘海屏
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
        // Treats ll_top as the title bar so ImmersionBar offsets it below the status bar, and
        // colours that bar with aztheme.
        ImmersionBar.with(this)
                .titleBar(R.id.ll_top)
                .statusBarColor(R.color.aztheme)
                .autoDarkModeEnable(true)
                .init();
    }

    /**
     * Set by parseResult and null until the first successful response, so the exception click
     * depends on it being loaded.
     */
    private ProMCBDBean.ProMCBD mProMCBD;

    private Handler mHandler;
    /**
     * Reused query map; put replaces the costId entry instead of adding another.
     */
    private HashMap<String, String> hashMap = new HashMap<>();

    @Override
    public void initView() {

        // OkHttp calls back on a worker thread, so the body is handed to this main-looper Handler
        // before any view is touched; what 1 is the only message type.
        mHandler = new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if(msg.what == 1){
                    ProMCBDBean proMCBDBean = GsonUtils.jsonToBean((String) msg.obj,ProMCBDBean.class);
                    // A failed parse (null) or any code other than 1 is ignored silently, and the
                    // layout keeps its default texts.
                    if(proMCBDBean != null && proMCBDBean.code == 1){
                        parseResult(proMCBDBean.data);
                    }
                }
            }
        };

        rl_back = (RelativeLayout)findViewById(R.id.rl_back);
        tv_title = (TextView)findViewById(R.id.tv_title);
        tv_content1 = (TextView)findViewById(R.id.tv_content1);
        tv_content2 = (TextView)findViewById(R.id.tv_content2);
        tv_content3 = (TextView)findViewById(R.id.tv_content3);
        tv_content4 = (TextView)findViewById(R.id.tv_content4);
        tv_content5 = (TextView)findViewById(R.id.tv_content5);
        tv_content6 = (TextView)findViewById(R.id.tv_content6);
        tv_content7 = (TextView)findViewById(R.id.tv_content7);
        tv_content8 = (TextView)findViewById(R.id.tv_content8);
        tv_content9 = (TextView)findViewById(R.id.tv_content9);
        tv_content10 = (TextView)findViewById(R.id.tv_content10);
        tv_content11 = (TextView)findViewById(R.id.tv_content11);
        tv_content12 = (TextView)findViewById(R.id.tv_content12);
        tv_content13 = (TextView)findViewById(R.id.tv_content13);
        tv_content14 = (TextView)findViewById(R.id.tv_content14);
        ll_contract = (LinearLayout)findViewById(R.id.ll_contract);
        ll_content1 = (LinearLayout)findViewById(R.id.ll_content1);
        ll_content2 = (LinearLayout)findViewById(R.id.ll_content2);
        tv_content2t = (TextView)findViewById(R.id.tv_content2t);
        tv_content5t = (TextView)findViewById(R.id.tv_content5t);
        tv_title2l = (TextView)findViewById(R.id.tv_title2l);
        tv_title3l = (TextView)findViewById(R.id.tv_title3l);
        checkStatus = (TextView) findViewById(R.id.checkStatus);//点收状态文字

        mMyRecyclerView = (MyRecyclerView)findViewById(R.id.my_recycler_view);

        tv_detail = (TextView) findViewById(R.id.tv_detail);
        tv_count = (TextView) findViewById(R.id.tv_count);

        lease_layout = (LinearLayout) findViewById(R.id.lease_layout);
        tv_offset_money = (TextView) findViewById(R.id.tv_offset_money);
        other_money_layout = (LinearLayout) findViewById(R.id.other_money_layout);
        other_money_recycler_view = (MyRecyclerView) findViewById(R.id.other_money_recycler_view);
        payment_title = (TextView) findViewById(R.id.payment_title);
        payment_money = (TextView) findViewById(R.id.payment_money);
        total_tax_money = (TextView) findViewById(R.id.total_tax_money);

        // The flag is set before the adapter is attached and before any data arrives.
        purchCostOtherCostAdapter.isDetail = true;
        other_money_recycler_view.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        other_money_recycler_view.setAdapter(purchCostOtherCostAdapter);

    }

    private boolean fromProject;

    /**
     * Each text view is written only when its source string is non-empty, so an empty value leaves
     * whatever the layout already shows.
     */
    private void parseResult(ProMCBDBean.ProMCBD proMCBD){
        mProMCBD = proMCBD;
        // projId stays 0 when the account block is absent.
        if(proMCBD.costAccountInfoVO != null) {
            projId = proMCBD.costAccountInfoVO.projId;
        }
        if(!TextUtils.isEmpty(proMCBD.costPrchInfoVO.subProjName)){
            tv_content1.setText(proMCBD.costPrchInfoVO.subProjName);
        }
        if(!TextUtils.isEmpty(proMCBD.costPrchInfoVO.mtrlPlanNo)){
            tv_content2.setText(proMCBD.costPrchInfoVO.mtrlPlanNo);
        }
        if(!TextUtils.isEmpty(proMCBD.costPrchInfoVO.mtrlPlanName)){
            tv_content3.setText(proMCBD.costPrchInfoVO.mtrlPlanName);
        }
        if(!TextUtils.isEmpty(proMCBD.costPrchInfoVO.prchUserName)){
            tv_content4.setText(proMCBD.costPrchInfoVO.prchUserName);
        }

        if(!TextUtils.isEmpty(proMCBD.costPrchInfoVO.costMoeny)){
            // Amounts arrive as strings and are shown with the yuan unit appended, e.g. "1200.50"
            // becomes "1200.50元".
            tv_content6.setText(proMCBD.costPrchInfoVO.costMoeny + "元");
        }
        if(!TextUtils.isEmpty(proMCBD.costPrchInfoVO.taxMoney)){
            tv_content7.setText(proMCBD.costPrchInfoVO.taxMoney + "元");
        }
        // Status 1, 2 and 3 pick the not-received, receiving and received labels, each followed by
        // checkExpCount in parentheses; status 2 with count 3 shows "点收中(3)". Any other value
        // leaves the label unchanged.
        switch (proMCBD.costPrchInfoVO.checkStatus){
            case 1:
                checkStatus.setText("未点收(" + proMCBD.costPrchInfoVO.checkExpCount + ")");
                break;
            case 2:
                checkStatus.setText("点收中(" + proMCBD.costPrchInfoVO.checkExpCount + ")");
                break;
            case 3:
                checkStatus.setText("已点收("  + proMCBD.costPrchInfoVO.checkExpCount + ")");
                break;
        }

        if(proMCBD.costPrchInfoVO != null){
            if(!TextUtils.isEmpty(proMCBD.costAccountInfoVO.costNo)){
                tv_content11.setText(proMCBD.costAccountInfoVO.costNo);
            }
            if(!TextUtils.isEmpty(proMCBD.costAccountInfoVO.costName)){
                tv_content12.setText(proMCBD.costAccountInfoVO.costName);
            }
            // The remark falls back to "无" (none) so the row never keeps its layout text.
            if(!TextUtils.isEmpty(proMCBD.costPrchInfoVO.remark)){
                tv_content13.setText(proMCBD.costPrchInfoVO.remark);
            }else{
                tv_content13.setText("无");
            }
        }

        // The contract block is shown only when contract info exists, and its id, name and number
        // are cached here for the ll_content1 and ll_content2 taps.
        if(proMCBD.costCntrInfoVO != null){
            cntrId = proMCBD.costCntrInfoVO.cntrId;
            cntrName = proMCBD.costCntrInfoVO.cntrName;
            cntrNo = proMCBD.costCntrInfoVO.cntrNo;
            ll_contract.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(proMCBD.costCntrInfoVO.cntrName)){
                tv_content8.setText(proMCBD.costCntrInfoVO.cntrName);
            }
            if(!TextUtils.isEmpty(proMCBD.costCntrInfoVO.cntrNo)){
                tv_content9.setText(proMCBD.costCntrInfoVO.cntrNo);
            }
            if(!TextUtils.isEmpty(proMCBD.costCntrInfoVO.cntrParty)){
                tv_content10.setText(proMCBD.costCntrInfoVO.cntrParty);
            }
        }else{
            ll_contract.setVisibility(View.GONE);
        }

        // The prepayment offset line appears only when the block exists and bookMoney is
        // non-empty; bookMoney "500" gives "预付冲抵: 500元".
        if(proMCBD.costPrepareInfoVO != null
                && !TextUtils.isEmpty(proMCBD.costPrepareInfoVO.bookMoney)){
            tv_title2l.setText("预付冲抵: " + proMCBD.costPrepareInfoVO.bookMoney + "元");
        }

        // acctType picks only the label of the payment row, and all three cases show the same
        // billMoney. acctType 2 with billMoney "1200" shows "应付款(挂账)金额:" and "1200元". Other values
        // leave the row as laid out.
        switch (proMCBD.costAccountInfoVO.acctType){
            case 1:
                if(!TextUtils.isEmpty(proMCBD.costAccountInfoVO.billMoney)){
                    payment_title.setText("实付金额:");
                    payment_money.setText(proMCBD.costAccountInfoVO.billMoney + "元");
                }
                break;
            case 2:
                if(!TextUtils.isEmpty(proMCBD.costAccountInfoVO.billMoney)){
                    payment_title.setText("应付款(挂账)金额:");
                    payment_money.setText(proMCBD.costAccountInfoVO.billMoney + "元");
                }
                break;
            case 3:
                if(!TextUtils.isEmpty(proMCBD.costAccountInfoVO.billMoney)){
                    payment_title.setText("财务支付金额:");
                    payment_money.setText(proMCBD.costAccountInfoVO.billMoney + "元");
                }
                break;
        }

        // The same acctType also picks the page title and whether row 5 shows the purchaser's name
        // (type 1) or the supplier entprName (types 2 and 3).
        switch (proMCBD.costAccountInfoVO.acctType){
            case 1:
                tv_title.setText("实付款（采购支付）");
                tv_content5t.setText("报销人:");
                if(!TextUtils.isEmpty(proMCBD.costPrchInfoVO.prchUserName)){
                    tv_content5.setText(proMCBD.costPrchInfoVO.prchUserName);
                }
                break;
            case 2:
                tv_title.setText("应付款（财务挂账）");
                tv_content5t.setText("供货单位:");
                if(!TextUtils.isEmpty(proMCBD.costPrchInfoVO.entprName)){
                    tv_content5.setText(proMCBD.costPrchInfoVO.entprName);
                }
                break;
            case 3:
                tv_title.setText("实付款（财务支付）");
                tv_content5t.setText("供货单位:");
                if(!TextUtils.isEmpty(proMCBD.costPrchInfoVO.entprName)){
                    tv_content5.setText(proMCBD.costPrchInfoVO.entprName);
                }
                break;
        }

        // Attachments come from the account block; when the list is null or empty, only the "无"
        // text is shown.
        List<UploadAttach.Upload> attachesList = proMCBD.costAccountInfoVO.attachVOS;
        if(attachesList != null && !attachesList.isEmpty()){
            // Sets up a three-column grid with line30px spacing between cells.
            GridLinearLayoutManager gridLayoutManager = new  GridLinearLayoutManager(this,3);

            int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.line30px);
            mMyRecyclerView.addItemDecoration(new SpaceGridItemDecoration3(spacingInPixels));

            mMyRecyclerView.setLayoutManager(gridLayoutManager);

            // Cell width is the screen width minus DeviceUtils.dip2Px(this,40), split into three.
            // For example, a 1080 px screen where dip2Px returns 120 gives (1080-120)/3 = 320 px.
            int width = (DeviceUtils.getScreenWidth(this) - DeviceUtils.dip2Px(this,40)) / 3;

            gridPictureAdapter = new GridPictureAdapter(width,R.layout.grid_picture_item);

            mMyRecyclerView.setAdapter(gridPictureAdapter);

            gridPictureAdapter.setNewData(attachesList);

            // Thumbnail taps are routed to onItemClick below.
            gridPictureAdapter.setOnItemClickListener(this);

        }else{
            tv_content14.setText("无");
        }

        // The exception entry is filled and made clickable only when there is at least one
        // exception and the page was not opened with fromProject true. tv_detail gets its listener
        // only here, never in setListener.
        if(proMCBD.mtrlCostExcpCount > 0 && !fromProject){
            tv_detail.setText("异常");
            tv_count.setText(String.valueOf(proMCBD.mtrlCostExcpCount));
            tv_count.setVisibility(View.VISIBLE);
            tv_detail.setOnClickListener(this);
        }

        List<OtherCostBean1> otherCostBean1s = proMCBD.otherMoneyDetailLists;
        // The other-cost list appears only when it is non-empty; otherwise the layout's own
        // visibility stays.
        if(otherCostBean1s != null && !otherCostBean1s.isEmpty()){
            other_money_layout.setVisibility(View.VISIBLE);
            purchCostOtherCostAdapter.setNewData(otherCostBean1s);
        }
        // spare_money is parsed as a Double, and the lease offset row appears only when the value
        // is non-zero. "-35.5" shows "-35.5元", while "0" or "0.00" keeps the row hidden.
        if(proMCBD.costSpareInfoVO != null
                && Double.valueOf(proMCBD.costSpareInfoVO.spare_money).doubleValue() != 0.0){
            lease_layout.setVisibility(View.VISIBLE);
            tv_offset_money.setText(proMCBD.costSpareInfoVO.spare_money + "元");
        }
        // The total comes from the account block's taxMoney, not the purchase block's taxMoney
        // shown in tv_content7.
        if(proMCBD.costAccountInfoVO != null && !TextUtils.isEmpty(proMCBD.costAccountInfoVO.taxMoney)){
            total_tax_money.setText(proMCBD.costAccountInfoVO.taxMoney + "元");
        }
    }

    @Override
    public void setListener() {
        // tv_detail is bound in parseResult, and only when exceptions exist.
        rl_back.setOnClickListener(this);
        ll_content1.setOnClickListener(this);
        ll_content2.setOnClickListener(this);
    }

    @Override
    public void getData() {

        // costId falls back to 0 and fromProject to false when the extras are missing.
        costId = getIntent().getIntExtra("costId",0);
        fromProject = getIntent().getBooleanExtra("fromProject",false);

        initDatas();
    }

    /**
     * 根据costId查询成本详情
     */
    private void initDatas(){
        // The request carries costId as a string query parameter.
        hashMap.put("costId",String.valueOf(costId));

        // onFailure does nothing, so a network error leaves the page with its layout defaults and
        // no message.
        AZHttpClient.getInstance().getAsyncHttp("materialNew/getPlanCostDetailNew", hashMap, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A response that OkHttp's cache answered or took part in is dropped, so only
                // network-only responses update the page.
                if(response.cacheResponse() != null){
                    return;
                }
                Message message = Message.obtain();
                message.what = 1;
                // string() reads and consumes the body on the worker thread, so it is read exactly
                // once here. initView must already have created mHandler.
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });

    }

    @Override
    public void onClick(View v) {
        // The base class's click handling runs before this screen's own cases.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_content1:
                Intent intent1 = new Intent(ProMtrlCostBillDetailActivity.this,ContractAppActivity.class);//进入合同台账
                // cntrId is sent as a String and projId as an Integer, so the receiving screen
                // must read each with the matching type.
                intent1.putExtra("cntrId",String.valueOf(cntrId));
                intent1.putExtra("projId",Integer.valueOf(projId));
                startActivity(intent1);
                break;
            case R.id.ll_content2:
                Intent intent = new Intent(ProMtrlCostBillDetailActivity.this,WFMSDetailActivity.class);
                intent.putExtra("cntrId",String.valueOf(cntrId));
                intent.putExtra("cntrName",cntrName);
                intent.putExtra("cntrNo",cntrNo);
                startActivity(intent);
                break;
            case R.id.tv_detail://进入异常处理页面
                Intent exceptionIntent = new Intent(this,ExceptionItemActivity.class);
                // Passes the cached exception list with onlyView set, which needs mProMCBD from a
                // loaded response.
                exceptionIntent.putExtra("unusuals", (Serializable) mProMCBD.unusuals);
                exceptionIntent.putExtra("onlyView", true);
                startActivity(exceptionIntent);
                break;
        }
    }
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Copies every attachment in the grid into an ArrayList<Object> and places it in the
        // static AppContext.objects, rather than in the intent. Only the tapped position travels
        // as an extra.
        Intent intent = new Intent(ProMtrlCostBillDetailActivity.this, PhotosActivity.class);
        ArrayList<Object> list = new ArrayList<>();
        for (UploadAttach.Upload upload : gridPictureAdapter.getData()){
            list.add(upload);
        }
        AppContext.objects = list;//传递大图数据
        intent.putExtra("position",position);
        startActivity(intent);
    }

}
