/*
 * Previews a mixed list of images before upload, where each item is a local file path, an
 * in-memory Bitmap or an already uploaded attachment. Every tap opens the zoom viewer with the
 * global AppContext.objects list rather than this adapter's data, so the two lists must hold the
 * same items in the same order for the position to match.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.ui.ZoomImageViewActivity;

import java.util.List;

public class ImgPreviewAdapter extends AZhuRecyclerBaseAdapter<Object> {
    public ImgPreviewAdapter(Activity mContext, List<Object> datas, int layoutResId) {
        super(mContext, datas, layoutResId);
    }

    @Override
    public void convert(AZhuRecyclerViewHolder holder, Object item, final int position) {
        // A String is treated as a local file path and decoded straight from disk.
        if (item instanceof String) {
            holder.setImageDrawable(R.id.iv_news, Drawable.createFromPath(String.valueOf(item)));
        } else if (item instanceof Bitmap) {
            ImageView image = holder.getImageView(R.id.iv_news);
            Bitmap bit = (Bitmap) item;
            Integer height = bit.getHeight();
            Integer width = bit.getWidth();
            // The height-to-width ratio lets the image fill the screen width without distortion;
            // for example, a 400×600 bitmap gives 1.5, and with AppContext.width 1080 the view
            // becomes 1080×1620.
            double aDouble = Double.valueOf(String.valueOf(height)) / Double.valueOf(String.valueOf(width));
            // The cast requires the image's parent in the item layout to be a LinearLayout.
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) image.getLayoutParams(); //取控件当前的布局参数
            linearParams.height = (int) (AppContext.width * Float.parseFloat(String.valueOf(aDouble)));
            linearParams.width = AppContext.width;
            image.setLayoutParams(linearParams); //使设置好的布局参数应用到控件
            image.setScaleType(ImageView.ScaleType.FIT_XY);
            holder.setImageBitmapV(image, (Bitmap) item);
        } else if (item instanceof UploadAttach.Upload) {
            holder.setImageSrc(mContext, R.id.iv_news, AppContext.prefix + ((UploadAttach.Upload) item).attachUrl);
        }
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ZoomImageViewActivity.class);
                // Type 4 tells the viewer that the list holds mixed upload items.
                intent.putExtra("attaches", (java.util.ArrayList<Object>) AppContext.objects);
                intent.putExtra("position", position);
                intent.putExtra("newstype", 4);
                mContext.startActivity(intent);
            }
        });
    }
}
