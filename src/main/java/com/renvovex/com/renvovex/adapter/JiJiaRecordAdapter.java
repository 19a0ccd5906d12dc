/*
 * Fills item_ji_jia_record rows from JiJiaRecord items and, for each row, builds a nested
 * three-column grid of its attachments. Tapping a picture copies the grid's list into the static
 * AppContext.objects and opens PhotosActivity with only the tapped index in the intent, so the
 * list and the index must stay in step.
 */
package com.renvovex.com.renvovex.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.JiJiaRecord;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.ui.PhotosActivity;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.widgets.SpaceGridItemDecoration6;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class JiJiaRecordAdapter extends BaseQuickAdapter<JiJiaRecord, com.chad.library.adapter.base.BaseViewHolder> {


    public JiJiaRecordAdapter() {
        super(R.layout.item_ji_jia_record);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, JiJiaRecord item) {

        // The divider is shown for every item except the one at index 0 of the adapter data.
        helper.setGone(R.id.line, getData().indexOf(item) != 0);

        helper.setText(R.id.subProjNo, item.getSubProjNo());
        helper.setText(R.id.subProjName, item.getSubProjName());
        helper.setText(R.id.settle_count, item.getSettle_count());
        helper.setText(R.id.formula, item.getFormula());
        helper.setText(R.id.remark, item.getRemark());
        // Both lock views follow the same flag: visible only when suoding_status is 1.
        helper.setGone(R.id.suoding, item.getSuoding_status() == 1);
        helper.setGone(R.id.lock, item.getSuoding_status() == 1);

        helper.setGone(R.id.subProjNo, !TextUtils.isEmpty(item.getSubProjNo()));

        RecyclerView recycleView = helper.getView(R.id.recycle_view);

        List<UploadAttach.Upload> attachVOS = item.getAttachVOS();

        if (attachVOS != null && !attachVOS.isEmpty()) {
            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);

            int space = DeviceUtils.dip2Px(mContext, 5);
            // Row views are recycled, so the nested RecyclerView may already carry a decoration
            // from an earlier bind; adding one each time would stack the spacing.
            if (recycleView.getItemDecorationCount() == 0) {
                recycleView.addItemDecoration(new SpaceGridItemDecoration6(space, space));
            }

            recycleView.setLayoutManager(layoutManager);

            int itemHeight = DeviceUtils.dip2Px(mContext, 60);
            // A fresh grid adapter is made on every bind, with each cell 60 dp high converted to
            // pixels.
            final GridPictureVideoAdapter gridPictureAdapter = new GridPictureVideoAdapter(itemHeight);

            recycleView.setAdapter(gridPictureAdapter);

            gridPictureAdapter.setNewData(attachVOS);

            gridPictureAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    Intent intent = new Intent(mContext, PhotosActivity.class);

                    ArrayList<Object> imageUrls = new ArrayList<>();

                    for (UploadAttach.Upload attachVO : gridPictureAdapter.getData()) {
                        imageUrls.add(attachVO);
                    }

                    // The picture list reaches PhotosActivity through this static field, not
                    // through the intent.
                    AppContext.objects = imageUrls;

                    intent.putExtra("position", position);

                    mContext.startActivity(intent);
                }
            });
        } else {
            // Dropping the adapter stops a recycled row from showing the pictures of the item it
            // held before.
            recycleView.setAdapter(null);
        }
    }
}
