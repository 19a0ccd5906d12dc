/*
 * Shows one ConBalanceBill entry in the item_conbalancebill layout. onInitializeView looks up the
 * row's views, and setData fills them from the entry each time the holder is bound; the work
 * content block appears only when the entry has content.
 */
package com.renvovex.com.renvovex.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.ConBalanceBillBean;
import com.renvovex.com.renvovex.util.CommonUtil;

public class ConBalanceBillHolder extends BaseViewHolder<ConBalanceBillBean.ConBalanceBill> {

    private View space_line;
    private TextView tv_content1;
    private TextView tv_content2;
    private TextView tv_unit;
    private TextView tv_cntrCount;
    private TextView tv_cntrPrice;
    private TextView tv_content;
    private LinearLayout ll_content;
    private Context context;

    public ConBalanceBillHolder(Context context, ViewGroup parent) {
        super(parent, R.layout.item_conbalancebill);
        this.context = context;
    }

    @Override
    public void setData(ConBalanceBillBean.ConBalanceBill data) {
        super.setData(data);

        // The first row hides its separator, and every other row shows it.
        if (this.getLayoutPosition() == 0) {
            space_line.setVisibility(View.GONE);
        } else {
            space_line.setVisibility(View.VISIBLE);
        }
        tv_content1.setText(data.getWorkName());
        // The total is appended to a ¥ prefix as it is, with no number formatting.
        tv_content2.setText("¥" + data.getCntrTotalMoney());
        tv_unit.setText(data.getUnit());
        // The quantity goes through CommonUtil.subZeroAndDot as a string, while the price is shown
        // with String.valueOf unchanged.
        tv_cntrCount.setText(CommonUtil.subZeroAndDot(String.valueOf(data.getCntrQpy())));
        tv_cntrPrice.setText(String.valueOf(data.getCntrMoney()));

        // Null or empty content hides the whole content block instead of leaving an empty line.
        if (TextUtils.isEmpty(data.getWorkContent())) {
            ll_content.setVisibility(View.GONE);
        } else {
            ll_content.setVisibility(View.VISIBLE);
            tv_content.setText(data.getWorkContent());
        }
    }

    /**
     * setData uses these fields, so they must be assigned here before any data is bound.
     */
    @Override
    public void onInitializeView() {
        super.onInitializeView();
        space_line = findViewById(R.id.space_line);
        tv_content1 = (TextView) findViewById(R.id.tv_content1);
        tv_content2 = (TextView) findViewById(R.id.tv_content2);
        tv_unit = (TextView) findViewById(R.id.tv_unit);
        tv_cntrCount = (TextView) findViewById(R.id.tv_cntrCount);
        tv_cntrPrice = (TextView) findViewById(R.id.tv_cntrPrice);
        tv_content = (TextView) findViewById(R.id.tv_content);
        ll_content = (LinearLayout) findViewById(R.id.ll_content);
    }

    /**
     * Only delegates to the base class and adds no click handling of its own.
     */
    @Override
    public void onItemViewClick(ConBalanceBillBean.ConBalanceBill data) {
        super.onItemViewClick(data);
    }
}
