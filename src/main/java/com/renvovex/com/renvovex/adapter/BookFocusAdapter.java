/*
 * Lists bookkeeping entries. Each row shows an amount and source, or only a cost type, depending
 * on flag, along with a colored approval status and a tap-to-toggle selection icon. The selection
 * state lives on each bean, and the whole list is redrawn when it changes.
 */
package com.renvovex.com.renvovex.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.BookFocusBean;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class BookFocusAdapter extends BaseQuickAdapter<BookFocusBean, com.chad.library.adapter.base.BaseViewHolder> {
    /**
     * Fixed at construction. Values other than 1 or 2 set neither costMoney nor sourceName, so
     * those views keep whatever the layout or the previous binding left.
     */
    int flag;//1应付记账、费用

    public BookFocusAdapter(int flag) {
        super(R.layout.item_book_focus_layout);
        this.flag = flag;
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, final BookFocusBean item) {
        helper.setText(R.id.costName, item.getCostName());//费用名称
        switch (flag) {
            case 1:
                // sourceName must not be null here. Purchase-payment, direct-cost and
                // indirect-cost sources show the bill money, and every other source shows the cost
                // money.
                if (item.getSourceName().contains("采购支付") || item.getSourceName().contains("直接费") || item.getSourceName().contains("间接费")) {
                    helper.setText(R.id.costMoney, "¥" + item.getBillMoney());//订单金额
                } else {
                    helper.setText(R.id.costMoney, "¥" + item.getCostMoney());//金额
                }
                helper.setText(R.id.sourceName, item.getSourceName());//来源
                break;
            case 2://批量记账，费用
                // Batch mode hides the amount entirely.
                helper.setGone(R.id.costMoney,false);
                helper.setText(R.id.sourceName, item.getCostTypeName());//费用类型
                break;
        }


        switch (item.getApprStatus()) {
            case 1://审批状态（1：审批中；2：已完成；3：已驳回）
                helper.setText(R.id.apprStatus, "审批中");
                helper.setTextColor(R.id.apprStatus, Color.parseColor("#FFA715"));
                break;
            case 2:
                helper.setText(R.id.apprStatus, "已完成");
                helper.setTextColor(R.id.apprStatus, Color.parseColor("#0EAFFF"));
                break;
            case 3:
                helper.setText(R.id.apprStatus, "已驳回");
                helper.setTextColor(R.id.apprStatus, Color.parseColor("#F27474"));
                break;
            default:
                // Unknown statuses clear the text. The text color is not reset.
                helper.setText(R.id.apprStatus, null);
                break;
        }

        ImageView imageView = helper.getView(R.id.check);
        // The icon's tap area is enlarged by the four amounts passed to
        // CommonUtil.expandViewTouchDelegate.
        CommonUtil.expandViewTouchDelegate(imageView, 100, 100, 100, 50);
        // The unselected drawable is always set first, so a recycled view never keeps the selected
        // icon from another bean.
        imageView.setBackground(mContext.getDrawable(R.mipmap.xuanze));
        if (item.isChecked()) {
            imageView.setBackground(mContext.getDrawable(R.mipmap.ok));
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setChecked(!item.isChecked());
                // The whole list is rebound so that the icon is redrawn from the bean's new state.
                notifyDataSetChanged();
            }
        });
    }
}
