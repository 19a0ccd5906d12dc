/*
 * Shows attachments in a grid where each cell is either an image or a video. A video cell gets a
 * preview frame and visible video/play markers, and an image cell gets the full image from the
 * app's URL prefix. An optional fixed height sets the height of each thumbnail.
 */
package com.renvovex.com.renvovex.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class GridPictureVideoAdapter extends BaseQuickAdapter<UploadAttach.Upload, BaseViewHolder> {
    /**
     * Only a positive value changes the image's layout height; 0 or less keeps the height from
     * item_picture_layout.
     */
    int thumbHeight;
    public GridPictureVideoAdapter(int thumbHeight) {
        super(R.layout.item_picture_layout);
        this.thumbHeight = thumbHeight;
    }

    @Override
    protected void convert(BaseViewHolder helper, UploadAttach.Upload item) {

        ImageView image = helper.getView(R.id.image);
        ViewGroup.LayoutParams layoutParams = image.getLayoutParams();
        if (thumbHeight > 0) {
            layoutParams.height = thumbHeight;
        }
        // setGone(true) makes iv_video visible for video URLs and GONE for all others.
        if (CommonUtil.isVideo(item.getAttachUrl())) {
            helper.setGone(R.id.iv_video, true);
        } else {
            helper.setGone(R.id.iv_video, false);
        }
        // iv_play is hidden first and then shown again only for videos, so a reused holder never
        // keeps a play icon from an earlier video row; the null check lets layouts without iv_play
        // use this adapter.
        View viewById = helper.getView(R.id.iv_play);
        if (viewById != null) {
            viewById.setVisibility(View.GONE);
        }
        if (CommonUtil.isVideo(item.attachUrl)) {//视频
            if (viewById != null) {
                viewById.setVisibility(View.VISIBLE);
            }
            // Videos load the preview image URL that CommonUtil.getVideoPicture builds, while
            // images load AppContext.prefix joined directly to the relative attachUrl; both fall
            // back to the same error mipmap.
            Glide.with(mContext).asBitmap().load(CommonUtil.getVideoPicture(item.attachUrl)).apply(new RequestOptions()
                    .error(R.mipmap.iv_expressicbg)).into(image);
        } else {//图片
            Glide.with(mContext).asBitmap().load(AppContext.prefix + item.attachUrl).apply(new RequestOptions()
                    .error(R.mipmap.iv_expressicbg)).into(image);
        }
    }
}
