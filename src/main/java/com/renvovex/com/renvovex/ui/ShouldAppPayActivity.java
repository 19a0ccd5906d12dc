/*
 * Drives an accounts-payable application form. The user picks a project, then one or more payable
 * rows, then enters a request name and amount, and the form is handed to ChooseProFundActivity
 * when submitted for approval. Network replies are posted as strings to mHandler, which parses
 * them on the main looper and routes them by the message's what value (1, 4, 9 or 10). Payable
 * rows arrive as EventBus events and are summed into the amount field. When started with isEdit,
 * an existing bill is loaded by id and the project and payee rows are locked; projId, payableId
 * and intentResc are shared by the click, result and event handlers.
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

import androidx.recyclerview.widget.LinearLayoutManager;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.PaymentsListAdapter;
import com.renvovex.com.renvovex.adapter.UploadAttachAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.AccountsPayableBean;
import com.renvovex.com.renvovex.bean.ChooseProFunBean;
import com.renvovex.com.renvovex.bean.FundAppPayBean;
import com.renvovex.com.renvovex.bean.MainTransferBean;
import com.renvovex.com.renvovex.bean.PayableApplyDetailBean;
import com.renvovex.com.renvovex.bean.PayableCostBean;
import com.renvovex.com.renvovex.bean.ProcedureTypeBean;
import com.renvovex.com.renvovex.fragment.UploadFileFragment;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mhlistener.wraptextviewlibrary.WrapTextView;
import com.lzy.okgo.model.HttpParams;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Receives item-child clicks from the payment row list, which remove rows, and layout changes on
 * the root view.
 */
