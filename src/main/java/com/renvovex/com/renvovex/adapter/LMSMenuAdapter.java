/*
 * Fills each menu row's text with the measure, sublet or labor type name, chosen by the
 * constructor flag 1, 2 or 3; any other flag leaves tv_content unset.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.LMSTypeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class LMSMenuAdapter extends BaseQuickAdapter<LMSTypeBean, BaseViewHolder> {
    private int flag;

    public LMSMenuAdapter(int flag) {
        super(R.layout.item_channel);
        this.flag = flag;
    }

    @Override
    protected void convert(BaseViewHolder helper, LMSTypeBean item) {
        switch (flag) {
            case 1:
                helper.setText(R.id.tv_content,item.getMeasureTypeName());
                break;
            case 2:
                helper.setText(R.id.tv_content,item.getSubletTypeName());
                break;
            case 3:
                helper.setText(R.id.tv_content,item.getLaborTypeName());
                break;
        }

    }
}
