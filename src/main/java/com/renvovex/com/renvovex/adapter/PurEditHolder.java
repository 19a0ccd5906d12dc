/*
 * Shows one purchase-plan material row with name, unit, purchase count and unit price, and on a
 * tap opens either an edit screen or a detail screen for it. Rows with no count or no price go to
 * PurMtrlEditActivity, complete rows to PurMtrlDetailActivity. Both receive the row's plan fields
 * as extras and are started for result with request code 6, so the hosting Activity gets the
 * result.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.PurEditBean;
import com.renvovex.com.renvovex.ui.PurMtrlDetailActivity;
import com.renvovex.com.renvovex.ui.PurMtrlEditActivity;
import com.renvovex.com.renvovex.util.CommonUtil;

public class PurEditHolder extends BaseViewHolder<PurEditBean.PurEdit> {
    private Activity context;
    private TextView tv_mtrlName;//材料名称
    private TextView tv_unit;//单位
    private TextView tv_planCount;//数量
    private TextView tv_prchPrice;//单价
    private int projId;
    private int planId;

    public PurEditHolder(Activity context, ViewGroup parent, int planId,int projId) {
        super(parent, R.layout.item_pureditbill);
        this.context=context;
        this.planId=planId;
        this.projId=projId;
    }

    @Override
    public void setData(PurEditBean.PurEdit data) {
        super.setData(data);
        // An empty name or unit skips setText, so the view keeps whatever text it already held.
        if(!TextUtils.isEmpty(data.mtrlName)){
            tv_mtrlName.setText(data.mtrlName);
        }
        if(!TextUtils.isEmpty(data.unit)){
            tv_unit.setText(data.unit);
        }
        // The count is set on every bind, even when it is 0, unlike name and unit.
        tv_planCount.setText(CommonUtil.subZeroAndDot(String.valueOf(data.prchCount)));
        if(!TextUtils.isEmpty(data.prchPrice)){
            tv_prchPrice.setText(CommonUtil.subZeroAndDot(data.prchPrice));
        }else{
            tv_prchPrice.setText("");
        }

    }



    @Override
    public void onInitializeView() {
        super.onInitializeView();
        tv_mtrlName=findViewById(R.id.tv_mtrlName);
        tv_unit=findViewById(R.id.tv_unit);
        tv_planCount=findViewById(R.id.tv_planCount);
        tv_prchPrice=findViewById(R.id.tv_prchPrice);
    }

    @Override
    public void onItemViewClick(PurEditBean.PurEdit data) {
        super.onItemViewClick(data);
       // Example: count 0 with price "12.5" opens the edit screen, count 3 with an empty price
       // also opens it, and count 3 with "12.5" opens the detail screen.
       if(data.prchCount==0||TextUtils.isEmpty(data.prchPrice)){
           Intent intent=new Intent(context,PurMtrlEditActivity.class);
           intent.putExtra("projId",projId);
           intent.putExtra("planDetailId",data.planDetailId);
           intent.putExtra("mtrlName",data.mtrlName);
           intent.putExtra("subProjName",data.subProjName);
           intent.putExtra("mtrlCategoryName",data.mtrlCategoryName);
           intent.putExtra("mtrlTypeName",data.mtrlTypeName);
           intent.putExtra("specBrand",data.specBrand);
           intent.putExtra("unit",data.unit);
           intent.putExtra("planCount",data.planCount);
           intent.putExtra("planRemark",data.planRemark);
           context.startActivityForResult(intent, 6);
       }else{
           // Unlike the edit screen, the detail screen also receives planId.
           Intent intent=new Intent(context,PurMtrlDetailActivity.class);
           intent.putExtra("projId",projId);
           intent.putExtra("planId",planId);
           intent.putExtra("planDetailId",data.planDetailId);
           intent.putExtra("mtrlName",data.mtrlName);
           intent.putExtra("subProjName",data.subProjName);
           intent.putExtra("mtrlCategoryName",data.mtrlCategoryName);
           intent.putExtra("mtrlTypeName",data.mtrlTypeName);
           intent.putExtra("specBrand",data.specBrand);
           intent.putExtra("unit",data.unit);
           intent.putExtra("planCount",data.planCount);
           intent.putExtra("planRemark",data.planRemark);
           context.startActivityForResult(intent, 6);
       }
    }

}
