/*
 * Screen where a user fills in the purchase details for one material line of a purchase plan:
 * payment method, purchase quantity, unit price, tax option, supplier and purchase place. getData
 * reads the plan row and a serialized NewPurchMtrlBean from the launching Intent and pre-fills the
 * form. Shortcuts can copy contract values, open a contract chooser, or take a supplier from a
 * history list that reports back through EventBus. Confirm, clear and refuse each send an
 * asynchronous request through AZHttpClient. The callback posts the raw response body to mHandler
 * with its own what code; the handler parses it on the main thread and, when the code is 1, sets
 * result 6 and finishes. A layout listener collapses the bottom button bar while the soft keyboard
 * is open.
 */
package com.renvovex.com.renvovex.ui;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.ConstruPhotosAdapter;
import com.renvovex.com.renvovex.adapter.PurBillSuAdapter1;
import com.renvovex.com.renvovex.adapter.PurBillSuAdapter2;
import com.renvovex.com.renvovex.azinterface.OnPlanDeleteListener;
import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.bean.HistoryEntpBean;
import com.renvovex.com.renvovex.bean.NewPurchMtrlBean;
import com.renvovex.com.renvovex.bean.RevCountBean;
import com.renvovex.com.renvovex.bean.SuppliertBean;
import com.renvovex.com.renvovex.bean.SuppliertTypeBean;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.convenientbanner.OnItemClickListener;
import com.renvovex.com.renvovex.dialog.HistoryDialog;
import com.renvovex.com.renvovex.dialog.LinkContractDialog;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.GridLinearLayoutManager;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.renvovex.com.renvovex.widgets.SpaceGridItemDecoration3;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.shaohui.bottomdialog.BaseBottomDialog;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @describe : 采购材料编辑
 */

public class PurMtrlEditActivity extends AZhuBaseActivity implements View.OnLayoutChangeListener {
    /**
     * allView is the root watched by onLayoutChange to spot the keyboard; ll_bottom is the button
     * bar whose height is set to zero while the keyboard is up.
     */
    private LinearLayout allView, ll_bottom;
    private RelativeLayout rl_back;
    private View notch_view;
    private TextView tv_title, tv_commit, tv_cancel;
    /**
     * tv_content1b shows the chosen payment method and tv_content5b the supplier name; the submit
     * checks and the request body read tv_content5b's text directly, so it is both display and
     * data.
     */
    private TextView tv_content1, tv_content2, tv_content3, tv_content4, tv_content5, tv_content6, tv_unit, tv_alaccept, tv_content5b, tv_filter_state3, tv_content1b,
            tv_detail;
    private LinearLayout ll_content1, ll_content5b, ll_accept;
    private EditText et_content2, et_content3, et_content6;
    private LinearLayout ll_yes, ll_no;
    private ImageView iv_uncho, iv_cho;
    /**
     * dialog is shared by the clear confirmation and the quantity-mismatch confirmation, and
     * dialog2 backs the refuse confirmation; each click builds a new Dialog into the field, and
     * the button listeners dismiss whatever the field holds at that moment.
     */
    private Dialog dialog, dialog2;
    /**
     * Created in initView on the main looper; network callbacks hand response bodies to it keyed
     * by message.what.
     */
    private Handler mHandler;
    /**
     * keyHeight is the smallest change, in pixels, of allView's bottom edge that counts as the
     * keyboard opening or closing; ll_comfirmH keeps the bar's measured height so it can be
     * restored.
     */
    private int ll_comfirmH, keyHeight = 150;
    /**
     * acctType 0 means no payment method is chosen yet and 1 to 3 match payWayList indices 0 to 2;
     * prchTaxType 0 means unset, 1 is set by ll_yes and 2 by ll_no; entprId 0 means no supplier
     * id.
     */
    private int editType, projId, planDetailId, acctType, planId, prchTaxType, checkStatus, entprId;
    private String mtrlName = "", subProjName = "", mtrlCategoryName = "", mtrlTypeName = "", specBrand = "", unit = "", prchCount = "", planRemark = "", prchPrice = "", entpName = "";
    /**
     * Kept as the raw Intent strings and possibly null; the submit check turns an empty or null
     * value into 0.0 before comparing.
     */
    private String checkCount, planCount;
    private TextView tv_l7, input_ctr,planCheckCount;
    private ImageView link;
    private OptionsPickerView pickerView1, pickerView2, pickerView3;
    /**
     * Query map reused between requests: initSuppliert clears it before adding typeId, while
     * clearInfo only puts its three keys into it.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    private List<String> suppliertTypeList = new ArrayList<>();
    private List<SuppliertTypeBean.SuppliertType> options1Items = new ArrayList<>();//完整Bean
    private List<String> suppliertList = new ArrayList<>();
    private List<SuppliertBean.Suppliert> options1Items2 = new ArrayList<>();//完整Bean
    /**
     * Picker labels for payment method; the position in this list plus one is the acctType value.
     */
    private List<String> payWayList = new ArrayList<>();
    private boolean isOnCreate = false;
    /**
     * Read from the Intent in getData and dereferenced there and in onClick without a null check,
     * so the launching screen must pass it.
     */
    private NewPurchMtrlBean mNewPurchMtrlBean;
    private LinearLayout history;
    private HistoryDialog historyDialog;
    /**
     * Supplier history shown by HistoryDialog; the history button is made visible only when this
     * list is non-empty.
     */
    private List<HistoryEntpBean> historyEntpNames;

