/*
 * Shows a cost sheet's should-pay details and lets the user link a contract before sending the
 * sheet on for approval. getData requests the sheet from the server; each OkHttp callback posts
 * the raw JSON to mHandler, which parses it on the main thread and fills the views. The contract
 * dialog opened from tv_cancel writes the pending choice into shared fields (cntrState,
 * choSubProjName, cntrIdPrepare, mPosition). Its confirm button then either marks "no contract" or
 * loads that contract's details and recomputes the payable amounts. tv_commit opens
 * ChooseWaitAppActivity; when that returns CREATE_APP, this screen passes the result back and
 * closes.
 */
package com.renvovex.com.renvovex.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnCntrConClickListener2;
import com.renvovex.com.renvovex.azinterface.OnCntrConClickListener3;
import com.renvovex.com.renvovex.bean.ConnectContractBean;
import com.renvovex.com.renvovex.bean.ContractInfoBean;
import com.renvovex.com.renvovex.bean.WaitForMtrlShouldBean;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.DialogWindowsUtils;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class FinGuaZhangActivity extends AZhuBaseActivity implements View.OnLayoutChangeListener {
    private RelativeLayout rl_back;
    private TextView tv_title,tv_content1, tv_content2, tv_content3, tv_content4,
            tv_content5, tv_content6, tv_content7, tv_content8, tv_content9, tv_content10,
            tv_content11, tv_content12, tv_content13, tv_content14,tv_content15,tv_content16,tv_content17,tv_more;

    private LinearLayout ll_contract;
    private EditText et_content1;
    private EditText et_content4;

    private ImageView iv_choose1,iv_choose2;

    private TextView tv_cancel, tv_commit;
    private LinearLayout allView;
    private LinearLayout ll_bottom;
    private int ll_comfirmH;
    private Dialog dialog;
    private Handler mHandler;

    /**
     * Parameter map for the should-pay request, filled in initDatas with the plan and cost ids.
     */
    private HashMap<String, String> hashMap=new HashMap<>();
    /**
     * Id of the confirmed contract. It stays null until the dialog is confirmed and becomes "0"
     * when "no contract" is picked; commit and tv_more send it on as it is.
     */
    private String cntrId;
    /**
     * Holds the contract picked in the dialog until the confirm button copies it into cntrId.
     */
    private String cntrIdPrepare="";
    private String cntrNo;
    /**
     * Raw amount strings from the cost sheet; parseContract reads them with Double.valueOf, so
     * they must already hold numbers from parseResult.
     */
    private String costMoney="";
    private String taxMoney="";
    private String subProjName="";//费用单分部名称
    private String choSubProjName="";//选择关联合同分部名称
    private String cntrNameIntent="";//传递到更多的合同名称
    /**
     * Set once any contract in the dialog list was marked selected; while it stays false,
     * dismissing the dialog hides the contract block.
     */
    private boolean hasSign=false;
    private int projId;
    private int subProjId;
    private int acctType;
    private String cntrState;
    /**
     * Set true by parseContract, so it marks that contract details were loaded at least once;
     * tv_commit checks it when cntrId is empty.
     */
    private boolean cntrSBo=false;//合同是否配置

    private int costId;//费用单id

    /**
     * Used as both the request code and the expected result code for the approval screen, and as
     * the result this screen returns.
     */
    private static final int CREATE_APP=6;//新建

    private View notch_view;

    /**
     * Passed back to the dialog along with mPosition, so a later opening can start from the
     * contract confirmed earlier.
     */
    private boolean hasCho = false;//是否有选择过合同
    private int mPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_waitformtrlshould);
        notch_view = findViewById(R.id.notch_view);

        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // Network callbacks run off the main thread, so they only post the JSON here; what 1
        // carries the cost sheet and what 2 the contract. A body that parses to null is ignored
        // without any message.
        mHandler=new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what){
                    case 1:
                        WaitForMtrlShouldBean wfmsend = GsonUtils
                                .jsonToBean((String) msg.obj, WaitForMtrlShouldBean.class);
                        if (wfmsend != null) {
                            if (wfmsend.code == 1) {
                                parseResult(wfmsend.data);
                            } else {
                                DialogUtil.getInstance().makeToast(FinGuaZhangActivity.this,wfmsend.desc);
                            }
                        }
                        break;
                    case 2:
                        ContractInfoBean contractInfoBean=GsonUtils.jsonToBean((String)msg.obj,
                                ContractInfoBean.class);
                        if(contractInfoBean!=null){
                            if (contractInfoBean.code==1){
                                parseContract(contractInfoBean.data);
                            }else {
                                // A failed contract lookup hides the contract block rather than
                                // leaving details from an earlier contract on screen.
                                ll_contract.setVisibility(View.GONE);
                                DialogUtil.getInstance().makeToast(FinGuaZhangActivity.this, contractInfoBean.desc);
                            }
                        }
                        break;
                }
            }
        };

        // All views are looked up here, so initView must run before any other method touches a
        // field.
        allView=(LinearLayout) findViewById(R.id.act_nearby_all_view);
        ll_bottom=(LinearLayout) findViewById(R.id.ll_bottom);
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title=(TextView) findViewById(R.id.tv_title);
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
        tv_content15=(TextView) findViewById(R.id.tv_content15);
        tv_content16 = (TextView) findViewById(R.id.tv_content16);
        tv_content17 = (TextView) findViewById(R.id.tv_content17);

        tv_more=(TextView) findViewById(R.id.tv_more);

        et_content1 = (EditText) findViewById(R.id.et_content1);
        initEditText(et_content1);
        et_content4 = (EditText) findViewById(R.id.et_content4);
        initEditText(et_content4);

        ll_contract=(LinearLayout) findViewById(R.id.ll_contract);

        iv_choose1=(ImageView) findViewById(R.id.iv_choose1);
        iv_choose2=(ImageView) findViewById(R.id.iv_choose2);

        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        tv_commit = (TextView) findViewById(R.id.tv_commit);

        // Both touch listeners only change colours on press and release; returning false lets the
        // normal click still reach onClick.
        tv_cancel.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    tv_cancel.setTextColor(Color.parseColor("#f8b62a"));
                    tv_cancel.setBackgroundColor(Color.parseColor("#e8e8e8"));
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    tv_cancel.setTextColor(getResources().getColor(R.color.text_black2));
                    tv_cancel.setBackgroundColor(Color.parseColor("#f2f2f2"));
                }
                return false;
            }
        });
        tv_commit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    tv_commit.setTextColor(getResources().getColor(R.color.aztheme));
                    tv_commit.setBackgroundColor(Color.parseColor("#e8e8e8"));
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    tv_commit.setTextColor(getResources().getColor(R.color.text_black2));
                    tv_commit.setBackgroundColor(Color.parseColor("#f2f2f2"));
                }
                return false;
            }
        });

    }

    /**
     * Copies the server's cost sheet into the views. The payable fields show the server's values
     * until a contract choice replaces them.
     */
    private void parseResult(WaitForMtrlShouldBean.WaitForMtrlShould wfms) {
        // Kept so the dialog's confirm can reject a contract from a different subproject.
        subProjName=wfms.subProjName;
        tv_content1.setText(wfms.subProjName);
        tv_content2.setText(wfms.costNo);
        tv_content3.setText(wfms.mtrlPlanName);
        tv_content4.setText(wfms.mtrlPlanNo);
        tv_content5.setText(wfms.prchUserName);
        tv_content6.setText(wfms.entprName);
        // Stored raw so that parseContract and the "no contract" branch can recompute or reset the
        // payable fields later.
        costMoney =wfms.costMoney;
        taxMoney=wfms.taxMoney;
        tv_content7.setText(CommonUtil.subZeroAndDot(wfms.costMoney)+"元");
        tv_content8.setText(CommonUtil.subZeroAndDot(wfms.taxMoney)+"元");

        tv_content16.setText(CommonUtil.subZeroAndDot(wfms.payableMoney) + "元");
        tv_content17.setText(CommonUtil.subZeroAndDot(wfms.payableTaxMoney) + "元");

        // Passed to the contract dialog together with projId to scope the list it shows.
        subProjId= wfms.subProjId;

        // Server text replaces an editable field only when it is non-empty, so an empty value
        // leaves whatever is already in the field.
        if (!TextUtils.isEmpty(wfms.costName)){
            et_content1.setText(wfms.costName);
        }

        if(!TextUtils.isEmpty(wfms.remark)){
            et_content4.setText(wfms.remark);
        }

    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        tv_commit.setOnClickListener(this);
        tv_more.setOnClickListener(this);
    }

    @Override
    public void getData() {
        tv_title.setText(getIntent().getStringExtra("title"));
        // A missing extra gives id 0, and that 0 is sent to the server as "0".
        int mtrlPlanId=getIntent().getIntExtra("mtrlPlanId",0);
        costId=getIntent().getIntExtra("costId",0);
        projId=getIntent().getIntExtra("projId",0);
        initDatas(mtrlPlanId,costId);
    }

    private void initDatas(int planCostId,int costId) {
        hashMap.put("mtrlPlanId", String.valueOf(planCostId));
        hashMap.put("costId", String.valueOf(costId));
        // The handler created in initView must already exist, because the response is delivered
        // through it.
        AZHttpClient.getAsyncHttp("waitToSubmit/getShouldPayInfo",hashMap,new Callback(){
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                // A response served from the HTTP cache is dropped, so only a fresh network
                // response updates the screen.
                if (response.cacheResponse() != null) {
                    //从缓存获取数据
                    return;
                } else {
                    //从网络获得数据，发送消息通知UI更新
                    Message msg = Message.obtain();
                    msg.what = 1;
                    // The body is read here on the callback thread; the handler receives the whole
                    // string.
                    msg.obj = response.body().string();
                    mHandler.sendMessage(msg);
                }

            }
        });

    }

    /**
     * 合同基本信息
     */
    private void initContract(String cntrId) {
        HashMap<String, String> params=new HashMap<>();
        params.put("cntrId",cntrId);

        AZHttpClient.getAsyncHttp("waitToSubmit/getCntrInfo",params,new Callback(){

            @Override
            public void onFailure(Call call, IOException e) {
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    //从缓存获取数据
                    return;
                } else {
                    //从网络获得数据，发送消息通知UI更新
                    Message msg = Message.obtain();
                    msg.what = 2;
                    msg.obj = response.body().string();
                    mHandler.sendMessage(msg);
                }
            }
        });
    }

    /**
     * Fills the contract block and works out what is still payable. Payable is cost minus the
     * amount already booked, floored at zero. For example, cost "1000" with bookMoney 300 gives
     * 700, while bookMoney 1200 gives -200, which becomes 0.00.
     */
    private void parseContract(ContractInfoBean.ContractInfo contractInfo) {
        // Recorded before the views are filled, so tv_commit accepts an empty cntrId once any
        // contract has loaded.
        cntrSBo=true;
        cntrNo=contractInfo.cntrNo;
        ll_contract.setVisibility(View.VISIBLE);
        tv_content9.setText(contractInfo.cntrNo);
        tv_content10.setText(contractInfo.cntrParty);
        tv_content11.setText(CommonUtil.subZeroAndDot(String.valueOf(contractInfo.cntrPrice))+"元");
        // taxType 1 marks the first option and 2 the second; any other value leaves both images as
        // they were.
        switch (contractInfo.taxType){
            case 1:
                iv_choose1.setImageResource(R.drawable.img_choose);
                iv_choose2.setImageResource(R.drawable.img_unchoose);
                break;
            case 2:
                iv_choose1.setImageResource(R.drawable.img_unchoose);
                iv_choose2.setImageResource(R.drawable.img_choose);
                break;
        }

        tv_content12.setText(CommonUtil.subZeroAndDot(String.valueOf(contractInfo.ensurePer))+"元");
        tv_content13.setText(contractInfo.ensureMonth+"个月");
        tv_content14.setText(CommonUtil.subZeroAndDot(String.valueOf(contractInfo.bookMoney))+"元");
        tv_content15.setText(CommonUtil.subZeroAndDot(String.valueOf(contractInfo.bookTaxMoney))+"元");

        double payableMoney;
        double payableTaxMoney;
        // The check is <= 0, so an exact match such as 500 minus 500 also takes the zero branch.
        if(Double.valueOf(costMoney)-Double.valueOf(contractInfo.bookMoney)<=0){
            payableMoney=0.00;//减成负数时为0.00
        }else {
            payableMoney=Double.valueOf(costMoney)-Double.valueOf(contractInfo.bookMoney);
        }
        // The tax part follows the same floor-at-zero rule, using taxMoney and bookTaxMoney.
        if(Double.valueOf(taxMoney)-Double.valueOf(contractInfo.bookTaxMoney)<=0){
            payableTaxMoney=0.00;
        }else {
            payableTaxMoney=Double.valueOf(taxMoney)-Double.valueOf(contractInfo.bookTaxMoney);
        }

        // These values replace the server-supplied payable amounts that parseResult showed.
        tv_content16.setText(CommonUtil.subZeroAndDot(String.valueOf(payableMoney))+"元");
        tv_content17.setText(CommonUtil.subZeroAndDot(String.valueOf(payableTaxMoney))+"元");

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The base class handles the click first; this switch then acts on the ids registered in
        // setListener.
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_cancel:
                // A new dialog is created on each tap, and the field holds the latest one so the
                // inner listener can dismiss it.
                dialog =new Dialog(FinGuaZhangActivity.this,R.style.alert_dialog);
                DialogWindowsUtils.getInstance().showContractDialog1(dialog, FinGuaZhangActivity.this, projId, subProjId,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                switch (v.getId()){
                                    case R.id.tv_cancel:
                                        dialog.dismiss();
                                        break;
                                    case R.id.tv_confirm:
                                        // cntrState stays empty until a row is picked, and both
                                        // dismiss callbacks clear it, so confirming with nothing
                                        // picked shows this toast.
                                        if(TextUtils.isEmpty(cntrState)){
                                            DialogUtil.getInstance().makeToast(FinGuaZhangActivity.this,
                                                    "请选择关联合同!");
                                            return;
                                        }
                                        // A real contract must belong to the same subproject as
                                        // the cost sheet; the "无合同" (no contract) entry skips this
                                        // check.
                                        if(!TextUtils.equals(subProjName,choSubProjName)&&!TextUtils.equals(cntrState,"无合同")){
                                            DialogUtil.getInstance().makeToast(FinGuaZhangActivity.this,
                                                    "只能关联与材料费用单同一分部的合同!");
                                            return;
                                        }
                                        //判断是否选中的是无合同
                                        if(TextUtils.equals(cntrState,"无合同")){
                                            // "0" marks "no contract" for commit and tv_more.
                                            // Without a contract nothing is booked against the
                                            // sheet, so the full cost and tax amounts become
                                            // payable.
                                            cntrId="0";//传递0
                                            ll_contract.setVisibility(View.GONE);
                                            dialog.dismiss();
                                            tv_content16.setText(CommonUtil.subZeroAndDot(costMoney)+"元");
                                            tv_content17.setText(CommonUtil.subZeroAndDot(taxMoney)+"元");
                                            return;
                                        }
                                        // The pending pick becomes the confirmed id only here, so
                                        // closing the dialog without confirming keeps the earlier
                                        // cntrId.
                                        cntrId=cntrIdPrepare;
                                        initContract(cntrId);
                                        hasCho = true;
                                        dialog.dismiss();
                                        break;
                                }
                            }
                        }, new OnCntrConClickListener2() {
                            @Override
                            public void onClick(String status, List<ConnectContractBean.ConnectContract> listContract) {
                                if(TextUtils.equals(status,"dismiss")){
                                    cntrNameIntent=cntrState;
                                    choSubProjName="";
                                    cntrState="";

                                    // Any one selected row is enough to set hasSign.
                                    for (int i=0;i<listContract.size();i++){
                                        if(listContract.get(i).isSelected){
                                            hasSign=true;
                                        }
                                    }

                                    if(!hasSign){
                                        cntrState="";
                                        ll_contract.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }, new OnCntrConClickListener3() {
                            @Override
                            public void onClick(String choSubProjName1, String cntrState1, String cntrPrepare1, String acctTypePrepare1, String extra1,int position) {
                                // "dismiss" comes in the subproject-name slot as a marker, not as
                                // a real name.
                                if(TextUtils.equals(choSubProjName1,"dismiss")){
                                    //如果dialog消失，将分部名称、合同状态置为空，未选择
                                    choSubProjName="";
                                    cntrState="";
                                }else {
                                    choSubProjName=choSubProjName1;
                                    cntrState=cntrState1;
                                    // Only the subproject, state, pending id and position are
                                    // kept; the account-type and extra arguments are not used.
                                    cntrIdPrepare=cntrPrepare1;
                                    mPosition = position;
                                }

                            }
                        },hasCho,mPosition);
                break;
            case R.id.tv_commit:
                // The name is checked after trimming, so a name made only of spaces counts as
                // empty.
                if (TextUtils.isEmpty(et_content1.getText().toString().trim())) {
                    DialogUtil.getInstance().makeToast(FinGuaZhangActivity.this, "请输入费用单名称");
                    return;
                }
                // When cntrId is null or empty, commit goes ahead only if contract details were
                // loaded before. Any non-empty id, including "0" for no contract, commits
                // directly.
                if(TextUtils.isEmpty(cntrId)&&!TextUtils.equals(cntrId,"0")){
                    if(cntrSBo){
                        commitExamine();
                    }else {
                        DialogUtil.getInstance().makeToast(FinGuaZhangActivity.this, "请选择关联合同!");
                    }
                }else {
                    commitExamine();
                }

                break;
            case R.id.tv_more:
                Intent intent=new Intent(FinGuaZhangActivity.this, WFMSDetailActivity.class);
                // cntrId may still be null here if no contract was confirmed; cntrName is the
                // choice saved when the dialog last closed.
                intent.putExtra("cntrId",cntrId);
                intent.putExtra("cntrName",cntrNameIntent);
                intent.putExtra("cntrNo",cntrNo);
                startActivity(intent);
                break;
        }
    }
    /**
     * 新建审批单
     */
    private void commitExamine() {
        Intent intent=new Intent(FinGuaZhangActivity.this,ChooseWaitAppActivity.class);
        intent.putExtra("appType",2);
        intent.putExtra("cntrId",cntrId);
        intent.putExtra("costId",costId);
        intent.putExtra("projId",projId);
        // The name is sent trimmed, but the remark below is sent as typed; the remark extra is
        // added only when its trimmed text is non-empty.
        intent.putExtra("costName",et_content1.getText().toString().trim());

        if(!TextUtils.isEmpty(et_content4.getText().toString().trim())){
            intent.putExtra("costRemark",et_content4.getText().toString());
        }
        intent.putExtra("innerType",5);
        startActivityForResult(intent,CREATE_APP);
    }

    //以下重写键盘随着上方距离变化而上推下拉
    //-- start --
    private int keyHeight = 0;

    @Override
    protected void onResume() {
        super.onResume();
        // The listener is added on every resume.
        allView.addOnLayoutChangeListener(this);
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // A change is counted only when both bottoms are non-zero, so the first layout pass, where
        // oldBottom is 0, is skipped.
        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom > keyHeight)) {
            //软键盘弹出，顶上去的时候
            ll_comfirmH=ll_bottom.getMeasuredHeight();
            LinearLayout.LayoutParams params =(LinearLayout.LayoutParams)ll_bottom.getLayoutParams();
            params.height=0;
            ll_bottom.setLayoutParams(params);
        } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom > keyHeight)) {
            //软键盘收起，恢复底部按钮高度
            LinearLayout.LayoutParams params =(LinearLayout.LayoutParams)ll_bottom.getLayoutParams();
            params.height=ll_comfirmH;
            ll_bottom.setLayoutParams(params);
        }

    }

    //-- end --


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the approval screen's CREATE_APP result closes this screen; cancelling there leaves
        // it open.
        if(requestCode==CREATE_APP&&resultCode==CREATE_APP)
        {
            setResult(CREATE_APP);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Going back also reports CREATE_APP to the caller; set before super finishes the screen.
        setResult(CREATE_APP);
        super.onBackPressed();
        finish();
    }
}
