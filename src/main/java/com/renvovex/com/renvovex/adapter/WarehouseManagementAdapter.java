/*
 * Shows warehouses as rows with a name, a QR-code thumbnail loaded by Glide and a "more" button.
 * Taps on the button and on the image are both reported as child clicks.
 */
package com.renvovex.com.renvovex.adapter;

import android.widget.ImageView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.CangkuBean;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class WarehouseManagementAdapter extends BaseQuickAdapter<CangkuBean, BaseViewHolder> {

    public WarehouseManagementAdapter() {
        super(R.layout.item_warehouse_managent);
    }

    @Override
    protected void convert(BaseViewHolder helper, CangkuBean item) {
        // Both views are registered so the adapter's child-click listener can tell a "more" tap
        // from a QR-image tap by view id.
        helper.addOnClickListener(R.id.more);
        helper.addOnClickListener(R.id.image);
        helper.setText(R.id.cangku_name, item.getCangku_name());
        ImageView imageView = helper.getView(R.id.image);
        // The QR path is turned into a thumbnail URL and loaded as a bitmap; the same mipmap
        // serves as placeholder while loading and as the error image.
        Glide.with(mContext).asBitmap().load(CommonUtil.getThumbnailUrl(item.getQrCodePath()))
                .apply(new RequestOptions().error(R.mipmap.iv_expressicbg).placeholder(R.mipmap.iv_expressicbg))
                .into(imageView);
        // Only the last two extents are 100; the first two are 0.
        CommonUtil.expandViewTouchDelegate(helper.getView(R.id.more), 0, 0, 100, 100);
    }
}
