/*
 * Lays out uploaded attachments as fixed-size thumbnails in rows of three, rounding only the outer
 * corners of each row and marking video or audio files. convert works from the item's adapter
 * position: position % 3 picks the column, and comparing with the last index detects a row that
 * ends early. When built with showCount, a "+N" overlay reports how many of picCount attachments
 * go beyond the first three. Each thumbnail is loaded with Glide from AppContext.prefix joined to
 * the attachment URL.
 */
package com.renvovex.com.renvovex.adapter;

import android.widget.RelativeLayout;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

public class TaskImageAdapter extends BaseQuickAdapter<UploadAttach.Upload, BaseViewHolder> {
    private int width;
    private boolean showCount = false;
    private int picCount;

    public TaskImageAdapter(int width) {
        super(R.layout.item_my_log_image);
        this.width = width;
    }


    public TaskImageAdapter(int width, boolean showCount, int picCount) {
        super(R.layout.item_my_log_image);
        this.width = width;
        this.showCount = showCount;
        this.picCount = picCount;
    }


    @Override
    protected void convert(BaseViewHolder helper, UploadAttach.Upload item) {
        int position = helper.getAdapterPosition();
        int radius = DeviceUtils.dip2Px(mContext, 5);
        int rawCount = getData().size();
        RoundedImageView iv = (RoundedImageView) helper.getView(R.id.roundedImageView);
        // Recycled rows may still show the overlay or video badge from another item, so both are
        // hidden first and shown again only when needed.
        helper.setGone(R.id.tv_count, false);
        helper.setGone(R.id.iv_video, false);
        if ("mp4".equals(item.attachType.toLowerCase()) || "m4a".equals(item.attachType.toLowerCase())) {
            helper.setGone(R.id.iv_video, true);
        }
        int remaider = position % 3;
        // Column 0 gets all four corners rounded when it is the last item, since nothing sits to
        // its right; otherwise only its left corners.
        if (remaider == 0) {
            if (position == rawCount - 1) {
                iv.setCornerRadius(radius);
                if (showCount) {
                    helper.setGone(R.id.tv_count, true);
                    // For example, picCount 7 shows "+4".
                    helper.setText(R.id.tv_count, "+" + (picCount - 3));
                }
            } else {
                iv.setCornerRadius(radius, 0, radius, 0);
            }
        } else if (remaider == 2) {
            iv.setCornerRadius(0, radius, 0, radius);
            if (showCount) {
                helper.setGone(R.id.tv_count, true);
                helper.setText(R.id.tv_count, "+" + (picCount - 3));
            }
        } else {
            // A middle item that is last rounds its right side; otherwise it stays square.
            if (position == rawCount - 1) {
                iv.setCornerRadius(0, radius, 0, radius);
                if (showCount) {
                    helper.setGone(R.id.tv_count, true);
                    helper.setText(R.id.tv_count, "+" + (picCount - 3));
                }
            } else {
                iv.setCornerRadius(0);
            }
        }

        // Width comes from the constructor and height is fixed at 82dp.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, DeviceUtils.dip2Px(mContext, 82));
        helper.itemView.setLayoutParams(params);
        Glide.with(mContext).asBitmap().load(AppContext.prefix+item.attachUrl).apply(new RequestOptions().error(R.mipmap.iv_expressicbg).placeholder(R.mipmap.iv_expressicbg)).into(iv);
    }
}
