/*
 * Binds each piecework record to a row showing work name, content, unit, reference count and
 * piecework number. The count_cankao_layout area is registered as a child click target, so the
 * host can respond to taps on it through the adapter's child click listener.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.JiJianBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

//记工记录
public class PieceworkRecordAdapter extends BaseQuickAdapter<JiJianBean, com.chad.library.adapter.base.BaseViewHolder> {

    public PieceworkRecordAdapter() {
        super(R.layout.item_piecwork_record_layout);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, JiJianBean item) {
        helper.addOnClickListener(R.id.count_cankao_layout);
        helper.setText(R.id.workName,item.getWorkName());
        helper.setText(R.id.workContent,item.getWorkContent());
        helper.setText(R.id.unit,item.getUnit());
        helper.setText(R.id.count_cankao,item.getCount_cankao());
        helper.setText(R.id.jijian_no,item.getJijian_no());
    }
}
