/*
 * Binds notification-reminder rows with the same fields as the plain notification list, plus a
 * read_status marker and the reminder time text. These rows have no delete control.
 */
package com.renvovex.com.renvovex.adapter;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.AttendanceNotifyBean;
import com.renvovex.com.renvovex.util.DateUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AttendanceNotifyRemindAdapter extends BaseQuickAdapter<AttendanceNotifyBean, BaseViewHolder> {
    public AttendanceNotifyRemindAdapter() {
        super(R.layout.item_attendance_notify_remind);
    }

    @Override
    protected void convert(BaseViewHolder helper, AttendanceNotifyBean item) {

        // The marker is visible only when read_status is 1. Otherwise setVisible makes it
        // invisible but keeps its space in the row.
        helper.setVisible(R.id.read_status, item.getRead_status() == 1);
        helper.setText(R.id.remind_time_str, item.getRemind_time_str());
        helper.setText(R.id.userName, item.getUserName());
        helper.setText(R.id.postName, item.getPostName());
        helper.setText(R.id.position, item.getPosition());
        helper.setText(R.id.remark, item.getRemark());
        helper.setText(R.id.image_num, item.getAttach_count() + "");

        // Time and date are only written for a positive sign_time, and cleared otherwise.
        if (item.getSign_time() > 0) {
            // The timestamp is passed as a string because the formatter takes its input as text.
            helper.setText(R.id.time, DateUtils.getTimeStampToString_HH_MM_EN_24(String.valueOf(item.getSign_time())));
        } else {
            helper.setText(R.id.time, "");
        }

        if (item.getSign_time() > 0) {
            // The date line is the month-day text, two spaces, then the Chinese weekday of the
            // same timestamp.
            helper.setText(R.id.date, DateUtils.getTimeStampToString_MM_DD_CN(String.valueOf(item.getSign_time())) + "  " + DateUtils.getDayOfWeekCN(DateUtils.getTimeStampToDate(item.getSign_time())));
        } else {
            helper.setText(R.id.date, "");
        }

        // The avatar URL is AppContext.prefix plus the relative head image path, with icon_tx as
        // both the placeholder and the error image.
        Glide.with(mContext)
                .asBitmap()
                .load(AppContext.prefix + item.getHeadImageUrl())
                .apply(new RequestOptions()
                .error(R.mipmap.icon_tx)
                .placeholder(R.mipmap.icon_tx))
                .into((ImageView) helper.getView(R.id.headImage));

        // The attachment preview URL is used without the prefix. Zero attachments remove both the
        // preview and the count from the layout.
        if(item.getAttach_count() > 0){
            Glide.with(mContext).asBitmap().load(item.getAttach_url()).into((ImageView) helper.getView(R.id.roundedImageView));
            helper.setGone(R.id.roundedImageView,true);
            helper.setGone(R.id.image_num,true);
        }else{
            helper.setGone(R.id.roundedImageView,false);
            helper.setGone(R.id.image_num,false);
        }

        // Only status 1 and 2 set the time colour. Other values leave the recycled view's colour
        // in place.
        if(item.getStatus() == 1){
            helper.setTextColor(R.id.time, ContextCompat.getColor(AppContext.getInstance(), R.color.text_black5));
        }else if(item.getStatus() == 2){
            helper.setTextColor(R.id.time, ContextCompat.getColor(AppContext.getInstance(), R.color.aztheme));
        }
    }
}
