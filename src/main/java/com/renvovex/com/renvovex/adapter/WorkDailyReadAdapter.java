/*
 * Shows received work logs with two row layouts. Logs with a positive picCount use
 * item_workdailyread and show the first picture's thumbnail. Others use item_workdailyread2 and
 * show the bottom bar only when there are pictures or attachments. convert fills both layouts with
 * the avatar, unread marker, name, time, type, text and count badges. Tapping a row opens
 * OtherWorkDailyDetailActivity for that log with request code 1.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.WorkDailyReadBean;
import com.renvovex.com.renvovex.ui.OtherWorkDailyDetailActivity;
import com.renvovex.com.renvovex.widgets.DateUtils;

import java.util.List;

public class WorkDailyReadAdapter extends AZhuRecyclerBaseAdapter<WorkDailyReadBean.WorkDailyRead> implements View.OnClickListener {

    public WorkDailyReadAdapter(Activity context, List<WorkDailyReadBean.WorkDailyRead> datas) {
        super(context, datas);
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 means the log has pictures and 2 means it has none. onCreateViewHolder and
        // convert both switch on these same two values.
        return mDatas.get(position).picCount > 0 ? 1 : 2;
    }

    @Override
    public RVHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = null;
        // getItemViewType returns only 1 or 2, so one of these branches always sets view.
        switch (viewType) {
            case 1:
                view = inflater.inflate(R.layout.item_workdailyread, null);
                break;
            case 2:
                view = inflater.inflate(R.layout.item_workdailyread2, null);
                break;
        }
        return new RVHolder(view, mContext);
    }

    @Override
    public void convert(AZhuRecyclerViewHolder viewHolder, WorkDailyReadBean.WorkDailyRead bean, int position) {

        // reviewStatus 2 shows the view_sign marker and 1 hides it. Any other value leaves the
        // recycled view as it was.
        switch (bean.reviewStatus) {
            case 1:
                viewHolder.setVisible(R.id.view_sign, false);
                break;
            case 2:
                viewHolder.setVisible(R.id.view_sign, true);
                break;
        }
        viewHolder.setImageIcon(mContext, R.id.iv_icon1, AppContext.prefix + bean.headImageUrl);


        switch (getItemViewType(position)) {
            case 1:
                // picCount can be positive while picAttachs is null or empty. In that case
                // iv_icon2 keeps its previous visibility and image.
                if (bean.picAttachs != null && bean.picAttachs.size() > 0) {
                    viewHolder.setVisible(R.id.iv_icon2, true);
                    viewHolder.setImageSrc(mContext, R.id.iv_icon2, AppContext.prefix + bean.picAttachs.get(0).thumbnailUrl);
                }
                break;
            case 2:
                if (bean.picCount > 0 || bean.attachCount > 0) {
                    viewHolder.setVisible(R.id.ll_bottom, true);
                } else {
                    viewHolder.setVisible(R.id.ll_bottom, false);
                }
                break;
        }

        viewHolder.setText(R.id.tv_content1, bean.userName);
        // Only hour and minute are shown, not the date.
        viewHolder.setText(R.id.tv_content2, DateUtils.formatTimeToString(bean.addTime, "HH:mm"));
        viewHolder.setText(R.id.tv_content3, bean.typeName);
        viewHolder.setText(R.id.tv_content4, bean.logContent);
        if (bean.picCount > 0) {
            viewHolder.setVisible(R.id.ll_bottom1, true);
            viewHolder.setText(R.id.tv_content5, String.valueOf(bean.picCount));
        } else {
            viewHolder.setVisible(R.id.ll_bottom1, false);
        }
        if (bean.attachCount > 0) {
            viewHolder.setVisible(R.id.ll_bottom2, true);
            viewHolder.setText(R.id.tv_content6, String.valueOf(bean.attachCount));
        } else {
            viewHolder.setVisible(R.id.ll_bottom2, false);
        }

        // The root of both layouts must be a LinearLayout, or this cast fails. The bean is stored
        // under a resource-id key so the shared click handler can tell which log was tapped.
        LinearLayout linearLayout = (LinearLayout) viewHolder.getConvertView();
        linearLayout.setTag(R.drawable.accept_state_bg, bean);
        linearLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        WorkDailyReadBean.WorkDailyRead bean = (WorkDailyReadBean.WorkDailyRead) view.getTag(R.drawable.accept_state_bg);
        // The log id travels to the detail screen as the "logbookId" extra.
        Intent intent = new Intent(mContext, OtherWorkDailyDetailActivity.class);
        intent.putExtra("logbookId", bean.id);
        mContext.startActivityForResult(intent, 1);
    }
}
