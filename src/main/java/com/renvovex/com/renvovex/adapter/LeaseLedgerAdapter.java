/*
 * Binds rental items into item_lease_ledger rows: name, spec, unit, rental number, last
 * registration time and count text, plus an icon for the operation type of the last registration.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.RentBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class LeaseLedgerAdapter extends BaseQuickAdapter<RentBean, com.chad.library.adapter.base.BaseViewHolder> {

    public LeaseLedgerAdapter() {
        super(R.layout.item_lease_ledger);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, RentBean item) {
        helper.setText(R.id.rentName,item.getRentName());
        helper.setText(R.id.specBrand,item.getSpecBrand());
        helper.setText(R.id.unit, item.getUnit());
        helper.setText(R.id.rent_no, item.getRent_no());
        helper.setText(R.id.last_regist_time_str, item.getLast_regist_time_str());
        helper.setText(R.id.count_rent_str, item.getCount_rent_str());
        // The icon shows only when the operation type is nonzero; types 1 and 2 pick different
        // images, and any other nonzero type keeps whatever image the recycled view last held.
        helper.setGone(R.id.opr_type,item.getLast_regist_opr_type()!=0);
        if (item.getLast_regist_opr_type()==1){
            helper.setImageResource(R.id.opr_type,R.mipmap.ic_oper1);
        }else if (item.getLast_regist_opr_type()==2){
            helper.setImageResource(R.id.opr_type,R.mipmap.ic_oper2);
        }

    }


}
