/*
 * Lists log types as a group of rounded cards; each row shows the template name, its first
 * character as a badge and an optional last-edit time. The background and divider depend on the
 * row's position, which is found with indexOf.
 */
package com.renvovex.com.renvovex.adapter;

import android.text.TextUtils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.LogTypeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class LogTypeAdapter extends BaseQuickAdapter<LogTypeBean, com.chad.library.adapter.base.BaseViewHolder> {

    public LogTypeAdapter() {
        super(R.layout.item_log_type);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, LogTypeBean item) {
        try {
            int indexOf = getData().indexOf(item);
            if(indexOf==0){//第一个
                helper.setBackgroundRes(R.id.item, R.drawable.bg_ffffff_tlf5);
                // A lone item overwrites the top-rounded background with the fully rounded one.
                if(getData().size()==1){
                    helper.setBackgroundRes(R.id.item, R.drawable.bg_ffffff_radius5);
                }
            }else{
                // The last row hides its divider and rounds its bottom; middle rows keep the
                // divider on plain white. The first row's divider is not set here.
                if(indexOf==getData().size()-1){//最后一个
                    helper.setGone(R.id.line, false);
                    helper.setBackgroundRes(R.id.item, R.drawable.bg_ffffff_blf5);
                }else{
                    helper.setGone(R.id.line, true);
                    helper.setBackgroundRes(R.id.item, android.king.signature.R.color.white);
                }
            }
            helper.setText(R.id.tempName,item.getTempName());
            helper.setText(R.id.lastEditTimeStr,item.getLastEditTimeStr());
            if(TextUtils.isEmpty(item.getLastEditTimeStr())){
                helper.setGone(R.id.lastEditTimeStr, false);
            }else{
                helper.setGone(R.id.lastEditTimeStr, true);
            }
            // substring(0,1) throws on an empty or null name; the catch prints the error, and the
            // texts already set above stay in place.
            helper.setText(R.id.tempNameFirst,item.getTempName().substring(0,1));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
