/*
 * Binds one image thumbnail per row for the attachments on a safety and civility management
 * comment. Each row loads its image by adding the attachment's thumbnail path to a fixed address
 * prefix. Tapping any row opens the zoomable image viewer with the whole attachment list and the
 * tapped index, so the viewer can start at that image.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.ProMainDatasBean;
import com.renvovex.com.renvovex.ui.ZoomImageViewActivity;

import java.io.Serializable;
import java.util.List;

/**
 * 安全文明管理评论的图片
 */
public class SafeImgsAdapter extends AZhuRecyclerBaseAdapter<ProMainDatasBean.Attaches> {

    /**
     * The same list reference given to the base adapter; the click handler sends this whole list,
     * not just the tapped item.
     */
    private List<ProMainDatasBean.Attaches> datas;

    public SafeImgsAdapter(Activity mContext,
                           List<ProMainDatasBean.Attaches> data,
                           int layoutResId) {
        super(mContext, data, layoutResId);
        datas = data;
    }

    @Override
    public void convert(AZhuRecyclerViewHolder helper,
                        ProMainDatasBean.Attaches item,
                        final int position) {
 // The thumbnail path is relative; the address is built by plain string joining, so a null
 // thumbnailUrl becomes the text "null" at the end.
 helper.setImageSrc(mContext, R.id.iv_news, "https://images.example/app/" + item.thumbnailUrl);

    helper.getConvertView().setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(mContext, ZoomImageViewActivity.class);
            // The cast only succeeds when the list is of a serializable kind, such as ArrayList;
            // the position bound at bind time tells the viewer which image to show first.
            intent.putExtra("attaches", (Serializable) datas);// 图片链接
            intent.putExtra("position", position);// 位置
            intent.putExtra("newstype", 3);
            mContext.startActivity(intent);
        }
    });
}
}
