/*
 * Shows the thumbnail images of a live post in a grid. Tapping any image opens the zoom viewer at
 * that image's index within the full attachment list.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.LiveBean;
import com.renvovex.com.renvovex.ui.ZoomImageViewActivity;

import java.io.Serializable;
import java.util.List;

public class ImgLivesAdapter extends AZhuRecyclerBaseAdapter<LiveBean.LiveBeanResult.Attaches> {
    /**
     * Kept so that a click can hand the whole list to the viewer, not just the tapped item.
     */
    private List<LiveBean.LiveBeanResult.Attaches> datas;
    public ImgLivesAdapter(Activity mContext, List<LiveBean.LiveBeanResult.Attaches> datas, int layoutResId) {
        super(mContext, datas, layoutResId);
        this.datas=datas;
    }

    @Override
    public void convert(AZhuRecyclerViewHolder holder, LiveBean.LiveBeanResult.Attaches item, final int position) {
        // The thumbnail path is relative, so it is joined to the fixed image host before loading.
        holder.setImageSrc(mContext,R.id.iv_news,"https://images.example/app/"+item.thumbnailUrl);
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ZoomImageViewActivity.class);
                // The list travels as a Serializable extra, so its elements must be serializable
                // too; position selects the starting image, and newstype 2 marks live attachments.
                intent.putExtra("attaches", (Serializable) datas);
                intent.putExtra("position", position);
                intent.putExtra("newstype", 2);
                mContext.startActivity(intent);
            }
        });
    }
}
