/*
 * Shows one approval record. It reads ids and flags from the launching Intent and requests
 * bill/getApproveInner with innerObjId, fundResc and projId. The JSON reply goes to a main-looper
 * Handler, which fills the text views, the attachment list and the approver history. The attach
 * and historyList fields are the same lists the two adapters render, so the handler clears and
 * refills them in place and then notifies. Clicks route to other screens by billStatus, fundResc,
 * jumpType and innerType. A screen opened with CREATE_APP that returns CREATE_APP makes this one
 * finish and pass the same result back.
 */
package com.renvovex.com.renvovex.ui;

import android.animation.ObjectAnimator;
import android.content.Intent;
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

import com.renvovex.com.renvovex.adapter.AttachAdpter2;
import com.renvovex.com.renvovex.adapter.ExaminePeopleAdapter;
import com.renvovex.com.renvovex.azinterface.OnKnowDlUpListener;
import com.renvovex.com.renvovex.bean.ExamineBean;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.CustomLinearLayoutManager;
import com.renvovex.com.renvovex.widgets.DateUtils;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 审批详情
 */

public class ExamineDetailActivity extends AZhuBaseActivity {

    private TextView tv_title;
    private RelativeLayout rl_back;
    private TextView tv_name;
    private RoundedImageView iv_icon;
    private ImageView iv_detail;
    private TextView tv_profession;
    private TextView tv_state;
    private TextView tv_examine_result;
    private TextView tv_content;
    private TextView tv_checkState;
    private LinearLayout ll_content;
    private LinearLayout ll_checkState;
    private MyRecyclerView rcy_examine_people;
    private TextView tv_remark;
    private TextView tv_time;
    private TextView tv_tmpl_name;
    private TextView tv_procedure;
    private TextView tv_checkout;
    private RelativeLayout rl_checkout;
    private ImageView iv_open;
    private MyRecyclerView recycler_view;
    private AttachAdpter2 adapter;
    private TextView tv_detailgo;
    private ExaminePeopleAdapter mAdapter;
    /**
     * Funding source code from the Intent. It chooses the target screen in the iv_detail branch,
     * and together with innerType it decides whether tv_cost replaces tv_detailgo. It is also sent
     * as a request parameter.
     */
    private int fundResc;
    private int innerObjId;
    private TextView tv_cost;
    private int cntrId;
    private int projId;
    private int billStatus;
    private int mtrlCostId;
    private int payableId;
    private int mtrlPlanId;
    private int costId;
    private int baseType;
    /**
     * Only values 1 to 4 make tv_detailgo visible in getData, and each of those values has its own
     * branch in onClick.
     */
    private int jumpType;
    /**
     * Set from the server reply before initFocusDatas runs, because that method and the tv_cost
     * click both read it. Until a reply arrives it stays 0.
     */
    private int innerType;
    private String cntrName;
    private String costNo;
    private String checkStatus;
    private int attachCount;
    private String settleName;
    /**
     * Built in initView on the main looper. Every view update from the network reply goes through
     * it, so initView must run before the request in initDatas can complete.
     */
    private Handler mHandler;

    /**
     * Copied from the reply in initFocusDatas. It only selects the tv_state text and colour.
     */
    private int apprStatus;
    /**
     * Request parameters for initDatas. The map is a field, so another call overwrites the same
     * three keys rather than adding to them.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    /**
     * The same instance is passed to ExaminePeopleAdapter, so it must be changed in place with
     * clear and addAll, never reassigned.
     */
    private List<ExamineBean.ExamineBeanResult.History> historyList = new ArrayList<>();
    private List<String> proList = new ArrayList<>();
    private String costName = "";
    /**
     * Used both as the request code for editable screens and as the result code that
     * onActivityResult checks for and forwards to this activity's caller.
     */
    private static final int CREATE_APP = 6;
    /**
     * Shared with AttachAdpter2 in the same way as historyList. It is cleared before each refill
     * so that repeated replies do not duplicate items.
     */
    private List<UploadAttach.Upload> attach = new ArrayList<>();
    private LinearLayout ll_attach;
    private View notch_view;

