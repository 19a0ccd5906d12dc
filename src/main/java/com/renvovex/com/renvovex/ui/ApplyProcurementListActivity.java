/*
 * Shows one material cost approval: it reads objectId and module_type from the launching intent,
 * fetches the record once from initView, and fills the header text views and the material list
 * adapter from the parsed ApproveCostMaterial. The fetched object is kept in approvePlanMaterial
 * and shared with the click handlers. They pass it to the settle-amount and other-cost dialogs, or
 * read its account type name for the detail screen. Until a fetch succeeds the field stays null.
 * Row taps open a per-material detail screen, and taps on a row's child views open price or count
 * dialogs keyed by that row's id.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.ApplyProcurementListAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.ApplyMaterialBean;
import com.renvovex.com.renvovex.bean.ApproveCostMaterial;
import com.renvovex.com.renvovex.dialog.MaterialCountExcpDialog;
import com.renvovex.com.renvovex.dialog.MaterialCountFXDialog;
import com.renvovex.com.renvovex.dialog.MaterialPriceExcpDialog;
import com.renvovex.com.renvovex.dialog.MaterialPriceFXDialog;
import com.renvovex.com.renvovex.dialog.MoneyOtherDialog;
import com.renvovex.com.renvovex.dialog.MoneySettleDialog;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;

/**
 * Implements both adapter listeners so initView can register the activity itself for row clicks
 * and row child clicks.
 */
