/*
 * Shows one purchase-material record and lets the user clear it, edit it or open its linked
 * contract. The record arrives as Intent extras plus a serialized NewPurchMtrlBean; getData copies
 * the extras into fields and fills the labels, and the bean supplies the account type, tax flag,
 * supplier, attachments and contract number. initView must run before setListener and getData,
 * because both use the views and the handler it creates. Clearing calls clearInfo, whose network
 * callback posts the raw response to mHandler; on success the handler sets result 6 and finishes.
 * The edit screen reporting 6 ends the same way through onActivityResult, so the caller gets one
 * result code for both.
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
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.ConstruPhotosAdapter;
import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.bean.NewPurchMtrlBean;
import com.renvovex.com.renvovex.bean.RevCountBean;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.dialog.LinkContractDialog;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.DateUtils;
import com.renvovex.com.renvovex.widgets.GridLinearLayoutManager;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.renvovex.com.renvovex.widgets.SpaceGridItemDecoration3;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 采购材料详情
 */

public class PurchMtrlDetailActivity extends AZhuBaseActivity {
    private RelativeLayout rl_back;
    private TextView tv_title;
    private TextView tv_content1;
    private TextView tv_content2;
    private TextView tv_content3;
    private TextView tv_content4;
    private TextView tv_content5;
    private TextView tv_content6;
    private TextView tv_content7;
    private TextView tv_content8;
    private TextView tv_content9;
    private TextView tv_content10;
    private TextView tv_content11;
    private TextView tv_content12;
    private TextView tv_content13;
    private TextView tv_content14;
    private TextView tv_content15;
    private TextView tv_l7;
    private TextView tv_checkCount;
    private TextView tv_planCount;
    private TextView tv_detail;
    private MyRecyclerView mMyRecyclerView;
    private LinearLayout ll_bottom;
    /**
     * Request parameters for clearInfo; the same map is reused, and each call overwrites its three
     * keys.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    /**
     * Kept in a field so the dialog's own click listener can dismiss it.
     */
    private Dialog dialog;
    private TextView tv_commit;
    /**
     * Created in initView; receives the what=1 message that clearInfo's network callback posts.
     */
    private Handler mHandler;
    private int projId;
    private int planId;
    private int planDetailId;
    private String mtrlName;
    private String subProjName;
    private String specBrand;
    private String unit;
    private String planCount;
    private String planRemark;
    private int acctType;
    private String prchCount;
    private String prchPrice;
    private int prchTaxType;
    private String entpName;
    private int entprId;
    private String prchPlace;
    private String checkUserName;
    private long checkTime;
    private String checkCount;
    private int checkStatus;
    /**
     * Read from the "newPurchMtrlBean" extra and dereferenced in getData without a null check, so
     * callers must always supply it.
     */
    private NewPurchMtrlBean mNewPurchMtrlBean;
    private ImageView link;
    private int isCostAlready;
    private View notch_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchmtrldetail);
        // The notch spacer takes space only when hasNotchScreen reports a notch; GONE removes it
        // from layout entirely.
        notch_view = findViewById(R.id.notch_view);
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // Bound to the main looper so the toast, setResult and finish run on the UI thread,
        // whatever thread the network callback uses.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1) {
                    String result = (String) msg.obj;
                    // Only the BaseBean code is checked, and 1 means success; a null parse or any
                    // other code is ignored, so the screen stays open with no message.
                    BaseBean baseBean = GsonUtils.jsonToBean(result, RevCountBean.class);
                    if (baseBean != null && baseBean.code == 1) {
                        DialogUtil.getInstance().makeToast(PurchMtrlDetailActivity.this, "内容已清除");
                        // Result 6 tells the calling screen the record changed; onActivityResult
                        // passes the same code on after an edit.
                        setResult(6);
                        finish();
                    }
                }
            }
        };
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_detail = (TextView) findViewById(R.id.tv_detail);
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
        tv_planCount = (TextView) findViewById(R.id.tv_planCount);
        tv_checkCount = (TextView) findViewById(R.id.tv_checkCount);
        tv_l7 = (TextView) findViewById(R.id.tv_l7);
        link = (ImageView) findViewById(R.id.link);
        mMyRecyclerView = (MyRecyclerView) findViewById(R.id.recycler_view);
        ll_bottom = (LinearLayout) findViewById(R.id.ll_bottom);
        tv_commit = (TextView) findViewById(R.id.tv_commit);
        // Pressed feedback for the bottom bar: colours change on ACTION_DOWN and are restored on
        // ACTION_UP. Returning false leaves the event unconsumed, so the click listener set in
        // setListener still fires.
        ll_bottom.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    tv_commit.setTextColor(getResources().getColor(R.color.aztheme));
                    ll_bottom.setBackgroundColor(Color.parseColor("#e8e8e8"));
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    tv_commit.setTextColor(getResources().getColor(R.color.text_black2));
                    ll_bottom.setBackgroundColor(Color.parseColor("#f2f2f2"));
                }
                return false;
            }
        });
    }

    @Override
    public void setListener() {
        // All four views route to this activity's onClick.
        rl_back.setOnClickListener(this);
        tv_detail.setOnClickListener(this);
        link.setOnClickListener(this);
        ll_bottom.setOnClickListener(this);
    }

    @Override
    public void getData() {
        // Missing int and long extras fall back to 0, and missing string extras are null.
        projId = getIntent().getIntExtra("projId", 0);
        planId = getIntent().getIntExtra("planId", 0);
        planDetailId = getIntent().getIntExtra("planDetailId", 0);
        isCostAlready = getIntent().getIntExtra("isCostAlready", 0);
        tv_title.setText("采购材料");
        mtrlName = getIntent().getStringExtra("mtrlName");
        subProjName = getIntent().getStringExtra("subProjName");
        specBrand = getIntent().getStringExtra("specBrand");
        unit = getIntent().getStringExtra("unit");
        planCount = getIntent().getStringExtra("planCount");
        planRemark = getIntent().getStringExtra("planRemark");
        acctType = getIntent().getIntExtra("acctType", 0);
        prchCount = getIntent().getStringExtra("prchCount");
        prchPrice = getIntent().getStringExtra("prchPrice");
        prchTaxType = getIntent().getIntExtra("prchTaxType", 0);
        entpName = getIntent().getStringExtra("entpName");
        entprId = getIntent().getIntExtra("entprId", 0);
        prchPlace = getIntent().getStringExtra("prchPlace");
        checkUserName = getIntent().getStringExtra("checkUserName");
        checkTime = getIntent().getLongExtra("checkTime", 0);
        checkCount = getIntent().getStringExtra("checkCount");
        checkStatus = getIntent().getIntExtra("checkStatus", 0);
        mNewPurchMtrlBean = (NewPurchMtrlBean) getIntent().getSerializableExtra("newPurchMtrlBean");
        // A null or empty value leaves the label's layout text in place.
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
        }
        tv_content5.setText(CommonUtil.subZeroAndDot(String.valueOf(planCount)));
        if (!TextUtils.isEmpty(planRemark)) {
            tv_content6.setText(planRemark);
        }
        // The label comes from the bean's string code, not the acctType extra. "1" is actual
        // payment (purchase pays), "2" is payable (booked to finance), "3" is actual payment
        // (finance pays); any other value leaves the label unchanged.
        switch (mNewPurchMtrlBean.acctType) {
            case "1":
                tv_content7.setText("实付款（采购支付）");
                break;
            case "2":
                tv_content7.setText("应付款（财务挂账）");
                break;
            case "3":
                tv_content7.setText("实付款（财务支付）");
                break;
        }
        tv_content8.setText(CommonUtil.subZeroAndDot(prchCount));
        tv_content9.setText(CommonUtil.subZeroAndDot(prchPrice) + "元");
        // Tax code "1" shows yes and "2" shows no; other values leave the label unchanged.
        switch (mNewPurchMtrlBean.prchTaxType) {
            case "1":
                tv_content10.setText("是");
                break;
            case "2":
                tv_content10.setText("否");
                break;
        }
        tv_content11.setText(mNewPurchMtrlBean.entpName);
        // Purchase place and checker fall back to "无" (none) when empty.
        if (!TextUtils.isEmpty(prchPlace)) {
            tv_content12.setText(prchPlace);
        } else {
            tv_content12.setText("无");
        }
        if (!TextUtils.isEmpty(checkUserName)) {
            tv_content13.setText(checkUserName);
        } else {
            tv_content13.setText("无");
        }
        // A checkTime of 0, which is also the default for a missing extra, is shown as "未点收" (not
        // yet received).
        if (checkTime != 0) {
            tv_content14.setText(DateUtils.formatTimeToString(checkTime, "yyyy/MM/dd"));
        } else {
            tv_content14.setText("未点收");
        }
        if (!TextUtils.isEmpty(checkCount)) {
            tv_content15.setText(CommonUtil.subZeroAndDot(checkCount));
        } else {
            tv_content15.setText("未点收");
        }
        // Raw strings, not passed through subZeroAndDot; an empty value shows 0. For example,
        // planCount "12.50" shows "计划量：12.50".
        tv_planCount.setText("计划量：" + (TextUtils.isEmpty(planCount) ? 0 : planCount));
        tv_checkCount.setText("已点收：" + (TextUtils.isEmpty(checkCount) ? 0 : checkCount));
        // The attachment grid appears only when attachCount is positive: three columns, spacing
        // read from a dimension resource. The catch covers a missing dimension resource.
        try {
            if (mNewPurchMtrlBean.attachCount > 0) {
                tv_l7.setVisibility(View.VISIBLE);
                mMyRecyclerView.setVisibility(View.VISIBLE);
                GridLinearLayoutManager gridLinearManager = new GridLinearLayoutManager(this, 3);
                int space = getResources().getDimensionPixelSize(R.dimen.line30px);
                mMyRecyclerView.addItemDecoration(new SpaceGridItemDecoration3(space));

                mMyRecyclerView.setLayoutManager(gridLinearManager);
                ArrayList<Object> list = new ArrayList<>();
                // The Upload items are copied one by one because the adapter is given a list of
                // Object.
                for (UploadAttach.Upload upload : mNewPurchMtrlBean.attachVOS) {
                    list.add(upload);
                }
                ConstruPhotosAdapter adapter = new ConstruPhotosAdapter(this, list, null);
                mMyRecyclerView.setAdapter(adapter);
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
        // The contract icon is shown only when the bean has a non-empty contract number; otherwise
        // it keeps its layout visibility.
        if (!TextUtils.isEmpty(mNewPurchMtrlBean.cntrNo)) {
            link.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_detail:
                // Asks for confirmation first. Confirm sends the clear request with the current
                // ids and then dismisses; cancel only dismisses. The text reads that after
                // clearing, ordering or refusing the purchase becomes possible.
                dialog = new Dialog(this, R.style.alert_dialog);
                DialogUtil.getInstance().showDelDialog(dialog, this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.tv_cancel:
                                dialog.dismiss();
                                break;
                            case R.id.tv_confirm:
                                clearInfo(projId, planId, planDetailId);
                                dialog.dismiss();
                                break;
                        }
                    }
                }, "清除后可以进行订单制作、拒绝采购操作\n确定清楚内容？");
                break;
            case R.id.ll_bottom:
                // Opens the editor with the values loaded here. editType and checkStatus are
                // always sent as 2, whatever checkStatus this screen loaded. Request code 2 is
                // matched in onActivityResult.
                Intent intent = new Intent(this, PurMtrlEditActivity.class);
                intent.putExtra("projId", projId);
                intent.putExtra("planDetailId", planDetailId);
                intent.putExtra("mtrlName", mtrlName);
                intent.putExtra("subProjName", subProjName);
                intent.putExtra("specBrand", specBrand);
                intent.putExtra("unit", unit);
                intent.putExtra("acctType", acctType);
                intent.putExtra("prchCount", prchCount);
                intent.putExtra("prchPrice", prchPrice);
                intent.putExtra("prchTaxType", prchTaxType);
                intent.putExtra("entpName", entpName);
                intent.putExtra("entprId", entprId);
                intent.putExtra("planCount", planCount);
                intent.putExtra("planRemark", planRemark);
                intent.putExtra("editType", 2);
                intent.putExtra("checkStatus", 2);
                startActivityForResult(intent, 2);
                break;
            case R.id.link:
                // This local dialog hides the dialog field; it receives the whole bean to show the
                // linked contract.
                LinkContractDialog dialog = new LinkContractDialog(mNewPurchMtrlBean);
                dialog.show(getSupportFragmentManager(), LinkContractDialog.class.getName());
                break;
        }
    }

    /**
     * Puts the three ids into hashMap as strings and calls deleteAsyncHttp on
     * purchaseNew/clearPrchInfo. onFailure is empty, so a failed request gives the user no
     * feedback and the screen stays open.
     */
    private void clearInfo(int projId, int planId, int planDetailId) {
        hashMap.put("projId", String.valueOf(projId));
        hashMap.put("planId", String.valueOf(planId));
        hashMap.put("planDetailId", String.valueOf(planDetailId));
        AZHttpClient.getInstance().deleteAsyncHttp("purchaseNew/clearPrchInfo", hashMap,
                new okhttp3.Callback() {

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {

                        if (response.cacheResponse() != null) {
                            //缓存的响应不处理
                            return;
                        }
                        // The body is read into a String here and handed to mHandler, so parsing
                        // and all UI work happen on the handler's main thread.
                        Message message = Message.obtain();
                        message.what = 1;
                        message.obj = response.body().string();
                        mHandler.sendMessage(message);
                    }
                });
    }

    //获取Activity返回的数据
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 6 from the edit request is acted on: it is passed up and this screen closes.
        // Any other result leaves the screen showing the values loaded before the edit.
        if (resultCode == 6 && requestCode == 2) {
            setResult(resultCode);
            finish();
        }
    }
}