    /**
     * Sets the layout and shows the notch spacer view only when hasNotchScreen reports a notched
     * display. In every other case the spacer is GONE.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.appdetail_activity);
        notch_view = findViewById(R.id.notch_view);
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {

        // Message 1 carries the raw JSON body string. It is parsed here on the main thread because
        // these branches touch views.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {

                switch (msg.what) {

                    case 1:

                        // If parsing yields null, the whole update is skipped and the screen keeps
                        // what it already shows.
                        ExamineBean examineBean = GsonUtils.jsonToBean
                                ((String) msg.obj, ExamineBean.class);

                        if (examineBean != null) {

                            // Code 1 means success. Any other code is passed to makeCodeToast and
                            // no view is changed.
                            if (examineBean.code == 1) {

                                // The check-state row is only ever made visible here, never
                                // hidden, so an empty checkStatus leaves it as the layout defines
                                // it.
                                if (!TextUtils.isEmpty(examineBean.data.checkStatus)) {

                                    ll_checkState.setVisibility(View.VISIBLE);
                                    tv_checkState.setText(examineBean.data.checkStatus);
                                }

                                innerType = examineBean.data.innerType;

                                attach.clear();
                                if (examineBean.data.attach != null) {

                                    attach.addAll(examineBean.data.attach);
                                }

                                // The attachment list is refreshed before the history check below,
                                // so attachments show even when the early return is taken.
                                adapter.notifyDataSetChanged();

                                historyList.clear();

                                // When histories is null the handler returns here. initFocusDatas,
                                // the content, remark, time, template name and attachment label
                                // are then all left unset.
                                if (examineBean.data.histories == null) {

                                    return;
                                }

                                historyList.addAll(examineBean.data.histories);

                                initFocusDatas(examineBean.data);

                                mAdapter.notifyDataSetChanged();

                                tv_content.setText(examineBean.data.applyContent);

                                tv_remark.setText(examineBean.data.remark);

                                // applyTime is formatted as year/month/day with slashes, for
                                // example 2023/05/09, through DateUtils.
                                tv_time.setText(DateUtils.formatTimeToString(
                                        examineBean.data.applyTime, "yyyy/MM/dd"));

                                // Template name and project name are joined with a dash into one
                                // line, for example "Leave—Site A".
                                tv_tmpl_name.setText(examineBean.data.tmplName + "—" +
                                        examineBean.data.projectName);

                                // With one or more attachments the arrow and the attachment block
                                // appear and the label turns into a clickable-looking link.
                                // Otherwise the label shows the "none" text. The else branch does
                                // not hide ll_attach, so it keeps its previous visibility.
                                if (examineBean.data.attach != null && examineBean.data.attach.size() >= 1) {

                                    iv_open.setVisibility(View.VISIBLE);
                                    tv_checkout.setText("查看附件");
                                    tv_checkout.setTextColor(Color.parseColor("#44b549"));
                                    ll_attach.setVisibility(View.VISIBLE);
                                } else {

                                    iv_open.setVisibility(View.GONE);
                                    tv_checkout.setText("无");
                                    tv_checkout.setTextColor(Color.parseColor("#333333"));
                                }

                            } else {
                                DialogUtil.getInstance().makeCodeToast(ExamineDetailActivity.this,
                                        examineBean.code);
                            }
                        }
                        break;
                }
            }
        };

        rl_back = findViewById(R.id.rl_back);

        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("审批详情");

        tv_name = findViewById(R.id.tv_name);
        iv_icon = findViewById(R.id.iv_icon);
        tv_profession = findViewById(R.id.tv_profession);
        tv_state = findViewById(R.id.tv_state);
        tv_examine_result = findViewById(R.id.tv_examine_result);
        tv_content = findViewById(R.id.tv_content);
        tv_remark = findViewById(R.id.tv_remark);
        tv_time = findViewById(R.id.tv_time);
        tv_tmpl_name = findViewById(R.id.tv_tmpl_name);
        tv_procedure = findViewById(R.id.tv_procedure);
        tv_checkout = findViewById(R.id.tv_checkout);
        rl_checkout = findViewById(R.id.rl_checkout);
        tv_detailgo = findViewById(R.id.tv_detailgo);
        tv_cost = findViewById(R.id.tv_cost);
        iv_detail = findViewById(R.id.iv_detail);

        iv_open = findViewById(R.id.iv_open);
        ll_content = findViewById(R.id.ll_content);

        recycler_view = (MyRecyclerView) findViewById(R.id.recycler_view);

        // The download listener drives the base activity's loading dialog. It opens at start,
        // updates with progress, and closes on both success and failure.
        adapter = new AttachAdpter2(this, attach, R.layout.item_notice_detailimg, this,
                new OnKnowDlUpListener() {
                    @Override
                    public void onStartDownload() {

                        showLoadingDialog2("开始下载");
                    }

                    @Override
                    public void onUpdatePro(int pro) {

                        // pro is forwarded unchanged to resetDialogText to update the dialog text
                        // while a download runs.
                        resetDialogText(pro);
                    }

                    @Override
                    public void onSuccess(int flag) {

                        dismissLoadingDialog();
                    }

                    @Override
                    public void onFailed() {

                        dismissLoadingDialog();
                    }
                });

        mAdapter = new ExaminePeopleAdapter(this, historyList);

        // Each RecyclerView gets its own layout manager instance, because one manager cannot serve
        // two lists. Scrolling is turned off on both so the outer screen does the scrolling.
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(this);
        CustomLinearLayoutManager layoutManager2 = new CustomLinearLayoutManager(this);
        layoutManager2.setScrollEnabled(false);
        layoutManager.setScrollEnabled(false);

        rcy_examine_people = findViewById(R.id.rcy_examine_people);
        rcy_examine_people.setLayoutManager(layoutManager);
        rcy_examine_people.setAdapter(mAdapter);

        recycler_view.setLayoutManager(layoutManager2);
        recycler_view.setAdapter(adapter);
        // The attachment list starts hidden. checkFiles toggles it when rl_checkout is tapped.
        recycler_view.setVisibility(View.GONE);

        ll_checkState = findViewById(R.id.ll_checkState);
        tv_checkState = findViewById(R.id.tv_checkState);

        ll_attach = findViewById(R.id.ll_attach);
        // The attachment block stays hidden until a reply with at least one attachment arrives.
        ll_attach.setVisibility(View.GONE);
    }

    @Override
    public void setListener() {

        // All five views share this activity as their listener. onClick tells them apart by view
        // id.
        rl_back.setOnClickListener(this);
        rl_checkout.setOnClickListener(this);
        tv_detailgo.setOnClickListener(this);
        tv_cost.setOnClickListener(this);
        iv_detail.setOnClickListener(this);
    }

    @Override
    public void getData() {

        Intent intent = getIntent();
        // A missing int extra gives 0. With 0, none of the fundResc, billStatus or jumpType
        // branches in onClick match.
        innerObjId = intent.getIntExtra("innerObjId", 0);
        costName = intent.getStringExtra("costName");
        projId = intent.getIntExtra("projId", 0);
        billStatus = intent.getIntExtra("billStatus", 0);
        fundResc = intent.getIntExtra("fundResc", 0);
        mtrlCostId = intent.getIntExtra("mtrlCostId", 0);
        cntrId = intent.getIntExtra("cntrId", 0);
        payableId = intent.getIntExtra("payableId", 0);
        mtrlPlanId = intent.getIntExtra("mtrlPlanId", 0);
        costId = intent.getIntExtra("costId", 0);
        jumpType = intent.getIntExtra("jumpType", 0);
        baseType = intent.getIntExtra("baseType", 0);
        attachCount = intent.getIntExtra("attachCount", 0);
        cntrName = intent.getStringExtra("cntrName");
        settleName = intent.getStringExtra("settleName");
        checkStatus = intent.getStringExtra("checkStatus");
        costNo = intent.getStringExtra("costNo");

        // The link to the related record only appears for the jump types that onClick handles.
        // initFocusDatas may hide it again later.
        if (jumpType == 1 || jumpType == 2 || jumpType == 3
                || jumpType == 4) {
            tv_detailgo.setVisibility(View.VISIBLE);
        }

        // The request depends on the fields read above, so it must come after them.
        initDatas(innerObjId, projId);
    }

    /**
     * Sends the detail request. The body is posted to mHandler so views are updated only on the
     * main looper, not on the callback's thread.
     */
    private void initDatas(int innerObjId, int projId) {
        // Ints are turned into strings, for example 42 becomes "42", because the map holds only
        // string values.
        hashMap.put("innerObjId", innerObjId + "");
        hashMap.put("fundResc", fundResc + "");
        hashMap.put("projId", projId + "");

        AZHttpClient.getInstance().getAsyncHttp("bill/getApproveInner", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                // A response carrying a cached copy is dropped, so only a fresh network reply
                // updates the screen.
                if (response.cacheResponse() != null) {
                    return;
                }

                Message msg = Message.obtain();
                msg.what = 1;
                // The body can be read only once. It is read here in full and passed as a String
                // in msg.obj.
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }

    /**
     * Dispatches clicks from the five views registered in setListener, using each view's id.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.rl_back:
                finish();
                break;

            case R.id.tv_cost:

                // fundResc 8 is checked first, so it wins over innerType 6. Both open a cost form
                // with innerObjId passed as myBillId.
                if (fundResc == 8) {
                    Intent intent = new Intent(this, DirectCostFormActivity.class);
                    intent.putExtra("myBillId", innerObjId);
                    startActivity(intent);
                } else if (innerType == 6) {

                    Intent intent = new Intent(this, DefrayCostActivity.class);
                    intent.putExtra("myBillId", innerObjId);
                    startActivity(intent);
                }

                break;

            case R.id.rl_checkout:

                checkFiles();
                break;

            case R.id.iv_detail:

                // billStatus 2 and 3 route in exactly the same way, to read-only views started
                // with startActivity. fundResc 2, 4 and 5 all open PreparePayActivity and pass
                // fundResc so that screen can tell them apart.
                if (billStatus == 2) {
                    switch (fundResc) {
                        case 1:
                            Intent intent = new Intent(this, ReimbursementAppActivity.class);
                            intent.putExtra("billId", innerObjId);
                            startActivity(intent);
                            break;
                        case 2:
                            Intent intent2 = new Intent(this, PreparePayActivity.class);
                            intent2.putExtra("billId", innerObjId);
                            intent2.putExtra("fundResc", fundResc);
                            startActivity(intent2);
                            break;
                        case 3:
                            // Here mtrlCostId comes from the Intent extra, while the billStatus 4
                            // branch passes innerObjId under the same key.
                            Intent intent3 = new Intent(this, MaterialReiAppActivity.class);
                            intent3.putExtra("mtrlCostId", mtrlCostId);
                            startActivity(intent3);
                            break;
                        case 4:
                            Intent intent4 = new Intent(this, PreparePayActivity.class);
                            intent4.putExtra("billId", innerObjId);
                            intent4.putExtra("fundResc", fundResc);
                            startActivity(intent4);
                            break;
                        case 5:
                            Intent intent5 = new Intent(this, PreparePayActivity.class);
                            intent5.putExtra("billId", innerObjId);
                            intent5.putExtra("fundResc", fundResc);
                            startActivity(intent5);
                            break;
                    }
                } else if (billStatus == 3) {
                    switch (fundResc) {
                        case 1:
                            Intent intent = new Intent(this, ReimbursementAppActivity.class);
                            intent.putExtra("billId", innerObjId);
                            startActivity(intent);
                            break;
                        case 2:
                            Intent intent2 = new Intent(this, PreparePayActivity.class);
                            intent2.putExtra("billId", innerObjId);
                            intent2.putExtra("fundResc", fundResc);
                            startActivity(intent2);
                            break;
                        case 3:
                            Intent intent3 = new Intent(this, MaterialReiAppActivity.class);
                            intent3.putExtra("mtrlCostId", mtrlCostId);
                            startActivity(intent3);
                            break;
                        case 4:
                            Intent intent4 = new Intent(this, PreparePayActivity.class);
                            intent4.putExtra("billId", innerObjId);
                            intent4.putExtra("fundResc", fundResc);
                            startActivity(intent4);
                            break;
                        case 5:
                            Intent intent5 = new Intent(this, PreparePayActivity.class);
                            intent5.putExtra("billId", innerObjId);
                            intent5.putExtra("fundResc", fundResc);
                            startActivity(intent5);
                            break;

                    }
                } else if (billStatus == 4) {

                    switch (fundResc) {

                        case 1:
                            Intent intent1 = new Intent(this, MaterialAppActivity.class);
                            intent1.putExtra("billId", innerObjId);
                            intent1.putExtra("projId", projId);
                            intent1.putExtra("title", "间接费报销申请");
                            startActivityForResult(intent1, CREATE_APP);
                            break;

                        case 2:

                            // isEdit true and cntrId are passed only for fundResc 2, to prefill
                            // the prepayment form.
                            Intent intent2 = new Intent(this, NewPrepareAppPayActivity.class);
                            intent2.putExtra("billId", innerObjId);
                            intent2.putExtra("cntrId", cntrId);
                            intent2.putExtra("projId", projId);
                            intent2.putExtra("isEdit", true);
                            intent2.putExtra("title", "预付款支付申请");
                            startActivityForResult(intent2, CREATE_APP);
                            break;

                        case 3:
                            Intent intent3 = new Intent();
                            intent3.setClass(this, MaterialReiAppActivity.class);
                            intent3.putExtra("mtrlCostId", innerObjId);
                            intent3.putExtra("projId", projId);
                            intent3.putExtra("title", "材料(财务支付)费用支付申请");
                            startActivityForResult(intent3, CREATE_APP);

                            break;

                        case 4:
                            Intent intent4 = new Intent(this, ShouldPayAppActivity.class);
                            intent4.putExtra("billId", innerObjId);
                            intent4.putExtra("payableId", payableId);
                            intent4.putExtra("fundResc", fundResc);
                            intent4.putExtra("projId", projId);
                            startActivityForResult(intent4, CREATE_APP);
                            break;

                        case 5:
                            Intent intent5 = new Intent(this, ShouldPayAppActivity.class);
                            intent5.putExtra("billId", innerObjId);
                            intent5.putExtra("payableId", payableId);
                            intent5.putExtra("fundResc", fundResc);
                            intent5.putExtra("projId", projId);
                            startActivityForResult(intent5, CREATE_APP);
                            break;

                        // fundResc 6 is the only case that sends mtrlPlanId and costId instead of
                        // innerObjId.
                        case 6:
                            Intent intent6 = new Intent(this, FinGuaZhangActivity.class);
                            intent6.putExtra("mtrlPlanId", mtrlPlanId);
                            intent6.putExtra("costId", costId);
                            intent6.putExtra("projId", projId);
                            intent6.putExtra("title", "(财务挂账)费用审批申请");
                            startActivityForResult(intent6, CREATE_APP);
                            break;

                        case 7:
                            Intent intent7 = new Intent(this, MaterialReiAppActivity.class);
                            intent7.putExtra("mtrlCostId", innerObjId);
                            intent7.putExtra("projId", projId);
                            intent7.putExtra("title", "材料(采购支付)费用报销申请");
                            startActivityForResult(intent7, CREATE_APP);
                            break;
                    }
                }

                // ends here, separate from the tv_detailgo handling
                break;

            case R.id.tv_detailgo:

                // The extras put on intent1 reach only jumpType 1. Cases 2 to 4 build their own
                // intents and carry only the extras set on those.
                Intent intent1 = new Intent();
                intent1.putExtra("projId", projId);
                intent1.putExtra("isApp", false);
                intent1.putExtra("settleName", settleName);

                switch (jumpType) {

                    case 1:
                        intent1.setClass(this, ContractAppActivity.class);
                        intent1.putExtra("cntrName", cntrName);
                        intent1.putExtra("cntrId", String.valueOf(cntrId));
                        startActivity(intent1);
                        break;

                    case 2:

                        Intent intent2 = new Intent(this, ProMtrlShouldActivity.class);
                        intent2.putExtra("costId", costId);
                        intent2.putExtra("payableId", payableId);
                        startActivity(intent2);
                        break;

                    case 3:

                        Intent intent3 = new Intent(this, BalanceDetailActivity.class);
                        intent3.putExtra("cntrId", cntrId);
                        intent3.putExtra("settleName", settleName);
                        intent3.putExtra("baseType", baseType);
                        intent1.setClass(this, BalanceDetailActivity.class);
                        startActivity(intent3);
                        break;

                    case 4:

                        Intent intent4 = new Intent(this, ProMtrlCostBillActivity.class);
                        intent4.putExtra("checkStatusStr", checkStatus);
                        intent4.putExtra("costName", costName);
                        intent4.putExtra("costId", costId);
                        intent4.putExtra("attachCount", attachCount);
                        intent4.putExtra("costNo", costNo);
                        // Request code 1 is not CREATE_APP, so the result from this screen is
                        // ignored by onActivityResult.
                        startActivityForResult(intent4, 1);
                        break;
                }
                break;
        }
    }

    /**
     * Only request and result codes both equal to CREATE_APP forward the result and close this
     * screen. Every other combination is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CREATE_APP && resultCode == CREATE_APP) {
            setResult(CREATE_APP);
            finish();
        }
    }

    /**
     * 查看附件
     */
    private void checkFiles() {

        // Toggles the attachment list. The arrow rotates from 0 to 90 degrees on opening and from
        // 90 back to 0 on closing, each over 200 ms, so its angle follows the list's visibility.
        if (recycler_view.getVisibility() == View.VISIBLE) {

            recycler_view.setVisibility(View.GONE);
            ObjectAnimator animator = ObjectAnimator.ofFloat(iv_open, "rotation", 90, 0);
            animator.setDuration(200);
            animator.start();
        } else {

            recycler_view.setVisibility(View.VISIBLE);
            ObjectAnimator animator = ObjectAnimator.ofFloat(iv_open, "rotation", 0, 90);
            animator.setDuration(200);
            animator.start();

        }

    }

    /**
     * Fills the approver header, the status labels and the procedure line from the reply. It runs
     * only when histories is non-null, and innerType must already be set because the first check
     * reads it.
     */
    private void initFocusDatas(ExamineBean.ExamineBeanResult result) {

        if (result != null) {

            // Cost records show the cost link and hide the detail link. This overrides the
            // visibility getData set from jumpType.
            if (fundResc == 8 || innerType == 6) {

                tv_cost.setVisibility(View.VISIBLE);
                tv_detailgo.setVisibility(View.GONE);
            }

            tv_name.setText(result.curApprName);

            // The avatar loads only when a path is present, using the same image as placeholder
            // and error. An IllegalArgumentException from Glide is caught and ignored, so the icon
            // is simply left as it was.
            if (!TextUtils.isEmpty(result.curApprUrl)) {

                try {
                    Glide.with(this).load("https://images.example/app/" + result.curApprUrl)
                            .apply(new RequestOptions().error(R.mipmap.iv_expressicbg).placeholder
                                    (R.mipmap.iv_expressicbg)).into(iv_icon);
                } catch (IllegalArgumentException e) {
                }

            }

            tv_profession.setText(result.curApprPostName);

            tv_state.setVisibility(View.VISIBLE);
            apprStatus = result.apprStatus;

            // Overall status uses 1, 2 and 3. Any other value leaves tv_state visible but with its
            // previous text.
            switch (apprStatus) {
                case 1:
                    tv_state.setText("审批中");
                    tv_state.setTextColor(Color.parseColor("#44b549"));
                    break;
                case 2:
                    tv_state.setText("同意");
                    tv_state.setTextColor(Color.parseColor("#4db892"));
                    break;
                case 3:
                    tv_state.setText("不同意");
                    tv_state.setTextColor(Color.parseColor("#f8b62a"));
                    break;
            }


            // The current approver's status uses 0, 1 and 2, a different mapping from apprStatus
            // above. For example, 1 means agreed here but in-progress there.
            switch (result.curApprStatus) {
                case 1:
                    tv_examine_result.setText("同意");
                    tv_examine_result.setTextColor(Color.parseColor("#4db892"));
                    break;
                case 2:
                    tv_examine_result.setText("不同意");
                    tv_examine_result.setTextColor(Color.parseColor("#f8b62a"));
                    break;
                case 0:
                    tv_examine_result.setText("审批中");
                    tv_examine_result.setTextColor(Color.parseColor("#44b549"));
                    break;

            }

            // Joins the template nodes with arrows and no trailing arrow. For example,
            // ["A","B","C"] gives "A→B→C", and an empty array gives an empty procedure line.
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < result.templetNodes.length; i++) {

                if (i == result.templetNodes.length - 1) {
                    buffer.append(result.templetNodes[i]);
                } else {
                    buffer.append(result.templetNodes[i] + "→");
                }
            }

            tv_procedure.setText(buffer.toString());
        }
    }
}
