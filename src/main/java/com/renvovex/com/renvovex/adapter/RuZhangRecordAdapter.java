/*
 * Binds each entry record to a row showing the settle name and number, source type name, final
 * money, creator name and finish time string, placing each value as received with no formatting.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.RuZhangRecordBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 入账记录
 */
public class RuZhangRecordAdapter extends BaseQuickAdapter<RuZhangRecordBean, BaseViewHolder> {

    public RuZhangRecordAdapter() {
        super(R.layout.ru_zhang_record_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, RuZhangRecordBean item) {
        helper.setText(R.id.settle_name, item.getSettle_name());
        helper.setText(R.id.settle_no, item.getSettle_no());
        helper.setText(R.id.source_type_name, item.getSource_type_name());
        helper.setText(R.id.final_money, item.getFinal_money());
        helper.setText(R.id.create_user_name, item.getCreate_user_name());
        // The finish time already arrives as a string, so no date pattern is applied here.
        helper.setText(R.id.finish_time_str, item.getFinish_time_str());
    }
}
