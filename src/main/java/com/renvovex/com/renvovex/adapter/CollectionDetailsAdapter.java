/*
 * Binds collection detail rows: material name, spec, formatted outgoing count and unit. Each row
 * then shows either the signer's signature image, loaded by Glide, or the applicant's name as text
 * when no signature URL exists.
 */
package com.renvovex.com.renvovex.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.CollectionDetailsBean;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CollectionDetailsAdapter extends BaseQuickAdapter<CollectionDetailsBean, BaseViewHolder> {
    public CollectionDetailsAdapter() {
        super(R.layout.item_collection_details_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectionDetailsBean item) {
        helper.setText(R.id.mtrlName, item.getMtrlName())
                .setText(R.id.specBrand, item.getSpecBrand())
                .setText(R.id.outCount, CommonUtil.subZeroAndDot(item.getOutCount() + ""))
                .setText(R.id.unit, item.getUnit());

        ImageView iv_sign = helper.getView(R.id.iv_sign);
        UploadAttach.Upload sign = item.getSign();
        if (sign != null && !TextUtils.isEmpty(sign.attachUrl)) {
            // The stored attachUrl is joined to AppContext.prefix to build the address Glide
            // loads.
            String imgUrl = AppContext.prefix + sign.attachUrl;
            Glide.with(mContext).load(imgUrl).into(iv_sign);
            iv_sign.setVisibility(View.VISIBLE);
            // Each branch sets both views because rows are reused; leaving one untouched would
            // show a previous row's signature or name.
            helper.setGone(R.id.applyName, false);
        }else {
            helper.setText(R.id.applyName, item.getApplyName())
                    .setGone(R.id.applyName, true);
            iv_sign.setVisibility(View.GONE);
        }
    }
}
