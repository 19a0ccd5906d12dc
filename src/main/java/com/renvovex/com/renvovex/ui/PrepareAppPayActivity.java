/*
 * Screen for filing a prepayment application against a contract: the user picks a project, then
 * one of its contracts, enters a bill name, an amount and a remark, adds attachments, and is
 * handed on to ChooseProFundActivity to finish. Four asynchronous GET requests (projects, approval
 * templates, contracts and procedure types) post their JSON bodies to one main-thread Handler,
 * which tells them apart by message.what 4, 9, 2 and 10, parses them and updates fields and views.
 * State is shared across these steps. mainTransferList from the project reply decides which
 * guidance the template reply shows. billList2 and optionsItems2 feed the contract picker, and
 * parsePreparePay copies the chosen contract into payableId, cntrType and related fields that
 * submission and the detail rows read. Child screens report success with result code 6.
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
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.UploadAttachAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.ChooseProFunBean;
import com.renvovex.com.renvovex.bean.FundAppPayBean2;
import com.renvovex.com.renvovex.bean.MainTransferBean;
import com.renvovex.com.renvovex.bean.ProcedureTypeBean;
import com.renvovex.com.renvovex.dialog.PrepareHintDialog;
import com.renvovex.com.renvovex.fragment.UploadFileFragment;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.github.mhlistener.wraptextviewlibrary.WrapTextView;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * setListener passes this activity as the click listener, so the base class must supply
 * View.OnClickListener; onClick calls super first so any click handling in the base class still
 * runs.
 */
public class PrepareAppPayActivity extends AZhuBaseActivity implements View.OnLayoutChangeListener {

    private LinearLayout allView;
    private WrapTextView tv_fund2_title6, tv_fund2_title7, tv_fund2_title8;
    private TextView tv_title, tv_cancel, tv_commit, tv_fund2_title5;
    private TextView tv_content1, tv_content3, tv_fund2_content0, tv_fund2_content1, tv_fund2_content2,
            tv_fund2_content3, tv_fund2_content4, tv_fund2_content5, tv_fund2_content6, tv_fund2_content7,
            tv_fund2_content8;
    private RelativeLayout rl_back, rl_nodatas;
    private LinearLayout ll_content1, ll_content3, ll_content4, ll_content5, tv_fund2_layout8,ll_preparedatas,
            ll_bottom,ll_proj;
    private ImageView iv_icon;
    private TextView tv_tips,tv_remark,tv_go1, tv_go2, tv_go3;
    private EditText et_content4, et_content5, et_content6, et_content7;
    private String selectedFilePath = "",fileName = "",fileSize = "";
    public static final String TYPE = "application/octet-stream";
    private UploadFileFragment mUploadFileFragment;
    private ScrollView scrollView;
    private Handler mHandler;
    /**
     * Query parameters shared by every request that takes a map. contractInfo clears it and then
     * sets projId and cntrType, initTmpl adds innerType and overwrites projId, and initProj sends
     * whatever the map holds at that moment.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    private OptionsPickerView pickerView2;
    /**
     * Contract names for the picker, filled in the same loop and order as billList2, so picker
     * index j selects billList2 entry j.
     */
    private ArrayList<String> optionsItems2 = new ArrayList<>();
    private List<FundAppPayBean2.FundAppPay> billList2 = new ArrayList<>();
    /**
     * Projects from the last project reply that held at least one project. Its size decides, in
     * the template handler, whether the form or the no-project guidance appears.
     */
    private List<MainTransferBean.MainTransfer > mainTransferList = new ArrayList<>();
    private UploadAttachAdapter adapter2;
    private Dialog dialog;