public class ApplyProcurementListActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.jsje3)
    TextView jsje3;
    @BindView(R.id.qtfy3)
    TextView qtfy3;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.status_name)
    TextView statusName;
    @BindView(R.id.acctType_name)
    TextView acctTypeName;
    @BindView(R.id.entpName)
    TextView entpName;
    /**
     * Filled from intent extras, where an absent extra gives 0. Sent unchanged as query params of
     * the request.
     */
    int objectId;
    int module_type;
    ApplyProcurementListAdapter mApplyProcurementListAdapter;
    /**
     * Stays 0 until setData runs, so tapping rl_detail before the record loads passes cost_id 0.
     */
    int cost_id;

    @Override
    protected int getLayoutResId() {
        return R.layout.apply_procurement_list;
    }

    @Override
    protected void onInitPresenters() {
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        objectId = intent.getIntExtra("objectId", 0);
        module_type = intent.getIntExtra("module_type", 0);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("");
        tvDetail.setText("详情");

        // A plain view 50dp tall is added as the adapter footer, giving blank space after the last
        // material row. dip2Px converts the dp value to pixels for this device's density.
        View view = new View(this);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DeviceUtils.dip2Px(this, 50)));
        mApplyProcurementListAdapter = new ApplyProcurementListAdapter();
        mApplyProcurementListAdapter.addFooterView(view);
        recycleView.setAdapter(mApplyProcurementListAdapter);
        mApplyProcurementListAdapter.setOnItemChildClickListener(this);
        mApplyProcurementListAdapter.setOnItemClickListener(this);
        // The request starts only after the adapter exists, because setData hands the material
        // list to it.
        getCostMaterialListByApproveId();

    }


    /**
     * All ten ids route here. The four jsje ids act as one group and the four qtfy ids as another,
     * so tapping any view in a group opens the same dialog.
     */
    @OnClick({R.id.rl_back, R.id.rl_detail, R.id.jsje1, R.id.jsje2, R.id.jsje3, R.id.jsje4, R.id.qtfy1, R.id.qtfy2, R.id.qtfy3, R.id.qtfy4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.jsje1:
            case R.id.jsje2:
            case R.id.jsje3:
            case R.id.jsje4:
                // approvePlanMaterial is null until the request succeeds, and it stays null after
                // a failure because onFailure does nothing. In that case a toast is shown instead
                // of opening a dialog with no data.
                if (approvePlanMaterial == null) {
                    DialogUtil.getInstance().makeToast(ApplyProcurementListActivity.this, "无结算金额！");
                    return;
                }
                MoneySettleDialog mMoneySettleDialog = new MoneySettleDialog();
                mMoneySettleDialog.approvePlanMaterial = approvePlanMaterial;
                mMoneySettleDialog.show(getSupportFragmentManager(), MoneySettleDialog.class.getName());
                break;
            case R.id.qtfy1:
            case R.id.qtfy2:
            case R.id.qtfy3:
            case R.id.qtfy4:
                if (approvePlanMaterial == null) {
                    DialogUtil.getInstance().makeToast(ApplyProcurementListActivity.this, "无其他费用！");
                    return;
                }
                MoneyOtherDialog mMoneyOtherDialog = new MoneyOtherDialog();
                mMoneyOtherDialog.approvePlanMaterial = approvePlanMaterial;
                mMoneyOtherDialog.show(getSupportFragmentManager(), MoneyOtherDialog.class.getName());
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_detail:
                Intent mIntent = new Intent(this, MaterialCostDetailActivity.class);
                mIntent.putExtra("cost_id", cost_id);
                // The title extra is added only once the record has loaded. Before that, the
                // detail screen receives just cost_id.
                if (approvePlanMaterial != null)
                    mIntent.putExtra("title", approvePlanMaterial.getAcctType_name());
                startActivity(mIntent);
                break;
        }
    }

    /**
     * Set only in onSuccess. The click handlers read it and check it for null first, since taps
     * can come before the response.
     */
    ApproveCostMaterial approvePlanMaterial;

    private void getCostMaterialListByApproveId() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("module_type", module_type);
        httpParams.put("objectId", objectId);
        ApiUtils.get("https://app.example/app/mtrlPlanNew/approve/getCostMaterialListByApproveId", httpParams, new APersenter(this) {
            @Override
            public void onSuccess(String message, String result) {
                // The response can arrive after the activity has been destroyed. Returning here
                // keeps setData from writing to views of a dead activity.
                if (isDestroyed()) return;
                approvePlanMaterial = GsonUtils.jsonToBean(result, ApproveCostMaterial.class);
                setData();
            }

            @Override
            public void onFailure(String code, String message) {
            }
        });
    }

    /**
     * Runs only after a successful fetch and copies the record into the header views and the
     * adapter. acctType and status are set on the adapter before setNewData, so rows bound from
     * the new list already see them.
     */
    private void setData() {
        cost_id = approvePlanMaterial.getCostId();
        tvTitle.setText(approvePlanMaterial.getCostNo());
        statusName.setText(approvePlanMaterial.getStatus_name());
        acctTypeName.setText(approvePlanMaterial.getAcctType_name());
        entpName.setText(approvePlanMaterial.getEntpName());
        jsje3.setText(approvePlanMaterial.getMoney_settle());
        qtfy3.setText(approvePlanMaterial.getMoney_other());

        mApplyProcurementListAdapter.acctType = approvePlanMaterial.getAcctType();
        mApplyProcurementListAdapter.status = approvePlanMaterial.getStatus();
        mApplyProcurementListAdapter.setNewData(approvePlanMaterial.getMtrl_lists());
        // Status text color per status code
        switch (approvePlanMaterial.getStatus()) {
            // Status 0, and any code outside 1 to 4, keeps the layout's default text color. For
            // example, status 2 sets #FFA715 and status 4 sets #FF6060.
            case 0:
                break;
            case 1:
                statusName.setTextColor(Color.parseColor("#00D4C2"));
                break;
            case 2:
                statusName.setTextColor(Color.parseColor("#FFA715"));
                break;
            case 3:
                statusName.setTextColor(Color.parseColor("#936FFF"));
                break;
            case 4:
                statusName.setTextColor(Color.parseColor("#FF6060"));
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        ApplyMaterialBean mApplyMaterialBean = (ApplyMaterialBean) baseQuickAdapter.getItem(i);
        switch (view.getId()) {
            case R.id.prchPrice_fx:
                MaterialPriceFXDialog mMaterialPriceFXDialog = new MaterialPriceFXDialog();
                mMaterialPriceFXDialog.id = mApplyMaterialBean.getId();
                mMaterialPriceFXDialog.show(ApplyProcurementListActivity.this);
                break;
            case R.id.prchCount_fx:
                MaterialCountFXDialog mMaterialCountFXDialog = new MaterialCountFXDialog();
                mMaterialCountFXDialog.id = mApplyMaterialBean.getId();
                // The count dialog opened here always gets module_type 2, whatever module_type
                // came in the intent.
                mMaterialCountFXDialog.module_type = 2;
                mMaterialCountFXDialog.show(ApplyProcurementListActivity.this);
                break;
            case R.id.excp1:
                // Acts only when the tapped icon is VISIBLE, so a row whose exception icon is
                // hidden opens nothing.
                if (view.getVisibility() == View.VISIBLE) {
                    //异常上报
                    MaterialPriceExcpDialog mMaterialPriceExcpDialog = new MaterialPriceExcpDialog();
                    mMaterialPriceExcpDialog.id = mApplyMaterialBean.getId();
                    mMaterialPriceExcpDialog.show(ApplyProcurementListActivity.this);
                }
                break;
            case R.id.excp:
                if (view.getVisibility() == View.VISIBLE) {
                    //异常上报
                    MaterialCountExcpDialog mMaterialCountExcpDialog = new MaterialCountExcpDialog();
                    mMaterialCountExcpDialog.id = mApplyMaterialBean.getId();
                    // This exception dialog is given a fixed module_type of 3, again independent
                    // of the intent's value.
                    mMaterialCountExcpDialog.module_type = 3;
                    mMaterialCountExcpDialog.show(ApplyProcurementListActivity.this);
                }
                break;

        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        ApplyMaterialBean mApplyMaterialBean = (ApplyMaterialBean) baseQuickAdapter.getItem(i);
        Intent mIntent = new Intent(this, MaterialCostSettleDetailActivity.class);
        mIntent.putExtra("id", mApplyMaterialBean.getId());
        startActivity(mIntent);
    }
}
