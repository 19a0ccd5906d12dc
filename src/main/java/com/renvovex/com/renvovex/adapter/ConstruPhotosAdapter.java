/*
 * Runs a photo and video grid in which the "imgadd" placeholder item becomes an add cell and every
 * other item becomes a thumbnail with a delete icon. getItemViewType chooses the cell kind,
 * onCreateViewHolder inflates its layout, and convert draws the thumbnail from whatever the item
 * holds: a file path string, a Bitmap or an UploadAttach.Upload. A tap on a thumbnail opens a
 * video in MediaPlayerActivity or passes the non-video items to PhotosActivity through the static
 * AppContext.objects. The add cell, the delete icon and a long press report to
 * OnPhotosAddedListener, and when no listener is set the delete icon is hidden.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.OnPhotosAddedListener;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.ui.MediaPlayerActivity;
import com.renvovex.com.renvovex.ui.PhotosActivity;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ConstruPhotosAdapter extends AZhuRecyclerBaseAdapter<Object>
        implements View.OnClickListener, View.OnLongClickListener {

    private OnPhotosAddedListener listener;
    private Activity activity;
    /**
     * The screen width is read once in the constructor, and convert derives every cell height from
     * it.
     */
    public int W;

    public ConstruPhotosAdapter(Activity activity, List<Object> list,OnPhotosAddedListener listener) {
        super(activity, list);
        this.listener=listener;
        this.activity=activity;
        this.W = DeviceUtils.getScreenWidth(mContext);
    }

    @Override
    public int getItemViewType(int position) {
        // Type 2 is the add cell, matched when String.valueOf of the item is "imgadd". Any
        // exception, such as an out-of-range position, also yields 2.
        try {
            if(TextUtils.equals("imgadd", String.valueOf(mDatas.get(position)))){
                return 2;
            }else{
                return 1;
            }
        } catch (Exception e) {
            return 2;
        }
    }

    @Override
    public RVHolder onCreateViewHolder(ViewGroup parent, int type) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = null;
        // Only types 1 and 2 get a layout, and getItemViewType returns nothing else.
        switch (type) {
            case 1:
                itemView = inflater.inflate(R.layout.item_consphotos, (ViewGroup) null);
                break;
            case 2:
                itemView = inflater.inflate(R.layout.item_consphotosadd1, (ViewGroup) null);
                break;
        }
        return new RVHolder(itemView,this.mContext);
    }

    @Override
    public void convert(AZhuRecyclerViewHolder holder, Object o, int position) {
        int type=getItemViewType(position);
        RelativeLayout rel= (RelativeLayout) holder.getConvertView();

        switch (type){
            case 1:
                // iv_play is hidden first and shown again only for videos, so a recycled cell
                // never keeps a play icon.
                holder.setVisible(R.id.iv_play,false);
                if(o instanceof  String){
                    holder.setRoundImageDrawable(R.id.iv_photo, Drawable.createFromPath(String.valueOf(o)));
                }else if(o instanceof  Bitmap){
                    holder.setRoundImageBitmap(R.id.iv_photo,(Bitmap)o);
                }else if(o instanceof UploadAttach.Upload){//如果是UploadAttach
                    UploadAttach.Upload tempUpload=(UploadAttach.Upload) o;
                    // A remote video attachUrl takes priority over a local path. For a local path
                    // the file is loaded with Glide, and the play icon is added if the path is a
                    // video.
                    if(!TextUtils.isEmpty(tempUpload.attachUrl) && CommonUtil.isVideo(tempUpload.attachUrl)){
                        holder.setVisible(R.id.iv_play,true);
                        holder.setRoundImageSrc(this.mContext,R.id.iv_photo, CommonUtil.getVideoPicture(tempUpload.attachUrl));
                    }else if(!TextUtils.isEmpty(tempUpload.path)){
                        if(CommonUtil.isVideo(tempUpload.path)){
                            holder.setVisible(R.id.iv_play,true);
                        }
                        Glide.with(mContext).load(new File(tempUpload.path)).into(holder.getImageView(R.id.iv_photo));
                    }else if(!TextUtils.isEmpty(tempUpload.thumbnailUrl)
                            && tempUpload.thumbnailUrl.contains("uploadWechat/wechat")){//微信过来的图片
                        // This branch is used when thumbnailUrl contains uploadWechat/wechat: the
                        // image comes from attachUrl on a fixed host with a 200 by 200 fill resize
                        // instead of CommonUtil.getThumbnailUrl.
                        holder.setRoundImageSrc(this.mContext,R.id.iv_photo,
                                "https://images.example/"+tempUpload.attachUrl+"?x-oss-process=image/resize,m_fill,h_200,w_200");
                    }else{
                        holder.setRoundImageSrc(this.mContext,R.id.iv_photo, CommonUtil.getThumbnailUrl(tempUpload.attachUrl));
                    }
                }else{
                    holder.setRoundImageSrc(this.mContext,R.id.iv_photo, CommonUtil.getThumbnailUrl(((UploadAttach.Upload)o).attachUrl));
                }
                rel.setTag(R.drawable.azbg_circle, Drawable.createFromPath(String.valueOf(o)));
                holder.setOnClickListener(R.id.iv_delete, this);
                // The delete icon carries its own position tag, which onClick reads back when the
                // icon is tapped.
                holder.setTag(R.id.iv_delete,R.drawable.accept_state_bg,position);
                ImageView imgView= holder.getImageView(R.id.iv_photo);
                ViewGroup.LayoutParams param = imgView.getLayoutParams();
                // Cell height is a quarter of W minus DeviceUtils.dip2Px(mContext, 56). With W at
                // 1080 and dip2Px returning 168 it comes to (1080 - 168) / 4 = 228.
                param.height = (W - DeviceUtils.dip2Px(this.mContext, 56)) / 4 ;
                break;

            case 2:
                // The add cell gets the same height formula so that it lines up with the photo
                // cells.
                RelativeLayout rel1= holder.getRelativeLayout(R.id.add_layout);
                ViewGroup.LayoutParams param2 = rel1.getLayoutParams();
                param2.height = (W - DeviceUtils.dip2Px(this.mContext, 56)) / 4;
                break;

        }
        // Without a listener nothing could handle a delete, so the icon is hidden on every cell.
        if(listener ==null){
            holder.setVisible(R.id.iv_delete,false);
        }
        // This row position tag drives onClick and onLongClick for both kinds of cell.
        rel.setTag(R.drawable.app_logo,position);
        rel.setOnClickListener(this);
        CommonUtil.expandViewTouchDelegate(holder.get(R.id.iv_delete), 100, 50, 50, 100);

    }

    @Override
    public void onClick(View v) {
        // Any view other than iv_delete is treated as a cell tap and uses the position that
        // convert stored on the row.
        if(v.getId()!=R.id.iv_delete){
            Log.i("ConstruPhotosAdapter","w="+v.getWidth()+" h="+v.getHeight()+" "+ this.mContext.getResources().getDisplayMetrics().densityDpi);
            int position= (int) v.getTag(R.drawable.app_logo);
            int type=getItemViewType(position);
            Drawable drawable= (Drawable) v.getTag(R.drawable.azbg_circle);
            switch (type){
                case 1:
                    // o remains the item at the tapped position and is looked up again in the
                    // filtered list.
                    Object o=mDatas.get(position);
                    if(o instanceof UploadAttach.Upload){
                        UploadAttach.Upload upLoad= (UploadAttach.Upload) o;
                        // A video Upload opens MediaPlayerActivity with AppContext.prefix placed
                        // before a remote attachUrl, or with the local path, and the photo viewer is skipped.
                        if(CommonUtil.isVideo(upLoad.attachUrl)||CommonUtil.isVideo(upLoad.path)){
                            Intent toMedia=new Intent(this.mContext,MediaPlayerActivity.class);
                            toMedia.putExtra("videoUrl",CommonUtil.isVideo(upLoad.attachUrl)?AppContext.prefix+upLoad.attachUrl:upLoad.path);
                            activity.startActivity(toMedia);
                            return;
                        }
                    }
                    Intent intent2=new Intent(this.mContext,PhotosActivity.class);
                    ArrayList<Object> list=new ArrayList<>();
                    //过滤视频
                    for(Object item:mDatas){
                        if(item instanceof UploadAttach.Upload){
                            UploadAttach.Upload upload= (UploadAttach.Upload) item;
                            if(!CommonUtil.isVideo(upload.attachUrl)&&!CommonUtil.isVideo(upload.path)){
                                list.add(item);
                            }
                        }else if(!TextUtils.equals("imgadd", String.valueOf(item))){
                            list.add(item);
                        }
                    }
                    // PhotosActivity gets its list through this static field, which holds only
                    // non-video items and leaves out the placeholder. For example, mDatas [video,
                    // A, B, "imgadd"] becomes [A, B], so tapping B at position 2 sends position 1.
                    AppContext.objects=list;
                    intent2.putExtra("position",AppContext.objects.indexOf(o));
                    // The request code is 0, and the result goes to the host activity's
                    // onActivityResult.
                    activity.startActivityForResult(intent2,0);
                    break;
                case 2:
                    if(listener!=null){
                        // Tapping the add cell only notifies the listener, and the adapter adds
                        // nothing itself.
                        listener.onAdded();
                    }
                    break;

            }

        }else{
            // The position comes from the tag that convert set on the delete icon itself.
            int position= (int) v.getTag(R.drawable.accept_state_bg);
            if(listener!=null){
                listener.onDeleted(position);
            }
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // Reads the row position stored by convert and reports it as a delete, in the same way as
        // the delete icon.
        int position= (int) v.getTag(R.drawable.app_logo);
        if(listener!=null){
            listener.onDeleted(position);
        }
        // Returning false leaves the long press unconsumed.
        return false;


    }
}
