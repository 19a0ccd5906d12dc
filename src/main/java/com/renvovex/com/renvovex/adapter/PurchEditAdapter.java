/*
 * Drives a mixed list in which each NewPurchMtrlBean is either a cost bill header (isCost true) or
 * a purchased material line. convert fills the cost header with its number and a status label, or
 * fills the material row with name, unit, brand, repair count and a computed total. It then
 * attaches the bean and this click handler to both layouts. onClick reads the bean back and opens
 * an edit, detail, commit or cost detail screen, chosen by which layout was tapped and by the
 * bean's status, always for a result so the hosting activity can react.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.NewPurchMtrlBean;
import com.renvovex.com.renvovex.ui.ProMtrlCostBillDetailActivity;
import com.renvovex.com.renvovex.ui.PurMtrlEditActivity;
import com.renvovex.com.renvovex.ui.PurchCostCommitActivity;
import com.renvovex.com.renvovex.ui.PurchMtrlDetailActivity;
import com.renvovex.com.renvovex.util.CommonUtil;

import java.util.List;

public class PurchEditAdapter extends AZhuRecyclerBaseAdapter<NewPurchMtrlBean> implements View.OnClickListener {
    private Activity context;
    /**
     * planId and projId are fixed for the whole list and go into the edit, detail and commit
     * intents; they are not taken from each bean.
     */
    private int planId;
    private int projId;
    public PurchEditAdapter(Activity context,List<NewPurchMtrlBean> items, int planId,int projId,int layoutId) {
        super(context, items, layoutId);
        this.context = context;
        this.planId = planId;
        this.projId = projId;
    }

    @Override
    public void convert(AZhuRecyclerViewHolder holder, NewPurchMtrlBean newPurchMtrlBean, int position) {
        // Cost rows fill the cost header views and set rl_content not visible; the else branch
        // switches both layouts the other way for material rows.
        if (newPurchMtrlBean.isCost){
            holder.setInVisible(R.id.cost_layout,true);
            holder.setVisible(R.id.rl_content,false);
            holder.setText(R.id.costNo,"费用单编号："+newPurchMtrlBean.costNo);
            // Each of statuses 1 to 4 sets both the label and its colour; other values leave the
            // status view untouched.
            switch (newPurchMtrlBean.status){
                //费用单状态 1待编辑2待审核3审核通过4审核驳回
                case 1:
                    holder.setText(R.id.status,"未提交");
                    holder.setTextColor(R.id.status, Color.parseColor("#37CB37"));
                    break;
                case 2:
                    holder.setText(R.id.status,"审批中");
                    holder.setTextColor(R.id.status,Color.parseColor("#FFAB33"));
                    break;
                case 3:
                    holder.setText(R.id.status,"已同意");
                    holder.setTextColor(R.id.status,Color.parseColor("#37B1FF"));
                    break;
                case 4:
                    //可操作
                    holder.setText(R.id.status,"已驳回");
                    holder.setTextColor(R.id.status,Color.parseColor("#FF4633"));
                    break;
            }
        }else {
            holder.setInVisible(R.id.cost_layout,false);
            holder.setVisible(R.id.rl_content,true);

            holder.setText(R.id.tv_mtrlName,newPurchMtrlBean.mtrlName);
            holder.setText(R.id.tv_unit,newPurchMtrlBean.unit);
            holder.setText(R.id.tv_specBrand,newPurchMtrlBean.specBrand);
            // The repair label shows only for a positive repairCount, e.g. repairCount 3 reads as
            // the prefix followed by 3.
            if (newPurchMtrlBean.repairCount>0){
                holder.setInVisible(R.id.tv_repair,true);
                holder.setText(R.id.tv_repair,"补"+newPurchMtrlBean.repairCount);
            }else {
                holder.setInVisible(R.id.tv_repair,false);
            }
            // The total is prchCount times prchPrice, parsed as doubles and formatted by
            // CommonUtil.subZeroAndDot, e.g. "2" and "1.5" give 3.0; if either string is null or
            // empty, the total text is cleared instead.
            if (TextUtils.isEmpty(newPurchMtrlBean.prchCount) || TextUtils.isEmpty(newPurchMtrlBean.prchPrice)) {
                holder.setText(R.id.tv_totalPrice, null);
            } else {
                holder.setText(R.id.tv_totalPrice, CommonUtil.subZeroAndDot(String.valueOf(Double.valueOf(newPurchMtrlBean.prchCount) * Double.valueOf(newPurchMtrlBean.prchPrice))));
                // The plain colour is set first so a recycled holder drops any highlight before
                // the check below decides again.
                holder.setTextColor(R.id.tv_totalPrice, Color.parseColor("#333333"));

                // An empty checkCount counts as 0, so prchCount "10" with no checkCount counts as
                // differing; the total is then highlighted only when checkStatus is 2.
                if (Double.valueOf(newPurchMtrlBean.prchCount) != (TextUtils.isEmpty(newPurchMtrlBean.checkCount)?0:Double.valueOf(newPurchMtrlBean.checkCount))) {
                    //采购数量和验收数量不一样
                    if (newPurchMtrlBean.checkStatus==2){
                        holder.setTextColor(R.id.tv_totalPrice, Color.parseColor("#f77260"));
                    }
                }
            }
        }
        // Both layouts get the listener and the bean tag on every row, whichever one is shown;
        // onClick tells them apart by view id and reads the bean with the same R.drawable.emma
        // key.
        RelativeLayout rl_content = (RelativeLayout)holder.get(R.id.rl_content);
        rl_content.setOnClickListener(this);
        rl_content.setTag(R.drawable.emma, newPurchMtrlBean);

        LinearLayout linearLayout = (LinearLayout)holder.get(R.id.cost_layout);
        linearLayout.setOnClickListener(this);
        linearLayout.setTag(R.drawable.emma,newPurchMtrlBean);
    }

    @Override
    public void onClick(View v) {
        NewPurchMtrlBean bean = (NewPurchMtrlBean) v.getTag(R.drawable.emma);
        switch (v.getId()){
            // Material rows with status 1 or 4 open PurMtrlEditActivity with editType 2; any other
            // status opens PurchMtrlDetailActivity with the purchase, supplier and check fields.
            // Both pass the whole bean as newPurchMtrlBean, which putExtra accepts only for a
            // Serializable or Parcelable type, and both use request code 6.
            case R.id.rl_content:
                //费用单状态 1待编辑2待审核3审核通过4审核驳回
                // 材料费用单状态 1未提交2审批中3已同意
                if (bean.status == 1 ||bean.status == 4){
                    //未提交  已驳回
                    Intent intent = new Intent(context, PurMtrlEditActivity.class);
                    intent.putExtra("projId",projId);
                    intent.putExtra("planId", planId);
                    intent.putExtra("planDetailId",bean.planDetailId);
                    intent.putExtra("mtrlName", bean.mtrlName);
                    intent.putExtra("subProjName",bean.subProjName);
                    intent.putExtra("specBrand",bean.specBrand);
                    intent.putExtra("unit", bean.unit);
                    intent.putExtra("prchCount",bean.prchCount);
                    intent.putExtra("checkCount",bean.checkCount);
                    intent.putExtra("planCount", bean.planCount);
                    intent.putExtra("planRemark",bean.planRemark);
                    intent.putExtra("editType",2);
                    intent.putExtra("newPurchMtrlBean",bean);
                    intent.putExtra("prchTaxType",bean.prchTaxType);
                    intent.putExtra("checkStatus",bean.checkStatus);
                    context.startActivityForResult(intent,6);
                }else {
                    //费用单已提交
                    Intent intent = new Intent(context, PurchMtrlDetailActivity.class);
                    intent.putExtra("projId",projId);
                    intent.putExtra("planId", planId);
                    intent.putExtra("planDetailId",bean.planDetailId);
                    intent.putExtra("mtrlName", bean.mtrlName);
                    intent.putExtra("subProjName",bean.subProjName);
                    intent.putExtra("specBrand",bean.specBrand);
                    intent.putExtra("unit", bean.unit);
                    intent.putExtra("planCount", bean.planCount);
                    intent.putExtra("planRemark",bean.planRemark);
                    intent.putExtra("acctType",bean.acctType);
                    intent.putExtra("prchCount",bean.prchCount);
                    intent.putExtra("prchPrice",bean.prchPrice);
                    intent.putExtra("prchTaxType",bean.prchTaxType);
                    intent.putExtra("entpName",bean.entpName);
                    intent.putExtra("entprId",bean.entprId);
                    intent.putExtra("prchPlace",bean.prchPlace);
                    intent.putExtra("isCostAlready",bean.isCostAlready);
                    intent.putExtra("checkUserName",bean.checkUserName);
                    intent.putExtra("checkTime",bean.checkTime);
                    intent.putExtra("checkCount",bean.checkCount);
                    intent.putExtra("newPurchMtrlBean",bean);
                    intent.putExtra("checkStatus",bean.checkStatus);
                    context.startActivityForResult(intent,6);

                }

                break;
            // Cost headers route by status: 1 opens PurchCostCommitActivity without a status
            // extra, 4 opens it with status 4, and 2 or 3 open ProMtrlCostBillDetailActivity with
            // only costId; all use request code 1, and other statuses do nothing.
            case R.id.cost_layout:
                switch (bean.status){
                    //费用单状态 1待编辑2待审核3审核通过4审核驳回
                    case 1:
                        Intent intent = new Intent(context, PurchCostCommitActivity.class);
                        intent.putExtra("costId",bean.mtrlCostId);
                        intent.putExtra("projId",projId);
                        intent.putExtra("planId", planId);
                        context.startActivityForResult(intent,1);
                        break;
                    case 4:
                        Intent intent1 = new Intent(context, PurchCostCommitActivity.class);
                        intent1.putExtra("costId",bean.mtrlCostId);
                        intent1.putExtra("status",bean.status);
                        intent1.putExtra("projId",projId);
                        intent1.putExtra("planId", planId);
                        context.startActivityForResult(intent1,1);
                        break;
                    case 2:
                    case 3:
                        Intent intent2 = new Intent(context,ProMtrlCostBillDetailActivity.class);
                        intent2.putExtra("costId",bean.mtrlCostId);
                        context.startActivityForResult(intent2,1);
                        break;
                }
                break;
        }
    }
}
