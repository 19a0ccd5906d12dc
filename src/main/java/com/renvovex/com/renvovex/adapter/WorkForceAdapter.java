/*
 * Shows upload attachments as thumbnail cells and opens a full-screen zoom viewer when one is
 * tapped. convert loads each thumbnail and stores the row position on the item view, and onClick
 * reads that position back. The click then launches ZoomImageViewActivity with the adapter's whole
 * data list and the position, so the viewer can page through every attachment from the tapped one.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.ui.ZoomImageViewActivity;

import java.io.Serializable;
import java.util.List;

public class WorkForceAdapter extends AZhuRecyclerBaseAdapter<UploadAttach.Upload> implements View.OnClickListener {

    public WorkForceAdapter(Activity context, List<UploadAttach.Upload> datas, int layoutResId) {
        super(context, datas, layoutResId);
    }

    @Override
    public void convert(AZhuRecyclerViewHolder bh, UploadAttach.Upload bean, int position) {
        try {
            if (bean.thumbnailUrl.contains("uploadWechat/wechat")) {
                bh.setImageGDrawable(mContext, R.id.iv_icon, "https://media.sitehub.example/" + bean.thumbnailUrl,
                        R.mipmap.iv_expressicbg);
            } else {
                bh.setImageGDrawable(mContext, R.id.iv_icon, AppContext.prefix + bean.thumbnailUrl,
                        R.mipmap.iv_expressicbg);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        View themeView = bh.getConvertView();
        // View.setTag with a key needs an app resource id as the key, which is why a drawable id
        // is used here. onClick must read the position with the same key.
        themeView.setTag(R.drawable.planbill, position);
        themeView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
        // The position comes from the tag that convert set, not from the view's id, so every item
        // view reaches this line.
        int position = (Integer) v.getTag(R.drawable.planbill);
        Intent intent = new Intent(mContext, ZoomImageViewActivity.class);
        // The full list goes along with the position and the type flag 4, so the viewer can open
        // on the tapped item.
        intent.putExtra("attaches", (Serializable) mDatas);
        intent.putExtra("position", position);
        intent.putExtra("newstype", 4);
        mContext.startActivity(intent);
    }

}
