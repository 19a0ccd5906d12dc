package com.renvovex.com.renvovex.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.PurchCostOtherCostAdapter;
import com.renvovex.com.renvovex.adapter.UploadAttachAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.OnCntrConClickListener2;
import com.renvovex.com.renvovex.azinterface.OnCntrConClickListener3;
import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.bean.ConnectContractBean;
import com.renvovex.com.renvovex.bean.ContractInfoBean;
import com.renvovex.com.renvovex.bean.OtherCostBean;
import com.renvovex.com.renvovex.bean.OtherCostBean1;
import com.renvovex.com.renvovex.bean.ProMCBDBean;
import com.renvovex.com.renvovex.bean.ProMtrlCBDBean;
import com.renvovex.com.renvovex.bean.PurchCostDeBean;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.bean.UploadAttach2;
import com.renvovex.com.renvovex.fragment.UploadFileFragment;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.DialogWindowsUtils;
import com.renvovex.com.renvovex.util.FilePath;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.shaohui.bottomdialog.BaseBottomDialog;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能：采购成本单待提交界面
 */
public class PurchCostCommitActivity extends AZhuBaseActivity implements View.OnLayoutChangeListener {

    private static final int PICK_FILE_REQUEST = 1;
    private static final int REQUEST_EXTERNAL_STRONGE = 2;

    private static final int CREATE_FINISHED = 3;
    /**
     * Request code for the CAMERA permission request made from camera() and from the permission
     * dialog's positive button.
     */
    private static final int RESULT_CODE_STARTCAMERA = 55;
    private LinearLayout ll_bottom;
    private TextView tv_cancel, tv_commit, tv_choose, tv_uploadfile, tv_detail, tv_count, tv_more1, tv_more2;
    private ImageView iv_choose1, iv_choose2, iv_next;
    /**
     * Attachments as shown in the upload fragment; each entry's `path` is either a local file path
     * (fresh upload) or AppContext.prefix plus the server URL, which callBack matches with
     * endsWith.
     */
    private List<UploadAttach.Upload> attachList = new ArrayList<>();
    /**
     * Server-side metadata for the same attachments, kept at the same indexes as attachList;
     * callBack relies on attachList.indexOf to find the partner entry here.
     */
    private List<UploadAttach2.Upload2> attachList2 = new ArrayList<>();
    private UploadAttachAdapter adapter2;
    /**
     * Path of the file the pickers most recently returned; the upload branch (message 5) reads it,
     * and so does the success branch (message 6), which stores it as the entry's path.
     */
    private String selectedFilePath = "";
    private int currentAttach = 0;
    private RelativeLayout rl_back, rl_detail1;
    private LinearLayout allView, ll_contract1, ll_content1, ll_content2, ll_content5;
    private TextView tv_title, tv_content1, tv_content2, tv_content3, tv_content4, tv_content5, tv_content6,
            tv_content7, tv_title1l, tv_title2l, tv_title3l, tv_content1b, tv_content2b, tv_content4b,
            tv_content5t, tv_content6t, tv_content7t, payment_title, payment_money, add_other_money;

