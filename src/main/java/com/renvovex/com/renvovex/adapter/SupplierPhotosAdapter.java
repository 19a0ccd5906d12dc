/*
 * Drives a photo grid whose list mixes local file paths, Bitmaps, uploaded attachments and a
 * sentinel string "imgadd" that marks the add button. Items fall into two view types, photo (1)
 * and add button (2). The type picks the layout in onCreateViewHolder and the binding in convert.
 * Taps go either to an OnPhotosAddedListener for adding and deleting, or to a photo viewer that
 * receives the list through AppContext.objects.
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

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.OnPhotosAddedListener;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.ui.PhotosActivity;

import java.util.ArrayList;
import java.util.List;

public class SupplierPhotosAdapter extends AZhuRecyclerBaseAdapter<Object> implements View.OnClickListener, View.OnLongClickListener{

	/**
	 * Callbacks to the owner: onAdded for the add tile, and onDeleted with the position of the
	 * item to remove.
	 */
	private OnPhotosAddedListener listener;
	private Activity activity;


	public SupplierPhotosAdapter(Activity activity, List<Object> mDatas, OnPhotosAddedListener listener) {
		super(activity, mDatas);
		this.listener = listener;
		this.activity = activity;
	}

	@Override
	public int getItemViewType(int position) {

		// Compares the item's String.valueOf form, so any element that prints as "imgadd" counts
		// as the add tile. Everything else is a photo, including a null element, which becomes
		// "null".
		if (!TextUtils.equals("imgadd", String.valueOf(mDatas.get(position)))) {

			return 1;

		} else {
			return 2;
		}
	}

	@Override
	public RVHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		View item = null;
		// Only types 1 and 2 are handled; any other viewType leaves item null when the holder is
		// built.
		switch (viewType) {
			case 1:
				//item类型为图片
				item = inflater.inflate(R.layout.item_suppllierphotos, null);
				break;
			case 2:
				//item类型为添加按钮
				item = inflater.inflate(R.layout.item_suppllierphotosadd, null);
				break;
		}
		return new RVHolder(item,mContext);
	}

	@Override
	public void convert(AZhuRecyclerViewHolder holder, Object o, int position) {
		// The type is worked out again from the position, so convert and onCreateViewHolder always
		// agree on it.
		int viewType = getItemViewType(position);
		RelativeLayout view = (RelativeLayout) holder.getConvertView();
		switch (viewType) {
			case 1:
				// There are three photo sources. A path is decoded with Drawable.createFromPath, a
				// Bitmap is set directly, and an uploaded attachment is loaded from a URL whose
				// base depends on the marker string. Any other object leaves the image as it was.
				if (o instanceof String) {
					holder.setRoundImageDrawable(com.luck.picture.lib.R.id.iv_photo, Drawable.createFromPath(String.valueOf(o)));
				} else if (o instanceof Bitmap) {
					holder.setRoundImageBitmap(com.luck.picture.lib.R.id.iv_photo, (Bitmap) o);
				} else if (o instanceof UploadAttach.Upload) {
					UploadAttach.Upload upload = (UploadAttach.Upload) o;
					if (upload.thumbnailUrl.contains("uploadWechat/wechat")) {
						holder.setImageGDrawable(mContext, com.luck.picture.lib.R.id.iv_photo, "https://media.example/" + upload.thumbnailUrl, R.mipmap.iv_expressicbg);
					} else {
						holder.setImageGDrawable(mContext, com.luck.picture.lib.R.id.iv_photo, AppContext.prefix + upload.thumbnailUrl, R.mipmap.iv_expressicbg);
					}
				}
				view.setTag(R.drawable.azbg_circle, Drawable.createFromPath(String.valueOf(o)));
				holder.setOnClickListener(R.id.iv_delete,this);
				// The delete button holds the position under its own key. This lets onClick tell a
				// delete tap, matched by id, apart from a tap on the row.
				holder.setTag(R.id.iv_delete,R.drawable.accept_state_bg,position);
				break;
			case 2:
				holder.setImageResource(R.id.iv_add,R.drawable.img_dd_add);
				break;
		}
		// Every row of either type stores its position under this key. The default branch of
		// onClick and onLongClick both read it.
		view.setTag(R.drawable.app_logo,position);
		view.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.iv_delete:
				int index = (int) view.getTag(R.drawable.accept_state_bg);
				listener.onDeleted(index);
				break;
			default:
				//获取索引号
				int position = (int) view.getTag(R.drawable.app_logo);
				int type = getItemViewType(position);
				switch (type) {
					case 1:
						//类型为图片，是查看图片操作
						Intent intent = new Intent(mContext, PhotosActivity.class);
						// Removes only the first "imgadd" entry, so the viewer gets photos only.
						// The change is made to mDatas itself, not to a copy.
						for (int i = 0; i < mDatas.size(); i++) {
							if(mDatas.get(i) instanceof String && TextUtils.equals(mDatas.get(i).toString(),"imgadd")){
								mDatas.remove(i);
								break;
							}
						}
						// The cast needs mDatas to be an ArrayList at runtime, or it throws
						// ClassCastException. The viewer reads this same list object, not an
						// Intent extra.
						AppContext.objects = (ArrayList<Object>) mDatas;
                        intent.putExtra("isSupplier",true);
						intent.putExtra("position", position);
						// Request code 3 marks this launch when the result comes back to the
						// activity.
						activity.startActivityForResult(intent,3);
						break;
					case 2:
						listener.onAdded();
						break;
				}
				break;
		}

	}

	@Override
	public boolean onLongClick(View view) {
		int index = (int) view.getTag(R.drawable.app_logo);
		listener.onDeleted(index);
		// Returning false leaves the long press unconsumed.
		return false;
	}
}
