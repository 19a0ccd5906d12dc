/*
 * Fills a settlement-detail row from a SettleDetailXList, writing every settlement and contract
 * figure first. The public settle_type field then decides which titles and contract columns stay
 * visible, so it must be set before rows are bound.
 */
package com.renvovex.com.renvovex.adapter;

import android.view.View;
import android.view.ViewGroup;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.SettleDetailXList;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class SettleAdapter extends BaseQuickAdapter<SettleDetailXList, com.chad.library.adapter.base.BaseViewHolder> {

    /**
     * The values 3, 2 and 1 select the layouts below; any other value leaves every view as the
     * layout or a reused row left it.
     */
    public int settle_type;

    public SettleAdapter() {
        super(R.layout.item_settle_detail);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, SettleDetailXList item) {
        helper.setText(R.id.settle_no, item.getSettle_no())//结算单编号
                .setText(R.id.workName, item.getWorkName())//结算项
                .setText(R.id.workContent, item.getWorkContent())//子目描述
                .setText(R.id.unit, item.getUnit())//单位
                .setText(R.id.settle_count, item.getSettle_count())//结算工程量
                .setText(R.id.settle_price, item.getSettle_price())//结算单价
                .setText(R.id.settle_price_total, item.getSettle_price_total())//结算合价
                .setText(R.id.cntr_count, item.getCntr_count())//合同工程量
                .setText(R.id.cntr_price, item.getCntr_price())//合同单价
                .setText(R.id.cntr_price_total, item.getCntr_price_total());//合同合价


        switch (settle_type){
            case 3:
                // All three titles show unless JiJia_type is 2, which hides them together.
                helper.setGone(R.id.tilte1,item.getJiJia_type() != 2)
                        .setGone(R.id.tilte2,item.getJiJia_type() != 2)
                        .setGone(R.id.tilte3,item.getJiJia_type() == 2?false:true);
                break;
            case 2:
                // Hides the titles and all three contract columns, leaving only the settlement
                // figures.
                helper.setGone(R.id.tilte1,false)
                        .setGone(R.id.tilte2,false)
                        .setGone(R.id.tilte3,false)
                        .setGone(R.id.cntr_count,false)
                        .setGone(R.id.cntr_price,false)
                        .setGone(R.id.cntr_price_total,false);
                break;
            case 1:
                // Keeps only tilte2, renamed 开累计量, and reuses the cntr_count cell for the
                // cumulative quantity.
                helper.setGone(R.id.tilte1,false)
                        .setGone(R.id.tilte3,false)
                        .setGone(R.id.cntr_price,false)
                        .setGone(R.id.cntr_price_total,false)
                        .setText(R.id.tilte2,"开累计量");
                // Overwrites the contract quantity set in the chain above, so this step has to
                // come after it.
                helper.setText(R.id.cntr_count,item.getKailei_count());//开累计量
                View view=helper.getView(R.id.cntr_count);
                ViewGroup.MarginLayoutParams params=(ViewGroup.MarginLayoutParams) view.getLayoutParams();
                // The 15 dip left margin is converted with DeviceUtils.dip2Px using the adapter's
                // context and written into the cell's existing layout params.
                params.leftMargin= DeviceUtils.dip2Px(mContext,15);
                break;
        }


    }
}
