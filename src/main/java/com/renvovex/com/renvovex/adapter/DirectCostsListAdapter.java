/*
 * Shows direct cost lines in one flat list. Each row gives the name, the total and unit price
 * times amount, plus tax, pre-settlement and affiliation badges. A cost-type heading appears above
 * the first row of each run of same-type rows. Whether a heading shows depends on the row before
 * it in the adapter data, so same-type rows share one heading only when they are adjacent.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.DirectCostsListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class DirectCostsListAdapter extends BaseQuickAdapter<DirectCostsListBean, BaseViewHolder> {
    public DirectCostsListAdapter() {
        super(R.layout.settle_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, DirectCostsListBean item) {
        helper.setText(R.id.name, item.getCostName());
        // A null total shows as "¥ 0.00"; otherwise the total is shown with two decimals, so 12.5
        // gives "¥ 12.50".
        helper.setText(R.id.totalMoney, "¥ " + String.format("%.2f", item.getTotalMoney() != null ? item.getTotalMoney() : 0d ));
        // Rows are recycled, so every badge and the price are reset first and then turned back on
        // by the conditions below; setGone with true means VISIBLE, and with false means GONE.
        helper.setGone(R.id.tv_tax, false);
        helper.setGone(R.id.pre, false);
        helper.setGone(R.id.tv_lease, false);
        helper.setText(R.id.price, null);
        if (item.getAmount() != null) {
            // For example, price 12.5 and amount 4 give "¥ 50.00"; with no amount the price field
            // stays empty.
            helper.setText(R.id.price, "¥ " + String.format("%.2f", item.getPrice() * item.getAmount()));
        }

        // 是否含税 1 是 0 否
        if (item.getTaxType() == 1) {
            helper.setGone(R.id.tv_tax, true);
        }
        //          标识是否为预结算单 1 否 2 是
        if (item.getCostSource() == 2) {
            helper.setGone(R.id.pre, true);
        }
        // 是否挂靠  1是
        if (item.getIsFlag() == 1) {
            helper.setGone(R.id.tv_lease, true);
        }


        // 同类费用只在第一条显示标题
        helper.setGone(R.id.title_layout, true);
        // indexOf relies on equals, so when equal items exist the first match's neighbour decides.
        // For types [1, 1, 2], the heading shows on rows 0 and 2 only.
        int index = getData().indexOf(item);
        if (index > 0) {
            DirectCostsListBean costsListBean = getItem(index - 1);
            if (item.getCostType() == costsListBean.getCostType()) {
                helper.setGone(R.id.title_layout, false);
            }
        }
        // Only types 1 to 4 set a heading text; any other type keeps whatever text the recycled
        // row had.
        switch (item.getCostType()) {
            case 1:
                helper.setText(R.id.title, "人工");
                break;
            case 2:
                helper.setText(R.id.title, "措施");
                break;
            case 3:
                helper.setText(R.id.title, "分包");
                break;
            case 4:
                helper.setText(R.id.title, "材料");
                break;
        }
    }
}
