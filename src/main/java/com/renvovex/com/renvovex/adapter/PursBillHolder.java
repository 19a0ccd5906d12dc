/*
 * Binds one purchase plan to a list row and sends its three buttons and the row tap to other
 * screens or to a delete callback. setData copies planId and mtrlPlanNo into fields. The click
 * handlers, created once in onInitializeView, read those fields when tapped, so each tap acts on
 * whichever plan the recycled row holds at that moment. setData uses the views that
 * onInitializeView looks up, so those lookups must run before any binding.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnPlanDeleteListener;
import com.renvovex.com.renvovex.bean.TendersBillBean;
import com.renvovex.com.renvovex.ui.PurBillMadeActivity;
import com.renvovex.com.renvovex.ui.PurBillManageActivity;
import com.renvovex.com.renvovex.ui.PurEditActivity;
import com.renvovex.com.renvovex.widgets.DateUtils;

public class PursBillHolder  extends BaseViewHolder<TendersBillBean.TendersBill> {
    private Activity context;
    private View space_line;
    private TextView tv_title;
    private TextView tv_number;
    private TextView tv_name;
    private TextView tv_task;
    private TextView tv_time;
    private TextView tv_state;
    private TextView tv_managecount;

    private RelativeLayout rl_pur_btn1;
    private RelativeLayout rl_pur_btn2;
    private RelativeLayout rl_pur_btn3;




    /**
     * planId and mtrlPlanNo are rewritten on every bind and are the only plan data the button
     * handlers see.
     */
    private int planId;
    private String mtrlPlanNo;


    private OnPlanDeleteListener listener;
    public PursBillHolder(Activity context, ViewGroup container, OnPlanDeleteListener listener) {
        super(container, R.layout.item_pursbill);
        this.context = context;

        this.listener =listener;
    }

    @Override
    public void setData(TendersBillBean.TendersBill data) {
        super.setData(data);
        // The divider is hidden only above the first row, so the list opens without a leading line
        // and each later row is separated from the one before.
        if (getLayoutPosition() == 0){
            space_line.setVisibility(View.GONE);
        }else {
            space_line.setVisibility(View.VISIBLE);
        }
        planId = data.planId;
        mtrlPlanNo = data.mtrlPlanNo;
        tv_title.setText(data.mtrlPlanName);
        tv_number.setText(data.mtrlPlanNo);
        tv_name.setText(data.planUserName);


        tv_task.setText(DateUtils.formatTimeToString(data.planTime, "yyyy/MM/dd"));

        tv_time.setText(DateUtils.formatTimeToString(data.planAppearTime, "yyyy/MM/dd"));
        // The state line is the same fixed text for every plan, whatever the item holds.
        tv_state.setText(Html.fromHtml("状态: <font color='#666666'>待采购</font>"));
        // waitToAuditCount is joined into the label, so a count of 3 reads "订单管理(3)".
        tv_managecount.setText("订单管理("+data.waitToAuditCount+")");
        int idClick =data.idClick;
        // An idClick of 1 enables the order-management button with its active background, and 2
        // disables it with the inactive one. Any other value leaves both as the previous bind of
        // this recycled row set them.
        switch (idClick){
            case  1:
                rl_pur_btn2.setEnabled(true);
                rl_pur_btn2.setBackgroundResource(R.drawable.pur_btn_bgstate);
                break;
            case 2:
                rl_pur_btn2.setEnabled(false);
                rl_pur_btn2.setBackgroundResource(R.drawable.pur_btn_unbg);
                break;
        }
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        space_line = findViewById(R.id.space_line);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_task = (TextView) findViewById(R.id.tv_task);
        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_state = (TextView) findViewById(R.id.tv_state);
        tv_number = (TextView) findViewById(R.id.tv_number);
        tv_managecount = (TextView) findViewById(R.id.tv_managecount);
        rl_pur_btn1 = (RelativeLayout) findViewById(R.id.rl_pur_btn1);
        rl_pur_btn2 = (RelativeLayout) findViewById(R.id.rl_pur_btn2);
        rl_pur_btn3 = (RelativeLayout) findViewById(R.id.rl_pur_btn3);
        rl_pur_btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, PurBillMadeActivity.class);
                intent.putExtra("planId",planId);
                intent.putExtra("mtrlPlanNo",mtrlPlanNo);
                context.startActivity(intent);
            }
        });
       rl_pur_btn2.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               Intent intent = new Intent(context, PurBillManageActivity.class);
               // The manage screen receives the same plan id under the key "mtrlPlanId", not
               // "planId" as the other screens do.
               intent.putExtra("mtrlPlanId",planId);
               context.startActivity(intent);
           }
       });
       rl_pur_btn3.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               // Deletion is only reported here. The plan id goes out as a string, and the current
               // layout position lets the owner find the matching row.
               listener.onDelete(planId+"",getLayoutPosition());
           }
       });
    }


    @Override
    public void onItemViewClick(TendersBillBean.TendersBill data) {
        super.onItemViewClick(data);
        Intent intent =new Intent(context,PurEditActivity.class);
        intent.putExtra("planId",planId);
        intent.putExtra("checkUserNo",data.checkUserNo);
        intent.putExtra("checkUserName",data.checkUserName);
        intent.putExtra("realAppearTime",data.realAppearTime);
        // Request code 6 identifies this launch when the result returns to the hosting Activity's
        // onActivityResult. planId comes from the bound field, while the other extras come from
        // the tapped item.
        context.startActivityForResult(intent,6);
    }
}
