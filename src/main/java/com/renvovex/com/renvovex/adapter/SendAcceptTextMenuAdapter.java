/*
 * Lists employee names, coloring the one at index position with the theme color and all others
 * with the second black text color.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.EmpsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SendAcceptTextMenuAdapter extends BaseQuickAdapter<EmpsBean, BaseViewHolder> {

    /**
     * -1 matches no index, so no row is highlighted until a caller sets position and refreshes.
     */
    public int position = -1;

    public SendAcceptTextMenuAdapter() {
        super(R.layout.item_channel);
    }

    @Override
    protected void convert(BaseViewHolder helper, EmpsBean item) {
        helper.setText(R.id.tv_content,item.getUserName());
        // indexOf uses equals, so equal beans at two positions both resolve to the first one's
        // index.
        int index = getData().indexOf(item);
        if(position==index){
            helper.setTextColor(R.id.tv_content,mContext.getResources().getColor(R.color.aztheme));
        }else{
            helper.setTextColor(R.id.tv_content,mContext.getResources().getColor(R.color.text_black2));
        }
    }


}
