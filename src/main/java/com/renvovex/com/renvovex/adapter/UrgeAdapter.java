/*
 * Binds each urge record's time, user name, urge kind and read state into item_urge_layout rows,
 * mapping the numeric codes to labels.
 */
package com.renvovex.com.renvovex.adapter;

import androidx.core.content.ContextCompat;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.UrgeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class UrgeAdapter extends BaseQuickAdapter<UrgeBean, BaseViewHolder> {

    public UrgeAdapter() {
        super(R.layout.item_urge_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, UrgeBean item) {
        helper.setText(R.id.urge_time,item.getUrge_time());
        helper.setText(R.id.user_name,item.getUser_name());
        // Only codes 1 and 2 set a label; any other value leaves the view's text unchanged.
        if (item.getUrge_type()==1){
            helper.setText(R.id.urge_type,"催办执行");
        }else if (item.getUrge_type()==2){
            helper.setText(R.id.urge_type,"催办验收");
        }
        // Read state 1 shows as read in text_black3 and 2 as unread in no_commit; any other value
        // leaves both text and color as they were.
        if (item.getView_type()==1){
            helper.setText(R.id.view_type,"已读");
            helper.setTextColor(R.id.view_type, ContextCompat.getColor(mContext, R.color.text_black3));
        }else if (item.getView_type()==2){
            helper.setText(R.id.view_type,"未读");
            helper.setTextColor(R.id.view_type, ContextCompat.getColor(mContext, R.color.no_commit));
        }
    }
}
