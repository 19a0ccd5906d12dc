/*
 * Shows uploaded attachments as thumbnails, each loaded from the hard-coded media base followed by
 * its path. Tapping one opens the zoom viewer at that image, with the full list attached. It works
 * like SupplierDetailAdapter without isQcode, and sends newstype 5 instead of 4.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.ui.ZoomImageViewActivity;

import java.io.Serializable;
import java.util.List;

public class SupplierRegisterAdapter extends AZhuRecyclerBaseAdapter<UploadAttach.Upload> implements View.OnClickListener {

    public SupplierRegisterAdapter(Activity mContext, List<UploadAttach.Upload> mDatas, int layoutID) {
        super(mContext, mDatas, layoutID);
    }

    @Override
    public void convert(AZhuRecyclerViewHolder holder, UploadAttach.Upload upload, int position) {
        holder.setImageGDrawable(mContext, R.id.iv_icon, "https://media.example/" + upload.thumbnailUrl, R.mipmap.iv_expressicbg);
        View view = holder.getConvertView();
        // The position is kept under a resource-id key, which setTag requires, and onClick reads
        // it back to pick the starting image.
        view.setTag(R.drawable.planbill, position);
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
        int index = (Integer) view.getTag(R.drawable.planbill);
        Intent intent = new Intent(mContext, ZoomImageViewActivity.class);
        intent.putExtra("attaches", (Serializable) mDatas);
        intent.putExtra("position", index);
        // Sends 5 as newstype and no isQcode extra.
        intent.putExtra("newstype", 5);
        mContext.startActivity(intent);
    }

}
