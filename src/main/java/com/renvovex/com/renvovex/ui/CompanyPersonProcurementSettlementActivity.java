/*
 * Lets the user settle the procurement of a list of materials passed in by intent, in one of three
 * modes chosen by flag: company dealings without a contract (1), with a contract (2), or personal
 * payment (3). The mode hides header rows, and isNext checks the header picks (supplier, contract,
 * tax type) and each row before the list is either posted as a settlement or handed to
 * PurchaseMaterialCostActivity. Ticked rows are tracked in chooseList, which is fed by the
 * all-check box and by the adapter's per-row callback. Batch actions chosen in
 * ProcurementSettlementDialog arrive as messages on mHandler, act on chooseList and then empty it.
 * Sub-screens answer through onActivityResult by request code, and a result code 6 is passed up
 * with setResult(6) and closes this screen too.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.adapter.CompanyPersonProcurementSettlementAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.CostExcpBean;
import com.renvovex.com.renvovex.bean.ExcpMtr;
import com.renvovex.com.renvovex.bean.ToProcureSettlementBean;
import com.renvovex.com.renvovex.dialog.CheckMaterialExceDialog;
import com.renvovex.com.renvovex.dialog.MaterialCountExcpDialog;
import com.renvovex.com.renvovex.dialog.MaterialCountFXDialog;
import com.renvovex.com.renvovex.dialog.MaterialPriceExcpDialog;
import com.renvovex.com.renvovex.dialog.MaterialPriceFXDialog;
import com.renvovex.com.renvovex.dialog.PrchaPlaceDialog;
import com.renvovex.com.renvovex.dialog.ProcurementSettlementDialog;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 个人支付 企业往来无合同 企业往来有合同
 */
public class CompanyPersonProcurementSettlementActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener,
        CompoundButton.OnCheckedChangeListener, CompanyPersonProcurementSettlementAdapter.CheckedChangeListener {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.all_check)
    CheckBox allCheck;
    @BindView(R.id.entp_name)
    TextView entpName;
    @BindView(R.id.cntrName)
    TextView cntrName;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.cntr_layout)
    LinearLayout cntrLayout;
    @BindView(R.id.tax_layout)
    LinearLayout taxLayout;
    @BindView(R.id.entp_layout)
    LinearLayout entpLayout;
    @BindView(R.id.check_exce)
    TextView checkExce;
    @BindView(R.id.iv_detail)
    ImageView ivDetail;
    /**
     * Mode read from the intent: 1, 2 and 3 each pick a title and hidden layouts. Any other value
     * leaves every layout visible, skips the header checks in isNext and posts through
     * addQYMaterialCost.
     */
    int flag;
    int projId;
    /**
     * Rows shown and submitted, passed to the adapter with setNewData. Edits from the batch
     * actions and removals by the hide action are made on these beans.
     */
    ArrayList<ToProcureSettlementBean> list;
    CompanyPersonProcurementSettlementAdapter mCompanyPersonProcurementSettlementAdapter;
    /**
     * Rows currently ticked. Batch actions work only on these rows and clear the list once they
     * have been applied.
     */
    ArrayList<ToProcureSettlementBean> chooseList = new ArrayList<>();
    /**
     * Row touched last in onItemChildClick. A supplier result with request code 2 is written to
     * this bean and redraws this position, so both must stay set until the picker returns.
     */
    int position;
    ToProcureSettlementBean toProcureSettlementBean;

    /**
     * Header picks. A value of 0 means nothing has been chosen yet, and isNext tests for that.
     */
    int entpId;
    int cntrId;
    String entpNameStr;
    String cntrNameStr;
    /**
     * 1 after radiobutton1 and 2 after radiobutton2; it stays 0 until either one is checked.
     */
    int prchTaxType;

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // Both values default to 0 when the extra is missing.
        flag = intent.getIntExtra("flag", 0);
        projId = intent.getIntExtra("projId", 0);

        list = (ArrayList<ToProcureSettlementBean>) intent.getSerializableExtra("list");
        // Every row starts unticked, so the check boxes agree with chooseList, which starts empty.
        for (ToProcureSettlementBean bean : list) {
            bean.checked = false;
        }

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ivDetail.setImageResource(R.mipmap.ic_geduo1);
        // Mode 1 hides the contract row, mode 2 hides the supplier row, and mode 3 hides both plus
        // the tax row, because personal mode takes its tax type from each row instead.
        switch (flag) {
            case 1:
                tvTitle.setText("企业往来-无合同");
                cntrLayout.setVisibility(View.GONE);
                break;
            case 2:
                tvTitle.setText("企业往来-有合同");
                entpLayout.setVisibility(View.GONE);
                break;
            case 3:
                tvTitle.setText("个人支付采购结算");
                cntrLayout.setVisibility(View.GONE);
                entpLayout.setVisibility(View.GONE);
                taxLayout.setVisibility(View.GONE);
                break;

        }
        // Only the two known buttons change prchTaxType; any other id leaves the value as it was.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radiobutton1:
                        prchTaxType = 1;
                        break;
                    case R.id.radiobutton2:
                        prchTaxType = 2;
                        break;
                }
            }
        });
        mCompanyPersonProcurementSettlementAdapter = new CompanyPersonProcurementSettlementAdapter();
        mCompanyPersonProcurementSettlementAdapter.flag = flag;
        // A blank view 50dp tall is added after the last row as spacing, and dip2Px turns that
        // into pixels for this device.
        View footView = new View(this);
        footView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DeviceUtils.dip2Px(this, 50)));
        mCompanyPersonProcurementSettlementAdapter.addFooterView(footView);
        recyclerView.setAdapter(mCompanyPersonProcurementSettlementAdapter);
        // Per-row ticks reach onCheckedChanged(boolean, bean), which keeps chooseList in step with
        // the boxes.
        mCompanyPersonProcurementSettlementAdapter.mCheckedChangeListener = this;
        mCompanyPersonProcurementSettlementAdapter.setNewData(list);
        mCompanyPersonProcurementSettlementAdapter.setOnItemChildClickListener(this);
        // Toggling the master box calls onCheckedChanged(CompoundButton, boolean), which rewrites
        // every row's tick. This includes the setChecked(false) calls after batch actions, but
        // only when the box was checked, since a box that does not change state gives no callback.
        allCheck.setOnCheckedChangeListener(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.company_procurement_settlement;
    }

    @Override
    protected void onInitPresenters() {

    }

    @OnClick({R.id.generate, R.id.rl_back, R.id.rl_detail, R.id.cntr_layout,
            R.id.check_exce, R.id.entp_layout, R.id.approve})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.generate:
                //验证数据
                if (!isNext()) {
                    return;
                }
                // Personal mode posts to the personal cost endpoint; every other mode posts to the
                // company one.
                if (flag == 3) {
                    addGRMaterialCost();
                } else {
                    addQYMaterialCost();
                }
                break;

            case R.id.approve:
                //验证数据
                if (!isNext()) {
                    return;
                }
                // Hands the full list and all header picks to the cost screen under request code
                // 4. A result code 6 from that screen also closes this one.
                Intent costIntent = new Intent(this, PurchaseMaterialCostActivity.class);
                costIntent.putExtra("flag", flag);
                costIntent.putExtra("projId", projId);
                costIntent.putExtra("lists", list);
                costIntent.putExtra("entpId", entpId);
                costIntent.putExtra("entpNameStr", entpNameStr);
                costIntent.putExtra("cntrId", cntrId);
                costIntent.putExtra("cntrNameStr", cntrNameStr);
                costIntent.putExtra("prchTaxType", prchTaxType);
                costIntent.putExtra("fromCompanyPersonProcurementSettlementActivity", true);
                startActivityForResult(costIntent, 4);
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_detail:
                // The batch dialog needs at least one ticked row to act on.
                if (chooseList.isEmpty()) {
                    DialogUtil.getInstance().makeToast(this, "请选择");
                    return;
                }
                ProcurementSettlementDialog procurementSettlementDialog = new ProcurementSettlementDialog();
                // The dialog gets mHandler, so the action chosen there comes back as a message
                // handled in mHandler below.
                procurementSettlementDialog.mHandler = mHandler;
                procurementSettlementDialog.flag = flag;
                procurementSettlementDialog.show(getSupportFragmentManager(), ProcurementSettlementDialog.class.getName());
                break;
            case R.id.cntr_layout:
                // Request code 3: a result code 6 returns the contract id, its name and its party.
                Intent intent = new Intent(this, ContractListActivity.class);
                intent.putExtra("projId", projId);
                intent.putExtra("fromProcurementSettlementActivity", true);
                startActivityForResult(intent, 3);
                break;

            case R.id.entp_layout:
                // Request code 1: a result code 7 sets the header supplier.
                startActivityForResult(new Intent(this, ChooseContractActivity.class), 1);
                break;
            case R.id.check_exce:
                //验证
                if (flag == 2 && cntrId == 0) {
                    DialogUtil.getInstance().makeToast(this, "请先选择关联合同！");
                    return;
                }
                CheckMaterialExceDialog dialog = new CheckMaterialExceDialog();
                dialog.message = "采购量与点收量不一致的进行标记\n" +
                        "采购价超出预算、历史均价的进行标记\n" +
                        "采购价与签订合同不一致的进行标记";
                // Any message from the confirm dialog starts the check, whatever its what value,
                // on the main thread.
                dialog.mHandler = new Handler(getMainLooper()) {
                    @Override
                    public void handleMessage(Message msg) {
                        //校验成本采购的异常
                        checkCostMaterialExcp();

                    }
                };
                dialog.show(getSupportFragmentManager(), CheckMaterialExceDialog.class.getName());
                break;

        }
    }

    //验证数据
    private boolean isNext() {
        // Checks run in a fixed order: header picks for modes 1 and 2, then the empty list, then
        // each row. The first failure shows its toast and returns false. Mode 3 has no header
        // check.
        switch (flag) {
            case 1:
                if (entpId == 0) {
                    DialogUtil.getInstance().makeToast(this, "请选择供应商");
                    return false;
                }
                if (prchTaxType == 0) {
                    DialogUtil.getInstance().makeToast(this, "请选择单价是否含税");
                    return false;
                }
                break;
            case 2:
                if (cntrId == 0) {
                    DialogUtil.getInstance().makeToast(this, "请选择合同");
                    return false;
                }
                if (prchTaxType == 0) {
                    DialogUtil.getInstance().makeToast(this, "请选择单价是否含税");
                    return false;
                }
                break;
        }
        // Row numbers in the toasts are 1-based; the first row is reported as "第1项". An empty list
        // is rejected.
        if (list.isEmpty()) {
            DialogUtil.getInstance().makeToast(this, "暂无材料");
            return false;
        }
        for (int i = 0; i < list.size(); i++) {
            ToProcureSettlementBean bean = list.get(i);
            if (bean.getPrchCount() == null) {
                DialogUtil.getInstance().makeToast(this, "第" + (i + 1) + "项采购量不可为空");
                return false;
            }

            // This has to follow the null check, because comparing a null count with 0 would unbox
            // it and throw a NullPointerException.
            if (bean.getPrchCount() == 0) {
                DialogUtil.getInstance().makeToast(this, "第" + (i + 1) + "项采购量不可为0");
                return false;
            }

            if (bean.getPrchPrice() == null) {
                DialogUtil.getInstance().makeToast(this, "第" + (i + 1) + "项采购单价不可为空");
                return false;
            }

            if (flag == 3) {
                // In personal mode each row needs its own tax type, since the header tax row is
                // hidden.
                if (bean.getPrchTaxType() == 0) {
                    DialogUtil.getInstance().makeToast(this, "第" + (i + 1) + "请选择是否含税");
                    return false;
                }
            }
        }


        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 7 is a supplier pick. It answers the header (1), a single row (2) or the
        // batch action (5); only the header pick overwrites entpId and entpNameStr.
        if (resultCode == 7 && data != null) {
            // Missing extras give an id of 0 and a null name.
            int pickedEntpId = data.getIntExtra("entpId", 0);
            String pickedEntpName = data.getStringExtra("entpName");
            if (requestCode == 1) {
                entpId = pickedEntpId;
                entpNameStr = pickedEntpName;
                entpName.setText(entpNameStr);
            } else if (requestCode == 2 && toProcureSettlementBean != null) {
                toProcureSettlementBean.setEntpId(pickedEntpId);
                toProcureSettlementBean.setEntpName(pickedEntpName);
                mCompanyPersonProcurementSettlementAdapter.notifyItemChanged(position);
            } else if (requestCode == 5) {
                // Batch supplier pick started by mHandler case 3: every ticked row gets the
                // supplier and is unticked.
                for (ToProcureSettlementBean bean : chooseList) {
                    bean.setEntpId(pickedEntpId);
                    bean.setEntpName(pickedEntpName);
                    bean.checked = false;
                }

                //设置adapter checkbox不选中
                mCompanyPersonProcurementSettlementAdapter.notifyDataSetChanged();
                //清空数据
                chooseList.clear();
                allCheck.setChecked(false);
            }
        }

        // Picking a contract also takes its party as entpNameStr, so the cost screen gets the
        // contract party as its supplier name. entpId is left unchanged.
        if (resultCode == 6 && requestCode == 3 && data != null) {
            cntrId = data.getIntExtra("cntrId", 0);
            cntrNameStr = data.getStringExtra("cntrName");
            entpNameStr = data.getStringExtra("cntrParty");
            cntrName.setText(cntrNameStr);

        }

        // The cost screen finished its work, so this screen reports the same result and closes.
        if (resultCode == 6 && requestCode == 4) {
            setResult(6);
            finish();
        }
    }

    /**
     * Sums prchTotalPrice over every row, not only ticked ones. For example, rows of 120.5 and
     * 79.5 give a money_settle of 200.0.
     */
    private void addQYMaterialCost() {
        Double money_settle = 0.0;
        for (ToProcureSettlementBean bean : list) {
            money_settle += bean.getPrchTotalPrice();
        }
        HashMap<String, Object> map = new HashMap<>();
        // The ids are sent only when they have been picked (non-zero), so mode 1 sends entpId and
        // mode 2 sends cntrId.
        if (entpId != 0) {
            map.put("entpId", entpId);
        }
        if (cntrId != 0) {
            map.put("cntrId", cntrId);
        }
        map.put("money_settle", money_settle);
        map.put("prchTaxType", prchTaxType);
        map.put("projId", projId);
        // The sub-project is taken from the first row; isNext has already made sure the list is
        // not empty.
        map.put("subProjId", list.get(0).getSubProjId());
        map.put("subProjName", list.get(0).getSubProjName());
        map.put("lists", list);

        // On success, result 6 tells the caller the settlement was made. On failure the server
        // message is shown and the screen stays open for edits.
        ApiUtils.post("https://server.example/app/mtrlPlanNew/cost/addQYMaterialCost", map, new APersenter(this) {
            @Override
            public void onSuccess(String errcode, String data) {
                setResult(6);
                finish();

            }

            @Override
            public void onFailure(String errcode, String errmsg) {
                DialogUtil.getInstance().makeToast(mContext, errmsg);

            }
        });

    }

    /**
     * Sums every row into money_settle. A row's total also goes into money_tax_settle when that
     * row's tax type is 1, or for every row when the header prchTaxType is 1. For example, rows of
     * 100 (type 1) and 50 (type 2) with header 0 give 150 and 100.
     */
    private void addGRMaterialCost() {
        Double money_settle = 0.0;
        Double money_tax_settle = 0.0;
        for (ToProcureSettlementBean bean : list) {
            money_settle += bean.getPrchTotalPrice();
            if (bean.getPrchTaxType() == 1 || prchTaxType == 1) {
                money_tax_settle += bean.getPrchTotalPrice();
            }
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("projId", projId);
        map.put("subProjId", list.get(0).getSubProjId());
        map.put("subProjName", list.get(0).getSubProjName());
        map.put("money_settle", money_settle);
        map.put("money_tax_settle", money_tax_settle);
        map.put("lists", list);

        ApiUtils.post("https://server.example/app/mtrlPlanNew/cost/addGRMaterialCost", map, new APersenter(this) {
            @Override
            public void onSuccess(String errcode, String data) {
                setResult(6);
                finish();

            }

            @Override
            public void onFailure(String errcode, String errmsg) {
                DialogUtil.getInstance().makeToast(mContext, errmsg);

            }
        });

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Position and bean are stored before branching, so the supplier picker opened under
        // request code 2 can write back to this row.
        this.position = position;
        toProcureSettlementBean = (ToProcureSettlementBean) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.entpName:
                startActivityForResult(new Intent(this, ChooseContractActivity.class), 2);
                break;
            case R.id.count_fx:
                MaterialCountFXDialog materialCountFXDialog = new MaterialCountFXDialog();
                materialCountFXDialog.id = toProcureSettlementBean.getId();
                materialCountFXDialog.module_type = 2;
                materialCountFXDialog.show(this);
                break;
            case R.id.price_fx:
                MaterialPriceFXDialog materialPriceFXDialog = new MaterialPriceFXDialog();
                materialPriceFXDialog.id = toProcureSettlementBean.getId();
                materialPriceFXDialog.show(this);
                break;
            case R.id.excp_check:
                // The marker is visible only for rows flagged by the last check. Its detail comes
                // from countExcps, keyed by row id and filled by checkCostMaterialExcp.
                if (view
                        .getVisibility() == View.VISIBLE) {
                    MaterialCountExcpDialog materialCountExcpDialog = new MaterialCountExcpDialog();
                    materialCountExcpDialog.show(this, countExcps.get(toProcureSettlementBean.getId()));
                }
                break;
            case R.id.excp_price:
                //显示dialog
                if (view
                        .getVisibility() == View.VISIBLE) {
                    MaterialPriceExcpDialog materialPriceExcpDialog = new MaterialPriceExcpDialog();
                    materialPriceExcpDialog.show(this, priceExcps.get(toProcureSettlementBean.getId()));
                }
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Rebuilds chooseList from scratch: ticking the box selects every row, and unticking it
        // leaves the list empty.
        chooseList.clear();
        for (ToProcureSettlementBean bean : list) {
            bean.checked = isChecked;
        }
        if (isChecked) {
            chooseList.addAll(list);
        }
        mCompanyPersonProcurementSettlementAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCheckedChanged(boolean checked, ToProcureSettlementBean bean) {
        // The contains checks stop a row being added twice when the adapter reports the same state
        // again. Matching relies on the bean's equals.
        if (checked) {
            if (!chooseList.contains(bean)) {
                chooseList.add(bean);
            }
        } else {
            if (chooseList.contains(bean)) {
                chooseList.remove(bean);
            }
        }
    }

    /**
     * Exception detail per row id from the last check. Both maps are cleared and refilled on each
     * successful check.
     */
    HashMap<Integer, JSONObject> countExcps = new HashMap<>();
    HashMap<Integer, List<ExcpMtr>> priceExcps = new HashMap<>();

    /**
     * Batch actions from the dialogs, by what: 1 reset, 2 hide, 3 supplier picker, 4 place dialog,
     * 5 apply place, 6 count = checked count, 7 count = planned count. Each branch that edits rows
     * unticks them, empties chooseList and clears the master box afterwards.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    //重置
                    for (ToProcureSettlementBean bean : chooseList) {
                        // The cleared fields are the ones isNext requires, so reset rows block
                        // submission until they are filled in again.
                        bean.setPrchCount(null);
                        bean.setPrchPrice(null);
                        bean.setPrchTaxType(0);
                        bean.setPrchPlace(null);
                        bean.setEntpName(null);
                        bean.setEntpId(null);
                        bean.checked = false;
                    }
                    //设置adapter checkbox不选中
                    mCompanyPersonProcurementSettlementAdapter.notifyDataSetChanged();
                    //清空数据
                    chooseList.clear();
                    allCheck.setChecked(false);
                    break;
                case 2:
                    //隐藏 从list中移除选中项并清空chooseList
                    list.removeAll(chooseList);
                    mCompanyPersonProcurementSettlementAdapter.setNewData(list);
                    chooseList.clear();
                    allCheck.setChecked(false);
                    break;
                case 3:
                    // chooseList is kept here on purpose, so that onActivityResult with request
                    // code 5 can apply the picked supplier to the ticked rows.
                    Intent intent = new Intent(CompanyPersonProcurementSettlementActivity.this, ChooseContractActivity.class);
                    startActivityForResult(intent, 5);
                    break;

                case 4:
                    PrchaPlaceDialog prchaPlaceDialog = new PrchaPlaceDialog();
                    // The place dialog gets the same handler, so a chosen place can come back as a
                    // message.
                    prchaPlaceDialog.mHandler = mHandler;
                    prchaPlaceDialog.show(getSupportFragmentManager(), PrchaPlaceDialog.class.getName());
                    break;
                //设置采购地点
                case 5:
                    for (ToProcureSettlementBean bean : chooseList) {
                        // msg.obj must hold the place as a String, or the cast throws.
                        bean.setPrchPlace((String) msg.obj);
                        bean.checked = false;
                    }
                    //设置adapter checkbox不选中
                    mCompanyPersonProcurementSettlementAdapter.notifyDataSetChanged();
                    //清空数据
                    chooseList.clear();
                    allCheck.setChecked(false);
                    break;
                case 6:
                    //采购量=点收量
                    for (ToProcureSettlementBean bean : chooseList) {
                        // An empty checked count leaves the purchase count null, and isNext then
                        // rejects the row.
                        String checkCount = bean.getCheckCount();
                        if (!TextUtils.isEmpty(checkCount)) {
                            bean.setPrchCount(Double.valueOf(checkCount));
                        } else {
                            bean.setPrchCount(null);
                        }
                        bean.checked = false;
                    }
                    //设置adapter checkbox不选中
                    mCompanyPersonProcurementSettlementAdapter.notifyDataSetChanged();
                    //清空数据
                    chooseList.clear();
                    allCheck.setChecked(false);
                    break;
                //采购量=计划量
                case 7:
                    for (ToProcureSettlementBean bean : chooseList) {
                        // The planned count is parsed only when it is a String; any other value,
                        // including a number, leaves the purchase count null.
                        Object planCount = bean.getPlanCount();
                        if (planCount instanceof String) {
                            bean.setPrchCount((Double.valueOf((String) planCount)));
                        } else {
                            bean.setPrchCount(null);
                        }
                        bean.checked = false;
                    }
                    //设置adapter checkbox不选中
                    mCompanyPersonProcurementSettlementAdapter.notifyDataSetChanged();
                    //清空数据
                    chooseList.clear();
                    allCheck.setChecked(false);
                    break;

            }
        }
    };


    /**
     * 成本采购验证异常
     * cntrId | 合同ID | Int | 选填 无合同则不填
     * projId | 项目ID | Int | 必填
     * subProjId | 子项目ID| Int | 必填
     * lists | 入参 | 列表 | 必填
     */
    private void checkCostMaterialExcp() {
        // The server needs at least one row, and subProjId below is read from the first row.
        if (list.isEmpty()) {
            DialogUtil.getInstance().makeToast(this, "暂无材料");
            return;
        }

        HashMap<String, Object> map = new HashMap<>();
        // The contract id is sent only once one has been picked, so modes without a contract omit
        // it.
        if (cntrId != 0) {
            map.put("cntrId", cntrId);
        }
        map.put("projId", projId);
        map.put("subProjId", list.get(0).getSubProjId());
        map.put("lists", list);
        ApiUtils.post("https://server.example/app/mtrlPlanNew/cost/checkCostMaterialExcp", map, new APersenter(this) {
            @Override
            public void onStart(String requestTag) {
                super.onStart(requestTag);
                // The loading dialog covers the request from start to finish, whether it succeeds
                // or fails.
                loadingDialog.show();
            }

            @Override
            public void onFinish(String requestTag) {
                super.onFinish(requestTag);
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(String errcode, String data) {
                // A reply that arrives after the screen is gone is ignored, so no views or adapter
                // are touched.
                if (isDestroyed()) {
                    return;
                }
                countExcps.clear();
                priceExcps.clear();
                //添加标记
                List<CostExcpBean> costExcpBeans = JSON.parseArray(data, CostExcpBean.class);
                // Each row is matched to the response by id. A matched row takes its two flags and
                // its detail lists, which the markers and dialogs in onItemChildClick then read.
                // Rows without a match keep the flags they already had.
                for (ToProcureSettlementBean bean : list) {
                    for (CostExcpBean costExcpBean : costExcpBeans) {
                        if (bean.getId() == costExcpBean.getId()) {
                            bean.setB_excp_check(costExcpBean.isB_excp_check());
                            bean.setB_excp_price(costExcpBean.isB_excp_price());
                            countExcps.put(costExcpBean.getId(), costExcpBean.getCount_excps());
                            priceExcps.put(costExcpBean.getId(), costExcpBean.getPrice_excps());
                        }
                    }
                }
                mCompanyPersonProcurementSettlementAdapter.notifyDataSetChanged();

            }

            @Override
            public void onFailure(String errcode, String errmsg) {

            }
        });

    }
}