    private void clear() {
        tv_content1b.setText(null);
        et_content2.setText(null);
        et_content3.setText(null);
        tv_content5b.setText(null);
        et_content6.setText(null);
        iv_uncho.setImageResource(R.mipmap.img_unchoose);
        iv_cho.setImageResource(R.mipmap.img_unchoose);

        prchTaxType = 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Layout must be set before the notch spacer lookup below, or findViewById returns null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purmtrledit);

        notch_view = findViewById(R.id.notch_view);
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }

        // Registers this screen so callBack receives HistoryEntpBean events; onDestroy unregisters
        // it, and the pair must stay balanced.
        EventBus.getDefault().register(this);
    }

    private MyRecyclerView mMyRecyclerView;

    @Override
    public void initView() {

        // The handler runs on the main looper because OkHttp delivers callbacks on a background
        // thread; each request posts its body here with what 1 for clear, 2 for refuse, 5 for
        // supplier types, 6 for suppliers and 7 for the edit submit.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1:
                        // Clear result: on code 1 the screen reports result 6 and closes; any
                        // other code, or an unparsable body, leaves the screen open without a
                        // message.
                        RevCountBean model1 = GsonUtils.jsonToBean((String) msg.obj, RevCountBean.class);
                        if (model1 != null && model1.code == 1) {
                            DialogUtil.getInstance().makeToast(PurMtrlEditActivity.this, "内容已清除");
                            setResult(6);
                            finish();
                        }
                        break;
                    case 2:
                        // Refuse result: success closes with result 6, otherwise the server's desc
                        // text is shown as a toast.
                        BaseBean model = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (model != null ) {
                            if (model.code == 1) {
                                DialogUtil.getInstance().makeToast(PurMtrlEditActivity.this, "已拒绝");
                                setResult(6);
                                finish();
                            }else{
                                DialogUtil.getInstance().makeToast(PurMtrlEditActivity.this, model.desc);
                            }
                        }
                        break;
                    case 3:
                        BaseBean model2 = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (model2 != null ) {
                            if (model2.code == 1) {
                                DialogUtil.getInstance().makeToast(PurMtrlEditActivity.this, "材料已编辑");
                                setResult(6);
                                finish();
                            }else {
                                DialogUtil.getInstance().makeToast(PurMtrlEditActivity.this, model2.desc);
                            }
                        }
                        break;
                    case 5:
                        // Supplier-type result replaces the contents of suppliertList1 in place,
                        // so adapter1, which was built on the same list, sees the new data after
                        // resetData.
                        SuppliertTypeBean model5 = GsonUtils.jsonToBean((String) msg.obj, SuppliertTypeBean.class);
                        if (model5 != null) {
                            if (model5.code == 1) {
                                if (model5.data != null && model5.data.size() >= 0) {

                                    suppliertList1.clear();
                                    suppliertList1.addAll(model5.data);
                                    adapter1.resetData(suppliertList1);
                                    if (!suppliertList1.isEmpty()) {
                                        // Chains the second request: once types arrive, suppliers
                                        // for the first type are fetched, and their result lands
                                        // in case 6.
                                        initSuppliert(suppliertList1.get(0).typeId);
                                    }
                                }
                            } else {
                                if (!TextUtils.isEmpty(model5.desc)) {
                                    DialogUtil.getInstance().makeToast(PurMtrlEditActivity.this, model5.desc);
                                }
                            }
                        }
                        break;
                    case 6:
                        // Supplier result: a non-empty list is shown in recycler_view2, while an
                        // empty list or a failed code shows the empty view instead.
                        SuppliertBean model6 = GsonUtils.jsonToBean((String) msg.obj, SuppliertBean.class);
                        if (model6 != null) {
                            if (model6.code == 1) {
                                if (model6.data != null) {
                                    if (model6.data.size() > 0) {
                                        suppliertList2.clear();
                                        suppliertList2.addAll(model6.data);
                                        adapter2.resetData(suppliertList2);
                                        // ll_nodatas2 and recycler_view2 are assigned only in
                                        // initDialogView, so before that runs the list data is
                                        // updated but no visibility is touched.
                                        if (ll_nodatas2 != null) {
                                            ll_nodatas2.setVisibility(View.GONE);
                                            recycler_view2.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        if (ll_nodatas2 != null) {
                                            recycler_view2.setVisibility(View.GONE);
                                            ll_nodatas2.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }
                            } else {
                                if (ll_nodatas2 != null) {
                                    recycler_view2.setVisibility(View.GONE);
                                    ll_nodatas2.setVisibility(View.VISIBLE);
                                }
                                if (!TextUtils.isEmpty(model6.desc)) {
                                    DialogUtil.getInstance().makeToast(PurMtrlEditActivity.this, model6.desc);
                                }
                            }
                        }
                        break;
                    case 7:
                        // Result of editPurchMtrl; success closes with result 6, and a non-1 code
                        // keeps the form open and shows the server's desc.
                        BaseBean model7 = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (model7 != null) {
                            if (model7.code == 1) {
                                DialogUtil.getInstance().makeToast(PurMtrlEditActivity.this, "材料已编辑");
                                setResult(6);
                                finish();
                            } else {
                                DialogUtil.getInstance().makeToast(PurMtrlEditActivity.this, model7.desc);
                            }
                        }
                        break;
                }
            }

            ;
        };
        allView = findViewById(R.id.act_nearby_all_view);
        ll_bottom = findViewById(R.id.ll_bottom);
        rl_back = findViewById(R.id.rl_back);
        tv_title = findViewById(R.id.tv_title);
        tv_commit = findViewById(R.id.tv_commit);
        tv_cancel = findViewById(R.id.tv_cancel);
        initOnTouchState2(tv_commit);
        tv_content1 = findViewById(R.id.tv_content1);
        tv_content2 = findViewById(R.id.tv_content2);
        tv_content3 = findViewById(R.id.tv_content3);
        tv_content4 = findViewById(R.id.tv_content4);
        tv_content5 = findViewById(R.id.tv_content5);
        tv_content6 = findViewById(R.id.tv_content6);

        tv_unit = findViewById(R.id.tv_unit);
        tv_alaccept = findViewById(R.id.tv_alaccept);
        tv_content5b = findViewById(R.id.tv_content5b);
        tv_filter_state3 = findViewById(R.id.tv_filter_state3);
        tv_content1b = findViewById(R.id.tv_content1b);
        tv_detail = findViewById(R.id.tv_detail);

        ll_content1 = findViewById(R.id.ll_content1);
        ll_content5b = findViewById(R.id.ll_content5b);
        ll_accept = findViewById(R.id.ll_accept);

        et_content2 = findViewById(R.id.et_content2);
        et_content3 = findViewById(R.id.et_content3);
        et_content6 = findViewById(R.id.et_content6);
        ll_yes = findViewById(R.id.ll_yes);
        ll_no = findViewById(R.id.ll_no);
        iv_uncho = findViewById(R.id.iv_uncho);
        iv_cho = findViewById(R.id.iv_cho);
        tv_l7 = findViewById(R.id.tv_l7);
        input_ctr = findViewById(R.id.input_ctr);
        link = findViewById(R.id.link);
        mMyRecyclerView = findViewById(R.id.recycler_view);
        planCheckCount = findViewById(R.id.planCheckCount);
        history = findViewById(R.id.history);
        adapter1 = new PurBillSuAdapter1(PurMtrlEditActivity.this, suppliertList1, R.layout.item_suppliert1, new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                initSuppliert(position);
            }
        });

        // The supplier adapter reports the picked supplier's name and index through this callback,
        // which stores them in entprName and suppliId.
        adapter2 = new PurBillSuAdapter2(PurMtrlEditActivity.this, suppliertList2, R.layout.item_suppliert2, new OnPlanDeleteListener() {
            @Override
            public void onDelete(String keyStr, int position) {
                entprName = keyStr;
                suppliId = position;
            }
        });

        // Quantity and unit price get the same decimal-length filter from CommonUtil, so a change
        // to the allowed precision has to be made in both calls.
        CommonUtil.lengthDecimalFilter(et_content2, 7, 4);
        CommonUtil.lengthDecimalFilter(et_content3, 7, 4);
    }

    @Override
    public void setListener() {
        // Every view here routes to onClick below; tv_detail gets its listener in getData instead.
        rl_back.setOnClickListener(this);
        tv_commit.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        ll_yes.setOnClickListener(this);
        ll_no.setOnClickListener(this);
        ll_content1.setOnClickListener(this);
        ll_content5b.setOnClickListener(this);
        input_ctr.setOnClickListener(this);
        link.setOnClickListener(this);
        history.setOnClickListener(this);
    }

    @Override
    public void getData() {
        // getData writes into views found in initView, so it must run after initView; editType 2
        // switches on the pre-fill from the bean.
        editType = getIntent().getIntExtra("editType", 0);

        planId = getIntent().getIntExtra("planId", 0);
        projId = getIntent().getIntExtra("projId", 0);
        planDetailId = getIntent().getIntExtra("planDetailId", 0);
        // String extras may be absent and come back null; each one is written to its view only
        // when non-empty, leaving the layout's default text otherwise.
        mtrlName = getIntent().getStringExtra("mtrlName");
        subProjName = getIntent().getStringExtra("subProjName");
        mtrlCategoryName = getIntent().getStringExtra("mtrlCategoryName");
        mtrlTypeName = getIntent().getStringExtra("mtrlTypeName");
        specBrand = getIntent().getStringExtra("specBrand");
        unit = getIntent().getStringExtra("unit");
        prchCount = getIntent().getStringExtra("prchCount");
        checkCount = getIntent().getStringExtra("checkCount");
        planCount = getIntent().getStringExtra("planCount");
        planRemark = getIntent().getStringExtra("planRemark");
        checkStatus = getIntent().getIntExtra("checkStatus", 0);
        mNewPurchMtrlBean= (NewPurchMtrlBean) getIntent().getSerializableExtra("newPurchMtrlBean");
        // Logs the whole bean as JSON under the tag "API".
        Log.i("API", "NewPurchMtrlBean " + JSON.toJSONString(mNewPurchMtrlBean));

        if (!TextUtils.isEmpty(mtrlName)) {
            tv_content1.setText(mtrlName);
        }
        if (!TextUtils.isEmpty(subProjName)) {
            tv_content2.setText(subProjName);
        }
        if (!TextUtils.isEmpty(specBrand)) {
            tv_content3.setText(specBrand);
        }
        if (!TextUtils.isEmpty(unit)) {
            tv_content4.setText(unit);
            tv_unit.setText("单位:" + unit);
        }
        tv_content5.setText(CommonUtil.subZeroAndDot(String.valueOf(planCount)));
        if (!TextUtils.isEmpty(planRemark)) {
            tv_content6.setText(planRemark);
        }
        if (!TextUtils.isEmpty(prchCount)) {
            et_content2.setText(CommonUtil.subZeroAndDot(prchCount));
            // The cursor is placed using the length of the same formatted string that was set, so
            // it lands at the end of the text.
            et_content2.setSelection(CommonUtil.subZeroAndDot(prchCount).length());
        }
        //checkStatus: 1:未点收，2：已点收
        if (checkStatus == 1) {
            // For example, checkStatus 1 with planCount "10" shows the plan amount 10 and a second
            // line that depends on whether checkCount is empty; with checkStatus 2, planCount "10"
            // and checkCount "" the second line shows a checked amount of 0.
            if (TextUtils.isEmpty(checkCount)) {
                planCheckCount.setText("计划量："+(TextUtils.isEmpty(planCount)?0:planCount)+"\n未点收");
            } else {
                planCheckCount.setText("计划量："+(TextUtils.isEmpty(planCount)?0:planCount)+"\n点收中");
            }
        } else if (checkStatus == 2) {
            planCheckCount.setText("计划量："+(TextUtils.isEmpty(planCount)?0:planCount)+"\n已点收："
                    +(TextUtils.isEmpty(checkCount)?0:checkCount));
        }

        //2：编辑信息
        if (editType == 2) {
            tv_title.setText("编辑材料信息");

            // Integer.valueOf throws NumberFormatException for non-numeric text; values 1 to 3
            // pick the matching label and darken the text from the placeholder colour.
            if (!TextUtils.isEmpty(mNewPurchMtrlBean.acctType)) {
                acctType = Integer.valueOf(mNewPurchMtrlBean.acctType);
                switch (acctType) {
                    case 1:
                        tv_content1b.setText("实付款（采购支付）");
                        tv_content1b.setTextColor(Color.parseColor("#333333"));
                        break;
                    case 2:
                        tv_content1b.setText("应付款（财务挂账）");
                        tv_content1b.setTextColor(Color.parseColor("#333333"));
                        break;
                    case 3:
                        tv_content1b.setText("实付款（财务支付）");
                        tv_content1b.setTextColor(Color.parseColor("#333333"));

                        break;
                }
            }
            prchPrice = mNewPurchMtrlBean.prchPrice;
            if (!TextUtils.isEmpty(prchPrice)) {
                et_content3.setText(CommonUtil.subZeroAndDot(prchPrice));
                et_content3.setSelection(CommonUtil.subZeroAndDot(prchPrice).length());
            }
            if (!TextUtils.isEmpty(mNewPurchMtrlBean.prchTaxType)) {
                // Mirrors the ll_yes and ll_no click branches so the radio icons match the stored
                // tax type.
                prchTaxType = Integer.valueOf(mNewPurchMtrlBean.prchTaxType);
                switch (prchTaxType) {
                    case 1:
                        iv_uncho.setImageResource(R.mipmap.iv_azchoose);
                        iv_cho.setImageResource(R.mipmap.img_unchoose);
                        break;
                    case 2:
                        iv_uncho.setImageResource(R.mipmap.img_unchoose);
                        iv_cho.setImageResource(R.mipmap.iv_azchoose);
                        break;
                }
            }
            // entprId from the bean is the supplier id sent on submit and checked when the payment
            // method is not 1.
            if (!TextUtils.isEmpty(mNewPurchMtrlBean.entprId)) {
                entprId = Integer.valueOf(mNewPurchMtrlBean.entprId);
            }
            entpName = mNewPurchMtrlBean.entpName;
            tv_content5b.setText(entpName);
            tv_content5b.setTextColor(Color.parseColor("#333333"));
        }
        tv_title.setText("采购材料");

        // tv_detail acts as the refuse button; its listener is attached here and handled in the
        // tv_detail branch of onClick.
        tv_detail.setText("拒绝");
        tv_detail.setOnClickListener(this);

        // Purchase place is pre-filled from the bean whatever the editType.
        et_content6.setText(mNewPurchMtrlBean.prchPlace);


        tv_commit.setText("确认");
        tv_cancel.setText("清除");

        // Starts the supplier-type request; its result arrives in handler case 5 and then triggers
        // the supplier request.
        initSuppliertType();
        // payWayList must be filled before initOptionPicker3 runs, because setPicker reads this
        // list; the order here fixes the index-to-acctType mapping.
        payWayList.add("实付款（采购支付）");
        payWayList.add("应付款（财务挂账）");
        payWayList.add("实付款（财务支付）");
        initOptionPicker3();

        try {
            // The attachment grid is shown only when the bean reports attachments; it uses three
            // columns and a spacing taken from the line30px dimension.
            if (mNewPurchMtrlBean.attachCount > 0) {
                tv_l7.setVisibility(View.VISIBLE);
                mMyRecyclerView.setVisibility(View.VISIBLE);
                GridLinearLayoutManager layoutManager = new GridLinearLayoutManager(this,
                        3);
                int space = this.getResources().getDimensionPixelSize(R.dimen.line30px);
                mMyRecyclerView.addItemDecoration(new SpaceGridItemDecoration3(space));
                mMyRecyclerView.setLayoutManager(layoutManager);
                // ConstruPhotosAdapter takes a list of Object, so each Upload is copied into a new
                // list rather than passing attachVOS itself.
                ArrayList<Object> list = new ArrayList<>();
                for (UploadAttach.Upload upload : mNewPurchMtrlBean.attachVOS) {
                    list.add(upload);
                }
                final ConstruPhotosAdapter photosAdapter = new ConstruPhotosAdapter(this, list, null);

                mMyRecyclerView.setAdapter(photosAdapter);
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
        // Contract shortcuts (copy values and view contract) appear only when the bean carries a
        // contract number.
        if (!TextUtils.isEmpty(mNewPurchMtrlBean.cntrNo)) {
            input_ctr.setVisibility(View.VISIBLE);
            link.setVisibility(View.VISIBLE);
        }

        historyEntpNames = mNewPurchMtrlBean.historyEntpNames;
        if (historyEntpNames != null && !historyEntpNames.isEmpty()) {
            history.setVisibility(View.VISIBLE);
        }

    }

    private void initSuppliertType() {//请求供应商类型
        // GET request with no parameters; a failure is ignored, so the supplier lists simply stay
        // empty.
        AZHttpClient.getInstance().getAsyncHttp("https://server.example/app/purchaseNew/getEntpTypeList",
                new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // Responses that OkHttp served from or checked against its cache are
                        // dropped, so only a fresh network result reaches the handler.
                        if (response.cacheResponse() != null) {
                            return;
                        }
                        Message message = Message.obtain();
                        message.what = 5;
                        // body().string() reads and closes the whole body on the callback thread;
                        // the handler receives only the resulting String.
                        message.obj = response.body().string();
                        mHandler.sendMessage(message);
                    }
                });
    }

    private void initSuppliert(int typeId) {//请求供应商
        // The shared map is cleared first so the request carries only typeId, not keys left by an
        // earlier call.
        hashMap.clear();
        hashMap.put("typeId", String.valueOf(typeId));
        AZHttpClient.getInstance().getAsyncHttp("purchaseNew/getEntpList",
                hashMap, new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {

                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        if (response.cacheResponse() != null) {
                            return;
                        }
                        Message message = Message.obtain();
                        message.what = 6;
                        message.obj = response.body().string();
                        mHandler.sendMessage(message);
                    }
                });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.history:
                // One HistoryDialog is created lazily and reused; its list is set again before
                // each show.
                if (historyDialog == null) {
                    historyDialog = new HistoryDialog();
                }
                historyDialog.setHistoryEntpBeans(historyEntpNames);
                historyDialog.show(getSupportFragmentManager(), HistoryDialog.class.getName());
                break;
            case R.id.input_ctr:
                // Copies the contract's price and party into the price and supplier fields; the
                // supplier id is taken from entpId only when it is non-empty, otherwise the
                // previous entprId stays.
                et_content3.setText(mNewPurchMtrlBean.cntrPrice);
                tv_content5b.setText(mNewPurchMtrlBean.cntrParty);
                if (!TextUtils.isEmpty(mNewPurchMtrlBean.entpId)) {
                    entprId = Integer.valueOf(mNewPurchMtrlBean.entpId);
                }

                // String.valueOf turns taxType into text, so "1" or "2" triggers the matching
                // radio click and any other value, including null, changes nothing.
                switch (String.valueOf(mNewPurchMtrlBean.taxType)) {
                    case "1":

                        // performClick runs the ll_yes branch below, which sets prchTaxType to 1
                        // and swaps the icons.
                        ll_yes.performClick();
                        break;
                    case "2":
                        ll_no.performClick();
                        break;
                }

                break;
            case R.id.link:

                new LinkContractDialog(mNewPurchMtrlBean).show(getSupportFragmentManager(),LinkContractDialog.class.getName());
                break;
            case R.id.ll_content1:
                // Hides the keyboard first so it does not cover the payment-method picker.
                closeKB();
                if (pickerView3 != null) {
                    pickerView3.show();
                }
                break;
            case R.id.ll_content5b:

                closeKB();
                // Request code 0 pairs with onActivityResult, which accepts only result code 7
                // from this chooser.
                startActivityForResult(new Intent(this, ChooseContractActivity.class), 0);
                break;
            case R.id.ll_no:
                prchTaxType = 2;
                iv_uncho.setImageResource(R.mipmap.img_unchoose);
                iv_cho.setImageResource(R.mipmap.iv_azchoose);
                break;
            case R.id.ll_yes:
                prchTaxType = 1;
                iv_uncho.setImageResource(R.mipmap.iv_azchoose);
                iv_cho.setImageResource(R.mipmap.img_unchoose);
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_cancel:
                dialog = new Dialog(this, R.style.alert_dialog);
                DialogUtil.getInstance().showDelDialog(dialog, PurMtrlEditActivity.this, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        switch (view.getId()) {
                            case R.id.tv_confirm:
                                // The loading dialog is shown before the request; clearInfo's
                                // callbacks dismiss it on both failure and response.
                                showLoadingDialog(0);
                                clearInfo(projId, planId, planDetailId);
                                dialog.dismiss();
                                break;
                            case R.id.tv_cancel:
                                dialog.dismiss();
                                break;
                        }
                    }
                }, "确定清除吗？");
                break;
            case R.id.tv_commit:
                // Checks run in a fixed order and stop at the first failure: payment method,
                // quantity present, quantity non-zero, quantity within limit, price present, tax
                // option, then supplier.
                if (acctType == 0) {
                    DialogUtil.getInstance().makeToast(PurMtrlEditActivity.this, "请选择付款方式");
                    return;
                }
                if (TextUtils.isEmpty(et_content2.getText().toString().trim())) {
                    DialogUtil.getInstance().makeToast(PurMtrlEditActivity.this, "请输入本次需要采购数量");
                    return;
                }
                // Double.valueOf on the trimmed text; the decimal filter on et_content2 limits
                // what can reach this parse.
                double pcount = Double.valueOf(et_content2.getText().toString().trim());
                double checkCount2 = TextUtils.isEmpty(checkCount) ? 0.0 : Double.valueOf(checkCount);
                double planCount2 = TextUtils.isEmpty(planCount) ? 0.0 : Double.valueOf(planCount);
                if (pcount == 0) {
                    DialogUtil.getInstance().makeToast(PurMtrlEditActivity.this, "采购数量不能为0");
                    return;
                }
                // Limit depends on checkStatus: for 1, planCount "5" accepts an entry of 5 but
                // rejects 5.5; for 2, checkCount "8" rejects 10; other statuses skip this check.
                if (checkStatus == 1) {
                    if (pcount > planCount2) {
                        DialogUtil.getInstance().makeToast(PurMtrlEditActivity.this, "未点收材料的采购量不能大于计划量！");
                        return;
                    }
                } else if (checkStatus == 2) {
                    if (pcount > checkCount2) {
                        DialogUtil.getInstance().makeToast(PurMtrlEditActivity.this, "已点收材料的采购量不能大于点收量！");
                        return;
                    }
                }
                if (TextUtils.isEmpty(et_content3.getText().toString().trim())) {
                    DialogUtil.getInstance().makeToast(PurMtrlEditActivity.this, "请输入该材料的采购单价");
                    return;
                }
                if (prchTaxType == 0) {
                    DialogUtil.getInstance().makeToast(PurMtrlEditActivity.this, "请选择是否含税");
                    return;
                }
                // Only payment method 1 may be submitted without a supplier; the others need both
                // a non-zero entprId and a non-empty supplier label.
                if (acctType != 1) {
                    if (entprId == 0 || TextUtils.isEmpty(tv_content5b.getText().toString())) {
                        DialogUtil.getInstance().makeToast(PurMtrlEditActivity.this, "请选择供应商");
                        return;
                    }
                }

                // A non-zero checked amount that differs from the entry asks for confirmation
                // first, for example checkCount "8" with an entry of 6; an empty checkCount counts
                // as 0 and skips the prompt.
                if (pcount != checkCount2 && checkCount2 != 0) {
                    dialog = new Dialog(this, R.style.alert_dialog);
                    DialogUtil.getInstance().showDelDialog(dialog, PurMtrlEditActivity.this, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            switch (view.getId()) {
                                case R.id.tv_confirm:
                                    editPurchMtrl();
                                    dialog.dismiss();
                                    break;
                                case R.id.tv_cancel:
                                    dialog.dismiss();
                                    break;
                            }
                        }
                    }, "采购数量与点收数量不一致，是否继续？");
                    // Returning here means editPurchMtrl runs only from the dialog's confirm
                    // button, never twice for one tap.
                    return;
                }

                editPurchMtrl();
                break;
            case R.id.tv_detail:
                // Refusing removes the material from the purchase list on the server, so it goes
                // through its own confirmation dialog before refuseMtrl.
                dialog2 = new Dialog(this, R.style.alert_dialog);
                DialogUtil.getInstance().showDelDialog(dialog2, PurMtrlEditActivity.this, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        switch (view.getId()) {
                            case R.id.tv_confirm:
                                refuseMtrl();
                                dialog2.dismiss();
                                break;
                            case R.id.tv_cancel:
                                dialog2.dismiss();
                                break;
                        }
                    }
                }, "材料将从采购单中删除，确认拒绝吗？");
                break;
        }
    }

    private void refuseMtrl() {
        // POST with a JSON body holding only planDetailId; the response is handled as what 2, and
        // a network failure is ignored.
        JsonObject jsonParam = new JsonObject();
        jsonParam.addProperty("planDetailId", planDetailId);
        AZHttpClient.getInstance().postAsyncHttp("https://server.example/app/purchaseNew/refusePrch",
                jsonParam, new Callback() {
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

    private void clearInfo(int mprojId, int mplanId, int mplanDetailId) {
        // put replaces any earlier value for the same key, so repeated clears send the current
        // ids.
        hashMap.put("projId", String.valueOf(mprojId));
        hashMap.put("planId", String.valueOf(mplanId));
        hashMap.put("planDetailId", String.valueOf(mplanDetailId));
        AZHttpClient.getInstance().deleteAsyncHttp("purchaseNew/clearPrchInfo",
                hashMap, new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // The loading dialog is dismissed before the cache check, so it closes
                        // even when the response is dropped.
                        dismissLoadingDialog();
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

    private RecyclerView recycler_view1, recycler_view2;
    private LinearLayout ll_nodatas2;
    private TextView tv_cancel2, tv_commit2, tv_botaz2;
    /**
     * Both lists are the backing lists passed to adapter1 and adapter2 in initView; the handler
     * clears and refills them in place.
     */
    private List<SuppliertTypeBean.SuppliertType> suppliertList1 = new ArrayList<>();//类型供应商
    private List<SuppliertBean.Suppliert> suppliertList2 = new ArrayList<>();//具体供应商
    private PurBillSuAdapter1 adapter1;
    private PurBillSuAdapter2 adapter2;
    private int suppliId;
    private String entprName = "";
    private BaseBottomDialog supplierDialog;

    private void initDialogView(View view) {
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        recycler_view1 = view.findViewById(R.id.recycler_view1);
        recycler_view1.setLayoutManager(linearLayoutManager1);
        recycler_view1.setAdapter(adapter1);
        if (!isOnCreate) {
            adapter1.initSelected(0);
        }


        isOnCreate = true;
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        recycler_view2 = view.findViewById(R.id.recycler_view2);
        recycler_view2.setLayoutManager(linearLayoutManager2);
        recycler_view2.setAdapter(adapter2);

        tv_cancel2 = view.findViewById(R.id.tv_cancel2);
        tv_commit2 = view.findViewById(R.id.tv_commit2);
        initOnTouchState(tv_cancel2);
        initOnTouchState2(tv_commit2);
        tv_cancel2.setOnClickListener(this);
        tv_commit2.setOnClickListener(this);
        ll_nodatas2 = view.findViewById(R.id.ll_nodatas2);
        tv_botaz2 = view.findViewById(R.id.tv_botaz2);
        tv_botaz2.setText("无供应商");
    }

    private void closeKB() {
        // Focus is cleared from all three inputs and the keyboard is closed for each, since any
        // one of them may hold it.
        et_content2.clearFocus();
        et_content3.clearFocus();
        et_content6.clearFocus();
        closeKeybord(et_content2, this);
        closeKeybord(et_content3, this);
        closeKeybord(et_content6, this);
    }

    private void commitPurMtrl() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("prchCount", et_content2.getText().toString());
        hashMap.put("prchPrice", et_content3.getText().toString());
        hashMap.put("prchTaxType", prchTaxType);
        hashMap.put("entprId", entprId);
        hashMap.put("entprName", tv_content5b.getText().toString());
        if (!TextUtils.isEmpty(et_content3.getText().toString())) {
            hashMap.put("prchPlace", et_content6.getText().toString());
        }
        hashMap.put("acctType", acctType);
        hashMap.put("projId", String.valueOf(projId));
        hashMap.put("planDetailId", planDetailId);
        AZHttpClient.getInstance().putAsyncHttp2("https://server.example/app/purchaseNew/addMtrlPrchInfo",
                hashMap, new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Message message = Message.obtain();
                        message.what = 4;
                        mHandler.sendMessage(message);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        if (response.cacheResponse() != null) {
                            return;
                        }
                        Message message = Message.obtain();
                        message.what = 3;
                        message.obj = response.body().string();
                        mHandler.sendMessage(message);
                    }
                });
    }

    private void editPurchMtrl() {
        // Builds the JSON body for the submit; the response is handled as what 7, and a network
        // failure is ignored.
        JsonObject jsonParam = new JsonObject();
        jsonParam.addProperty("acctType", acctType);
        jsonParam.addProperty("entprId", entprId);
        // The supplier name is left out while the label still shows the placeholder text, so the
        // server does not receive it as a name.
        if (!TextUtils.equals(tv_content5b.getText().toString(), "请选择"))
            jsonParam.addProperty("entprName", tv_content5b.getText().toString());
        jsonParam.addProperty("mtrlPlanDetailId", planDetailId);
        // Count and price pass through subZeroAndDot, the same helper getData uses to format the
        // pre-filled values.
        jsonParam.addProperty("prchCount", CommonUtil.subZeroAndDot(et_content2.getText().toString()));
        // Purchase place is sent only when the field is non-empty.
        if (!TextUtils.isEmpty(et_content6.getText().toString()))
            jsonParam.addProperty("prchPlace", et_content6.getText().toString());
        jsonParam.addProperty("prchPrice", CommonUtil.subZeroAndDot(et_content3.getText().toString()));
        jsonParam.addProperty("prchTaxType", prchTaxType);
        AZHttpClient.getInstance().postAsyncHttp("https://server.example/app/purchaseNew/addPrchInfo",
                jsonParam, new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {

                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        if (response.cacheResponse() != null) {
                            return;
                        }
                        Message message = Message.obtain();
                        message.what = 7;
                        message.obj = response.body().string();
                        mHandler.sendMessage(message);
                    }
                });
    }

    private void initOptionPicker3() {
        //pickerOption选择器初始化
        pickerView3 = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                // Maps the picked row to acctType as index plus one, for example the third row
                // (index 2) gives acctType 3 and the label 实付款（财务支付）.
                switch (options1) {
                    case 0:
                        acctType = 1;
                        break;
                    case 1:
                        acctType = 2;
                        break;
                    case 2:
                        acctType = 3;
                        break;
                }
                // The label comes from payWayList at the same index, so the list order and the
                // switch above must stay in step.
                String taypTypeStr = payWayList.get(options1);
                tv_content1b.setText(taypTypeStr);
                tv_content1b.setTextColor(Color.parseColor("#333333"));
            }
        })
                .setTitleText("选择付款方式")
                .setContentTextSize(20)//设置滚轮文字大小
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

        // Reads payWayList, which getData fills before calling this method.
        pickerView3.setPicker(payWayList);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Lets onLayoutChange follow the root view's bottom edge to tell when the keyboard opens
        // or closes.
        allView.addOnLayoutChangeListener(this);
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Zero bottoms are ignored so the first layout does not count; a drop larger than
        // keyHeight, for example 1800 to 1100 pixels, is taken as the keyboard opening, and the
        // bar's height is saved and set to 0.
        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom) > keyHeight) {
            ll_comfirmH = ll_bottom.getMeasuredHeight();
            // The cast requires ll_bottom's parent to be a LinearLayout.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) ll_bottom.getLayoutParams();
            lp.height = 0;
            ll_bottom.setLayoutParams(lp);
        } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom) > keyHeight) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) ll_bottom.getLayoutParams();
            lp.height = ll_comfirmH;
            ll_bottom.setLayoutParams(lp);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 7 from the request-0 chooser is used, and data is dereferenced, so the
        // chooser must return an Intent; a missing entpId gives 0, which the submit rejects unless
        // the payment method is 1.
        if (requestCode == 0 && resultCode == 7) {
            tv_content5b.setText(data.getStringExtra("entpName"));
            tv_content5b.setTextColor(Color.parseColor("#333333"));
            entprId = data.getIntExtra("entpId", 0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Matches the register in onCreate so the bus drops its reference to this screen.
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN thread mode lets this touch views directly; a HistoryEntpBean posted on the bus sets
     * the supplier label and the id that is sent on submit.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callBack(HistoryEntpBean historyEntpBean) {
        tv_content5b.setText(historyEntpBean.getEntpName());
        tv_content5b.setTextColor(Color.parseColor("#333333"));
        entprId = historyEntpBean.getEntprId();

    }
}
