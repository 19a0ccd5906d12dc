/*
 * Shows one material cost record as a card with its number, supplier, sub-project, a coloured
 * status label and a two-line label for the account type. The same acctType decides which of three
 * detail screens a tap opens. Each screen gets costId, and types 2 and 3 also get status. The
 * context given at construction is used to start those screens.
 */
package com.renvovex.com.renvovex.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.ProMtrlCostBean;
import com.renvovex.com.renvovex.ui.ProMtrlFactHaveConActivity;
import com.renvovex.com.renvovex.ui.ProMtrlFactNoConActivity;
import com.renvovex.com.renvovex.ui.ProMtrlShouldActivity;

public class ProMtrlCostHolder extends BaseViewHolder<ProMtrlCostBean.ProMtrlCost> {

    private TextView tv_title;
    private TextView tv_sum;
    private TextView tv_state;
    private TextView tv_project;
    private TextView tv_resc;
    private ImageView iv_icon;
    private View space_line;
    private Context context;

    public ProMtrlCostHolder(ViewGroup itemView, Context context) {
        super(itemView, R.layout.item_promtrlcost);
        this.context = context;
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        space_line = findViewById(R.id.space_line);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_sum = (TextView) findViewById(R.id.tv_sum);
        tv_state = (TextView) findViewById(R.id.tv_state);
        tv_project = (TextView) findViewById(R.id.tv_project);
        tv_resc = (TextView) findViewById(R.id.tv_resc);
        iv_icon = (ImageView) findViewById(R.id.iv_icon);
    }

    @Override
    public void onItemViewClick(ProMtrlCostBean.ProMtrlCost proMtrlCost) {
        super.onItemViewClick(proMtrlCost);
        // intent stays null for any acctType outside 1 to 3, so tapping such a row does nothing.
        Intent intent = null;
        switch (proMtrlCost.acctType) {
            case 1:
                intent = new Intent(context, ProMtrlFactNoConActivity.class);
                intent.putExtra("costId", proMtrlCost.costId);
                break;
            case 2:
                intent = new Intent(context, ProMtrlShouldActivity.class);
                intent.putExtra("costId", proMtrlCost.costId);
                intent.putExtra("status", proMtrlCost.status);
                break;
            case 3:
                intent = new Intent(context, ProMtrlFactHaveConActivity.class);
                intent.putExtra("costId", proMtrlCost.costId);
                intent.putExtra("status", proMtrlCost.status);
                break;
        }
        if (intent != null) {
            context.startActivity(intent);
        }
    }

    @Override
    public void setData(ProMtrlCostBean.ProMtrlCost proMtrlCost) {
        super.setData(proMtrlCost);

        // Only the first row in the layout hides its top separator, so the list starts without a
        // gap.
        if (getLayoutPosition() == 0) {
            space_line.setVisibility(View.GONE);
        } else {
            space_line.setVisibility(View.VISIBLE);
        }
        // Statuses 1 to 4 set the label text, icon and colour together. Any other status leaves
        // all three as a recycled view last had them.
        switch (proMtrlCost.status) {
            case 1:
                tv_state.setText("未提交");
                iv_icon.setImageResource(R.drawable.circle_999999);
                tv_state.setTextColor(Color.parseColor("#999999"));
                break;
            case 2:
                tv_state.setText("审批中");
                iv_icon.setImageResource(R.drawable.circle_44b549);
                tv_state.setTextColor(Color.parseColor("#44b549"));
                break;
            case 3:
                tv_state.setText("已确认");
                iv_icon.setImageResource(R.drawable.circle_4db892);
                tv_state.setTextColor(Color.parseColor("#4db892"));
                break;
            case 4:
                tv_state.setText("已驳回");
                iv_icon.setImageResource(R.drawable.circle_f77260);
                tv_state.setTextColor(Color.parseColor("#f77260"));
                break;
        }
        // An unknown acctType likewise leaves tv_resc unchanged, and the \n splits each label over
        // two lines.
        switch (proMtrlCost.acctType) {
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

        tv_title.setText(proMtrlCost.costNo);
        // Html.fromHtml keeps the label prefix in the view's default colour and paints only the
        // value dark grey.
        tv_sum.setText(Html.fromHtml("供货方: <font color='#333333'>" + proMtrlCost.entprName + "</font>"));
        tv_project.setText(Html.fromHtml("分部: <font color='#333333'>" + proMtrlCost.subProjName + "</font>"));
    }
}
