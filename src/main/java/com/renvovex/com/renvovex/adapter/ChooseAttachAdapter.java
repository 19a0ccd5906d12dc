/*
 * Shows attachment thumbnails at a fixed height, each with a check toggle. Tapping the toggle
 * flips the item's checked flag and redraws the whole list.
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

public class ChooseAttachAdapter extends BaseQuickAdapter<UploadAttach.Upload, com.chad.library.adapter.base.BaseViewHolder> {

    /**
     * Written into every image's layout params height, so it is a pixel value.
     */
    int imageHeight;

    public ChooseAttachAdapter(int imageHeight) {
        super(R.layout.item_attach_layout);
        this.imageHeight = imageHeight;
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, final UploadAttach.Upload item) {
        ImageView image = helper.getView(R.id.image);
        ViewGroup.LayoutParams params = image.getLayoutParams();
        params.height = imageHeight;
        // The URL is AppContext.prefix joined to thumbnailUrl; the same drawable is shown while
        // loading and on failure.
        Glide.with(mContext).load(AppContext.prefix + item.thumbnailUrl).apply(new RequestOptions().error(R.mipmap.iv_expressicbg)
                .placeholder(R.mipmap.iv_expressicbg)).into(image);

        ImageView check = helper.getView(R.id.check);
        CommonUtil.expandViewTouchDelegate(check, 100, 50, 50, 50);
        // Resetting to the unchecked background first is needed because a recycled view may still
        // show the checked one.
        check.setBackground(mContext.getDrawable(R.mipmap.icon_pitch0));
        if (item.isChecked()) {
            check.setBackground(mContext.getDrawable(R.mipmap.icon_pitch));
        }

        check.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                item.setChecked(!item.isChecked());
                // notifyDataSetChanged rebinds every row, which redraws each background from the
                // flags.
                notifyDataSetChanged();
            }

        });
    }
}
