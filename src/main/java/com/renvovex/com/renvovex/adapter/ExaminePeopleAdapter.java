/*
 * Lists the approval history as a vertical timeline, one row per approver. Each row shows the
 * approver's avatar, name and post, a status word with a matching color and icon, the approval
 * time and the remark. The bottom connector is dropped on the last row.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.ExamineBean;
import com.renvovex.com.renvovex.widgets.DateUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class ExaminePeopleAdapter extends AZhuRecyclerBaseAdapter<ExamineBean.ExamineBeanResult.History> {


    public ExaminePeopleAdapter(Activity mContext, List<ExamineBean.ExamineBeanResult.History> datas) {
        super(mContext, datas);
    }

    /**
     * Inflating with a null parent means the layout parameters declared on the root of
     * item_examine_people are not applied.
     */
    @Override
    public RVHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View converView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_examine_people, null);
        return new RVHolder(converView, mContext);
    }

    @Override
    public void convert(AZhuRecyclerViewHolder holder, ExamineBean.ExamineBeanResult.History com, int position) {

        // Only the last row hides view_bottom. With three items, position 2 satisfies 3 == 2 + 1.
        if (mDatas.size() == position + 1) {
            holder.setVisible(R.id.view_bottom, false);
        } else {
            holder.setVisible(R.id.view_bottom, true);
        }

        // The avatar URL is AppContext.prefix plus the stored path, and a failed load shows
        // default_icon. With no path, Glide is not used to load and default_icon is shown.
        if (!TextUtils.isEmpty(com.headImageUrl)) {
            Glide.with(mContext)
                    .load(AppContext.prefix + com.headImageUrl)
                    .apply(new RequestOptions().error(R.drawable.default_icon))
                    .into(holder.getImageView(R.id.iv_icon));
        } else {
            // clear cancels any Glide load still pending on this ImageView. A request left over
            // from a previous bind then cannot replace the default icon after it is set.
            Glide.with(mContext).clear(holder.getImageView(R.id.iv_icon));
            holder.setImageResource(R.id.iv_icon, R.drawable.default_icon);
        }
        holder.setText(R.id.tv_examine_name, com.apprUserName);
        holder.setText(R.id.tv_examine_duties, com.postName);
        // The time view is made visible on every bind so that a status-0 row bound earlier does
        // not leave it hidden.
        holder.setVisible(R.id.tv_time, true);
        switch (com.apprStatus) {
            // Status 0 ("未审批") shows a grey label and the unexamined icon and hides the time.
            // Status 1 shows "同意" in green and status 2 shows "不同意" in amber. Any other value
            // keeps the earlier label and icon.
            case 0:
                holder.setText(R.id.tv_through_state, "未审批");
                holder.setTextColor(R.id.tv_through_state, Color.parseColor("#999999"));
                holder.setImageResource(R.id.iv_state, R.drawable.img_unexamine);
                holder.setVisible(R.id.tv_time,false);
                break;
            case 1:
                holder.setText(R.id.tv_through_state, "同意");
                holder.setTextColor(R.id.tv_through_state, Color.parseColor("#4db892"));
                holder.setImageResource(R.id.iv_state,R.drawable.img_agree);
                break;
            case 2:
                holder.setText(R.id.tv_through_state, "不同意");
                holder.setTextColor(R.id.tv_through_state, Color.parseColor("#f8b62a"));
                holder.setImageResource(R.id.iv_state,R.drawable.img_unagree);
                break;
        }
        // The time text is still written for status 0, but the view stays hidden. It uses the
        // "MM/dd HH:mm" pattern.
        holder.setText(R.id.tv_time, DateUtils.formatTimeToString(com.apprTime, "MM/dd HH:mm"));
        holder.setText(R.id.tv_suggestion, com.apprRemark);
    }


}
