/*
 * Binds one finance bill row and opens its review screen when tapped. setData fills the name,
 * number, amount and project, picks a status text and circle icon from billStatus, and picks a
 * short source label from fundResc. onItemViewClick packs the bill's ids and flags into extras and
 * starts ExamineDetailActivity with request code 5, so the calling Activity can react when that
 * screen closes.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.ProFinanceBean;
import com.renvovex.com.renvovex.ui.ExamineDetailActivity;

public class ProFinanceHolder extends BaseViewHolder<ProFinanceBean.ProFinance> {
    private Activity context;
    private View space_line;
    private View space_view;
    private TextView tv_content1;
    private TextView tv_content2;
    private TextView tv_content3;
    private TextView tv_content4;
    private TextView tv_content5;
    private TextView tv_resc;
    private ImageView iv_icon;

    public ProFinanceHolder(ViewGroup parent, Activity context) {
        super(parent, R.layout.item_finance);
        this.context = context;
    }

    @Override
    public void setData(ProFinanceBean.ProFinance data) {
        super.setData(data);
        // Position 0 hides both the separator and the spacer; other positions show them, resetting
        // what a reused holder may carry.
        if(getLayoutPosition() == 0) {
            space_line.setVisibility(View.GONE);
            space_view.setVisibility(View.GONE);
        } else {
            space_line.setVisibility(View.VISIBLE);
            space_view.setVisibility(View.VISIBLE);
        }
        tv_content1.setText(data.costName);
        // Html.fromHtml renders the font tag, so only the value part takes the colour. A null
        // costNo is concatenated as the text "null".
        tv_content2.setText(Html.fromHtml("编号: <font color='#333333'>" + data.costNo + "</font>"));
        // Only statuses 2, 3 and 4 are handled, each pairing a coloured status text with a
        // matching circle drawable. Any other value leaves both unchanged from the previous bind.
        switch (data.billStatus) {
            case 2:
                tv_content3.setText(Html.fromHtml("状态: <font color='#37cc37'>审批中</font>"));
                iv_icon.setImageResource(R.drawable.circle_aztheme);
                break;
            case 3:
                tv_content3.setText(Html.fromHtml("状态: <font color='#4db892'>已完成</font>"));
                iv_icon.setImageResource(R.drawable.circle_4db892);
                break;
            case 4:
                tv_content3.setText(Html.fromHtml("状态: <font color='#f77260'>已驳回</font>"));
                iv_icon.setImageResource(R.drawable.circle_f77260);
                break;
            default:
                break;
        }
        // billMoneyStr is shown exactly as received after the currency sign; no number formatting
        // happens here.
        tv_content4.setText("¥" + data.billMoneyStr);
        tv_content5.setText(Html.fromHtml("项目: <font color='#333333'>" + data.projectName + "</font>"));
        // fundResc 1 and 8 share one label. Values 3 to 7 use two-line labels split by a newline.
        // Unknown values leave the label as it was.
        switch (data.fundResc) {
            case 1:
            case 8:
                tv_resc.setText("报销");
                break;
            case 2:
                tv_resc.setText("预付");
                break;
            case 3:
                tv_resc.setText("转账\n支付");
                break;
            case 4:
                tv_resc.setText("材料\n应付");
                break;
            case 5:
                tv_resc.setText("结算\n应付");
                break;
            case 6:
                tv_resc.setText("财务\n挂账");
                break;
            case 7:
                tv_resc.setText("采购\n支付");
                break;
            default:
                break;
        }
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        space_line = findViewById(R.id.space_line);
        space_view = findViewById(R.id.space_view);
        tv_content1 = findViewById(R.id.tv_content1);
        tv_content2 = findViewById(R.id.tv_content2);
        tv_content3 = findViewById(R.id.tv_content3);
        tv_content4 = findViewById(R.id.tv_content4);
        tv_content5 = findViewById(R.id.tv_content5);
        tv_resc = findViewById(R.id.tv_resc);
        iv_icon = findViewById(R.id.iv_icon);
    }

    @Override
    public void onItemViewClick(ProFinanceBean.ProFinance data) {
        super.onItemViewClick(data);
        Intent intent = new Intent(context, ExamineDetailActivity.class);
        // The bill's own id is sent under the key innerObjId rather than id.
        intent.putExtra("innerObjId", data.id);
        intent.putExtra("billStatus", data.billStatus);
        intent.putExtra("fundResc", data.fundResc);
        intent.putExtra("costName", data.costName);
        intent.putExtra("projId", data.projId);
        intent.putExtra("mtrlCostId", data.mtrlCostId);
        intent.putExtra("cntrId", data.cntrId);
        intent.putExtra("payableId", data.payableId);
        intent.putExtra("mtrlPlanId", data.mtrlPlanId);
        intent.putExtra("costId", data.costId);
        intent.putExtra("jumpType", data.jumpType);
        intent.putExtra("cntrName", data.cntrName);
        intent.putExtra("settleName", data.settleName);
        intent.putExtra("baseType", data.baseType);
        intent.putExtra("checkStatus", data.checkStatus);
        intent.putExtra("attachCount", data.attachCount);
        intent.putExtra("costNo", data.costNo);
        // Request code 5 identifies this launch in the caller's onActivityResult.
        context.startActivityForResult(intent, 5);
    }
}