    private static final int REQUEST_EXTERNAL_STRONGE = 2;
    private static final int CREATE_FINISHED = 3;
    private static final int PICK_FILE_REQUEST = 1;
    /**
     * Id of the chosen contract, taken from the id field of its billList2 entry. It is sent as
     * payableId on submission and as cntrId to the detail screens.
     */
    private int payableId;
    private String cntrName;
    /**
     * Raw text of the chosen contract's payable balance. It is set only for cntrType 6 contracts
     * and parsed only for them in preparePayApp.
     */
    private String lastPayableMoney;
    private int cntrType;
    private int cntrSource;
    /**
     * Stays 0 until a project is chosen, and is also 0 when the chooser returns no projId extra;
     * the contract row refuses to open its picker while it is 0.
     */
    private int projId;
    private int intentResc;
    private int cntrId;
    private int costId;
    /**
     * Set by the message-10 handler from the procedure type that bears the built-in prepayment
     * approval name, and passed to ProcedureInnerActivity by tv_go2. If no entry matches, they
     * stay 0 and null.
     */
    private int tmplTypeId;
    private String tmplTypeName;
    private static final int CHOCHO = 666;
    private View notch_view;
    private int keyHeight = 100;
    private int ll_comfirmH;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prepareapppay);
        notch_view = findViewById(R.id.notch_view);
        // The notch spacer is shown only when hasNotchScreen reports a notched screen; otherwise
        // GONE removes it from the layout entirely.
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the reply handler and looks up every view. The findViewById calls need the layout set
     * in onCreate, and the upload fragment must be declared in that layout because its field is
     * written right after the lookup.
     */
    @Override
    public void initView() {
        // Bound to the main looper, so bodies posted from the OkHttp callbacks are parsed and
        // shown on the UI thread. message.what names the request: 2 is contracts, 4 projects, 9
        // approval templates and 10 procedure types.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message message) {
                switch (message.what) {
                    case 2:
                        FundAppPayBean2 bean2 = GsonUtils.jsonToBean((String) message.obj, FundAppPayBean2.class);
                        if (bean2 != null) {
                            // Both lists are cleared before the code is checked. After a failed
                            // reply the lists are empty, so tapping the contract row shows the
                            // no-contracts toast instead of a stale picker.
                            billList2.clear();
                            optionsItems2.clear();
                            if (bean2.code == 1) {
                                billList2.clear();
                                billList2.addAll(bean2.data);
                                optionsItems2.clear();
                                for (int j = 0; j < billList2.size(); j++) {
                                    optionsItems2.add(billList2.get(j).cntrName);
                                }
                                // The picker is rebuilt for each successful reply so that it lists
                                // only the current project's contracts. For example, three
                                // contracts give names at indices 0 to 2, matching billList2
                                // entries 0 to 2.
                                initOptionPicker2();

                            } else if (bean2.code == 7) {
                                // Code 7 and every other failing code both show the server's desc
                                // text.
                                DialogUtil.getInstance().makeToast(PrepareAppPayActivity.this, bean2.desc);
                            } else {
                                DialogUtil.getInstance().makeToast(PrepareAppPayActivity.this, bean2.desc);
                            }
                        }
                        break;
                    case 4:
                        MainTransferBean bean = GsonUtils.jsonToBean((String) message.obj, MainTransferBean.class);
                        if (bean != null) {
                            if (bean.code == 1) {
                                // An empty or missing list changes nothing, so the earlier
                                // projects and the current visibility stay as they were.
                                if (bean.data != null && bean.data.size() > 0) {
                                    mainTransferList.clear();
                                    mainTransferList.addAll(bean.data);

                                    rl_nodatas.setVisibility(View.GONE);
                                }
                            } else if (bean.code != 7) {
                                DialogUtil.getInstance().makeCodeToast(PrepareAppPayActivity.this, bean.code);
                            }
                        }
                        break;

                    case 9:
                        ChooseProFunBean bean3 = GsonUtils.jsonToBean((String) message.obj, ChooseProFunBean.class);
                        if (bean3 != null) {
                            if (bean3.code == 1) {
                                if (bean3.data != null && bean3.data.size() > 0) {
                                    // When templates exist, the project list decides the screen.
                                    // If projects exist, the guidance is hidden and the form is
                                    // shown. If there are none, the tips follow
                                    // AppContext.POWER11: 1 offers the create-project button
                                    // tv_go1 and 2 asks the user to contact an administrator.
                                    // Other values leave the tips unchanged.
                                    if(mainTransferList.size() > 0){
                                        rl_nodatas.setVisibility(View.GONE);
                                        ll_proj.setVisibility(View.VISIBLE);
                                    }else {
                                        switch (AppContext.POWER11) {
                                            case 1:
                                                tv_tips.setText("您还没有关联的项目，快去创建一个吧！");
                                                tv_go1.setVisibility(View.VISIBLE);
                                                tv_go2.setVisibility(View.GONE);
                                                break;
                                            case 2:
                                                tv_tips.setText("抱歉！没有与您关联的项目。请联系管理员，以免影响您的正常工作。");
                                                tv_go2.setVisibility(View.GONE);
                                                break;
                                        }
                                    }
                                }
                            } else if (bean3.code == 7) {
                                if(mainTransferList.size() > 0){
                                    rl_nodatas.setVisibility(View.VISIBLE);
                                    ll_proj.setVisibility(View.GONE);
                                    switch (AppContext.POWER5) {
                                        case 1:
                                            tv_tips.setText("您还没有预付款申请审批流程,\n快去创建吧");
                                            tv_go1.setVisibility(View.GONE);
                                            tv_go2.setVisibility(View.VISIBLE);
                                            iv_icon.setImageResource(R.mipmap.noprocess_prc);
                                            // Procedure types are fetched only in the branches
                                            // that show tv_go2, so that its click carries
                                            // tmplTypeId and tmplTypeName once this reply arrives.
                                            initProceType();
                                            break;
                                        case 2:
                                            tv_tips.setText("暂无预付款申请审批流程");
                                            tv_go1.setVisibility(View.INVISIBLE);
                                            tv_go2.setVisibility(View.GONE);
                                            iv_icon.setImageResource(R.mipmap.noprocess_prc);
                                            break;
                                    }
                                }else {
                                    rl_nodatas.setVisibility(View.VISIBLE);
                                    ll_proj.setVisibility(View.GONE);
                                    switch (AppContext.POWER11) {
                                        case 1:
                                            // Example: POWER11 1 with POWER5 1 shows both create
                                            // buttons, and POWER11 2 with POWER5 2 shows only the
                                            // contact-administrator text, with tv_go2 hidden.
                                            switch (AppContext.POWER5) {
                                                case 1:
                                                    tv_tips.setText("您还没有关联项目和“预付款申请审批”流程，\n快去分别创建吧！");
                                                    tv_go1.setVisibility(View.VISIBLE);
                                                    tv_go2.setVisibility(View.VISIBLE);
                                                    initProceType();
                                                    break;
                                                case 2:
                                                    tv_tips.setText("您还没有关联的项目，快去创建一个吧！");
                                                    tv_go1.setVisibility(View.VISIBLE);
                                                    iv_icon.setImageResource(R.mipmap.noproject_prc);
                                                    break;
                                            }
                                            break;
                                        case 2:
                                            switch (AppContext.POWER5) {
                                                case 1:
                                                    tv_tips.setText("您还没“预付款申请审批”流程哦，\n快去创建一个吧！");
                                                    tv_go1.setVisibility(View.GONE);
                                                    tv_go2.setVisibility(View.VISIBLE);
                                                    initProceType();
                                                    iv_icon.setImageResource(R.mipmap.noprocess_prc);
                                                    break;
                                                case 2:
                                                    tv_tips.setText("抱歉！该审批流程还未设置且没有与您关联的项目。\n请联系管理员，以免影响您的正常工作。");
                                                    tv_go2.setVisibility(View.GONE);
                                                    break;
                                            }
                                            break;
                                    }
                                }
                            }else {
                                DialogUtil.getInstance().makeCodeToast(PrepareAppPayActivity.this, bean3.code);
                            }
                        }
                        break;

                    case 10:
                        ProcedureTypeBean bean5 = GsonUtils.jsonToBean((String) message.obj, ProcedureTypeBean.class);
                        if (bean5 != null) {
                            if (bean5.code == 1) {
                                if (bean5.data != null) {
                                    for (int i = 0; i < bean5.data.size(); i++) {
                                        // Every entry is checked, so if several share the built-in
                                        // prepayment approval name, the last one wins.
                                        switch (bean5.data.get(i).tmplTypeName) {
                                            case "内置-预付款申请审批":
                                                tmplTypeId = bean5.data.get(i).tempTypeId;
                                                tmplTypeName = bean5.data.get(i).tmplTypeName;
                                                break;
                                        }
                                    }
                                }
                            } else
                                DialogUtil.getInstance().makeToast(PrepareAppPayActivity.this, bean5.desc);
                        }
                        break;
                }

            }
        };

        allView = (LinearLayout)findViewById(R.id.act_nearby_all_view);
        ll_bottom = (LinearLayout)findViewById(R.id.ll_bottom);
        ll_preparedatas = (LinearLayout)findViewById(R.id.ll_preparedatas);

        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        tv_commit = (TextView) findViewById(R.id.tv_commit);
        initOnTouchState(tv_cancel);
        initOnTouchState2(tv_commit);
        tv_content1 = (TextView) findViewById(R.id.tv_content1);
        tv_content3 = (TextView) findViewById(R.id.tv_content3);

        ll_proj = (LinearLayout)findViewById(R.id.ll_proj);
        rl_nodatas = (RelativeLayout) findViewById(R.id.rl_nodatas);
        tv_tips = (TextView) findViewById(R.id.tv_tips);
        tv_remark = (TextView) findViewById(R.id.tv_remark);
        tv_go1 = (TextView) findViewById(R.id.tv_go1);
        tv_go2 = (TextView) findViewById(R.id.tv_go2);
        tv_go3 = (TextView) findViewById(R.id.tv_go3);
        iv_icon = (ImageView) findViewById(R.id.iv_icon);



        et_content4 = (EditText) findViewById(R.id.et_content4);
        et_content5 = (EditText) findViewById(R.id.et_content5);
        et_content6 = (EditText) findViewById(R.id.et_content6);
        et_content7 = (EditText) findViewById(R.id.et_content7);
        initEditText3(et_content5);
        initEditText3(et_content6);

        ll_content1 = (LinearLayout) findViewById(R.id.ll_content1);
        ll_content3 = (LinearLayout) findViewById(R.id.ll_content3);
        ll_content4 = (LinearLayout) findViewById(R.id.ll_content4);
        ll_content5 = (LinearLayout) findViewById(R.id.ll_content5);
        tv_fund2_layout8 = (LinearLayout) findViewById(R.id.tv_fund2_layout8);

        tv_fund2_content0 = (TextView) findViewById(R.id.tv_fund2_content0);
        tv_fund2_content1 = (TextView) findViewById(R.id.tv_fund2_content1);
        tv_fund2_content2 = (TextView) findViewById(R.id.tv_fund2_content2);
        tv_fund2_content3 = (TextView) findViewById(R.id.tv_fund2_content3);
        tv_fund2_content4 = (TextView) findViewById(R.id.tv_fund2_content4);

        tv_fund2_content5 = (TextView) findViewById(R.id.tv_fund2_content5);
        tv_fund2_content6 = (TextView) findViewById(R.id.tv_fund2_content6);
        tv_fund2_content7 = (TextView) findViewById(R.id.tv_fund2_content7);
        tv_fund2_content8 = (TextView) findViewById(R.id.tv_fund2_content8);

        tv_fund2_title5 = (TextView) findViewById(R.id.tv_fund2_title5);
        tv_fund2_title6 = (WrapTextView) findViewById(R.id.tv_fund2_title6);
        tv_fund2_title7 = (WrapTextView) findViewById(R.id.tv_fund2_title7);
        tv_fund2_title8 = (WrapTextView) findViewById(R.id.tv_fund2_title8);
        scrollView = (ScrollView) findViewById(R.id.scrollView);

        // The fragment comes from the layout rather than a transaction, and next() reads its
        // attachment list on submission.
        mUploadFileFragment = (UploadFileFragment) getSupportFragmentManager().findFragmentById(R.id.upload_fragment);
        mUploadFileFragment.isCameraFile = false;
    }

    @Override
    public void setListener() {
        // All clickable rows and buttons are routed to onClick, which dispatches on the view id.
        rl_back.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        tv_commit.setOnClickListener(this);
        ll_content1.setOnClickListener(this);
        ll_content3.setOnClickListener(this);
        ll_content4.setOnClickListener(this);
        ll_content5.setOnClickListener(this);
        tv_go1.setOnClickListener(this);
        tv_go2.setOnClickListener(this);
        tv_go3.setOnClickListener(this);
    }

    @Override
    public void getData() {
        // Static labels are set first; the project request then starts, and the guide image set
        // after it stays the default until a template reply changes it.
        tv_title.setText("预付款申请");
        tv_cancel.setText("取消");
        tv_commit.setText("提交审批");

        tv_remark.setText("当合同已通过审批且您是款项负责人时可以在这里提交预付款申请。");
        initProj();
        iv_icon.setImageResource(R.mipmap.noproject_prc);//显示引导图
    }

    private void initProj() {
        // Requests the open-project list with the shared hashMap and posts the body as message 4.
        // A failed call posts nothing, so the screen keeps its current state.
        AZHttpClient.getInstance().getAsyncHttp("homepage/getAllOpenProjectList", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A response that carries a cache part is dropped, and only responses without one
                // are posted. The body is read here, off the main thread, and can be read only
                // once.
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = 4;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    /**
     * Asks for approval templates of innerType 7 for the current projId, so it must run after
     * projId is set. The reply arrives as message 9.
     */
    private void initTmpl() {
        hashMap.put("innerType", "7");
        hashMap.put("projId", projId + "");
        AZHttpClient.getInstance().getAsyncHttp("approve/getTempListByInnerType", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = 9;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    //获取全部流程类型
    private void initProceType() {
        // Unlike the other requests, this one passes a full address and no parameter map. The
        // reply arrives as message 10.
        AZHttpClient.getInstance().getAsyncHttp("https://app-host.example/app/approve/getAllTempType", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = 10;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        Intent intent;
        switch (v.getId()) {
            // rl_back and tv_cancel share one case and close the screen without setting a result.
            case R.id.rl_back://返回
            case R.id.tv_cancel://取消
                finish();
                break;
            case R.id.tv_commit://提交审批
                preparePayApp();
                break;
            case R.id.ll_content1://选择项目
                intent = new Intent(PrepareAppPayActivity.this, NewChooseProjectActivity.class);
                intent.putExtra("title", "选择项目");
                intent.putExtra("intentType", "c32");
                // The chooser's answer comes back under request code 1 with result 6 and is
                // handled in onActivityResult.
                startActivityForResult(intent,1);
                break;
            case R.id.ll_content3://选择合同
                closeKeyboard();
                if(projId == 0){
                    DialogUtil.getInstance().makeToast(PrepareAppPayActivity.this, "请先选择项目名称");
                    return;
                }
                // If contracts are listed but the picker has not been built yet, the click does
                // nothing.
                if (optionsItems2 != null && optionsItems2.size() >= 1) {
                    if(pickerView2 != null){
                        pickerView2.show();
                    }
                }else {
                    DialogUtil.getInstance().makeToast(PrepareAppPayActivity.this, "未获取到合同");
                    return;
                }

                break;
            case R.id.ll_content4://查看明细
                // Source 2 opens QiChuCntrDetailActivity with cntrId as an int; every other source
                // opens ContractAppActivity with cntrId as a string. Each receiver reads its own
                // extra type, so these types must be kept.
                if(cntrSource == 2){
                    intent = new Intent(PrepareAppPayActivity.this, QiChuCntrDetailActivity.class);
                    intent.putExtra("cntrId", payableId);
                    intent.putExtra("projId", projId);
                    startActivity(intent);
                }else {
                    intent = new Intent(PrepareAppPayActivity.this, ContractAppActivity.class);
                    intent.putExtra("cntrId", payableId +"");
                    intent.putExtra("cntrName", cntrName);
                    intent.putExtra("projId", projId);
                    intent.putExtra("cntrType", cntrType);
                    startActivity(intent);
                }
                break;
            case R.id.ll_content5://明细
                // cntrType 6 sends cntrId as a string to WFMSDetailActivity, and the other types
                // send it as an int to SettleCntrPrepareListActivity.
                if(cntrType == 6){
                    intent = new Intent(PrepareAppPayActivity.this, WFMSDetailActivity.class);
                    intent.putExtra("cntrId", payableId +"");
                    intent.putExtra("cntrName", cntrName);
                    startActivity(intent);
                }else {
                    intent = new Intent(PrepareAppPayActivity.this, SettleCntrPrepareListActivity.class);
                    intent.putExtra("cntrId", payableId);
                    intent.putExtra("cntrName", cntrName);
                    startActivity(intent);
                }
                break;

            case R.id.tv_go1:
                // Request code 45 is shared by tv_go1, tv_go2 and tv_go3. Whichever of those
                // screens returns result 6 triggers the employee-count check in onActivityResult.
                startActivityForResult(new Intent(PrepareAppPayActivity.this, ProjectManageActivity.class), 45);
                break;
            case R.id.tv_go2:
                intent = new Intent(PrepareAppPayActivity.this, ProcedureInnerActivity.class);
                intent.putExtra("tempTypeId", tmplTypeId);
                intent.putExtra("tmplTypeName", tmplTypeName);
                intent.putExtra("itemType", 2);
                startActivityForResult(intent, 45);
                break;
            case R.id.tv_go3:
                startActivityForResult(new Intent(PrepareAppPayActivity.this, OrganizationActivity.class), 45);
                break;
        }
    }

    /**
     * Checks the inputs in order and stops at the first failure with a toast: project, contract,
     * bill name, amount text, then amount value. Unchosen rows are recognised by their placeholder
     * text, which onActivityResult writes back when the project changes.
     */
    private void preparePayApp() {
        if(TextUtils.equals(tv_content1.getText().toString(),"请选择")){
            DialogUtil.getInstance().makeToast(PrepareAppPayActivity.this, "请选择项目名称");
            return;
        }
        if(TextUtils.equals(tv_content3.getText().toString(),"请选择合同名称")
                || TextUtils.equals(tv_content3.getText().toString(),"请选择")){
            DialogUtil.getInstance().makeToast(PrepareAppPayActivity.this, "请选择合同名称");
            return;
        }
        if(TextUtils.isEmpty(et_content4.getText().toString())){
            DialogUtil.getInstance().makeToast(PrepareAppPayActivity.this, "请输入申请单名称");
            return;
        }
        if(TextUtils.isEmpty(et_content5.getText().toString())){
            DialogUtil.getInstance().makeToast(PrepareAppPayActivity.this, "请输入支付金额");
            return;
        }
        // An amount of 0 or 0.00, or text that is no number such as a lone ".", is rejected here.
        double payMoney;
        try {
            payMoney = Double.valueOf(et_content5.getText().toString());
        } catch (NumberFormatException e) {
            DialogUtil.getInstance().makeToast(PrepareAppPayActivity.this, "请输入支付金额");
            return;
        }
        // Example: the text 12.5 parses to 12.5, passes here and goes on to the contract-type
        // check.
        if(payMoney == 0){
            DialogUtil.getInstance().makeToast(PrepareAppPayActivity.this, "支付金额不可为0");
            return;
        }
        try {
            // Only cntrType 6 contracts, labelled as material purchase, with a positive payable
            // balance get the warning dialog. Its handler calls next() on any message it receives,
            // and the return keeps next() from also running here. Example: a balance of 1200.50
            // shows the dialog, while 0 goes straight on.
            if(cntrType == 6 && Double.valueOf(lastPayableMoney) > 0){
                PrepareHintDialog dialog = new PrepareHintDialog();
                dialog.setMessage("系统无法实现应付款余额与预付款余额对冲，付款请优先申请应付款项，以免带来不便！");
                // The no-argument Handler binds to the current thread's looper, which is the main
                // thread here because this runs from a click.
                dialog.setHandler(new Handler(){
                    @Override
                    public void handleMessage(Message msg) {
                        next();
                    }
                });
                dialog.show(getSupportFragmentManager(),PrepareHintDialog.class.getName());
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        next();
    }

    private void next() {
        // Hands the form to ChooseProFundActivity under request code 5. The amount is trimmed, but
        // the bill name and the remark are sent as typed. The attachment list is cast to
        // Serializable so that it can travel in the Intent.
        Intent intent = new Intent(PrepareAppPayActivity.this, ChooseProFundActivity.class);
        intent.putExtra("fundResc", "预付款申请");
        intent.putExtra("projId",projId);
        intent.putExtra("payMoney", et_content5.getText().toString().trim());
        intent.putExtra("appBillName", et_content4.getText().toString());
        intent.putExtra("payableId", payableId);
        intent.putExtra("costRemark", et_content7.getText().toString());
        intent.putExtra("attaches", (Serializable) mUploadFileFragment.getAttachList2());
        startActivityForResult(intent, 5);
    }

    //合同信息
    private void contractInfo(int projectId) {
        // Clearing the shared map first drops parameters left by earlier requests. The reply
        // arrives as message 2.
        hashMap.clear();
        hashMap.put("projId", String.valueOf(projectId));
        hashMap.put("cntrType", String.valueOf(0));
        AZHttpClient.getInstance().getAsyncHttp("moneyApply/getCntrById", hashMap, new Callback() {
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

    /**
     * 合同名称选择器
     */
    private void initOptionPicker2() {//条件选择器初始化

        // options1 indexes both optionsItems2 and billList2, which were filled in the same order.
        pickerView2 = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = optionsItems2.get(options1);
                tv_content3.setText(tx);
                // The darker grey marks a chosen value; when the project changes, the row returns
                // to its placeholder in a lighter grey.
                tv_content3.setTextColor(Color.parseColor("#666666"));
                parsePreparePay(options1);
                ll_preparedatas.setVisibility(View.VISIBLE);
            }
        })

                .setTitleText("选择合同名称")
                .setContentTextSize(18)//设置滚轮文字大小
                .setDividerColor(Color.GREEN)//设置分割线的颜色
                .setSelectOptions(0, 1)//设置选择的值
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.DKGRAY)
                .setTitleColor(Color.WHITE)
                .setCancelColor(Color.WHITE)
                .setSubmitColor(Color.WHITE)
                .setTextColorCenter(Color.BLACK)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setBackgroundId(0x66000000) //设置外部遮罩颜色
                .build();

        // The picker is given the optionsItems2 list that the message-2 handler fills.
        pickerView2.setPicker(optionsItems2);
    }

    /**
     * Copies the chosen contract into the fields that submission and the detail rows use, and
     * fills the summary views. options1 must be a valid index into billList2.
     */
    private void parsePreparePay(int options1) {
        payableId = billList2.get(options1).id;
        cntrName = billList2.get(options1).cntrName;
        cntrType = billList2.get(options1).cntrType;
        cntrSource = billList2.get(options1).cntrSource;
        // A type outside 3 to 7 leaves the previous type label in place.
        switch (billList2.get(options1).cntrType) {
            case 3:
                tv_fund2_content0.setText("分包合同");
                break;
            case 4:
                tv_fund2_content0.setText("劳务合同");
                break;
            case 5:
                tv_fund2_content0.setText("租赁合同");
                break;
            case 6:
                tv_fund2_content0.setText("材料采购合同");
                break;
            case 7:
                tv_fund2_content0.setText("加工运输合同");
                break;
        }
        // Other types show three amounts and hide the fourth row. Type 6 shows balances with a
        // fourth row and is the only case that stores lastPayableMoney, which preparePayApp reads
        // only for type 6.
        if(cntrType != 6){
            tv_fund2_title5.setText("已计价总额:");
            tv_fund2_title6.setText("已支付金额");
            tv_fund2_title7.setText("已提供税票");
            tv_fund2_content5.setText("¥" + billList2.get(options1).totalValuateOrCostMoney);
            tv_fund2_content6.setText("¥" + billList2.get(options1).prepayMoneyAlready);
            tv_fund2_content7.setText("¥" + billList2.get(options1).taxMoney);
            tv_fund2_layout8.setVisibility(View.GONE);
        }else {
            lastPayableMoney = billList2.get(options1).lastPayableMoney;
            tv_fund2_title5.setText("已支付交易额:");
            tv_fund2_title6.setText("应付款余额");
            tv_fund2_title7.setText("预付款余额");
            tv_fund2_title8.setText("待提供税票");

            tv_fund2_content5.setText("¥" + billList2.get(options1).totalValuateOrCostMoney);
            tv_fund2_content6.setText("¥" + billList2.get(options1).lastPayableMoney);
            tv_fund2_content7.setText("¥" + billList2.get(options1).lastPrepayMoney);
            tv_fund2_content8.setText("¥" + billList2.get(options1).waitToProvideTax);
            tv_fund2_layout8.setVisibility(View.VISIBLE);
        }

        tv_fund2_content1.setText(billList2.get(options1).cntrNo);
        // The contract price goes through CommonUtil.subZeroAndDot before the yuan unit is
        // appended.
        tv_fund2_content2.setText(CommonUtil.subZeroAndDot(billList2.get(options1).cntrPrice) + "元");
        // taxType 1 shows yes and 2 shows no; any other value keeps the previous text.
        switch (billList2.get(options1).taxType) {
            case 1:
                tv_fund2_content3.setText("是");
                break;
            case 2:
                tv_fund2_content3.setText("否");
                break;
        }
        tv_fund2_content4.setText(billList2.get(options1).cntrParty);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For request code 2, opens the system content picker for any openable file type, with the
        // pick returned under PICK_FILE_REQUEST.
        switch (requestCode) {
            case REQUEST_EXTERNAL_STRONGE://权限回调
                Intent target = new Intent(Intent.ACTION_GET_CONTENT);
                target.setType("*/*");
                target.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(target, PICK_FILE_REQUEST);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        allView.addOnLayoutChangeListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 6 is the success signal from child screens; any other result, including a
        // cancel, is ignored.
        if (resultCode != 6) return;
        switch (requestCode) {
            case 1://选择项目
                if(data != null){
                    projId = data.getIntExtra("projId",0);
                    // For a newly chosen project, its contracts are requested, the contract row
                    // goes back to the placeholder that preparePayApp checks for, the summary is
                    // hidden, and templates are then requested.
                    contractInfo(projId);
                    tv_content1.setText(data.getStringExtra("projName"));
                    tv_content1.setTextColor(Color.parseColor("#666666"));
                    tv_content3.setText("请选择");
                    tv_content3.setTextColor(Color.parseColor("#999999"));
                    ll_preparedatas.setVisibility(View.GONE);
                    initTmpl();
                }
                break;
            case 5:
                // Once the fund step reports result 6, this screen passes success on to its own
                // caller and closes.
                setResult(6);
                finish();
                break;
            case 45:
                // With fewer than three employees, only the add-members prompt with tv_go3 is
                // shown. Otherwise tv_go3 is hidden and the project list is fetched again;
                // templates follow only after a project is picked.
                if (AppContext.empCount  < 3) {
                    tv_tips.setText("体验全部功能,企业人员应不少于3人\n快去添加吧!");
                    rl_nodatas.setVisibility(View.VISIBLE);
                    tv_go1.setVisibility(View.GONE);
                    tv_go2.setVisibility(View.GONE);
                    tv_go3.setVisibility(View.VISIBLE);
                    iv_icon.setImageResource(R.mipmap.noone_prc);//显示引导图
                }else {
                    tv_go3.setVisibility(View.GONE);
                    tv_remark.setText("当合同已通过审批且您是款项负责人时可以在这里提交预付款申请。");
                    initProj();
                }
                break;
        }
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
    }
}
