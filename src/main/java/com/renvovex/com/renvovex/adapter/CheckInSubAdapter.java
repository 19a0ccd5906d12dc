/*
 * Renders one attendance record as a time label. The text color follows the record's status, and
 * records with dakaWay 3 get a short bar drawn below the text.
 */
package com.renvovex.com.renvovex.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.AttendRecordsBean;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class CheckInSubAdapter extends BaseQuickAdapter<AttendRecordsBean, com.chad.library.adapter.base.BaseViewHolder> {
    public CheckInSubAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, AttendRecordsBean item) {
        helper.setText(R.id.text,item.getAttendTimeStr());
        // Status 1 uses text_black and status 2 the theme color; any other status keeps whatever
        // color the view already has.
        if (item.getStatus() == 1){
            helper.setTextColor(R.id.text, ContextCompat.getColor(AppContext.getInstance(),bradelor.com.renvovex.R.color.text_black));
        }else if (item.getStatus()==2){
            helper.setTextColor(R.id.text,ContextCompat.getColor(AppContext.getInstance(),bradelor.com.renvovex.R.color.aztheme));
        }
        TextView textView = helper.getView(R.id.text);
        if (item.getDakaWay() == 3){
            Drawable drawable = ContextCompat.getDrawable(mContext, bradelor.com.renvovex.R.drawable.bg_ffa715);
            // setCompoundDrawables needs explicit bounds; here they give a 30 by 2 dp bar with a 3
            // dp gap from the text.
            drawable.setBounds(0, 0, DeviceUtils.dip2Px(mContext,30),DeviceUtils.dip2Px(mContext,2));
            textView.setCompoundDrawablePadding(DeviceUtils.dip2Px(mContext,3));
            textView.setCompoundDrawables(null, null, null, drawable);
        }else {
            // Clearing the drawable keeps a recycled view from showing a bar left over from an
            // earlier record.
            textView.setCompoundDrawables(null, null, null, null);
        }
    }
}
