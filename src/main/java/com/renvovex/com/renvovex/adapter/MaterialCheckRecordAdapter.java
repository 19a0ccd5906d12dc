/*
 * Lists material check records. Each row shows the check count, the user name and check time
 * separated by four spaces, the planned time and a remark. An attachment grid is shown only when
 * there are attachments. Tapping a thumbnail copies all of the grid's attachments into
 * AppContext.objects and opens PhotosActivity with the tapped position.
 */
package com.renvovex.com.renvovex.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.MaterialCheckRecordBean;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.ui.PhotosActivity;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.widgets.GridLinearLayoutManager;
import com.renvovex.com.renvovex.widgets.SpaceGridItemDecoration6;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class MaterialCheckRecordAdapter extends BaseQuickAdapter<MaterialCheckRecordBean, com.chad.library.adapter.base.BaseViewHolder> {

    public MaterialCheckRecordAdapter() {
        super(R.layout.item_meterial_check_reord);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, MaterialCheckRecordBean item) {
        // Registers the delete button as a child click, so the host receives taps on it through
        // the adapter's child-click listener.
        helper.addOnClickListener(android.king.signature.R.id.delete);
        helper.setText(R.id.check_count, item.getCheck_count());
        helper.setText(R.id.check_user_name, item.getCheck_user_name() + "    " + item.getCheck_time_str());
        helper.setText(R.id.planAppearTime, item.getPlanAppearTime());
        helper.setText(R.id.remark, item.getRemark());
        // In BaseQuickAdapter, setGone(id, true) makes the view visible and false makes it GONE,
        // so the remark block appears only when the remark has text.
        helper.setGone(R.id.remarkLayout, !TextUtils.isEmpty(item.getRemark()));
        final List<UploadAttach.Upload> attaches = item.getAttaches();
        if(attaches != null && !attaches.isEmpty()){
            helper.setGone(R.id.file_layout,true);
            RecyclerView file_recycler_view = helper.getView(R.id.file_recycler_view);
            GridLinearLayoutManager layoutManager = new GridLinearLayoutManager(mContext, 4);
            int margin = DeviceUtils.dip2Px(mContext, 5);
            // Rows are recycled and convert runs again on the same inner RecyclerView; without
            // this check, decorations would pile up and spacing would grow with each rebind.
            if (file_recycler_view.getItemDecorationCount() == 0) {
                file_recycler_view.addItemDecoration(new SpaceGridItemDecoration6(margin, margin));
            }
            file_recycler_view.setLayoutManager(layoutManager);
            int itemWidth = DeviceUtils.dip2Px(mContext, 60);
            // A new four-column grid adapter with 60dp thumbnails and 5dp spacing is built on
            // every bind.
            final GridPictureAdapter gridPictureAdapter = new GridPictureAdapter(itemWidth,R.layout.grid_picture_rounded_item);
            file_recycler_view.setAdapter(gridPictureAdapter);
            gridPictureAdapter.setNewData(attaches);
            gridPictureAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(mContext, PhotosActivity.class);
                    ArrayList<Object> objects = new ArrayList<>();
                    List<UploadAttach.Upload> uploads = gridPictureAdapter.getData();
                    for(UploadAttach.Upload bean :uploads){
                        objects.add(bean);
                    }
                    // The attachment list is passed through the shared static field, while the
                    // intent carries only the start position.
                    AppContext.objects = objects;
                    intent.putExtra("position",position);
                    mContext.startActivity(intent);
                }
            });
        }else {
            helper.setGone(R.id.file_layout,false);
        }
    }
}