public class ShouldAppPayActivity extends AZhuBaseActivity implements View.OnLayoutChangeListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Set to the user's choice from the payable picker: the payable name, index-aligned with
     * billList, since both are filled in the same loop.
     */
    private UploadAttachAdapter adapter2;
    private int ll_comfirmH;
    private TextView tv_fund1_content0, tv_fund1_content1, tv_fund1_content2, tv_fund1_content3,
            tv_fund1_content4, tv_fund1_content5, tv_fund1_content6, tv_fund1_content7, tv_fund1_content8;
    private ScrollView scrollView;
    private ImageView iv_icon, image1, image3;

    private View notch_view;
    private Dialog dialog;
    public static final String TYPE = "application/octet-stream";
    private String selectedFilePath = "", fileName = "";//文件路径
    private String fileSize = "";
    private static final int PICK_FILE_REQUEST = 1;
    private static final int REQUEST_EXTERNAL_STRONGE = 2;
    private static final int CHOCHO = 666;
    private Handler mHandler;
    private HashMap<String, String> hashMap = new HashMap<>();
    /**
     * Reused as the query parameters for several requests. Only billName clears it, so keys put by
     * initTmpl or billName stay in it and go out with later calls such as initProj.
     */
    private OptionsPickerView pickerView2,pickerView1;
    private ArrayList<String> optionsItems2 = new ArrayList<>();//实按差异
    private ArrayList<String> optionsItems = new ArrayList<>();//结算合同
    /**
     * projId stays 0 until a project is chosen or an edited bill is loaded, and the submit and
     * payee checks treat 0 as "no project". payableId and costId come from the picked payable or
     * the first EventBus row. tmplTypeId is filled by the template-type reply.
     */
    private int projId,payableId,costId,tmplTypeId,myBillId;
    private int keyHeight = 0;
    private RelativeLayout rl_nodatas,rl_back;
    private String costName;
    /**
     * Fund type of the picked payable. The value 5 (settlement) or 4 (material payable) decides
     * the labels in parseShouldPay and which detail screen ll_content4 opens; any other value does
     * neither.
     */
    private int intentResc;
    private static final int CREATE_FINISHED = 0x3;
    private MyRecyclerView mMyRecyclerView;
    private PaymentsListAdapter mPaymentsListAdapter;
    private TextView tv_title,tv_cancel,tv_commit,
            tv_tips,tv_remark,tv_go1,tv_go2,tv_go3,tv_content1,tv_content3;
    private WrapTextView tv_fund1_title3;
    private LinearLayout allView,ll_bottom,ll_should_pay_info,ll_proj,ll_content1,ll_content3,ll_content4;
    private EditText et_content4, et_content6, et_content7;
    private TextView et_content5;
    /**
     * Payable items from the last successful billName reply, indexed the same as optionsItems2 so
     * the picker's index can look up the full record.
     */
    private List<FundAppPayBean.FundAppPay> billList = new ArrayList<>();//实按差异list集合
    private List<MainTransferBean.MainTransfer> mainTransferList = new ArrayList<>();//结算合同list集合
    private UploadFileFragment mUploadFileFragment;
    private LinearLayout money_layout;
    private String tmplTypeName,fundResc,fundResc2;
    /**
     * True when the screen reopens an existing bill for resubmission. This changes which id is
     * sent per row and whether the payee text is cleared.
     */
    private boolean isEdit;//编辑重新申请
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Shows the spacer view only on devices hasNotchScreen reports as notched, so the layout
        // below it clears the cutout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shouldapppay);
        notch_view = findViewById(R.id.notch_view);
        boolean isNotch = hasNotchScreen(this);
        if (isNotch) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // The handler is bound to the main looper, so network callbacks can post raw JSON to it
        // and all view updates happen on the UI thread. It must exist before any request below
        // sends a message.
        isEdit = getIntent().getBooleanExtra("isEdit",false);
        mHandler = new Handler(Looper.getMainLooper()) {
            
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1://结算合同
                        // Reply to billName. Code 1 replaces billList and rebuilds the picker
                        // names in the same order. Code 7 clears the list and shows a "no payable
                        // items available" toast. Any other code shows the server's desc text.
                        FundAppPayBean mFundAppPayBean = GsonUtils.jsonToBean((String) msg.obj, FundAppPayBean.class);
                        if (mFundAppPayBean != null) {
                            if (mFundAppPayBean.code == 1) {
                                billList.clear();
                                billList.addAll(mFundAppPayBean.data);
                                optionsItems2.clear();
                                for (int i=0;i<billList.size();i++){
                                    optionsItems2.add(billList.get(i).costName);
                                }
                                initOptionPicker2();
                            }else if (mFundAppPayBean.code == 7){//空
                                billList.clear();
                                DialogUtil.getInstance().makeToast(ShouldAppPayActivity.this,"暂无可申请的应付款项");
                            } else {
                                DialogUtil.getInstance().makeToast(ShouldAppPayActivity.this, mFundAppPayBean.desc);
                            }
                        }
                        break;
                    case 4://项目列表
                        // Reply to initProj. An empty list or code 7 shows the no-data overlay. A
                        // non-empty list replaces mainTransferList and hides the overlay. A null
                        // data field with code 1 leaves the overlay as it was.
                        MainTransferBean mMainTransferBean = GsonUtils.jsonToBean((String) msg.obj, MainTransferBean.class);
                        if (mMainTransferBean != null) {
                            if (mMainTransferBean.code == 1) {
                                if (mMainTransferBean.data != null) {
                                    if (mMainTransferBean.data.size() <= 0) {
                                        rl_nodatas.setVisibility(View.VISIBLE);
                                    } else {
                                        mainTransferList.clear();
                                        mainTransferList.addAll(mMainTransferBean.data);
                                        rl_nodatas.setVisibility(View.GONE);
                                    }
                                }
                            } else if (mMainTransferBean.code == 7){//空
                                rl_nodatas.setVisibility(View.VISIBLE);
                            } else {
                                DialogUtil.getInstance().makeCodeToast(ShouldAppPayActivity.this, mMainTransferBean.code);
                            }
                        }
                        break;
                    case 9://获取流程及权限
                        ChooseProFunBean mChooseProFunBean = GsonUtils.jsonToBean((String) msg.obj, ChooseProFunBean.class);
                        if (mChooseProFunBean != null) {
                            if (mChooseProFunBean.code == 1) {
                                if (mChooseProFunBean.data != null) {
                                    mChooseProFunBean.data.size();
                                }
                            } else if (mChooseProFunBean.code == 7){//空
                                DialogUtil.getInstance().makeCodeToast(ShouldAppPayActivity.this, mChooseProFunBean.code);
                            }
                        }
                        break;
                    case 10://获取流程类型
                        // Reply to initProceType. Scans every template type and keeps the id and
                        // name of the one named "built-in payable application approval". If
                        // several entries match, the last one wins. tv_go2 later passes these
                        // values on.
                        ProcedureTypeBean mProcedureTypeBean = GsonUtils.jsonToBean((String) msg.obj, ProcedureTypeBean.class);
                        if (mProcedureTypeBean != null) {
                            if (mProcedureTypeBean.code == 1) {
                                if (mProcedureTypeBean.data != null) {
                                    int size1 = mProcedureTypeBean.data.size();
                                    for (int i=0;i<size1;i++){
                                        switch (mProcedureTypeBean.data.get(i).tmplTypeName){
                                            case "内置-应付款申请审批":
                                                tmplTypeId = mProcedureTypeBean.data.get(i).tempTypeId;
                                                tmplTypeName = mProcedureTypeBean.data.get(i).tmplTypeName;
                                                break;
                                        }
                                    }
                                }
                            } else {
                                DialogUtil.getInstance().makeToast(ShouldAppPayActivity.this, mProcedureTypeBean.desc);
                            }
                        }
                        break;
                }
            }
        };
        allView = (LinearLayout) findViewById(R.id.act_nearby_all_view);
        ll_bottom = findViewById(R.id.ll_bottom);
        ll_should_pay_info =  findViewById(R.id.ll_should_pay_info);
        rl_back = findViewById(R.id.rl_back);
        tv_title = findViewById(R.id.tv_title);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_commit = findViewById(R.id.tv_commit);
        initOnTouchState(tv_cancel);
        initOnTouchState2(tv_commit);

        ll_proj = findViewById(R.id.ll_proj);
        rl_nodatas = findViewById(R.id.rl_nodatas);
        tv_tips = findViewById(R.id.tv_tips);
        tv_remark = findViewById(R.id.tv_remark);
        tv_go1 = findViewById(R.id.tv_go1);
        tv_go2 = findViewById(R.id.tv_go2);
        tv_go3 = findViewById(R.id.tv_go3);
        iv_icon = findViewById(R.id.iv_icon);
        tv_content1 = findViewById(R.id.tv_content1);
        tv_content3 = findViewById(R.id.tv_content3);
        et_content4 = findViewById(R.id.et_content4);
        et_content5 = findViewById(R.id.et_content5);
        et_content6 = findViewById(R.id.et_content6);
        et_content7 = findViewById(R.id.et_content7);initEditText3(et_content6);
        ll_content1 = findViewById(R.id.ll_content1);
        ll_content3 = findViewById(R.id.ll_content3);
        ll_content4 = findViewById(R.id.ll_content4);
        tv_fund1_content0 = findViewById(R.id.tv_fund1_content0);
        tv_fund1_content1 = findViewById(R.id.tv_fund1_content1);
        tv_fund1_content2 = findViewById(R.id.tv_fund1_content2);
        tv_fund1_content3 = findViewById(R.id.tv_fund1_content3);
        tv_fund1_content4 = findViewById(R.id.tv_fund1_content4);
        tv_fund1_content5 = findViewById(R.id.tv_fund1_content5);
        tv_fund1_content6 = findViewById(R.id.tv_fund1_content6);
        tv_fund1_content7 = findViewById(R.id.tv_fund1_content7);
        tv_fund1_content8 = findViewById(R.id.tv_fund1_content8);
        tv_fund1_title3 = findViewById(R.id.tv_fund1_title3);
        // The scroll view id is taken from the OCR library's R class rather than the app's own.
        scrollView = findViewById(com.baidu.ocr.ui.R.id.scrollView);
        image1 = findViewById(R.id.image1);
        image3 = findViewById(R.id.image3);
        money_layout = findViewById(R.id.money_layout);
        mMyRecyclerView = findViewById(R.id.money_recycler_view);
        mMyRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mPaymentsListAdapter = new PaymentsListAdapter();

        // The upload fragment is declared in the layout, so it is looked up by id. Camera capture
        // is switched off for it.
        mUploadFileFragment = (UploadFileFragment) getSupportFragmentManager().findFragmentById(R.id.upload_fragment);
        mUploadFileFragment.isCameraFile = false;
        // Registered here and unregistered in onDestroy. The two callBack methods below only
        // receive events between those calls.
        EventBus.getDefault().register(this);
        // In edit mode the project and payee rows can't be clicked, their arrows are hidden and
        // their text is greyed, because the loaded bill fixes both.
        if (isEdit){
            image1.setVisibility(View.GONE);
            ll_content1.setEnabled(false);
            tv_content1.setTextColor(getResources().getColor(R.color.text_black3));
            image3.setVisibility(View.GONE);
            ll_content3.setEnabled(false);
            tv_content3.setTextColor(getResources().getColor(R.color.text_black3));
        }
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        tv_commit.setOnClickListener(this);
        ll_content1.setOnClickListener(this);
        ll_content3.setOnClickListener(this);
        ll_content4.setOnClickListener(this);
        tv_go1.setOnClickListener(this);
        tv_go2.setOnClickListener(this);
        tv_go3.setOnClickListener(this);
    }

    @Override
    public void getData() {
        // Defaults to 0 when no bill id is passed. The value is only used to fetch the detail in
        // edit mode and is forwarded unchanged on submit.
        myBillId = getIntent().getIntExtra("billId",0);
        tv_title.setText("应付款申请");
        tv_cancel.setText("取消");
        tv_commit.setText("提交审批");
        // Project list and template types load on every open. The bill detail loads only in edit
        // mode, and its handler then triggers initTmpl with the loaded project.
        initProj();
        initProceType();
        if (isEdit){
            getPayableDetailByMyBillId();
        }
    }
