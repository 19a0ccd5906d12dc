/*
 * Shows the payable details of a material fee sheet, lets the user link a contract or choose
 * "无合同", and then moves on to the approval step. getData reads the intent extras and requests the
 * payable info. The OkHttp callbacks forward raw JSON to mHandler on the main thread: what 1 goes
 * to parseResult, what 2 goes to parseContract. getData's requests post to mHandler, which
 * initView creates, so initView must run first. The contract dialog's three listeners stage a
 * selection in cntrIdPrepare and cntrName, and cntrId takes a value only when a contract loads or
 * "无合同" is confirmed. Commit checks that state before launching ChooseWaitAppActivity, and the
 * matching result closes this screen too.
 */
package com.renvovex.com.renvovex.ui;

import android.app.Dialog;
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

/**
 * 应付款
 */
public class WaitForMtrlShouldActivity extends AZhuBaseActivity implements View.OnLayoutChangeListener {
    /**
     * Root layout watched by onLayoutChange; large changes in its bottom edge are read as the soft
     * keyboard opening or closing.
     */
    private LinearLayout allView;
    private TextView tv_title;
    private TextView tv_content1, tv_content2, tv_content3, tv_content4, tv_content5, tv_content6, tv_content7, tv_content8, tv_content9,
            tv_content10, tv_content11, tv_content12, tv_content13, tv_content14, tv_content15, tv_content16, tv_content17;
    private EditText et_content1,et_content4;
    private RelativeLayout rl_back;
    private LinearLayout ll_contract;
    private ImageView iv_choose1, iv_choose2;
    private TextView tv_more;
    /**
     * Query parameters for the payable-info request. It is a field that is reused, so each call to
     * initDatas overwrites the same two keys.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    /**
     * projId comes from the intent and subProjId from the payable-info response; both are passed
     * to the contract dialog.
     */
    private int projId, subProjId;
    /**
     * cntrIdPrepare holds the id picked in the dialog, and cntrId receives it only after its
     * contract info loads, or "0" for no contract. An empty cntrName means nothing is picked, and
     * cntrNameIntent keeps the confirmed name for the detail screen.
     */
    private String cntrId = "", cntrState = "", choSubProjName = "", cntrName = "",cntrNo="",cntrNameIntent="",
            cntrIdPrepare = "";
    /**
     * Amounts arrive as strings and stay empty until parseResult runs; parseContract checks for
     * that before computing unpaid amounts.
     */
    private String costMoney = "", taxMoney = "", subProjName = "";
    private boolean hasSign = false, cntrSBo = false, hasCho = false;//是否有关联过合同，hasSign-有无合同需要关联,cntrSBo合同是否不关联,hasCho是否已经选择过合同了
    private int mPosition;//查询出第几行合同
    private Dialog dialog;
    private TextView tv_cancel, tv_commit;
    /**
     * Bound to the main looper so that JSON received on OkHttp callback threads is parsed and
     * shown on the UI thread.
     */
    private Handler mHandler;
    private LinearLayout ll_bottom;
    /**
     * Bottom bar height saved when the keyboard appears, so it can be restored when the keyboard
     * hides.
     */
    private int ll_comfirmH;
    private int costId;
    private int keyHeight = 150; //高度变化大于这个值表示键盘弹出或隐藏
    private View notch_view;
    /**
     * Used both as the request code for ChooseWaitAppActivity and as the result code expected back
     * from it.
     */
    private static final int CREATE_APP = 6;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_waitformtrlshould);
        notch_view = findViewById(R.id.notch_view);
        // A spacer view is shown only when hasNotchScreen reports a notched display, so content is
        // pushed below the cutout.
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
                        // A response that does not parse gives a null bean and is ignored with no
                        // message; code 1 means success, and any other code shows the server's
                        // desc as a toast.
                        WaitForMtrlShouldBean waitForMtrlShouldBean = GsonUtils.jsonToBean((String) msg.obj, WaitForMtrlShouldBean.class);
                        if (waitForMtrlShouldBean != null) {
                            if (waitForMtrlShouldBean.code == 1) {
                                parseResult(waitForMtrlShouldBean.data);
                            } else {
                                DialogUtil.getInstance().makeToast(WaitForMtrlShouldActivity.this, waitForMtrlShouldBean.desc);
                            }
                        }

                        break;
                    case 2:
                        ContractInfoBean contractInfoBean = GsonUtils.jsonToBean((String) msg.obj, ContractInfoBean.class);
                        if (contractInfoBean != null) {
                            if (contractInfoBean.code == 1) {
                                parseContract(contractInfoBean.data);
                            } else {
                                // On failure the contract panel is hidden, and cntrId keeps its
                                // previous value because parseContract is never reached.
                                ll_contract.setVisibility(View.GONE);
                                DialogUtil.getInstance().makeToast(WaitForMtrlShouldActivity.this, contractInfoBean.desc);
                            }
                        }

                        break;
                }
            }
        };
        allView = (LinearLayout) findViewById(R.id.act_nearby_all_view);
        ll_bottom = (LinearLayout) findViewById(R.id.ll_bottom);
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
        et_content1 = (EditText)findViewById(R.id.et_content1);
        et_content4 = (EditText)findViewById(R.id.et_content4);
        initEditText(et_content1);
        initEditText(et_content4);
        ll_contract = (LinearLayout) findViewById(R.id.ll_contract);
        iv_choose1 = (ImageView) findViewById(R.id.iv_choose1);
        iv_choose2 = (ImageView) findViewById(R.id.iv_choose2);
        tv_more = (TextView) findViewById(R.id.tv_more);
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        tv_commit = (TextView) findViewById(R.id.tv_commit);
        initOnTouchState(tv_cancel);
        initOnTouchState2(tv_commit);
    }

    /**
     * Fills the header fields from the response and starts the unpaid fields 16 and 17 at the full
     * cost and tax, so they match the totals until a contract reduces them. subProjName is kept
     * for the same-subproject check on contract confirm.
     */
    private void parseResult(WaitForMtrlShouldBean.WaitForMtrlShould waitForMtrlShould) {
        subProjName = waitForMtrlShould.subProjName;
        tv_content1.setText(waitForMtrlShould.subProjName);
        tv_content2.setText(waitForMtrlShould.costNo);
        tv_content3.setText(waitForMtrlShould.mtrlPlanName);
        tv_content4.setText(waitForMtrlShould.mtrlPlanNo);
        tv_content5.setText(waitForMtrlShould.prchUserName);
        tv_content6.setText(waitForMtrlShould.entprName);
        costMoney = waitForMtrlShould.costMoney;
        taxMoney = waitForMtrlShould.taxMoney;
        tv_content7.setText(CommonUtil.subZeroAndDot(costMoney) + "元");
        tv_content8.setText(CommonUtil.subZeroAndDot(taxMoney) + "元");
        tv_content16.setText(CommonUtil.subZeroAndDot(costMoney) + "元");
        tv_content17.setText(CommonUtil.subZeroAndDot(taxMoney) + "元");
        subProjId = waitForMtrlShould.subProjId;
        // The editable name and remark are replaced only by non-empty server values, so an empty
        // value leaves any text already in the field.
        if(!TextUtils.isEmpty(waitForMtrlShould.costName)) {
            et_content1.setText(waitForMtrlShould.costName);
        }
        if(!TextUtils.isEmpty(waitForMtrlShould.remark)) {
            et_content4.setText(waitForMtrlShould.remark);
        }
    }

    @Override
    public void setListener() {
        // All four views route to this activity's onClick, which dispatches on the view id.
        rl_back.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        tv_commit.setOnClickListener(this);
        tv_more.setOnClickListener(this);
    }

    @Override
    public void getData() {
        // Missing extras default to 0, and a 0 id is still sent to the server as the string "0".
        projId = getIntent().getIntExtra("projId", 0);
        tv_title.setText(getIntent().getStringExtra("title"));
        int mtrlPlanId = getIntent().getIntExtra("mtrlPlanId", 0);
        costId = getIntent().getIntExtra("costId", 0);
        initDatas(mtrlPlanId, costId);
    }

    //获取应付款信息
    private void initDatas(int mtrlPlanId, int costId) {
        hashMap.put("mtrlPlanId", String.valueOf(mtrlPlanId));
        hashMap.put("costId", String.valueOf(costId));
        AZHttpClient.getAsyncHttp("waitToSubmit/getShouldPayInfo", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Responses served from cache are dropped, so only a network response reaches the
                // handler. The body is read fully here, on the callback thread, and handed over as
                // a String.
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = 1;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    private void initContract(String cntrId) {
        // Uses a new map rather than hashMap, so the payable-info keys are not sent with the
        // contract request.
        HashMap<String, String> hashMap2 = new HashMap<>();
        hashMap2.put("cntrId", cntrId);
        AZHttpClient.getAsyncHttp("waitToSubmit/getCntrInfo", hashMap2, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = 2;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    private void parseContract(ContractInfoBean.ContractInfo contractInfo) {
        // Runs only for a successful contract response. At that point the link counts as made, and
        // the staged dialog id becomes the cntrId that is submitted.
        cntrSBo =true;
        cntrId = cntrIdPrepare;
        cntrNo = contractInfo.cntrNo;
        ll_contract.setVisibility(View.VISIBLE);
        tv_content9.setText(contractInfo.cntrNo);
        tv_content10.setText(contractInfo.cntrParty);
        tv_content11.setText(CommonUtil.subZeroAndDot(String.valueOf(contractInfo.cntrPrice)) + "元");
        // taxType 1 checks the first image and 2 checks the second; any other value leaves both
        // images as they were.
        switch (contractInfo.taxType) {
            case 1:
                iv_choose1.setImageResource(R.drawable.img_choose);
                iv_choose2.setImageResource(R.drawable.img_unchoose);
                break;
            case 2:
                iv_choose1.setImageResource(R.drawable.img_unchoose);
                iv_choose2.setImageResource(R.drawable.img_choose);
                break;
        }
        tv_content12.setText(CommonUtil.subZeroAndDot(String.valueOf(contractInfo.ensurePer)) + "元");
        // ensureMonth is shown as a count of months.
        tv_content13.setText(contractInfo.ensureMonth + "个月");
        tv_content14.setText(CommonUtil.subZeroAndDot(String.valueOf(contractInfo.bookMoney)) + "元");
        tv_content15.setText(CommonUtil.subZeroAndDot(String.valueOf(contractInfo.bookTaxMoney)) + "元");
        // Unpaid amount is the fee minus what the contract has already booked, floored at zero:
        // cost 1000 with 300 booked shows 700, and with 1200 booked shows 0. This is skipped
        // until parseResult has set costMoney and taxMoney.
        if (!TextUtils.isEmpty(costMoney) && !TextUtils.isEmpty(taxMoney)) {
            double unPayCostD = Double.valueOf(costMoney) - Double.valueOf(contractInfo.bookMoney) <= 0 ? 0 : Double.valueOf(costMoney) - Double.valueOf(contractInfo.bookMoney);
            double unPayTaxD = Double.valueOf(taxMoney) - Double.valueOf(contractInfo.bookTaxMoney) <= 0 ? 0 : Double.valueOf(taxMoney) - Double.valueOf(contractInfo.bookTaxMoney);
            tv_content16.setText(CommonUtil.subZeroAndDot(String.valueOf(unPayCostD)) + "元");
            tv_content17.setText(CommonUtil.subZeroAndDot(String.valueOf(unPayTaxD)) + "元");
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        Intent intent;
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_cancel:
                // A new Dialog is built on each tap; the inner listener dismisses whatever the
                // field holds at click time.
                dialog = new Dialog(this, R.style.alert_dialog);
                // hasCho and mPosition are passed back in, so the dialog receives whether a
                // contract was confirmed before and which row was picked.
                DialogWindowsUtils.getInstance().showContractDialog1(dialog, this, projId, subProjId, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        switch (view.getId()) {
                            case R.id.tv_cancel:
                                dialog.dismiss();
                                break;
                            case R.id.tv_confirm:
                                // Checks run in order: nothing picked is rejected first. Then a
                                // contract from another subproject is rejected, for example sheet
                                // subproject A with a contract in B, while "无合同" skips the
                                // subproject check.
                                if (TextUtils.isEmpty(cntrName)) {
                                    DialogUtil.getInstance().makeToast(WaitForMtrlShouldActivity.this, "请关联合同或选择'无合同'!");
                                    return;
                                } else if (!TextUtils.equals(subProjName, choSubProjName) && !TextUtils.equals(cntrName, "无合同")) {
                                    DialogUtil.getInstance().makeToast(WaitForMtrlShouldActivity.this, "只能关联与材料费用单同一分部的合同!");
                                    return;
                                }
                                // Choosing no contract sets both ids to "0", hides the contract
                                // panel and resets the unpaid fields to the full amounts without
                                // any request.
                                if (TextUtils.equals(cntrName, "无合同")) {
                                    cntrSBo =true;
                                    cntrIdPrepare = "0";
                                    cntrId = "0";
                                    ll_contract.setVisibility(View.GONE);
                                    dialog.dismiss();
                                    tv_content16.setText(CommonUtil.subZeroAndDot(costMoney) + "元");
                                    tv_content17.setText(CommonUtil.subZeroAndDot(taxMoney) + "元");
                                    return;
                                }
                                // The name is kept for the detail screen, and cntrName is cleared
                                // so the next dialog must pick again. cntrId changes only if the
                                // contract request succeeds.
                                cntrNameIntent = cntrName;
                                cntrName = "";
                                initContract(cntrIdPrepare);
                                hasCho = true;
                                dialog.dismiss();
                                break;
                        }
                    }
                }, new OnCntrConClickListener2() {
                    @Override
                    public void onClick(String isDismiss, List<ConnectContractBean.ConnectContract> list2) {
                        // On dismiss the staged subproject and state are cleared, but cntrName is
                        // cleared only if no row in the list is selected. hasSign is only ever set
                        // to true, so once any selection is seen, later dismissals keep cntrName.
                        if (TextUtils.equals(isDismiss, "dismiss")) {
                            choSubProjName = "";
                            cntrState = "";
                            for (int i = 0; i < list2.size(); i++) {
                                if (list2.get(i).isSelected) {
                                    hasSign = true;
                                }
                            }
                            if (!hasSign) {
                                cntrName = "";
                            }
                        }
                    }
                }, new OnCntrConClickListener3() {
                    @Override
                    public void onClick(String project, String cntrN, String id,String cntrNo, String cntrName, int position) {
                        // Records the tapped row. The cntrName parameter shadows the field, so the
                        // field is written through this and set from cntrN, not from that
                        // parameter.
                        choSubProjName = project;
                        cntrState = cntrN;
                        cntrIdPrepare = id;
                        WaitForMtrlShouldActivity.this.cntrName = cntrState;
                        mPosition = position;
                    }
                }, hasCho,mPosition);
                break;
            case R.id.tv_commit:
                // A blank or whitespace-only fee sheet name blocks submission.
                if(TextUtils.isEmpty(et_content1.getText().toString().trim())) {
                    DialogUtil.getInstance().makeToast(this,"请输入费用单名称");
                    return;
                }
                // Submission is blocked only when cntrId is still empty and no contract decision
                // was recorded. cntrSBo becomes true through parseContract or through the "无合同"
                // path.
                if (TextUtils.isEmpty(cntrId)&&!TextUtils.equals(cntrId,"0")) {
                    if (!cntrSBo) {
                        DialogUtil.getInstance().makeToast(WaitForMtrlShouldActivity.this, "请关联合同或选择'无合同'!");
                        return;
                    }
                }
                commitExamine();
                break;
            case R.id.tv_more:
                // The detail screen receives whatever contract state is current; before any link,
                // cntrId is the empty string.
                intent = new Intent(this, WFMSDetailActivity.class);
                intent.putExtra("cntrId", cntrId);
                intent.putExtra("cntrName", cntrNameIntent);
                intent.putExtra("cntrNo", cntrNo);
                startActivity(intent);
                break;
        }
    }

    private void commitExamine(){
        Intent intent = new Intent(this, ChooseWaitAppActivity.class);
        // appType and innerType are fixed values expected by ChooseWaitAppActivity.
        intent.putExtra("appType", 2);
        // Sends cntrId. It holds "0" after "无合同" is confirmed, and otherwise
        // the id of the last contract that was loaded.
        intent.putExtra("cntrId", cntrId);
        intent.putExtra("costId", costId);
        intent.putExtra("projId", projId);
        // The name is sent trimmed. The remark is added only when its trimmed text is non-empty,
        // and it is then sent untrimmed.
        intent.putExtra("costName", et_content1.getText().toString().trim());
        if(!TextUtils.isEmpty(et_content4.getText().toString().trim())) {
            intent.putExtra("costRemark", et_content4.getText().toString());
        }
        intent.putExtra("innerType",5);
        startActivityForResult(intent, CREATE_APP);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered in onResume, so keyboard detection starts once the screen is in the
        // foreground.
        allView.addOnLayoutChangeListener(this);
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Zero bottoms are skipped so the first layout pass is not mistaken for a keyboard. The
        // threshold is 150 raw pixels: a bottom moving from 1800 to 1000 (a shrink of 800)
        // collapses the bar to height 0, and moving back from 1000 to 1800 restores the saved
        // height.
        if (oldBottom != 0 && bottom != 0 && oldBottom - bottom > keyHeight) {
            ll_comfirmH = ll_bottom.getMeasuredHeight();
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_bottom.getLayoutParams();
            layoutParams.height = 0;
            ll_bottom.setLayoutParams(layoutParams);
        } else if (oldBottom != 0 && bottom != 0 && bottom - oldBottom > keyHeight) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_bottom.getLayoutParams();
            layoutParams.height = ll_comfirmH;
            ll_bottom.setLayoutParams(layoutParams);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the approval screen returns CREATE_APP, this screen passes the same code to its own
        // caller and closes, so both screens close together after a submission.
        if(requestCode == CREATE_APP&&resultCode == CREATE_APP){
            setResult(CREATE_APP);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(CREATE_APP);
        finish();
    }
}
