/*
 * Shows a pending material-cost payment request (实付款/应付款) loaded from the server. For account
 * types 2 and 3 it also lets the user link a contract or choose 无合同, then forwards the entry to
 * ChooseWaitAppActivity for approval. Each network callback runs on a worker thread and hands its
 * raw JSON to a main-looper Handler: message 1 carries the cost sheet to parseResult, and message
 * 2 carries contract info to parseContract. A dialog pick is held in cntrIdPrepare until its info
 * loads; parseContract then copies it to cntrId and sets cntrSBo, which the submit check reads.
 * parseContract needs the amounts that parseResult stored, and when the approval screen returns
 * CREATE_APP this screen closes with the same result.
 */
package com.renvovex.com.renvovex.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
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
import com.renvovex.com.renvovex.bean.WaitForMtrlFactBean;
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
 * 待提交-材料费付款申请（实付款）
 */
public class WaitForMtrlFactActivity extends AZhuBaseActivity implements View.OnLayoutChangeListener {

    private LinearLayout allView;
    private LinearLayout ll_bottom;// 底部布局
    /**
     * Height of ll_bottom saved just before it is collapsed for the keyboard, and put back when
     * the layout grows again.
     */
    private int ll_comfirmH;
    /**
     * At 0, any shrink of allView's bottom edge, even one pixel, counts as the keyboard opening;
     * for example 1920 to 1100 collapses the bar.
     */
    private int keyHeight = 0;// 键盘弹出判断阈值

    private TextView tv_title;// 标题
    private RelativeLayout rl_back;// 返回键
    private TextView tv_more;// 更多

    //底部按钮
    private TextView tv_cancel;//关联合同（取消）
    private TextView tv_commit;//提交

    //拿到的合同详情
    private TextView tv_content1;//所属分部
    private TextView tv_content2;//费用单编号
    private TextView tv_content3;//材料费计划名称
    private TextView tv_content4;//材料费计划编号
    private TextView tv_content5;//采购人
    private TextView tv_content6;//编制人
    private TextView tv_content7;//含税金额
    private TextView tv_content8;//不含税金额
    private TextView tv_content9;//合同编号
    private TextView tv_content10;//合同签约单位
    private TextView tv_content11;//合同金额
    private TextView tv_content12;//保证金
    private TextView tv_content13;//质保期
    private TextView tv_content14;//已付款（含税）
    private TextView tv_content15;//已付款（不含税）
    private TextView tv_content16;//剩余应付款（含税）
    private TextView tv_content17;//剩余应付款（不含税）
    //未拿到的,需要自己输入
    private EditText et_content1;//费用单名称（必填）
    private ImageView iv_choose1;
    private ImageView iv_choose2;
    private EditText et_content4;//备注说明

    private LinearLayout ll_contract;
    private LinearLayout ll_content1;
    private LinearLayout ll_content2;
    private LinearLayout ll_content3;
    private LinearLayout ll_content4;

    //handler消息
    private Handler mHandler;

    /**
     * Query parameters for the cost-sheet request only; initContract builds its own map.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    private int projId;
    private int subProjId;
    /**
     * Set from the cost-sheet response id in parseResult, not from the intent; getData has a local
     * of the same name that only feeds the request. commitExamine sends this field.
     */
    private int costId;
    /**
     * Read in initView. Value 1 hides the purchaser and planner rows and makes the left button a
     * cancel; 2 and 3 make it contract linking and require a contract or 无合同 before submitting.
     */
    private int acctType;
    /**
     * Committed contract id: null until parseContract succeeds (copying cntrIdPrepare) or 无合同 sets
     * it to "0".
     */
    private String cntrId;
    private String cntrNo = "";
    private String cntrNameIntent = "";

    private View notch_view;//刘海

