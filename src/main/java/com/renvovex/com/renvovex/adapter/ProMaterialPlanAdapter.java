/*
 * Binds material plan records to rows showing plan name, number, creator and status text, through
 * BaseQuickAdapter's per-row convert callback.
 */
package com.renvovex.com.renvovex.adapter;

import android.graphics.Color;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.ProMaterialPlanBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class ProMaterialPlanAdapter extends BaseQuickAdapter<ProMaterialPlanBean, com.chad.library.adapter.base.BaseViewHolder> {
    public ProMaterialPlanAdapter() {
        super(R.layout.item_pro_material_plan);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, ProMaterialPlanBean bean) {
        helper.setText(R.id.mtrlPlanName, bean.getMtrlPlanName());
        helper.setText(R.id.mtrlPlanNo, bean.getMtrlPlanNo());
        helper.setText(R.id.create_user_name, bean.getCreate_user_name());
        helper.setText(R.id.plan_status, bean.getPlan_status_str());

        // The status text color follows plan_status with the same 1-to-4 color scheme as the
        // material cost list. For example, plan_status 2 shows #FFA715, and other values set no
        // color.
        switch (bean.getPlan_status()) {
            case 1:
                helper.setTextColor(R.id.plan_status, Color.parseColor("#00D4C2"));
                break;
            case 2:
                helper.setTextColor(R.id.plan_status, Color.parseColor("#FFA715"));
                break;
            case 3:
                helper.setTextColor(R.id.plan_status, Color.parseColor("#936FFF"));
                break;
            case 4:
                helper.setTextColor(R.id.plan_status, Color.parseColor("#FF6060"));
                break;
        }
    }
}
