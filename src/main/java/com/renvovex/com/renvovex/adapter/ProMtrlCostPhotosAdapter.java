/*
 * Shows cost attachment thumbnails, each loaded from AppContext.prefix joined with its thumbnail
 * URL. A tap opens the zoom screen with the whole attachment list and the tapped position. Every
 * bind also reports its position to the LoopScrollListener given at construction.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.LoopScrollListener;
import com.renvovex.com.renvovex.bean.Attaches;
import com.renvovex.com.renvovex.ui.ZoomImageViewActivity;

import java.io.Serializable;
import java.util.List;

public class ProMtrlCostPhotosAdapter extends AZhuRecyclerBaseAdapter<Attaches> {
    private LoopScrollListener listener;

    public ProMtrlCostPhotosAdapter(Activity mContext, List<Attaches> data, int layoutResID, LoopScrollListener listener) {
        super(mContext, data, layoutResID);
        this.listener = listener;
    }

    @Override
    public void convert(AZhuRecyclerViewHolder helper, final Attaches item, final int position) {
        helper.setImageSrc(mContext, R.id.iv_icon, AppContext.prefix + item.thumbnailUrl);
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ZoomImageViewActivity.class);
                // The adapter's whole list is cast to Serializable for the extra. A list type that
                // is not Serializable would throw ClassCastException here.
                intent.putExtra("attaches", (Serializable) mDatas);
                intent.putExtra("position", position);
                // newstype is a fixed 6 for every photo opened from this adapter.
                intent.putExtra("newstype", 6);
                mContext.startActivity(intent);
            }
        });
        // This runs on every bind, including when a row is rebound after scrolling back, not just
        // when a photo is chosen.
        listener.onItemSelect(position);
    }
}
