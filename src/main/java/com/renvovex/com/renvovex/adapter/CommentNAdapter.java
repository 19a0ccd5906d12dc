/*
 * Binds comment rows through AZhuRecyclerBaseAdapter using the layout id chosen by the caller.
 * Each row gets a head image, name, content and time, and only the first row hides its separator.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.CommentBean;
import com.renvovex.com.renvovex.widgets.DateUtils;

import java.util.List;

/**
 * 评论适配器
 */
public class CommentNAdapter extends AZhuRecyclerBaseAdapter<CommentBean.CommentResult.Comment> {

    public CommentNAdapter(Activity activity, List<CommentBean.CommentResult.Comment> dataList, int mLayoutId) {
        super(activity, dataList, mLayoutId);
    }

    @Override
    public void convert(AZhuRecyclerViewHolder holder, CommentBean.CommentResult.Comment comment, int position) {
        if (position == 0) {
            holder.setVisible(R.id.space_line, false);
        } else {
            holder.setVisible(R.id.space_line, true);
        }
        // headImageUrl is appended to AppContext.prefix and loaded by the holder's setImageIcon.
        holder.setImageIcon(mContext, R.id.iv_icon, AppContext.prefix + comment.headImageUrl);
        holder.setText(R.id.tv_name, comment.userName);
        holder.setText(R.id.tv_content, comment.commentContent);
        // Uses one space between date and time, unlike CommentHolder.
        holder.setText(R.id.tv_date, DateUtils.formatTimeToString(comment.commentTime, "MM-dd HH:mm"));
    }
}
