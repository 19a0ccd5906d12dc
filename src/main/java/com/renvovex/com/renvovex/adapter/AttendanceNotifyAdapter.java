/*
 * Binds attendance notification rows: the user's name, post, position and remark, the sign time as
 * a time and a Chinese date with weekday, the avatar, an attachment preview with its count, and a
 * time colour chosen by status. A delete control in each row reports its clicks to the adapter's
 * item-child listener.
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

public class AttendanceNotifyAdapter extends BaseQuickAdapter<AttendanceNotifyBean, BaseViewHolder> {
    public AttendanceNotifyAdapter() {
        super(R.layout.item_attendance_notify_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, AttendanceNotifyBean item) {
        helper.addOnClickListener(R.id.delete);
        helper.setText(R.id.userName,item.getUserName());
        helper.setText(R.id.postName,item.getPostName());
        helper.setText(R.id.position,item.getPosition());
        helper.setText(R.id.remark,item.getRemark());
        helper.setText(R.id.image_num,item.getAttach_count()+"");

        // Time and date are only filled for a positive sign_time, otherwise they are cleared.
        if (item.getSign_time() > 0) {
            // sign_time is turned into a string because the formatter takes its timestamp as text.
            helper.setText(R.id.time, DateUtils.getTimeStampToString_HH_MM_EN_24(String.valueOf(item.getSign_time())));
        } else {
            helper.setText(R.id.time, "");
        }

        if (item.getSign_time() > 0) {
            // The date line is the month-day text, two spaces, then the Chinese weekday computed
            // from the same timestamp.
            helper.setText(R.id.date, DateUtils.getTimeStampToString_MM_DD_CN(String.valueOf(item.getSign_time())) + "  " + DateUtils.getDayOfWeekCN(DateUtils.getTimeStampToDate(item.getSign_time())));
        } else {
            helper.setText(R.id.date, "");
        }

        // The avatar URL is AppContext.prefix followed by the item's head image path. icon_tx
        // shows while the image loads and when loading fails.
        Glide.with(mContext)
                .asBitmap()
                .load(AppContext.prefix + item.getHeadImageUrl())
                .apply(new RequestOptions()
                .error(R.mipmap.icon_tx)
                .placeholder(R.mipmap.icon_tx))
                .into((ImageView) helper.getView(R.id.headImage));

        // The preview loads the attachment URL as it is, without the prefix. With no attachments,
        // both the preview and the count are removed from the layout.
        if(item.getAttach_count() > 0){
            Glide.with(mContext).asBitmap().load(item.getAttach_url()).into((ImageView) helper.getView(R.id.roundedImageView));
            helper.setGone(R.id.roundedImageView,true);
            helper.setGone(R.id.image_num,true);
        }else{
            helper.setGone(R.id.roundedImageView,false);
            helper.setGone(R.id.image_num,false);
        }

        // Only status 1 and 2 set a time colour. Any other value keeps whatever colour the
        // recycled view already had.
        if(item.getStatus() == 1){
            helper.setTextColor(R.id.time, ContextCompat.getColor(AppContext.getInstance(), R.color.text_black5));
        }else if(item.getStatus() == 2){
            helper.setTextColor(R.id.time, ContextCompat.getColor(AppContext.getInstance(), R.color.aztheme));
        }
    }
}
