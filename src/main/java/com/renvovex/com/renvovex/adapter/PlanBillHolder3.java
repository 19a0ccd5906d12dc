/*
 * Displays one planned material line and opens AddMaterialActivity2 to edit it when the row is
 * tapped. setData relies on onInitializeView having looked up the views first; otherwise the view
 * fields are null. The row background reflects whether a contract name is set, the pre label
 * appears only when attachments exist, and the count is recoloured when an exception id is
 * present. The plan id and sub-project id from the adapter go into the edit intent, and the result
 * returns to the passed activity.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnPlanDeleteListener;
import com.renvovex.com.renvovex.bean.PlanAddMaterialBean;
import com.renvovex.com.renvovex.ui.AddMaterialActivity2;
import com.renvovex.com.renvovex.util.CommonUtil;

public class PlanBillHolder3 extends BaseViewHolder<PlanAddMaterialBean.PlanAddMaterial> {

    private TextView tv_mtrlName;
    private TextView tv_specBrand;
    private TextView tv_unit;
    private TextView tv_planCount;
    private LinearLayout rl_content;
    private TextView pre;

    private Activity context;
    private OnPlanDeleteListener listener;
    private int subProjId;//子工程id
    private int planId;

    public PlanBillHolder3(Activity context, ViewGroup parent, OnPlanDeleteListener listener, int planId, int subProjId) {
        super(parent, R.layout.item_planbill2);
        this.context = context;
        this.listener = listener;
        this.planId = planId;
        this.subProjId = subProjId;

    }

    @Override
    public void setData(final PlanAddMaterialBean.PlanAddMaterial object) {
        super.setData(object);
        tv_mtrlName.setText(object.mtrlName);
        tv_specBrand.setText(object.specBrand);
        tv_unit.setText(object.unit);
        tv_planCount.setText(CommonUtil.subZeroAndDot(object.planCount));
        // The long-click handler returns false, so a long press is not consumed.
        rl_content.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return false;
            }
        });
        // The click listener is replaced on every bind, so the captured object always matches the
        // row currently shown.
        rl_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AddMaterialActivity2.class);
                intent.putExtra("subProjName", object.subProjName);//子工程名称
                intent.putExtra("mtrlCategoryName", object.mtrlCategoryName);//物料类型名称
                intent.putExtra("mtrlTypeName", object.mtrlTypeName);//物料种类名称
                intent.putExtra("mtrlId", object.id);//物料库id
                intent.putExtra("mtrlPlanId", planId);//计划单id
                intent.putExtra("specBrand", object.specBrand);//规格品牌
                intent.putExtra("mtrlName",object.mtrlName);//物料名称
                intent.putExtra("unit", object.unit);//单位
                intent.putExtra("planCount", object.planCount);//计划数量
                intent.putExtra("subProjId", subProjId);//子工程id
                intent.putExtra("planPrice", object.planPrice);//计划单价
                intent.putExtra("budMtrlPrice", object.budMtrlPrice);//预算总价
                intent.putExtra("budPrice", object.budPrice);//预算单价
                //量签指令id
                intent.putExtra("lastQpy",object.lastQpy);
                //备注
                intent.putExtra("planRemark",object.planRemark);
                // what is always 2 for rows opened from this holder.
                intent.putExtra("what", 2);
                // The whole object is attached as well as its separate fields, which requires
                // PlanAddMaterial to be Serializable or Parcelable for putExtra to accept it.
                intent.putExtra("planAddMaterial",object);
                // The request is started on the activity, so the result arrives in that activity's
                // onActivityResult with request code 3, not in this holder.
                context.startActivityForResult(intent, 3);

            }
        });

        // A null or empty contract name selects the unplanbill background; any other value selects
        // bg_fff6ed_radius5.
        if (TextUtils.isEmpty(object.cntrName)) {
            rl_content.setBackground(context.getDrawable(R.drawable.unplanbill));
        } else {
            rl_content.setBackground(context.getDrawable(R.drawable.bg_fff6ed_radius5));
        }

        // Both branches set visibility, so a recycled row never keeps the label from a previous
        // item.
        if (object.attachVOS != null && !object.attachVOS.isEmpty()) {
            pre.setVisibility(View.VISIBLE);
        } else {
            pre.setVisibility(View.GONE);
        }
        // Both branches set a colour, so recycled rows are reset; any non-null planQpyExcpId picks
        // the highlight colour.
        if(object.planQpyExcpId != null){
            tv_planCount.setTextColor(Color.parseColor("#f77260"));
        }else{
            tv_planCount.setTextColor(Color.parseColor("#666666"));
        }
    }

    /**
     * Looks up the row's views once per holder. The casts assume item_planbill2 has views of these
     * types under these ids; a mismatch throws ClassCastException.
     */
    @Override
    public void onInitializeView() {
        super.onInitializeView();
        tv_mtrlName = (TextView) findViewById(R.id.tv_mtrlName);
        tv_specBrand = (TextView) findViewById(R.id.tv_specBrand);
        tv_unit = (TextView) findViewById(R.id.tv_unit);
        tv_planCount = (TextView) findViewById(R.id.tv_planCount);
        rl_content = (LinearLayout) findViewById(R.id.rl_content);
        pre = (TextView) findViewById(R.id.pre);
    }


    /**
     * Defers entirely to the base behaviour; taps on the row are handled by the rl_content
     * listener set in setData.
     */
    @Override
    public void onItemViewClick(final PlanAddMaterialBean.PlanAddMaterial planMaterial) {
        super.onItemViewClick(planMaterial);
    }
}
