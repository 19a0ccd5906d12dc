/*
 * Fills one contract row and decides where a tap on it leads. setData writes the title, a type
 * icon, the status text in a color chosen from the status name, the creator, user and party names,
 * and shows or hides a second icon; it relies on onInitializeView having looked up those views
 * first. onItemViewClick stops users without view rights with a toast. Otherwise it opens the
 * contract screen for sources 0 and 1, expecting a result back, or the detail screen for source 2.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.ContractBean;
import com.renvovex.com.renvovex.ui.ContractAppActivity;
import com.renvovex.com.renvovex.ui.QiChuCntrDetailActivity;
import com.renvovex.com.renvovex.util.DialogUtil;

public class ProContractHolder extends BaseViewHolder<ContractBean.Contract> {
    private Context context;

    private TextView tv_title;
    private ImageView iv_icon;
    private View top_view;
    private View space_line;
    private TextView tv_createName;
    private TextView tv_userName;
    private TextView tv_cntrParty;
    private TextView tv_state;
    private TextView tv_cntrType;
    private TextView tv_chargeName;
    private TextView tv_number;
    private ImageView iv_icon2;



    public ProContractHolder(ViewGroup parent, Context context) {
        super(parent, R.layout.item_proconstract1);
        this.context=context;

    }

    @Override
    public void setData(final ContractBean.Contract data) {
        super.setData(data);
        tv_title.setText(data.cntrName);
        // Contract type 6 gets its own icon, and every other type shares the second one.
        if(data.cntrType==6){
            iv_icon.setImageResource(R.mipmap.img_pur_task);
        }else{
            iv_icon.setImageResource(R.mipmap.img_cost_manage);
        }
        tv_state.setText(data.cntrStatusName);
        String stateName=data.cntrStatusName;
        int state=-1;
        // Maps the status name to a code from 0 to 5 so the color switch below can choose by
        // number. A name outside the six listed leaves state at -1, and then no color is set.
        switch (stateName) {
            case "已确认":
                state=2;

                break;
            case "已保存":
                state=0;
                break;
            case "审批中":
                state=1;

                break;
            case "已驳回":
                state=3;
                break;
            case "被终止":
                state=4;

                break;
            case "已结算":
                state=5;

                break;

        }
        // Each of the six codes gets its own text color, and -1 matches no case.
        switch (state)
        {
            case 1:
                tv_state.setTextColor(Color.parseColor("#00D4C2"));
                break;
            case 0:
                tv_state.setTextColor(Color.parseColor("#37cc37"));
                break;
            case 2:
                tv_state.setTextColor(Color.parseColor("#FFA715"));
                break;
            case 3:
                tv_state.setTextColor(Color.parseColor("#936fff"));
                break;
            case 5:
                tv_state.setTextColor(Color.parseColor("#0EAFFF"));
                break;
            case 4:
                tv_state.setTextColor(Color.parseColor("#ff7373"));
                break;

        }

        tv_createName.setText(data.createUserName);
        tv_userName.setText(data.userName);
        tv_cntrParty.setText(data.cntrParty);

        // Only the values 2 and 1 change the second icon: 2 shows it and 1 hides it. Any other
        // value leaves its visibility as it was.
        switch(data.associated)
        {
            case 2:
                iv_icon2.setVisibility(View.VISIBLE);

                break;
            case 1:
                iv_icon2.setVisibility(View.GONE);

                break;
        }


    }

    /**
     * Looks up the row's views once. setData writes into these fields, so it depends on this
     * method having run first.
     */
    @Override
    public void onInitializeView() {
        super.onInitializeView();
        tv_title=findViewById(R.id.tv_title);
        tv_state=findViewById(R.id.tv_state);
        iv_icon=findViewById(R.id.iv_icon);
        iv_icon2=findViewById(R.id.iv_icon2);

        tv_createName=findViewById(R.id.createUserName);
        tv_userName=findViewById(R.id.userName);
        tv_cntrParty=findViewById(R.id.cntrParty);


    }

    @Override
    public void onItemViewClick(ContractBean.Contract data) {
        super.onItemViewClick(data);

        // Without view rights, the tap ends at the toast and no screen opens.
        if (!data.see) {
            DialogUtil.getInstance().makeToast(context, " 无查看权限");
            return;
        }
        // Sources 0 and 1 share the contract screen and source 2 opens the detail screen. Any
        // other source does nothing.
        switch (data.cntrSource) {
            case 1:
            case 0:
                // The cast further down needs the context to be an Activity, because only an
                // activity can start a screen for a result. Request code 6 identifies the reply in
                // that activity's result handler.
                Intent intent = new Intent(context, ContractAppActivity.class);
                //        开始跳转
                String cntrId = data.id;
                // Passes the id as a string, along with the name, type, status name and status
                // code.
                intent.putExtra("cntrId", cntrId);
                intent.putExtra("cntrName", data.cntrName);
                intent.putExtra("cntrType", data.cntrType);
                intent.putExtra("cntrStatusName", data.cntrStatusName);
                intent.putExtra("cntrStatus", data.cntrStatus);

//        将项目id传过去
                intent.putExtra("projId", Integer.valueOf(AppContext.projId));
                ((Activity) context).startActivityForResult(intent, 6);
                break;
            case 2:
                Intent intent2 = new Intent(context, QiChuCntrDetailActivity.class);

                // Here the id is sent as an Integer, so data.id must be a decimal integer string
                // or Integer.valueOf throws NumberFormatException. For example, "42" becomes 42.
                intent2.putExtra("cntrId",Integer.valueOf(data.id));
                intent2.putExtra("projId",Integer.valueOf(AppContext.projId));
                context.startActivity(intent2);
                break;
        }
    }
}
