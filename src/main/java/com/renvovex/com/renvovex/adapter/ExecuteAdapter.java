/*
 * Binds execute items to execute_item. Each row shows one line of names and a delete button whose
 * taps go to the adapter's item-child click listener. The item's object type decides whether that
 * button is shown.
 */
package com.renvovex.com.renvovex.adapter;

import android.text.TextUtils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.ExecuteItem;
import com.renvovex.com.renvovex.bean.ObjectItemBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class ExecuteAdapter extends BaseQuickAdapter<ExecuteItem, com.chad.library.adapter.base.BaseViewHolder> {


    public ExecuteAdapter() {
        super(R.layout.execute_item);
    }


    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, ExecuteItem item) {
        helper.addOnClickListener(R.id.delete);

        // The line is the company name, if there is one, followed by each object name. Every part
        // is followed by two spaces, so company "A" with objects "x" and "y" gives "A  x  y  ".
        // getList must not return null, because the for-each loop would throw.
        StringBuffer stringBuffer = new StringBuffer();
        if(!TextUtils.isEmpty(item.getCompanyName())){
            stringBuffer.append(item.getCompanyName()+"  ");
        }
        for (ObjectItemBean b : item.getList()){
            stringBuffer.append(b.getObject_name()+"  ");
        }
        helper.setText(R.id.name,stringBuffer.toString());

        // Type 1 hides the delete button and type 2 shows it. Other values keep its previous
        // visibility.
        if(item.getObject_type() == 1){
            helper.setGone(R.id.delete,false);
        }else if(item.getObject_type() == 2){
            helper.setGone(R.id.delete,true);

        }

    }

}
