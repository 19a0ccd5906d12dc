/*
 * Binds one material bill row into a shared row layout, where a per-list type picks which values
 * fill the second and fourth text columns and which flag colours them. setData fills the views
 * that onInitializeView looked up. onItemViewClick opens the item detail screen with the material
 * id, the plan id and the same type. The context, type and plan id are fixed at construction, so
 * every row built with the same arguments shows the same mode.
 */
package com.renvovex.com.renvovex.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.ProMtrlBillBean;
import com.renvovex.com.renvovex.ui.ProMtrlItemDetActivity;
import com.renvovex.com.renvovex.util.CommonUtil;

public class ProMtrlBillHolder extends BaseViewHolder<ProMtrlBillBean.ProMtrlBill> {

    private TextView tv_mtrlName;
    private TextView tv_specBrand;
    private TextView tv_unit;
    private TextView tv_planCount;
    /**
     * The plan id belongs to the whole list rather than to the item, and it is only forwarded to
     * the detail screen on click.
     */
    private String mtrlPlanId;
    private Context context;
    /**
     * Display mode: 1 shows spec/brand and planned count, 2 shows purchase price and purchase
     * count, and 3 shows purchase count and checked count. Any other value sets only the name and
     * unit, so the other two views keep whatever a recycled view last showed.
     */
    private int type;

    public ProMtrlBillHolder(Context context, ViewGroup itemView, int type, String mtrlPlanId) {
        super(itemView, R.layout.mtrl_planbill);
        this.context = context;
        this.type = type;
        this.mtrlPlanId = mtrlPlanId;
    }

    @Override
    public void setData(ProMtrlBillBean.ProMtrlBill proMtrlBill) {
        super.setData(proMtrlBill);
        tv_mtrlName.setText(proMtrlBill.mtrlName);
        tv_unit.setText(proMtrlBill.unit);
        // In every mode a flag of 1 paints the number red-orange and 2 paints it dark grey. Any
        // other flag value leaves the colour from the view's previous binding; for example, flag1
        // = 0 on a reused red row stays red.
        switch (type) {
            case 1:
                tv_specBrand.setText(proMtrlBill.specBrand);
                // planCount is turned into text with String.valueOf before it is passed to
                // subZeroAndDot, which takes a string here.
                tv_planCount.setText(CommonUtil.subZeroAndDot(String.valueOf(proMtrlBill.planCount)));
                switch (proMtrlBill.flag1) {
                    case 1:
                        tv_planCount.setTextColor(Color.parseColor("#f77260"));
                        break;
                    case 2:
                        tv_planCount.setTextColor(Color.parseColor("#333333"));
                        break;
                }
                break;
            case 2:
                // Mode 2 reuses the spec column for the purchase price, so flag3 colours that
                // column on its own, separately from the count's flag2.
                tv_specBrand.setText(CommonUtil.subZeroAndDot(proMtrlBill.prchPrice));
                tv_planCount.setText(CommonUtil.subZeroAndDot(String.valueOf(proMtrlBill.prchCount)));
                switch (proMtrlBill.flag2) {
                    case 1:
                        tv_planCount.setTextColor(Color.parseColor("#f77260"));
                        break;
                    case 2:
                        tv_planCount.setTextColor(Color.parseColor("#333333"));
                        break;
                }
                switch (proMtrlBill.flag3) {
                    case 1:
                        tv_specBrand.setTextColor(Color.parseColor("#f77260"));
                        break;
                    case 2:
                        tv_specBrand.setTextColor(Color.parseColor("#333333"));
                        break;
                }
                break;
            case 3:
                tv_specBrand.setText(CommonUtil.subZeroAndDot(String.valueOf(proMtrlBill.prchCount)));
                tv_planCount.setText(CommonUtil.subZeroAndDot(String.valueOf(proMtrlBill.checkCount)));
                switch (proMtrlBill.flag4) {
                    case 1:
                        tv_planCount.setTextColor(Color.parseColor("#f77260"));
                        break;
                    case 2:
                        tv_planCount.setTextColor(Color.parseColor("#333333"));
                        break;
                }
                break;
        }
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        tv_mtrlName = (TextView) findViewById(R.id.tv_mtrlName);
        tv_specBrand = (TextView) findViewById(R.id.tv_specBrand);
        tv_unit = (TextView) findViewById(R.id.tv_unit);
        tv_planCount = (TextView) findViewById(R.id.tv_planCount);
    }

    @Override
    public void onItemViewClick(ProMtrlBillBean.ProMtrlBill proMtrlBill) {
        super.onItemViewClick(proMtrlBill);
        Intent intent = new Intent(context, ProMtrlItemDetActivity.class);
        intent.putExtra("mtrlName", proMtrlBill.mtrlName);
        intent.putExtra("mtrlPlanId", mtrlPlanId);
        // mtrlId is sent as a String extra, so the detail screen has to read it as a string, not
        // as a number.
        intent.putExtra("mtrlId", String.valueOf(proMtrlBill.mtrlId));
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
