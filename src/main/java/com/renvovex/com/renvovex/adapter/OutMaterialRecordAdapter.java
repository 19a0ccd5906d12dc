/*
 * Binds outbound material records to item_out_material_record rows. convert fills the text fields
 * and then settles three optional parts in order: the signature image or a fallback label, a
 * nested grid of attachment thumbnails, and the fields that depend on the source type, which a
 * switch picks after defaults are reset. Taps on the signature view are registered as child
 * clicks, so the hosting screen handles them. The attachment previews reach PhotosActivity through
 * the shared AppContext.objects list, and only the tapped position goes in the intent.
 */
package com.renvovex.com.renvovex.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.OutMaterialDetailBean;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.ui.PhotosActivity;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.widgets.GridLinearLayoutManager;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.renvovex.com.renvovex.widgets.SpaceGridItemDecoration6;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Iterator;

public class OutMaterialRecordAdapter extends BaseQuickAdapter<OutMaterialDetailBean, com.chad.library.adapter.base.BaseViewHolder> {

    public OutMaterialRecordAdapter() {
        super(R.layout.item_out_material_record);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, OutMaterialDetailBean item) {
        helper.addOnClickListener(R.id.sign);
        helper.setText(R.id.type_name, item.getSource_type_name());
        helper.setText(R.id.chuku_count, "数量  " + item.getOpr_count());
        helper.setText(R.id.chuku_time_str, item.getOpr_time_str());
        helper.setText(R.id.remark, item.getRemark());
        helper.setText(R.id.yongLiangGuiJi, item.getYongLiangGuiJi());
        helper.setText(R.id.user_hezhun, item.getUser_hezhun());
        // The registrant name and the registration time are joined with a fixed run of spaces, and
        // so are the team name and the user name on the next line.
        helper.setText(R.id.user_dengji, item.getUser_dengji() + "      " + item.getDegnji_time_str());
        helper.setText(R.id.teamName_user_lingyong, item.getOper_team_name() + "    " + item.getOper_user_name());

        helper.setGone(R.id.remark_layout, !TextUtils.isEmpty(item.getRemark()));

        // A signature with a non-empty attachUrl is loaded with Glide from AppContext.prefix plus
        // that url into the sign image, and the text label is hidden. A missing sign or an empty
        // url shows the label with the fallback text instead.
        if (item.getSign() != null && !TextUtils.isEmpty(item.getSign().attachUrl)) {
            Glide.with(mContext).asBitmap().load(AppContext.prefix + item.getSign().attachUrl).into((ImageView) helper.getView(R.id.sign));
            helper.setGone(R.id.sign, true);
            helper.setGone(R.id.sign_type, false);
        } else {
            helper.setText(R.id.sign_type, "无");
            helper.setGone(R.id.sign, false);
            helper.setGone(R.id.sign_type, true);
        }

        if (item.getAttaches() != null && !item.getAttaches().isEmpty()) {
            helper.setGone(R.id.file_layout, true);
            MyRecyclerView recyclerView = helper.getView(R.id.fileRecyclerView);
            GridLinearLayoutManager layoutManager = new GridLinearLayoutManager(mContext, 4);
            int padding = DeviceUtils.dip2Px(mContext, 5);
            // The decoration is added only when the recycled list has none yet, because adding it
            // on every bind would stack another spacing decoration and widen the gaps.
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new SpaceGridItemDecoration6(padding, padding));
            }
            recyclerView.setLayoutManager(layoutManager);

            // Each thumbnail size comes from 60dp converted to pixels for the screen density and
            // is handed to the GridPictureAdapter.
            int width = DeviceUtils.dip2Px(mContext, 60);

            // A new grid adapter is created on every bind, and its data is set from the item's
            // attaches.
            GridPictureAdapter gridPictureAdapter = new GridPictureAdapter(width, R.layout.grid_picture_rounded_item);
            recyclerView.setAdapter(gridPictureAdapter);

            gridPictureAdapter.setNewData(item.getAttaches());
            gridPictureAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(mContext, PhotosActivity.class);
                    ArrayList<Object> arrayList = new ArrayList<>();
                    // Each grid entry is cast to UploadAttach.Upload as it is copied, so the
                    // attaches must hold that type, and the click position indexes into the same
                    // order.
                    for (Iterator iterator = gridPictureAdapter.getData().iterator(); iterator.hasNext();) {
                        UploadAttach.Upload upload = (UploadAttach.Upload) iterator.next();
                        arrayList.add(upload);
                    }
                    AppContext.objects = arrayList;
                    intent.putExtra("position", position);
                    mContext.startActivity(intent);
                }
            });
        } else {
            helper.setGone(R.id.file_layout, false);
        }

        // Defaults are reset before the switch so each case only turns on what it needs. Price and
        // yongLiangGuiJi start hidden and the approver row and signature block start shown.
        helper.setGone(R.id.sign_layout, true);
        helper.setGone(R.id.opr_price, false);
        helper.setGone(R.id.opr_price_title, false);
        helper.setGone(R.id.yongLiangGuiJi, false);
        helper.setGone(R.id.user_hezhun_layout, true);
        // Types 1 and 2 both set the receive title, and 1 also shows yongLiangGuiJi. Type 3 shows
        // the price and its title. Type 4 hides the whole signature block. Any other type keeps
        // only the defaults and does not set the title text.
        switch (item.getSource_type()) {
            case 1:
                helper.setText(R.id.teamName_user_lingyong_title, "领取");
                helper.setGone(R.id.yongLiangGuiJi, true);
                break;
            case 2:
                helper.setText(R.id.teamName_user_lingyong_title, "领取");
                break;
            case 3:
                helper.setText(R.id.teamName_user_lingyong_title, "接收");
                helper.setText(R.id.opr_price, item.getOpr_price());
                helper.setGone(R.id.opr_price, true);
                helper.setGone(R.id.opr_price_title, true);
                break;
            case 4:
                helper.setText(R.id.teamName_user_lingyong_title, "归还");
                helper.setGone(R.id.sign_layout, false);
                break;
        }

    }
}
