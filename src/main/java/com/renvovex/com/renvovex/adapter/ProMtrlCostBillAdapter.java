/*
 * Fills material cost bill rows with the name, spec, unit and total purchase money. It marks
 * exception totals, pre-stocked rows and contract rows, and on a tap posts the row's plan detail
 * id on the default EventBus. The adapter itself is the click listener for every row, and each
 * row's item is stored as a view tag so onClick can tell which one was tapped.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.ProMtrlPlanBillBean;
import com.renvovex.com.renvovex.util.CommonUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProMtrlCostBillAdapter extends AZhuRecyclerBaseAdapter<ProMtrlPlanBillBean.ProMtrlPlanBill> implements View.OnClickListener {

    public ProMtrlCostBillAdapter(Activity mContext, List<ProMtrlPlanBillBean.ProMtrlPlanBill> data, int layoutResID) {
        super(mContext, data, layoutResID);
    }

    @Override
    public void convert(AZhuRecyclerViewHolder helper, ProMtrlPlanBillBean.ProMtrlPlanBill item, int position) {
        RelativeLayout rl_content = (RelativeLayout) helper.getConvertView();
        rl_content.setOnClickListener(this);
        // The drawable id serves only as a unique tag key, and onClick must read the tag back with
        // the same key.
        rl_content.setTag(R.drawable.emma, item);
        helper.setText(R.id.tv_content1, item.mtrlName);
        helper.setText(R.id.tv_content2, item.specBrand);
        helper.setText(R.id.tv_content3, item.unit);
        helper.setText(R.id.tv_content4, CommonUtil.subZeroAndDot(item.prchTotalMoney));
        // A non-empty check exception id paints the total red-orange. Both branches set a colour
        // so a recycled row never keeps the previous row's colour.
        if (!TextUtils.isEmpty(item.checkQpyExcpId)) {
            helper.setTextColor(R.id.tv_content4, Color.parseColor("#f77260"));
        } else {
            helper.setTextColor(R.id.tv_content4, Color.parseColor("#333333"));
        }

        if (item.mtrlSource == 1) {
            helper.setVisible(R.id.pre, true);
        } else {
            helper.setVisible(R.id.pre, false);
        }

        // A positive cntrId gets the warm background, and zero or a negative value gets the grey
        // one.
        if (item.cntrId > 0) {
            rl_content.setBackground(mContext.getDrawable(R.drawable.bg_fff6ed_radius3));
        } else {
            rl_content.setBackground(mContext.getDrawable(R.drawable.bg_f2f2f2_radius3));
        }
    }

    @Override
    public void onClick(View view) {
        ProMtrlPlanBillBean.ProMtrlPlanBill proMtrlPlanBill = (ProMtrlPlanBillBean.ProMtrlPlanBill) view.getTag(R.drawable.emma);
        // Only the detail id is posted, not the item, so subscribers must listen for that id's
        // type.
        EventBus.getDefault().post(proMtrlPlanBill.mtrlPlanDetailId);
    }
}
