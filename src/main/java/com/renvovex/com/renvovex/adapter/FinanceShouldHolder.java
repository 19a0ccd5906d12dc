/*
 * Binds a payable record into a row with a source icon, title, responsible user, payable amount
 * and a colored approval status. A tap opens ShouwPayDetailActivity with the record's fields as
 * extras. Only fundResc codes 4 and 5 get an icon and a source label, and only payableStatus codes
 * 1 to 4 get a status text and color. The separator line is hidden only for the first position.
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

import com.renvovex.com.renvovex.bean.ShouldPayBean;
import com.renvovex.com.renvovex.ui.ShouwPayDetailActivity;
import com.renvovex.com.renvovex.util.CommonUtil;

public class FinanceShouldHolder extends BaseViewHolder<ShouldPayBean.ShouldPay> {

    private View space_line;
    private TextView tv_title;
    private TextView tv_cntrType;
    private TextView tv_number;
    private TextView tv_state;
    private ImageView iv_icon;
    private Context context;

    public FinanceShouldHolder(Context context, ViewGroup viewGroup) {
        super(viewGroup, R.layout.item_pro_mtrl);
        this.context = context;
    }

    @Override
    public void setData(ShouldPayBean.ShouldPay data) {
        super.setData(data);
        // getLayoutPosition gives the row's place in the laid-out list, so the item at position 0
        // has no line above it and every later row shows one; both branches are needed because
        // holders are reused.
        if (getLayoutPosition() == 0) {
            space_line.setVisibility(View.GONE);
        } else {
            space_line.setVisibility(View.VISIBLE);
        }
        // Codes other than 4 and 5 leave iv_icon as an earlier bind of this holder set it.
        switch (data.fundResc)
        {
            case 4:
                iv_icon.setImageResource(R.drawable.img_material);
                break;
            case 5:
                iv_icon.setImageResource(R.drawable.iv_system8);
                break;
        }
        tv_title.setText(data.costName);
        // Html.fromHtml lets the label keep the default color while the value after it is drawn in
        // #666666.
        tv_cntrType.setText(Html.fromHtml("负责人: <font color='#666666'>" + data.userName + "</font>"));
        tv_number.setText(Html.fromHtml("应付账款: <font color='#666666'>" + CommonUtil.subZeroAndDot(data.payablePrice + "") + "元</font>"));
        // Each known status sets both the text and the color; any other value leaves tv_state as
        // the previous bind left it.
        switch (data.payableStatus)
        {
            case 1:
                tv_state.setText("审批中");
                tv_state.setTextColor(Color.parseColor("#44b549"));
                break;
            case 2:
                tv_state.setText("已确认");
                tv_state.setTextColor(Color.parseColor("#698096"));
                break;
            case 3:
                tv_state.setText("不同意");
                tv_state.setTextColor(Color.parseColor("#f8b62a"));
                break;
            case 4:
                tv_state.setText("同意");
                tv_state.setTextColor(Color.parseColor("#4db892"));
                break;
        }
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        space_line = findViewById(R.id.space_line);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_number = (TextView) findViewById(R.id.tv_number);
        tv_cntrType = (TextView) findViewById(R.id.tv_cntrType);
        tv_state = (TextView) findViewById(R.id.tv_state);
        iv_icon = (ImageView) findViewById(R.id.iv_icon);
    }

    @Override
    public void onItemViewClick(ShouldPayBean.ShouldPay data) {
        super.onItemViewClick(data);
        Intent intent = new Intent(context, ShouwPayDetailActivity.class);
        intent.putExtra("costName", data.costName);
        intent.putExtra("costNo", data.costNo);
        // For codes other than 4 and 5, no fundResc extra is added at all.
        switch (data.fundResc)
        {
            case 4:
                intent.putExtra("fundResc", "材料管理");
                break;
            case 5:
                intent.putExtra("fundResc", "结算管理");
                break;
        }
        intent.putExtra("payableStatus", data.payableStatus);
        intent.putExtra("entpName", data.entpName);
        intent.putExtra("userName", data.userName);
        intent.putExtra("settlePrice", data.settlePrice);
        intent.putExtra("lastPayablePrice", data.lastPayablePrice);
        intent.putExtra("costId",data.mtrlCostId);
        intent.putExtra("mtrlPlanId",data.mtrlPlanId);
        intent.putExtra("payableId",data.id);
        context.startActivity(intent);
    }
}
