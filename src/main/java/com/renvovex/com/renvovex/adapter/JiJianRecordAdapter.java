/*
 * Renders JiJianWork records in item_jijian_record rows, with the adapter-wide flag choosing which
 * header parts appear. Each row shows work name, date, amount with unit, price, remark and a
 * dengji line, and builds a four-column grid of attachment pictures that opens the viewer through
 * CommonUtil.toPhotosActivity. Because flag is read on every bind, it should be set before data
 * arrives.
 */
package com.renvovex.com.renvovex.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.JiJianWork;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.renvovex.com.renvovex.widgets.SpaceGridItemDecoration3c;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class JiJianRecordAdapter extends BaseQuickAdapter<JiJianWork, com.chad.library.adapter.base.BaseViewHolder> {

    /**
     * 1 hides the work-name block; 2 hides it and the date block; 3 makes the number view tappable
     * and fills it with jijian_no; any other value, including the default 0, changes nothing.
     */
    public int flag;

    public JiJianRecordAdapter() {
        super(R.layout.item_jijian_record);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, final JiJianWork item) {
        switch (flag) {
            case 1:
                helper.setGone(R.id.workNameLayout, false);
                break;
            case 2:
                helper.setGone(R.id.workNameLayout, false);
                helper.setGone(R.id.date_layout, false);
                break;
            case 3:
                helper.addOnClickListener(R.id.no);
                helper.setText(R.id.no, item.getJijian_no());
                break;
        }

        helper.addOnClickListener(R.id.more_oper);

        // The same button shows ic_more when isB_edit is true and ic_sd otherwise, and sends child
        // clicks in both cases.
        helper.setImageResource(R.id.more_oper, item.isB_edit() ? R.mipmap.ic_more : R.mipmap.ic_sd);

        helper.setText(R.id.workName, item.getWorkName());

        helper.setText(R.id.date, item.getJijian_date_str());

        // String concatenation of the two values, e.g. amount 12.5 and unit "m" give "12.5m".
        helper.setText(R.id.amount, item.getAmount() + item.getUnit());

        helper.setText(R.id.price, item.getPrice() == null ? null : String.valueOf(item.getPrice()));

        helper.setText(R.id.remark, item.getRemark());

        // The date string and the user name are joined by two spaces.
        helper.setText(R.id.deng_ji, item.getDengji_date_str() + "  " + item.getDengji_username());


        MyRecyclerView recycleView = helper.getView(R.id.picture_recycler_view);

        List<UploadAttach.Upload> attaches = item.getAttaches();

        helper.setGone(R.id.no, !TextUtils.isEmpty(item.getJijian_no()));
        helper.setGone(R.id.remark, !TextUtils.isEmpty(item.getRemark()));
        // The remark block is shown when there is remark text or at least one attachment.
        helper.setGone(R.id.remark_layout, !TextUtils.isEmpty(item.getRemark()) || (attaches != null && !attaches.isEmpty()));

        if (attaches != null && !attaches.isEmpty()) {

            recycleView.setVisibility(View.VISIBLE);

            recycleView.setLayoutManager(new GridLayoutManager(mContext, 4));

            int space = DeviceUtils.dip2Px(mContext, 5);
            if (recycleView.getItemDecorationCount() == 0) {
                recycleView.addItemDecoration(new SpaceGridItemDecoration3c(space));
            }

            int itemHeight = DeviceUtils.dip2Px(mContext, 60);
            final GridPictureAdapter adapter = new GridPictureAdapter(itemHeight, R.layout.grid_picture_rounded_item);

            recycleView.setAdapter(adapter);

            adapter.setNewData(attaches);

            // A snapshot taken at bind time; clicks open the viewer on this copy, so later changes
            // to the item's list do not alter what the indices point to.
            final List<UploadAttach.Upload> list = new ArrayList<>();

            list.addAll(attaches);

            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                    CommonUtil.toPhotosActivity(mContext, list, i);
                }
            });
        } else {
            // Hidden when there are no attachments, so a recycled row cannot show another record's
            // pictures.
            recycleView.setVisibility(View.GONE);
        }
    }
}
