/*
 * Shows the borrow and return records for a material, with the record's type, count, date, people,
 * remark, signature image and attachment grid. Tapping an attachment opens PhotosActivity with
 * every attachment of that row. Taps on the signature and the delete control go to the adapter's
 * child-click listener, and delete is shown only when isCangGuanYuan is set.
 */
package com.renvovex.com.renvovex.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.BorrowReturnRecordBean;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.ui.PhotosActivity;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.widgets.GridLinearLayoutManager;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.renvovex.com.renvovex.widgets.SpaceGridItemDecoration6;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class BorrowReturnRecordAdapter extends BaseQuickAdapter<BorrowReturnRecordBean, com.chad.library.adapter.base.BaseViewHolder> {


    public BorrowReturnRecordAdapter() {
        super(R.layout.item_borrow_return_record);
    }

    /**
     * This should be set before binding. It only controls whether each row's delete control is
     * visible.
     */
    public boolean isCangGuanYuan;

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, BorrowReturnRecordBean item) {
        // The adapter's OnItemChildClickListener handles both the signature and the delete taps.
        helper.addOnClickListener(R.id.sign);
        helper.addOnClickListener(R.id.delete);

        helper.setGone(R.id.delete, isCangGuanYuan);

        helper.setText(R.id.jieyong_attr, item.getJieyong_attr_str());
        helper.setText(R.id.count_jieyong_str, item.getCount_jieyong_str());
        // The count uses one color for "借用" records and another for any other record type.
        helper.setTextColor(R.id.count_jieyong_str, Color.parseColor("借用".equals(item.getJieyong_attr_str()) ? "#916EFC" : "#0EAFFD"));
        helper.setText(R.id.date_jieyong_str, item.getDate_jieyong_str());
        helper.setText(R.id.remark, item.getRemark());

        // The text is built by joining two bean fields with fixed spaces.
        helper.setText(R.id.user_dengji, item.getUser_dengji() + "      " + item.getDate_degnji_str());//登记人
        helper.setText(R.id.user_jieyong, item.getTeamName() + "    " + item.getUser_jieyong());//用料人

        helper.setGone(R.id.remark_layout, !TextUtils.isEmpty(item.getRemark()));//备注

        ImageView signIv = helper.getView(R.id.sign);
        // A missing signature, or one with an empty URL, shows the text "无" instead of an image.
        // Otherwise the image is loaded from AppContext.prefix followed by the attach URL.
        if (item.getSign() == null || TextUtils.isEmpty(item.getSign().attachUrl)) {
            helper.setText(R.id.sign_type, "无");//签字
            helper.setGone(R.id.sign, false);
            helper.setGone(R.id.sign_type, true);
        } else {
            Glide.with(mContext)
                    .asBitmap()
                    .load(AppContext.prefix + item.getSign().attachUrl)
                    .into(signIv);
            helper.setGone(R.id.sign, true);
            helper.setGone(R.id.sign_type, false);
        }

        if (item.getAttaches() != null && !item.getAttaches().isEmpty()) {
            helper.setGone(R.id.file_layout, true);//附件

            MyRecyclerView recyclerView = helper.getView(R.id.fileRecyclerView);
            // A new four-column layout manager and a new adapter are created on every bind of a
            // row that has attachments.
            GridLinearLayoutManager gridLayoutManager = new GridLinearLayoutManager(mContext, 4);
            int space = DeviceUtils.dip2Px(mContext, 5);
            // The decoration is added only when none is present. A recycled RecyclerView would
            // otherwise stack decorations, and the spacing would grow on each bind.
            if (recyclerView.getItemDecorationCount() == 0) recyclerView.addItemDecoration(new SpaceGridItemDecoration6(space, space));
            recyclerView.setLayoutManager(gridLayoutManager);
            // The 60dp size is converted to pixels and passed to GridPictureAdapter along with the
            // rounded item layout.
            int wh = DeviceUtils.dip2Px(mContext, 60);
            final GridPictureAdapter gridPictureAdapter = new GridPictureAdapter(wh, R.layout.grid_picture_rounded_item);
            recyclerView.setAdapter(gridPictureAdapter);
            gridPictureAdapter.setNewData(item.getAttaches());
            gridPictureAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(mContext, PhotosActivity.class);
                    ArrayList<Object> list = new ArrayList<>();
                    // All uploads in the row are copied into the static AppContext.objects, not
                    // into the intent. Only the tapped position travels as an extra.
                    for (UploadAttach.Upload upload : gridPictureAdapter.getData()) {
                        list.add(upload);
                    }
                    AppContext.objects = list;
                    intent.putExtra("position", position);
                    mContext.startActivity(intent);
                }
            });
        } else {
            // Rows without attachments hide the attachment section. This also covers a recycled
            // row that showed attachments before.
            helper.setGone(R.id.file_layout, false);//附件
        }
    }
}
