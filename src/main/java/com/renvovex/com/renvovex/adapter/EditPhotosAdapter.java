/*
 * Shows an editable photo grid whose entries may be a local path String, a Bitmap or an uploaded
 * attachment, plus the marker string "imgadd" drawn as an add tile. View type 1 is a photo and 2
 * is the add tile; convert and onClick both work the type out again from the data. Tapping a photo
 * shares the data list through AppContext.objects and opens PhotosActivity with request code 23.
 * Tapping the add tile calls onAdded, and tapping a photo's delete icon calls onDeleted with its
 * position. The adapter is the only click listener and tells delete clicks apart by view id.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.OnPhotosAddedListener;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.ui.PhotosActivity;

import java.util.ArrayList;
import java.util.List;

public class EditPhotosAdapter extends AZhuRecyclerBaseAdapter<Object> implements View.OnClickListener {

    private OnPhotosAddedListener listener;

    public EditPhotosAdapter(Activity context, List<Object> data, OnPhotosAddedListener listener) {
        super(context, data);
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // String.valueOf turns any entry into text, so only an entry that is exactly the string
        // "imgadd" becomes type 2.
        String v = String.valueOf(mDatas.get(position));
        if (!TextUtils.equals("imgadd", v)) {
            return 1;
        } else {
            return 2;
        }
    }

    @NonNull
    @Override
    public RVHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        LayoutInflater li = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case 1:
                view = li.inflate(R.layout.item_photos, null);
                break;
            case 2:
                view = li.inflate(R.layout.item_photosadd, null);
                break;
        }
        return new RVHolder(view, mContext);
    }

    @Override
    public void convert(AZhuRecyclerViewHolder holder, Object o, int position) {
        int itemViewType = getItemViewType(position);
        RelativeLayout rl_item_photo = (RelativeLayout) holder.getConvertView();
        switch (itemViewType) {
            case 1:
                // A String is read as a file path, a Bitmap is shown directly, and an attachment
                // loads its thumbnailUrl after AppContext.prefix; any other type leaves the image
                // unchanged.
                if (o instanceof String)
                    holder.setRoundImageDrawable(com.luck.picture.lib.R.id.iv_photo, Drawable.createFromPath(String.valueOf(o)));
                else if (o instanceof Bitmap)
                    holder.setRoundImageBitmap(com.luck.picture.lib.R.id.iv_photo, (Bitmap) o);
                else if (o instanceof UploadAttach.Upload)
                    holder.setRoundImageSrc(mContext, com.luck.picture.lib.R.id.iv_photo, AppContext.prefix + ((UploadAttach.Upload) o).thumbnailUrl);
                // The delete icon and the row keep their positions under two different tag keys,
                // and onClick reads the key that matches the clicked view.
                holder.setTag(R.id.iv_delete, R.drawable.weather_bg, position);
                holder.setOnClickListener(R.id.iv_delete, this);
                break;
            case 2:
                holder.setImageResource(R.id.iv_add, R.mipmap.iv_add2);
                break;
        }
        rl_item_photo.setTag(R.drawable.app_logo, position);
        rl_item_photo.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any clicked view other than iv_delete is treated as the whole row.
        if (v.getId() != R.id.iv_delete) {
            int position = (int) v.getTag(R.drawable.app_logo);
            int itemViewType = getItemViewType(position);
            switch (itemViewType) {
                case 1:
                    Intent intent = new Intent(mContext, PhotosActivity.class);
                    // The cast requires mDatas to be an ArrayList; PhotosActivity receives the
                    // whole list, including the add marker, along with the tapped position.
                    AppContext.objects = (ArrayList<Object>) mDatas;
                    intent.putExtra("position", position);
                    mContext.startActivityForResult(intent, 23);
                    break;
                case 2:
                    listener.onAdded();
                    break;
            }
        } else {
            int position = (int) v.getTag(R.drawable.weather_bg);
            listener.onDeleted(position);
        }
    }
}
