/*
 * Binds one payable record into a row showing the responsible user, cost number, cost name, a
 * source icon and the last payable price, and routes a tap to a detail screen chosen by the
 * record's fundResc code. Codes 4 and 21 share one icon, while 5, 6 and 16 each have their own. A
 * tap opens a screen for codes 4, 5, 6 and 16 and does nothing for any other code, 21 included.
 * setData fills the views that onInitializeView looked up.
 */
package com.renvovex.com.renvovex.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.ShouldPayBean;
import com.renvovex.com.renvovex.ui.ProMtrlShouldActivity;
import com.renvovex.com.renvovex.ui.PayableQiChuCostDetailActivity;
import com.renvovex.com.renvovex.ui.ShouldBalanceDetailActivity;
import com.renvovex.com.renvovex.ui.WorkerSalaryListActivity;

public class FinShouldHolder extends BaseViewHolder<ShouldPayBean.ShouldPay> {

    private Context context;
    private View top_view;
    private ImageView iv_icon;
    private View space_line;
    private TextView tv_costName;
    private TextView tv_checkStatus;
    private TextView tv_userName;
    private TextView tv_costNo;
    private TextView tv_payablePrice1;
    private TextView tv_payablePrice2;
    private LinearLayout ll_checkState;

    public FinShouldHolder(Context context, ViewGroup viewGroup) {
        super(viewGroup, R.layout.item_finshouldpay);
        this.context = context;
    }

    @Override
    public void setData(ShouldPayBean.ShouldPay data) {
        super.setData(data);
        tv_userName.setText(data.userName);
        tv_costNo.setText(data.costNo);
        tv_costName.setText(data.costName);
        // icon depends on the fund source
        switch (data.fundResc)
        {
            // An unlisted code leaves iv_icon untouched, so a reused row keeps the icon it showed
            // for its previous record.
            case 4:
                iv_icon.setImageResource(R.mipmap.ic_clcg);
                break;
            case 5:
                iv_icon.setImageResource(R.mipmap.ic_mcjs);
                break;
            case 6:
                iv_icon.setImageResource(R.mipmap.ic_qcdj);
                break;
            case 16:
                iv_icon.setImageResource(R.mipmap.ic_gzhs);
                break;
            case 21:
                iv_icon.setImageResource(R.mipmap.ic_clcg);
                break;
        }
        // String concatenation prints lastPayablePrice as Java renders it, with none of the
        // CommonUtil formatting; for example, a value of 1200.5 shows as ¥1200.5.
        tv_payablePrice1.setText("¥"+data.lastPayablePrice);
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        tv_costName = (TextView) findViewById(R.id.tv_costName);
        tv_userName = (TextView) findViewById(R.id.tv_userName);
        tv_costNo = (TextView) findViewById(R.id.tv_costNo);
        tv_payablePrice1 = (TextView) findViewById(R.id.tv_payablePrice1);
        iv_icon = (ImageView) findViewById(R.id.iv_icon);
    }

    @Override
    public void onItemViewClick(ShouldPayBean.ShouldPay data) {
        super.onItemViewClick(data);
        Intent intent;
        // Each branch builds its own Intent: 5 passes costName and id, 6 passes only id, 16 passes
        // the project and salary ids, and 4 adds mtrlCostId as costId next to id.
        switch (data.fundResc) {
            case 5:
                intent = new Intent(context,ShouldBalanceDetailActivity.class);
                intent.putExtra("costName",data.costName);
                intent.putExtra("payableId",data.id);
                context.startActivity(intent);
                break;
            case 6:
                intent = new Intent(context, PayableQiChuCostDetailActivity.class);
                intent.putExtra("payableId",data.id);
                context.startActivity(intent);
                break;
            case 16:
                intent = new Intent(context, WorkerSalaryListActivity.class);
                // The project id comes from the app-wide AppContext.projId rather than from the
                // record, and passes through Integer.valueOf before it is put in the extras.
                intent.putExtra("projId", Integer.valueOf(AppContext.projId));
                intent.putExtra("salary_id", data.salary_id);
                context.startActivity(intent);
                break;
            case 4:
                intent = new Intent(context,ProMtrlShouldActivity.class);
                intent.putExtra("costId",data.mtrlCostId);
                intent.putExtra("payableId",data.id);
                context.startActivity(intent);
                break;
            default:
                break;
        }
    }
}
