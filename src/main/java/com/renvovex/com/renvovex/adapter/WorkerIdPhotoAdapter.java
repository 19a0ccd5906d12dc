/*
 * Shows worker ID photos in a list. Each image's height is set to the width passed in, and the
 * thumbnail is loaded as a bitmap through Glide.
 */
package com.renvovex.com.renvovex.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.Attaches;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class WorkerIdPhotoAdapter extends BaseQuickAdapter<Attaches, com.chad.library.adapter.base.BaseViewHolder> {

    /**
     * The target height in pixels for each image. A value of 0 or less keeps the layout's own
     * height.
     */
    int w;

    public WorkerIdPhotoAdapter(int w) {
        super(R.layout.item_worker_id_photo);
        this.w = w;
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, Attaches bean) {
        ImageView imageView = helper.getView(R.id.image);
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        if (w > 0) {
            // Only the height is changed, on the image's current layout params object, before
            // Glide loads into the view.
            layoutParams.height = w;
        }
        // The thumbnail URL comes from CommonUtil.getThumbnailUrl on attachUrl, and iv_expressicbg
        // is used as both the placeholder and the error image.
        Glide.with(mContext)
                .asBitmap()
                .load(CommonUtil.getThumbnailUrl(bean.attachUrl))
                .apply(new RequestOptions().error(R.mipmap.iv_expressicbg).placeholder(R.mipmap.iv_expressicbg))
                .into(imageView);
    }

}
