/*
 * Lists log template types with an add, added or locked icon chosen by select_status, and lets the
 * user toggle the optional ones by tapping the row. The click changes the bean itself and rebinds
 * that row, so the icon and the bean's state stay in step.
 */
package com.renvovex.com.renvovex.adapter;

import android.text.TextUtils;
import android.view.View;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.BlogTypeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class LogTemplateAdapter extends BaseQuickAdapter<BlogTypeBean, com.chad.library.adapter.base.BaseViewHolder> {

    public LogTemplateAdapter() {
        super(R.layout.item_blog_type);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, final BlogTypeBean item) {
        final int index = getData().indexOf(item);
        // Only the last row hides its divider; with 3 rows, index 2 hides it.
        if (getData().size()-1==index){
            helper.setGone(R.id.line,false);
        }else{
            helper.setGone(R.id.line,true);
        }

        helper.setText(R.id.type_name,item.getType_name());
        if(!TextUtils.isEmpty(item.getObj_title())){
            helper.setText(R.id.obj, "("+item.getObj_title()+"/"+item.getObj_unit()+")");
        }else{
            helper.setText(R.id.obj, "");
        }

        //使用状态：0.可选加；1已选加；2必加不可删
        switch (item.getSelect_status()){
            case 0: helper.setImageResource(R.id.image, R.mipmap.ic_add3); break;
            case 1: helper.setImageResource(R.id.image, R.mipmap.ic_added3); break;
            case 2: helper.setImageResource(R.id.image, R.mipmap.ic_locck3); break;
        }

        helper.getView(R.id.layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status 2 matches neither check, so a tap on a locked row only rebinds it
                // unchanged.
                if (item.getSelect_status()==0){
                    item.setSelect_status(1);
                }else if(item.getSelect_status()==1){
                    item.setSelect_status(0);
                }
                // index was captured when the row was bound, so the rebind targets that position.
                notifyItemChanged(index);
            }
        });

    }

}
