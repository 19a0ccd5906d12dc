/*
 * Renders one payment order row and opens its detail screen when tapped. onInitializeView finds
 * the divider and five text lines once, and setData fills them from the record: order type,
 * extension plan, quantity, payment time and amount. The status handed down from the adapter only
 * decides whether the extension-plan line is visible. Most labels are built as HTML so the value
 * part is dark grey while the caption keeps the layout's colour.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.PayForRecordBean;
import com.renvovex.com.renvovex.ui.PayForDetailActivity;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.widgets.DateUtils;

public class PayForRecordHolder extends BaseViewHolder<PayForRecordBean.PayForRecord> {

    private View space_line;
    private TextView tv_content1, tv_content2, tv_content3, tv_content4, tv_content5;
    private Activity activity;
    private int status = -1;

    public PayForRecordHolder(Activity activity, ViewGroup parent, int status) {
        super(parent, R.layout.item_payforrecord);
        this.activity = activity;
        this.status = status;
    }

    @Override
    public void setData(PayForRecordBean.PayForRecord data) {
        super.setData(data);

        // The first row hides its divider and later rows show it, with both branches set because
        // holders are recycled.
        if (getLayoutPosition() == 0) {
            space_line.setVisibility(View.GONE);
        } else {
            space_line.setVisibility(View.VISIBLE);
        }

        /**
         * 1，2，3，4，5
         * 正式开通，
         * 延期体验，
         * 服务续费，
         * 追加账号，
         * 追加存储
         */

        switch (data.orderType){
            case 1:
                tv_content1.setText(Html.fromHtml("订单类型: <font color='" + "#333333" + "'>正式开通</font>"));
                break;

            case 2:
                tv_content1.setText(Html.fromHtml("订单类型: <font color='" + "#333333" + "'>延期体验</font>"));
                break;

            case 3:
                tv_content1.setText(Html.fromHtml("订单类型: <font color='" + "#333333" + "'>服务续费</font>"));
                break;

            case 4:
                tv_content1.setText(Html.fromHtml("订单类型: <font color='" + "#333333" + "'>追加账号</font>"));
                break;

            case 5:
                tv_content1.setText(Html.fromHtml("订单类型: <font color='" + "#333333" + "'>追加存储</font>"));
                break;
        }

        /**
         * 30，90，180，365，730，1095
         * 30天，90天，180天，一年，两年，三年
         */

        if (status != 1){
            // Any status other than 1 shows the extension-plan line, so the default of -1 shows it
            // too.
            tv_content2.setVisibility(View.VISIBLE);
        }else {
            tv_content2.setVisibility(View.GONE);
        }

        // Matching is exact, so only the six day counts listed above produce a plan label.
        switch (data.payRange){
            case 30:
                tv_content2.setText(Html.fromHtml("延期方案: <font color='" + "#333333" + "'>30天</font>"));
                break;

            case 90:
                tv_content2.setText(Html.fromHtml("延期方案: <font color='" + "#333333" + "'>90天</font>"));
                break;

            case 180:
                tv_content2.setText(Html.fromHtml("延期方案: <font color='" + "#333333" + "'>180天</font>"));
                break;

            case 365:
                tv_content2.setText(Html.fromHtml("延期方案: <font color='" + "#333333" + "'>一年</font>"));
                break;

            case 730:
                tv_content2.setText(Html.fromHtml("延期方案: <font color='" + "#333333" + "'>两年</font>"));
                break;

            case 1095:
                tv_content2.setText(Html.fromHtml("延期方案: <font color='" + "#333333" + "'>三年</font>"));
                break;
        }

        // A second pass on orderType picks the caption and unit for relevantNumber. Types 1 and 2
        // both read "opened accounts", 3 reads "service renewal" and 4 "added accounts", all
        // counted per item, while 5 reads "purchased storage" in G. The number goes through
        // String.valueOf and CommonUtil.subZeroAndDot before display.
        switch (data.orderType){
            case 1:
                tv_content3.setText(Html.fromHtml("开通账号: <font color='" + "#333333" + "'>"+CommonUtil.subZeroAndDot(String.valueOf(data.relevantNumber))+"个</font>"));
                break;

            case 2:
                tv_content3.setText(Html.fromHtml("开通账号: <font color='" + "#333333" + "'>"+CommonUtil.subZeroAndDot(String.valueOf(data.relevantNumber))+"个</font>"));
                break;

            case 3:
                tv_content3.setText(Html.fromHtml("服务续费: <font color='" + "#333333" + "'>"+CommonUtil.subZeroAndDot(String.valueOf(data.relevantNumber))+"个</font>"));
                break;

            case 4:
                tv_content3.setText(Html.fromHtml("追加账号: <font color='" + "#333333" + "'>"+CommonUtil.subZeroAndDot(String.valueOf(data.relevantNumber))+"个</font>"));
                break;

            case 5:
                tv_content3.setText(Html.fromHtml("购买存储: <font color='" + "#333333" + "'>"+CommonUtil.subZeroAndDot(String.valueOf(data.relevantNumber))+"G</font>"));
                break;
        }

        // This DateUtils comes from the widgets package, not util, and the pattern puts two spaces
        // between the date and the hours and minutes.
        tv_content4.setText(Html.fromHtml("付款时间: <font color='" + "#333333" + "'>"+DateUtils.formatTimeToString(data.payTime,"yyyy-MM-dd  HH:mm")+"</font>"));

        // The amount is formatted by CommonUtil.DeciFormat and followed by the yuan character as
        // plain text, with no HTML.
        tv_content5.setText(CommonUtil.DeciFormat(data.payMoney)+"元");
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();

        space_line = findViewById(R.id.space_line);
        tv_content1 = (TextView) findViewById(R.id.tv_content1);
        tv_content2 = (TextView) findViewById(R.id.tv_content2);
        tv_content3 = (TextView) findViewById(R.id.tv_content3);
        tv_content4 = (TextView) findViewById(R.id.tv_content4);
        tv_content5 = (TextView) findViewById(R.id.tv_content5);
    }

    @Override
    public void onItemViewClick(PayForRecordBean.PayForRecord data) {
        super.onItemViewClick(data);

        // Passes payOrderNo and orderType as extras and starts the detail screen for a result with
        // request code 1 on the host Activity.
        Intent intent = new Intent(activity, PayForDetailActivity.class);
        intent.putExtra("payOrderNo",data.payOrderNo);
        intent.putExtra("orderType",data.orderType);
        activity.startActivityForResult(intent, 1);
    }
}
