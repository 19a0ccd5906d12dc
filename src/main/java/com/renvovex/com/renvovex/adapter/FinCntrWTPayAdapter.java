/*
 * Fills one contract row with a type icon, the contract name, an HTML-styled contract number and
 * the amount waiting to be settled or paid.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.FinCntrWTPayBean;

import java.util.List;

public class FinCntrWTPayAdapter extends AZhuRecyclerBaseAdapter<FinCntrWTPayBean.FinCntrWTPay> {
    public FinCntrWTPayAdapter(Activity activity, List<FinCntrWTPayBean.FinCntrWTPay> list, int layoutId) {
        super(activity, list, layoutId);
    }

    @Override
    public void convert(AZhuRecyclerViewHolder mHolder, FinCntrWTPayBean.FinCntrWTPay item, int position) {
        // Only cntrType 6 gets iv_protax1; every other type, including 0, gets iv_protax2.
        if(item.cntrType!=6){
            mHolder.setImageResource(R.id.iv_sign, R.mipmap.iv_protax2);
        }else{
            mHolder.setImageResource(R.id.iv_sign, R.mipmap.iv_protax1);
        }
        mHolder.setText(R.id.tv_content1,item.cntrName);
        mHolder.setHtmlText(R.id.tv_content2,"合同编号: <font color='#666666'>"+item.cntrNo+"</font>");
        // The amount is shown as given after a yuan sign, with no formatting.
        mHolder.setText(R.id.tv_content3,"¥"+item.waitToSettleOrPayPrice);
    }
}
