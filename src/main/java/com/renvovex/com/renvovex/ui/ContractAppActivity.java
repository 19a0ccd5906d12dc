/*
 * Shows the details of one contract. getData reads the contract id from the launching intent:
 * targetNo in app mode, cntrId otherwise. initDatas then requests the details over HTTP, and the
 * response body is passed from OkHttp's callback thread to mHandler on the main thread. mHandler
 * parses the body and calls parseResult, which fills the text views, the attachment list and the
 * rows that depend on the contract type. parseResult also decides whether tv_detail offers delete
 * (status 1) or abort (status 3). Each is confirmed in a HintDialog before stop or deleteContract
 * calls ApiUtils.delete and finishes with result 6. MyOpenTask then folds long text blocks down to
 * three lines behind expand toggles.
 */
package com.renvovex.com.renvovex.ui;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.AttachAdpter2;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.OnKnowDlUpListener;
import com.renvovex.com.renvovex.bean.ContractAppBean;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.dialog.HintDialog;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.CustomLinearLayoutManager;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ContractAppActivity extends AZhuBaseActivity {
    private RelativeLayout rl_back;
    private TextView tv_title, tv_content2, tv_content5, tv_content11, tv_content12, tv_content13, tv_content14, tv_content15, tv_detail, tv_spread1, tv_spread2, tv_spread3;
    private TextView tv_content1, tv_content3, tv_content4, tv_content6, tv_content7, tv_content8, tv_content9, tv_content10, tv_title18, tv_title19, tv_content16, tv_content17, tv_content18, tv_content19, tv_content20, tv_content21, tv_content22;
    private ImageView iv_chostate, iv_open, iv_next, reward_punish;
    private LinearLayout ll_content1a, ll_content2a, ll_content21, ll_content22, contractLayout;
    private View notch_view;
    /**
     * openFlag1 to openFlag3 record whether tv_content13, tv_content14 and tv_content15 are
     * expanded. onClick flips them, and MyOpenTask resets them to false whenever it folds a block.
     */
    private boolean hasAttachs = true, openFlag1, openFlag2, openFlag3;
    private MyRecyclerView recycler_view;
    /**
     * cntrId starts as an empty string so that the TextUtils.isEmpty check in getData works even
     * before the intent supplies a value. In app mode, onClick overwrites it with targetNo.
     */
    private String cntrId ="",cntrTypeStr;
    /**
     * Holds the query parameters for the detail request. Each call to initDatas puts the same two
     * keys again, which replaces the earlier values.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    private AttachAdpter2 adapter;
    /**
     * This list is passed to the adapter at construction. Later content arrives through
     * adapter.resetData in parseResult.
     */
    private List<UploadAttach.Upload> contractList = new ArrayList<>();
    private Handler mHandler;
    private int billType = 0, projId, targetNo, cntrStatus, cntrType;
    private Integer entpId;
    private String cntrName, cntrStatusName, phone;
    /**
     * Chooses which identifier every request and navigation uses. When true, it is targetNo from
     * the intent, sent with AppContext.projId. When false, it is the cntrId string from the
     * intent, sent with the intent's projId.
     */
    private boolean isApp = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_contractapp);
        notch_view = findViewById(R.id.notch_view);
        // The notch spacer is shown only on screens that hasNotchScreen reports as notched.
        // Otherwise it is removed from layout entirely with GONE.
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // The handler is bound to the main looper because initDatas posts from OkHttp's callback
        // thread and views may only be touched on the main thread. It must exist before any
        // response arrives, or onResponse would dereference a null mHandler.
        mHandler = new Handler(Looper.getMainLooper()) {

            @Override
            public void handleMessage(Message msg) {
                // Only what == 1 carries a JSON body. A null parse result is dropped silently. A
                // code other than 1 shows the server's desc text as a toast instead of filling the
                // screen.
                if (msg.what == 1) {
                    ContractAppBean bean = GsonUtils.jsonToBean((String) msg.obj, ContractAppBean.class);
                    if (bean != null) {
                        if (bean.code==1){
                            parseResult(bean.data);
                        }else {
                            DialogUtil.getInstance().makeToast(ContractAppActivity.this,bean.desc);
                        }
                    }
                }
            }
        };
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_detail = (TextView) findViewById(R.id.tv_detail);
        iv_chostate = (ImageView) findViewById(R.id.iv_chostate);
        tv_spread1 = (TextView) findViewById(R.id.tv_spread1);
        tv_spread2 = (TextView) findViewById(R.id.tv_spread2);
        tv_spread3 = (TextView) findViewById(R.id.tv_spread3);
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
        tv_content18 = (TextView) findViewById(R.id.tv_content18);
        tv_content19 = (TextView) findViewById(R.id.tv_content19);
        tv_content20 = (TextView) findViewById(R.id.tv_content20);
        tv_content21 = (TextView) findViewById(R.id.tv_content21);
        tv_content22 = (TextView) findViewById(R.id.tv_content22);

        ll_content2a = (LinearLayout) findViewById(R.id.ll_content2a);
        ll_content21 = (LinearLayout) findViewById(R.id.ll_content21);
        ll_content22 = (LinearLayout) findViewById(R.id.ll_content22);
        tv_title18 = (TextView) findViewById(R.id.tv_title18);
        tv_title19 = (TextView) findViewById(R.id.tv_title19);
        reward_punish = (ImageView) findViewById(R.id.reward_punish);
        contractLayout = (LinearLayout) findViewById(R.id.contractLayout);


        iv_next = (ImageView) findViewById(R.id.iv_next);
        iv_open = (ImageView) findViewById(R.id.iv_open);

        recycler_view = (MyRecyclerView) findViewById(R.id.recycler_view);
        // Scrolling is switched off on the attachment list's layout manager, so the list does not
        // scroll on its own.
        CustomLinearLayoutManager customLinearLayoutManager = new CustomLinearLayoutManager(this);
        customLinearLayoutManager.setScrollEnabled(false);
        recycler_view.setLayoutManager(customLinearLayoutManager);
        // The listener drives the loading dialog through an attachment download: it opens on
        // start, its text is updated with each progress value, and it closes on either success or
        // failure.
        adapter = new AttachAdpter2(this, contractList, R.layout.item_notice_detailimg, this, new OnKnowDlUpListener() {
            @Override
            public void onStartDownload() {
                showLoadingDialog2("开始下载");
            }

            @Override
            public void onUpdatePro(int progress) {
                resetDialogText(progress);
            }

            @Override
            public void onSuccess(int filePath) {
                dismissLoadingDialog();
            }

            @Override
            public void onFailed() {
                dismissLoadingDialog();
            }
        });
        recycler_view.setAdapter(adapter);
        // Widens the tap area of the small reward_punish icon by 100 on each side, using a touch
        // delegate set up by CommonUtil.
        CommonUtil.expandViewTouchDelegate(reward_punish, 100, 100, 100, 100);

    }

    /**
     * Runs on the main thread from mHandler. entpId and phone are kept for the supplier screen,
     * and cntrStatus and cntrType are kept for onClick's branching. Text fields whose value is
     * null or empty keep whatever the layout shows by default.
     */
    private void parseResult(ContractAppBean.ContractApp data) {
        entpId = data.entpId;
        cntrStatus = data.cntrStatus;
        phone = data.phone;
        // Status 1 offers deletion only when AppContext.isProjChangeUser is 1 or the logged-in
        // user is the one who added the contract. Status 3 offers abort to everyone. With any
        // other status tv_detail gets no click listener.
        if (cntrStatus == 1) {
            if (AppContext.isProjChangeUser==1||AppContext.userName.equals(data.addUserName)){
                tv_detail.setText("删除");
                tv_detail.setOnClickListener(this);
            }
        } else if (cntrStatus == 3) {
            tv_detail.setText("中止");
            tv_detail.setOnClickListener(this);
        }
        cntrType = data.cntrType;
        // The reward/penalty entry appears only when three conditions all hold: status is 3 or
        // higher, baseType is 1, and the type is 3, 4, 5 or 7. For example, status 4, baseType 1
        // and type 6 leaves it hidden.
        if (cntrStatus >= 3) {
            if (data.baseType == 1) {
                if (cntrType == 3 || cntrType == 4 || cntrType == 5 || cntrType == 7) {
                    reward_punish.setVisibility(View.VISIBLE);
                }
            }
        }
        // Types 3, 4, 5 and 7 behave identically. They label the two amount rows as budget and
        // risk, and they show the ensurePer percentage and the ensureMonth month count. Type 6
        // only relabels the rows as in-budget and out-of-budget. Types 3 to 7 all make
        // contractLayout open the supplier screen. Any other type leaves the layout defaults and
        // no supplier link.
        switch (data.cntrType) {
            case 3:
                tv_title18.setText("预算金额:");
                tv_title19.setText("风险金额:");
                ll_content21.setVisibility(View.VISIBLE);
                ll_content22.setVisibility(View.VISIBLE);
                // ensurePer is turned into text, passed through CommonUtil.subZeroAndDot, and then
                // given a percent suffix.
                tv_content21.setText(CommonUtil.subZeroAndDot(data.ensurePer+"")+"%");
                tv_content22.setText(data.ensureMonth + "个月");
                iv_next.setVisibility(View.VISIBLE);
                contractLayout.setOnClickListener(this);
                break;
            case 4:
                tv_title18.setText("预算金额:");
                tv_title19.setText("风险金额:");
                ll_content21.setVisibility(View.VISIBLE);
                ll_content22.setVisibility(View.VISIBLE);
                tv_content21.setText(CommonUtil.subZeroAndDot(data.ensurePer+"")+"%");
                tv_content22.setText(data.ensureMonth + "个月");
                iv_next.setVisibility(View.VISIBLE);
                contractLayout.setOnClickListener(this);
                break;
            case 5:
                tv_title18.setText("预算金额:");
                tv_title19.setText("风险金额:");
                ll_content21.setVisibility(View.VISIBLE);
                ll_content22.setVisibility(View.VISIBLE);
                tv_content21.setText(CommonUtil.subZeroAndDot(data.ensurePer+"")+"%");
                tv_content22.setText(data.ensureMonth + "个月");
                iv_next.setVisibility(View.VISIBLE);
                contractLayout.setOnClickListener(this);
                break;
            case 6:
                tv_title18.setText("(其中)预算内:");
                tv_title19.setText("(其中)预算外:");
                iv_next.setVisibility(View.VISIBLE);
                contractLayout.setOnClickListener(this);
                break;
            case 7:
                tv_title18.setText("预算金额:");
                tv_title19.setText("风险金额:");
                ll_content21.setVisibility(View.VISIBLE);
                ll_content22.setVisibility(View.VISIBLE);
                tv_content21.setText(CommonUtil.subZeroAndDot(data.ensurePer+"")+"%");
                tv_content22.setText(data.ensureMonth + "个月");
                iv_next.setVisibility(View.VISIBLE);
                contractLayout.setOnClickListener(this);
                break;
        }
        tv_title.setText(data.cntrTypeStr);
        if (!TextUtils.isEmpty(data.cntrName)) {
            tv_content1.setText(data.cntrName);
        }
        if (!TextUtils.isEmpty(data.subProjName)) {
            tv_content2.setText(data.subProjName);
        }
        if (!TextUtils.isEmpty(data.addUserName)) {
            tv_content3.setText(data.addUserName);
        }
        if (!TextUtils.isEmpty(data.chargeUserName)) {
            tv_content4.setText(data.chargeUserName);
        }
        if (!TextUtils.isEmpty(data.cntrParty)) {
            tv_content5.setText(data.cntrParty);
        }
        if (!TextUtils.isEmpty(data.contactName)) {
            tv_content6.setText(data.contactName);
        }
        if (!TextUtils.isEmpty(data.phone)) {
            tv_content7.setText(data.phone);
        }
        if (!TextUtils.isEmpty(data.cntrPrice)) {
            tv_content8.setText(data.cntrPrice + "元");
        }
        // Settlement type 1 is shown as fixed total price and 2 as fixed unit price. Any other
        // value leaves tv_content9 unchanged.
        switch (data.settlementType) {
            case 1:
                tv_content9.setText("固定总价");
                break;
            case 2:
                tv_content9.setText("固定综合单价");
                break;
        }
        // Both tax types set the same chosen icon and differ only in the yes/no text. Values other
        // than 1 and 2 change neither view.
        switch (data.taxType) {
            case 1:
                iv_chostate.setImageResource(R.drawable.img_choose);
                tv_content10.setText("是");
                break;
            case 2:
                iv_chostate.setImageResource(R.drawable.img_choose);
                tv_content10.setText("否");
                break;
        }
        if (!TextUtils.isEmpty(data.cntrStartTime) && !TextUtils.isEmpty(data.cntrEndTime)) {
            tv_content11.setText(data.cntrStartTime + "—" + data.cntrEndTime);
        }
        // The day count is wrapped in an HTML font tag, so only the number and its unit are drawn
        // in the darker color. cntrDays is printed even when it is zero.
        tv_content12.setText(Html.fromHtml( " 共: <font color='#333333'>" + data.cntrDays + "天</font>"));
        if (!TextUtils.isEmpty(data.cntrContent)) {
            tv_content13.setText(data.cntrContent);
        }
        if (!TextUtils.isEmpty(data.payTypeDesc)) {
            tv_content14.setText(data.payTypeDesc);
        }
        if (!TextUtils.isEmpty(data.otherDesc)) {
            tv_content15.setText(data.otherDesc);
        }
        // Started only after tv_content13 to tv_content15 hold their new text. The task's
        // onPostExecute is posted back to the main thread, so the line counts are read after this
        // method returns rather than in the middle of it.
        new MyOpenTask().start();
        // With no attachments, tv_content16 shows a none label, its arrow is hidden, and it is
        // disabled so its click handler in onClick never toggles the empty list.
        if (data.attachs != null && data.attachs.size() > 0) {
            adapter.resetData(data.attachs);
        } else {
            tv_content16.setText("无");
            tv_content16.setTextColor(Color.parseColor("#333333"));
            iv_open.setVisibility(View.GONE);
            tv_content16.setEnabled(false);
        }

        if (!TextUtils.isEmpty(data.subMoney)) {
            tv_content17.setText(data.subMoney + "元");
        }
        if (!TextUtils.isEmpty(data.budMoney)) {
            tv_content18.setText(data.budMoney + "元");
        }
        if (!TextUtils.isEmpty(data.riskMoney)) {
            tv_content19.setText(data.riskMoney + "元");
        }
        // excpCount is an exception count, and the empty string turns the number into text.
        // Passing the int itself to setText would be treated as a resource id.
        tv_content20.setText(data.excpCount + "");
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        tv_spread1.setOnClickListener(this);
        tv_spread2.setOnClickListener(this);
        tv_spread3.setOnClickListener(this);
        tv_content16.setOnClickListener(this);
        ll_content2a.setOnClickListener(this);
        reward_punish.setOnClickListener(this);

    }

    @Override
    public void getData() {
        // In app mode, projId comes from AppContext rather than the intent, although the intent's
        // projId is still read. Outside app mode, no request is made when cntrId is missing or
        // empty, so the screen stays at its layout defaults.
        isApp = getIntent().getBooleanExtra("isApp", false);
        projId = getIntent().getIntExtra("projId", 0);
        cntrTypeStr = getIntent().getStringExtra("cntrTypeStr");
        if (isApp) {
            targetNo = getIntent().getIntExtra("targetNo", 0);
            initDatas(String.valueOf(targetNo), Integer.valueOf(AppContext.projId));
        } else {
            cntrId = getIntent().getStringExtra("cntrId");
            if (!TextUtils.isEmpty(cntrId)) {
                initDatas(cntrId,projId);
            }

        }
    }

    /**
     * In app mode the cntrId argument is not used, and targetNo fills the cntrId parameter
     * instead. For example, targetNo 42 and projId 7 send cntrId=42 and projId=7.
     */
    private void initDatas(String cntrId,int projId) {
        if (isApp) {
            hashMap.put("projId", String.valueOf(projId));
            hashMap.put("cntrId", String.valueOf(targetNo));
        }else {
            hashMap.put("projId",String.valueOf(projId));
            hashMap.put("cntrId", cntrId);
        }
        AZHttpClient.getAsyncHttp("contract/getCntrDetail", hashMap, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Responses served from OkHttp's cache return without posting anything, so only
                // network responses update the screen.
                if (response.cacheResponse() != null) {
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 1;
                // The body is read completely here, on the callback thread, because string()
                // blocks and consumes the stream. Only the resulting string crosses to the main
                // thread.
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_detail:
                // The action follows cntrStatus, not tv_detail's label. Status 3 leads to stop,
                // and every other status leads to deleteContract. tv_detail only has a click
                // listener when parseResult set one for status 1 or 3.
                if (cntrStatus == 3) {
                    //中止
                    HintDialog newInstance = new HintDialog();
                    newInstance.setW(DeviceUtils.dip2Px(this, 280));
                    newInstance.setMessage("确定中止吗？");
                    // The handler is bound to the looper of the thread that creates it, here the
                    // main thread. Any message the dialog delivers to it runs stop.
                    newInstance.setHandler(new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            stop();
                        }
                    });
                    newInstance.show(getSupportFragmentManager(), HintDialog.class.getName());
                } else {
                    HintDialog newInstance = new HintDialog();
                    newInstance.setW(DeviceUtils.dip2Px(this, 280));
                    newInstance.setMessage("确定删除吗？");
                    newInstance.setHandler(new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            deleteContract();
                        }
                    });
                    newInstance.show(getSupportFragmentManager(), HintDialog.class.getName());
                }
                break;
            // The bill screen depends on the type: type 6 opens the material bill list and every
            // other type opens the balance bill list. In app mode, cntrId is first replaced by
            // targetNo's text, so both screens always receive a string id.
            case R.id.ll_content2a:
                if (isApp){
                    cntrId = String.valueOf(targetNo);
                }
                if (cntrType==6){
                    Intent intent = new Intent(this, ContractMtrlBillActivity.class);
                    intent.putExtra("cntrId", cntrId);
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(this, ContractBalanceBillActivity.class);
                    intent.putExtra("cntrId", cntrId);
                    startActivity(intent);
                }
                break;
            case R.id.tv_spread1:
                // Expanding raises the line limit to 100 rather than removing it, so text longer
                // than 100 lines stays clipped. Collapsing returns to the three-line limit that
                // MyOpenTask applied.
                if (!openFlag1) {
                    tv_content13.setMaxLines(100);
                    tv_spread1.setText("收起");
                    openFlag1 = true;
                } else {
                    tv_content13.setMaxLines(3);
                    tv_spread1.setText("展开");
                    openFlag1 = false;
                }
                break;
            case R.id.tv_spread2:
                if (!openFlag2) {
                    tv_content14.setMaxLines(100);
                    tv_spread2.setText("收起");
                    openFlag2 = true;
                } else {
                    tv_content14.setMaxLines(3);
                    tv_spread2.setText("展开");
                    openFlag2 = false;
                }
                break;
            case R.id.tv_spread3:
                if (!openFlag3) {
                    tv_content15.setMaxLines(100);
                    tv_spread3.setText("收起");
                    openFlag3 = true;
                } else {
                    tv_content15.setMaxLines(3);
                    tv_spread3.setText("展开");
                    openFlag3 = false;
                }
                break;
            case R.id.tv_content16:
                // Showing the list rotates the arrow from 0 to 90 degrees over 200 ms, and hiding
                // it rotates the arrow back. The arrow's angle therefore follows the list's
                // visibility.
                if (recycler_view.getVisibility() == View.VISIBLE) {
                    recycler_view.setVisibility(View.GONE);
                    ObjectAnimator rotation = ObjectAnimator.ofFloat(iv_open, "rotation", new float[]{90f, 0f});
                    rotation.setDuration(200);
                    rotation.start();
                } else {
                    recycler_view.setVisibility(View.VISIBLE);
                    ObjectAnimator rotation = ObjectAnimator.ofFloat(iv_open, "rotation", new float[]{0f, 90f});
                    rotation.setDuration(200);
                    rotation.start();
                }
                break;
            case R.id.reward_punish:
                // Mutates the cntrId field, not a local, so later actions see the targetNo-based
                // id too.
                if (isApp){
                    cntrId = String.valueOf(targetNo);
                }
                Intent intent = new Intent(this, RewardPenaltyListActivity.class);
                intent.putExtra("cntrId", cntrId);
                startActivity(intent);
                break;
            case R.id.contractLayout:
                //供应商
                Intent intent2 = new Intent(this, SupplierDetailsActivity.class);
                // entpId is a boxed Integer taken from the last parsed response. If this is tapped
                // before any detail has loaded, the extra holds null.
                intent2.putExtra("entpId", entpId);
                intent2.putExtra("phone", phone);
                startActivity(intent2);
                break;
        }

    }

    private void stop() {
        // Both modes build the same URL and differ only in the query value. For example, targetNo
        // 42 in app mode gives a query of cntrId=42.
        String url = ContractAppActivity.this.isApp ? "https://service.example/app/contract/contract" : "https://service.example/app/contract/contract";
        String params = ContractAppActivity.this.isApp ? "cntrId=" + targetNo : "cntrId=" + cntrId;
        ApiUtils.delete(String.format("%s?%s", url, params,"utf-8"), new APersenter(ContractAppActivity.this) {
            @Override
            public void onSuccess(String msgId, String content) {
                DialogUtil.getInstance().makeToast(ContractAppActivity.this,"已中止");
                // Result code 6 goes back to the activity that started this one for a result, and
                // the screen closes. On failure the server's message is shown as a toast and the
                // screen stays open.
                ContractAppActivity.this.setResult(6);
                ContractAppActivity.this.finish();
            }

            @Override
            public void onFailure(String msgId, String content) {
                DialogUtil.getInstance().makeToast(ContractAppActivity.this,content);
            }
        });
    }

    private void deleteContract() {
        // The request has the same shape as stop's; only the path and the success toast differ.
        String url = ContractAppActivity.this.isApp ? "https://service.example/app/contract/deleteContract" : "https://service.example/app/contract/deleteContract";
        String params = ContractAppActivity.this.isApp ? "cntrId=" + targetNo : "cntrId=" + cntrId;
        ApiUtils.delete(String.format("%s?%s", url, params,"utf-8"), new APersenter(ContractAppActivity.this) {
            @Override
            public void onSuccess(String msgId, String content) {
                DialogUtil.getInstance().makeToast(ContractAppActivity.this,"已删除");
                // Success returns the same result code 6 as stop, so a caller cannot tell a
                // deletion from an abort by the code alone.
                ContractAppActivity.this.setResult(6);
                ContractAppActivity.this.finish();
            }

            @Override
            public void onFailure(String msgId, String content) {
                DialogUtil.getInstance().makeToast(ContractAppActivity.this,content);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The background step does no work. It exists to move the line-count check into onPostExecute,
     * which runs on the main thread after parseResult has finished.
     */
    class MyOpenTask extends AsyncTask<Integer, Integer, Integer> {

        private int[] location = new int[2];

        /**
         * 取消task
         */
        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        public void start() {
            // An AsyncTask instance can execute only once, which is why parseResult creates a new
            // MyOpenTask each time.
            this.execute(0);

        }

        @Override
        protected Integer doInBackground(Integer... params) {
            return 1;
        }

        @Override
        protected void onPostExecute(Integer position) {
            super.onPostExecute(position);
            // getLineCount returns 0 when a TextView has no layout yet. In that case all three
            // blocks take the short branch, and their expand toggles stay hidden.
            int lineCount1 = tv_content13.getLineCount();
            int lineCount2 = tv_content14.getLineCount();
            int lineCount3 = tv_content15.getLineCount();
            // Each block folds the same way. More than three lines clamps it to three, shows its
            // toggle with the expand label and marks it collapsed. Three or fewer lines lifts the
            // limit to 100 and hides the toggle. For example, a seven-line payment description is
            // shown as three lines plus an expand button.
            if (lineCount1 > 3) {
                tv_content13.setMaxLines(3);
                tv_spread1.setVisibility(View.VISIBLE);
                tv_spread1.setText("展开");
                openFlag1 = false;
            } else {
                tv_content13.setMaxLines(100);
                tv_spread1.setVisibility(View.GONE);
                tv_spread1.setText("收起");
            }
            if (lineCount2 > 3) {
                tv_content14.setMaxLines(3);
                tv_spread2.setVisibility(View.VISIBLE);
                tv_spread2.setText("展开");
                openFlag2 = false;
            } else {
                tv_content14.setMaxLines(100);
                tv_spread2.setVisibility(View.GONE);
                tv_spread2.setText("收起");
            }
            if (lineCount3 > 3) {
                tv_content15.setMaxLines(3);
                tv_spread3.setVisibility(View.VISIBLE);
                tv_spread3.setText("展开");
                openFlag3 = false;
            } else {
                tv_content15.setMaxLines(100);
                tv_spread3.setVisibility(View.GONE);
                tv_spread3.setText("收起");
            }

        }
    }
}
