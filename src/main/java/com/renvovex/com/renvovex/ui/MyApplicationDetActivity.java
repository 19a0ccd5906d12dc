/*
 * Shows one approval request fetched from the server by id, and offers the actions that fit the
 * role the screen was opened for: applicant, approver, admin or copied reader. initView binds
 * views and both list adapters, and setListener routes the fixed buttons to onClick. getData reads
 * the intent extras and requests the detail, first running an auto-login when no user name is
 * held. The parsed result lands in exaMine, and setData copies it into fields that onClick later
 * reads, so every click depends on setData having run. Server actions that succeed set result 6
 * and mostly leave through onFinish.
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.AttachAdpter2;
import com.renvovex.com.renvovex.adapter.MyExaminePeoAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.OnKnowDlUpListener;
import com.renvovex.com.renvovex.bean.ApproveBean;
import com.renvovex.com.renvovex.bean.ApproveMsgBean;
import com.renvovex.com.renvovex.bean.ExaMineNBean;
import com.renvovex.com.renvovex.bean.LoginBean;
import com.renvovex.com.renvovex.bean.OtherCostBean;
import com.renvovex.com.renvovex.bean.UnusualBean;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.dialog.ApproveMsgDialog;
import com.renvovex.com.renvovex.dialog.HintDialog;
import com.renvovex.com.renvovex.dialog.OtherCostDialog;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.CustomLinearLayoutManager;
import com.renvovex.com.renvovex.widgets.DateUtils;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.bumptech.glide.Glide;
import com.lzy.okgo.model.HttpParams;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的申请详情
 */
public class MyApplicationDetActivity extends AZhuBaseActivity {
    private RelativeLayout rl_back,rl_detail;
    /**
     * Filled from the fetched detail in setData. tv_detail also serves as an action button: its
     * current label, withdraw or delete, is read back in onClick to pick the confirmation text.
     */
    private TextView tv_title, tv_name, tv_profession, tv_state, tv_examine_result, tv_time, tv_content, tv_procedure, tv_remark, tv_tmpl_name, //状态、审批结果、工程、内容、审批时间、流程、备注、申请类型
            tv_checkout,//查看
            tv_detail;//详情
    private TextView tv_detailgo;

    /**
     * Only made visible when the detail carries at least one attachment.
     */
    private ImageView iv_open,iv_detail;

    private View attach_line;
    /**
     * edit_layout gets a click listener and becomes visible only for the applicant's own rejected
     * request of an editable inner type. ll_attach is hidden when there are no attachments.
     */
    private LinearLayout edit_layout,ll_attach;
    private RoundedImageView iv_icon;
    private RecyclerView recycler_view;
    private RelativeLayout rl_checkout;
    /**
     * Lists the approval history through MyExaminePeoAdapter. Its layout manager has scrolling
     * turned off, so the rows scroll with the surrounding ScrollView.
     */
    private MyRecyclerView rcy_examine_people;
    private LinearLayout ll_checkState,unusuals_layout;
    private LinearLayout cuiban_layout;
    private LinearLayout related_project;
    private TextView tv_checkState;//抄送状态
    private CheckBox checkbox;
    /**
     * Runs on the main looper. Message 3 is posted with a 200 ms delay at the end of setData to
     * align the two title widths and then reveal the content.
     */
    private Handler mHandler;
    /**
     * After layout, tv_title2 takes tv_title1's measured width so the two label columns line up.
     */
    private TextView tv_title1,tv_title2;
    private TextView tv_apptype,tv_appno,tv_cost,tv_salary,tv_jzmx;
    /**
     * ll_bottom is looked up only inside setData, and only when isApprave is 1. It stays null
     * otherwise.
     */
    private LinearLayout ll_apptype, ll_appno, ll_bottom;
    private ScrollView sv_content;
    /**
     * Read from the intent, not the server, and forwarded to the contract screens opened from this
     * page.
     */
    private boolean isApp;
    private TextView tv_other_cost,view_vendor;
    private TextView tv_jhqd,tv_cgmx,tv_gys,tv_glht,tv_jsqd,tv_zfmx,tv_yrz,tv_jiaqian,tv_spjd;
    private TextView tv_applyUserName, tv_projectName;
    private String basicTypeName ;
    private String unusualUserName;

    private String unusualObjName;
    private boolean isChecked;
    private TextView tv_cancel, tv_commit;
    /**
     * Ids copied from the detail in setData and passed as extras to the screens that tv_detailgo
     * and the other links open.
     */
    private int costId;//费用id
    private int payableId;//应付
    private int valuateId;//计量
    private int planStyle;//计划类型
    private int planStatus;//物料计划状态
    private int planStatusNew;//新流程
    /**
     * When non-empty, the read-state row is shown with this text. It is also forwarded to the cost
     * bill screen.
     */
    private String checkStatus = "";//物料计划的审批状态
    private String planUserName;//录入审批
    private String prchUserName;//采购审批
    private String checkUserName;//召集审批
    /**
     * applyId comes from the intent, defaulting to 0, and is the request id sent in every server
     * call here. isRead sets the checkbox's starting state for copied readers.
     */
    private int applyId,isRead,baseType;//来源
    private String settleName = "";
    private int salary_id;

    /**
     * targetId is sent as both targetNo and cntrId when tv_detailgo opens a detail screen.
     */
    private int targetId,//关联费用 id
            projId,apprType,apprType1,innerObjId,entpId,nodeLevel;

    private long applyTime;

    /**
     * First read from the intent in getData, then overwritten by the server value in setData. It
     * drives the result label and which actions appear.
     */
    private int  apprStatus;

    /**
     * Used only when apprType is 1, to colour the state label and offer urge or delete.
     */
    private int curApprStatus;//审批状态（1：待审核，2：同意，3：删除）
    private int cntrId, fundResc, innerType;//来源
    private int cntrSource;
    /**
     * isApprave set to 1 enables the agree and disagree buttons. jumpType picks the screen
     * tv_detailgo opens.
     */
    private int isApprave,jumpType;
    private int tmplId;
    private int attachCount;

    /**
     * jiaqianUserName is set from the designee pick in onActivityResult. It is shown in the
     * approval dialog and sent by addJiaxqian.
     */
    private String tmplUsed, tmplTypeName, applyNo,jiaqianUserName;
    private int tmplType;
    private String projectName = "",costName = "",costNo = "",mtrlPlanId = "";
    private String curApprName = "",curApprPostName = "",curApprUrl = "",applyUserName = "",postName = "",headImageUrl = "";
    private String applyContent = "", tmplName = "",remark = "";
    ExaMineNBean.ExaMine exaMine;
    private int jiaqianUserNo;
    /**
     * Passed to the attachment adapter, to AttachFileActivity and to the edit screen as a
     * serializable extra.
     */
    private ArrayList<UploadAttach.Upload> attach;
    private List<ExaMineNBean.ExaMine.History> approveHistories;
    /**
     * Joined with arrows into the procedure text in setData.
     */
    private String[] templetNodes = null ;
    private MyExaminePeoAdapter adapter;
    private List<OtherCostBean> otherCostDetails;//其他费用明细
    /**
     * Request codes for the edit screens. A result of 6 under either code closes this screen with
     * result 6.
     */
    private static final int EDIT_APP = 23335;
    private static final int MTRL_SPAY = 2333;
    private Dialog dialog;
    private String address ="";
    private String mtrlPlanName ="";
    private View notch_view;
    private AttachAdpter2 adapter2;
    private List<UnusualBean> unusuals;
    private boolean fromMessageRemind;
    /**
     * Set by the auto-login callback and handed to CommonUtil.toMainActivity when the screen
     * closes.
     */
    LoginBean.Login login;

