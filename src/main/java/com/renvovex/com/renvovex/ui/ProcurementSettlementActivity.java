/*
 * Runs a purchase settlement screen: the item passed in the intent fills the header, a detail
 * request fills or replaces the editable settlement record, and the user's count, price, tax type,
 * payment type and supplier or contract are written into that record before it is posted. The
 * isEdit extra picks one of two modes. Edit mode shows payment-type radios that reach a supplier
 * or contract through other screens. Apply mode hides those radios and fetches a list of cost
 * entries, and setCost copies the chosen entry's payment and party fields in. Text watchers and
 * radio listeners keep the record in step with the inputs and recompute the total, and settle()
 * checks the record in a fixed order before posting it, returning result code 6 on success.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.GridPictureAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.CostsToSubmitBean;
import com.renvovex.com.renvovex.bean.MaterialSettleDetailBean;
import com.renvovex.com.renvovex.bean.SettlementFeeBean;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.dialog.MaterialCountFXDialog;
import com.renvovex.com.renvovex.dialog.MaterialPriceFXDialog;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.renvovex.com.renvovex.widgets.GridLinearLayoutManager;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.renvovex.com.renvovex.widgets.SpaceGridItemDecoration6;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 采购结算
 */
public class ProcurementSettlementActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_detail)
    TextView tvDetail;

    /**
     * Header rows; initView fills them from the intent bean, and initData later overwrites prchNo
     * from the detail response.
     */
    @BindView(R.id.prchNo)
    TextView prchNo;
    @BindView(R.id.mtrlName)
    TextView mtrlName;
    @BindView(R.id.specBrand)
    TextView specBrand;
    @BindView(R.id.unit)
    TextView unit;
    @BindView(R.id.planCount)
    TextView planCount;
    @BindView(R.id.checkCount)
    TextView checkCount;
    /**
     * Editable count and price; their watchers copy each edit into materialSettleDetailBean and
     * recompute prchPriceTotal.
     */
    @BindView(R.id.prchCount)
    EditText prchCount;
    @BindView(R.id.prchPrice)
    EditText prchPrice;
    @BindView(R.id.tax_radio_group)
    RadioGroup taxRadioGroup;
    @BindView(R.id.prchPlace)
    EditText prchPlace;
    @BindView(R.id.remark)
    TextView remark;
    @BindView(R.id.fileRecyclerView)
    MyRecyclerView fileRecyclerView;
    @BindView(R.id.file_title)
    TextView fileTitle;
    @BindView(R.id.commit)
    TextView commit;
    @BindView(R.id.status_name)
    TextView statusName;
    @BindView(R.id.costNo)
    TextView costNo;
    @BindView(R.id.acctType_name)
    TextView acctTypeName;
    @BindView(R.id.costCntrName)
    TextView costCntrName;
    @BindView(R.id.costCntr)
    TextView costCntr;
    @BindView(R.id.costName)
    TextView costName;
    @BindView(R.id.prchPriceTotal)
    TextView prchPriceTotal;
    @BindView(R.id.costNameLayout)
    LinearLayout costNameLayout;
    @BindView(R.id.costEntpName)
    TextView costEntpName;
    @BindView(R.id.costEntpNameLayout)
    LinearLayout costEntpNameLayout;
    @BindView(R.id.costCntrLayout)
    LinearLayout costCntrLayout;
    @BindView(R.id.costCntrNameLayout)
    LinearLayout costCntrNameLayout;

    /**
     * Edit mode shows this payment-type block; apply mode hides it and shows cost_layout instead.
     */
    @BindView(R.id.apply_layout)
    LinearLayout apply_layout;
    @BindView(R.id.cost_layout)
    LinearLayout cost_layout;
    @BindView(R.id.remark_layout)
    LinearLayout remarkLayout;
    @BindView(R.id.apply_radio_group)
    RadioGroup applyRadioGroup;

    /**
     * Contract and supplier pickers; the applyRadioGroup listener shows exactly one of the two,
     * and settle() requires an id only for the visible one.
     */
    @BindView(R.id.cntr_layout)
    LinearLayout cntr_layout;
    @BindView(R.id.cntrName)
    TextView cntrName;
    @BindView(R.id.entp_layout)
    LinearLayout entp_layout;
    @BindView(R.id.entpName)
    TextView entpName;
    @BindView(R.id.cntr_line)
    View cntr_line;
    @BindView(R.id.entp_line)
    View entp_line;

    /**
     * Item passed in the intent under "bean". initView dereferences it at once, so callers must
     * supply it. Its id keys the detail request and both analysis dialogs, and its subProjId
     * scopes the cost list.
     */
    SettlementFeeBean mToProcureSettlementBean;
    /**
     * The record that settle() posts. initView sets it with only the id, and a successful detail
     * response replaces the whole object.
     */
    MaterialSettleDetailBean materialSettleDetailBean;
    //费用申报列表
    List<CostsToSubmitBean> list;
    /**
     * Sent with the cost-list request and passed on to the contract list screen; it defaults to 0
     * when the extra is absent.
     */
    int projId;
    //是否是编辑
    boolean isEdit;

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // getSerializableExtra returns whatever was stored, so a bean of another type fails here
        // with a ClassCastException.
        mToProcureSettlementBean = (SettlementFeeBean) intent.getSerializableExtra("bean");
        isEdit = intent.getBooleanExtra("isEdit", false);
        projId = intent.getIntExtra("projId", 0);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.procurement_settlement_activity;

    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("采购结算");
        prchNo.setText(mToProcureSettlementBean.getPrchNo());
        mtrlName.setText(mToProcureSettlementBean.getMtrlName());
        specBrand.setText(mToProcureSettlementBean.getSpecBrand());
        unit.setText(mToProcureSettlementBean.getUnit());
        remark.setText(mToProcureSettlementBean.getRemark());
        // Hides the remark row when the remark is null or empty rather than leaving a blank row.
        if (TextUtils.isEmpty(mToProcureSettlementBean.getRemark())) {
            remarkLayout.setVisibility(View.GONE);
        }
        // Edit mode shows plan and check counts from the intent bean and hides the cost picker.
        // Apply mode waits for the detail response for these values and loads the selectable cost
        // entries instead.
        if (isEdit) {
            //编辑
            planCount.setText((String) mToProcureSettlementBean.getPlanCount());
            checkCount.setText(mToProcureSettlementBean.getCheckCount());
            materialSettleDetailBean = new MaterialSettleDetailBean();
            materialSettleDetailBean.setId(mToProcureSettlementBean.getId());
            // In edit mode, payment comes from applyRadioGroup, so the cost entry picker is not
            // offered.
            cost_layout.setVisibility(View.GONE);
        } else {
            // 申请
            materialSettleDetailBean = new MaterialSettleDetailBean();
            materialSettleDetailBean.setId(mToProcureSettlementBean.getId());
            // Apply mode hides the payment-type block and both pickers; the acctType and party ids
            // come from the cost entry chosen in setCost.
            apply_layout.setVisibility(View.GONE);
            cntr_layout.setVisibility(View.GONE);
            cntr_line.setVisibility(View.GONE);
            entp_layout.setVisibility(View.GONE);
            entp_line.setVisibility(View.GONE);
            getWaitToApplyCostList();
        }
        // Runs in both modes and is asynchronous. Until it succeeds, the watchers below write into
        // the id-only bean created above.
        getMaterialNewSettleDetail();
        // Same limits on both inputs, so count and price accept equally long decimals.
        CommonUtil.lengthDecimalFilter(prchCount, 7, 4);
        CommonUtil.lengthDecimalFilter(prchPrice, 7, 4);
        // Both watchers write into materialSettleDetailBean, so it must be non-null when they
        // fire. In both modes it is first set above with only the id, and the success callback of
        // getMaterialNewSettleDetail() then replaces it.
        prchCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                materialSettleDetailBean.setPrchCount(s.toString());
                total();

            }
        });
        prchPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                materialSettleDetailBean.setPrchPrice(s.toString());
                total();

            }
        });
        taxRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the first button to tax type 1 and any other checked id to 2. settle()
                // rejects 0, which stays only while neither button has been checked.
                materialSettleDetailBean.setPrchTaxType(checkedId == R.id.radiobutton1 ? 1 : 2);
            }
        });
        applyRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Buttons 22 and 33 both store acctType 2 and differ only in whether a supplier or
                // a contract must be picked. Switching clears the hidden side's text and id, so
                // settle() never posts a stale supplier next to a contract or the reverse.
                switch (checkedId) {
                    case R.id.radiobutton11:
                        materialSettleDetailBean.setAcctType(1);
                        cntr_layout.setVisibility(View.GONE);
                        cntr_line.setVisibility(View.GONE);
                        entp_layout.setVisibility(View.VISIBLE);
                        entp_line.setVisibility(View.VISIBLE);
                        cntrName.setText(null);
                        materialSettleDetailBean.setCntrId(null);
                        break;
                    case R.id.radiobutton22:
                        materialSettleDetailBean.setAcctType(2);
                        cntr_layout.setVisibility(View.GONE);
                        cntr_line.setVisibility(View.GONE);
                        entp_layout.setVisibility(View.VISIBLE);
                        entp_line.setVisibility(View.VISIBLE);
                        cntrName.setText(null);
                        materialSettleDetailBean.setCntrId(null);
                        break;
                    case R.id.radiobutton33:
                        materialSettleDetailBean.setAcctType(2);
                        cntr_layout.setVisibility(View.VISIBLE);
                        cntr_line.setVisibility(View.VISIBLE);
                        entp_layout.setVisibility(View.GONE);
                        entp_line.setVisibility(View.GONE);
                        entpName.setText(null);
                        materialSettleDetailBean.setEntpId(null);
                        break;
                }
            }
        });
        // Widens the submit button's touch area using CommonUtil.
        CommonUtil.expandViewTouchDelegate(commit, 0, 0, 200, 200);
    }

    /**
     * Recomputes the displayed total from the record's count and price. Each value may be a String
     * from a watcher or a Double stored by settle(), so both forms are handled, and an empty
     * string counts as 0. For example, count "2.5" and price "4" give 2.5 × 4 = 10.0, which
     * DeciFormat then formats.
     */
    private void total() {
        try {
            // A lone "-" is the placeholder shown for a missing count; it would not parse, so the
            // total is left unchanged.
            if ("-".equals(materialSettleDetailBean.getPrchCount())) {
                return;
            }
            double totalCount = 0;
            if (materialSettleDetailBean.getPrchCount() instanceof Double) {
                totalCount = (double) materialSettleDetailBean.getPrchCount();
            } else if (!TextUtils.isEmpty((String) materialSettleDetailBean.getPrchCount())) {
                totalCount = Double.valueOf((String) materialSettleDetailBean.getPrchCount());
            }
            double price = 0;
            if (materialSettleDetailBean.getPrchPrice() instanceof Double) {
                price = (double) materialSettleDetailBean.getPrchPrice();
            } else if (!TextUtils.isEmpty((String) materialSettleDetailBean.getPrchPrice())) {
                price = Double.valueOf((String) materialSettleDetailBean.getPrchPrice());
            }
            prchPriceTotal.setText(CommonUtil.DeciFormat(totalCount * price));

        } catch (Exception e) {
            // Any parse failure, such as a partly typed number, leaves the previous total on
            // screen instead of crashing the watcher.
            e.printStackTrace();
        }
    }

    @OnClick({R.id.rl_back, R.id.yds_layout, R.id.jhl_layout, R.id.price_fx, R.id.count_fx, R.id.cost_layout, R.id.entp_layout, R.id.cntr_layout, R.id.commit, R.id.prch_layout, R.id.rl_back})
    public void onViewClicked(View view) {
        // Several cases here call prchCount.setText, which fires its watcher, so the record and
        // the total update with no extra calls.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            // Copies the checked count into the purchase count; the "-" placeholder becomes "0" so
            // the field stays numeric.
            case R.id.yds_layout:
                String checkCountStr = checkCount.getText().toString();
                if ("-".equals(checkCountStr)) {
                    prchCount.setText("0");
                } else {
                    prchCount.setText(checkCountStr);
                }
                break;
            // Same as the checked-count shortcut, but copies the plan count.
            case R.id.jhl_layout:
                String planCountStr = planCount.getText().toString();
                if ("-".equals(planCountStr)) {
                    prchCount.setText("0");
                } else {
                    prchCount.setText(planCountStr);
                }
                break;
            case R.id.price_fx:
                MaterialPriceFXDialog materialPriceFXDialog = new MaterialPriceFXDialog();
                materialPriceFXDialog.id = mToProcureSettlementBean.getId();
                materialPriceFXDialog.show(this);
                break;
            case R.id.count_fx:
                MaterialCountFXDialog materialCountFXDialog = new MaterialCountFXDialog();
                materialCountFXDialog.id = mToProcureSettlementBean.getId();
                // module_type 2 is the only extra setting this screen passes to the count dialog,
                // beyond the item id.
                materialCountFXDialog.module_type = 2;
                materialCountFXDialog.show(this);
                break;
            case R.id.cost_layout:
                // The list stays null until getWaitToApplyCostList succeeds with non-empty data,
                // so a tap before then, or after a failed request, does nothing.
                if (list == null) {
                    return;
                }
                PickerViewUtils.show(this, list, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // options1 is the index of the first picker column and indexes the same
                        // list the picker was shown with.
                        CostsToSubmitBean costsToSubmitBean = list.get(options1);
                        materialSettleDetailBean.setCostId(costsToSubmitBean.getId());
                        setCost(costsToSubmitBean);
                    }
                });
                break;
            case R.id.entp_layout:
                // acctType 0 means no payment type is chosen yet. A supplier or contract can only
                // be picked after a radio button has set acctType.
                if (this.materialSettleDetailBean.getAcctType() == 0) {
                    DialogUtil.getInstance().makeToast(this, "请先选择付款方式");
                    return;
                }
                // The supplier screen is expected to return resultCode 7. onActivityResult
                // dispatches on the result code, so request codes 1 and 2 are not checked.
                startActivityForResult(new Intent(this, ChooseContractActivity.class), 1);
                break;
            case R.id.cntr_layout:
                if (this.materialSettleDetailBean.getAcctType() == 0) {
                    DialogUtil.getInstance().makeToast(this, "请先选择付款方式");
                    return;
                }
                Intent intent = new Intent(this, ContractListActivity.class);
                intent.putExtra("projId", projId);
                intent.putExtra("fromProcurementSettlementActivity", true);
                startActivityForResult(intent, 2);
                break;
            case R.id.commit:
                settle();
                break;
        }
    }

    /**
     * Copies payment type and party ids from a cost entry into the record, then shows that entry.
     * It is also called with the record itself after the detail loads, which compiles only because
     * MaterialSettleDetailBean is assignable to CostsToSubmitBean; in that case the copy writes
     * each field back unchanged.
     */
    private void setCost(CostsToSubmitBean costsToSubmitBean) {
        materialSettleDetailBean.setAcctType(costsToSubmitBean.getAcctType());
        materialSettleDetailBean.setCntrId(costsToSubmitBean.getCntrId());
        materialSettleDetailBean.setCntrName(costsToSubmitBean.getCntrName());
        materialSettleDetailBean.setEntpId(costsToSubmitBean.getEntpId());
        materialSettleDetailBean.setEntpName(costsToSubmitBean.getEntpName());
        costNo.setText(costsToSubmitBean.getCostNo());
        statusName.setText(costsToSubmitBean.getStatus_name());
        // Status 1 is drawn in teal; every other status is drawn in red.
        statusName.setTextColor(Color.parseColor(costsToSubmitBean.getStatus() == 1 ? "#00D4C2" : "#FF6060"));
        if (costsToSubmitBean.getAcctType() == 1) {
            acctTypeName.setText(costsToSubmitBean.getAcctType_name());
        } else {
            // Payment types other than 1 get a fixed label whose suffix depends only on whether
            // the entry carries a contract id.
            acctTypeName.setText("企业往来" + (costsToSubmitBean.getCntrId() == null ? "-无合同" : "-有合同"));
        }
        costCntrName.setText(costsToSubmitBean.getCntrName());
        costCntr.setText(costsToSubmitBean.getEntpName());
        costEntpName.setText(costsToSubmitBean.getEntpName());
        costName.setText(costsToSubmitBean.getCostName());
        // All four rows are first made visible, and the checks below hide some; a later check can
        // only hide further, so the order decides the final state. For example, acctType 2 with
        // cntrId 5, cntrName "A", entpName "B" and costName "X" leaves costCntrName, costCntr and
        // costName visible and hides costEntpName.
        costCntrNameLayout.setVisibility(View.VISIBLE);
        costCntrLayout.setVisibility(View.VISIBLE);
        costEntpNameLayout.setVisibility(View.VISIBLE);
        costNameLayout.setVisibility(View.VISIBLE);
        // Payment type 1 hides all four party rows whatever the names hold.
        if (costsToSubmitBean.getAcctType() == 1) {
            costCntrNameLayout.setVisibility(View.GONE);
            costCntrLayout.setVisibility(View.GONE);
            costEntpNameLayout.setVisibility(View.GONE);
            costNameLayout.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(costsToSubmitBean.getCostName())) {
            costNameLayout.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(costsToSubmitBean.getCntrName())) {
            costCntrNameLayout.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(costsToSubmitBean.getEntpName())) {
            costEntpNameLayout.setVisibility(View.GONE);
            costCntrLayout.setVisibility(View.GONE);
        }
        // With a contract, the contract rows carry the supplier name, so the standalone supplier
        // row is hidden. Without one, the contract-side supplier row is hidden.
        if (costsToSubmitBean.getCntrId() == null) {
            costCntrLayout.setVisibility(View.GONE);
        } else {
            costEntpNameLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the saved settlement detail for the item's id and, on success, replaces the record,
     * fills the form and shows its cost fields.
     */
    private void getMaterialNewSettleDetail() {
        HttpParams params = new HttpParams();
        params.put("id", mToProcureSettlementBean.getId());
        ApiUtils.get("https://app-server.example/app/mtrlPlanNew/waitToSettle/getMaterialNewSettleDetail", params, new APersenter(this) {
            @Override
            public void onSuccess(String code, String data) {
                // Code 7 arrives here with null data before onFailure; the bean set above stays.
                if (data == null) {
                    return;
                }
                materialSettleDetailBean = GsonUtils.jsonToBean(data, MaterialSettleDetailBean.class);
                // initData must run after the record is replaced, since it reads every value from
                // the new object.
                initData();
                setCost(materialSettleDetailBean);
            }

            @Override
            public void onFailure(String code, String message) {
                DialogUtil.getInstance().makeToast(ProcurementSettlementActivity.this, message);
            }

            @Override
            public void onError(String url, String error) {
                DialogUtil.getInstance().makeToast(ProcurementSettlementActivity.this, "网络异常");
            }
        });
    }

    /**
     * In apply mode, copies the server's counts, price, tax type, place and total into the form.
     * Edit mode leaves those inputs as the user and intent set them. In both modes it shows the
     * purchase number and builds the attachment grid when attachments exist.
     */
    private void initData() {
        if (!isEdit) {
            //申请
            planCount.setText(materialSettleDetailBean.getPlanCount());
            checkCount.setText(materialSettleDetailBean.getCheckCount());
            // These setText calls fire the watchers, which write the strings back into the record
            // and run total(). The server total set a few lines below then overwrites the computed
            // one.
            prchCount.setText((String) materialSettleDetailBean.getPrchCount());
            prchPrice.setText((String) materialSettleDetailBean.getPrchPrice());
            // check() fires the tax listener, so a server value other than 1, including 0, is
            // stored back as 2.
            taxRadioGroup.check(materialSettleDetailBean.getPrchTaxType() == 1 ? R.id.radiobutton1 : R.id.radiobutton2);
            prchPlace.setText(materialSettleDetailBean.getPrchPlace());
            prchPriceTotal.setText(materialSettleDetailBean.getPrchPriceTotal());
        }
        prchNo.setText(materialSettleDetailBean.getPrchNo());
        List<UploadAttach.Upload> attaches = materialSettleDetailBean.getAttaches();
        if (attaches != null && !attaches.isEmpty()) {
            fileTitle.setVisibility(View.VISIBLE);
            // Five columns with 5dp gaps and 60dp items.
            GridLinearLayoutManager linearLayoutManager = new GridLinearLayoutManager(this, 5);
            fileRecyclerView.addItemDecoration(new SpaceGridItemDecoration6(DeviceUtils.dip2Px(this, 5), DeviceUtils.dip2Px(this, 5)));
            fileRecyclerView.setLayoutManager(linearLayoutManager);
            int itemWidth = DeviceUtils.dip2Px(this, 60);
            final GridPictureAdapter gridPictureAdapter = new GridPictureAdapter(itemWidth, R.layout.grid_picture_rounded_item);
            fileRecyclerView.setAdapter(gridPictureAdapter);
            gridPictureAdapter.setNewData(attaches);
            gridPictureAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(ProcurementSettlementActivity.this, PhotosActivity.class);
                    ArrayList<Object> list = new ArrayList<>();
                    // The viewer gets the full attachment list through the static
                    // AppContext.objects field and the tapped index as the "position" extra.
                    for (UploadAttach.Upload upload : gridPictureAdapter.getData()) {
                        list.add(upload);
                    }
                    AppContext.objects = list;
                    intent.putExtra("position", position);
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 7 carries a supplier and code 6 carries a contract; a missing int extra
        // becomes 0 rather than null.
        if (resultCode == 7 && data != null) {
            int entpId = data.getIntExtra("entpId", 0);
            String entpName = data.getStringExtra("entpName");
            this.entpName.setText(entpName);
            this.materialSettleDetailBean.setEntpId(entpId);
        }
        if (resultCode == 6 && data != null) {
            int cntrId = data.getIntExtra("cntrId", 0);
            String cntrName = data.getStringExtra("cntrName");
            this.cntrName.setText(cntrName);
            this.materialSettleDetailBean.setCntrId(cntrId);
        }
    }

    /**
     * Validates in order and stops at the first failure with a toast: payment type, count present,
     * count non-zero, price present, tax type, then the visible supplier or contract. Only after
     * all of these pass is the record posted.
     */
    private void settle() {
        if (materialSettleDetailBean.getAcctType() == 0) {
            DialogUtil.getInstance().makeToast(this, "请选择付款方式");
            return;
        }
        String prchCountStr = prchCount.getText().toString();
        if (TextUtils.isEmpty(prchCountStr)) {
            DialogUtil.getInstance().makeToast(this, "请输入采购量");
            return;
        }

        // Double.valueOf accepts inputs such as "0.0000", which parses to 0 and is rejected by the
        // next check.
        double prchCount = Double.valueOf(prchCountStr);
        if (prchCount == 0) {
            DialogUtil.getInstance().makeToast(this, "采购量不可以为0");

            return;
        }
        String prchPriceStr = prchPrice.getText().toString();
        if (TextUtils.isEmpty(prchPriceStr)) {
            DialogUtil.getInstance().makeToast(this, "请输入单价");
            return;
        }
        // Count and price are stored as Doubles before the tax check, so a rejected submit still
        // leaves Doubles in the record; total() reads either form.
        materialSettleDetailBean.setPrchCount(prchCount);
        materialSettleDetailBean.setPrchPrice(Double.valueOf(prchPriceStr));
        if (materialSettleDetailBean.getPrchTaxType() == 0) {
            DialogUtil.getInstance().makeToast(this, "请选择是否含税");
            return;
        }
        // These two checks apply only while the matching picker is visible, which happens only in
        // edit mode after a payment radio is chosen. In apply mode, both layouts are gone and the
        // ids come from setCost.
        if (materialSettleDetailBean.getAcctType() == 2 && materialSettleDetailBean.getEntpId() == null && entp_layout.getVisibility() == View.VISIBLE) {
            DialogUtil.getInstance().makeToast(this, "请选择供应商");
            return;
        }
        if (materialSettleDetailBean.getAcctType() == 2 && materialSettleDetailBean.getCntrId() == null && cntr_layout.getVisibility() == View.VISIBLE) {
            DialogUtil.getInstance().makeToast(this, "请选择关联合同");
            return;
        }
        materialSettleDetailBean.setPrchPlace(prchPlace.getText().toString().trim());
        ApiUtils.post("https://app-server.example/app/mtrlPlanNew/waitToSettle/settle", materialSettleDetailBean, new APersenter(this) {
            @Override
            public void onSuccess(String code, String data) {
                DialogUtil.getInstance().makeToast(ProcurementSettlementActivity.this, "结算成功");
                // Result code 6 reports a completed settlement to the calling screen before this
                // one closes.
                setResult(6);
                finish();
            }

            @Override
            public void onFailure(String code, String message) {
                DialogUtil.getInstance().makeToast(ProcurementSettlementActivity.this, message);
            }
        });
    }

    /**
     * Apply mode only: fetches the cost entries that can still be attached, scoped by project and
     * sub-project, and stores them for the cost picker.
     */
    private void getWaitToApplyCostList() {
        HttpParams params = new HttpParams();
        params.put("projId", projId);
        params.put("subProjId", mToProcureSettlementBean.getSubProjId());
        ApiUtils.get("https://app-server.example/app/mtrlPlanNew/cost/getWaitToApplyCostList", params, new APersenter(this) {
            @Override
            public void onSuccess(String code, String data) {
                // The response can arrive after the screen has closed, so it is dropped then.
                if (ProcurementSettlementActivity.this.isDestroyed()) {
                    return;
                }
                if (!TextUtils.isEmpty(data)) {
                    list = JSON.parseArray(data, CostsToSubmitBean.class);
                }
            }

            // Failure leaves list null, so the cost picker simply stays inert.
            @Override
            public void onFailure(String code, String message) {

            }
        });
    }
}
