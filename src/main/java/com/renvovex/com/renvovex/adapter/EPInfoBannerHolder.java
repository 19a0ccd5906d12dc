/*
 * Row holder for the company banner editor that accepts either a server banner or a local Bitmap.
 * setData shows the picture and wires the delete icon to report, through EPInfoBannerListener,
 * which kind of entry was deleted. onInitializeView must have found iv_icon and iv_del before
 * setData runs.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.EPInfoBannerListener;
import com.renvovex.com.renvovex.bean.MainBannerBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 企业编辑banner
 */
public class EPInfoBannerHolder extends BaseViewHolder<Object>{
    private Activity context;
    private RoundedImageView iv_icon;
    private RelativeLayout rl_content,rl_delbg;
    private ImageView iv_del;
    private EPInfoBannerListener listener;
    public EPInfoBannerHolder(Activity context, ViewGroup itemView, EPInfoBannerListener listener) {
        super(itemView, R.layout.item_epinfobanner);
        //可以在此处进行自定义的操作
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void setData(final Object data) {
        super.setData(data);
        //在此处给条目绑定数据
        if(data instanceof MainBannerBean.MainBanner){
            Glide.with(context)
                    .load(AppContext.prefix + ((MainBannerBean.MainBanner) data).url)
                    .apply(new RequestOptions().error(R.drawable.iv_azbanner).placeholder(R.drawable.iv_azbanner))
                    .into(iv_icon);
        }else if(data instanceof Bitmap){
            iv_icon.setImageBitmap((Bitmap) data);
        }
        iv_icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
        iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets kind 1 with the banner's pictureId for server banners, and
                // kind 2 with id 0 for local bitmaps; the position is read when tapped, not when
                // bound, so it follows later moves.
                if(data instanceof MainBannerBean.MainBanner){
                    listener.onClick(((MainBannerBean.MainBanner)data).pictureId,getLayoutPosition(),1);
                }else if(data instanceof Bitmap){
                    listener.onClick(0,getLayoutPosition(),2);
                }
            }
        });
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        //在此处初始化你需要使用的View
        iv_icon = (RoundedImageView) findViewById(R.id.iv_icon);
        rl_content = (RelativeLayout) findViewById(R.id.rl_content);
        iv_del = (ImageView) findViewById(R.id.iv_del);
    }

    @Override
    public void onItemViewClick(Object data) {
        super.onItemViewClick(data);
    }

}