    /**
     * True when the screen opened with no logged-in user name. onFinish then goes to the main
     * activity instead of just finishing.
     */
    boolean isPush;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before findViewById, or notch_view would be null. The notch
        // spacer is shown only on notched screens.
        setTopBarColor(0);
        setContentView(R.layout.appdetail_activity);
        notch_view =findViewById(R.id.notch_view);
        if (hasNotchScreen(this)){
            notch_view.setVisibility(View.VISIBLE);
        }else{
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // Read once here from the intent, defaulting to false.
        fromMessageRemind = getIntent().getBooleanExtra("fromMessageRemind", false);
        mHandler = new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                // Message 1 carries a JSON string that is parsed into an ApproveBean. Code 1 shows
                // the done toast, sets result 6 and closes. Any other code shows a code-specific
                // toast, and a null parse result does nothing.
                switch (msg.what){
                    case 1:
                        ApproveBean bean = GsonUtils.jsonToBean((String) msg.obj, ApproveBean.class);
                        if (bean != null){
                            if (bean.code == 1) {
                                DialogUtil.getInstance().makeToast(MyApplicationDetActivity.this, "审批完成");
                                // The result must be set before onFinish so the calling screen
                                // receives it.
                                setResult(6);
                                onFinish();
                            } else {
                                DialogUtil.getInstance().makeCodeToast(MyApplicationDetActivity.this, bean.code);
                            }
                        }
                        break;
                    case 3:
                        // By the time this runs, 200 ms after setData, tv_title1 has been laid
                        // out, so getWidth returns its real width. The content is revealed only
                        // after that.
                        tv_title2.setWidth( tv_title1.getWidth());
                        sv_content.setVisibility(View.VISIBLE);
                        break;

                }
            }
        };
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);//返回键
        tv_title = (TextView) findViewById(R.id.tv_title);//了解详情页面的申请详情
        iv_icon = (RoundedImageView) findViewById(R.id.iv_icon);//图标
        tv_name = (TextView) findViewById(R.id.tv_name);//申请人姓名
        tv_profession = (TextView) findViewById(R.id.tv_profession);//职位
        tv_state = (TextView) findViewById(R.id.tv_state);
        tv_examine_result = (TextView) findViewById(R.id.tv_examine_result);//审批结果
        tv_time = (TextView) findViewById(R.id.tv_time);//申请时间
        tv_content = (TextView) findViewById(R.id.tv_content);//申请事项
        tv_procedure = (TextView) findViewById(R.id.tv_procedure);//看下这个审批流程
        tv_remark = (TextView)findViewById(R.id.tv_remark);//备注
        tv_tmpl_name = (TextView)findViewById(R.id.tv_tmpl_name);
        rl_checkout = (RelativeLayout) findViewById(R.id.rl_checkout);
        iv_open = (ImageView) findViewById(R.id.iv_open);//看下这个右边的箭头
        tv_checkout = (TextView) findViewById(R.id.tv_checkout);
        tv_detailgo = (TextView) findViewById(R.id.tv_detailgo);//原始单据旁边的
        attach_line = findViewById(R.id.attach_line);//横线
        rl_detail = (RelativeLayout) findViewById(R.id.rl_detail);//看下这个小箭头图标
        iv_detail = (ImageView) findViewById(R.id.iv_detail);//见下你的那个小箭头图标
        tv_detail = (TextView) findViewById(R.id.tv_detail);
        ll_attach = (LinearLayout) findViewById(R.id.ll_attach);//看下这个附件父容器
        ll_checkState = (LinearLayout) findViewById(R.id.ll_checkState);//抄送
        tv_checkState = (TextView) findViewById(R.id.tv_checkState);//抄送  待读
        tv_title1 = (TextView) findViewById(R.id.tv_title1);//备注
        tv_title2 = (TextView) findViewById(R.id.tv_title2);//申请时间的字体
        ll_apptype = (LinearLayout) findViewById(R.id.ll_apptype);
        ll_appno = (LinearLayout) findViewById(R.id.ll_appno);
        tv_apptype = (TextView) findViewById(R.id.tv_apptype);
        tv_appno = (TextView) findViewById(R.id.tv_appno);
        tv_cost = (TextView) findViewById(R.id.tv_cost);
        tv_salary = (TextView) findViewById(R.id.tv_salary);
        tv_jzmx = (TextView) findViewById(R.id.tv_jzmx);
        checkbox = findViewById(R.id.checkbox);

        tv_other_cost = (TextView) findViewById(R.id.tv_other_cost);
        view_vendor = (TextView) findViewById(R.id.view_vendor);//查看供应商

        tv_jhqd = (TextView) findViewById(R.id.tv_jhqd);//计划清单
        tv_cgmx = (TextView) findViewById(R.id.tv_cgmx);//采购明细
        tv_gys = (TextView) findViewById(R.id.tv_gys);//供应商

        tv_glht = (TextView) findViewById(R.id.tv_glht);//关联合同
        tv_jsqd = (TextView) findViewById(R.id.tv_jsqd);//结算清单
        tv_yrz = (TextView) findViewById(R.id.tv_yrz);//已入账

        tv_zfmx = (TextView) findViewById(R.id.tv_zfmx);//支付明细
        tv_jiaqian = (TextView) findViewById(R.id.tv_jiaqian);//加签
        tv_spjd = (TextView) findViewById(R.id.tv_spjd);//审批节点

        tv_applyUserName = (TextView) findViewById(R.id.applyUserName);//申请人
        tv_projectName = (TextView) findViewById(R.id.projectName);//工程

        rcy_examine_people = (MyRecyclerView) findViewById(R.id.rcy_examine_people);
        // approveHistories is still null at this point. The rows arrive later through resetData in
        // setData.
        adapter = new MyExaminePeoAdapter(this,approveHistories,R.layout.item_examine_people);
        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(this);
        // With scrolling off, the list does not fight the outer ScrollView.
        manager.setScrollEnabled(false);
        rcy_examine_people.setLayoutManager(manager);
        rcy_examine_people.setAdapter(adapter);
        //看下这个附件展示
        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(layoutManager);
        // attach is also null here and is filled through resetData. The listener mirrors download
        // progress on the loading dialog: start shows it, updates rewrite its text with the
        // progress value, and both success and failure dismiss it.
        adapter2 = new AttachAdpter2(this,attach,R.layout.item_notice_detailimg,this,new OnKnowDlUpListener() {
            @Override
            public void onStartDownload() {
                showLoadingDialog2("开始下载");
            }

            @Override
            public void onUpdatePro(int pro) {
                resetDialogText(pro);
            }

            @Override
            public void onSuccess(int status) {
                dismissLoadingDialog();
            }

            @Override
            public void onFailed() {
                dismissLoadingDialog();
            }
        });
        recycler_view.setAdapter(adapter2);

        sv_content = (ScrollView) findViewById(R.id.sv_content);//需要动态获取所有你的高度和宽度tv_title1

        unusuals_layout= (LinearLayout) findViewById(R.id.unusuals_layout);//异常事项
        related_project= (LinearLayout) findViewById(R.id.related_project);
        cuiban_layout= (LinearLayout) findViewById(R.id.cuiban_layout);//管理员主动催办
        edit_layout= (LinearLayout) findViewById(R.id.edit_layout);
    }

    @Override
    public void setListener() {
        // All of these route to onClick. tv_detail, unusuals_layout, edit_layout, tv_cancel and
        // tv_commit get their listeners later in setData, and only when the detail calls for them,
        // so they stay inert otherwise.
        rl_back.setOnClickListener(this);
        rl_checkout.setOnClickListener(this);
        tv_detailgo.setOnClickListener(this);
        tv_cost.setOnClickListener(this);
        tv_other_cost.setOnClickListener(this);
        tv_salary.setOnClickListener(this);
        view_vendor.setOnClickListener(this);
        tv_jzmx.setOnClickListener(this);
        cuiban_layout.setOnClickListener(this);

        tv_jhqd.setOnClickListener(this);//计划清单
        tv_cgmx.setOnClickListener(this);//采购明细
        tv_gys.setOnClickListener(this);//供应商
        tv_glht.setOnClickListener(this);//关联合同
        tv_jsqd.setOnClickListener(this);//结算清单
        tv_yrz.setOnClickListener(this);//已入账
        tv_zfmx.setOnClickListener(this);//支付明细
        tv_jiaqian.setOnClickListener(this);//加签
        tv_spjd.setOnClickListener(this);//审批节点
    }

    @Override
    public void getData() {
        // Missing extras default to 0 or null. The name, project and status read here are replaced
        // by server values in setData.
        applyId = getIntent().getIntExtra("applyId", 0);
        apprStatus = getIntent().getIntExtra("apprStatus", 0);
        applyUserName = getIntent().getStringExtra("applyUserName");
        isRead = getIntent().getIntExtra("isRead", 0);
        projectName = getIntent().getStringExtra("projectName");
        // An empty login name means no session is held. The detail request then waits for the
        // auto-login callback, which also stores the login for onFinish.
        if (TextUtils.isEmpty(AppContext.loginUserName)){
            isPush = true;
            CommonUtil.autoLogin(this, new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    login = (LoginBean.Login) msg.obj;
                    getApproveDetailById();
                    // Returning false tells the Handler.Callback contract that the message was not
                    // consumed.
                    return false;
                }
            });
        } else {
            getApproveDetailById();
        }

    }

    /**
     * GET with approve_id. The loading dialog is shown in onStart and dismissed in onFinish. On
     * success the body is parsed into exaMine and rendered by setData.
     */
    private void getApproveDetailById(){

        HttpParams params = new HttpParams();
        params.put("approve_id", applyId);

        ApiUtils.get("https://api.example/app/approve/getApproveDetailById", params, new APersenter(this){

            @Override
            public void onStart(String tag) {
                loadingDialog.show();
            }

            @Override
            public void onFinish(String tag) {
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(String tag, String data) {

                exaMine = GsonUtils.jsonToBean(data, ExaMineNBean.ExaMine.class);
                setData();
            }

            @Override
            public void onFailure(String tag, String errMsg) {
                DialogUtil.getInstance().makeToast(MyApplicationDetActivity.this, errMsg);
            }

            @Override
            public void onError(String tag, String error) {
                // Transport errors reuse onFailure with a fixed network-error message, so both
                // failure paths end in one toast.
                onFailure(tag, "网络异常");
            }
        });
    }

    /**
     * Copies the fetched detail into fields, then decides visibility block by block. Later blocks
     * override earlier ones. For example, innerType 6 shows tv_cost and hides tv_detailgo even
     * though jumpType 1 made it visible just before.
     */
    private void setData() {
        jumpType = exaMine.jumpType;
        targetId = exaMine.targetId;
        projId = exaMine.projId;

        // Unlike the other fields, these three come from the intent. They describe how the screen
        // was opened.
        isApp = getIntent().getBooleanExtra("isApp", false);
        apprType = getIntent().getIntExtra("apprType", 0);
        planStatus = exaMine.planStatus;
        mtrlPlanName =exaMine.mtrlPlanName;
        baseType =exaMine.baseType;
        settleName =exaMine.settleName;
        innerObjId =exaMine.innerObjId;
        attachCount =exaMine.attachCount;
        // A null supplier id becomes 0. Every supplier link below treats 0 as no supplier.
        entpId = exaMine.entpId == null ? 0 : exaMine.entpId;
        apprType1 = getIntent().getIntExtra("apprType1", 0);
        applyTime = exaMine.applyTime;
        applyContent = exaMine.applyContent;
        attach = exaMine.attach;
        templetNodes = exaMine.templetNodes;
        remark = exaMine.remark;
        approveHistories = exaMine.approveHistories;
        curApprStatus =exaMine.curApprStatus;
        tmplName = exaMine.tmplName;
        projectName = exaMine.projectName;
        costName = exaMine.costName;
        costNo = exaMine.costNo;
        mtrlPlanId =exaMine.mtrlPlanId;
        costId = exaMine.costId;
        payableId = exaMine.payableId;
        cntrId = exaMine.cntrId;
        valuateId = exaMine.valuateId;
        planStyle =exaMine.planStyle;
        checkStatus =exaMine.checkStatus;
        planUserName =exaMine.planUserName;
        prchUserName =exaMine.prchUserName;
        checkUserName =exaMine.checkUserName;
        planStatusNew = exaMine.planStatusNew ;
        tmplId =exaMine.tmplId;
        tmplUsed =exaMine.tmplUsed;
        tmplTypeName =exaMine.tmplTypeName;
        applyNo =exaMine.applyNo;
        tmplType =exaMine.tmplType;
        tmplName =exaMine.tmplName;
        cntrSource =exaMine.cntrSource;
        unusuals =exaMine.unusuals;
        unusualObjName =exaMine.unusualObjName;
        unusualUserName =exaMine.unusualUserName;
        basicTypeName =exaMine.basicTypeName;
        otherCostDetails = exaMine.otherCostDetails;
        isApprave = exaMine.isApprave;
        innerType =exaMine.innerType;
        fundResc =exaMine.fundResc;
        // Replaces the intent value read in getData. From here on the server status drives the
        // labels and actions.
        apprStatus = exaMine.apprStatus;
        curApprName = exaMine.curApprName;
        curApprPostName = exaMine.curApprPostName;
        curApprUrl = exaMine.curApprUrl;
        applyUserName = exaMine.applyUserName;
        postName = exaMine.postName;
        headImageUrl = exaMine.headImageUrl;
        nodeLevel = exaMine.nodeLevel;
        salary_id = exaMine.salary_id;

            // Values 1–3, 5–7 and 9–11 show the detail link and 4 hides it. Any other value leaves
            // the layout's default. Each shown value has a matching branch in onClick's
            // tv_detailgo case.
            switch (jumpType){
                case 1:
                case 2:
                case 3:
                    tv_detailgo.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    tv_detailgo.setVisibility(View.GONE);
                    break;
                case 5:
                case 6:
                case 7:
                    tv_detailgo.setVisibility(View.VISIBLE);
                    break;
                case 9:
                case 10:
                case 11:
                    tv_detailgo.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        // && binds tighter than ||. The row therefore shows when the unusual list is non-empty, or
        // when innerType is 18 even with no list; for 18 the click opens the rent plan screen.
        if (unusuals != null && !unusuals.isEmpty() || innerType==18){
            unusuals_layout.setVisibility(View.VISIBLE);//异常事项
            unusuals_layout.setOnClickListener(this);
        }
        if (!TextUtils.isEmpty(checkStatus)){//抄送待阅状态
            ll_checkState.setVisibility(View.VISIBLE);
            tv_checkState.setText(checkStatus);
        }

        // apprType 1 shows the current approver in the header. Types 2, 3 and 4 show the
        // applicant. A value outside 1–4 leaves the header unset.
        switch (apprType){
            case 1:
                tv_title.setText("我的申请详情");//我的申请详情

                tv_name.setText(curApprName);
                tv_profession.setText(curApprPostName);
                if (!TextUtils.isEmpty(curApprUrl))
                    Glide.with(this).load(AppContext.prefix + curApprUrl).into(iv_icon);
                tv_state.setVisibility(View.VISIBLE);
                // Status 1 offers the urge row. Status 3 turns tv_detail into a delete action.
                // Status 2 only sets the label.
                switch (curApprStatus){//审批状态（1：待审核，2：同意，3：删除）

                    case 2:
                        tv_state.setText("同意");
                        tv_state.setTextColor(Color.parseColor("#4db892"));
                        break;
                    case 1:
                        tv_state.setText("审批中");
                        tv_state.setTextColor(Color.parseColor("#44b549"));
                        cuiban_layout.setVisibility(View.VISIBLE);//管理员主动催办是否可见

                        break;
                    case 3:
                        tv_state.setText("不同意");
                        tv_state.setTextColor(Color.parseColor("#f8b62a"));

                        tv_detail.setText("删除");
                        tv_detail.setTextColor(Color.parseColor("#FFDB15"));
                        tv_detail.setOnClickListener(this);
                        break;

                }
                break;
            case 2:
                tv_title.setText("我的审批详情");//我的审批详情
                tv_name.setText(applyUserName);
                tv_profession.setText(postName);
                if (!TextUtils.isEmpty(headImageUrl))
                    Glide.with(this).load(AppContext.prefix + headImageUrl).into(iv_icon);
                break;
            case 4:
                tv_title.setText("审批管理");//审批管理
                tv_name.setText(applyUserName);
                tv_profession.setText(postName);
                // Admin view: the same urge and delete choices as type 1, but keyed on apprStatus
                // instead of curApprStatus.
                switch (apprStatus){
                    case 1:
                        cuiban_layout.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        tv_detail.setText("删除");
                        tv_detail.setTextColor(Color.parseColor("#FFDB15"));
                        tv_detail.setOnClickListener(this);

                    break;
            }
                if (!TextUtils.isEmpty(headImageUrl))
                    Glide.with(this).load(AppContext.prefix + headImageUrl).into(iv_icon);
                break;
            case 3:
                tv_title.setText("抄送给我的");
                tv_name.setText(applyUserName);
                tv_profession.setText(postName);
                if (!TextUtils.isEmpty(headImageUrl))
                    Glide.with(this).load(AppContext.prefix + headImageUrl).into(iv_icon);
                //已读、待读
                checkbox.setVisibility(View.VISIBLE);
                // Both branches set the same label. Only the checked state differs, checked when
                // isRead is 1.
                if(isRead==1){
                    checkbox.setText("提醒");//已阅
                    checkbox.setChecked(true);
                }else{
                    checkbox.setText("提醒");//待阅
                    checkbox.setChecked(false);
                }
                // The listener is attached after setChecked, so the initial state does not send an
                // update. Each later toggle sends 1 when checked and 2 when cleared.
                checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            updataRemind(1);
                            checkbox.setText("提醒");//已阅
                        } else {
                            updataRemind(2);
                            checkbox.setText("提醒");//待阅
                        }
                    }
                });
                //抄送给我的不显示任何操作，只查看

                break;
        }
        // Status 4 has its own label here. Values outside 1–4 leave the layout's default text.
        switch (apprStatus){//审批状态（1：待审核，2：同意，3：删除）
            case 1:
                tv_examine_result.setText("审批中");
                tv_examine_result.setTextColor(Color.parseColor("#4db851"));
                break;
            case 2:
                tv_examine_result.setText("同意");
                tv_examine_result.setTextColor(Color.parseColor("#4db892"));
                break;
            case 3:
                tv_examine_result.setText("不同意");
                tv_examine_result.setTextColor(Color.parseColor("#f8b62a"));
                break;
            case 4:
                tv_examine_result.setText("未处理");
                tv_examine_result.setTextColor(Color.parseColor("#3392d6"));
                break;
        }
        tv_applyUserName.setText(applyUserName);
        // applyTime is handed to DateUtils as a numeric timestamp and shown as year/month/day
        // hour:minute.
        tv_time.setText(DateUtils.formatTimeToString(applyTime, "yyyy/MM/dd HH:mm"));
        tv_content.setText(applyContent);
        tv_projectName.setText( TextUtils.isEmpty(projectName) ? "暂无" : projectName);
        StringBuffer buffer = new StringBuffer();
        // Joins the nodes with an arrow between each pair. For example, nodes A, B, C become
        // "A→B→C", and a single node gets no arrow.
        for (int i=0;i<templetNodes.length;i++){
            if (i == templetNodes.length-1){
                buffer.append(templetNodes[i]);
            }else{
                buffer.append(templetNodes[i]+"→");
            }
        }
        tv_procedure.setText(buffer.toString());
        tv_remark.setText(remark);

        // The status is set on the adapter only when there is history. nodeLevel is always set,
        // and both are assigned before resetData so the rows render with them.
        if (approveHistories != null && approveHistories.size()>0){
            adapter.apprStatus = apprStatus;
        }
        adapter.nodeLevel = nodeLevel;
        adapter.resetData(approveHistories);

        // With attachments, the list is filled and the view label gets its colour. Without them,
        // the whole attachment block is hidden.
        if (attach != null && attach.size() > 0) {
            adapter2.resetData(attach);
            iv_open.setVisibility(View.VISIBLE);
            tv_checkout.setText("查看");
            tv_checkout.setTextColor(Color.parseColor("#44b549"));
        } else {
            ll_attach.setVisibility(View.GONE);
        }

        // Triggers message 3 in mHandler after the content has had time to lay out.
        Message msg = Message.obtain();
        msg.what = 3;
        mHandler.sendMessageDelayed(msg, 200);

        // When both conditions hold, onClick checks fundResc 8 first, so DirectCostFormActivity
        // opens rather than CostCompositionActivity.
        if (fundResc == 8 || innerType ==6){
            tv_cost.setVisibility(View.VISIBLE);
            tv_detailgo.setVisibility(View.GONE);
        }
        if (innerType == 5){
            tv_detailgo.setText("量价明细");
        }

        if (innerType == 16 || innerType == 17){
            tv_salary.setVisibility(View.VISIBLE);
        }
        if (innerType == 20){
            tv_jzmx.setVisibility(View.VISIBLE);
        }

        // The plan list link is offered unless the request was rejected. Attachments are hidden
        // for this type in every case.
        if (innerType == 21){
            if (apprStatus!=3) {

                tv_jhqd.setVisibility(View.VISIBLE);
            }
            ll_attach.setVisibility(View.GONE);
        }

        // The purchase detail link needs a non-rejected status, the supplier link a non-zero
        // entpId, and the contract link a non-zero cntrId.
        if (innerType == 22){
            if (apprStatus!=3) {
                tv_cgmx.setVisibility(View.VISIBLE);
            }
            if (entpId!=0) {
                tv_gys.setVisibility(View.VISIBLE);
            }
            if (cntrId!=0){
                tv_glht.setVisibility(View.VISIBLE);
            }
        }

        // Type 22 uses tv_gys for its supplier instead. Both views open the same
        // SupplierDetailsActivity.
        if (entpId!=0 && innerType!=22 ) {
            view_vendor.setVisibility(View.VISIBLE);
        }

        // The listed inner types show no template name or apply number. Any other value, including
        // 0, shows both rows.
        switch (innerType) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 15:
            case 16:
            case 17:
            case 18:
            case 20:
            case 21:
            case 22:
                break;
            default:
                ll_apptype.setVisibility(View.VISIBLE);
                ll_appno.setVisibility(View.VISIBLE);
                tv_apptype.setText(tmplName);
                tv_appno.setText(applyNo);
                break;

        }

        // A rejected request hides the vendor link, the apply number and the attachments, and
        // skips the cost_show_type block entirely.
        if (apprStatus == 3){//审批状态（1：待审核，2：同意，3：删除）
            view_vendor.setVisibility(View.GONE);
            ll_appno.setVisibility(View.GONE);
            ll_attach.setVisibility(View.GONE);
        }else{
            // 29 relabels the settlement link as a pricing list. 29 through 32 pair with the
            // settle_type values sent in onClick's tv_jsqd case. 32 adds the booked-entries link
            // only when ruzhang_money is non-null.
            switch (exaMine.cost_show_type){
                case 22:
                    tv_salary.setVisibility(View.GONE);
                    tv_zfmx.setVisibility(View.VISIBLE);
                    break;
                case 29:
                    tv_jsqd.setText("计价清单");
                    tv_jsqd.setVisibility(View.VISIBLE);
                    tv_gys.setVisibility(View.VISIBLE);
                    tv_glht.setVisibility(View.VISIBLE);
                    view_vendor.setVisibility(View.GONE);
                    ll_apptype.setVisibility(View.GONE);
                    ll_appno.setVisibility(View.GONE);
                    break;
                case 30:
                case 31:
                    tv_jsqd.setVisibility(View.VISIBLE);
                    tv_gys.setVisibility(View.VISIBLE);
                    view_vendor.setVisibility(View.GONE);
                    ll_apptype.setVisibility(View.GONE);
                    ll_appno.setVisibility(View.GONE);
                    break;
                case 32:
                    tv_jsqd.setVisibility(View.VISIBLE);
                    tv_gys.setVisibility(View.VISIBLE);
                    tv_glht.setVisibility(View.VISIBLE);
                    if (exaMine.ruzhang_money != null){
                        tv_yrz.setVisibility(View.VISIBLE);
                    }
                    view_vendor.setVisibility(View.GONE);
                    ll_apptype.setVisibility(View.GONE);
                    ll_appno.setVisibility(View.GONE);
                    break;
                case 20:
                case 21:
                case 33:
                case 34:
                    tv_salary.setVisibility(View.VISIBLE);
                    break;
                case 35:
                    view_vendor.setVisibility(View.GONE);
                    tv_salary.setVisibility(View.VISIBLE);
                    if (entpId!=0) {
                        tv_gys.setVisibility(View.VISIBLE);
                    }
                    if (cntrId!=0){
                        tv_glht.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }

        // Runs after the apprType switch, so a pending own request always ends with tv_detail as a
        // withdraw action.
        if (apprType == 1 && apprStatus ==1){//审批状态（1：待审核，2：同意，3：删除）
            tv_detail.setText("撤回");
            tv_detail.setOnClickListener(this);
        }

        if (otherCostDetails != null && !otherCostDetails.isEmpty()) {
            tv_other_cost.setVisibility(View.VISIBLE);
        }

            // Exactly the eight inner types handled by onClick's edit_layout switch, and only for
            // the applicant's own rejected request.
            if ((innerType==0
                    || innerType==10
                    || innerType==15
                    || innerType==17
                    || innerType==20
                    || innerType==6
                    || innerType==7
                    || innerType==8)
                    && apprStatus ==3//审批状态（1：待审核，2：同意，3：删除）
                    && apprType == 1) {
                edit_layout.setOnClickListener(this);
                edit_layout.setVisibility(View.VISIBLE);
        }


        //审批中 审批详情部分
        if (isApprave == 1) {
            // The bottom bar appears only in the approver view (apprType 2). The buttons are still
            // looked up and wired whenever isApprave is 1.
            ll_bottom = (LinearLayout) findViewById(R.id.ll_bottom);
            //待审批状态显示 否则不显示
            if (apprType == 2) {
                ll_bottom.setVisibility(View.VISIBLE);

            }
            tv_cancel = (TextView) findViewById(R.id.tv_cancel);
            tv_commit = (TextView) findViewById(R.id.tv_commit);
        }

        if (isApprave == 1) {
            tv_cancel.setOnClickListener(this);
            tv_commit.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // The number passed becomes the apprStatus sent by approve: 1 for agree, 2 for
            // disagree.
            case R.id.tv_cancel://不同意
                ApproveMsg(2);
                break;
            case R.id.tv_commit://同意
                ApproveMsg(1);
                break;
            case R.id.tv_spjd:
                    // Opens the workflow screen for this request's template id.
                    Intent intent = new Intent(this, Workflow.class);
                    intent.putExtra("tmplId", tmplId);
                    startActivity(intent);
                break;
            case R.id.cuiban_layout:
                final HintDialog dialog2 = new HintDialog();
                dialog2.setMessage("将提醒当前审批人，发出后不可撤回！\n确认继续该操作？");
                // Sends the urge request once the dialog's handler receives a message. The handler
                // ignores the message contents.
                dialog2.setHandler(new Handler(){
                    @Override
                    public void handleMessage(Message msg) {
                        addApplyCuiban();
                    }
                });
                dialog2.show(getSupportFragmentManager(), HintDialog.class.getName());

                break;
            case R.id.edit_layout:
                // Type 0 reopens the generic form with all fields prefilled. The other types pass
                // only the bill or apply id with isEdit. Every branch uses startActivityForResult
                // so a result of 6 can close this screen.
                switch (innerType){
                    case 0://其他
                        Intent intent0 = new Intent(this, CreateAppActivity.class);
                        intent0.putExtra("editType", 2);
                        intent0.putExtra("tmplId", tmplId);
                        intent0.putExtra("applyId", applyId);
                        intent0.putExtra("tmplUsed", tmplUsed);
                        intent0.putExtra("tmplTypeName", tmplTypeName);
                        intent0.putExtra("tmplType", tmplType);
                        intent0.putExtra("tmplName", tmplName);
                        intent0.putExtra("applyUserName", applyUserName);
                        intent0.putExtra("applyContent", applyContent);
                        intent0.putExtra("remark", remark);

                        intent0.putExtra("projDeptName", exaMine.projDeptName);
                        intent0.putExtra("projDeptId", exaMine.projDeptId);

                        // The attachment list is sent as a serializable extra, and the node array
                        // as a string array in a bundle.
                        intent0.putExtra("attach", attach);
                        Bundle bundle0 = new Bundle();
                        bundle0.putStringArray("apprNodes", templetNodes);
                        intent0.putExtras(bundle0);
                        startActivityForResult(intent0, EDIT_APP);
                        break;
                    case 10://奖罚申请
                        Intent intentA = new Intent(this, RewardPenaltyApplyActivity.class);
                        intentA.putExtra("billId", innerObjId);
                        intentA.putExtra("projId", projId);
                        intentA.putExtra("isEdit", true);
                        startActivityForResult(intentA, MTRL_SPAY);
                        break;
                    case 15://备用金
                        Intent intent15 = new Intent(this, PettyCashApplicationActivity.class);
                        intent15.putExtra("billId", innerObjId);
                        intent15.putExtra("projId", projId);
                        intent15.putExtra("isEdit", true);
                        startActivityForResult(intent15, MTRL_SPAY);
                        break;
                    case 17://工资申报-----
                        Intent intentB = new Intent(this, PaySalaryApplyActivity.class);
                        intentB.putExtra("billId", innerObjId);
                        intentB.putExtra("projId", projId);
                        intentB.putExtra("isEdit", true);
                        startActivityForResult(intentB, MTRL_SPAY);
                        break;
                    case 20://专项-订单-----
                        Intent intent20 = new Intent(this, MoneyApplyActivity.class);
                        intent20.putExtra("applyId", applyId);
                        intent20.putExtra("projId", projId);
                        intent20.putExtra("isEdit", true);
                        startActivityForResult(intent20, MTRL_SPAY);
                        break;
                    case 6://应付账款-----
                        Intent intentC = new Intent(this, NewShouldAppPayActivity.class);
                        intentC.putExtra("billId", innerObjId);
                        intentC.putExtra("isEdit", true);
                        startActivityForResult(intentC, MTRL_SPAY);
                        break;
                    case 7://预付账款-----
                        Intent intentD = new Intent(this, NewPrepareAppPayActivity.class);
                        intentD.putExtra("billId", innerObjId);
                        intentD.putExtra("cntrId", cntrId);
                        intentD.putExtra("projId", projId);
                        intentD.putExtra("isEdit", true);
                        intentD.putExtra("title","预付款支付申请");
                        startActivityForResult(intentD, MTRL_SPAY);
                        break;
                    case 8:
                        // Only fundResc 1 and 8 open an edit screen for type 8. Other values do
                        // nothing.
                        switch (fundResc) {
                            case 1:
                                Intent intentE = new Intent(this, MaterialAppActivity.class);
                                intentE.putExtra("billId", innerObjId);
                                intentE.putExtra("projId", projId);
                                intentE.putExtra("isEdit", true);
                                intentE.putExtra("title","间接费报销申请");
                                startActivityForResult(intentE, MTRL_SPAY);
                                break;
                            case 8:
                                Intent intent2 = new Intent(this, DirectCostsActivity.class);
                                intent2.putExtra("billId", innerObjId);
                                intent2.putExtra("projId", projId);
                                intent2.putExtra("isEdit", true);
                                startActivityForResult(intent2, MTRL_SPAY);
                                break;
                        }
                        break;

                }
                break;
            case R.id.rl_back:
                onFinish();
                break;

            case R.id.tv_detailgo:
                // Shared extras are set once, then the target class is chosen by jumpType. cntrId
                // is first put as a String; the cntrSource 2 branch replaces it under the same key
                // with an int.
                Intent send = new Intent();
                send.putExtra("projId", projId);
                send.putExtra("targetNo", targetId);
                send.putExtra("isApp", isApp);
                send.putExtra("planStatus", planStatus);//物料计划

                send.putExtra("mtrlPlanName", mtrlPlanName);
                send.putExtra("baseType", baseType);
                send.putExtra("settleName", settleName);

                send.putExtra("cntrId", String.valueOf(targetId));
                switch (jumpType){
                    case 1://跳转合同详情页

                        if (cntrSource == 2) {//1新建  2期初录入
                            send.putExtra("cntrId", targetId);
                            send.setClass(this, QiChuCntrDetailActivity.class);
                            startActivity(send);
                        } else {
                            send.setClass(this, ContractAppActivity.class);
                            startActivity(send);
                        }
                        break;

                    case 2://跳转物料计划详情页

                        // A fresh intent is built here, so none of the shared extras above are
                        // carried over. planStatus is sent from planStatusNew.
                        Intent intent2 = new Intent(this, ProMtrlPlanBillActivity.class);
                        intent2.putExtra("planOrPur", 1);
                        intent2.putExtra("planStyle", planStyle);
                        intent2.putExtra("apprStatus", apprStatus);
                        intent2.putExtra("mtrlPlanId", mtrlPlanId);
                        intent2.putExtra("mtrlPlanName", mtrlPlanName);
                        intent2.putExtra("approve", true);//无编辑 审批权限
                        intent2.putExtra("planUserName", planUserName);
                        intent2.putExtra("prchUserName", prchUserName);
                        intent2.putExtra("checkUserName", checkUserName);
                        intent2.putExtra("planStatus", planStatusNew);
                       startActivity(intent2);
                        break;
                    case 3://付款明细
                        Intent intent3 = new Intent(this, FinBalanceDetailActivity.class);
                        intent3.putExtra("costName", settleName);
                        intent3.putExtra("cntrId", targetId);
                        intent3.putExtra("baseType", baseType);
                        startActivity(intent3);
                        break;
                    case 5:
                        // Opens the cost bill only when innerType is 5, which is also when the
                        // link is relabelled as quantity-price detail.
                        if (innerType==5) {
                            Intent intent4 = new Intent(this, ProMtrlCostBillActivity.class);
                            intent4.putExtra("checkStatusStr", checkStatus);
                            intent4.putExtra("costName", costName);
                            intent4.putExtra("costId", innerObjId);
                            intent4.putExtra("attachCount", attachCount);
                            intent4.putExtra("costNo", costNo);

                            intent4.putExtra("planUserName", planUserName);
                            intent4.putExtra("prchUserName", prchUserName);
                            intent4.putExtra("checkUserName", checkUserName);
                            startActivityForResult(intent4, 1);
                        }
                        break;
                    case 6:
                        Intent intent6 = new Intent(this, ShouldBalanceDetailActivity.class);
                        intent6.putExtra("costName", costName);
                        intent6.putExtra("payableId", payableId);
                        startActivity(intent6);
                        break;
                    case 7:
                        Intent intent7 = new Intent(this, ProMtrlShouldActivity.class);
                        intent7.putExtra("costId", costId);
                        intent7.putExtra("payableId", payableId);
                        startActivity(intent7);
                        break;
                    case 9:
                        Intent intent9 = new Intent(this, BalanceDetail1Activity.class);
                        intent9.putExtra("objectId", cntrId);
                        intent9.putExtra("projId", projId);
                        startActivity(intent9);
                        break;
                    case 10:
                        Intent intent10 = new Intent(this, BalanceDetail2Activity.class);
                        intent10.putExtra("objectId", cntrId);
                        startActivity(intent10);
                        break;
                    case 11:
                        Intent intent11 = new Intent(this, BalanceDetail3Activity.class);
                        intent11.putExtra("objectId", valuateId);
                        startActivity(intent11);
                        break;
                }
                break;
            case R.id.tv_detail:
                // The confirmation text follows tv_detail's current label. Both the withdraw and
                // delete labels confirm into withdraw(), the same cancel call.
                String tv= "";
                if ("撤回".equals(tv_detail.getText().toString())) tv = "确定要撤回申请吗？";
                else if ("删除".equals(tv_detail.getText().toString()))tv = "确定要删除申请吗？";
                final HintDialog dialog = new HintDialog();
                dialog.setMessage(tv);
                dialog.setHandler(new Handler(){
                    @Override
                    public void handleMessage(Message msg) {
                        withdraw();
                    }
                });
                dialog.show(getSupportFragmentManager(), HintDialog.class.getName());
                break;
            case R.id.rl_checkout:
                checkFiles();
                break;
            case R.id.unusuals_layout://异常事项
                // Type 18 opens the rent plan by innerObjId. Any other type shows the unusual-item
                // list together with its names.
                if (innerType==18){
                    Intent send18 = new Intent(this, RentPlanActivity.class);
                    send18.putExtra("rent_plan_id", innerObjId);
                    startActivity(send18);

                }else {
                    Intent intentunusuals = new Intent(this, SystemExceptionActivity.class);
                    intentunusuals.putExtra("unusuals", (Serializable) unusuals);
                    intentunusuals.putExtra("unusualObjName", unusualObjName);
                    intentunusuals.putExtra("unusualUserName", unusualUserName);
                    intentunusuals.putExtra("basicTypeName", basicTypeName);

                    startActivity(intentunusuals);
                }
                break;
            case R.id.tv_cost:
                // Checked in the same order that setData used to show the link, so fundResc 8 wins
                // over innerType 6.
                if (fundResc == 8) {
                    Intent intent2 = new Intent(this, DirectCostFormActivity.class);
                    intent2.putExtra("myBillId", innerObjId);
                    startActivity(intent2);
                }else if (innerType == 6){
                    Intent intent4 = new Intent(this, CostCompositionActivity.class);
                    intent4.putExtra("applyId", applyId);
                    startActivity(intent4);
                }
                break;
            case R.id.tv_other_cost:
                OtherCostDialog otherCostDialog = new OtherCostDialog();
                otherCostDialog.otherCostDetails = otherCostDetails;
                otherCostDialog.show(getSupportFragmentManager(), OtherCostDialog.class.getName());
                break;
            case R.id.tv_salary:
                // The payout view sends flag 1. The declaration view sends the bill id as
                // mybill_id. Other types do nothing.
                if (innerType == 16) {//工资发放查看
                    Intent salaryIntent = new Intent(this, SalaryCheckListActivity.class);
                    salaryIntent.putExtra("projId", projId);
                    salaryIntent.putExtra("salary_id", salary_id);
                    salaryIntent.putExtra("flag", 1);
                    startActivity(salaryIntent);
                } else if (innerType == 17) {//工资申报查看
                    Intent salaryIntent = new Intent(this, SalaryCheckListActivity.class);
                    salaryIntent.putExtra("projId", projId);
                    salaryIntent.putExtra("mybill_id", innerObjId);
                    salaryIntent.putExtra("salary_id", salary_id);
                    startActivity(salaryIntent);
                }
                break;
            case R.id.view_vendor://供应商
            case R.id.tv_gys://供应商
                Intent intent_gongysdetails = new Intent(this, SupplierDetailsActivity.class);
                intent_gongysdetails.putExtra("entpId", entpId);
                startActivity(intent_gongysdetails);
                break;
            case R.id.tv_jzmx://借支
                Intent intentJzmx = new Intent(this, BorrowingDetailsActivity.class);
                intentJzmx.putExtra("approve_id", applyId);
                startActivity(intentJzmx);
                break;
            case R.id.tv_cgmx://采购明细
                Intent send2 = new Intent();
                send2.putExtra("module_type", 1);
                send2.putExtra("objectId", applyId);
                send2.setClass(this, ApplyProcurementListActivity.class);
                startActivity(send2);
                break;
            case R.id.tv_jhqd://计划清单
                Intent send1 = new Intent();
                send1.putExtra("objectId", applyId);
                send1.putExtra("module_type", 1);
                send1.putExtra("curApprStatus", curApprStatus);

                send1.setClass(this, ApplyMterPlanListActivity.class);
                startActivity(send1);
                break;

            case R.id.tv_zfmx://支付明细
                Intent intentZfmx = new Intent(this, SalaryPayListActivity.class);
                intentZfmx.putExtra("approve_id", applyId);
                intentZfmx.putExtra("costName", costName);
                intentZfmx.putExtra("projId", exaMine.projId);
                startActivity(intentZfmx);
                break;
            case R.id.tv_glht://关联合同
                Intent send3 = new Intent();
                send3.putExtra("projId", projId);
                send3.putExtra("targetNo", cntrId);
                send3.putExtra("isApp", isApp);
                send3.putExtra("cntrId",  String.valueOf(cntrId));
                send3.setClass(this, ContractAppActivity.class);
                startActivity(send3);
                break;
            case R.id.tv_jsqd://结算清单/计价清单
                Intent send4 = new Intent(this, SettleListActivity.class);
                // cost_show_type 29 maps to settle_type 1, 30 and 31 to 2, and 32 to 3. Any other
                // value sends no settle_type.
                switch (exaMine.cost_show_type){
                    case 29 : send4.putExtra("settle_type", 1);break;
                    case 30 :
                    case 31 :
                         send4.putExtra("settle_type", 2);break;
                    case 32 :
                        send4.putExtra("settle_type", 3);break;
                }
                send4.putExtra("settle_id", exaMine.settle_id);
                send4.putExtra("projId", exaMine.projId);
                startActivity(send4);
                break;
            case R.id.tv_yrz://已入账
                Intent send5 = new Intent(this, RuZhangRecordListActivity.class);
                send5.putExtra("settle_id", exaMine.settle_id);
                startActivity(send5);
                break;
            case R.id.tv_jiaqian://加签
                // Adding a co-signer is refused if any history entry is the current user with
                // jiaqian_type 2. Otherwise Userno ends as the last entry's apprUserNo. For
                // example, entries (5, type 1) and (9, type 0) with user 7 pass and send 9. With
                // no history it sends 0.
                int Userno = 0;
                if (approveHistories != null && !approveHistories.isEmpty()){
                    for (ExaMineNBean.ExaMine.History history: approveHistories){
                        Userno = history.apprUserNo;
                        if (AppContext.userNo == Userno && history.jiaqian_type == 2){
                            DialogUtil.getInstance().makeToast(MyApplicationDetActivity.this,"不可再次加签～");
                           return ;
                        }
                    }
                }
                Intent send6 = new Intent(this, DesigneeActivity.class);
                send6.putExtra("fromApplication",true);
                send6.putExtra("apprUserNo",Userno);
                // onActivityResult reacts to result code 7 from this screen without checking the
                // request code 2.
                startActivityForResult(send6,2);
                break;

        }
    }

    /**
     * Opens the remark dialog. 1 and 2 come from the agree and disagree buttons, and 3 from a
     * designee pick. On confirm, 3 posts a co-signer request and the others post an approval.
     */
    private void ApproveMsg(final int apprStatus) {
        final ApproveMsgDialog approveMsgDialog = new ApproveMsgDialog();
        approveMsgDialog.apprStatus = apprStatus;
        approveMsgDialog.name = jiaqianUserName;
        approveMsgDialog.mHandler = new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                ApproveMsgBean bean = (ApproveMsgBean) msg.obj;
                if (apprStatus == 3){
                    addJiaxqian(bean);
                } else {
                    // isdismiss is false here, so the isFocus flag is not added on this path.
                    approve(bean.getRemark(),apprStatus,false,bean.getAttaches());
                }
            }
        };
        approveMsgDialog.show(getSupportFragmentManager(), ApproveMsgDialog.class.getName());
    }

    /**
     * Posts the co-signer chosen in onActivityResult along with the remark, attachments and
     * current node level. Success sets result 6 and calls finish() directly, bypassing onFinish's
     * main-activity route. Failure does nothing.
     */
    private void addJiaxqian(ApproveMsgBean bean) {
        HashMap<String, Object> params = new HashMap<>();

        params.put("apprRemark", bean.getRemark());
        params.put("attaches", bean.getAttaches());
        params.put("applyId", applyId);
        params.put("nodeLevel", nodeLevel);
        params.put("userName", jiaqianUserName);
        params.put("userNo", jiaqianUserNo);
        ApiUtils.post("https://api.example/app/approve/addJiaxqian", params, new APersenter(MyApplicationDetActivity.this) {
            @Override
            public void onSuccess(String tag, String data) {
                setResult(6);
                finish();
            }

            @Override
            public void onFailure(String tag, String errMsg) {

            }
        });
    }

    /**
     * 审批
     */
    private void approve(String remark, int stauts,boolean isdismiss,List<UploadAttach.Upload> attaches) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("onlyCode", AppContext.codeCode);
        params.put("applyId", applyId);
        params.put("apprRemark",remark);

        params.put("apprStatus", stauts);
        params.put("nodeLevel", nodeLevel);
        if (!attaches.isEmpty())params.put("attaches", attaches);

        if (isdismiss){
            if (innerType == 0){
              params.put("isFocus", 1);
            }
        }
        // Shown before the request starts and dismissed in the presenter's onFinish, whether the
        // call succeeds or fails.
        showLoadingDialog2("");//进入页面加载进度条
        ApiUtils.post("https://api.example/app/approve/approve", params, new APersenter(MyApplicationDetActivity.this) {
            @Override
            public void onSuccess(String tag, String responseInfo) {
                DialogUtil.getInstance().makeToast(MyApplicationDetActivity.this, "审批完成");
                setResult(6);
                // Qualified because the presenter declares its own onFinish(String), which hides
                // the activity's method inside this anonymous class.
                MyApplicationDetActivity.this.onFinish();
            }

            @Override
            public void onFailure(String tag, String responseInfo) {
                DialogUtil.getInstance().makeToast(MyApplicationDetActivity.this, responseInfo);
            }

            @Override
            public void onFinish(String tag) {
                loadingDialog.dismiss();
            }
        });
    }

    private void checkFiles() {
        Intent intent = new Intent(this, AttachFileActivity.class);
        intent.putExtra("attach", attach);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 6 from either edit screen is passed on and closes this screen. Result 7 means a
        // designee was picked: data must be non-null, its name and id are stored, and the remark
        // dialog opens in co-signer mode (3).
        if (resultCode == 6) {
            if (requestCode == EDIT_APP || requestCode == MTRL_SPAY) {
               setResult(6);
               onFinish();
            }
        } else if (resultCode == 7){
            jiaqianUserName = data.getStringExtra("name");
            jiaqianUserNo= data.getIntExtra("id", 0);
            ApproveMsg(3);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the cached drawing bitmaps of these views when the activity is torn down.
        rl_back.destroyDrawingCache();
        tv_title.destroyDrawingCache();
        recycler_view.destroyDrawingCache();
    }

    /**
     * 撤回
     */
    private void withdraw() {
        // PUT that cancels the request by id. It backs both the withdraw and delete actions.
        // Success sets result 6 and closes, and failure does nothing.
        Map<String, Object> params = new HashMap<>();
        params.put("applyId", applyId);
        ApiUtils.put("https://api.example/app/approve/cancelApply", params, new APersenter(this) {
            @Override
            public void onSuccess(String tag, String responseInfo) {
                setResult(6);
                // Qualified for the same reason as in approve: the presenter's onFinish(String)
                // would otherwise hide this method.
                MyApplicationDetActivity.this.onFinish();
            }

            @Override
            public void onFailure(String tag, String responseInfo) {

            }
        });
    }

    private void updataRemind(int isRead) {
        // Sends the copied reader's read flag (1 or 2). Success sets result 6 but keeps the screen
        // open. The empty onStart and onFinish replace whatever the base presenter does at those
        // points.
        HashMap<String, Object> params = new HashMap<>();
        params.put("isRead", isRead);
        params.put("applyId", applyId);
        ApiUtils.put("https://api.example/app/approve/updataRemind", params, new APersenter(this) {
            @Override
            public void onSuccess(String tag, String data) {
                setResult(6);
            }

            @Override
            public void onFailure(String tag, String errMsg) {
                DialogUtil.getInstance().makeToast(MyApplicationDetActivity.this, errMsg);
            }

            @Override
            public void onFinish(String tag) {
            }

            @Override
            public void onStart(String tag) {
            }
        });
    }

    /**
     * 管理员主动催办
     */
    private void addApplyCuiban() {
        // Posts an urge for this request after the user confirms the hint dialog. Success shows a
        // toast, and failure does nothing.
        HashMap<String, Object> params = new HashMap<>();
        params.put("approve_id", applyId);
        ApiUtils.post("https://api.example/app/approve/cuiban/addApplyCuiban", params, new APersenter(this) {
            @Override
            public void onSuccess(String tag, String responseInfo) {
                DialogUtil.getInstance().makeToast(MyApplicationDetActivity.this, "已催办");
            }

            @Override
            public void onFailure(String tag, String responseInfo) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        // Routed through onFinish so that a screen opened without a session goes to the main
        // activity.
        onFinish();
    }


    /**
     * With no session at launch (isPush), the user is sent to the main activity with the
     * auto-login result. Otherwise the activity simply finishes.
     */
    private void onFinish() {
        if (isPush){
            CommonUtil.toMainActivity(this, login);
        } else {
            finish();
        }
    }

}
