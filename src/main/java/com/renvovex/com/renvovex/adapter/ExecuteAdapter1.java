/*
 * Binds each ExecuteItem to one text row of the execute_item1 layout, joining the company name
 * with the item's object names; BaseQuickAdapter calls convert once for each visible row.
 */
package com.renvovex.com.renvovex.adapter;

import android.text.TextUtils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.ExecuteItem;
import com.renvovex.com.renvovex.bean.ObjectItemBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class ExecuteAdapter1 extends BaseQuickAdapter<ExecuteItem, com.chad.library.adapter.base.BaseViewHolder> {
    public ExecuteAdapter1() {
        super(R.layout.execute_item1);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, ExecuteItem item) {
        // Example: company "A" with objects "x" and "y" gives "A    x    y"; with an empty company
        // name the text starts with the four-space gap.
        StringBuffer sb = new StringBuffer();
        if(!TextUtils.isEmpty(item.getCompanyName())){
            sb.append(item.getCompanyName());
        }
        List<ObjectItemBean> list = item.getList();
        for(ObjectItemBean bean:list){
            sb.append("    "+bean.getObject_name());
        }
        helper.setText(R.id.name,sb.toString());
    }
}
