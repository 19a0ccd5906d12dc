/*
 * Shows uploaded attachment images in a grid and opens the zoom viewer on tap with the full upload
 * list, tagged as type 4.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.ui.ZoomImageViewActivity;

import java.util.ArrayList;

public class ImgNewsAdapter2 extends AZhuRecyclerBaseAdapter<UploadAttach.Upload> {
    /**
     * Typed as ArrayList, which already implements Serializable, so the list goes into the Intent
     * without a cast.
     */
    private ArrayList<UploadAttach.Upload> datas;
    public ImgNewsAdapter2(Activity mContext, ArrayList<UploadAttach.Upload> datas, int layoutResId) {
        super(mContext, datas, layoutResId);
        this.datas=datas;
    }

    @Override
    public void convert(AZhuRecyclerViewHolder holder, UploadAttach.Upload item, final int position) {
        // Each upload's relative attachUrl gets the shared AppContext.prefix.
        holder.setImageSrc(mContext,R.id.iv_news,AppContext.prefix+item.attachUrl);
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ZoomImageViewActivity.class);
                // The viewer receives every upload plus the tapped position, so it can start at
                // the tapped image and page through the rest.
                intent.putExtra("attaches", datas);
                intent.putExtra("position", position);
                intent.putExtra("newstype", 4);
                mContext.startActivity(intent);
            }
        });
    }
}
