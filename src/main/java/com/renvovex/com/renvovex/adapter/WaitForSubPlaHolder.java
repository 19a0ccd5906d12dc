/*
 * Row holder for the cost entries of one material plan. It is built with the Activity plus plan
 * and project ids shared by every row. onInitializeView finds the views in item_finance. setData
 * hides the separator on the first row, labels the account type, and sets the icon and coloured
 * state for status 1 and 4. It also shows the sub-project name, total and cost number. A tap opens
 * WaitForMtrlFactActivity for account types 1 and 3, or WaitForMtrlShouldActivity for type 2, each
 * started for result with request code 1.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.WaitForSubPlanBean;
import com.renvovex.com.renvovex.ui.WaitForMtrlFactActivity;
import com.renvovex.com.renvovex.ui.WaitForMtrlShouldActivity;
import com.renvovex.com.renvovex.util.CommonUtil;

public class WaitForSubPlaHolder extends BaseViewHolder<WaitForSubPlanBean.WaitForSubPlan> {

    /**
     * Fixed per holder rather than per item, and copied into every Intent this holder starts.
     */
    private  int mtrlPlanId;
    private  int projId;

    /**
     * 1采购支付
     * 2财务挂账
     * 3财务支付
     * 4驳回
     */
    private View space_line;
    private TextView tv_title;
    private TextView tv_sum;
    private TextView tv_state;
    private TextView tv_project;
    private TextView tv_number;
    private TextView tv_resc;
    private ImageView iv_icon;
    private Activity context;

    public WaitForSubPlaHolder(ViewGroup parent,Activity context,int mtrlPlanId,int projId) {
        super(parent, R.layout.item_finance);
        this.context=context;
        this.mtrlPlanId=mtrlPlanId;
        this.projId=projId;
    }

    @Override
    public void setData(WaitForSubPlanBean.WaitForSubPlan object) {
        super.setData(object);

        // The layout position at bind time decides the separator. Only the row at position 0 hides
        // it.
        int layoutPosition = getLayoutPosition();

        if(layoutPosition == 0){
            space_line.setVisibility(View.GONE);
        }else {
            space_line.setVisibility(View.VISIBLE);
        }



        // acctType values outside 1 to 3 set no label, so a recycled row keeps the label of its
        // previous item.
        switch (object.acctType){
            case 1:
                tv_resc.setText("采购\n支付");
                break;
            case 2:
                tv_resc.setText("财务\n挂账");
                break;

            case 3:
                tv_resc.setText("财务\n支付");
                break;


        }


        // Only status 1 and 4 set the icon and state text. Any other status leaves both as
        // previously bound.
        switch (object.status){
            case 1:
                iv_icon.setImageResource(R.drawable.circle_ffa715);
                tv_state.setText("未提交");
                tv_state.setTextColor(Color.parseColor("#ffa715"));
                break;
            case 4:
                iv_icon.setImageResource(R.drawable.circle_ff7373);
                tv_state.setText("已驳回");
                tv_state.setTextColor(Color.parseColor("#ff7373"));
                break;


        }
        tv_title.setText(object.subProjName);

        // costMoney is converted to a string and passed through CommonUtil.subZeroAndDot before
        // "元" is added.
        tv_sum.setText("总金额:"+ CommonUtil.subZeroAndDot(String.valueOf(object.costMoney))+"元");






        tv_project.setText("编号:"+object.costNo);






    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        space_line = findViewById(R.id.space_line);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_sum = (TextView) findViewById(R.id.tv_sum);
        tv_state = (TextView) findViewById(R.id.tv_state);
        tv_project = (TextView) findViewById(R.id.tv_project);
        tv_number = (TextView) findViewById(R.id.tv_number);
        tv_resc = (TextView) findViewById(R.id.tv_resc);
        iv_icon = (ImageView) findViewById(R.id.iv_icon);
    }

    @Override
    public void onItemViewClick(WaitForSubPlanBean.WaitForSubPlan object) {
        super.onItemViewClick(object);

        // Types 1 and 3 open the same screen and also pass acctType and subProjId. Type 2 passes a
        // fixed title instead. Any other acctType starts nothing.
        switch (object.acctType){

            case 1:
            case 3:
                Intent intent1=new Intent(context, WaitForMtrlFactActivity.class);
                intent1.putExtra("projId",projId);
                intent1.putExtra("mtrlPlanId",mtrlPlanId);
                intent1.putExtra("costId",object.id);
                intent1.putExtra("acctType",object.acctType);
                intent1.putExtra("subProjId",object.subProjId);


                // Both branches use request code 1, which arrives in the Activity's result
                // callback.
                context.startActivityForResult(intent1,1);
                break;
            case 2:
                Intent intent2=new Intent(context, WaitForMtrlShouldActivity.class);
                intent2.putExtra("projId",projId);
                intent2.putExtra("mtrlPlanId",mtrlPlanId);
                intent2.putExtra("costId",object.id);
                intent2.putExtra("title","应付款(财务挂账)");
                context.startActivityForResult(intent2,1);
                break;











        }





    }
}
