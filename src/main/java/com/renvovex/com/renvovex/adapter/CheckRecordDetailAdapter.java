/*
 * Shows each check record of a material: the count, the checker's name with time, the planned
 * appearance time, an optional remark and an optional four-column grid of attachment thumbnails.
 * Tapping a thumbnail opens PhotosActivity at that position, and the attachment list is passed
 * through the static AppContext.objects field rather than through the intent.
 */
package com.renvovex.com.renvovex.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.CheckRecordListsBean;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.ui.PhotosActivity;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.widgets.GridLinearLayoutManager;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.renvovex.com.renvovex.widgets.SpaceGridItemDecoration6;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class CheckRecordDetailAdapter extends BaseQuickAdapter<CheckRecordListsBean, com.chad.library.adapter.base.BaseViewHolder> {

    public CheckRecordDetailAdapter(){
        super(R.layout.item_check_record);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, CheckRecordListsBean item) {
        helper.setText(R.id.check_count,item.getCheck_count());
        helper.setText(R.id.check_user_name,item.getCheck_user_name() + "  "+item.getCheck_time_str());
        helper.setText(R.id.planAppearTime,item.getPlanAppearTime());
        helper.setText(R.id.remark,item.getRemark());
        // The remark block is shown only when the remark is non-empty.
        helper.setGone(R.id.remark_layout, !TextUtils.isEmpty(item.getRemark()));
        MyRecyclerView fileRv = helper.getView(R.id.fileRecyclerView);
        List<UploadAttach.Upload> attaches = item.getAttaches();
        // A null or empty attachment list hides the whole file section.
        if (attaches!=null &&!attaches.isEmpty()){
            helper.setGone(R.id.file_layout,true);
            GridLinearLayoutManager gridLayoutManager = new GridLinearLayoutManager(mContext,4);
            int dp2Px = DeviceUtils.dip2Px(mContext, 5);
            // The spacing decoration is added only once per RecyclerView; otherwise a recycled row
            // would stack another 5 dp gap on every bind.
            if (fileRv.getItemDecorationCount() == 0) {
                fileRv.addItemDecoration(new SpaceGridItemDecoration6(dp2Px,dp2Px));
            }
            fileRv.setLayoutManager(gridLayoutManager);
            int round = DeviceUtils.dip2Px(mContext, 60);
            // Each bind creates a new GridPictureAdapter, passing 60 dp converted to pixels, so
            // the grid shows only this item's attachments.
            GridPictureAdapter gridPictureAdapter = new GridPictureAdapter(round,R.layout.grid_picture_rounded_item);
            fileRv.setAdapter(gridPictureAdapter);
            gridPictureAdapter.setNewData(attaches);
            gridPictureAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(mContext, PhotosActivity.class);
                    ArrayList<Object> uploads = new ArrayList<>();
                    // Only the tapped position travels in the intent. The list is copied into
                    // AppContext.objects, which is overwritten on every tap, before the activity
                    // starts.
                    for (Object data : gridPictureAdapter.getData()) {
                        uploads.add((UploadAttach.Upload) data);
                    }
                    AppContext.objects= uploads;
                    intent.putExtra("position",position);
                    mContext.startActivity(intent);
                }
            });
        }else {
            helper.setGone(R.id.file_layout,false);
        }
    }
}
