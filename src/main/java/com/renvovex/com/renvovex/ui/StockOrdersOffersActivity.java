/*
 * Shows one stock order's quoted materials, split by supplying company, and lets the user pick
 * rows to settle. On start, the settle list for the order is loaded and its first entry is
 * selected. Selecting an entry, either then or from the company popup, reloads the material rows
 * for that entry and resets all selection state. Row and select-all checkboxes keep chooseList and
 * money_settle in step, and commit() checks them before handing a MaterialCostBean to the settle
 * dialog. Order handling from the management screen flows back through onActivityResult.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.PopupStockOderAdapter;
import com.renvovex.com.renvovex.adapter.StockOrdersOffersAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.MaterialCostBean;
import com.renvovex.com.renvovex.bean.MaterialNewOrderSettle;
import com.renvovex.com.renvovex.bean.StockOrdersBean;
import com.renvovex.com.renvovex.bean.StockOrdersOffersBean;
import com.renvovex.com.renvovex.dialog.HintDialog;
import com.renvovex.com.renvovex.dialog.MaterialOrderDuiBiDialog;
import com.renvovex.com.renvovex.dialog.OrderSettleDialog;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.FastDoubleClickUtil;
import com.renvovex.com.renvovex.util.NoMoreUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class StockOrdersOffersActivity extends BaseActivity implements StockOrdersOffersAdapter.CheckedChangeListener, CompoundButton.OnCheckedChangeListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.play_type)
    TextView playType;
    @BindView(R.id.tax)
    TextView tax;
    @BindView(R.id.inquiry)
    TextView inquiry;
    @BindView(R.id.companyName)
    TextView companyName;
    @BindView(R.id.company_count)
    TextView companyCount;
    @BindView(R.id.all_check)
    CheckBox allCheck;
    @BindView(R.id.total_money)
    TextView totalMoney;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.totalPrice)
    TextView totalPrice;
    @BindView(R.id.line)
    View line;

    /**
     * 详情使用
     */
    StockOrdersBean stockOrdersBean;
    String remark;
    /**
     * Index of the settle entry currently shown; the company popup uses it for its highlight, and
     * it starts at 0 to match the default first entry.
     */
    int choosePosition = 0;

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        stockOrdersBean = (StockOrdersBean) intent.getSerializableExtra("stockOrdersBean");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.stock_orders_offers;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        tvDetail.setText("管理");
        // stockOrdersBean comes from the intent extra read in parseArgumentsFromIntent, so that
        // extra must be present or these calls fail.
        tvTitle.setText(stockOrdersBean.getOrder_no());
        playType.setText(stockOrdersBean.getAcctType_str());
        // Tax type 1 maps to the first label; any other value, such as 0 or 2, maps to the second.
        tax.setText(stockOrdersBean.getPrchTaxType() == 1 ? "是" : "否");
        // The adapter has to exist before the settle request below, because its success path ends
        // in setNewData on this adapter.
        mStockOrdersOffersAdapter = new StockOrdersOffersAdapter();
        mStockOrdersOffersAdapter.mCheckedChangeListener = this;
        recyclerView.setAdapter(mStockOrdersOffersAdapter);
        getMaterialNewOrderSettle();
        allCheck.setOnCheckedChangeListener(this);
        NoMoreUtils.isShowNoMore(this, recyclerView);
        mStockOrdersOffersAdapter.setOnItemChildClickListener(this);
    }

    @OnClick({R.id.rl_back, R.id.rl_detail, R.id.company_layout, R.id.commit, R.id.inquiry})
    public void onViewClicked(View view) {
        // Repeated taps on the same view id within the guard's window are ignored, so one tap
        // cannot open two screens or dialogs.
        if (FastDoubleClickUtil.isFastDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_detail:
                Intent intent = new Intent(this, OrdersManagerActivity.class);
                intent.putExtra("order_id", stockOrdersBean.getId());
                // Request code 1 is the value onActivityResult checks.
                startActivityForResult(intent, 1);
                break;
            case R.id.company_layout:
                showCompanyList();
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.inquiry:
                // remark is set only after the settle list loads, so before that, or when the
                // first entry has no remark, only a toast appears.
                if (TextUtils.isEmpty(remark)) {
                    DialogUtil.getInstance().makeToast(this, "暂无询价说明");
                    return;
                }
                HintDialog hintDialog = new HintDialog();
                hintDialog.setTitle("询价说明");
                hintDialog.setMessage(remark);
                hintDialog.setGravity(Gravity.START);
                hintDialog.setW(DeviceUtils.dip2Px(this, 300));
                hintDialog.setLineSpacingExtra(DeviceUtils.dip2Px(this, 5));
                hintDialog.setMessageColor(Color.parseColor("#666666"));
                hintDialog.setNoDisplayCancelConfirm(true);
                hintDialog.show(getSupportFragmentManager(), HintDialog.class.getName());
                break;
            case R.id.commit:
                commit();
                break;
            default:
                break;
        }
    }

    /**
     * 获取到分单数据
     */
    List<MaterialNewOrderSettle> mOrderSettleList;

    private void getMaterialNewOrderSettle() {
        HttpParams params = new HttpParams();
        params.put("order_id", stockOrdersBean.getId());
        // On success the settle entries are parsed, their count is shown, and the first entry
        // becomes the current one; an empty or null response leaves the screen unchanged.
        ApiUtils.get("https://gc.example/app/mtrlPlanNew/order/getMaterialNewOrderSettle", params, new APersenter(this) {
            @Override
            public void onSuccess(String msg, String data) {
                if (isDestroyed() || TextUtils.isEmpty(data)) {
                    return;
                }
                mOrderSettleList = JSON.parseArray(data, MaterialNewOrderSettle.class);
                if (mOrderSettleList != null && !mOrderSettleList.isEmpty()) {
                    companyCount.setText(String.valueOf(mOrderSettleList.size()));
                    setCompanyNameTotalMoney(mOrderSettleList.get(0));
                    // The inquiry note is always taken from the first entry, even after another
                    // company is chosen in the popup.
                    remark = mOrderSettleList.get(0).getRemark();
                }
            }

            @Override
            public void onFailure(String msg, String data) {

            }
        });
    }

    private void showCompanyList() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_stock_order, null);
        // The popup spans the full screen width, and its height is the list's current height plus
        // 95dp, so it covers the area below the divider it drops from.
        PopupWindow popupWindow = CommonUtil.getPopupWindow(contentView, DeviceUtils.getScreenWidth(this), recyclerView.getHeight() + DeviceUtils.dip2Px(this, 95));
        popupWindow.showAsDropDown(line);
        RecyclerView popRecyclerView = contentView.findViewById(R.id.popup_recyclerView);
        PopupStockOderAdapter popupAdapter = new PopupStockOderAdapter();
        // Passed before the data so the adapter can mark the entry already in use.
        popupAdapter.choosePosition = choosePosition;
        popRecyclerView.setAdapter(popupAdapter);
        popupAdapter.setNewData(mOrderSettleList);
        popupAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Remembered so the next popup highlights this entry; choosing an entry also
                // reloads its materials through setCompanyNameTotalMoney.
                choosePosition = position;
                setCompanyNameTotalMoney(mOrderSettleList.get(position));
                popupWindow.dismiss();
            }
        });
        // A tap on the popup's own content area, outside any list row, closes it without changing
        // the selection.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * The settle entry currently shown; the material request and commit() read their ids and
     * company and account fields from it.
     */
    MaterialNewOrderSettle nameTotalMoney;

    private void setCompanyNameTotalMoney(MaterialNewOrderSettle nameTotalMoney) {
        // This must be stored before the reload below, because getMaterialNewOrderSettleMtrlList
        // reads its id from this field.
        this.nameTotalMoney = nameTotalMoney;
        companyName.setText(nameTotalMoney.getEntpName());
        totalMoney.setText("¥" + nameTotalMoney.getMoney_total());
        getMaterialNewOrderSettleMtrlList();
    }

    StockOrdersOffersAdapter mStockOrdersOffersAdapter;

    /**
     * Loads the material rows for the current settle entry, then clears every trace of the earlier
     * selection so totals never mix rows from two companies.
     */
    public void getMaterialNewOrderSettleMtrlList() {
        HttpParams params = new HttpParams();
        params.put("id", nameTotalMoney.getId());
        ApiUtils.get("https://gc.example/app/mtrlPlanNew/order/getMaterialNewOrderSettleMtrlList", params, new APersenter(this) {
            @Override
            public void onSuccess(String msg, String data) {
                if (isDestroyed()) {
                    return;
                }
                List<StockOrdersOffersBean> list = JSON.parseArray(data, StockOrdersOffersBean.class);
                mStockOrdersOffersAdapter.setNewData(list);
                recyclerView.scrollToPosition(0);
                // If select-all was on, unchecking it runs the select-all listener, which clears
                // the new rows' flags; the explicit resets below cover the case where it was
                // already off.
                allCheck.setChecked(false);
                chooseList.clear();
                count.setText(null);
                // Zeroed here, and the total label is blanked rather than showing a formatted
                // zero.
                money_settle = 0;
                totalPrice.setText(null);
            }

            @Override
            public void onFailure(String msg, String data) {

            }
        });
    }

    /**
     * Rows currently picked for settlement; only rows with select_status 1 ever enter it, and each
     * row appears at most once.
     */
    List<StockOrdersOffersBean> chooseList = new ArrayList<>();

    @Override
    public void onCheckedChanged(boolean isChecked, StockOrdersOffersBean stockOrdersOffersBean) {
        if (isChecked) {
            // A checked row is added only if it is not already present and is selectable. For
            // example, a row with status 0 stays out even though its box is ticked.
            if (!chooseList.contains(stockOrdersOffersBean) && stockOrdersOffersBean.getSelect_status() == 1) {
                chooseList.add(stockOrdersOffersBean);
            }
        } else {
            if (chooseList.contains(stockOrdersOffersBean)) {
                // Unchecking removes the row whatever its status; a row that was never added is
                // simply skipped.
                chooseList.remove(stockOrdersOffersBean);
            }
        }
        chooseTotal();
    }

    double money_settle;

    /**
     * Recounts the picked rows and rebuilds money_settle from scratch each time. prchPriceTotal
     * may be a String or a Double: for example, "12.5" plus 3.0 gives 15.5. Empty strings, nulls
     * and other types add nothing.
     */
    private void chooseTotal() {
        count.setText(chooseList.size() + "");
        money_settle = 0;
        for (StockOrdersOffersBean offersBean : chooseList) {
            Object o = offersBean.getPrchPriceTotal();
            if (o instanceof String) {
                String string = (String) o;
                if (!TextUtils.isEmpty(string))
                    money_settle += Double.valueOf(string);
            } else if (o instanceof Double) {
                money_settle += (double) o;
            }
        }
        totalPrice.setText(CommonUtil.DeciFormat(money_settle));
    }

    /**
     * Select-all handler: it ticks or unticks every loaded row, but only selectable rows (status
     * 1) go into chooseList, then the list redraws and the totals are recomputed.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        chooseList.clear();
        for (StockOrdersOffersBean checkBean : mStockOrdersOffersAdapter.getData()) {
            if (isChecked && checkBean.getSelect_status() == 1) {
                chooseList.add(checkBean);
            }
            checkBean.checked = isChecked;
        }
        mStockOrdersOffersAdapter.notifyDataSetChanged();
        chooseTotal();
    }

    /**
     * 结算
     */
    private void commit() {
        // Settlement needs at least one picked row.
        if (chooseList.isEmpty()) {
            DialogUtil.getInstance().makeToast(this, "请选择材料");
            return;
        }
        // Every picked row must have a non-zero purchase count. A count that is not a Double fails
        // the cast, stays 0 and is rejected the same way.
        for (StockOrdersOffersBean offersBean : chooseList) {
            double purchPriceCount = 0;
            try {
                purchPriceCount = (double) offersBean.getPrchCount();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (purchPriceCount == 0) {
                DialogUtil.getInstance().makeToast(this, "订单数量必须大于0");
                return;
            }
        }
        // The total is recomputed so the zero check and the bean use the current rows and prices.
        chooseTotal();

        if (money_settle == 0) {
            DialogUtil.getInstance().makeToast(this, "订单总价不可为0");
            return;
        }
        // Order and project ids come from the order passed in; sub-project, company and account
        // fields come from the settle entry currently shown.
        MaterialCostBean materialCostBean = new MaterialCostBean();
        materialCostBean.setOrder_id(stockOrdersBean.getId());
        materialCostBean.setProjId(stockOrdersBean.getProjId());
        materialCostBean.setSubProjId(nameTotalMoney.getSubProjId());
        materialCostBean.setSubProjName(nameTotalMoney.getSubProjName());
        materialCostBean.setEntpId(nameTotalMoney.getEntpId());
        materialCostBean.setEntpName(nameTotalMoney.getEntpName());
        materialCostBean.setAcctType(nameTotalMoney.getAcctType());
        materialCostBean.setAcctType_str(nameTotalMoney.getAcctType_str());
        materialCostBean.setMoney_settle(money_settle);
        materialCostBean.setLists(chooseList);
        OrderSettleDialog orderSettleDialog = new OrderSettleDialog();
        orderSettleDialog.mMaterialCostBean = materialCostBean;
        orderSettleDialog.show(getSupportFragmentManager(), MaterialCostBean.class.getCanonicalName());
    }

    /**
     * 订单管理页返回结果6时，本页返回结果7并关闭
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 6 && requestCode == 1) {
            setResult(7);
            finish();
        }
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Any child view click in a row opens the comparison for that row's material.
        StockOrdersOffersBean offersBean = (StockOrdersOffersBean) adapter.getItem(position);
        getOrderMaterialDuiBi(offersBean);
    }

    private void getOrderMaterialDuiBi(StockOrdersOffersBean offersBean) {
        HttpParams params = new HttpParams();
        // The comparison request is keyed by the row's detail_id, sent as an int.
        params.put("detail_id", offersBean.getDetail_id().intValue());
        ApiUtils.get("https://gc.example/app/mtrlPlanNew/order/getOrderMaterialDuiBi", params, new APersenter(this) {
            @Override
            public void onSuccess(String msg, String objectString) {
                if (isDestroyed()) {
                    return;
                }
                MaterialOrderDuiBiDialog materialOrderDuiBiDialog = new MaterialOrderDuiBiDialog();
                // The raw response string is handed to the dialog as-is; parsing it is left to the
                // dialog.
                materialOrderDuiBiDialog.objectString = objectString;
                materialOrderDuiBiDialog.show(getSupportFragmentManager(), MaterialOrderDuiBiDialog.class.getName());
            }

            @Override
            public void onFailure(String msg, String data) {

            }
        });
    }

}