//获取项目名称
    private void initProj() {
        // Failures are ignored, so a failed request leaves the no-data overlay in its current
        // state.
        AZHttpClient.getInstance().getAsyncHttp("homepage/getAllOpenProjectList", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A response that carries a cache response is dropped, so only network replies
                // reach the handler.
                if (response.cacheResponse() != null) {
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 4;
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }
    /**
     * Sends innerType and the current projId through the shared map. The reply is handled under
     * what 9.
     */
    private void initTmpl() {
        hashMap.put("innerType", "6");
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
                Message msg = Message.obtain();
                msg.what = 9;
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }

    private void initProceType() {
        // Takes no parameters. The reply goes to what 10 and fills tmplTypeId and tmplTypeName.
        AZHttpClient.getInstance().getAsyncHttp("https://gc.example/app/approve/getAllTempType", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 10;
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }
    private void getPayableDetailByMyBillId() {
        HttpParams params = new HttpParams();
        // The empty boolean array is passed as the third argument of HttpParams.put.
        params.put("myBillId", myBillId, new boolean[0]);
        ApiUtils.get("https://gc.example/app/bill/getPayableDetailByMyBillId", params, new APersenter(this) {
            @Override
            public void onSuccess(String json, String total) {
                // The detail is parsed from the second callback argument, not the first.
                final PayableApplyDetailBean mBean = GsonUtils.jsonToBean(total, PayableApplyDetailBean.class);
                    initData(mBean);
            }

            @Override
            public void onFailure(String message, String state) {

            }
        });
    }

    /**
     * Copies a loaded bill into the form: project id and name, payee, request name, amounts,
     * remark, attachments and any per-contract rows. If rows exist, it attaches the row adapter
     * and shows the money section.
     */
    private void initData(PayableApplyDetailBean mBean) {
        //回显数据
        projId = mBean.projId;
        tv_content1.setText(mBean.projectName);
        tv_content3.setText(mBean.entpName);
        et_content4.setText(mBean.costName);
        et_content5.setText(mBean.billMoney+"");
        et_content6.setText(mBean.taxMoney+"");
        et_content7.setText(mBean.costRemark);
        if (mBean.attachVOS != null){
            mUploadFileFragment.setAttachList2(mBean.attachVOS);
        }
        // Per the original note, the same row list is reused both for rows merged from several
        // contracts and for rows added later, so edited bills show their rows the same way as
        // newly picked ones.
        if (mBean.costListVOS != null && !mBean.costListVOS.isEmpty()) {//多合同拼接进来时的动态回显列表，和增加合同列表复用了
            mMyRecyclerView.setAdapter(mPaymentsListAdapter);
            mPaymentsListAdapter.setOnItemChildClickListener(this);
            mPaymentsListAdapter.setNewData(mBean.costListVOS);
            money_layout.setVisibility(View.VISIBLE);
        }
        // Called after projId is set, so the template lookup uses the loaded project.
        initTmpl();//获取是否开启自定义审批
    }
    /**
     * Validates the form in order and stops at the first problem with a toast: no project, payee
     * still showing the "please select" placeholder, empty name, empty amount, or an amount that
     * parses to zero ("0.00" counts).
     */
    private void ShouldPayApp() {
        if (projId == 0) {
            DialogUtil.getInstance().makeToast(this, "请先选择项目名称");
            return;
        }
        if (TextUtils.equals(tv_content3.getText().toString(),"请选择")){
            DialogUtil.getInstance().makeToast(this, "请选择申请款项");
            return;
        }
        if (TextUtils.isEmpty(et_content4.getText().toString())) {
            DialogUtil.getInstance().makeToast(this, "请输入申请单名称");
            return;
        }
        if (TextUtils.isEmpty(et_content5.getText().toString())) {
            DialogUtil.getInstance().makeToast(this, "请输入申请支付金额");
            return;
        }
        if (Double.valueOf(et_content5.getText().toString()) == 0) {
            DialogUtil.getInstance().makeToast(this, "支付金额不可为0");
            return;
        }

        // Builds one cost entry per row with its bill money. In edit mode the row's payableId is
        // used; for new rows the row's own id is used.
        List<PayableCostBean> payableCostLists = new ArrayList<>();
        List<AccountsPayableBean> beanList = mPaymentsListAdapter.getData();
        for (AccountsPayableBean bean : beanList) {
            PayableCostBean costBean = null;
            //实体合同id
            if (isEdit){
                costBean =new PayableCostBean(bean.getBillMoney(), bean.getPayableId());
            }else {
                costBean =new PayableCostBean(bean.getBillMoney(), bean.getId());
            }
            payableCostLists.add(costBean);
        }
        // Launches the approval screen with request code 5. When it returns result code 6,
        // onActivityResult passes 6 back to this screen's caller and closes this screen.
        Intent intent = new Intent(ShouldAppPayActivity.this,ChooseProFundActivity.class);
        intent.putExtra("fundResc" ,"应付款申请");
        intent.putExtra("projId" ,projId);
        intent.putExtra("myBillId" ,myBillId);
        intent.putExtra("costName" ,et_content4.getText().toString().trim());
        intent.putExtra("billMoney",et_content5.getText().toString().trim());
        intent.putExtra("costRemark",et_content7.getText().toString());
        intent.putExtra("isEdit",isEdit);
        intent.putExtra("attaches", (Serializable) mUploadFileFragment.getAttachList2());
        intent.putExtra("payableCostLists", (Serializable) payableCostLists);
        startActivityForResult(intent,5);
    }
    private void initOptionPicker2() {//实例化pickerView对象(结算合同)
        // On selection, shows the chosen payable name, remembers it in fundResc2, fills the detail
        // panel from billList at the same index, and reveals that panel.
        pickerView2 = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String text = optionsItems2.get(options1);
                tv_content3.setText(text);
                fundResc2 = optionsItems2.get(options1);
                parseShouldPay( options1);
                ll_should_pay_info.setVisibility(View.VISIBLE);
            }
        }).setTitleText("选择费用单名称").setContentTextSize(18)//设置滚轮文字大小
                .setDividerColor(Color.GREEN)//设置分割线的颜色
                .setSelectOptions(0, 1)//默认选中项
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.DKGRAY)
                .setTitleColor(Color.WHITE)
                .setCancelColor(Color.WHITE)
                .setSubmitColor(Color.WHITE)
                .setTextColorCenter(Color.BLACK)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setBackgroundId(0x66000000) //设置外部遮罩颜色
                .build();
        // Must run after optionsItems2 is filled, which is why the billName reply calls it only on
        // success.
        pickerView2.setPicker(optionsItems2); //设置选择数据
    }
    /**
     * Asks for the payables of the given project with fundResc 0. The map is cleared first so
     * earlier keys are not sent.
     */
    private void billName(int projId) {
        hashMap.clear();
        hashMap.put("projId",String.valueOf(projId));
        hashMap.put("fundResc",String.valueOf(0));
        AZHttpClient.getInstance().getAsyncHttp("moneyApply/getPayAbleByName2", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 1;
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }
    /**
     * Copies the payable at the picked index into the detail panel. Amounts pass through
     * CommonUtil.subZeroAndDot and get a yuan suffix. For type 5 the labels become "settlement
     * payment" and "total settlement amount"; for 4 they become "material payable" and "purchase
     * transaction amount"; other types keep the previous labels.
     */
    private void parseShouldPay(int position) {
        costId = billList.get(position).mtrlCostId;
        intentResc = billList.get(position).fundResc;
        switch (intentResc){
            case 5:
                tv_fund1_content0.setText("结算款");
                tv_fund1_title3.setText("结算总金额");
                break;
            case 4:
                tv_fund1_content0.setText("材料应付款");
                tv_fund1_title3.setText("采购交易额");
                break;
        }
        costName = billList.get(position).costName;
        payableId = billList.get(position).id;
        tv_fund1_content1.setText(billList.get(position).costNo);//合同编号
        tv_fund1_content2.setText(billList.get(position).costName);//合同名称
        tv_fund1_content3.setText(CommonUtil.subZeroAndDot(billList.get(position).settlePrice)+"元");//采购交易额
        tv_fund1_content4.setText(CommonUtil.subZeroAndDot(billList.get(position).alreadyPayPrice)+"元");//已付金额
        tv_fund1_content5.setText(CommonUtil.subZeroAndDot(billList.get(position).lastPayablePrice)+"元");//剩余应付金额
        tv_fund1_content6.setText(CommonUtil.subZeroAndDot(billList.get(position).waitToPrivideTax)+"元");//未提供发票金额
        tv_fund1_content7.setText(billList.get(position).entpName);//公司名称
        tv_fund1_content8.setText(billList.get(position).remark);//备注
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // For the storage-permission request code, this opens a system chooser for any openable
        // file type and delivers the result under PICK_FILE_REQUEST. It does so without checking
        // grantResults.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_EXTERNAL_STRONGE:
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(intent, PICK_FILE_REQUEST);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_back:
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_commit:
                ShouldPayApp();
                break;
            case R.id.tv_go1:
                // All three "go" buttons use request code 45, so on return the form re-checks the
                // staff count and may reload projects.
                startActivityForResult(new Intent(ShouldAppPayActivity.this, ProjectManageActivity.class), 45);
                break;
            case R.id.tv_go2:
                Intent intent = new Intent(ShouldAppPayActivity.this, ProcedureInnerActivity.class);
                intent.putExtra("tempTypeId", tmplTypeId);
                intent.putExtra("tmplTypeName", tmplTypeName);
                // Per the original note, 2 selects the built-in flow, as opposed to 1 for company
                // or 3 for custom.
                intent.putExtra("itemType", 2);//1公司0 2内置流程 3自定义流程
                startActivityForResult(intent, 45);
                break;
            case R.id.tv_go3:
                startActivityForResult(new Intent(ShouldAppPayActivity.this, OrganizationActivity.class), 45);
                break;
            case R.id.ll_content1:
                Intent intent2 = new Intent(ShouldAppPayActivity.this, NewChooseProjectActivity.class);
                intent2.putExtra("title", "选择项目");
                intent2.putExtra("intentType","c33");
                startActivityForResult(intent2, 1);
                break;
            case R.id.ll_content3:
                // The keyboard is closed before the project check, so it is hidden even when the
                // toast stops navigation.
                closeKeyboard();
                if (projId == 0) {
                    DialogUtil.getInstance().makeToast(this, "请先选择项目名称");
                    return;
                }
                // Passes the current rows so the list screen knows what is already picked. The
                // chosen rows come back through the EventBus array callback, not through
                // onActivityResult.
                ArrayList<AccountsPayableBean> data = (ArrayList<AccountsPayableBean>) mPaymentsListAdapter.getData();
                Intent intentAccounts = new Intent(this, NewAccountsPayableListActivity.class);
                intentAccounts.putExtra("projId", projId);
                intentAccounts.putExtra("list", data);
                startActivity(intentAccounts);
                break;
            case R.id.ll_content4:
                // Opens the settlement detail for type 5 or the material detail for type 4, using
                // the ids saved by parseShouldPay. Before any payable is picked, intentResc is 0
                // and the tap does nothing.
                switch (intentResc){
                    case 5://结算款
                        Intent intentBlance = new Intent(ShouldAppPayActivity.this, ShouldBalanceDetailActivity.class);
                        intentBlance.putExtra("costName" ,costName);
                        intentBlance.putExtra("payableId" ,payableId);//结算合同
                        startActivity(intentBlance);
                        break;
                    case 4://材料应付款
                        Intent intentPro =  new Intent(ShouldAppPayActivity.this, ProMtrlShouldActivity.class);
                        intentPro.putExtra("costId" ,costId);
                        intentPro.putExtra("payableId" ,payableId);//实体合同
                        startActivity(intentPro);
                        break;
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Adds this activity as a layout-change listener on the root view each time the screen
        // resumes.
        allView.addOnLayoutChangeListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 6 is acted on. Cancelled or other results leave the form unchanged.
        if (resultCode == 6) {
            switch (requestCode) {
                case 1://选择项目名称回调
                    if (data != null) {
                        // A new project starts a payable fetch and a template lookup. It also
                        // clears the payee, amount, row list, detail panel and old picker names,
                        // so no data from the previous project remains.
                        projId = data.getIntExtra("projId", 0);
                        billName(projId);
                        initTmpl();
                        tv_content1.setText(data.getStringExtra("projName"));

                        money_layout.setVisibility(View.GONE);
                        tv_content3.setText(null);
                        et_content5.setText(null);
                        mPaymentsListAdapter.setNewData(null);
                        ll_should_pay_info.setVisibility(View.GONE);
                        optionsItems2.clear();
                    }
                    break;
                case 5:
                    setResult(6);
                    finish();
                    break;
                case 45://校验是否拥有表单关联
                    // With fewer than 3 employees, the no-data overlay changes to a prompt to add
                    // staff and only the add-staff button is visible. Otherwise that button is
                    // hidden and the project list reloads.
                    if (AppContext.empCount < 3){
                        tv_tips.setText("体验全部功能,企业人员应不少于3人\n快去添加吧!");
                        rl_nodatas.setVisibility(View.VISIBLE);
                        tv_go1.setVisibility(View.INVISIBLE);
                        tv_go2.setVisibility(View.INVISIBLE);
                        tv_go3.setVisibility(View.VISIBLE);
                        iv_icon.setImageResource(R.mipmap.noone_prc);
                    }else {
                        tv_go3.setVisibility(View.INVISIBLE);
                        tv_remark.setText("在这里提交您是款项负责人的应付款支付申请。");
                        initProj();
                        iv_icon.setImageResource(R.mipmap.noproject_prc);
                    }
                    break;
            }
        }
    }

    //eventbus
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callBack(AccountsPayableBean[] beans){
        // The array is copied into a new ArrayList because onItemChildClick casts the adapter data
        // to ArrayList and removes from it in place.
        List<AccountsPayableBean> beanList = Arrays.asList(beans);
        ArrayList<AccountsPayableBean>accountsPayableBeanList = new ArrayList<>(beanList);
        // Each event replaces the adapter, so the previously picked rows are discarded instead of
        // merged.
        mPaymentsListAdapter = new PaymentsListAdapter();
        mMyRecyclerView.setAdapter(mPaymentsListAdapter);
        mPaymentsListAdapter.setOnItemChildClickListener(this);
        mPaymentsListAdapter.setNewData(accountsPayableBeanList);
        money_layout.setVisibility(View.VISIBLE);

        // The first row's id and company name become the current payableId and payee text.
        AccountsPayableBean bean = accountsPayableBeanList.get(0);
        payableId = bean.getId();
        tv_content3.setText(bean.getEntpName());
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callBack(String str){
        // Sums the bill money of all rows and writes it with two decimals; for example 100.5 plus
        // 20 becomes "120.50". A zero total clears the field so the empty-amount check catches it.
        // The string argument is ignored, which lets onItemChildClick call this directly.
        double money = 0.0;
        List<AccountsPayableBean> beanList = mPaymentsListAdapter.getData();
        for (AccountsPayableBean bean :beanList){
            money += bean.getBillMoney();
        }
        if (money != 0){
            et_content5.setText(String.format("%.2f", money));
        }else if (money == 0){
            et_content5.setText(null);
        }

    }
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Removes the tapped row. When none remain, the money section is hidden and the amount is
        // cleared; the payee is cleared only outside edit mode, where it is fixed. The total is
        // then recomputed.
        ArrayList<AccountsPayableBean> data = (ArrayList<AccountsPayableBean>) mPaymentsListAdapter.getData();
        data.remove(position);
        if (data.isEmpty()){
            money_layout.setVisibility(View.GONE);
            if (!isEdit){
                tv_content3.setText(null);
            }
            et_content5.setText(null);
        }
        mPaymentsListAdapter.setNewData(data);
        callBack("");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in initView so no events are delivered after the screen is
        // gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLayoutChange(View view, int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
    }
}
