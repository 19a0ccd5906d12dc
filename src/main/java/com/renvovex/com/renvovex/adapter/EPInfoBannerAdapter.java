/*
 * Binds banner items in the editing list to item_epinfobanner: each row gets a delete icon whose
 * taps go to the adapter's item-child-click listener, and a picture loaded with Glide.
 */
package com.renvovex.com.renvovex.adapter;

import android.widget.ImageView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.MainBannerBean;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;

//banner编辑adapter
public class EPInfoBannerAdapter extends BaseQuickAdapter<MainBannerBean.MainBanner, com.chad.library.adapter.base.BaseViewHolder> {

    public EPInfoBannerAdapter() {
        super(R.layout.item_epinfobanner);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder baseViewHolder, MainBannerBean.MainBanner data) {
        CommonUtil.expandViewTouchDelegate(baseViewHolder.getView(R.id.iv_del), 0, 100, 100, 0);
        // Registering iv_del as a child-click view makes BaseQuickAdapter report a tap on it, with
        // this row's position, to its item-child-click listener.
        baseViewHolder.addOnClickListener(R.id.iv_del);

        // Videos show the play icon and a picture derived from the video url; other urls load as
        // images after AppContext.prefix is prepended. Both use iv_azbanner as placeholder and
        // error image.
        if(CommonUtil.isVideo(data.url)){
            baseViewHolder.setGone(R.id.iv_play,true);
            Glide.with(mContext)
                    .load(CommonUtil.getVideoPicture(data.url))
                    .apply(new RequestOptions().error(R.drawable.iv_azbanner).placeholder(R.drawable.iv_azbanner))
                    .into((ImageView) baseViewHolder.getView(R.id.iv_icon));
        }else{
            baseViewHolder.setGone(R.id.iv_play,false);
            Glide.with(mContext)
                    .load(AppContext.prefix + data.url)
                    .apply(new RequestOptions().error(R.drawable.iv_azbanner).placeholder(R.drawable.iv_azbanner))
                    .into((ImageView) baseViewHolder.getView(R.id.iv_icon));
        }
    }
}
