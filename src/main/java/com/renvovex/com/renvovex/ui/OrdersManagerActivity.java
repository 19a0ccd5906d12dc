/*
 * Manages the suppliers on one purchase order, found by order_id from the intent. The supplier
 * list is loaded from the server when the screen opens and is reloaded after each successful add
 * or delete, so the adapter always shows the server's state. Suppliers picked in
 * ChoosePurConactivity come back through onActivityResult and are posted to the server. Deleting a
 * supplier and revoking the whole order both go through a HintDialog whose Handler runs the
 * action. A successful revoke returns result code 6 and closes the screen.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.OrdersManagerAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.MaterialNewOrderSettle;
import com.renvovex.com.renvovex.bean.OrderEntp;
import com.renvovex.com.renvovex.dialog.HintDialog;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

/**
 * 订单管理
 */
public class OrdersManagerActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    int                               order_id; // 采购计划单id
    /**
     * Replaced as a whole by each successful load and handed to the adapter. It is null until the
     * first load succeeds.
     */
    List<MaterialNewOrderSettle>      mOrderSettleList;
    OrdersManagerAdapter              mOrdersManagerAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.orders_manager_activity;
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // An intent without the extra gives 0, which is then sent as the order id in every
        // request.
        order_id = intent.getIntExtra("order_id", 0);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("订单管理");
        tvDetail.setText("撤销");
        tvDetail.setTextColor(Color.parseColor("#FFDB15"));
        mOrdersManagerAdapter = new OrdersManagerAdapter();
        // 底部留白
        View view = new View(this);
        // The footer's height is 50 dp converted to pixels for the current screen, so it takes up
        // the same physical space on every density.
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DeviceUtils.dip2Px(this, 50));
        view.setLayoutParams(lp);
        mOrdersManagerAdapter.addFooterView(view);
        recycleView.setAdapter(mOrdersManagerAdapter);
        mOrdersManagerAdapter.setOnItemChildClickListener(this);
        // The first load runs after the adapter and its listener are attached, so the response
        // always has an adapter to fill.
        getMaterialNewOrderSettle();
    }

    @Override
    protected void onInitPresenters() {

    }

    /**
     * The add id comes from a different R class than the other two ids, and the binding class
     * looks it up the same way.
     */
    @OnClick({R.id.rl_back, R.id.rl_detail, com.baidu.ocr.ui.R.id.add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
        case R.id.rl_back:
            finish();
            break;
        case R.id.rl_detail:
            HintDialog hintDialog = new HintDialog();
            hintDialog.setW(DeviceUtils.dip2Px(this, 280));
            hintDialog.setMessage("确定撤销该采购订单？");
            // The handler ignores the message's contents, so any message the dialog sends starts
            // the revoke.
            hintDialog.setHandler(new Handler() {

                @Override
                public void handleMessage(Message msg) {
                    delMaterialNewOrder();
                }
            });
            hintDialog.show(getSupportFragmentManager(), HintDialog.class.getName());
            break;
        case com.baidu.ocr.ui.R.id.add:
            Intent intent = new Intent(this, ChoosePurConactivity.class);
            intent.putExtra("chooseEnpt", true);
            // The request code 1 is not checked when the result comes back; only the result code
            // is.
            startActivityForResult(intent, 1);
            break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child screen that returns code 6 with data triggers an add, whatever request code it
        // was started with.
        if (resultCode ==6 && data != null) {
            // 新增询价供应商
            List<OrderEntp> orderEntpList = (List<OrderEntp>) data.getSerializableExtra("mOrderEntpList");
            addMaterialNewOrderEntpt(orderEntpList);
        }
    }

    // 获取采购订单信息
    private void getMaterialNewOrderSettle() {
        HttpParams params = new HttpParams();
        params.put("order_id", order_id);
        ApiUtils.get("https://api.example/app/mtrlPlanNew/order/getMaterialNewOrderSettle", params, new APersenter(OrdersManagerActivity.this) {
            @Override
            public void onSuccess(String msg, String result) {
                // A destroyed activity or an empty body leaves the current list on screen
                // unchanged.
                if (isDestroyed() || TextUtils.isEmpty(result)) {
                    return;
                }
                // The body is parsed as a JSON array with one MaterialNewOrderSettle per supplier
                // row.
                mOrderSettleList = JSON.parseArray(result, MaterialNewOrderSettle.class);
                mOrdersManagerAdapter.setNewData(mOrderSettleList);
            }

            @Override
            public void onFailure(String code, String msg) {

            }
        });
    }

    // 新增询价供应商
    private void addMaterialNewOrderEntpt(List<OrderEntp> list) {
        // The order id and the chosen suppliers go together as the POST body object.
        MaterialOrderEntp orderEntp = new MaterialOrderEntp();
        orderEntp.setOrder_id(order_id);
        orderEntp.setEntpLists(list);
        ApiUtils.post("https://api.example/app/mtrlPlanNew/order/addMaterialNewOrderEntp ", orderEntp, new APersenter(OrdersManagerActivity.this) {
            @Override
            public void onSuccess(String msg, String result) {
                DialogUtil.getInstance().makeToast(OrdersManagerActivity.this, "添加成功");
                // The list is reloaded instead of being changed locally, so the new suppliers
                // appear with the server's data.
                getMaterialNewOrderSettle();
            }

            @Override
            public void onFailure(String code, String msg) {

            }
        });
    }

    // 删除供应商
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The clicked row is captured here and used later when the dialog confirms.
        MaterialNewOrderSettle materialNewOrderSettle = (MaterialNewOrderSettle) adapter.getItem(position);
        HintDialog hintDialog = new HintDialog();
        hintDialog.setW(DeviceUtils.dip2Px(this, 280));
        hintDialog.setMessage("确定删除该供应商？");
        hintDialog.setHandler(new Handler() {

            @Override
            public void handleMessage(Message msg) {
                // Deletion is allowed only when the money total is exactly the string "0.00". For
                // example, "12.50", "0" or null all count as already quoted and are refused.
                if (!("0.00".equals(materialNewOrderSettle.getMoney_total()))) {
                    DialogUtil.getInstance().makeToast(OrdersManagerActivity.this, "已报价的供应商，不可删除");
                } else if (adapter.getData().size() == 1) {
                    DialogUtil.getInstance().makeToast(OrdersManagerActivity.this, "至少保留一个供应商，不可删除");
                } else {
                    delMaterialNewOrderEntp(materialNewOrderSettle.getId());
                }
            }
        });
        hintDialog.show(getSupportFragmentManager(), HintDialog.class.getName());
    }

    private void delMaterialNewOrderEntp(int id) {
        // Builds the query URL by string formatting. For id 42 this gives base?id=42. The third
        // argument has no placeholder, so it does not appear in the URL.
        String url = String.format("%s?%s", "https://api.example/app/mtrlPlanNew/order/delMaterialNewOrderEntp", "id=" + id, "utf-8");
        ApiUtils.delete(url, new APersenter(OrdersManagerActivity.this) {
            @Override
            public void onSuccess(String msg, String result) {
                DialogUtil.getInstance().makeToast(OrdersManagerActivity.this, "已删除");
                getMaterialNewOrderSettle();
            }

            @Override
            public void onFailure(String code, String msg) {
                // On failure the server's message is shown as is.
                DialogUtil.getInstance().makeToast(OrdersManagerActivity.this, msg);
            }
        });
    }

    // 撤销采购单
    private void delMaterialNewOrder() {
        // Same URL pattern as the supplier delete, but using the order's own id, so order_id 7
        // gives base?id=7.
        String url = String.format("%s?%s", "https://api.example/app/mtrlPlanNew/order/delMaterialNewOrder", "id=" + order_id, "utf-8");
        ApiUtils.delete(url, new APersenter(OrdersManagerActivity.this) {
            @Override
            public void onSuccess(String msg, String result) {
                DialogUtil.getInstance().makeToast(OrdersManagerActivity.this, "已删除");
                // Result code 6 is set before finish so the launching activity receives it.
                setResult(6);
                finish();
            }

            @Override
            public void onFailure(String code, String msg) {
                DialogUtil.getInstance().makeToast(OrdersManagerActivity.this, msg);
            }
        });
    }
}
