/*
 * Shows uploaded attachments as thumbnails in a layout supplied by the caller, which must contain
 * the image view and may contain a play icon. A URL judged to be a video gets a frame image from
 * CommonUtil.getVideoPicture and a visible play icon. Anything else is loaded as a photo from
 * AppContext.prefix plus the attachment path. Both cases fall back to the same error image.
 */
package com.renvovex.com.renvovex.adapter;

import android.view.View;
import android.widget.ImageView;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.baidu.ocr.ui.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * picture 附件
 **/
public class PictureListAdapter extends BaseQuickAdapter<UploadAttach.Upload, com.chad.library.adapter.base.BaseViewHolder> {

    public PictureListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, UploadAttach.Upload item) {
        ImageView ivPic = helper.getView(R.id.image);
        View ivPlay = helper.getView(bradelor.com.renvovex.R.id.iv_play);
        // In this library, setGone with false hides the view and with true shows it. The video
        // marker is therefore hidden first and shown again only for mp4 attachments, matched
        // case-insensitively, so recycled rows don't keep it.
        helper.setGone(com.luck.picture.lib.R.id.iv_video, false);
        if ("mp4".equalsIgnoreCase(item.getAttachType())) {
            helper.setGone(com.luck.picture.lib.R.id.iv_video, true);
        }
        // The play icon is optional in the layout, hence the null checks; it starts hidden on
        // every bind.
        if (ivPlay != null) {
            ivPlay.setVisibility(View.GONE);
        }
        // This test looks at the URL rather than the attach type, so it is independent of the mp4
        // check above.
        if (CommonUtil.isVideo(item.attachUrl)) {
            //视频
            if (ivPlay != null) {
                ivPlay.setVisibility(View.VISIBLE);
            }
            //获取网络视频的某一帧
            Glide.with(mContext)
                    .asBitmap()
                    .load(CommonUtil.getVideoPicture(item.attachUrl))
                    .apply(new RequestOptions().error(bradelor.com.renvovex.R.mipmap.iv_expressicbg)).into(ivPic);

        } else {
            //照片
            Glide.with(mContext)
                    .asBitmap()
                    .load(AppContext.prefix + item.attachUrl)
                    .apply(new RequestOptions().error(bradelor.com.renvovex.R.mipmap.iv_expressicbg)).into(ivPic);
        }
    }
}
