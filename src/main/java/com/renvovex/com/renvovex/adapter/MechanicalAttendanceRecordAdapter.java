/*
 * Binds one attendance record of a machine: type label and colors, time, remark, registering user
 * and time, an overday marker, an operation button and a grid of attached pictures and videos. The
 * owner sets permission and b_settle before binding, and together they decide whether the
 * operation button is shown. Tapping an attachment opens a video player for a video. For a picture
 * it opens a photo viewer over the row's pictures only, starting at the tapped one.
 */
package com.renvovex.com.renvovex.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.KaoqinRecordBean;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.ui.MediaPlayerActivity;
import com.renvovex.com.renvovex.ui.PhotosActivity;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.renvovex.com.renvovex.widgets.SpaceGridItemDecoration6;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MechanicalAttendanceRecordAdapter extends BaseQuickAdapter<KaoqinRecordBean, BaseViewHolder> {
    /**
     * Together with b_settle, controls the operation button, which shows only when permission is
     * true and b_settle is not 1.
     */
    public boolean permission;
    public int b_settle;

    public MechanicalAttendanceRecordAdapter() {
        super(R.layout.item_mechanical_attendance_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, KaoqinRecordBean item) {
        helper.addOnClickListener(R.id.cao_zuo);
        helper.setGone(R.id.cao_zuo, b_settle != 1 && permission);

        // Only types 1 (start, blue) and 2 (stop, orange) set the label and colors; any other type
        // keeps what the recycled view last showed.
        if (item.getRecord_type() == 1) {
            helper.setText(R.id.record_type, "启动");
            helper.setTextColor(R.id.record_type, Color.parseColor("#0EAFFF"));
            helper.setTextColor(R.id.record_time_str, Color.parseColor("#0EAFFF"));
        } else if (item.getRecord_type() == 2) {
            helper.setText(R.id.record_type, "停止");
            helper.setTextColor(R.id.record_type, Color.parseColor("#FFA715"));
            helper.setTextColor(R.id.record_time_str, Color.parseColor("#FFA715"));
        }

        helper.setText(R.id.record_time_str, item.getRecord_time_str());
        helper.setText(R.id.remark, item.getRemark());
        helper.setText(R.id.dengji_userName, item.getDengji_userName()+" "+item.getDengji_time_str());
        helper.setGone(R.id.remark, !TextUtils.isEmpty(item.getRemark()));
        // setVisible leaves the cr marker invisible, but still taking space, when b_overDay is not
        // 1.
        helper.setVisible(R.id.cr, item.getB_overDay() == 1);

        List<UploadAttach.Upload> attaches = item.getAttaches();

        MyRecyclerView recycleView = helper.getView(R.id.recycle_view);

        if (attaches != null && !attaches.isEmpty()) {
            recycleView.setVisibility(View.VISIBLE);
            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 4);
          int  Space6 = DeviceUtils.dip2Px(mContext, 5);

            // The recycled grid keeps its decorations, so adding one on every bind would stack the
            // spacing; it is added only the first time.
            if (recycleView.getItemDecorationCount() == 0) {
                recycleView.addItemDecoration(new SpaceGridItemDecoration6(Space6, Space6));
            }


            recycleView.setLayoutManager(layoutManager);

            int imageView_maxSize = DeviceUtils.dip2Px(mContext, 65);
            // A new grid adapter is created on each bind, with a 65 dp image size limit.
            final GridPictureVideoAdapter gridPictureAdapter = new GridPictureVideoAdapter(imageView_maxSize);
            recycleView.setAdapter(gridPictureAdapter);
            gridPictureAdapter.setNewData(attaches);
            gridPictureAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter quickAdapter, View view, int i) {

                    UploadAttach.Upload upload = (UploadAttach.Upload) quickAdapter.getItem(i);

                    if (CommonUtil.isVideo(upload.getAttachUrl())) {
                        Intent intent = new Intent(mContext, MediaPlayerActivity.class);
                        // The video player receives the full address as AppContext.prefix followed
                        // by the attachment's relative url.
                        intent.putExtra("videoUrl", AppContext.prefix + upload.attachUrl);
                        mContext.startActivity(intent);

                    } else {
                        Intent intent = new Intent(mContext, PhotosActivity.class);
                        ArrayList<Object> imaages = new ArrayList<>();
                        int position = 0;

                        // Only pictures go to the photo viewer
                        for (UploadAttach.Upload data : gridPictureAdapter.getData()) {

                            if (CommonUtil.isVideo(data.getAttachUrl())) {
                                continue;
                            }
                            if (data == upload) {
                                position = imaages.size();
                            }
                            imaages.add(data);
                        }


                        // The picture list is handed over through the static AppContext.objects
                        // rather than the intent; only the start index travels as an extra.
                        AppContext.objects = imaages;
                        intent.putExtra("position", position);
                        mContext.startActivity(intent);
                    }


                }
            });

        } else {
            recycleView.setVisibility(View.GONE);
        }

    }
}
