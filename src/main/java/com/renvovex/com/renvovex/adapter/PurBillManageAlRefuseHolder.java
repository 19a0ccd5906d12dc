/*
 * Binds one material line of a refused purchase order into a list row. onInitializeView looks up
 * the divider and five text views once, and setData then fills them from the item's name,
 * spec/brand, unit, ordered quantity and remark, so setData depends on onInitializeView having run
 * first.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.PurBillManageWaitBean;
import com.renvovex.com.renvovex.util.CommonUtil;

/*
* 采购单_已拒绝
* */
public class PurBillManageAlRefuseHolder
        extends BaseViewHolder<PurBillManageWaitBean.PurBillManageWait.PurBillManage> {
    private Activity context;
    private View space_line;
    private TextView tv_content1;
    private TextView tv_content2;
    private TextView tv_content3;
    private TextView tv_content4;
    private TextView tv_content5;

    public PurBillManageAlRefuseHolder(Activity context, ViewGroup parent, int resId) {
        super(parent, resId);
        this.context = context;
    }

    @Override
    public void setData(PurBillManageWaitBean.PurBillManageWait.PurBillManage object) {
        super.setData(object);
        // The divider is hidden only at layout position 1 and shown at every other position. Both
        // branches are needed because a recycled row keeps whatever visibility it had before.
        if (getLayoutPosition() == 1) {
            space_line.setVisibility(View.GONE);
        } else {
            space_line.setVisibility(View.VISIBLE);
        }
        tv_content1.setText(object.mtrlName);
        tv_content2.setText(object.specBrand);
        tv_content3.setText(object.unit);
        // The double quantity is turned into a string and passed through CommonUtil.subZeroAndDot
        // before display.
        tv_content4.setText(CommonUtil.subZeroAndDot(String.valueOf(object.orderQpy)));
        tv_content5.setText(object.remark);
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
    public void onItemViewClick(PurBillManageWaitBean.PurBillManageWait.PurBillManage manage) {
        super.onItemViewClick(manage);
    }
}
