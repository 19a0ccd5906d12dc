/*
 * Binds one log comment row: avatar, author, time, text and a nested grid of picture and video
 * attachments. A reply prefixes the replied user's name inside a grey span, and a tap on the grid
 * opens either a video player or a photo viewer. Touches and long presses on the grid are passed
 * to the row's own view, so the row reacts as if it were touched directly.
 */
package com.renvovex.com.renvovex.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.LogComment;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.ui.MediaPlayerActivity;
import com.renvovex.com.renvovex.ui.PhotosActivity;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.renvovex.com.renvovex.widgets.SpaceGridItemDecoration6;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 日志评论
 */
public class LogCommentAdapter extends BaseQuickAdapter<LogComment, com.chad.library.adapter.base.BaseViewHolder> {

    public LogCommentAdapter() {
        super(R.layout.item_log_comment);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, LogComment item) {
        Glide.with(mContext).load(AppContext.prefix + item.getHeadImageUrl()).apply(new RequestOptions()
                .error(R.mipmap.iv_expressicbg)
                .placeholder(R.mipmap.iv_expressicbg)
        ).into((ImageView) helper.getView(R.id.headImage));
        helper.setText(R.id.userName, item.getUserName());
        if (DateUtils.isYear(DateUtils.getTimeStampToDate(item.getAddTime()))){
            helper.setText(R.id.addTime, DateUtils.dateToStr(DateUtils.getTimeStampToDate(item.getAddTime()), DateUtils.format_MMdd4));
        }else{
            helper.setText(R.id.addTime, DateUtils.dateToStr(DateUtils.getTimeStampToDate(item.getAddTime()), DateUtils.format_yyyyMMdd3));
        }

        //评论类型：2.回复评论
        if(item.getComment_type()==2){
            // With empty content the text is just "回复@" plus the name, so a reply line is shown
            // even without a body.
            String text = TextUtils.isEmpty(item.getContent())?"回复@"+item.getReply_userName(): "回复@"+item.getReply_userName()+" "+item.getContent();
            SpannableString spannable = new SpannableString(text);
            // The grey span starts at index 2 and ends at the name's length plus 2; for example, a
            // 3-character name gives the span [2,5).
            spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 2, item.getReply_userName().length()+2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            TextView content= helper.getView(R.id.content);
            content.setText(spannable);
            content.setVisibility(View.VISIBLE);
        }else{
            helper.setText(R.id.content, item.getContent());
            // Plain comments hide the content view when the text is empty; setGone shows the view
            // only when its second argument is true.
            helper.setGone(R.id.content, !TextUtils.isEmpty(item.getContent()));
        }

        List<UploadAttach.Upload> attaches = item.getAttaches();
        MyRecyclerView recycle_view = helper.getView(R.id.recycle_view);
        if (attaches!=null && !attaches.isEmpty()){
            recycle_view.setVisibility(View.VISIBLE);
            // Attachments are laid out five to a row.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 5);
            int dip2Px = DeviceUtils.dip2Px(mContext, 5);
            // Holders are recycled, so without this check every bind would add one more decoration
            // and the gaps would grow.
            if (recycle_view.getItemDecorationCount()==0){
                recycle_view.addItemDecoration(new SpaceGridItemDecoration6(dip2Px, dip2Px));
            }
            recycle_view.setLayoutManager(gridLayoutManager);
            int over= DeviceUtils.dip2Px(mContext,60);
            GridPictureVideoAdapter gridPictureAdapter = new GridPictureVideoAdapter(over);
            recycle_view.setAdapter(gridPictureAdapter);
            gridPictureAdapter.setNewData(attaches);
            gridPictureAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    UploadAttach.Upload item = (UploadAttach.Upload) adapter.getItem(position);
                    // A video opens on its own with its prefixed URL; the photo viewer gets only
                    // images.
                    if (CommonUtil.isVideo(item.getAttachUrl())) {
                        Intent intent = new Intent(mContext, MediaPlayerActivity.class);
                        intent.putExtra("videoUrl", AppContext.prefix+item.attachUrl);
                        mContext.startActivity(intent);
                    }else{
                        Intent intent = new Intent(mContext, PhotosActivity.class);
                        List<UploadAttach.Upload> data = gridPictureAdapter.getData();
                        // The viewer receives the image list through the static AppContext.objects
                        // rather than the Intent, and position is the index among images only; for
                        // example, attachments [image, video, image] with the third tapped give a
                        // two-image list and position 1.
                        List imgList =new ArrayList();
                        for (UploadAttach.Upload upload : data) {
                            if (!CommonUtil.isVideo(upload.getAttachUrl())) {
                                imgList.add(upload);
                            }
                        }
                        AppContext.objects=imgList;
                        intent.putExtra("position", imgList.indexOf(item));
                        mContext.startActivity(intent);
                    }
                }
            });
            gridPictureAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                    // A long press on a thumbnail triggers the row's long press instead, and
                    // returning true stops the grid from handling it further.
                    helper.itemView.performLongClick();
                    return true;
                }
            });
        }else{
            recycle_view.setVisibility(View.GONE);
        }

        recycle_view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Raw touch events are handed to the row view, so the row's press and click
                // handling also sees touches inside the grid; the row's return value replaces the
                // grid's.
                return helper.itemView.onTouchEvent(event);
            }
        });
    }

}
