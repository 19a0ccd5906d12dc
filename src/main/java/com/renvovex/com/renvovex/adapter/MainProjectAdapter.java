/*
 * Fills project cards in a BaseQuickAdapter list that uses one row layout. convert registers
 * clicks on the more button and the image, which the library reports through the adapter's
 * child-click listener. It loads a cover image with Glide and shows the name, manager, contract
 * price, address, a focus star and a coloured state label. How the cover is loaded depends on
 * whether the promotional source is a video.
 */
package com.renvovex.com.renvovex.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.MainProjectBean;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class MainProjectAdapter extends BaseQuickAdapter<MainProjectBean, com.chad.library.adapter.base.BaseViewHolder> {

    public MainProjectAdapter() {
        super(R.layout.item_main_project);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, MainProjectBean mainProjectBean) {
        helper.addOnClickListener(R.id.more);
        helper.addOnClickListener(R.id.image);
        // Enlarges the more button's touch target by 100 on each side.
        CommonUtil.expandViewTouchDelegate(helper.getView(R.id.more),100,100,100,100);
        String pic = mainProjectBean.getProject_xuanchuan();
        ImageView imageView = (ImageView) helper.getView(R.id.image);
        // For a video, the play badge is shown and Glide loads the picture returned by
        // getVideoPicture. Otherwise it loads the thumbnail URL. Both requests set a placeholder
        // and an error image.
        if (CommonUtil.isVideo(pic)) {
            // In this library setGone takes a visibility flag: true shows the view and false sets
            // it to GONE.
            helper.setGone(R.id.iv_play, true);
            Glide.with(mContext).load(CommonUtil.getVideoPicture(pic)).apply(new RequestOptions().error(R.mipmap.icon_express_no_pic).placeholder(R.mipmap.iv_expressicbg)).into(imageView);
        } else {
            helper.setGone(R.id.iv_play, false);
            Glide.with(mContext).load(CommonUtil.getThumbnailUrl(pic)).apply(new RequestOptions().error(R.mipmap.icon_express_no_pic).placeholder(R.mipmap.icon_express_no_pic)).into(imageView);
        }
        helper.setText(R.id.projectName, mainProjectBean.getProjectName());
        helper.setText(R.id.chargeUserName, mainProjectBean.getChargeUserName());
        // Prefixes the yuan sign and appends the contract price exactly as the getter returns it.
        helper.setText(R.id.contractPrice, "¥" + mainProjectBean.getContractPrice());
        helper.setText(R.id.projectAddress, mainProjectBean.getProjectAddress());
        // The star shows only when isFocusProject equals 1 and is GONE for every other value.
        helper.setGone(R.id.start, (mainProjectBean.getIsFocusProject() == 1));
        // States 1 to 4 each set a label and a colour. Any other value changes neither, so the
        // label keeps its previous binding.
        switch (mainProjectBean.getProjState()) {
            case 1:
                helper.setText(R.id.projStateString, "未开工");
                helper.setTextColor(R.id.projStateString, Color.parseColor("#BAC1C7"));
                break;
            case 2:
                helper.setText(R.id.projStateString, "在建");
                helper.setTextColor(R.id.projStateString, Color.parseColor("#14A9F3"));
                break;
            case 3:
                helper.setText(R.id.projStateString, "停工");
                helper.setTextColor(R.id.projStateString, Color.parseColor("#F65B78"));
                break;
            case 4:
                helper.setText(R.id.projStateString, "竣工");
                helper.setTextColor(R.id.projStateString, Color.parseColor("#37CC37"));
                break;
        }
    }

}
