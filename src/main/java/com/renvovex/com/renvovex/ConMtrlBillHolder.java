/*
 * Binds one contract material bill entry into the item_conmtrlbill row. onInitializeView looks up
 * the row's views once, and setData, which uses those views, fills them on each bind.
 */
package com.renvovex.com.renvovex;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.BaseViewHolder;
import com.renvovex.com.renvovex.bean.ConBillBean;
import com.renvovex.com.renvovex.util.CommonUtil;

public class ConMtrlBillHolder extends BaseViewHolder<ConBillBean.ConBill.CoBill> {
    private Context context;
    private TextView tv_content1;
    private TextView tv_content2;
    private TextView tv_specBrand;
    private TextView tv_unit;
    private TextView tv_cntrCount;
    private TextView tv_cntrPrice;
    private LinearLayout ll_remark;
    private TextView tv_mtrlName;
    private TextView tv_remark;
    private View space_line;


    public ConMtrlBillHolder(Context context, ViewGroup parent) {
        super(parent, R.layout.item_conmtrlbill);
        this.context = context;
    }

    @Override
    public void setData(ConBillBean.ConBill.CoBill dataBean) {
        super.setData(dataBean);
        // The separator is hidden for the first row only, so no line appears above the list.
        if (getLayoutPosition() == 0) {
            space_line.setVisibility(View.GONE);
        } else {
            space_line.setVisibility(View.VISIBLE);
        }
        tv_content1.setText(dataBean.mtrlName);
        // The total price is shown with a ¥ prefix and no further formatting.
        tv_content2.setText("¥" + dataBean.cntrTotalPrice);
        tv_specBrand.setText(dataBean.specBrand);
        tv_unit.setText(dataBean.unit);
        // The count is converted to a string and formatted by CommonUtil.subZeroAndDot before
        // display.
        tv_cntrCount.setText(CommonUtil.subZeroAndDot(String.valueOf(dataBean.cntrCount)));
        tv_cntrPrice.setText(dataBean.cntrPrice);
        // The remark row is hidden both when the remark is empty and when it is the placeholder
        // "无".
        if (TextUtils.isEmpty(dataBean.remark) || TextUtils.equals(dataBean.remark, "无")) {
            ll_remark.setVisibility(View.GONE);
        } else {
            ll_remark.setVisibility(View.VISIBLE);
            tv_remark.setText(dataBean.remark);
        }
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        space_line = findViewById(R.id.space_line);
        tv_content1 = (TextView) findViewById(R.id.tv_content1);
        tv_content2 = (TextView) findViewById(R.id.tv_content2);
        tv_specBrand = (TextView) findViewById(R.id.tv_specBrand);
        tv_unit = (TextView) findViewById(R.id.tv_unit);
        tv_cntrCount = (TextView) findViewById(R.id.tv_cntrCount);
        tv_cntrPrice = (TextView) findViewById(R.id.tv_cntrPrice);
        tv_remark = (TextView) findViewById(R.id.tv_remark);
        ll_remark = (LinearLayout) findViewById(R.id.ll_remark);
    }

    @Override
    public void onItemViewClick(ConBillBean.ConBill.CoBill dataBean) {
        super.onItemViewClick(dataBean);
    }
}
