/*
 * Lists material cost settlement entries. Each row shows the purchase number, material, spec,
 * unit, counts, people and replace_xishu, and has a clickable check_layout. It shows a four-column
 * attachment grid when attachments exist. Tapping a thumbnail stores every attachment in
 * AppContext.objects and opens PhotosActivity at that position.
 */
package com.renvovex.com.renvovex.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.MaterialCostSettleBean;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.ui.PhotosActivity;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.widgets.GridLinearLayoutManager;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.renvovex.com.renvovex.widgets.SpaceGridItemDecoration6;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class MaterialCostSettleAdapter extends BaseQuickAdapter<MaterialCostSettleBean,com.chad.library.adapter.base.BaseViewHolder> {

    public MaterialCostSettleAdapter() {
        super(R.layout.item_materal_cost_settle);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, MaterialCostSettleBean item) {
        // Taps on check_layout reach the host through the adapter's child-click listener instead
        // of the item click.
        helper.addOnClickListener(R.id.check_layout);
        helper.setText(R.id.prchNo,item.getPrchNo());
        helper.setText(R.id.mtrlName,item.getMtrlName());
        helper.setText(R.id.specBrand,item.getSpecBrand());
        helper.setText(R.id.unit,item.getUnit());
        helper.setText(R.id.remark,item.getRemark());
        helper.setText(R.id.planCount,item.getPlanCount());
        helper.setText(R.id.plan_user_name,item.getPlan_user_name());
        helper.setText(R.id.prch_user_name,item.getPrch_user_name());
        helper.setText(R.id.prchCount,item.getPrchCount());
        helper.setText(R.id.checkCount,item.getCheckCount());
        helper.setText(R.id.replace_xishu,item.getReplace_xishu());
        // setGone shows the view when its flag is true, so the remark and replace_xishu blocks
        // appear only when their text is non-empty.
        helper.setGone(R.id.remark_layout,!TextUtils.isEmpty(item.getRemark()));

        helper.setGone(R.id.replace_xishu_layout,!TextUtils.isEmpty(item.getReplace_xishu()));
        MyRecyclerView recyclerView = helper.getView(R.id.fileRecyclerView);
        final List<UploadAttach.Upload> attaches = item.getAttaches();
        if(attaches != null && !attaches.isEmpty()){
            helper.setGone(R.id.file_layout,true);
            GridLinearLayoutManager layoutManager = new GridLinearLayoutManager(mContext, 4);
            int margin = DeviceUtils.dip2Px(mContext, 5);
            // The inner list is reused when the row is recycled; adding the spacing decoration
            // only once stops the gaps from growing on each bind.
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new SpaceGridItemDecoration6(margin, margin));
            }
            recyclerView.setLayoutManager(layoutManager);
            int itemWidth = DeviceUtils.dip2Px(mContext, 60);
            // Thumbnails are 60dp wide in four columns with 5dp gaps; the grid adapter is rebuilt
            // on each bind.
            final GridPictureAdapter gridPictureAdapter = new GridPictureAdapter(itemWidth,R.layout.grid_picture_rounded_item);
            recyclerView.setAdapter(gridPictureAdapter);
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
                    // PhotosActivity receives the images through this static field; the intent
                    // carries only the index that was tapped.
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
