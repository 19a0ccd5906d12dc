/*
 * Binds settlement rows, one SettleListItemBean per row in the settle_list_item layout. Each bind
 * first resets the price text and both marker views, so a recycled row keeps nothing from the item
 * it showed before. It then fills in the name, the totals and the markers. Consecutive items with
 * the same work type form a group, and only the first row of each run shows the title header.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.SettleListItemBean;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SettleListAdapter extends BaseQuickAdapter<SettleListItemBean, BaseViewHolder> {
    public SettleListAdapter() {
        super(R.layout.settle_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, SettleListItemBean item) {
        helper.setText(R.id.name, item.getWorkName());
        // A null total prints as 0.00, and 12.5 prints as "¥ 12.50".
        helper.setText(R.id.totalMoney, "¥ " + String.format("%.2f", item.getTotalMoney() == null ? 0 : item.getTotalMoney()));
        // The price is cleared first, so when the contract total is null the row shows no price
        // rather than a recycled one.
        helper.setText(R.id.price, null);
        helper.setGone(R.id.pre, false);
        helper.setGone(R.id.tv_lease, false);
        if (item.getCntrTotalMoney() != null) {
            helper.setText(R.id.price, "¥ " + CommonUtil.doubleToString(item.getCntrTotalMoney()));
        }
        if (item.getWorkSource() == 1) {
            helper.setGone(R.id.pre, true);
        }

        if (item.getIsFlag()==1){
            helper.setGone(R.id.tv_lease, true);
        }

        helper.setGone(R.id.title_layout, true);
        // indexOf returns the first equal item, so the header test compares each row with the item
        // just before it. With work types 3, 3, 4 the header shows on rows 0 and 2 only.
        int index = getData().indexOf(item);
        if (index > 0) {
            SettleListItemBean data = getItem(index - 1);
            if (item.getWorkType() == data.getWorkType()) {
                helper.setGone(R.id.title_layout, false);
            }
        }
        // Work types 3, 4 and 5 each get a fixed title label. Any other value sets no title text.
        switch (item.getWorkType()) {
            case 3:
                helper.setText(R.id.title, "人工");
                break;
            case 4:
                helper.setText(R.id.title, "措施");
                break;
            case 5:
                helper.setText(R.id.title, "分包");
                break;
        }
    }
}
