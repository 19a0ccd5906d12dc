/*
 * Binds progress report entries, each with dates, percent complete, judgement, quantity, worker
 * count, remark, author and a grid of attached pictures. Status colors and the state icon follow
 * the judgement type. The picture grid gets a new GridPictureAdapter on every bind, and tapping a
 * picture opens the photo viewer with all of that entry's pictures starting at the tapped one.
 * Delete taps go to the child click listener that the owning screen registers.
 */
package com.renvovex.com.renvovex.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.SchedulReportBean;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.renvovex.com.renvovex.widgets.SpaceGridItemDecoration3c;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class SchedulReportAdapter
        extends BaseQuickAdapter<SchedulReportBean, com.chad.library.adapter.base.BaseViewHolder> {


    public SchedulReportAdapter() {
        super(R.layout.item_schedul_report);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, SchedulReportBean item) {


        // 最后一条显示起止日期
        if (getData().indexOf(item)==getData().size()-1){
            // Only the last entry shows a range from the actual start date to its report date;
            // indexOf compares with equals, so it finds the first equal entry.
            helper.setText(R.id.report_date_str, item.getShiji_begin_date() + "~" + item.getReport_date_str());
        }else {
            helper.setText(R.id.report_date_str, item.getReport_date_str());
        }
        helper.addOnClickListener(R.id.del);
        helper.setText(R.id.completePer, item.getCompletePer() + "%");
        helper.setText(R.id.judgeTypeStr, item.getJudgeTypeStr());
        // Quantity and unit are joined with no space, so 12 and "m" show as "12m".
        helper.setText(R.id.this_count, item.getThis_count()+""+item.getUnit() );


        // The worker line shows the total and, in brackets, how many are missing; for example 8
        // and 2 give "8人（缺2人）".
        helper.setText(R.id.workerCount, item.getWorkerCount() + "人（缺" + item.getLackWorkerCount() + "人）");
        helper.setText(R.id.remark, item.getRemark());
        helper.setText(R.id.addUserName, item.getAddTimeStr() + " " + item.getAddUserName());


        // The library's setGone shows the view for true and hides it otherwise: delete only for
        // editable entries, remark only when it has text.
        helper.setGone(R.id.del, item.isB_edit());
        helper.setGone(R.id.remark, !TextUtils.isEmpty(item.getRemark()));

        int modeType = item.getJudgeType();
        // Types 1 and 2 share one color and the ic_tiqian icon, 3 and 4 another color and
        // ic_zhihou; values outside 1 to 4 change neither the colors nor the icon.
        switch (modeType) {
            case 1:
            case 2:
                helper.setTextColor(R.id.judgeTypeStr, Color.parseColor("#0EAFFF"));
                helper.setTextColor(R.id.completePer, Color.parseColor("#0EAFFF"));
                helper.setBackgroundRes(R.id.iv_state,R.mipmap.ic_tiqian);
                break;
            case 3:
            case 4:
                helper.setTextColor(R.id.judgeTypeStr, Color.parseColor("#FEA717"));
                helper.setTextColor(R.id.completePer, Color.parseColor("#FEA717"));
                helper.setBackgroundRes(R.id.iv_state,R.mipmap.ic_zhihou);
                break;
        }



//       getAttaches  图片列表
        final MyRecyclerView mRecyclerView = helper.getView(R.id.my_recycler_view);
        final List<UploadAttach.Upload> attaches1 = item.getAttaches();
        if (attaches1 == null || attaches1.isEmpty()) {
            mRecyclerView.setVisibility(View.GONE);
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
            mRecyclerView.setLayoutManager(
                    new GridLayoutManager(mContext, 4));
            int space = DeviceUtils.dip2Px(mContext, 5);
            // Row views are recycled with their decorations still attached, so the spacing is
            // added only once; adding it on every bind would stack the gaps.
            if (mRecyclerView.getItemDecorationCount() == 0) {
                mRecyclerView.addItemDecoration(
                        new SpaceGridItemDecoration3c(space));
            }

            // The 65 dp cell width and 5 dp spacing are turned into pixels for the current screen
            // density.
            final int gridWidth = DeviceUtils.dip2Px(mContext, 65);
            GridPictureAdapter mAdapter = new GridPictureAdapter(gridWidth, R.layout.grid_picture_rounded_item);
            mRecyclerView.setAdapter(mAdapter);

            mAdapter.setNewData(attaches1);

            // A separate copy of the attachments is captured for the click handler and passed to
            // the photo viewer.
            final List list = new ArrayList<>();
            list.addAll(attaches1);

            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    CommonUtil.toPhotosActivity(mContext, list, position);
                }
            });

        }

    }


}
