/*
 * Fills a purchase record row with its number, counts, buyer, place, enterprise, cost number,
 * material details and coefficient, then uses replace_status to choose which group of views is
 * shown.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.PrchRecordListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class PrchRecordDetailAdapter extends BaseQuickAdapter<PrchRecordListBean, com.chad.library.adapter.base.BaseViewHolder> {
    public PrchRecordDetailAdapter() {
        super(R.layout.item_prch_record_detail);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, PrchRecordListBean item) {
        helper.setText(R.id.prchNo, item.getPrchNo());
        helper.setText(R.id.prch_count, item.getPrch_count());
        helper.setText(R.id.prch_user_name, item.getPrch_user_name());
        helper.setText(R.id.prchPlace, item.getPrchPlace());
        // Place and enterprise name are each written into two views, so both copies are current
        // whichever branch below shows its group.
        helper.setText(R.id.prchPlace1, item.getPrchPlace());
        helper.setText(R.id.entpName, item.getEntpName());
        helper.setText(R.id.entpName1, item.getEntpName());
        helper.setText(R.id.costNo, item.getCostNo());
        helper.setText(R.id.mtrlName, item.getMtrlName());
        helper.setText(R.id.specBrand, item.getSpecBrand());
        helper.setText(R.id.unit, item.getUnit());
        helper.setText(R.id.settle_count, item.getSettle_count());
        helper.setText(R.id.xishu, item.getXishu());

        // replace_status 1 shows mtrl_layout and hides the place and enterprise layouts; any other
        // value does the reverse. setGone with true means visible.
        if (item.getReplace_status() == 1) {
            helper.setGone(R.id.mtrl_layout, true);
            helper.setGone(R.id.prchPlaceLayout, false);
            helper.setGone(R.id.entpNameLayout, false);
        } else {
            helper.setGone(R.id.mtrl_layout, false);
            helper.setGone(R.id.prchPlaceLayout, true);
            helper.setGone(R.id.entpNameLayout, true);
        }
    }
}
