/*
 * Binds each project log entry: the author avatar, name, content, a date line and attachment
 * images. One or two attachments show only the first thumbnail in a single image view. Three or
 * more show the first three in a three-column nested grid, and no attachments hides both views.
 * Glide loads every image with AppContext.prefix put before the item's URL and falls back to
 * placeholder icons on error.
 */
package com.renvovex.com.renvovex.adapter;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.ManageBlogBean;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.widgets.GridLinearLayoutManager;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.renvovex.com.renvovex.widgets.SpaceGridItemDecoration3c;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Date;
import java.util.List;

public class ProjectLogListAdapter extends BaseQuickAdapter<ManageBlogBean, com.chad.library.adapter.base.BaseViewHolder> {

    public ProjectLogListAdapter() {
        super(R.layout.item_project_log);
    }


    @Override
    protected void convert(final com.chad.library.adapter.base.BaseViewHolder helper, ManageBlogBean item) {
        Glide.with(mContext).asBitmap().load(AppContext.prefix + item.getHeadImageUrl()).apply(new RequestOptions()
                .error(R.mipmap.icon_tx).placeholder(R.mipmap.icon_tx)).into((ImageView) helper.getView(R.id.headImage));
        helper.setText(R.id.userName, item.getUserName());
        helper.setText(R.id.content, item.getContent());
        // A timestamp of zero or less is treated as absent and clears the date text, so a recycled
        // row does not keep an earlier date.
        if (item.getDate_time() > 0) {
            Date date = DateUtils.getTimeStampToDate(item.getDate_time());
            helper.setText(R.id.date_time, DateUtils.getDateToString_MM_DD_CN(date) + "    " + DateUtils.getDayOfWeekCN(date));
        } else {
            helper.setText(R.id.date_time, null);
        }
        List<UploadAttach.Upload> upload = item.getAttaches();

        if (upload != null && !upload.isEmpty()) {
            // With two attachments, only the first one is shown.
            if (upload.size() == 1 || upload.size() == 2) {
                helper.setGone(R.id.imageView, true);
                helper.setGone(R.id.recycle_view, false);
                Glide.with(mContext).asBitmap().load(AppContext.prefix + upload.get(0).getThumbnailUrl()).apply(new RequestOptions()
                        .error(R.mipmap.iv_expressicbg).placeholder(R.mipmap.iv_expressicbg)).into((ImageView) helper.getView(R.id.imageView));
            } else if (upload.size() > 2) {
                helper.setGone(R.id.imageView, false);
                helper.setGone(R.id.recycle_view, true);
                // Cell width is the screen width minus 30dp, split three ways; for example, 1080px
                // at density 3 gives (1080 - 90) / 3 = 330px.
                int WrapContent = (DeviceUtils.getScreenWidth(mContext) - DeviceUtils.dip2Px(mContext, 30)) / 3;
                TaskImageAdapter adapter = new TaskImageAdapter(WrapContent);
                MyRecyclerView mRecyclerView = helper.getView(R.id.recycle_view);
                mRecyclerView.setLayoutManager(new GridLinearLayoutManager(mContext, 3));
                SpaceGridItemDecoration3c itemDecoration = new SpaceGridItemDecoration3c(DeviceUtils.dip2Px(mContext, 2));
                // The same view is rebound many times, so the 2dp spacing decoration is added only
                // once; adding it on every bind would stack the gaps.
                if (mRecyclerView.getItemDecorationCount() == 0) {
                    mRecyclerView.addItemDecoration(itemDecoration);
                }
                mRecyclerView.setAdapter(adapter);
                // Only the first three attachments are shown, even when there are more.
                adapter.setNewData(upload.subList(0,3));
                // Passes touches on the grid to the row's item view and returns its result, so
                // touches over the images are handled by the row.
                mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return helper.itemView.onTouchEvent(event);
                    }
                });
            }
        } else {
            helper.setGone(R.id.imageView, false);
            helper.setGone(R.id.recycle_view, false);
        }
    }

}
