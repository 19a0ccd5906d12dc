/*
 * Order procurement form. It receives a project id and a serialized list of chosen materials. The
 * user picks a payment type and a tax type in two radio groups, types a remark, and picks
 * suppliers in ChoosePurConactivity; the suppliers come back as result code 6 and replace the list
 * shown. send checks the fields in order and stops at the first missing one with a toast. It then
 * copies each non-empty plan count into the purchase count and posts a single order, taking the
 * subproject from the first material.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.OrderEntpAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.OrderEntp;
import com.renvovex.com.renvovex.bean.ToProcureSettlementBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.HashMap;
import java.util.List;

public class OrderProcurementActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * 0 when the intent carries no projId extra.
     */
    int projId;
    int count;
    @BindView(R.id.mtrl_count)
    TextView mtrlCount;
    @BindView(R.id.apply_radio_group)
    RadioGroup applyRadioGroup;
    @BindView(R.id.tax_radio_group)
    RadioGroup taxRadioGroup;
    @BindView(R.id.recycle_view)
    MyRecyclerView recycleView;
    @BindView(R.id.remark)
    EditText remark;
    OrderEntpAdapter mOrderEntpAdapter;
    /**
     * 0 means not chosen yet. onCheckedChanged sets these to 1 or 2, and send refuses to post
     * while either is still 0.
     */
    int acctType;
    int prchTaxType;
    List<ToProcureSettlementBean> chooseList;
    List<OrderEntp> mOrderEntpList;

    @Override
    protected int getLayoutResId() {
        return R.layout.order_procurement_activity;
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        projId = intent.getIntExtra("projId", 0);
        chooseList = (List<ToProcureSettlementBean>) intent.getSerializableExtra("mtrls");
        count = chooseList.size();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("订单采购");
        mtrlCount.setText(String.valueOf(count));
        mOrderEntpAdapter = new OrderEntpAdapter();
        recycleView.setAdapter(mOrderEntpAdapter);
        // Both groups share one listener; their button ids are distinct, so onCheckedChanged tells
        // them apart by id alone.
        applyRadioGroup.setOnCheckedChangeListener(this);
        taxRadioGroup.setOnCheckedChangeListener(this);
        mOrderEntpAdapter.setOnItemChildClickListener(this);
    }

    @OnClick({R.id.rl_back, R.id.entp_layout, R.id.btn_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.entp_layout:
                Intent intent = new Intent(this, ChoosePurConactivity.class);
                // Opens the chooser in supplier mode; its reply is read in onActivityResult.
                intent.putExtra("chooseEnpt", true);
                startActivityForResult(intent, 1);
                break;
            case R.id.btn_send:
                send();
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each id sets exactly one field. For example, radiobutton21 sets acctType to 2 and leaves
        // prchTaxType untouched.
        switch (checkedId) {
            case R.id.radiobutton11:
                acctType = 1;
                break;
            case R.id.radiobutton21:
                acctType = 2;
                break;
            case R.id.radiobutton12:
                prchTaxType = 1;
                break;
            case R.id.radiobutton22:
                prchTaxType = 2;
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checks only the result code and non-null data, not the request code. A new result
        // replaces the whole supplier list rather than adding to it.
        if (resultCode == 6 && data != null) {
            mOrderEntpList = (List<OrderEntp>) data.getSerializableExtra("mOrderEntpList");
            mOrderEntpAdapter.setNewData(mOrderEntpList);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Any child click on a supplier row removes that row from the adapter.
        mOrderEntpAdapter.remove(position);
    }

    private void send() {

        // Checks run in this order: payment type, tax type, remark, then suppliers. Only the first
        // one that fails is reported.
        if (acctType == 0) {
            DialogUtil.getInstance().makeToast(this, "请选择支付方式");
            return;
        }
        if (prchTaxType == 0) {
            DialogUtil.getInstance().makeToast(this, "请选择是否含税");
            return;
        }
        String remark1 = remark.getText().toString().trim();
        // The remark is trimmed first, so a remark made only of spaces counts as empty.
        if (TextUtils.isEmpty(remark1)) {
            DialogUtil.getInstance().makeToast(this, "请输入询价说明");
            return;
        }
        if (mOrderEntpList == null || mOrderEntpList.isEmpty()) {
            DialogUtil.getInstance().makeToast(this, "请选择供应商");
            return;
        }
        // For example, a planCount of "12.5" sets prchCount to 12.5, while an empty or null
        // planCount leaves prchCount unchanged. A non-numeric string makes Double.valueOf throw
        // NumberFormatException.
        for (ToProcureSettlementBean procureSettlementBean : chooseList) {
            String planCount = (String) procureSettlementBean.getPlanCount();
            if (!TextUtils.isEmpty(planCount)) {
                procureSettlementBean.setPrchCount(Double.valueOf(planCount));
            }
        }
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("projId", projId);
        // subProjId and subProjName come from the first chosen material, so chooseList must not be
        // empty here.
        hashMap.put("subProjId", chooseList.get(0).getSubProjId());
        hashMap.put("subProjName", chooseList.get(0).getSubProjName());
        hashMap.put("acctType", acctType);
        hashMap.put("prchTaxType", prchTaxType);
        hashMap.put("remark", remark1);
        // Both lists are sent whole; the materials carry the purchase counts set in the loop
        // above.
        hashMap.put("entpLists", mOrderEntpList);
        hashMap.put("mtrlLists", chooseList);

        ApiUtils.post("https://gc.app.example/app/mtrlPlanNew/order/addMaterialNewOrder", hashMap, new APersenter(this) {
            @Override
            public void onSuccess(String statusCode, String data) {
                // Skips the toast and finish if the activity was destroyed before the response
                // arrived.
                if (isDestroyed()) {
                    return;
                }
                DialogUtil.getInstance().makeToast(mContext, "已发送");
                // Finishes without setting a result, so the caller receives RESULT_CANCELED.
                finish();
            }

            @Override
            public void onFailure(String statusCode, String errorMsg) {
                // The form stays open with its input intact, so the user can send again.
                DialogUtil.getInstance().makeToast(mContext, errorMsg);
            }
        });
    }
}
