/*
 * Shows attachment thumbnails for a daily work record in a grid or list. A tap on a thumbnail
 * opens ZoomImageViewActivity with the whole attachment list and the tapped index, so the viewer
 * can page through all of them.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.ui.ZoomImageViewActivity;
import com.luck.picture.lib.R;

import java.io.Serializable;
import java.util.List;

public class WorkDailyDetailAdapter extends AZhuRecyclerBaseAdapter<UploadAttach.Upload> implements View.OnClickListener {

    public WorkDailyDetailAdapter(Activity activity, List<UploadAttach.Upload> datas,  int layoutId) {
        super(activity, datas, layoutId);
    }

    @Override
    public void convert(AZhuRecyclerViewHolder holder, UploadAttach.Upload item, int position) {
        // The thumbnail URL is AppContext.prefix joined with the item's relative path. The view id
        // comes from the picture library's R and the fallback image from the app's R.
        holder.setImageGDrawable(mContext, R.id.iv_photo, AppContext.prefix + item.thumbnailUrl, bradelor.com.renvovex.R.mipmap.iv_expressicbg);
        View view = holder.getConvertView();
        // The row's position is stored as a keyed tag; setTag with a key requires an app resource
        // id, which is why a drawable id is used as the key. onClick reads this tag back.
        view.setTag(bradelor.com.renvovex.R.drawable.planbill, position);
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        }
        int position = (int) view.getTag(bradelor.com.renvovex.R.drawable.planbill);
        Intent intent = new Intent(mContext, ZoomImageViewActivity.class);
        // The list is passed as Serializable through a cast, so mDatas must be a serializable List
        // at runtime.
        intent.putExtra("attaches", (Serializable) mDatas);
        // The index selects which attachment the viewer opens first; "newstype" 4 is passed on
        // with it.
        intent.putExtra("position", position);
        intent.putExtra("newstype", 4);
        mContext.startActivity(intent);
    }
}
