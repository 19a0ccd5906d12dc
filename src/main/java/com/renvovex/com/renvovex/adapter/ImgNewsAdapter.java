/*
 * Shows news attachment images in a grid. Tapping one passes the full attachment list and the
 * tapped index to the zoom viewer, tagged as news type 1.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.ExpressBean;
import com.renvovex.com.renvovex.ui.ZoomImageViewActivity;

import java.io.Serializable;
import java.util.List;

public class ImgNewsAdapter extends AZhuRecyclerBaseAdapter<ExpressBean.ExpressBeanResult.Attaches> {
    /**
     * Same list as the base adapter's data; it is held here so that the click handler can forward
     * every attachment.
     */
    private List<ExpressBean.ExpressBeanResult.Attaches> datas;
    public ImgNewsAdapter(Activity mContext, List<ExpressBean.ExpressBeanResult.Attaches> datas, int layoutResId) {
        super(mContext, datas, layoutResId);
        this.datas=datas;
    }

    @Override
    public void convert(AZhuRecyclerViewHolder holder, ExpressBean.ExpressBeanResult.Attaches item, final int position) {
        // attachUrl is relative to the shared AppContext.prefix, so changing that prefix changes
        // every image source.
        holder.setImageSrc(mContext,R.id.iv_news,AppContext.prefix+item.attachUrl);
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ZoomImageViewActivity.class);
                // The whole list is sent rather than the single item, so the viewer can page left
                // and right from position.
                intent.putExtra("attaches", (Serializable) datas);
                intent.putExtra("position", position);
                intent.putExtra("newstype", 1);
                mContext.startActivity(intent);
            }
        });
    }
}
