/*
 * Shows a list of uploaded attachments as thumbnails and opens a full-screen zoom viewer when one
 * is tapped. The thumbnail URL is a base picked from isQcode and the attachment path, followed by
 * that path. Each row's adapter position is stored as a view tag, so onClick can tell the viewer
 * which image to open first. The whole list travels with the Intent.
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

public class SupplierDetailAdapter extends AZhuRecyclerBaseAdapter<UploadAttach.Upload> implements View.OnClickListener {

    /**
     * Set once in the constructor and used in two places: the value 2 forces the hard-coded media
     * base in convert, and the value is passed on to the viewer as the isQcode extra.
     */
    private int isQcode;

    public SupplierDetailAdapter(Activity mContext, List<UploadAttach.Upload> mDatas, int layoutID, int isQcode) {
        super(mContext, mDatas, layoutID);
        this.isQcode = isQcode;
    }

    @Override
    public void convert(AZhuRecyclerViewHolder holder, UploadAttach.Upload upload, int position) {
        // The hard-coded media base is used when isQcode is 2 or when the path contains the upload
        // marker string. Any other path is prefixed with AppContext.prefix.
        if (isQcode == 2) {
            holder.setImageGDrawable(mContext, R.id.iv_icon, "https://media.example/" + upload.thumbnailUrl, R.mipmap.iv_expressicbg);
        } else {
            if (upload.thumbnailUrl.contains("uploadWechat/wechat")) {
                holder.setImageGDrawable(mContext, R.id.iv_icon, "https://media.example/" + upload.thumbnailUrl, R.mipmap.iv_expressicbg);
            } else {
                holder.setImageGDrawable(mContext, R.id.iv_icon, AppContext.prefix + upload.thumbnailUrl, R.mipmap.iv_expressicbg);
            }
        }
        View view = holder.getConvertView();
        // setTag with a key needs a resource id as the key, so a drawable id is used here only as
        // a unique tag key.
        view.setTag(R.drawable.planbill, position);
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
        // Reads back the position stored at the last bind. The Serializable cast below needs the
        // runtime list to be serializable, or putExtra fails.
        int index = (Integer) view.getTag(R.drawable.planbill);
        Intent intent = new Intent(mContext, ZoomImageViewActivity.class);
        intent.putExtra("attaches", (Serializable) mDatas);
        intent.putExtra("position", index);
        intent.putExtra("newstype", 4);
        intent.putExtra("isQcode", isQcode);
        mContext.startActivity(intent);
    }

}
