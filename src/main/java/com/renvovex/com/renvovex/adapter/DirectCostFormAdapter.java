/*
 * Shows direct costs grouped by cost type: each outer row gives the type's label and total and
 * holds a MyRecyclerView listing that type's detail lines. Type 5 uses DirectCostOtherAdapter over
 * getOtherCostDetails. Every other type uses DirectCostFormItemAdapter over getDirectDetails, with
 * the type passed in so it can title the content field. Both nested adapters are inner classes of
 * this BaseQuickAdapter and are created afresh each time an outer row is bound.
 */
package com.renvovex.com.renvovex.adapter;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.DirectCostInfoBean;
import com.renvovex.com.renvovex.bean.FinanceDirectDetail;
import com.renvovex.com.renvovex.bean.OtherCostBean1;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class DirectCostFormAdapter extends BaseQuickAdapter<DirectCostInfoBean, BaseViewHolder> {
    public DirectCostFormAdapter() {
        super(R.layout.item_direct_cost_form);
    }

    @Override
    protected void convert(BaseViewHolder helper, DirectCostInfoBean item) {
        helper.setText(R.id.costTotal, "¥" + item.getCostTotal());
        // The labels are 1 labour, 2 measures, 3 subcontracting, 4 materials and 5 other costs.
        // Any other type sets no label, so a recycled row keeps the previous one.
        switch (item.getCostType()) {
            case 1:
                helper.setText(R.id.costType, "人工费");
                break;
            case 2:
                helper.setText(R.id.costType, "措施费");
                break;
            case 3:
                helper.setText(R.id.costType, "分包费");
                break;
            case 4:
                helper.setText(R.id.costType, "材料费");
                break;
            case 5:
                helper.setText(R.id.costType, "其他费用");
                break;
        }
        MyRecyclerView myRecyclerView = helper.getView(R.id.my_recycler_view);
        // A new layout manager and a new adapter are set on every bind, so a recycled row never
        // shows another type's details.
        myRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Other costs use a different bean and layout from the other four types, so they get their
        // own nested adapter.
        if (item.getCostType() == 5) {
            DirectCostOtherAdapter directCostItemAdapter = new DirectCostOtherAdapter();
            myRecyclerView.setAdapter(directCostItemAdapter);
            directCostItemAdapter.setNewData(item.getOtherCostDetails());
        } else {
            DirectCostFormItemAdapter directCostItemAdapter = new DirectCostFormItemAdapter(item.getCostType());
            myRecyclerView.setAdapter(directCostItemAdapter);
            directCostItemAdapter.setNewData(item.getDirectDetails());
        }
    }


    /**
     * Renders one other-cost line: remark and type name, plus the amount and the tax amount, each
     * prefixed with the yuan sign.
     */
    class DirectCostOtherAdapter extends BaseQuickAdapter<OtherCostBean1, BaseViewHolder> {

        public DirectCostOtherAdapter() {
            super(R.layout.item_direct_cost_other_item);
        }

        @Override
        protected void convert(BaseViewHolder holder, OtherCostBean1 item) {
            Log.d("test3", "item=" + item);
            holder.setText(R.id.other_remark, item.getOther_remark());
            holder.setText(R.id.other_money, "¥" + item.getOther_money());
            holder.setText(R.id.other_taxMoney, "¥" + item.getOther_taxMoney());
            holder.setText(R.id.other_type_name, item.getOther_type_name());
        }
    }

    class DirectCostFormItemAdapter extends BaseQuickAdapter<FinanceDirectDetail, BaseViewHolder> {

        /**
         * The parent row's cost type, fixed at construction and used only to title the content
         * field.
         */
        private int costType;

        public DirectCostFormItemAdapter(int costType) {
            super(R.layout.item_direct_cost_form_item);
            this.costType = costType;
        }

        @Override
        protected void convert(BaseViewHolder holder, FinanceDirectDetail item) {
            holder.setText(R.id.costName, item.getCostName());
            holder.setText(R.id.totalMoney, "¥" + item.getTotalMoney());
            holder.setText(R.id.unit, item.getUnit());
            holder.setText(R.id.amount, item.getAmount() + "");
            holder.setText(R.id.price, "¥" + item.getPrice());
            holder.setText(R.id.workContent, item.getWorkContent());
// 是否含税 1 是 0 否
            if (item.getTaxType() == 1) {
                // setVisible switches between VISIBLE and INVISIBLE, so the tax and pre-settlement
                // badges keep their space when hidden.
                holder.setVisible(R.id.tax, true);
            } else {
                holder.setVisible(R.id.tax, false);
            }
//          标识是否为预结算单 1 否 2 是
            if (item.getCostSource() == 2) {
                holder.setVisible(R.id.pre, true);
            } else {
                holder.setVisible(R.id.pre, false);
            }
            // 是否挂靠  1是
            if (item.getIsFlag() == 1) {
                // setGone switches between VISIBLE and GONE, so the affiliation label takes no
                // space when isFlag is not 1.
                holder.setGone(R.id.tv_lease, true);
            } else {
                holder.setGone(R.id.tv_lease, false);
            }

            // Type 1 titles the field as work content and types 2 to 4 as content/spec; type 5
            // rows never reach this adapter, since the outer adapter sends them to
            // DirectCostOtherAdapter.
            switch (costType) {
                case 1:
                    holder.setText(R.id.workContentTitle, "工作内容：");
                    break;
                case 2:
                    holder.setText(R.id.workContentTitle, "内容/规格：");
                    break;
                case 3:
                    holder.setText(R.id.workContentTitle, "内容/规格：");
                    break;
                case 4:
                    holder.setText(R.id.workContentTitle, "内容/规格：");
                    break;
            }
        }
    }
}