    //弹出对话框
    private Dialog dialog;
    /**
     * Id of the row picked in the dialog, pending until its contract info loads.
     */
    private String cntrIdPrepare = "";
    /**
     * Amounts kept as strings from the cost sheet. parseContract parses them with Double.valueOf,
     * so they must be numeric by then; they start as "", which would throw.
     */
    private String costMoney = "";
    private String taxMoney = "";
    /**
     * Subproject of the contract picked in the dialog, compared with subProjName on confirm and
     * cleared when the dialog is dismissed.
     */
    private String choSubProjName = "";
    private String subProjName = "";
    private String cntrName = "";
    private String cntrState;
    private boolean hasSign = false;
    private boolean cntrSBo = false;//是否已关联合同或选择了无合同

    private boolean hasCho = false;//true表示已经选过了,需要高亮显示
    private int mPosition;//选中具体第几个

    /**
     * Request code for the approval screen, and also the result code expected back from it and set
     * by this screen in onBackPressed.
     */
    private static final int CREATE_APP = 6;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_waitformtrlfact);

        notch_view = findViewById(R.id.notch_view);
        // The spacer for a notched display shows only when hasNotchScreen reports a notch;
        // otherwise it takes no space.
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }

    }

    @Override
    public void initView() {

        //初始化handler
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Runs on the main thread. Message 1 holds the cost-sheet JSON from initDatas and
                // message 2 the contract JSON from initContract; if jsonToBean yields null,
                // nothing is shown.
                switch (msg.what) {
                    case 1: {
                        WaitForMtrlFactBean commonBean = GsonUtils.jsonToBean((String) msg.obj, WaitForMtrlFactBean.class);
                        if (commonBean != null) {
                            // Code 1 is success; any other code shows the server's desc as a
                            // toast.
                            if (commonBean.code == 1) {
                                parseResult(commonBean.data);
                            } else {
                                DialogUtil.getInstance().makeToast(WaitForMtrlFactActivity.this, commonBean.desc);
                            }
                        }
                        break;
                    }
                    case 2: {
                        ContractInfoBean contractInfoBean = GsonUtils.jsonToBean((String) msg.obj, ContractInfoBean.class);
                        if (null != contractInfoBean) {
                            if (contractInfoBean.code == 1) {
                                //解析合同信息
                                parseContract(contractInfoBean.data);
                            } else {
                                //隐藏合同布局
                                ll_contract.setVisibility(View.GONE);
                                // After a failed contract lookup, cntrId and cntrSBo keep their
                                // earlier values, so the previous link (or none) still governs
                                // submission.
                                DialogUtil.getInstance().makeToast(WaitForMtrlFactActivity.this, contractInfoBean.desc);
                            }
                        }
                        break;
                    }
                }
            }
        };

        // acctType is read here because the row hiding below and the title switch in getData both
        // depend on it, so initView must run before getData.
        acctType = getIntent().getIntExtra("acctType", 0);
        //全部布局
        allView = (LinearLayout) findViewById(R.id.act_nearby_all_view);
        //底部按钮
        ll_bottom = (LinearLayout) this.findViewById(R.id.ll_bottom);

        rl_back = (RelativeLayout) this.findViewById(R.id.rl_back);
        tv_title = (TextView) this.findViewById(R.id.tv_title);
        tv_more = (TextView) this.findViewById(R.id.tv_more);
        tv_cancel = (TextView) this.findViewById(R.id.tv_cancel);
        tv_commit = (TextView) this.findViewById(R.id.tv_commit);
        //处理控件状态改变,高亮显示
        initOnTouchState(tv_cancel);
        initOnTouchState2(tv_commit);

        tv_content1 = (TextView) this.findViewById(R.id.tv_content1);
        tv_content2 = (TextView) this.findViewById(R.id.tv_content2);
        tv_content3 = (TextView) this.findViewById(R.id.tv_content3);
        tv_content4 = (TextView) this.findViewById(R.id.tv_content4);
        tv_content5 = (TextView) this.findViewById(R.id.tv_content5);
        tv_content6 = (TextView) this.findViewById(R.id.tv_content6);
        tv_content7 = (TextView) this.findViewById(R.id.tv_content7);
        tv_content8 = (TextView) this.findViewById(R.id.tv_content8);
        tv_content9 = (TextView) this.findViewById(R.id.tv_content9);
        tv_content10 = (TextView) this.findViewById(R.id.tv_content10);
        tv_content11 = (TextView) this.findViewById(R.id.tv_content11);
        tv_content12 = (TextView) this.findViewById(R.id.tv_content12);
        tv_content13 = (TextView) this.findViewById(R.id.tv_content13);
        tv_content14 = (TextView) this.findViewById(R.id.tv_content14);
        tv_content15 = (TextView) this.findViewById(R.id.tv_content15);
        tv_content16 = (TextView) this.findViewById(R.id.tv_content16);
        tv_content17 = (TextView) this.findViewById(R.id.tv_content17);
        //两个选择项
        iv_choose1 = (ImageView) this.findViewById(R.id.iv_choose1);
        iv_choose2 = (ImageView) this.findViewById(R.id.iv_choose2);
        //费用单名称
        et_content1 = (EditText) this.findViewById(R.id.et_content1);
        initEditText(et_content1);
        //备注说明
        et_content4 = (EditText) this.findViewById(R.id.et_content4);
        initEditText(et_content4);

        //合同布局以及不要的布局(采购付款隐藏)
        ll_contract = (LinearLayout) this.findViewById(R.id.ll_contract);
        //采购人
        ll_content3 = (LinearLayout) this.findViewById(R.id.ll_content3);
        //编制人
        ll_content4 = (LinearLayout) this.findViewById(R.id.ll_content4);

        if (acctType == 1) {
            ll_content3.setVisibility(View.GONE);
            ll_content4.setVisibility(View.GONE);
        }
    }

    /**
     * 解析合同实体
     *
     * @param data
     */
    private void parseContract(ContractInfoBean.ContractInfo data) {
        //标记已经关联过合同了，提交时再进行判断
        cntrSBo = true;
        // Only here does a dialog pick become the committed cntrId, so a contract whose info fails
        // to load is never submitted.
        cntrId = cntrIdPrepare;
        cntrNo = data.cntrNo;
        //合同详细信息
        tv_content9.setText(data.cntrNo);
        tv_content10.setText(data.cntrParty);
        tv_content11.setText(CommonUtil.subZeroAndDot(data.cntrPrice) + "元");
        //是否含税
        switch (data.taxType) {
            case 1: {
                iv_choose1.setImageResource(R.drawable.img_choose);
                iv_choose2.setImageResource(R.drawable.img_unchoose);
                break;
            }
            case 2: {
                iv_choose1.setImageResource(R.drawable.img_unchoose);
                iv_choose2.setImageResource(R.drawable.img_choose);
                break;
            }
        }
        //保证金
        tv_content12.setText(CommonUtil.subZeroAndDot(data.ensurePer) + "元");
        //质保期
        tv_content13.setText(data.ensureMonth + "个月");

        //已付款（含税）
        tv_content14.setText(CommonUtil.subZeroAndDot(data.bookMoney) + "元");
        //已付款（不含税）
        tv_content15.setText(CommonUtil.subZeroAndDot(data.bookTaxMoney) + "元");
        //剩余应付款（含税）
        double minus1 = Double.valueOf(costMoney) - Double.valueOf(data.bookMoney) <= 0 ? 0 : (Double.valueOf(costMoney) - Double.valueOf(data.bookMoney));
        //剩余应付款（不含税）
        double minus2 = Double.valueOf(taxMoney) - Double.valueOf(data.bookTaxMoney) <= 0 ? 0 : (Double.valueOf(taxMoney) - Double.valueOf(data.bookTaxMoney));
        // Remaining payable is the cost-sheet amount minus what the contract has already paid,
        // floored at 0. For costMoney 1000, bookMoney 300 gives 700 and bookMoney 1200 gives 0.
        // Double.valueOf throws on an empty or non-numeric string, so parseResult must already
        // have set costMoney and taxMoney.
        tv_content16.setText(CommonUtil.subZeroAndDot(String.valueOf(minus1)) + "元");
        tv_content17.setText(CommonUtil.subZeroAndDot(String.valueOf(minus2)) + "元");
    }

    /**
     * 界面初始化分部工程数据
     *
     * @param data
     */
    private void parseResult(WaitForMtrlFactBean.WaitForMtrlFact data) {
        //分部工程名称
        subProjName = data.subProjName;
        // subProjName is kept for the same-subproject check when a contract is confirmed in the
        // dialog.
        tv_content1.setText(data.subProjName);
        //费用单编号
        tv_content2.setText(data.costNo);
        tv_content3.setText(data.mtrlPlanName);
        tv_content4.setText(data.mtrlPlanNo);
        tv_content5.setText(data.prchUserName);
        tv_content6.setText(data.planUserName);

        //含税金额/无合同一般是预估金额
        costMoney = data.costMoney;
        // Kept for the remaining-payable math in parseContract and for restoring the full amounts
        // when 无合同 is chosen. The initial remaining values shown below come from the server's
        // payable fields instead.
        taxMoney = data.taxMoney;
        tv_content7.setText(CommonUtil.subZeroAndDot(data.costMoney) + "元");
        tv_content8.setText(CommonUtil.subZeroAndDot(data.taxMoney) + "元");
        tv_content16.setText(CommonUtil.subZeroAndDot(data.payableMoney) + "元");
        tv_content17.setText(CommonUtil.subZeroAndDot(data.payableTaxMoney) + "元");
        // Overwrites the costId field that commitExamine sends.
        costId = data.id;


        // Only non-empty saved values are copied into the inputs, so an empty server field leaves
        // the input as it is.
        if (!TextUtils.isEmpty(data.costName)) {
            et_content1.setText(data.costName);
        }
        if (!TextUtils.isEmpty(data.remark)) {
            et_content4.setText(data.remark);
        }

    }

    @Override
    public void setListener() {
        // All four clicks land in this activity's onClick, which calls super.onClick first.
        rl_back.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        tv_commit.setOnClickListener(this);
        tv_more.setOnClickListener(this);
    }

    @Override
    public void getData() {
        //项目id和分部工程id
        projId = getIntent().getIntExtra("projId", 0);
        // projId and subProjId go to the contract dialog's query; projId is also sent on submit.
        subProjId = getIntent().getIntExtra("subProjId", 0);

        //不同付款方式
        switch (acctType) {
            //采购支付
            case 1: {
                tv_title.setText("实付款(采购支付)");
                break;
            }
            //应付款
            case 2: {
                tv_title.setText("应付款(财务挂账)");
                // For 2 and 3, onClick routes the left button to the contract picker instead of
                // closing.
                tv_cancel.setText("关联合同");
                break;
            }
            //财务支付
            case 3: {
                tv_title.setText("实付款(财务支付)");
                tv_cancel.setText("关联合同");
                break;
            }
        }

        // This local costId shadows the field; the field is filled later from the response in
        // parseResult.
        int mtrlPlanId = getIntent().getIntExtra("mtrlPlanId", 0);
        int costId = getIntent().getIntExtra("costId", 0);
        initDatas(mtrlPlanId, costId);
    }

    /**
     * 请求费用单数据
     *
     * @param mtrlPlanId
     * @param costId
     */
    private void initDatas(int mtrlPlanId, int costId) {
        // Writes into the shared hashMap field, so each call overwrites the same two keys.
        hashMap.put("mtrlPlanId", mtrlPlanId + "");
        hashMap.put("costId", costId + "");
        AZHttpClient.getAsyncHttp("waitToSubmit/getRealPayInfo", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp calls back on a worker thread, so the toast is posted through the
                // main-looper handler.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        DialogUtil.getInstance().makeToast(WaitForMtrlFactActivity.this, "网络异常");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only network responses reach the handler; a response served from cache is
                // dropped. A failure shows 网络异常, and the screen keeps its layout values.
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = 1;
                // The body is read here on the worker thread, and only the string crosses to the
                // handler as message 1.
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.rl_back: {
                this.finish();
                break;
            }
            // acctType 1 treats this button as cancel and closes the screen; 2 and 3 open the
            // contract picker; other values do nothing.
            case R.id.tv_cancel: {
                switch (acctType) {
                    case 1: {
                        finish();
                        break;
                    }
                    case 2:
                    case 3: {
                        //确定出看是否需要显示之前合同名称的位置
                        dialog = new Dialog(this, R.style.alert_dialog);
                        DialogWindowsUtils.getInstance().showContractDialog1(dialog, this, projId, subProjId,
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        switch (view.getId()) {
                                            case R.id.tv_cancel: {
                                                dialog.dismiss();
                                                break;
                                            }
                                            case R.id.tv_confirm: {
                                                //判断是否为空
                                                if (TextUtils.isEmpty(cntrName)) {
                                                    DialogUtil.getInstance().makeToast(WaitForMtrlFactActivity.this, "请关联合同或选择'无合同'!");
                                                    return;
                                                }
                                                //判断是否是同一个分部
                                                if (!TextUtils.equals(subProjName, choSubProjName)) {
                                                    // A contract from another subproject is rejected,
                                                    // but 无合同 passes whatever its subproject: with
                                                    // subProjName "A" and choSubProjName "B", only 无合同
                                                    // gets through.
                                                    if (!TextUtils.equals(cntrName, "无合同")) {
                                                        DialogUtil.getInstance().makeToast(WaitForMtrlFactActivity.this, "只能关联与材料费用单同一分部的合同!");
                                                        return;
                                                    }
                                                }
                                                //判断是否选择了无合同
                                                if (TextUtils.equals(cntrName, "无合同")) {
                                                    // 无合同 commits at once with id "0" and no request. It
                                                    // also resets remaining payable to the full
                                                    // cost-sheet amounts, dropping any earlier
                                                    // contract's deduction.
                                                    cntrSBo = true;
                                                    cntrIdPrepare = "0";
                                                    cntrId = "0";
                                                    ll_contract.setVisibility(View.GONE);
                                                    dialog.dismiss();
                                                    //选择过后,金额发生变化
                                                    tv_content16.setText(CommonUtil.subZeroAndDot(costMoney) + "元");
                                                    tv_content17.setText(CommonUtil.subZeroAndDot(taxMoney) + "元");
                                                } else {
                                                    //选择完成则请求数据
                                                    cntrNameIntent = cntrName;
                                                    // The name is copied to cntrNameIntent for the
                                                    // detail screen before clearing, so a later confirm
                                                    // without a new pick fails the empty check.
                                                    cntrName = "";
                                                    ll_contract.setVisibility(View.VISIBLE);
                                                    // cntrIdPrepare is committed only when the response
                                                    // reaches parseContract; hasCho is set now, whatever
                                                    // the outcome.
                                                    initContract(cntrIdPrepare);
                                                    hasCho = true;
                                                    dialog.dismiss();
                                                }
                                                break;
                                            }
                                        }
                                    }
                                }, new OnCntrConClickListener2() {
                                    @Override
                                    public void onClick(String state, List<ConnectContractBean.ConnectContract> list) {
                                        // On dismissal the pending subproject and state are
                                        // dropped. cntrName is cleared only while hasSign is
                                        // false, that is, when no list row has been seen selected.
                                        if (TextUtils.equals(state, "dismiss")) {
                                            choSubProjName = "";
                                            cntrState = "";
                                            for (int i = 0; i < list.size(); i++) {
                                                if (list.get(i).isSelected) {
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
                                    public void onClick(String choSubProjName, String cntrState, String cntrId, String cntrNo, String cntrName, int position) {
                                        WaitForMtrlFactActivity.this.choSubProjName = choSubProjName;
                                        WaitForMtrlFactActivity.this.cntrState = cntrState;
                                        // The picked row is stored as pending values only; confirm
                                        // decides what is committed.
                                        cntrIdPrepare = cntrId;
                                        WaitForMtrlFactActivity.this.cntrName = cntrState;
                                        mPosition = position;
                                    }
                                }, hasCho, mPosition);
                        break;
                    }
                }
                break;
            }
            case R.id.tv_commit: {
                //费用单名称判断
                if (TextUtils.isEmpty(et_content1.getText().toString())) {
                    DialogUtil.getInstance().makeToast(this, "请输入费用单名称");
                    return;
                }

                switch (acctType) {
                    //合同不能为空
                    case 2:
                    case 3: {
                        // Both branches submit: cntrId "0" comes only from 无合同, and cntrSBo is set
                        // by 无合同 or by a loaded contract. Otherwise the user is asked to link one.
                        if (!TextUtils.isEmpty(cntrId) && TextUtils.equals(cntrId, "0")) {
                            commitExamine();
                        } else if (cntrSBo) {
                            commitExamine();
                        } else {
                            DialogUtil.getInstance().makeToast(this, "请关联合同或选择'无合同'!");
                        }
                        break;
                    }
                    case 1:
                    // acctType 1, and any unexpected value, submit without a contract check.
                    default: {
                        commitExamine();
                        break;
                    }
                }
                break;
            }
            case R.id.tv_more: {
                // cntrNameIntent is set as soon as a contract is confirmed, before its info loads.
                Intent intent = new Intent(this, WFMSDetailActivity.class);
                // cntrId stays null until a contract's info has loaded or '无合同' is chosen, and
                // cntrNo stays empty.
                intent.putExtra("cntrId", cntrId);
                intent.putExtra("cntrName", cntrNameIntent);
                intent.putExtra("cntrNo", cntrNo);
                startActivity(intent);
                break;
            }
        }
    }

    /**
     * 提交审批
     */
    private void commitExamine() {
        Intent intent = new Intent(this, ChooseWaitAppActivity.class);
        // appType 1 and innerType 5 are fixed values passed to the approval screen for every
        // request from here.
        intent.putExtra("appType", 1);
        if (acctType == 2 || acctType == 3) {
            // The submission sends the linked contract, cntrId. After choosing '无合同' this is
            // "0".
            intent.putExtra("cntrId", cntrId);
        }
        intent.putExtra("projId", projId);
        intent.putExtra("costId", costId);
        //自己填的参数
        intent.putExtra("costName", et_content1.getText().toString());
        intent.putExtra("costRemark", et_content4.getText().toString());
        intent.putExtra("innerType", 5);
        // The approval screen's reply comes back to onActivityResult under CREATE_APP.
        startActivityForResult(intent, CREATE_APP);
    }

    /**
     * 请求关联合同信息
     */
    private void initContract(String cntrId) {
        // A local map, separate from the field that initDatas uses.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("cntrId", cntrId);
        AZHttpClient.getAsyncHttp("waitToSubmit/getCntrInfo", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        DialogUtil.getInstance().makeToast(WaitForMtrlFactActivity.this, "网络异常");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // As in initDatas, a cached response is dropped, so the contract section, already
                // made visible, keeps its earlier values.
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message = Message.obtain();
                // Message 2 reaches parseContract through the handler on the main thread.
                message.what = 2;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK: {
                // Back finishes the screen directly, and this path sets no result code itself;
                // other keys go to the default handling.
                finish();
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result of 6 for request 6 counts as a completed submission: the name input is
        // cleared, and 6 is passed on to this screen's caller before closing.
        if (requestCode == CREATE_APP && resultCode == CREATE_APP) {
            //清除输入
            et_content1.getText().clear();
            setResult(6);
            finish();
        }
    }

    //键盘自适应布局
    @Override
    protected void onResume() {
        super.onResume();
        // Registered on resume so that keyboard-driven resizes of allView reach onLayoutChange.
        allView.addOnLayoutChangeListener(this);
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Bottoms of 0 are skipped, which ignores the first layout pass. A drop in bottom larger
        // than keyHeight saves ll_bottom's measured height and collapses it to 0; a rise puts the
        // saved height back.
        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom > keyHeight)) {
            ll_comfirmH = ll_bottom.getMeasuredHeight();
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ll_bottom.getLayoutParams();
            params.height = 0;
            ll_bottom.setLayoutParams(params);

        } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom > keyHeight)) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ll_bottom.getLayoutParams();
            params.height = ll_comfirmH;
            ll_bottom.setLayoutParams(params);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Sets CREATE_APP, the same code onActivityResult treats as a submitted entry, as this
        // screen's result.
        setResult(CREATE_APP);
        finish();
    }
}