    private MyRecyclerView recycler_view;
    private EditText et_title2l, et_content1, et_content2;
    private File tempFile;
    /**
     * Name and human-readable size of the file being uploaded; filled in onActivityResult just
     * before message 5 is sent and read back when message 6 arrives.
     */
    private String fileName = "";
    private String fileSize = "";
    /**
     * Shared parameter map reused by initDatas, getRefuseInfo and getRefuseInfo2; each puts the
     * same costId key, so the map holds one entry.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    /**
     * Main-looper handler created in initView; every network callback funnels its response through
     * it, so initView must run before any request is sent.
     */
    private Handler mHandler;
    private Intent intentCamera;
    private BaseBottomDialog cameraDialog;
    /**
     * Account type from the sheet detail: 1 uses the prepaid-balance offset, 2 and 3 use a
     * contract offset and require a contract link before submit.
     */
    private int acctType;
    private ScrollView scrollView;
    /**
     * Contract id picked in the selection dialog but not yet confirmed; parseContract copies it
     * into cntrId once the contract details load, and "0" marks the no-contract choice.
     */
    private String cntrIdPrepare = "";
    /**
     * Name of the contract picked in the dialog; empty means nothing is picked, and the literal
     * "无合同" (no contract) skips the sub-project check and the contract fetch.
     */
    private String cntrName = "";
    /**
     * Sub-project of this sheet (from parseResult) and of the picked contract (from the dialog);
     * on confirm they must match unless the user chose no contract.
     */
    private String subProjName = "";
    private String choSubProjName = "";
    private Dialog dialog;
    /**
     * Confirmed contract name, passed on to the material detail screen.
     */
    private String cntrNameIntent = "";
    private String cntrState = "";
    /**
     * Contract id sent on submit; stays empty until a contract or the no-contract choice is
     * confirmed.
     */
    private String cntrId = "";
    private String cntrNo = "";
    /**
     * Goods total and its tax-inclusive amount as strings from the server; only non-empty values
     * overwrite them, and every money calculation parses costMoney and treats empty as 0.
     */
    private String costMoney = "";
    private String taxMoney = "";
    private String payableMoney;
    /**
     * Contract offset for account types 2 and 3, parsed from et_title2l; an empty field leaves the
     * previous value in place.
     */
    private double balanceMoney;
    private boolean hasSign = false;
    /**
     * True once a contract is loaded or no-contract is confirmed; submit for types 2 and 3 is
     * blocked while it is false.
     */
    private boolean cntrSBo = false;
    /**
     * Passed back into the contract dialog together with mPosition so the dialog can reflect the
     * earlier pick.
     */
    private boolean hasCho = false;
    /**
     * Contract bookMoney string, the upper limit for the contract offset; empty disables that
     * limit check and the automatic refill in paymentMoney.
     */
    private String offsetable;
    /**
     * Status from the launching intent; status 4 also loads the sheet's existing attachments.
     */
    private int status;
    private int costId;
    private int subProjId;
    private int entpId;
    private int mPosition;
    /**
     * Latest returned-detail payload; the exception row reads its unusuals list when tapped.
     */
    private ProMCBDBean.ProMCBD mProMCBD;
    private LinearLayout choose_layout;
    private TextView total_tax_money;
    private UploadFileFragment uploadFileFragment;
    /**
     * Extra cost rows shown by the adapter; onClick caps it at three, and every total adds each
     * row's other_money (and other_taxMoney for the tax total).
     */
    private List<OtherCostBean> otherCostBeanList = new ArrayList<>();
    private PurchCostOtherCostAdapter purchCostOtherCostAdapter = new PurchCostOtherCostAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchcostcommit);
        notch_view = findViewById(R.id.notch_view);
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {  //设置为没有标记,无刘海屏
            notch_view.setVisibility(View.GONE);
        }
        //注册EventBus
        EventBus.getDefault().register(this);
        // Tapping a row child deletes that extra cost, clears the offset field and recomputes the
        // payable amount from the remaining rows.
        purchCostOtherCostAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                purchCostOtherCostAdapter.remove(position);
                if (otherCostBeanList.size() == 0) {
                    other_money_recycler_view.setVisibility(View.GONE);
                }
                et_offset_money.setText(null);
                paymentMoney(false);
            }
        });
        // The upload fragment is declared in the layout, so it exists once setContentView has run;
        // its two public flags are set before any attachment work starts.
        uploadFileFragment = (UploadFileFragment) getSupportFragmentManager().findFragmentById(R.id.upload_fragment);
        uploadFileFragment.isCameraFile = false;
        uploadFileFragment.isHideAttachLayout = true;
    }

    @Override
    public void initView() {

        // Built on the main looper so the parse methods can touch views; `what` picks the branch
        // and `obj` carries the raw JSON body.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        // Message 1: sheet detail; a `code` of 1 marks success here and in every
                        // other branch, any other code shows the server's `desc`.
                        PurchCostDeBean costDeBean = GsonUtils.jsonToBean((String) msg.obj, PurchCostDeBean.class);
                        if (costDeBean != null) {
                            if (costDeBean.code == 1) {
                                PurchCostDeBean.PurchCostDe purchCostDe = costDeBean.data;
                                parseResult(purchCostDe);
                            } else {
                                DialogUtil.getInstance().makeToast(PurchCostCommitActivity.this,
                                        costDeBean.desc);
                            }
                        }

                        break;
                    case 2:
                        // Message 2: contract details, used only for account types 2 and 3; a
                        // failure hides the contract block.
                        ContractInfoBean infoBean = GsonUtils.jsonToBean((String) msg.obj, ContractInfoBean.class);
                        if (infoBean != null) {
                            if (infoBean.code == 1) {
                                switch (acctType) {
                                    case 2:
                                    case 3:
                                        ContractInfoBean.ContractInfo infoBeanData = infoBean.data;
                                        parseContract(infoBeanData);
                                        break;
                                }
                            } else {
                                ll_contract1.setVisibility(View.GONE);
                                DialogUtil.getInstance().makeToast(PurchCostCommitActivity.this,
                                        infoBean.desc);
                            }
                        }
                        break;
                    case 3:
                        // Message 3: on success reports result code 6 to the caller and closes the
                        // screen, the same code onActivityResult passes up from the submit flow.
                        BaseBean baseBean = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (baseBean != null) {
                            if (baseBean.code == 1) {
                                DialogUtil.getInstance().makeToast(PurchCostCommitActivity.this, "提交成功");
                                setResult(6);
                                finish();
                            } else {
                                DialogUtil.getInstance().makeToast(PurchCostCommitActivity.this, baseBean.desc);
                            }
                        }
                        break;
                    case 5:
                        // Message 5: starts the upload; uploadFile only builds and enqueues the
                        // request, so calling it on the main thread does not block.
                        uploadFile(selectedFilePath);
                        break;
                    case 6:
                        // Message 6: upload finished; one entry goes into each list in the same
                        // order so their indexes stay aligned.
                        UploadAttach uploadAttach = GsonUtils.jsonToBean((String) msg.obj, UploadAttach.class);
                        if (uploadAttach != null) {
                            if (uploadAttach.code == 1) {
                                UploadAttach attach = new UploadAttach();
                                if (attachList == null) {
                                    attachList = new ArrayList<>();
                                }
                                // The local entry keeps the on-device path and a server-assigned
                                // id of 0, while the server entry below stores the returned URLs.
                                attachList.add(attach.new Upload(
                                        0, fileSize, fileName,
                                        selectedFilePath));
                                uploadFileFragment.setAttachList2(attachList);
                                UploadAttach2 uploadAttach2 = new UploadAttach2();
                                attachList2.add(uploadAttach2.new Upload2(fileName,
                                        uploadAttach.data.thumbnailUrl, uploadAttach.data.attachSize,
                                        uploadAttach.data.attachType, uploadAttach.data.attachUrl));


                                dismissLoadingDialog();
                                // Posted rather than run directly so the scroll happens after the
                                // fragment has laid out the new attachment row.
                                mHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                                    }
                                });

                            } else {
                                DialogUtil.getInstance().makeToast(PurchCostCommitActivity.this, "上传失败");
                                dismissLoadingDialog();
                            }
                        }

                        break;
                    case 7:
                        // Message 7: network failure from uploadFile; only closes the loading
                        // dialog and reports the failure.
                        DialogUtil.getInstance().makeToast(PurchCostCommitActivity.this, "上传失败");
                        dismissLoadingDialog();
                        break;
                    case 8:
                        //获取退回详情 数据
                        ProMCBDBean mcbdBean = GsonUtils.jsonToBean((String) msg.obj, ProMCBDBean.class);
                        if (mcbdBean != null) {
                            if (mcbdBean.code == 1) {
                                ProMCBDBean.ProMCBD proMCBD = mcbdBean.data;
                                parseResult2(proMCBD);
                            }
                        }
                        break;
                    // Message 9: existing server attachments, loaded when status is 4.
                    case 9:
                        ProMtrlCBDBean mtrlCBDBean = GsonUtils.jsonToBean((String) msg.obj, ProMtrlCBDBean.class);
                        if (mtrlCBDBean != null) {
                            if (mtrlCBDBean.code == 1) {
                                if (mtrlCBDBean.data != null && mtrlCBDBean.data.size() > 0) {
                                    for (int i = 0; i < mtrlCBDBean.data.size(); i++) {
                                        UploadAttach uploadAttach1 = new UploadAttach();
                                        // The path is prefixed with AppContext.prefix so
                                        // callBack's endsWith(attachUrl) check can recognise these
                                        // entries later.
                                        attachList.add(uploadAttach1.new Upload(
                                                0, mtrlCBDBean.data.get(i).attachSize,
                                                mtrlCBDBean.data.get(i).attachName,
                                                AppContext.prefix + mtrlCBDBean.data.get(i).attachUrl));
                                        uploadFileFragment.setAttachList2(attachList);
                                        UploadAttach2 uploadAttach2 = new UploadAttach2();
                                        // Keeps only the part after the last "/": "docs/a/b.pdf"
                                        // gives "b.pdf"; with no slash lastIndexOf is -1 and
                                        // substring(0) keeps the whole name.
                                        int lastIndexOf = mtrlCBDBean.data.get(i).attachName.lastIndexOf("/");
                                        String name = mtrlCBDBean.data.get(i).attachName.substring(lastIndexOf + 1);
                                        attachList2.add(uploadAttach2.new Upload2(name,
                                                AppContext.prefix + mtrlCBDBean.data.get(i).thumbnailUrl,
                                                Long.valueOf(mtrlCBDBean.data.get(i).attachSize),
                                                mtrlCBDBean.data.get(i).attachType,
                                                mtrlCBDBean.data.get(i).attachUrl));
                                    }
                                }
                            }
                        }
                        break;
                }
            }
        };
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        rl_detail1 = (RelativeLayout) findViewById(R.id.rl_detail1);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_uploadfile = (TextView) findViewById(R.id.tv_uploadfile);
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        tv_commit = (TextView) findViewById(R.id.tv_commit);
        initOnTouchState(tv_cancel);
        initOnTouchState2(tv_commit);
        tv_content1 = (TextView) findViewById(R.id.tv_content1);
        tv_content2 = (TextView) findViewById(R.id.tv_content2);
        tv_content3 = (TextView) findViewById(R.id.tv_content3);
        tv_content4 = (TextView) findViewById(R.id.tv_content4);
        tv_content5 = (TextView) findViewById(R.id.tv_content5);
        tv_content6 = (TextView) findViewById(R.id.tv_content6);
        tv_content7 = (TextView) findViewById(R.id.tv_content7);
        et_title2l = findViewById(R.id.et_title2l);
        tv_title1l = (TextView) findViewById(R.id.tv_title1l);
        tv_title2l = (TextView) findViewById(R.id.tv_title2l);
        tv_title3l = (TextView) findViewById(R.id.tv_title3l);
        tv_content1b = (TextView) findViewById(R.id.tv_content1b);
        tv_content2b = (TextView) findViewById(R.id.tv_content2b);
        tv_content4b = (TextView) findViewById(R.id.tv_content4b);
        tv_content5t = (TextView) findViewById(R.id.tv_content5t);
        tv_content6t = (TextView) findViewById(R.id.tv_content6t);
        tv_content7t = (TextView) findViewById(R.id.tv_content7t);
        et_content1 = (EditText) findViewById(R.id.et_content1);
        et_content2 = (EditText) findViewById(R.id.et_content2);
        ll_bottom = (LinearLayout) findViewById(R.id.ll_bottom);

        iv_choose1 = (ImageView) findViewById(R.id.iv_choose1);
        iv_choose2 = (ImageView) findViewById(R.id.iv_choose2);
        allView = (LinearLayout) findViewById(R.id.act_nearby_all_view);
        ll_contract1 = findViewById(R.id.ll_contract1);
        ll_content1 = findViewById(R.id.ll_content1);
        ll_content2 = findViewById(R.id.ll_content2);
        ll_content5 = findViewById(R.id.ll_content5);
        scrollView = findViewById(R.id.scrollView);
        tv_choose = findViewById(R.id.tv_choose);
        choose_layout = findViewById(R.id.choose_layout);
        tv_detail = findViewById(R.id.tv_detail);
        tv_count = findViewById(R.id.tv_count);
        payment_title = findViewById(R.id.payment_title);
        payment_money = findViewById(R.id.payment_money);
        other_money_recycler_view = findViewById(R.id.other_money_recycler_view);
        add_other_money = findViewById(R.id.add_other_money);
        total_tax_money = findViewById(R.id.total_tax_money);
        lease_layout = findViewById(R.id.lease_layout);
        et_offset_money = findViewById(R.id.et_offset_money);
        tv_lease = findViewById(R.id.tv_lease);
        iv_next = findViewById(R.id.iv_next);

        CommonUtil.editTextFilter(et_content1, 25);
        // The extra cost list is vertical and uses the adapter created with the field, whose rows
        // the delete listener in onCreate removes.
        other_money_recycler_view.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));
        other_money_recycler_view.setAdapter(purchCostOtherCostAdapter);
        // Watches the prepaid-balance offset used by account type 1 and revalidates it on every
        // edit.
        et_offset_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field leaves offset_money at its last value, so clearing the text does
                // not by itself reset the offset to 0.
                String s1 = s.toString().trim();
                if (!TextUtils.isEmpty(s1)) {
                    offset_money = Double.valueOf(s1);
                }
                //单据变化状态校验
                if (lease != null && offset_money > lease) {
                    DialogUtil.getInstance().makeToast(PurchCostCommitActivity.this,
                            "本次冲抵不可大于可冲抵余额");
                } else {
                    //预付余额是否大于量价合计和其他费用之和
                    double costYuan = 0;
                    if (!TextUtils.isEmpty(costMoney)) {
                        costYuan = Double.valueOf(costMoney);
                    }
                    // Offset may not exceed the goods total plus every extra cost; e.g. costMoney
                    // "1000" and one 200 row give 1200, so 1500 is refused.
                    for (OtherCostBean otherCostBean : otherCostBeanList) {
                        costYuan = costYuan + otherCostBean.getOther_money();
                    }

                    // The total cap applies only when the total is positive; with a zero or
                    // negative total any offset passes to paymentMoney.
                    if (offset_money > costYuan && (costYuan > 0)) {
                        DialogUtil.getInstance().makeToast(PurchCostCommitActivity.this,
                                "本次冲抵不可大于量价合计和其他费用之和");
                    } else {

                        // false lets paymentMoney also refill the contract offset field from
                        // offsetable when that is set.
                        paymentMoney(false);
                    }
                }

            }
        });
    }


    /**
     * Handles message 1: stores ids and money strings for later calculations and relabels the
     * screen for the account type.
     */
    private void parseResult(PurchCostDeBean.PurchCostDe item) {
        // projId from the response replaces the value read from the intent and is what later
        // screens and getSurplusMoney receive.
        acctType = item.acctType;
        projId = item.projId;
        subProjId = item.subProjId;
        entpId = item.entpId;
        tv_content6t.setText("量价合计:");
        tv_content7t.setText("含税金额:");
        tv_commit.setText("提交审批");
        subProjName = item.subProjName;
        if (!TextUtils.isEmpty(item.subProjName)) {
            tv_content1.setText(item.subProjName);
        }
        if (!TextUtils.isEmpty(item.costNo)) {
            tv_content2.setText(item.costNo);
        }
        if (!TextUtils.isEmpty(item.mtrlPlanName)) {
            tv_content3.setText(item.mtrlPlanName);
        }
        if (!TextUtils.isEmpty(item.prchUserName)) {
            tv_content4.setText(item.prchUserName);
        }
        if (!TextUtils.isEmpty(item.entprName)) {
            tv_content5.setText(item.entprName);

        }
        // costMoney and taxMoney are kept as raw strings; paymentMoney and the watchers parse them
        // again each time.
        if (!TextUtils.isEmpty(item.costMoney)) {
            costMoney = item.costMoney;
            tv_content6.setText(CommonUtil.subZeroAndDot(item.costMoney) + "元");
        }
        if (!TextUtils.isEmpty(item.taxMoney)) {
            taxMoney = item.taxMoney;
            tv_content7.setText(CommonUtil.subZeroAndDot(item.taxMoney) + "元");
        }
        if (!TextUtils.isEmpty(item.payableMoney)) {
            payableMoney = item.payableMoney;
        }

        // Type 1 fetches the available prepaid balance; types 2 and 3 make the supplier row open
        // supplier details and turn the cancel button into a contract link button.
        switch (acctType) {
            case 1:
                tv_title.setText("实付款（采购支付）");
                tv_cancel.setText("取消");
                tv_content5t.setText("报销人:");
                payment_title.setText("实付金额:");
                // Shows the server's payable figure as it is; the figure is recomputed locally
                // once paymentMoney runs.
                payment_money.setText(CommonUtil.subZeroAndDot(item.payableMoney) + "元");
                //获取可冲抵金额
                getSurplusMoney(projId);
                break;
            case 2:
                tv_title.setText("应付款（财务挂账）");
                tv_cancel.setText("关联合同");
                tv_content5t.setText("供货单位:");
                payment_title.setText("应付款(挂账)金额:");
                iv_next.setVisibility(View.VISIBLE);
                payment_money.setText(CommonUtil.subZeroAndDot(item.payableMoney) + "元");
                ll_content5.setOnClickListener(this);
                break;
            case 3:
                tv_title.setText("实付款（财务支付）");
                tv_cancel.setText("关联合同");
                tv_content5t.setText("供货单位:");
                payment_title.setText("财务支付金额:");
                iv_next.setVisibility(View.VISIBLE);
                ll_content5.setOnClickListener(this);
                payment_money.setText(CommonUtil.subZeroAndDot(item.payableMoney) + "元");

                break;
        }
        tv_choose.setText(item.notRelateAttachCount + "");
        // 合计含税金额
        total_tax_money.setText(CommonUtil.subZeroAndDot(item.taxMoney) + "元");
    }

    /**
     * 解析结果
     *
     * @param item
     */
    private void parseResult2(ProMCBDBean.ProMCBD item) {
        // Handles message 8; stores the payload so the exception row can open its list.
        mProMCBD = item;
        if (item.costAccountInfoVO != null) {
            if (!TextUtils.isEmpty(item.costAccountInfoVO.costName)) {
                et_content1.setText(item.costAccountInfoVO.costName);
                // Moves the cursor to the end so editing continues after the prefilled text.
                et_content1.setSelection(item.costAccountInfoVO.costName.length());
            }
            if (!TextUtils.isEmpty(item.costAccountInfoVO.costRemark)) {
                et_content2.setText(item.costAccountInfoVO.costRemark);
                et_content2.setSelection(item.costAccountInfoVO.costRemark.length());
            }
        }

        // With a positive exception count the detail row shows a badge and becomes clickable;
        // otherwise it stays without a click handler.
        if (item.mtrlCostExcpCount > 0) {
            tv_detail.setText("异常");
            tv_count.setText(String.valueOf(item.mtrlCostExcpCount));
            tv_count.setVisibility(View.VISIBLE);
            rl_detail1.setOnClickListener(this);
        }
        //获取其他金额List
        List<OtherCostBean1> otherMoneyDetailLists = item.otherMoneyDetailLists;
        // Rebuilds the extra cost list from the server's string amounts; an empty amount leaves
        // the bean's default value in place.
        if (otherMoneyDetailLists != null && !otherMoneyDetailLists.isEmpty()) {
            otherCostBeanList.clear();
            for (int i = 0; i < otherMoneyDetailLists.size(); i++) {
                OtherCostBean1 otherCostBean1 = otherMoneyDetailLists.get(i);
                OtherCostBean otherCostBean = new OtherCostBean();
                if (!TextUtils.isEmpty(otherCostBean1.getOther_money())) {
                    otherCostBean.setOther_money(Double.valueOf(otherCostBean1.getOther_money()));
                }
                if (!TextUtils.isEmpty(otherCostBean1.getOther_taxMoney())) {
                    otherCostBean.setOther_taxMoney(Double.valueOf(otherCostBean1.getOther_taxMoney()));
                }
                otherCostBean.setOther_remark(otherCostBean1.getOther_remark());
                otherCostBean.setOther_type_name(otherCostBean1.getOther_type_name());
                otherCostBean.setOther_type(otherCostBean1.getOther_type());
                otherCostBeanList.add(otherCostBean);
            }
            // The adapter is given the field's own list object, so later adds to otherCostBeanList
            // reach the same list the adapter holds.
            purchCostOtherCostAdapter.setNewData(otherCostBeanList);
            other_money_recycler_view.setVisibility(View.VISIBLE);
        }
        // The offset row appears when the saved spare_money parses to a non-zero value; a
        // non-numeric string would throw in Double.valueOf.
        if (item.costSpareInfoVO != null && !TextUtils.isEmpty(item.costSpareInfoVO.spare_money)
                && Double.valueOf(item.costSpareInfoVO.spare_money) != 0) {
            lease_layout.setVisibility(View.VISIBLE);
        }
        if (item.costAccountInfoVO != null && !TextUtils.isEmpty(item.costAccountInfoVO.taxMoney)) {
            // 合计含税
            total_tax_money.setText(item.costAccountInfoVO.taxMoney + "元");
        }
        // Totals depend on costMoney and taxMoney, which parseResult fills from message 1; if
        // message 8 is handled first those count as 0 here.
        paymentMoney(false);
    }

    /**
     * Handles message 2: confirms the pending contract and proposes a default offset capped by
     * both the sheet total and the contract's bookMoney.
     */
    private void parseContract(ContractInfoBean.ContractInfo item) {
        cntrSBo = true;
        // Only now does the dialog's pending id become the id sent on submit.
        cntrId = cntrIdPrepare;
        cntrNo = item.cntrNo;
        ll_contract1.setVisibility(View.VISIBLE);
        tv_content4b.setText(item.cntrName);
        tv_content1b.setText(item.cntrNo);
        tv_content2b.setText(item.cntrParty);
        switch (acctType) {
            case 1:
                tv_title1l.setText("合同信息");

                payment_title.setText("报销金额:");
                payment_money.setText(CommonUtil.subZeroAndDot(item.payableMoney) + "元");
                break;
            case 2:
                tv_title1l.setText("合同信息");
                payment_title.setText("应付款(挂账)金额:");
                // Type 2 default offset: min(total, bookMoney). E.g. cost 1000 + extra 200 = 1200
                // with bookMoney 500 gives offset 500 and payable 700; bookMoney 2000 gives offset
                // 1200 and payable 0.
                double costYuan = 0;
                if (!TextUtils.isEmpty(costMoney)) {
                    costYuan = Double.valueOf(costMoney);
                }
                double money = 0;
                if (!TextUtils.isEmpty(item.bookMoney)) {
                    money = Double.valueOf(item.bookMoney);
                }
                for (OtherCostBean otherCostBean : otherCostBeanList) {
                    costYuan = costYuan + otherCostBean.getOther_money();
                }

                double resultMoney = Math.min(costYuan, money);
                // A negative total (possible when extra costs are negative) forces the offset to 0
                // and disables editing; the payable line then shows "0元".
                if (costYuan >= 0) {
                    et_title2l.setEnabled(true);
                    offsetable = item.bookMoney;
                    et_title2l.setText(CommonUtil.subZeroAndDot(String.valueOf(resultMoney)));
                    tv_title2l.setText("可冲抵: ¥" + CommonUtil.subZeroAndDot(item.bookMoney));

                } else {
                    offsetable = item.bookMoney;
                    et_title2l.setText("0");
                    et_title2l.setEnabled(false);
                    tv_title2l.setText("可冲抵: ¥" + CommonUtil.subZeroAndDot(item.bookMoney));
                    resultMoney = 0;
                }
                double displayMoney = costYuan - resultMoney;
                if (displayMoney < 0) {
                    payment_money.setText("0" + "元");
                } else {
                    payment_money.setText(CommonUtil.subZeroAndDot(String.valueOf(displayMoney)) + "元");
                }

                break;

            // Type 3 follows the same min(total, bookMoney) rule as type 2, only the label
            // differs.
            case 3:
                tv_title1l.setText("合同信息");
                payment_title.setText("财务支付金额:");
                double costYuan1 = 0;
                if (!TextUtils.isEmpty(costMoney)) {
                    costYuan1 = Double.valueOf(costMoney);
                }
                for (OtherCostBean otherCostBean : otherCostBeanList) {
                    costYuan1 = costYuan1 + otherCostBean.getOther_money();
                }
                double money1 = 0;
                if (!TextUtils.isEmpty(item.bookMoney)) {
                    money1 = Double.valueOf(item.bookMoney);
                }
                double resultMoney1 = Math.min(costYuan1, money1);
                if (costYuan1 >= 0) {
                    et_title2l.setEnabled(true);
                    offsetable = item.bookMoney;
                    et_title2l.setText(CommonUtil.subZeroAndDot(String.valueOf(resultMoney1)));
                    tv_title2l.setText("可冲抵: ¥" + CommonUtil.subZeroAndDot(item.bookMoney));
                } else {
                    offsetable = item.bookMoney;
                    et_title2l.setText("0");
                    et_title2l.setEnabled(false);
                    tv_title2l.setText("可冲抵: ¥" + CommonUtil.subZeroAndDot(item.bookMoney));
                    resultMoney1 = 0;
                }
                double displayMoney1 = costYuan1 - resultMoney1;
                if (displayMoney1 < 0) {
                    payment_money.setText("0" + "元");
                } else {
                    payment_money.setText(CommonUtil.subZeroAndDot(String.valueOf(displayMoney1)) + "元");
                }
                break;
        }

        // The same decimal filter, with arguments 9 and 2, is applied to both offset fields; it is
        // set here, after the default offset text has been written.
        CommonUtil.lengthDecimalFilter(et_title2l, 9, 2);
        CommonUtil.lengthDecimalFilter(et_offset_money, 9, 2);
        // Added after the default text is set, so the setText calls above do not fire it.
        et_title2l.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                double costYuan = 0;
                if (!TextUtils.isEmpty(costMoney)) {
                    costYuan = Double.valueOf(costMoney);
                }

                // An empty field keeps the previous balanceMoney, as in the prepaid watcher.
                String s1 = s.toString().trim();
                if (!TextUtils.isEmpty(s1)) {
                    balanceMoney = Double.valueOf(s1);
                }
                //单据变化状态校验
                if (!TextUtils.isEmpty(offsetable)) {
                    double money = 0;
                    money = Double.valueOf(offsetable);
                    if (balanceMoney > money) {
                        DialogUtil.getInstance().makeToast(PurchCostCommitActivity.this,
                                "预付冲抵不可大于可冲抵余额");
                        return;
                    }

                }
                double costYuan1 = costYuan;
                for (OtherCostBean otherCostBean : otherCostBeanList) {
                    costYuan1 = costYuan1 + otherCostBean.getOther_money();
                }

                // Second cap is the goods total plus extra costs, checked only when that total is
                // positive.
                if (balanceMoney > costYuan1 && (costYuan1 > 0)) {
                    DialogUtil.getInstance().makeToast(PurchCostCommitActivity.this,
                            "预付冲抵不可大于量价合计和其他费用之和");
                } else {
                    // true makes paymentMoney skip rewriting et_title2l, which would otherwise
                    // overwrite the user's typing and fire this watcher again.
                    paymentMoney(true);
                }

            }
        });
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        tv_uploadfile.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        tv_commit.setOnClickListener(this);
        ll_content1.setOnClickListener(this);
        ll_content2.setOnClickListener(this);
        choose_layout.setOnClickListener(this);
        add_other_money.setOnClickListener(this);
    }


    @Override
    public void getData() {

        // Missing extras default to 0; projId is later replaced by the value from the sheet
        // detail.
        status = getIntent().getIntExtra("status", 0);
        costId = getIntent().getIntExtra("costId", 0);
        planId = getIntent().getIntExtra("planId", 0);
        projId = getIntent().getIntExtra("projId", 0);
        // The detail and returned-detail requests run in parallel, and their handler branches may
        // run in either order.
        initDatas();
        getRefuseInfo();
        if (status == 4) {
            getRefuseInfo2();
        }
    }

    /**
     * Requests the sheet's saved name, remark, extra costs and exception count, answered as
     * message 8; also re-run after sub-screens return RESULT_OK.
     */
    private void getRefuseInfo() {
        hashMap.put("costId", String.valueOf(costId));
        AZHttpClient.getInstance().getAsyncHttp("materialNew/getPlanCostDetailNew", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A response served from cache is dropped; only network responses are parsed, and
                // failures are ignored without feedback.
                if (response.cacheResponse() != null) {

                } else {
                    Message msg = Message.obtain();
                    msg.what = 8;
                    // The body is read here on the OkHttp thread because string() blocks and
                    // consumes the body, so only the text crosses to the handler.
                    msg.obj = response.body().string();
                    mHandler.sendMessage(msg);
                }
            }
        });
    }

    /**
     * Requests the sheet's existing attachments, answered as message 9.
     */
    private void getRefuseInfo2() {
        hashMap.put("costId", String.valueOf(costId));
        AZHttpClient.getInstance().getAsyncHttp("materialNew/getMtrlCostAttachs", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {

                } else {
                    Message msg = Message.obtain();
                    msg.what = 9;
                    msg.obj = response.body().string();
                    mHandler.sendMessage(msg);
                }
            }
        });
    }

    /**
     * Requests the sheet detail (message 1) that sets acctType, money strings and labels.
     */
    private void initDatas() {

        hashMap.put("costId", String.valueOf(costId));
        AZHttpClient.getInstance().getAsyncHttp("purchaseNew/getMtrlCostById", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {

                } else {
                    Message msg = Message.obtain();
                    msg.what = 1;
                    msg.obj = response.body().string();
                    mHandler.sendMessage(msg);
                }
            }
        });
    }

    private int planId;
    /**
     * Prepaid-balance offset field and value for account type 1; lease is the available balance
     * and stays null until getSurplusMoney succeeds.
     */
    private EditText et_offset_money;
    private double offset_money;
    private Double lease;
    private MyRecyclerView other_money_recycler_view;
    private View notch_view;
    private int projId;

    @Override
    public void onClick(View v) {
        // The base class sees the click first; the switch handles this screen's own ids.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_content2:// 跳转物料详情
                Intent intent2 = new Intent(PurchCostCommitActivity.this, WFMSDetailActivity.class);
                intent2.putExtra("cntrId", cntrId);
                intent2.putExtra("cntrName", cntrNameIntent);
                intent2.putExtra("cntrNo", cntrNo);
                startActivity(intent2);
                break;
            case R.id.ll_content1:// 跳转条款信息
                Intent intent1 = new Intent(PurchCostCommitActivity.this, ContractAppActivity.class);
                intent1.putExtra("cntrId", cntrId);
                intent1.putExtra("projId", projId);
                startActivity(intent1);
                break;
            case R.id.add_other_money:
                // At most three extra cost rows; the add screen answers with request code 8.
                if (otherCostBeanList.size() >= 3) {
                    DialogUtil.getInstance().makeToast(PurchCostCommitActivity.this, "最多只能添加三笔");
                } else {
                    Intent intent = new Intent(PurchCostCommitActivity.this, OtherCostActivity.class);
                    intent.putExtra("purchCost", true);
                    intent.putExtra("projId", projId);
                    startActivityForResult(intent, 8);
                }
                break;
            case R.id.choose_layout:
                //选择附件，处理
                Intent intent = new Intent(PurchCostCommitActivity.this, ChooseAttachActivity.class);
                intent.putExtra("projId", projId);
                intent.putExtra("planId", planId);
                intent.putExtra("list", (Serializable) uploadFileFragment.getAttachList2());
                startActivityForResult(intent, 6);
                break;
            case R.id.tv_uploadfile:
                uploadFileFragment.onViewClicked();
                break;
            case R.id.tv_cancel:
                // For type 1 this button closes the screen; for types 2 and 3 it opens the
                // contract picker.
                switch (acctType) {
                    case 1:
                        finish();
                        break;
                    case 2:
                    case 3:
                        dialog = new Dialog(PurchCostCommitActivity.this, R.style.alert_dialog);
                        DialogWindowsUtils.getInstance().showContractDialog1(dialog,
                                PurchCostCommitActivity.this, projId, subProjId,
                                new View.OnClickListener() {  //dialog的点击事件
                                    @Override
                                    public void onClick(View view) {
                                        switch (view.getId()) {
                                            case R.id.tv_cancel:
                                                dialog.dismiss();
                                                break;
                                            case R.id.tv_confirm:
                                                // Confirm needs a picked contract name, which the
                                                // single-choice listener below fills in.
                                                if (TextUtils.isEmpty(cntrName)) {
                                                    DialogUtil.getInstance().makeToast(PurchCostCommitActivity.this,
                                                            "请关联合同或选择'无合同'!");
                                                } else {
                                                    // A real contract must belong to the same
                                                    // sub-project as this sheet; the no-contract choice
                                                    // skips this check.
                                                    if (!TextUtils.equals(subProjName, choSubProjName) && !TextUtils.equals(cntrName, "无合同")) {
                                                        DialogUtil.getInstance().makeToast(PurchCostCommitActivity.this, "只能关联与材料费用单同一分部的合同!");
                                                    } else {
                                                        if (TextUtils.equals(cntrName, "无合同")) {
                                                            // No contract: the link counts as done, "0" becomes
                                                            // the id sent on submit, and no contract details are
                                                            // fetched.
                                                            cntrSBo = true;
                                                            cntrIdPrepare = "0";
                                                            cntrId = "0";
                                                            ll_contract1.setVisibility(View.GONE);
                                                            dialog.dismiss();
                                                        } else {
                                                            cntrNameIntent = cntrName;
                                                            // The name is cleared so a later confirm needs a
                                                            // fresh pick, while cntrSBo stays false until
                                                            // message 2 arrives and parseContract sets it.
                                                            cntrName = "";
                                                            initContract(cntrIdPrepare);
                                                            hasCho = true;
                                                            dialog.dismiss();
                                                        }
                                                    }
                                                }
                                                break;
                                        }
                                    }
                                }
                                //合同单选
                                , new OnCntrConClickListener2() {
                                    @Override
                                    public void onClick(String type, List<ConnectContractBean.ConnectContract> item) {
                                        // When the dialog reports "dismiss", the pick is cleared
                                        // unless some item is still marked selected.
                                        if (TextUtils.equals(type, "dismiss")) {
                                            choSubProjName = "";
                                            cntrState = "";
                                            for (int i = 0; i < item.size(); i++) {
                                                if (item.get(i).isSelected) {
                                                    hasSign = true;
                                                }
                                            }
                                            if (!hasSign) {
                                                cntrName = "";
                                            }
                                        }
                                    }
                                }

                                , new OnCntrConClickListener3() {
                                    @Override
                                    public void onClick(String subProjName, String cntrName,
                                                        String cntrIdPrepare2,
                                                        String cntrNo, String cntrParty, int mPosition) {
                                        // Records the picked row; cntrName is written through the
                                        // outer instance because this callback's parameter has the
                                        // same name.
                                        choSubProjName = subProjName;
                                        cntrState = cntrName;
                                        cntrIdPrepare = cntrIdPrepare2;
                                        PurchCostCommitActivity.this.cntrName = cntrState;
                                        PurchCostCommitActivity.this.mPosition = mPosition;
                                    }
                                }
                                , hasCho, mPosition);

                        break;
                }

                break;

            case R.id.ll_content5:
                Intent intent3 = new Intent(this, SupplierDetailsActivity.class);
                intent3.putExtra("entpId", entpId);
                startActivity(intent3);
                break;
            case R.id.tv_commit:
                // Submit checks run in a fixed order and stop at the first failure: name, contract
                // link, contract cap, balance cap, total caps, then a required offset when the
                // offset row is visible.
                if (TextUtils.isEmpty(et_content1.getText().toString())) {
                    DialogUtil.getInstance().makeToast(PurchCostCommitActivity.this, "请输入费用单名称");
                } else {
                    //单据变化状态校验
                    if (acctType != 1 && !cntrSBo) {
                        DialogUtil.getInstance().makeToast(PurchCostCommitActivity.this,
                                "请关联合同或选择“无合同”");
                    } else {
                        // Re-reads both offset fields here, since the watchers only update the
                        // values when the text is non-empty.
                        String s1 = et_title2l.getText().toString().trim();
                        if (!TextUtils.isEmpty(s1)) {
                            balanceMoney = Double.valueOf(s1);
                        }
                        if (!TextUtils.isEmpty(offsetable)) {
                            double money = Double.valueOf(offsetable);
                            if (balanceMoney > money) {
                                DialogUtil.getInstance().makeToast(PurchCostCommitActivity.this,
                                        "预付冲抵不可大于可冲抵余额");
                                return;
                            }
                        }
                        String string = et_offset_money.getText().toString().trim();
                        if (!TextUtils.isEmpty(string)) {
                            offset_money = Double.valueOf(string);
                        }
                        if (lease != null && offset_money > lease) {
                            DialogUtil.getInstance().makeToast(PurchCostCommitActivity.this,
                                    "本次冲抵不可大于可冲抵余额");
                            return;
                        }
                        //预付余额是否大于量价合计和其他费用之和
                        double costYuan = TextUtils.isEmpty(costMoney) ? 0 : Double.valueOf(costMoney);
                        for (OtherCostBean otherCostBean : otherCostBeanList) {
                            costYuan = costYuan + otherCostBean.getOther_money();
                        }
                        if (balanceMoney > costYuan && (costYuan > 0)) {
                            DialogUtil.getInstance().makeToast(PurchCostCommitActivity.this,
                                    "预付冲抵不可大于量价合计和其他费用之和");
                        } else if (offset_money > costYuan && costYuan > 0) {
                            DialogUtil.getInstance().makeToast(PurchCostCommitActivity.this,
                                    "本次冲抵不可大于量价合计和其他费用之和");
                        } else if (lease_layout.getVisibility() == View.VISIBLE) {
                            if (TextUtils.isEmpty(string)) {
                                DialogUtil.getInstance().makeToast(PurchCostCommitActivity.this,
                                        "请输入本次冲抵");
                            } else {
                                // The contract id sent is cntrId, the confirmed link: "0" for
                                // "no contract", and empty for type 1 when nothing was chosen.
                                Intent intent4 = new Intent(this, ChooseWaitAppActivity.class);
                                intent4.putExtra("cntrId", cntrId);
                                intent4.putExtra("costId", costId);
                                intent4.putExtra("balanceMoney", balanceMoney);
                                intent4.putExtra("offset_money", offset_money);
                                intent4.putExtra("projId", projId);
                                intent4.putExtra("otherCostDetails", (Serializable) otherCostBeanList);
                                intent4.putExtra("costName", et_content1.getText().toString().trim());
                                if (!TextUtils.isEmpty(et_content2.getText().toString().trim())) {
                                    intent4.putExtra("costRemark", et_content2.getText().toString());
                                }
                                intent4.putExtra("attaches", (Serializable) uploadFileFragment.getAttachList2());
                                intent4.putExtra("jpType", 2);
                                intent4.putExtra("innerType", 5);
                                // Request code 5; a result code of 6 from that screen closes this
                                // one with the same code.
                                startActivityForResult(intent4, 5);
                            }
                        } else {
                            // Without a visible offset row the same extras are sent with no offset
                            // check.
                            Intent intent4 = new Intent(this, ChooseWaitAppActivity.class);
                            intent4.putExtra("cntrId", cntrId);
                            intent4.putExtra("costId", costId);
                            intent4.putExtra("balanceMoney", balanceMoney);
                            intent4.putExtra("offset_money", offset_money);
                            intent4.putExtra("projId", projId);
                            intent4.putExtra("otherCostDetails", (Serializable) otherCostBeanList);
                            intent4.putExtra("costName", et_content1.getText().toString().trim());
                            if (!TextUtils.isEmpty(et_content2.getText().toString().trim())) {
                                intent4.putExtra("costRemark", et_content2.getText().toString());
                            }
                            intent4.putExtra("attaches", (Serializable) uploadFileFragment.getAttachList2());
                            intent4.putExtra("jpType", 2);
                            intent4.putExtra("innerType", 5);
                            startActivityForResult(intent4, 5);
                        }
                    }
                }
                break;
            case R.id.rl_detail1:
                Intent intent5 = new Intent(PurchCostCommitActivity.this, ExceptionItemActivity.class);
                // Request code 7; a RESULT_OK result triggers a refetch of the returned detail.
                intent5.putExtra("unusuals", (Serializable) mProMCBD.unusuals);
                startActivityForResult(intent5, 7);
                break;
            // These three ids are the buttons of the photo source sheet wired in initDialogView;
            // they start capture, start gallery picking, or just close the sheet.
            case R.id.tv_content1:
                camera();
                cameraDialog.dismiss();
                break;
            case R.id.tv_content2:
                gallery();
                cameraDialog.dismiss();
                break;
            case R.id.tv_content3:
                cameraDialog.dismiss();
                break;
        }
    }

    /**
     * Registers this activity as click handler for the three buttons of an inflated bottom sheet
     * view, so their clicks reach the tv_content1 to tv_content3 cases of onClick.
     */
    private void initDialogView(View view) {
        TextView tv_content1 = view.findViewById(R.id.tv_content1);
        TextView tv_content2 = view.findViewById(R.id.tv_content2);
        TextView tv_content3 = view.findViewById(R.id.tv_content3);
        tv_content1.setOnClickListener(this);
        tv_content2.setOnClickListener(this);
        tv_content3.setOnClickListener(this);

    }

    /**
     * Without read permission only the request is made, using the gallery request code; with
     * permission the system image picker opens with that same code.
     */
    public void gallery() {
        //没有读取存储权限时先申请，否则打开相册
        if (ContextCompat.checkSelfPermission(PurchCostCommitActivity.this,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(PurchCostCommitActivity.this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, PHOTO_REQUEST_GALLERY);
        } else {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");//相片类型
            startActivityForResult(intent, PHOTO_REQUEST_GALLERY);
        }
    }

    /**
     * Fixed file name in the external storage root, so each new capture replaces the previous one.
     */
    private static final String PHOTO_FILE_NAME = "phone_photo.jpg";
    private static final int PHOTO_REQUEST_GALLERY = 22;
    private static final int PHOTO_REQUEST_CAREMA = 11;
    // 裁剪
    private static final int PHOTO_REQUEST_CUT = 33;


    /**
     * Launches the system camera; when storage is available the photo is written to tempFile and
     * onActivityResult reads it back from there.
     */
    public void camera() {
        //判断buildVersion版本,调用拍照所不一样
        //传入目标文件
        intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (hasSdcard()) {
            tempFile = new File(Environment
                    .getExternalStorageDirectory(), PHOTO_FILE_NAME);
            // 从文件中创建uri
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                //如果当前版本是7.0以上，那么就需要下面这样进行处理
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                            Manifest.permission.CAMERA)) {
                        createDialog(1);
                    } else {
                        if (permisDialog != null) {
                            permisDialog.show();
                        }
                    }
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.CAMERA},
                            RESULT_CODE_STARTCAMERA);
                    return;
                }
                // The authority is the package name plus ".image_provider", which must match a
                // provider declared for the app.
                uri = FileProvider.getUriForFile(this.getApplicationContext(), this.getApplicationContext().getPackageName() + ".image_provider", tempFile);
                //开启临时权限
                intentCamera.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(tempFile);
            }
            intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        }
        // If hasSdcard is false no EXTRA_OUTPUT is set, so the camera returns its result in the
        // Intent instead of a file.
        startActivityForResult(intentCamera, PHOTO_REQUEST_CAREMA);
    }

    /**
     * Loads the picked contract's number, party and bookMoney; the answer comes back as message 2
     * and is handled by parseContract.
     */
    private void initContract(String cntrId) {
        HashMap<String, String> hashMap1 = new HashMap<>();
        hashMap1.put("cntrId", cntrId);
        AZHttpClient.getAsyncHttp("waitToSubmit/getCntrInfo", hashMap1, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {

                } else {
                    Message msg = Message.obtain();
                    msg.what = 2;
                    msg.obj = response.body().string();
                    mHandler.sendMessage(msg);
                }
            }
        });
    }

    private Dialog permisDialog;

    /**
     * Builds the camera permission dialog; type 1 only builds it, type 2 also shows it, and
     * camera() shows the stored instance on later denials.
     */
    private void createDialog(int type) {
        permisDialog = new AlertDialog.Builder(PurchCostCommitActivity.this)
                .setTitle("是否打开摄像头权限")
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // If the permission is now granted it is requested again; otherwise the
                        // app's system settings page opens so the user can grant it there.
                        if (ActivityCompat.checkSelfPermission(PurchCostCommitActivity.this,
                                Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(PurchCostCommitActivity.this,
                                    new String[]{Manifest.permission.CAMERA},
                                    RESULT_CODE_STARTCAMERA);
                        } else {
                            Intent intent = new Intent();
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                intent.setData(Uri.fromParts("package", getPackageName(), null));
                            } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
                                intent.setAction(Intent.ACTION_VIEW);
                                intent.setClassName("com.android.settings",
                                        "com.android.settings.InstalledAppDetails");
                                intent.putExtra("com.android.settings.ApplicationPkgName",
                                        getPackageName());
                            }
                            startActivity(intent);
                        }
                    }
                }).setNegativeButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).create();
        if (type == 2) {
            permisDialog.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 6 from the submit screen closes this screen with the same code;
        // execution still continues through the checks below.
        if (resultCode == 6 && requestCode == 5) {
            setResult(resultCode);
            finish();
        }

        if (requestCode == PHOTO_REQUEST_GALLERY) {   //从相册

            if (data != null) {
                // The picked URI becomes a file path; an empty path stops here without uploading.
                String fileAbsolutePath = FilePath.getFileAbsolutePath(this, data.getData());
                selectedFilePath = fileAbsolutePath;
                if (!TextUtils.isEmpty(fileAbsolutePath)) {
                    fileSize = CommonUtil.getAutoFileOrFilesSize(selectedFilePath);
                    int lastIndexOf = selectedFilePath.lastIndexOf("/");
                    fileName = selectedFilePath.substring(lastIndexOf + 1);
                    // A file whose name matches an existing attachment is rejected, so two
                    // different files with the same name cannot both be uploaded.
                    for (int i = 0; i < attachList.size(); i++) {
                        if (TextUtils.equals(attachList.get(i).attachName, fileName)) {
                            DialogUtil.getInstance().makeToast(PurchCostCommitActivity.this, "该文件已上传");
                            return;
                        }
                    }
                    showLoadingDialog2("正在上传");
                    // The upload itself starts from message 5 on the handler, after the loading
                    // dialog is visible.
                    mHandler.sendEmptyMessage(5);
                }

            }
        } else if (requestCode == PHOTO_REQUEST_CAREMA) {

            // Data is present when the camera returned its result in the Intent, the case where no
            // EXTRA_OUTPUT was set.
            if (data != null) {  //从图库拍出来的
                if (hasSdcard()) {
                    String fileAbsolutePath = FilePath.getFileAbsolutePath(PurchCostCommitActivity.this, data.getData());
                    selectedFilePath = fileAbsolutePath;
                    if (!TextUtils.isEmpty(fileAbsolutePath)) {
                        fileSize = CommonUtil.getAutoFileOrFilesSize(selectedFilePath);
                        int lastIndexOf = selectedFilePath.lastIndexOf("/");
                        fileName = selectedFilePath.substring(lastIndexOf + 1);
                        showLoadingDialog2("正在上传");
                        mHandler.sendEmptyMessage(5);
                    }
                } else {
                    DialogUtil.getInstance().makeToast(PurchCostCommitActivity.this, "未找到存储卡，无法存储照片");
                }
            } else {   //打开摄像头拍出来的
                // With no data the photo is the file written to tempFile by camera().
                String fileAbsolutePath = tempFile.getPath();
                selectedFilePath = fileAbsolutePath;
                if (TextUtils.isEmpty(fileAbsolutePath)) {
                    return;
                } else {
                    fileSize = CommonUtil.getAutoFileOrFilesSize(selectedFilePath);
                    int lastIndexOf = selectedFilePath.lastIndexOf("/");
                    fileName = selectedFilePath.substring(lastIndexOf + 1);
                    showLoadingDialog2("正在上传");
                    mHandler.sendEmptyMessage(5);
                }
            }
        }
        // Any other request returning RESULT_OK, including the pickers, refetches the returned
        // detail.
        if (resultCode == RESULT_OK) {
            if (requestCode == 8) {  //添加其他费用
                // Request 8 returns one new extra cost, which is appended and shown, and the
                // prepaid offset field is cleared.
                OtherCostBean extra = (OtherCostBean) data.getSerializableExtra("otherCostBean");
                otherCostBeanList.add(extra);
                purchCostOtherCostAdapter.setNewData(otherCostBeanList);
                other_money_recycler_view.setVisibility(View.VISIBLE);
                et_offset_money.setText(null);
                double costYuan = 0;
                if (!TextUtils.isEmpty(costMoney)) {
                    costYuan = Double.valueOf(costMoney);
                }
                for (OtherCostBean otherCostBean : otherCostBeanList) {
                    costYuan = costYuan + otherCostBean.getOther_money();
                }
                // A negative total locks the prepaid offset at 0, as getSurplusMoney does.
                if (costYuan < 0) {
                    et_offset_money.setText("0");
                    et_offset_money.setEnabled(false);
                } else {
                    et_offset_money.setEnabled(true);
                }

                paymentMoney(false);
            } else {
                getRefuseInfo();
            }
        }
    }

    /**
     * 计算金额
     */
    private void paymentMoney(boolean isContract) {
        double costYuan = 0;
        if (!TextUtils.isEmpty(costMoney)) {
            costYuan = Double.valueOf(costMoney);
        }
        double taxYuan = 0;
        if (!TextUtils.isEmpty(taxMoney)) {
            taxYuan = Double.valueOf(taxMoney);
        }
        // Example: cost 1000.5 with tax 130 and one extra row 200 with tax 26 gives a total of
        // 1200.5 and a tax total of 156.
        BigDecimal bigDecimal1 = new BigDecimal("" + costYuan);
        BigDecimal bigDecimal2 = new BigDecimal("" + taxYuan);
        for (OtherCostBean otherCostBean : otherCostBeanList) {
            BigDecimal bigDecimal3 = new BigDecimal("" + otherCostBean.getOther_money());
            BigDecimal bigDecimal4 = new BigDecimal("" + otherCostBean.getOther_taxMoney());
            bigDecimal1 = bigDecimal1.add(bigDecimal3);
            bigDecimal2 = bigDecimal2.add(bigDecimal4);
        }
        switch (acctType) {
            // Type 1: payable = total minus the prepaid offset; with the numbers above and offset
            // 300 it shows 900.5元.
            case 1:
                String string = et_offset_money.getText().toString().trim();
                if (!TextUtils.isEmpty(string)) {
                    offset_money = Double.valueOf(string);
                }
                BigDecimal bigDecimal = new BigDecimal("" + offset_money);
                BigDecimal subtract = bigDecimal1.subtract(bigDecimal);
                payment_money.setText(CommonUtil.subZeroAndDot(subtract.toPlainString()) + "元");
                break;
            // Types 2 and 3: payable = total minus the contract offset read from et_title2l; the
            // result can go negative here, unlike in parseContract.
            case 2:
            case 3:
                String string1 = et_title2l.getText().toString().trim();
                if (!TextUtils.isEmpty(string1)) {
                    balanceMoney = Double.valueOf(string1);
                }
                BigDecimal bigDecimal5 = new BigDecimal("" + balanceMoney);
                BigDecimal subtract1 = bigDecimal1.subtract(bigDecimal5);
                payment_money.setText(CommonUtil.subZeroAndDot(subtract1.toPlainString()) + "元");
                break;
        }
        // 合计含税金额

        total_tax_money.setText(CommonUtil.subZeroAndDot(bigDecimal2.toPlainString()) + "元");

        // When the contract watcher is the caller, the offset field is left as typed, because
        // writing to it would fire that watcher again.
        if (isContract) {
            return;
        } else {
            // Otherwise the contract offset is refilled with min(bookMoney, total): bookMoney 500
            // and total 1200 give 500, total 300 gives 300; a negative total sets "0" without
            // disabling the field.
            if (!TextUtils.isEmpty(offsetable)) {
                double costYuan1 = bigDecimal1.doubleValue();
                double money = 0;
                money = Double.valueOf(offsetable);
                if (costYuan1 < 0) {
                    et_title2l.setText("0");
                } else {
                    et_title2l.setEnabled(true);
                    double resultMoney1 = Math.min(money, costYuan1);
                    et_title2l.setText(CommonUtil.subZeroAndDot(String.valueOf(resultMoney1)));
                }
            }
        }
    }

    @SuppressWarnings("deprecation")
    private String getPath(Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = managedQuery(contentUri, proj, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }

    /**
     * Media type used for the uploaded file part.
     */
    public static final String TYPE = "application/octet-stream";

    /**
     * Builds a multipart form with a fixed username part and the file under the field name mFile,
     * then enqueues it; the outcome arrives as message 6 or 7.
     */
    public void uploadFile(String filePath) {
        try {
            File file = new File(filePath);
            final MediaType MEDIA_TYPE_MARKDOWN = MediaType.parse(TYPE);
            RequestBody fileBody = RequestBody.create(MEDIA_TYPE_MARKDOWN, file);
            // The file name is URL-encoded as UTF-8 because OkHttp's Headers rejects non-ASCII
            // characters in header values.
            String fileBodyName = URLEncoder.encode(file.getName(), "UTF-8");
            RequestBody requestBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addPart(Headers.of("Content-Disposition", "form-data; name=\"username\""),
                            RequestBody.create(null, "user"))
                    .addPart(Headers.of("Content-Disposition",
                            "form-data; name=\"mFile\"; filename=\"" + fileBodyName + "\""),
                            fileBody)
                    .build();

            // A new client is built for each upload, sharing the app's cookie jar so the upload
            // carries the same session, with 30-second connect and read timeouts.
            OkHttpClient client = new OkHttpClient.Builder()
                    .cookieJar(AppContext.cookieJar)
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();

            Request request = new Request.Builder()
                    .url("https://app-server.example/app/" + AppContext.upload_url)
                    .post(requestBody)
                    .build();

            Call call = client.newCall(request);
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Message msg = Message.obtain();
                    msg.what = 7;
                    mHandler.sendMessage(msg);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {

                    // As with the other requests, a cached response is dropped and only a network
                    // response posts message 6.
                    if (response.cacheResponse() != null) {

                    } else {
                        Message msg = Message.obtain();
                        msg.what = 6;
                        msg.obj = response.body().string();
                        mHandler.sendMessage(msg);
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The root layout listener drives onLayoutChange, which hides the bottom bar while the
        // soft keyboard is open.
        allView.addOnLayoutChangeListener(this);
    }

    private int keyHeight = 100;
    /**
     * Bottom bar height in pixels restored when the keyboard closes.
     */
    private int ll_comfirmH = 150;
    private LinearLayout lease_layout;
    private TextView tv_lease;

    /**
     * 布局变化时触发
     */
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Setting the height to 0 keeps the submit bar from sitting above the keyboard; each
        // layout change re-checks the keyboard state.
        if (this.isSoftShowing()) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ll_bottom.getLayoutParams();
            params.height = 0;
            ll_bottom.setLayoutParams(params);
        } else {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ll_bottom.getLayoutParams();
            params.height = ll_comfirmH;
            ll_bottom.setLayoutParams(params);
        }
    }

    @Override
    protected void onDestroy() {
        // Matches the register in onCreate so EventBus stops delivering to this finished activity.
        super.onDestroy();
        //解除EventBus
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives the attachment chooser's list with checked flags on the main thread and reconciles
     * both attachment lists with it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callBack(UploadAttach.Upload[] uploadAttaches) {
        List<UploadAttach.Upload> attachList3 = new ArrayList<>();//存放需要新增的附件
        List<UploadAttach.Upload> items = new ArrayList<>();//存放被清除的附件
        List<UploadAttach2.Upload2> items3 = new ArrayList<>();//存放被清除的附件
        // Entries are matched by path ending with attachUrl; a checked entry with no match is
        // added and an unchecked entry with a match is removed, e.g. path prefix+"/x.pdf" matches
        // attachUrl "/x.pdf".
        List<UploadAttach.Upload> items1 = Arrays.asList(uploadAttaches);
        for (UploadAttach.Upload upload : items1) {
            // With nothing attached yet, every checked entry is simply added.
            if (attachList.isEmpty()) {//已选择附件的附件列表
                if (upload.isChecked()) {
                    attachList3.add(upload);
                }
            } else {
                boolean isAdd = true;
                for (UploadAttach.Upload upload1 : attachList) {//已选择附件的附件列表
                    if (upload.isChecked()) {//需要添加到已选附件列表
                        if (upload1.path.endsWith(upload.attachUrl)) {
                            isAdd = false;
                        }
                    } else {
                        // The server entry is found at the same index in attachList2, which relies
                        // on both lists staying aligned.
                        if (upload1.path.endsWith(upload.attachUrl)) {
                            //需要删除的附件
                            int indexOf = attachList.indexOf(upload1);
                            //uploadAttach2 也需要删除
                            items3.add(attachList2.get(indexOf));
                            items.add(upload1);
                        }
                    }
                }
                if (isAdd && upload.isChecked()) {
                    attachList3.add(upload);
                }
            }

        }
        // Removal happens after the loops because removing from attachList while iterating it
        // would throw ConcurrentModificationException.
        if (!items.isEmpty()) {
            attachList2.removeAll(items3);
            attachList.removeAll(items);
        }
        // New entries get AppContext.prefix in their path. This lets the endsWith(attachUrl) match
        // on the next callback find them. Each also gets its attachList2 entry, so both lists stay
        // index-aligned.
        if (!attachList3.isEmpty()) {
            for (UploadAttach.Upload upload : attachList3) {
                upload.setPath(AppContext.prefix + upload.attachUrl);
                attachList.add(upload);
                UploadAttach2 uploadAttach2 = new UploadAttach2();
                attachList2.add(uploadAttach2.new Upload2(upload.attachName, upload.thumbnailUrl,
                        upload.attachSize, upload.attachType, upload.attachUrl));
            }
        }
        // The fragment gets the updated list even when nothing changed.
        uploadFileFragment.setAttachList2(attachList);
    }

    /**
     * Fetches the prepaid balance that can be offset against the sheet; requested only for account
     * type 1 from parseResult.
     */
    public void getSurplusMoney(int projId) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("projId", projId);
        ApiUtils.get("https://app-server.example/app/moneyApply/getMySurplusMoney", httpParams, new APersenter(PurchCostCommitActivity.this) {
            @Override
            public void onSuccess(String s, String object) {
                // The reply can arrive after the screen has closed; its views are not touched in
                // that case.
                if (isDestroyed()) {
                    return;
                }
                if (TextUtils.isEmpty(object)) {
                    return;
                }
                // A zero balance keeps the offset row hidden; any other value shows it and becomes
                // the cap checked by the watcher and on submit.
                lease = Double.valueOf(object);
                if (lease == 0) {
                    return;
                }
                lease_layout.setVisibility(View.VISIBLE);
                tv_lease.setText("可冲抵金额：¥" + CommonUtil.subZeroAndDot(String.valueOf(lease)) + "元");
                double costYuan = 0;
                if (!TextUtils.isEmpty(costMoney)) {
                    costYuan = Double.valueOf(costMoney);
                }
                for (OtherCostBean otherCostBean : otherCostBeanList) {
                    costYuan = costYuan + otherCostBean.getOther_money();
                }

                // A negative goods-plus-extra total locks the offset at 0; otherwise the field
                // stays editable.
                if (costYuan < 0) {
                    et_offset_money.setText("0");
                    et_offset_money.setEnabled(false);
                } else {
                    et_offset_money.setEnabled(true);
                }
            }

            @Override
            public void onFailure(String s, String msg) {

            }
        });
    }
}
