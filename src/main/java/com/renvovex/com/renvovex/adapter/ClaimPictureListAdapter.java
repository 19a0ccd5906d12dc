/*
 * Shows attachment thumbnails with a fallback error image. For video URLs the picture comes from
 * CommonUtil.getVideoPicture; otherwise the prefixed attachment URL is used. iv_video follows the
 * attachType "mp4" check, while iv_play follows CommonUtil.isVideo on the URL.
 */
package com.renvovex.com.renvovex.adapter;

import android.view.View;
import android.widget.ImageView;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.Attaches;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.baidu.ocr.ui.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class ClaimPictureListAdapter extends BaseQuickAdapter<Attaches, com.chad.library.adapter.base.BaseViewHolder> {
    public ClaimPictureListAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, Attaches item) {
        ImageView imageView = helper.getView(R.id.image);
        // iv_video is hidden first and shown again only for "mp4" in any letter case, so recycled
        // rows start from a hidden state.
        helper.setGone(com.luck.picture.lib.R.id.iv_video,false);
        if ("mp4".equalsIgnoreCase(item.getAttachType())){
            helper.setGone(com.luck.picture.lib.R.id.iv_video,true);

        }
        View iv_play = helper.getView(bradelor.com.renvovex.R.id.iv_play);

        // The layout id comes from the constructor, so iv_play may not exist in it. The play icon
        // is therefore null-checked before each visibility change.
        if (iv_play != null) {
            iv_play.setVisibility(View.GONE);
        }
        if (CommonUtil.isVideo(item.attachUrl)) {
            if (iv_play != null) {
                iv_play.setVisibility(View.VISIBLE);
            }
            // Video thumbnails load from the value CommonUtil builds from the raw attachUrl, which
            // does not get the AppContext.prefix used for images.
            Glide.with(mContext).asBitmap().load(CommonUtil.getVideoPicture(item.attachUrl)).apply(new RequestOptions().error(bradelor.com.renvovex.R.mipmap.iv_expressicbg)).into(imageView);

        } else {
            Glide.with(mContext).asBitmap().load(AppContext.prefix + item.attachUrl).apply(new RequestOptions().error(bradelor.com.renvovex.R.mipmap.iv_expressicbg)).into(imageView);
        }
    }
}
