/*
 * Binds site visit detail rows: date, settled flag, visit count, location, content, remark, and
 * visitor with registration date. When a row has attachments, it fills a nested four-column grid
 * of rounded thumbnails. Tapping a thumbnail copies all of that row's attachments into the static
 * AppContext.objects and starts PhotosActivity with the tapped position as an extra.
 */
package com.renvovex.com.renvovex.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.SiteMeasurementDetailBean;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.ui.PhotosActivity;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.widgets.GridLinearLayoutManager;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.renvovex.com.renvovex.widgets.SpaceGridItemDecoration4;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SiteMeasurementDetailAdapter extends BaseQuickAdapter<SiteMeasurementDetailBean, BaseViewHolder> {

    public SiteMeasurementDetailAdapter() {
        super(R.layout.item_site_measure_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, SiteMeasurementDetailBean item) {
        helper.setText(R.id.shoufang_date, item.getShoufang_date());
        // The settled marker is shown only when isB_settle is true.
        helper.setGone(R.id.b_settle, item.isB_settle());
        helper.setText(R.id.count_shoufang_str, item.getCount_shoufang_str());
        helper.setText(R.id.location, item.getLocation());
        helper.setText(R.id.remark, item.getRemark());
        helper.setText(R.id.content, item.getContent());
        // The visitor name and registration date are joined by two spaces.
        helper.setText(R.id.regist_user_date, item.getShoufang_user_name() + "  " + item.getRegist_date());
        // The remark block is hidden when the remark is null or empty.
        helper.setGone(R.id.remark_layout, !TextUtils.isEmpty(item.getRemark()));

        List<UploadAttach.Upload> attaches = item.getAttaches();
        // A null or empty attachment list hides the whole grid block.
        if (attaches == null || attaches.isEmpty()) {
            helper.setGone(R.id.attaches_layout, false);
        } else {
            helper.setGone(R.id.attaches_layout, true);
            MyRecyclerView recyclerView = helper.getView(R.id.my_recycler_view);

            GridLinearLayoutManager layoutManager = new GridLinearLayoutManager(mContext, 4);
            int space = mContext.getResources().getDimensionPixelSize(R.dimen.line30px);
            // Recycled views keep their decorations, so adding one on every bind would stack the
            // spacing. The count check adds it once per RecyclerView.
            if (recyclerView.getItemDecorationCount() == 0) {
                SpaceGridItemDecoration4 itemDecoration = new SpaceGridItemDecoration4(space);
                recyclerView.addItemDecoration(itemDecoration);
            }

            recyclerView.setLayoutManager(layoutManager);
            // Four cells share the screen width minus 120 dp. For example, a 1080 px screen at
            // density 3 gives about (1080 − 360) / 4 = 180 px per thumbnail.
            int width = (DeviceUtils.getScreenWidth(mContext) - DeviceUtils.dip2Px(mContext, 120)) / 4;
            GridPictureAdapter pictureAdapter = new GridPictureAdapter(width, R.layout.grid_picture_rounded_item);
            recyclerView.setAdapter(pictureAdapter);
            pictureAdapter.setNewData(attaches);
            // attaches is captured by the click handler, so it uses this row's list even after the
            // row is rebound to another item.
            pictureAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(mContext, PhotosActivity.class);
                    ArrayList<Object> uploads = new ArrayList<>();
                    for (UploadAttach.Upload upload : attaches) {
                        uploads.add(upload);
                    }
                    AppContext.objects = uploads;
                    intent.putExtra("position", position);
                    mContext.startActivity(intent);
                }
            });
        }
    }
}
