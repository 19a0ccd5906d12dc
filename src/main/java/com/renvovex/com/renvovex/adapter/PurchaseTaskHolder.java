/*
 * Shows one purchase task of a material plan using the item_planbill layout and opens
 * MaterialDetailActivity when the row is tapped. onInitializeView looks up the views that setData
 * fills. The click copies the task's material id, name and brand, plus the plan id held by this
 * holder, into the intent.
 */
package com.renvovex.com.renvovex.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.PurchaseTaskBean;
import com.renvovex.com.renvovex.ui.MaterialDetailActivity;

public class PurchaseTaskHolder extends BaseViewHolder<PurchaseTaskBean.PurchaseTask> {
    private Context context;
    private View space_line;

    private TextView tv_mtrlName;
    private TextView tv_specBrand;
    private TextView tv_unit;
    private TextView tv_planCount;
    private int status;
    private String mtrlPlanId;

    public PurchaseTaskHolder(Context context, ViewGroup parent,int status,String mtrlPlanId) {
        super(parent, R.layout.item_planbill);
        this.context = context;
        this.status = status;
        this.mtrlPlanId = mtrlPlanId;
    }

    @Override
    public void setData(final PurchaseTaskBean.PurchaseTask purchaseTask) {
        super.setData(purchaseTask);

        tv_mtrlName.setText(purchaseTask.mtrlName);
        tv_specBrand.setText(purchaseTask.specBrand);
        tv_unit.setText(purchaseTask.unit);
        // String.valueOf turns the count into text, which matters because TextView.setText given
        // an int would treat it as a string resource id.
        tv_planCount.setText(String.valueOf(purchaseTask.mtrlCount));
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        space_line = findViewById(R.id.space_line);
        tv_mtrlName = findViewById(R.id.tv_mtrlName);
        tv_specBrand = findViewById(R.id.tv_specBrand);
        tv_unit = findViewById(R.id.tv_unit);
        tv_planCount = findViewById(R.id.tv_planCount);
    }

    @Override
    public void onItemViewClick(final PurchaseTaskBean.PurchaseTask purchaseTask) {
        super.onItemViewClick(purchaseTask);


        Intent intent = new Intent(context, MaterialDetailActivity.class);
        intent.putExtra("mtrlId", purchaseTask.mtrlId);
        intent.putExtra("mtrlName", purchaseTask.mtrlName);
        intent.putExtra("mtrlPlanId", mtrlPlanId);
        intent.putExtra("specBrand", purchaseTask.specBrand);
        // Plain startActivity is used, so no result comes back to the list.
        context.startActivity(intent);

    }
}
