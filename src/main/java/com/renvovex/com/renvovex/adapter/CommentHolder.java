/*
 * Holds one comment row: onInitializeView looks up the text views and the separator, then setData
 * fills in name, content and time. setData also colors a one-letter avatar by row position, and
 * the first row drops its separator line.
 */
package com.renvovex.com.renvovex.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.CommentBean;
import com.renvovex.com.renvovex.widgets.DateUtils;

public class CommentHolder extends BaseViewHolder<CommentBean.CommentResult.Comment> {
    private TextView tv_name;
    private TextView tv_content;
    private TextView tv_date;
    private TextView tv_icon;
    private View space_line;
    private Context context;

    public CommentHolder(ViewGroup parent, Context context) {
        super(parent, R.layout.item_comment);
        this.context = context;
    }

    @Override
    public void setData(CommentBean.CommentResult.Comment comment) {
        super.setData(comment);

        if (getLayoutPosition() == 0) {
            space_line.setVisibility(View.GONE);
        } else {
            space_line.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(comment.userName)) {
            // The avatar shows the name's last character, e.g. "abc" gives "c"; an empty or null
            // name skips this step.
            tv_icon.setText(comment.userName.substring(comment.userName.length() - 1, comment.userName.length()));
        }

        tv_name.setText(comment.userName);
        tv_content.setText(comment.commentContent);
        // commentTime is formatted as month-day and hour:minute, with two spaces between date and
        // time.
        tv_date.setText(DateUtils.formatTimeToString(comment.commentTime, "MM-dd  HH:mm"));

        // Six background colors repeat by position: row 7 gives 7 % 6 = 1 and the a4c74c circle,
        // the same as row 1.
        int im = getLayoutPosition() % 6;
        switch (im) {
            case 0:
                tv_icon.setBackgroundResource(R.drawable.circle_59c5d4);
                break;
            case 1:
                tv_icon.setBackgroundResource(R.drawable.circle_a4c74c);
                break;
            case 2:
                tv_icon.setBackgroundResource(R.drawable.circle_ff9d7f);
                break;
            case 3:
                tv_icon.setBackgroundResource(R.drawable.circle_599ede);
                break;
            case 4:
                tv_icon.setBackgroundResource(R.drawable.circle_f8b62a);
                break;
            case 5:
                tv_icon.setBackgroundResource(R.drawable.circle_4db892);
                break;
        }
    }

    /**
     * Fills the view fields that setData reads, so it must run before any setData call.
     */
    @Override
    public void onInitializeView() {
        super.onInitializeView();
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_content = (TextView) findViewById(R.id.tv_content);
        tv_date = (TextView) findViewById(R.id.tv_date);
        tv_icon = (TextView) findViewById(R.id.tv_icon);
        space_line = findViewById(R.id.space_line);
    }

    /**
     * Only forwards to the base class; tapping a comment does nothing extra here.
     */
    @Override
    public void onItemViewClick(CommentBean.CommentResult.Comment comment) {
        super.onItemViewClick(comment);

    }
}
