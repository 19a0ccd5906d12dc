/*
 * Binds each comment on a work log into a row: the avatar (the app's URL prefix plus the head
 * image path), the author name, the formatted display time, and the comment text or a grey
 * fallback label. The adapter is itself the click handler for every row's tv_content4 view.
 * convert stores the row's bean and position as view tags, and onClick reads them back to hand the
 * comment id and position to the OnPlanDeleteListener.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.OnPlanDeleteListener;
import com.renvovex.com.renvovex.bean.WorkDailyDetailBean;
import com.renvovex.com.renvovex.widgets.DateUtils;

import java.util.List;

public class WorkDailyDetailPeoAdapter extends AZhuRecyclerBaseAdapter<WorkDailyDetailBean.WorkDailyDetail.LogbookComments> implements View.OnClickListener {

    private OnPlanDeleteListener listener;

    public WorkDailyDetailPeoAdapter(Activity context, List<WorkDailyDetailBean.WorkDailyDetail.LogbookComments> datas, int itemLayoutId, OnPlanDeleteListener listener) {
        super(context, datas, itemLayoutId);
        this.listener = listener;
    }

    @Override
    public void convert(AZhuRecyclerViewHolder viewHolder, WorkDailyDetailBean.WorkDailyDetail.LogbookComments bean, int position) {
        viewHolder.setImageIcon(mContext, R.id.iv_icon, AppContext.prefix + bean.headImageUrl);
        viewHolder.setText(R.id.tv_content1, bean.userName);
        // The pattern gives a four-digit year, month and day joined by dots, then two spaces and
        // the 24-hour time.
        viewHolder.setText(R.id.tv_content2, DateUtils.formatTimeToString(bean.displayTime, "yyyy.MM.dd  HH:mm"));

        // Empty or null content shows the fixed label in lighter grey (#999999) instead of dark
        // text, so a row with no text still shows a status line.
        if (!TextUtils.isEmpty(bean.content)) {
            viewHolder.setText(R.id.tv_content3, bean.content);
            viewHolder.setTextColor(R.id.tv_content3, Color.parseColor("#333333"));
        } else {
            viewHolder.setText(R.id.tv_content3, "已查看");
            viewHolder.setTextColor(R.id.tv_content3, Color.parseColor("#999999"));
        }

        viewHolder.setOnClickListener(R.id.tv_content4, this);
        // Drawable resource ids serve only as tag keys here, because View.setTag(int, Object)
        // needs resource ids as keys. onClick must read back with the same two keys.
        viewHolder.setTag(R.id.tv_content4, R.drawable.schedule_sign, bean);
        viewHolder.setTag(R.id.tv_content4, R.drawable.dashed_cornerbg, position);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.tv_content4:
                WorkDailyDetailBean.WorkDailyDetail.LogbookComments bean = (WorkDailyDetailBean.WorkDailyDetail.LogbookComments) view.getTag(R.drawable.schedule_sign);
                int position = (Integer) view.getTag(R.drawable.dashed_cornerbg);
                // The id is passed as a string, and the position is the one stored at this row's
                // last bind.
                listener.onDelete(String.valueOf(bean.id), position);
                break;
        }
    }
}
