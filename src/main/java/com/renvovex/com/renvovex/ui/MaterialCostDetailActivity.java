/*
 * Shows one purchase cost sheet for viewing. The cost id comes from the intent, and initView
 * fetches the detail. GsonUtils.jsonToBean parses it into MaterialCostDetailBean, and setData
 * fills the labels. setData chooses which offset amount to show and which rows to hide from the
 * account type and whether a contract id is present, and lists attachments behind a download
 * progress dialog. Clicks open the supplier or contract screens from the loaded bean and do
 * nothing before it has loaded.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.AttachAdpter2;
import com.renvovex.com.renvovex.azinterface.OnKnowDlUpListener;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.MaterialCostDetailBean;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

public class MaterialCostDetailActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * From the intent; 0 when the extra is absent, and sent as the request's cost_id parameter.
     */
    int cost_id;

    @BindView(R.id.costName)
    TextView costName;
    @BindView(R.id.costNo)
    TextView costNo;
    @BindView(R.id.costNoLayout)
    LinearLayout costNoLayout;
    @BindView(R.id.subProjName)
    TextView subProjName;
    @BindView(R.id.createUserName)
    TextView createUserName;
    @BindView(R.id.createUserNameLayout)
    LinearLayout createUserNameLayout;
    @BindView(R.id.entprName)
    TextView entprName;
    @BindView(R.id.entprNameLayout)
    LinearLayout entprNameLayout;
    @BindView(R.id.cntrName)
    TextView cntrName;
    @BindView(R.id.cntrNameLayout)
    LinearLayout cntrNameLayout;
    @BindView(R.id.contract_party)
    TextView contractParty;
    @BindView(R.id.contract_party_layout)
    LinearLayout contractPartyLayout;
    @BindView(R.id.money_settle)
    TextView moneySettle;
    @BindView(R.id.money_tax_settle)
    TextView moneyTaxSettle;

    @BindView(R.id.money_offset)
    TextView moneyOffset;
    @BindView(R.id.money_payable)
    TextView moneyPayable;

    @BindView(R.id.money_pay_layout)
    LinearLayout moneyPayLayout;
    @BindView(R.id.money_payable_layout)
    LinearLayout moneyPayableLayout;
    @BindView(R.id.money_payable_title)
    TextView moneyPayableTitle;

    @BindView(R.id.money_title)
    TextView moneyTitle;

    @BindView(R.id.money_offset_layout)
    LinearLayout moneyOffsetLayout;

    @BindView(R.id.money_other)
    TextView moneyOther;
    @BindView(R.id.money_tax_other)
    TextView moneyTaxOther;
    @BindView(R.id.money_total)
    TextView moneyTotal;
    @BindView(R.id.money_tax_total)
    TextView moneyTaxTotal;
    @BindView(R.id.money_pay)
    TextView moneyPay;
    @BindView(R.id.remark)
    TextView remark;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;

    String tilte;

    /**
     * Null until the request succeeds; setData and the click handler both check for that.
     */
    MaterialCostDetailBean mMaterialCostDetailBean;
    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        cost_id = intent.getIntExtra("cost_id", 0);
        tilte = intent.getStringExtra("title");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

     getMaterialNewCostDetail();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.material_cost_detail_activity;
    }

    @Override
    protected void onInitPresenters() {

    }

    /**
     * 采购费用单详情
     */
    private void getMaterialNewCostDetail() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("cost_id", cost_id, new boolean[0]);
        ApiUtils.get("https://gc.example/app/mtrlPlanNew/cost/getMaterialNewCostDetail", httpParams, new APersenter(this) {
            @Override
            public void onSuccess(String message, String data) {
                // Skips binding if the activity was destroyed while the request was pending.
                if (isDestroyed()) {
                    return;
                }
                // Parsing may give null, which setData checks before touching any view.
                mMaterialCostDetailBean = GsonUtils.jsonToBean(data,MaterialCostDetailBean.class);
                setData();
            }

            @Override
            public void onFailure(String message, String data) {

            }
        });
    }
    private void setData() {
        if(mMaterialCostDetailBean==null){
            return;
        }
        // The title puts the account type name in brackets after the fixed prefix.
        tvTitle.setText("采购费用单【"+mMaterialCostDetailBean.getAcctType_name()+"】");
        costName.setText(mMaterialCostDetailBean.getCostName());
        costNo.setText(mMaterialCostDetailBean.getCostNo());
        subProjName.setText(mMaterialCostDetailBean.getSubProjName());
        createUserName.setText(mMaterialCostDetailBean.getUser_name());
        entprName.setText(mMaterialCostDetailBean.getEntpName());

        cntrName.setText(mMaterialCostDetailBean.getCntrName());
        // The entprName label and the contract party label show the same enterprise name; the
        // branches below decide which of their rows stays visible.
        contractParty.setText(mMaterialCostDetailBean.getEntpName());

        moneySettle.setText(mMaterialCostDetailBean.getMoney_settle());
        moneyTaxSettle.setText(mMaterialCostDetailBean.getMoney_tax_settle());



        moneyOther.setText(mMaterialCostDetailBean.getMoney_other());
        moneyTaxOther.setText(mMaterialCostDetailBean.getMoney_tax_other());
        moneyTotal.setText(mMaterialCostDetailBean.getMoney_total());
        moneyTaxTotal.setText(mMaterialCostDetailBean.getMoney_tax_total());
        moneyPay.setText(mMaterialCostDetailBean.getMoney_pay());
        moneyPayable.setText(mMaterialCostDetailBean.getMoney_payable());
        remark.setText(mMaterialCostDetailBean.getRemark());


        // Account type 1 shows the spare-money offset and hides the payable, contract, contract
        // party and entprName rows. Otherwise, a contract id shows the contract prepayment offset
        // and hides only the entprName row. With no contract id, the offset, contract and contract
        // party rows are hidden. For example, type 2 without a contract keeps the entprName and
        // payable rows and shows no offset.
        if(mMaterialCostDetailBean.getAcctType()==1){
            moneyTitle.setText("备用金冲抵");
            moneyOffset.setText(mMaterialCostDetailBean.getMoney_offset_spare());
            moneyPayableLayout.setVisibility(View.GONE);
            cntrNameLayout.setVisibility(View.GONE);
            contractPartyLayout.setVisibility(View.GONE);
            entprNameLayout.setVisibility(View.GONE);

        }else{
            if(mMaterialCostDetailBean.getCntrId()!=null){
                moneyTitle.setText("预付冲抵");
                moneyOffset.setText(mMaterialCostDetailBean.getMoney_offset_cntr());
                entprNameLayout.setVisibility(View.GONE);
            }else{
                moneyOffsetLayout.setVisibility(View.GONE);
                cntrNameLayout.setVisibility(View.GONE);
                contractPartyLayout.setVisibility(View.GONE);

            }
        }


        // Runs after the visibility branches, so they apply even when the sheet has no
        // attachments; with none, the list gets no adapter.
        List<UploadAttach.Upload> attaches = mMaterialCostDetailBean.getAttaches();
        if (attaches == null || attaches.isEmpty()) {
            return;
        }
        // The listener drives the activity's loading dialog: it is shown at start, its text
        // follows the progress, and it is dismissed on success or failure.
        AttachAdpter2 mAttachAdpter = new AttachAdpter2(this, attaches, R.layout.item_notice_detailimg, this, new OnKnowDlUpListener() {
            @Override
            public void onStartDownload() {
                MaterialCostDetailActivity.this.showLoadingDialog("开始下载");
            }

            @Override
            public void onUpdatePro(int progress) {
                MaterialCostDetailActivity.this.resetDialogText(progress);
            }

            @Override
            public void onSuccess(int position) {
                MaterialCostDetailActivity.this.dismissLoadingDialog();
            }

            @Override
            public void onFailed() {
                MaterialCostDetailActivity.this.dismissLoadingDialog();
            }

        });
        recycleView.setAdapter(mAttachAdpter);
    }


    @OnClick({R.id.rl_back, R.id.chakan_gys, R.id.chakan_ht, R.id.chakan_htf})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.chakan_gys:
            // Both buttons open the supplier screen for the bean's entpId.
            case R.id.chakan_htf:

                if (mMaterialCostDetailBean == null) {
                    break;
                }
                Intent intent3 = new Intent(this, SupplierDetailsActivity.class);
                intent3.putExtra("entpId", mMaterialCostDetailBean.getEntpId());
                startActivity(intent3);
                break;
            case R.id.chakan_ht:
                if (mMaterialCostDetailBean == null) {
                    break;
                }
                Intent intent4 = new Intent(this, ContractAppActivity.class);
                // The contract id becomes a String by concatenation, while projId is passed as the
                // bean returns it.
                intent4.putExtra("cntrId", mMaterialCostDetailBean.getCntrId() + "");
                intent4.putExtra("projId", mMaterialCostDetailBean.getProjId());
                startActivity(intent4);
                break;
        }
    }


}
