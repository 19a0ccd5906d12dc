/*
 * Shows uploaded attachments as a grid of thumbnail images loaded with Glide, with an optional
 * fixed cell height.
 */
package com.renvovex.com.renvovex.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.baidu.ocr.ui.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class GridPictureAdapter extends BaseQuickAdapter<UploadAttach.Upload, BaseViewHolder> {

    /**
     * A value of 0, which is what the single-argument constructor leaves, means the image keeps
     * the height from its layout.
     */
    int thumbHeight;

    public GridPictureAdapter(int thumbHeight,final int layoutResId) {
        super(layoutResId);
        this.thumbHeight = thumbHeight;
    }

    public GridPictureAdapter(final int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, UploadAttach.Upload item) {
        // The view id comes from the OCR library's R class, while the placeholder and error images
        // come from the app's own R.
        ImageView image = helper.getView(R.id.image);
        ViewGroup.LayoutParams layoutParams = image.getLayoutParams();
        if (thumbHeight > 0) {
            layoutParams.height = thumbHeight;
        }

        // The thumbnail URL is derived from attachUrl by CommonUtil, and the same mipmap is shown
        // while loading and when loading fails.
        Glide.with(mContext).asBitmap().load(CommonUtil.getThumbnailUrl(item.attachUrl)).apply(new RequestOptions()
                .error(bradelor.com.renvovex.R.mipmap.iv_expressicbg)
                .placeholder(bradelor.com.renvovex.R.mipmap.iv_expressicbg)).into(image);
    }
}
