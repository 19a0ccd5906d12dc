/*
 * Shows one material passed in through the intent, together with the items waiting to be settled
 * that it can be bound to, and lets the user pick one of them. The list is loaded once, from the
 * material's id. The chosen item is held in the adapter's mSettlemenBean, and the confirm button
 * hands both beans to ReplaceMaterialDialog. Tapping a row loads that item's detail and shows it
 * in a dialog.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.PendingProcurementSettlementBindingAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.MtrlDetail;
import com.renvovex.com.renvovex.bean.MtrlSettlementBean;
import com.renvovex.com.renvovex.bean.PendingProcurementSettlemenBean;
import com.renvovex.com.renvovex.dialog.MtrlDetailDialog;
import com.renvovex.com.renvovex.dialog.ReplaceMaterialDialog;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

public class PendingProcurementSettlementBindingActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.mtrlName)
    TextView mtrlName;
    @BindView(R.id.specBrand_unit)
    TextView specBrandUnit;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    PendingProcurementSettlementBindingAdapter mBindingAdapter;
    //绑定物资
    MtrlSettlementBean mMtrlSettlementBean;

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        mMtrlSettlementBean = (MtrlSettlementBean) intent.getSerializableExtra("mMtrlSettlementBean");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.pending_settle_binding_activity;
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("绑定待采购结算项");
        mBindingAdapter = new PendingProcurementSettlementBindingAdapter();
        recycleView.setAdapter(mBindingAdapter);
        mBindingAdapter.setOnItemClickListener(this);
        mtrlName.setText(mMtrlSettlementBean.getMtrlName());
        // Shows spec and unit side by side: spec "A" and unit "kg" give "A  |  kg", and a null
        // part prints as "null" through string concatenation.
        specBrandUnit.setText(mMtrlSettlementBean.getSpecBrand()+"  |  "+mMtrlSettlementBean.getUnit());
        getWaitoBangdingMtrlList();
    }

    @OnClick({R.id.comfirm, R.id.rl_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.comfirm://确认
                // The adapter keeps the chosen row itself; null means nothing is picked, and then
                // only a toast is shown.
                PendingProcurementSettlemenBean mSettlemenBean = mBindingAdapter.mSettlemenBean;
                if(mSettlemenBean==null){
                    DialogUtil.getInstance().makeToast(this, "请选择");
                    return;
                }
                // The replace dialog gets both the material being bound and the chosen item; this
                // screen sends no request of its own here.
                ReplaceMaterialDialog replaceMaterialDialog = new ReplaceMaterialDialog();
                replaceMaterialDialog.mMtrlSettlementBean=mMtrlSettlementBean;
                replaceMaterialDialog.mSettlemenBean=mSettlemenBean;
                replaceMaterialDialog.show(getSupportFragmentManager(), ReplaceMaterialDialog.class.getName());
                break;
            case R.id.rl_back:
                finish();
                break;
        }
    }

    /**
     * 获取可绑定的待采购结算项列表
     */
    private void getWaitoBangdingMtrlList() {
        HttpParams params = new HttpParams();
        // Queries with the material's id as zigou_detail_id and replaces the adapter's rows with
        // the reply. A failure leaves the list unchanged, and the destroyed check skips the update
        // once the screen is gone.
        params.put("zigou_detail_id", mMtrlSettlementBean.getId());
        ApiUtils.get("https://api.builder.example/app/mtrlPlanNew/mtrlPrch/getWaitoBangdingMtrlList", params, new APersenter(this) {
            @Override
            public void onSuccess(String t, String info) {
                if(isDestroyed()){
                    return;
                }
                List<PendingProcurementSettlemenBean> listBeans = JSON.parseArray(info, PendingProcurementSettlemenBean.class);
                mBindingAdapter.setNewData(listBeans);
            }
            @Override
            public void onFailure(String t, String errorMsg) {
            }

        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // This local variable shadows the bound-material field, so tapping a row does not change
        // which material is being bound.
        MtrlSettlementBean mMtrlSettlementBean = (MtrlSettlementBean) adapter.getItem(position);
        getMtrlDetailByPrchId(mMtrlSettlementBean.getId());
    }
    /**
     * Sends the id as wait_prch_id and opens the detail dialog with the parsed reply; failures
     * show nothing.
     */
    private void getMtrlDetailByPrchId(int mtrlGongdanId) {
        HttpParams params = new HttpParams();
        params.put("wait_prch_id", mtrlGongdanId);
        ApiUtils.get("https://api.builder.example/app/mtrlPlanNew/mtrlPrch/getMtrlDetailByPrchId", params, new APersenter(this) {
            @Override
            public void onSuccess(String t, String info) {
                if(isDestroyed()){
                    return;
                }
                MtrlDetail mMtrlDetail = GsonUtils.jsonToBean(info, MtrlDetail.class);
                showMtrlDetail(mMtrlDetail);
            }
            @Override
            public void onFailure(String t, String errorMsg) {
            }
        });
    }
    private void showMtrlDetail(MtrlDetail mMtrlDetail) {
        // A new dialog is created for each tap and shown with the class name as its fragment tag.
        MtrlDetailDialog dialog = new MtrlDetailDialog();
        dialog.mtrlDetail = mMtrlDetail;
        dialog.show(getSupportFragmentManager(), MtrlDetailDialog.class.getName());
    }
}
