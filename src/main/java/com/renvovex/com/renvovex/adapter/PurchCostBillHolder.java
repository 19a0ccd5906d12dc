/*
 * Shows one purchase cost bill line from the item_purcheditbill layout and opens its material
 * detail screen on tap. onInitializeView looks up the four text views that setData later fills, so
 * the lookups must happen before data is bound. setData formats count and price and colours each
 * one by whether the matching exception id is set. onItemViewClick copies the bill's fields into
 * an intent and starts PurchMtrlDetailActivity for a result.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.PurchCostBillBean;
import com.renvovex.com.renvovex.ui.PurchMtrlDetailActivity;
import com.renvovex.com.renvovex.util.CommonUtil;

public class PurchCostBillHolder extends BaseViewHolder<PurchCostBillBean.PurchCostBill> {
    private Activity context;
    private TextView tv_mtrlName;
    private TextView tv_unit;
    private TextView tv_planCount;
    private TextView tv_prchPrice;
    /**
     * Status of the list this holder belongs to; it decides the tipsFlag extra sent on click.
     */
    private int status;

    public PurchCostBillHolder(Activity context,ViewGroup parent,int status) {
        super(parent, R.layout.item_purcheditbill);
        this.context = context;
        this.status = status;
    }

    @Override
    public void setData(final PurchCostBillBean.PurchCostBill purchBill) {
        super.setData(purchBill);

        tv_mtrlName.setText(purchBill.mtrlName);
        tv_unit.setText(purchBill.unit);
        tv_planCount.setText(CommonUtil.subZeroAndDot(purchBill.prchCount));
        tv_prchPrice.setText(CommonUtil.subZeroAndDot(purchBill.prchPrice));

        // A non-empty prchQpyExcpId gives the count the highlight colour, otherwise the plain
        // colour is set again, which recycled holders need; the price follows the same rule with
        // prchPriceExcpId.
        if (TextUtils.isEmpty(purchBill.prchQpyExcpId)) {
            tv_planCount.setTextColor(Color.parseColor("#333333"));
        } else {
            tv_planCount.setTextColor(Color.parseColor("#f77260"));
        }
        if (TextUtils.isEmpty(purchBill.prchPriceExcpId)) {
            tv_prchPrice.setTextColor(Color.parseColor("#333333"));
        } else {
            tv_prchPrice.setTextColor(Color.parseColor("#f77260"));
        }
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        tv_mtrlName = findViewById(R.id.tv_mtrlName);
        tv_unit = findViewById(R.id.tv_unit);
        tv_planCount = findViewById(R.id.tv_planCount);
        tv_prchPrice = findViewById(R.id.tv_prchPrice);

    }

    @Override
    public void onItemViewClick(final PurchCostBillBean.PurchCostBill purchBill) {
        super.onItemViewClick(purchBill);

        Intent intent = new Intent(context, PurchMtrlDetailActivity.class);
        intent.putExtra("projId", purchBill.projId);
        intent.putExtra("planId", purchBill.planId);
        intent.putExtra("planDetailId", purchBill.planDetailId);
        intent.putExtra("mtrlName", purchBill.mtrlName);
        intent.putExtra("subProjName", purchBill.subProjName);
        intent.putExtra("specBrand",purchBill.specBrand);
        intent.putExtra("unit", purchBill.unit);
        intent.putExtra("planCount", purchBill.planCount);
        intent.putExtra("planRemark",purchBill.planRemark);
        intent.putExtra("acctType",purchBill.acctType);
        intent.putExtra("prchCount",purchBill.prchCount);
        intent.putExtra("prchPrice",purchBill.prchPrice);
        intent.putExtra("prchTaxType",purchBill.prchTaxType);
        intent.putExtra("entpName",purchBill.entpName);
        intent.putExtra("entprId",purchBill.entprId);
        intent.putExtra("prchPlace",purchBill.prchPlace);
        intent.putExtra("checkUserName",purchBill.checkUserName);
        intent.putExtra("checkTime",purchBill.checkTime);
        intent.putExtra("checkCount",purchBill.checkCount);

        intent.putExtra("checkStatus",purchBill.checkStatus);

        // Status 1 sends tipsFlag 2, and statuses 2, 3 and 4 send tipsFlag 1; any other status
        // sends no tipsFlag at all.
        if (status==1){
            intent.putExtra("tipsFlag",2);

        }else if (status==2 || status==3 || status==4){
            intent.putExtra("tipsFlag",1);
        }

        // Request code 6 lets the hosting activity recognise the result from the detail screen in
        // onActivityResult.
        context.startActivityForResult(intent,6);
    }
}
