/*
 * Builds a purchase cost form in one of three payment modes chosen by the flag extra, checks the
 * amounts entered, and passes the assembled approval bean to the approval-flow screen. Intent
 * extras supply the mode and the source rows. initView sets which rows are visible for the mode
 * and attaches text watchers, then either uses the rows passed in or loads an existing cost from
 * the server, and initCalculate sums the settlement amounts. The totals, the typed pay and offset
 * values, and one MaterialCostApproveBean are fields that setMoneyPayable, setData and
 * onActivityResult all update, so the payable figure is recomputed after each change. approve
 * enforces the mode's limits, fills the bean and starts ChooseProcedureActivity with request code
 * 1; a result code 6 for that request closes this screen.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.MaterialCostApproveBean;
import com.renvovex.com.renvovex.bean.MaterialCostDetailBean;
import com.renvovex.com.renvovex.bean.OtherCostBean;
import com.renvovex.com.renvovex.bean.ToPaymentFeeBean;
import com.renvovex.com.renvovex.bean.ToProcureSettlementBean;
import com.renvovex.com.renvovex.fragment.UploadFileFragment;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.lzy.okgo.model.HttpParams;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;

public class PurchaseMaterialCostActivity extends BaseActivity {


    @BindView(R.id.cntrNameLayout)
    LinearLayout cntrNameLayout;
    @BindView(R.id.cntrName)
    TextView cntrName;
    @BindView(R.id.contract_party_layout)
    LinearLayout contractPartyLayout;
    @BindView(R.id.contract_party)
    TextView contractParty;
    @BindView(R.id.entprNameLayout)
    LinearLayout entprNameLayout;
    @BindView(R.id.entprName)
    TextView entprName;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.money_pay_layout)
    LinearLayout moneyPayLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.costNoLayout)
    LinearLayout costNoLayout;
    @BindView(R.id.costNo)
    TextView costNo;
    @BindView(R.id.subProjName)
    TextView subProjName;
    @BindView(R.id.createUserNameLayout)
    LinearLayout createUserNameLayout;
    @BindView(R.id.createUserName)
    TextView createUserName;

    @BindView(R.id.money_offset_layout)
    LinearLayout moneyOffsetLayout;
    @BindView(R.id.all)
    TextView all;

    @BindView(R.id.money_title)
    TextView moneyTitle;

    @BindView(R.id.money_settle)
    TextView moneySettle;
    @BindView(R.id.money_tax_settle)
    TextView moneyTaxSettle;

    @BindView(R.id.money_other)
    TextView moneyOther;
    @BindView(R.id.money_tax_other)
    TextView moneyTaxOther;


    @BindView(R.id.money_total)
    TextView moneyTotal;
    @BindView(R.id.money_tax_total)
    TextView moneyTaxTotal;


    @BindView(R.id.money_pay)
    EditText moneyPay;
    @BindView(R.id.money_payable)
    TextView moneyPayable;
    @BindView(R.id.money_offset_balance)
    TextView moneyOffsetBalance;
    @BindView(R.id.money_offset)
    EditText moneyOffset;

    @BindView(R.id.remark)
    EditText remark;

    @BindView(R.id.costName)
    EditText costName;
    @BindView(R.id.check)
    TextView check;
    @BindView(R.id.money_payable_title)
    TextView moneyPayableTitle;

    /**
     * Id of an existing cost; getMaterialNewCostDetail sends it as cost_id when the screen is not
     * opened from a settlement list.
     */
    int costId;
    /**
     * A missing extra leaves flag at 0, which matches none of the switch branches in initView,
     * setMoneyPayable or approve.
     */
    int flag;//1表示企业往来无合同，2表示企业往来有合同 3人员支付备用金冲抵
    /**
     * Other-cost entry passed to NewOtherCostActivity to prefill its form and replaced by that
     * screen's result; null means the other cost was cleared.
     */
    OtherCostBean otherCostBean;
    int projId;


    /**
     * When this is 1, initCalculate counts every passed-in settlement row toward the tax
     * settlement total; approve sends it only when it is non-zero.
     */
    int prchTaxType;

    MaterialCostDetailBean mMaterialCostDetailBean;
    /**
     * Stays 0 until getSurplusMoney (mode 3) or getCntrList (mode 2) answers; approve uses it as
     * the upper limit for the offset.
     */
    double surplusMoney;//余额

    double moneySettleTotal = 0;//本期结算含税总额
    double moneyTaxSettleTotal = 0;//本期结算不含税总额

    /**
     * Settlement totals plus any other cost; setMoneyPayable subtracts the entered amounts from
     * zMoneyTotal.
     */
    double zMoneyTotal = 0;// 合计含税
    double zMoneyTaxTotal = 0;// 合计不含税
    int cntrId;
    /**
     * Shared by two modes: it holds the petty-cash offset in mode 3 and the prepayment offset in
     * mode 2; null while the input is empty.
     */
    Double money_spare_offset;//备用金冲抵
    /**
     * Null while the pay input is empty; in mode 3 setMoneyPayable overwrites it with the computed
     * payable, because that mode has no pay input.
     */
    Double money_pay;//本次支付
    UploadFileFragment mUploadFileFragment;
    /**
     * Selects the edit codes 6 or 8 instead of 5 or 7 in approve, and stops approve from attaching
     * source rows or row ids.
     */
    boolean isEdit;

    int entpId;
    int ziGouId;
    String entpNameStr;
    String cntrNameStr;
    /**
     * Settlement rows from the "lists" extra; initCalculate reads them only when one of the two
     * source flags below is set.
     */
    List<ToProcureSettlementBean> mList;
    /**
     * Fee rows from the "lists1" extra; initCalculate reads them when neither source flag is set,
     * so they must be present in that case.
     */
    List<ToPaymentFeeBean> mList1;
    boolean fromCompanyPersonProcurementSettlementActivity;
    boolean fromMtrlSettlementListActivity;//从采购编辑修改跳过来的
    /**
     * A single bean that initCalculate, setData, setMoneyPayable and onActivityResult fill step by
     * step and approve finally sends.
     */
    MaterialCostApproveBean materialCostApproveBean = new MaterialCostApproveBean();

    /**
     * Each primitive extra falls back to false or 0 when absent; the two list casts are unchecked
     * and give null when an extra is missing.
     */
    @Override
    protected void parseArgumentsFromIntent(Intent data) {
        isEdit = data.getBooleanExtra("isEdit", false);
        costId = data.getIntExtra("costId", 0);
        flag = data.getIntExtra("flag", 0);
        projId = data.getIntExtra("projId", 0);
        prchTaxType = data.getIntExtra("prchTaxType", 0);
        entpId = data.getIntExtra("entpId", 0);
        cntrId = data.getIntExtra("cntrId", 0);
        ziGouId = data.getIntExtra("ziGouId", 0);
        entpNameStr = data.getStringExtra("entpNameStr");
        cntrNameStr = data.getStringExtra("cntrNameStr");
        mList = (List<ToProcureSettlementBean>) data.getSerializableExtra("lists");
        mList1 = (List<ToPaymentFeeBean>) data.getSerializableExtra("lists1");
        fromCompanyPersonProcurementSettlementActivity = data.getBooleanExtra("fromCompanyPersonProcurementSettlementActivity", false);
        fromMtrlSettlementListActivity = data.getBooleanExtra("fromMtrlSettlementListActivity", false);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        CommonUtil.lengthDecimalFilter(moneyOffset,9,4);
        CommonUtil.lengthDecimalFilter(moneyPay,9,4);
        // The upload fragment is looked up from the layout, so it must exist before its flags are
        // set here and before setData or approve use it.
        mUploadFileFragment = (UploadFileFragment) getSupportFragmentManager().findFragmentById(R.id.upload_fragment);
        mUploadFileFragment.isHideAttachLayout = true;//true表示隐藏##已添加附件：##
        mUploadFileFragment.uploadattachLayout = true;//图片可以多选
        mUploadFileFragment.isCameraFile = false;
        // Mode 1 hides the contract rows and the offset input; mode 2 hides the enterprise row and
        // fetches the contract balance; mode 3 hides most rows and the pay input and fetches the
        // petty-cash balance.
        switch (flag) {
            case 1:
                tvTitle.setText("采购费用单【企业往来-无合同】");
                cntrNameLayout.setVisibility(View.GONE);
                contractPartyLayout.setVisibility(View.GONE);
                entprName.setText(entpNameStr);
                moneyOffsetLayout.setVisibility(View.GONE);
                break;
            case 2:
                tvTitle.setText("采购费用单【企业往来-有合同】");
                entprNameLayout.setVisibility(View.GONE);
                cntrName.setText(cntrNameStr);
                contractParty.setText(entpNameStr);
                moneyTitle.setText("预付冲抵");
                // Starts a request whose response sets surplusMoney from the contract entry that
                // matches cntrId.
                getCntrList();
                break;
            case 3:
                tvTitle.setText("采购费用单【个人支付】");
                cntrNameLayout.setVisibility(View.GONE);
                contractPartyLayout.setVisibility(View.GONE);
                entprNameLayout.setVisibility(View.GONE);
                moneyPayLayout.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
                moneyTitle.setText("备用金冲抵");
                moneyPayableTitle.setText("本次支付");
                all.setVisibility(View.GONE);
                // Only the first row's enterprise name is shown.
                if (mList != null) {
                    entprName.setText(mList.get(0).getEntpName());
                }
                getSurplusMoney();
                break;
        }

        // Parses the offset text into money_spare_offset and recomputes the payable; empty text
        // gives null, and text that fails to parse keeps the previous value and skips the
        // recompute.
        moneyOffset.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    String string = s.toString();
                    if (TextUtils.isEmpty(string)) {
                        money_spare_offset = null;
                    } else {
                        money_spare_offset = Double.valueOf(string);
                    }
                    setMoneyPayable();
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

            }
        });

        // Same handling for the pay input, except that any exception is caught, not only a parse
        // failure.
        moneyPay.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    String string = s.toString();
                    if (TextUtils.isEmpty(string)) {
                        money_pay = null;
                    } else {
                        money_pay = Double.valueOf(string);
                    }
                    setMoneyPayable();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        // Rows passed in from a settlement screen carry no cost number or creator, so those rows
        // are hidden; otherwise the saved cost is loaded and setData fills the form when the
        // response arrives.
        if (fromCompanyPersonProcurementSettlementActivity || fromMtrlSettlementListActivity) {
            // Reads the first row, so mList must be non-empty on this path.
            subProjName.setText(mList.get(0).getSubProjName());
            costNoLayout.setVisibility(View.GONE);
            createUserNameLayout.setVisibility(View.GONE);
        } else {
            getMaterialNewCostDetail();
        }
        // Runs right after the detail request is issued, so the settlement sums do not depend on
        // that response.
        initCalculate();
        // removeBegin0 is applied to both money inputs after the watchers are attached.
        CommonUtil.removeBegin0(moneyPay);
        CommonUtil.removeBegin0(moneyOffset);

    }

    /**
     * Payable is zMoneyTotal minus the amounts the mode uses: pay in mode 1, pay and offset in
     * mode 2 (a missing one counts as 0), and offset in mode 3. The label is blanked when a
     * required input is missing. Example for mode 2: total 1000, pay 300.5, offset 199.25 gives
     * 500.25.
     */
    private void setMoneyPayable() {
        Double moneyPayable2 = null;
        switch (flag) {
            case 1:
                if (money_pay == null) {
                    moneyPayable.setText(null);
                    return;
                }
                moneyPayable2 = zMoneyTotal - money_pay;
                break;
            case 2:
                if (money_pay == null && money_spare_offset == null) {
                    moneyPayable.setText(null);
                    return;
                }
                // 应付金额=合计金额-本次支付-预付冲抵
                moneyPayable2 = zMoneyTotal - (money_pay == null ? 0 : money_pay) - (money_spare_offset == null ? 0 : money_spare_offset);
                break;
            case 3:
                if (money_spare_offset == null) {
                    moneyPayable.setText(null);
                    return;
                }
                // 备用金支出(个人支付)  应付金额=合计金额-备用金冲抵
                moneyPayable2 = zMoneyTotal - money_spare_offset;
                break;

        }
        // Rounds to two places half-up from the exact binary value of the double; for example mode
        // 3 with total 100 and offset 99.875 gives 0.125, which becomes 0.13.
        moneyPayable2 = new BigDecimal(moneyPayable2).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        // The figure computed for mode 3 becomes the pay amount that approve later submits.
        if (flag == 3) {
            money_pay = moneyPayable2;
        }
        moneyPayable.setText(String.valueOf(moneyPayable2));
        // Only modes 1 and 2 store the payable in the bean.
        if(flag == 1 || flag == 2){
            materialCostApproveBean.setMoney_payable(moneyPayable2);
        }
    }

    /**
     * Adds the source rows onto the current settlement totals (0 at first) using BigDecimal, then
     * copies the results into the displayed totals and the bean. Example: rows of 100 (tax type 1)
     * and 50 (tax type 2) with prchTaxType 0 give a settle total of 150 and a tax settle total of
     * 100.
     */
    private void initCalculate() {
        BigDecimal a1 = BigDecimal.valueOf(moneySettleTotal);
        BigDecimal a2 = BigDecimal.valueOf(moneyTaxSettleTotal);


        if (fromCompanyPersonProcurementSettlementActivity || fromMtrlSettlementListActivity) {
            for (ToProcureSettlementBean pp : mList) {
                a1 = a1.add(BigDecimal.valueOf(pp.getPrchTotalPrice()));

                // A row counts toward the tax total when its own tax type is 1 or when the
                // screen-level prchTaxType is 1.
                if (pp.getPrchTaxType() == 1 || prchTaxType == 1) {
                    a2 = a2.add(BigDecimal.valueOf(pp.getPrchTotalPrice()));
                }
            }
        } else {
            for (ToPaymentFeeBean pp : mList1) {
                double prchPriceTotal = 0;
                // The fee row price is a string; a blank value counts as 0.
                if (!TextUtils.isEmpty(pp.getPrchPriceTotal())) {
                    prchPriceTotal = Double.valueOf(pp.getPrchPriceTotal());
                }
                a1 = a1.add(BigDecimal.valueOf(prchPriceTotal));
                if (pp.getPrchTaxType() == 1) {
                    a2 = a2.add(BigDecimal.valueOf(prchPriceTotal));
                }
            }
        }

        moneySettleTotal = a1.doubleValue();
        moneyTaxSettleTotal = a2.doubleValue();


        // No other cost is known yet, so the overall totals equal the settlement totals until
        // setData or onActivityResult adds one.
        zMoneyTotal = moneySettleTotal;
        zMoneyTaxTotal = moneyTaxSettleTotal;


        moneySettle.setText(CommonUtil.getNumKbDot(String.valueOf(moneySettleTotal)));
        moneyTaxSettle.setText(CommonUtil.getNumKbDot(String.valueOf(moneyTaxSettleTotal)));

        moneyTotal.setText(CommonUtil.getNumKbDot(String.valueOf(zMoneyTotal)));
        moneyTaxTotal.setText(CommonUtil.getNumKbDot(String.valueOf(zMoneyTaxTotal)));


        materialCostApproveBean.setMoney_settle(moneySettleTotal);
        materialCostApproveBean.setMoney_tax_settle(moneyTaxSettleTotal);
        materialCostApproveBean.setMoney_total(zMoneyTotal);
        materialCostApproveBean.setMoney_tax_total(zMoneyTaxTotal);
    }


    @OnClick({R.id.money_offset_balance, R.id.all, R.id.check, R.id.rl_back, R.id.tv_uploadfile, R.id.add, R.id.commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.money_offset_balance:
                // Copies the balance into the offset input, and its watcher then recomputes the
                // payable.
                moneyOffset.setText(String.valueOf(surplusMoney));
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_uploadfile:
                mUploadFileFragment.onViewClicked();
                break;
            case R.id.add://其他费记录
                Intent intent = new Intent(this, NewOtherCostActivity.class);
                intent.putExtra("projId", projId);
                intent.putExtra("otherCostBean", otherCostBean);//回显
                // Request code 2 is handled in onActivityResult, which takes back the edited other
                // cost.
                startActivityForResult(intent, 2);

                break;
            case R.id.all:
                // Fills the pay input with the total minus the offset, for example 1000 minus 200
                // gives "800.0"; the pay watcher then recomputes the payable.
                moneyPay.setText(String.valueOf(zMoneyTotal - (money_spare_offset == null ? 0 : money_spare_offset)));
                break;
            case R.id.check:
                // Mode 2 opens the contract ledger and mode 3 the petty-cash ledger; in mode 1 the
                // tap does nothing.
                if (flag == 2) {
                    Intent ledger = new Intent(this, WFMSDetailActivity.class);
                    ledger.putExtra("cntrId", String.valueOf(cntrId));
                    ledger.putExtra("cntrName", cntrNameStr);
                    startActivity(ledger);
                } else if (flag == 3) {
                    Intent intent1 = new Intent(this, PettyCashSubsidiaryLedgerActivity.class);
                    intent1.putExtra("projId", projId);
                    intent1.putExtra("userNo", AppContext.userNo);
                    startActivity(intent1);
                }
                break;
            case R.id.commit:
                approve();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 6 is acted on; any other result leaves the form unchanged.
        if (resultCode == 6) {
            switch (requestCode) {
                // Passes code 6 on to the caller before closing, so the caller can react to the
                // submitted approval.
                case 1://审批后，提交成功，关闭本页
                    Intent intent = new Intent();
                    setResult(6, intent);
                    finish();
                    break;
                case 2:
                    otherCostBean = (OtherCostBean) data.getSerializableExtra("otherCostBean");
                    // A null other cost means it was removed: the totals fall back to the
                    // settlement totals and every other-cost field in the bean is cleared.
                    if (otherCostBean == null) {//清空
                        zMoneyTotal = moneySettleTotal;
                        zMoneyTaxTotal = moneyTaxSettleTotal;
                        moneyOther.setText(CommonUtil.getNumKbDot(String.valueOf(0)));
                        moneyTaxOther.setText(CommonUtil.getNumKbDot(String.valueOf(0)));
                        moneyTotal.setText(CommonUtil.getNumKbDot(String.valueOf(zMoneyTotal)));
                        moneyTaxTotal.setText(CommonUtil.getNumKbDot(String.valueOf(zMoneyTaxTotal)));
                        materialCostApproveBean.setMoney_total(zMoneyTotal);
                        materialCostApproveBean.setMoney_tax_total(zMoneyTaxTotal);
                        materialCostApproveBean.setMoney_other(null);
                        materialCostApproveBean.setMoney_tax_other(null);
                        materialCostApproveBean.setOther_type_id(null);
                        materialCostApproveBean.setOther_type_name(null);
                        materialCostApproveBean.setRemark_other(null);
                    } else {
                        // Example: a settlement total of 150 and another cost of 20 give a total
                        // of 170.
                        zMoneyTotal = moneySettleTotal + otherCostBean.getOther_money();
                        zMoneyTaxTotal = moneyTaxSettleTotal + otherCostBean.getOther_taxMoney();
                        moneyOther.setText(CommonUtil.getNumKbDot(String.valueOf(otherCostBean.getOther_money())));
                        moneyTaxOther.setText(CommonUtil.getNumKbDot(String.valueOf(otherCostBean.getOther_taxMoney())));
                        moneyTotal.setText(CommonUtil.getNumKbDot(String.valueOf(zMoneyTotal)));
                        moneyTaxTotal.setText(CommonUtil.getNumKbDot(String.valueOf(zMoneyTaxTotal)));
                        materialCostApproveBean.setMoney_total(zMoneyTotal);
                        materialCostApproveBean.setMoney_tax_total(zMoneyTaxTotal);
                        materialCostApproveBean.setMoney_other(otherCostBean.getOther_money());
                        materialCostApproveBean.setMoney_tax_other(otherCostBean.getOther_taxMoney());
                        materialCostApproveBean.setOther_type_id(otherCostBean.getOther_type());
                        materialCostApproveBean.setOther_type_name(otherCostBean.getOther_type_name());
                        materialCostApproveBean.setRemark_other(otherCostBean.getOther_remark());
                    }
                    // The totals changed, so the payable must be recomputed from the entered
                    // amounts.
                    setMoneyPayable();
                    break;

            }
        }

    }


    /**
     * Fetches the petty-cash balance for projId; a failure is ignored, and an empty response
     * leaves surplusMoney as it was but still shows it.
     */
    public void getSurplusMoney() {
        HttpParams params = new HttpParams();
        params.put("projId", projId);
        ApiUtils.get("https://api.construction-app.example/app/moneyApply/getMySurplusMoney", params, new APersenter(this) {
            @Override
            public void onFailure(String error_code, String error_msg) {
            }

            @Override
            public void onSuccess(String error_code, String data) {
                if (!TextUtils.isEmpty(data)) {
                    surplusMoney = Double.valueOf(data);
                }
                moneyOffsetBalance.setText(CommonUtil.getNumKbDot(String.valueOf(surplusMoney)));
            }
        });


    }

    /**
     * Fetches the project's contract list and takes the balance from the entry whose value equals
     * cntrId.
     */
    private void getCntrList() {
        HttpParams params = new HttpParams();
        params.put("module_type", 1);//请求合同列表时需要加上的额外参数
        params.put("projId", projId);
        ApiUtils.get("https://api.construction-app.example/app/mtrlPlanNew/getCntrList", params, new APersenter(this) {
            @Override
            public void onFailure(String error_code, String error_msg) {
            }

            @Override
            public void onSuccess(String error_code, String data) {
                // The loop stops after the first match; when no entry matches, surplusMoney and
                // the balance label stay unchanged.
                JSONArray array = JSON.parseArray(data);
                boolean isStop = true;
                Iterator<Object> iterator = array.iterator();
                while (iterator.hasNext() && isStop) {
                    isStop = true;
                    JSONObject j = (JSONObject) iterator.next();
                    int value = j.getIntValue("value");
                    if (cntrId == value) {
                        String content4 = j.getString("content4");//content4 为余额
                        if (!TextUtils.isEmpty(content4)) {
                            surplusMoney = Double.valueOf(content4);
                        }
                        moneyOffsetBalance.setText(CommonUtil.getNumKbDot(String.valueOf(surplusMoney)));
                        isStop = false;
                    }
                }
            }
        });
    }


    /**
     * Loads a saved cost by costId and passes it to setData.
     */
    private void getMaterialNewCostDetail() {
        HttpParams params = new HttpParams();
        params.put("cost_id", costId);
        ApiUtils.get("https://api.construction-app.example/app/mtrlPlanNew/cost/getMaterialNewCostDetail", params, new APersenter(this) {
            @Override
            public void onFailure(String error_code, String error_msg) {
            }

            @Override
            public void onSuccess(String error_code, String data) {
                // The response can arrive after the screen is gone, and setData writes to its
                // views, so a destroyed screen is skipped.
                if (isDestroyed()) {
                    return;
                }
                mMaterialCostDetailBean = GsonUtils.jsonToBean(data, MaterialCostDetailBean.class);
                setData();
            }
        });
    }


    private void setData() {

        // If reading the contract id throws, cntrId keeps the value from the intent.
        try {
            cntrId = mMaterialCostDetailBean.getCntrId();
        } catch (Exception e) {
            e.printStackTrace();
        }

        costNo.setText(mMaterialCostDetailBean.getCostNo());
        subProjName.setText(mMaterialCostDetailBean.getSubProjName());
        createUserName.setText(mMaterialCostDetailBean.getUser_name());
        entprName.setText(mMaterialCostDetailBean.getEntpName());
        // Contract name and number are joined with no separator.
        cntrName.setText(mMaterialCostDetailBean.getCntrName() + mMaterialCostDetailBean.getCntrNo());
        contractParty.setText(mMaterialCostDetailBean.getEntpName());

        // The other-cost strings are shown exactly as received, without the thousands formatting
        // used for the totals.
        moneyOther.setText(mMaterialCostDetailBean.getMoney_other());
        moneyTaxOther.setText(mMaterialCostDetailBean.getMoney_tax_other());
        costName.setText(mMaterialCostDetailBean.getCostName());
        // Setting this text fires the pay watcher, which parses the value and recomputes the
        // payable.
        moneyPay.setText(mMaterialCostDetailBean.getMoney_pay());
        moneyPayable.setText(mMaterialCostDetailBean.getMoney_payable());
        if (!TextUtils.isEmpty(mMaterialCostDetailBean.getMoney_pay())) {
            money_pay = Double.valueOf(mMaterialCostDetailBean.getMoney_pay());
        }
        // A saved pay of 0 is treated like an empty one, so the input is left blank for the user
        // to fill in.
        if (money_pay == null || money_pay == 0) {//为空或为0时清空输入框
            money_pay = null;
            moneyPay.setText(null);
        }

        // The mode decides which saved offset fills the shared offset input: the petty-cash offset
        // in mode 3, the contract prepayment offset in mode 2.
        if (flag == 3) {//备用金冲抵
            moneyOffset.setText(mMaterialCostDetailBean.getMoney_offset_spare());
            if (!TextUtils.isEmpty(mMaterialCostDetailBean.getMoney_offset_spare())) {
                money_spare_offset = Double.valueOf(mMaterialCostDetailBean.getMoney_offset_spare());
            }

        } else if (flag == 2) {//预付冲抵
            moneyOffset.setText(mMaterialCostDetailBean.getMoney_offset_cntr());
            if (!TextUtils.isEmpty(mMaterialCostDetailBean.getMoney_offset_cntr())) {
                money_spare_offset = Double.valueOf(mMaterialCostDetailBean.getMoney_offset_cntr());
            }
        }

        // As with pay, a zero or missing offset leaves the input blank and the value null.
        if (money_spare_offset == null || money_spare_offset == 0) {//为空或为0时清空输入框
            money_spare_offset = null;
            moneyOffset.setText(null);
        }

        remark.setText(mMaterialCostDetailBean.getRemark());

        mUploadFileFragment.setAttachList2(mMaterialCostDetailBean.getAttaches());

        // The other-cost amounts are only parsed into the bean when their strings are non-empty.
        if (!TextUtils.isEmpty(mMaterialCostDetailBean.getMoney_other())) {
            materialCostApproveBean.setMoney_other(Double.valueOf(mMaterialCostDetailBean.getMoney_other()));
        }
        if (!TextUtils.isEmpty(mMaterialCostDetailBean.getMoney_tax_other())) {
            materialCostApproveBean.setMoney_tax_other(Double.valueOf(mMaterialCostDetailBean.getMoney_tax_other()));
        }

        // Adds the other cost to the settlement sums; a missing amount counts as 0, so 150 with no
        // other cost stays 150.
        zMoneyTotal = moneySettleTotal + (materialCostApproveBean.getMoney_other() == null ? 0 : materialCostApproveBean.getMoney_other());
        zMoneyTaxTotal = moneyTaxSettleTotal + (materialCostApproveBean.getMoney_tax_other() == null ? 0 : materialCostApproveBean.getMoney_tax_other());

        moneyTotal.setText(CommonUtil.getNumKbDot(String.valueOf(zMoneyTotal)));
        moneyTaxTotal.setText(CommonUtil.getNumKbDot(String.valueOf(zMoneyTaxTotal)));
        materialCostApproveBean.setMoney_total(zMoneyTotal);
        materialCostApproveBean.setMoney_tax_total(zMoneyTaxTotal);

        materialCostApproveBean.setOther_type_id(mMaterialCostDetailBean.getOther_type_id());
        materialCostApproveBean.setOther_type_name(mMaterialCostDetailBean.getOther_type_name());
        materialCostApproveBean.setRemark_other(mMaterialCostDetailBean.getRemark_other());
        //cost_id
        materialCostApproveBean.setCostId(mMaterialCostDetailBean.getId());
        // Recomputes the payable now that the totals and the loaded pay and offset values are all
        // set.
        setMoneyPayable();

        //初始化其他费用otherCostBean
        otherCostBean = new OtherCostBean();
        // Built from the values just stored in the bean, so opening NewOtherCostActivity shows the
        // saved other cost.
        otherCostBean.setOther_money(materialCostApproveBean.getMoney_other());
        otherCostBean.setOther_taxMoney(materialCostApproveBean.getMoney_tax_other());
        otherCostBean.setOther_remark(materialCostApproveBean.getRemark_other());
        otherCostBean.setOther_type(materialCostApproveBean.getOther_type_id());
        otherCostBean.setOther_type_name(materialCostApproveBean.getOther_type_name());

    }


    private void approve() {


        //去掉输入框的焦点，防止刚输入完点击提交的时候，多余的输入框内容，没有监听到
        moneyOffset.clearFocus();
        moneyPay.clearFocus();


        // A cost name is required in every mode.
        String costName2 = costName.getText().toString().trim();
        if (TextUtils.isEmpty(costName2)) {
            DialogUtil.getInstance().makeToast(this, "请输入费用命名");
            return;
        }


        //规则
        /*情况一企业往来 直采 无合同
         应付=结算总额+其他-本次支付
情况二企业往来 采购类 有合同
        应付金额=结算总额+其他-预付冲抵-本次支付
情况三备用金支出(个人支付)
         *
         * */
        switch (flag){
            // Mode 1: pay is required, must not be negative and must not exceed the total.
            case 1:
                if (money_pay == null) {
                    DialogUtil.getInstance().makeToast(this, "请输入本次支付");
                    return;
                }
                if (money_pay < 0) {
                    DialogUtil.getInstance().makeToast(this, "本次支付不可小于0");
                    return;
                }
                //本次支付<=费用总额
                if(money_pay > zMoneyTotal){
                    DialogUtil.getInstance().makeToast(this, "本次支付不可大于费用总额");
                    return;
                }

                break;
            // Mode 2: pay and prepayment offset are both required and non-negative, and the offset
            // must not exceed the contract balance.
            case 2:
                if (money_pay == null) {
                    DialogUtil.getInstance().makeToast(this, "请输入本次支付");
                    return;
                }
                if (money_pay < 0) {
                    DialogUtil.getInstance().makeToast(this, "本次支付不可小于0");
                    return;
                }


                if (money_spare_offset == null) {
                    DialogUtil.getInstance().makeToast(this, "请输入预付冲抵");
                    return;
                }
                if (money_spare_offset < 0) {
                    DialogUtil.getInstance().makeToast(this, "预付冲抵不可小于0");
                    return;
                }
                if (money_spare_offset > surplusMoney) {
                    DialogUtil.getInstance().makeToast(this, "预付冲抵不可大于余额");
                    return;
                }
                //预付冲抵+本次支付<=费用总额
                BigDecimal add = BigDecimal.valueOf(money_spare_offset).add(BigDecimal.valueOf(money_pay));
                if(add.compareTo(BigDecimal.valueOf(zMoneyTotal))>0){
                    DialogUtil.getInstance().makeToast(this, "预付冲抵+本次支付不可大于费用总额");
                    return;
                }

                // In mode 2 the offset is sent as money_offset.
                materialCostApproveBean.setMoney_offset(money_spare_offset);

                break;
            // Mode 3: the petty-cash offset is required, non-negative, no more than the balance,
            // and when non-zero no more than the total.
            case 3:

                if (money_spare_offset == null) {
                    DialogUtil.getInstance().makeToast(this, "请输入备用金冲抵");
                    return;
                }
                if (money_spare_offset < 0) {
                    DialogUtil.getInstance().makeToast(this, "备用金冲抵不可小于0");
                    return;
                }

                if (money_spare_offset > surplusMoney) {
                    DialogUtil.getInstance().makeToast(this,"备用金冲抵不可大于余额");
                    return;
                }
                //备用金冲抵不为0 的时候，冲抵<=费用总额
                if(money_spare_offset!=0){
                    if(money_spare_offset > zMoneyTotal){
                        DialogUtil.getInstance().makeToast(this,"当备用金冲抵大于0时，冲抵金额不可大于费用总额");
                        return;
                    }
                }
                // In mode 3 the offset is sent as money_spare.
                materialCostApproveBean.setMoney_spare(money_spare_offset);


                break;
        }


        // In mode 3 this is the payable that setMoneyPayable computed, not a typed value.
        materialCostApproveBean.setMoney_pay(money_pay);

        materialCostApproveBean.setCostName(costName2);//前端必填
        materialCostApproveBean.setRemark(remark.getText().toString());
        /** 设置附件地址 */
        materialCostApproveBean.setAttaches(mUploadFileFragment.getAttachList2());

        materialCostApproveBean.setProjId(projId);//前端传入
        materialCostApproveBean.setZiGouId(ziGouId);//前端传入

        // Zero ids are left out of the bean rather than sent as 0.
        if (prchTaxType != 0) {
            materialCostApproveBean.setPrchTaxType(prchTaxType);
        }

        if (cntrId != 0) {
            materialCostApproveBean.setCntrId(cntrId);
        }
        if (entpId != 0) {
            materialCostApproveBean.setEntpId(entpId);
        }

        //设置其他
        if (!isEdit && !fromMtrlSettlementListActivity) {
            // Only a new cost links its sources: settlement rows go with the first row's
            // sub-project id, otherwise the fee row ids are joined with semicolons, for example
            // ids 3 and 7 give "3;7;".
            if (fromCompanyPersonProcurementSettlementActivity) {
                materialCostApproveBean.setLists(mList);
                materialCostApproveBean.setSubProjId(mList.get(0).getSubProjId());

            } else {
                StringBuffer ids = new StringBuffer();
                for (ToPaymentFeeBean toPaymentFeeBean : mList1) {
                    ids.append(toPaymentFeeBean.getId() + ";");
                }
                materialCostApproveBean.setCostDetailIds(ids.toString());
            }
        }


        Intent chooseProgressIntent = new Intent(this, ChooseProcedureActivity.class);
        chooseProgressIntent.putExtra("innerType", 5);
        chooseProgressIntent.putExtra("materialCostApproveBean", materialCostApproveBean);
        // Modes 1 and 2 use code 5 for a new cost and 6 for an edit; mode 3 uses 7 and 8.
        switch (flag) {
            case 1:
            case 2:
                chooseProgressIntent.putExtra("flag", isEdit ? 6 : 5);
                break;
            case 3:
                chooseProgressIntent.putExtra("flag", isEdit ? 8 : 7);
                break;
        }
        // Coming from the settlement list overrides the code just set with 9 (modes 1 and 2) or 10
        // (mode 3).
        if (fromMtrlSettlementListActivity) {//从采购单子编辑修改跳过来的
            switch (flag) {
                case 1:
                case 2:
                    chooseProgressIntent.putExtra("flag", 9);
                    break;
                case 3:
                    chooseProgressIntent.putExtra("flag", 10);
                    break;
            }
        }

        chooseProgressIntent.putExtra("projId", projId);
        // Request code 1 is the one onActivityResult answers by closing this screen after a
        // successful submit.
        startActivityForResult(chooseProgressIntent, 1);
    }

    @Override
    protected int getLayoutResId() {
        // The layout must contain every bound view id and the upload_fragment fragment that
        // initView looks up.
        return R.layout.purchase_material_cost_activity;
    }

    /**
     * This screen registers no presenters; each request builds its own callback.
     */
    @Override
    protected void onInitPresenters() {
    }

}
