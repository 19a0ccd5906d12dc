/*
 * Shows attendance record times, colored by status, and draws an underline bar under records whose
 * dakaWay is 3.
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
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 考勤记录
 */
public class AttendRecordAdapter extends BaseQuickAdapter<AttendRecordsBean, BaseViewHolder> {
    /**
     * The caller supplies the row layout, which must contain a TextView with id text.
     */
    public AttendRecordAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AttendRecordsBean item) {
        // View ids come from butterknife.R, while colors and drawables are taken from the app's
        // own R class.
        helper.setText(R.id.text, item.getAttendTimeStr());
        // Status 1 uses text_black and status 2 uses aztheme; other statuses leave the current
        // text color unchanged.
        if (item.getStatus() == 1) {
            helper.setTextColor(R.id.text, ContextCompat.getColor(AppContext.getInstance(), bradelor.com.renvovex.R.color.text_black));
        } else if (item.getStatus() == 2) {
            helper.setTextColor(R.id.text, ContextCompat.getColor(AppContext.getInstance(), bradelor.com.renvovex.R.color.aztheme));
        }
        TextView tvText = helper.getView(R.id.text);
        if (item.getDakaWay() == 3) {
            Drawable drawable = ContextCompat.getDrawable(mContext, bradelor.com.renvovex.R.drawable.bg_ffa715);
            // The bar is sized to 30 by 2 dp, converted to pixels for this device, and placed
            // below the text with 3 dp of padding.
            drawable.setBounds(0, 0, DeviceUtils.dip2Px(mContext, 30), DeviceUtils.dip2Px(mContext, 2));
            tvText.setCompoundDrawablePadding(DeviceUtils.dip2Px(mContext, 3));
            tvText.setCompoundDrawables(null, null, null, drawable);
        } else {
            // Clearing the drawables in the else branch stops a bar set on a previous row from
            // showing again when the view is reused.
            tvText.setCompoundDrawables(null, null, null, null);
        }

    }
}
