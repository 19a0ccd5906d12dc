/*
 * Lists step names in item_levels rows and shows the next marker on every row except the last, so
 * the steps read as a chain.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.SchedulDeatilBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class LevelsAdaptr extends BaseQuickAdapter<SchedulDeatilBean.LevelsBean,com.chad.library.adapter.base.BaseViewHolder> {



    public LevelsAdaptr() {
        super(R.layout.item_levels);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, SchedulDeatilBean.LevelsBean item) {
        int pos = getData().indexOf(item);
        helper.setText(R.id.step_name,item.getStep_name());
        // For example, with three steps rows 0 and 1 show the marker and row 2 hides it.
        helper.setGone(R.id.next,pos!=getItemCount()-1);
    }
}
