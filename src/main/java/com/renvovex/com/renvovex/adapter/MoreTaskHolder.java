/*
 * Binds one temporary-task notice to a list row and opens its detail screen when the row is
 * tapped. onInitializeView looks up the title, publisher and separator views, and setData relies
 * on those views when it fills them for each item. onItemViewClick copies the item's fields into
 * Intent extras and starts InnerNoticeDetActivity for a result from the Activity given at
 * construction.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.MoreTaskBean;
import com.renvovex.com.renvovex.ui.InnerNoticeDetActivity;
import com.renvovex.com.renvovex.widgets.DateUtils;

public class MoreTaskHolder extends BaseViewHolder<MoreTaskBean.MoreTask> {
    private TextView tv_noticeTitle;
    private TextView tv_userName;
    private View space_line;
    /**
     * The Activity is kept because startActivityForResult is called on it, which a plain Context
     * does not offer.
     */
    private Activity context;

    public MoreTaskHolder(ViewGroup parent, Activity context) {
        super(parent, R.layout.item_moretask);
        this.context = context;
    }

    @Override
    public void setData(MoreTaskBean.MoreTask mMoreTask) {
        super.setData(mMoreTask);

        // Only the row at layout position 0 hides the separator, so no line is drawn above the top
        // item.
        if (getLayoutPosition() == 0){
            space_line.setVisibility(View.GONE);
        }else {
            space_line.setVisibility(View.VISIBLE);
        }
        tv_noticeTitle.setText(mMoreTask.noticeTitle);
        // Builds the publisher line as the label "发布人:", the user name, two spaces and addTime
        // formatted as month/day, two spaces and 24-hour hour:minute.
        tv_userName.setText("发布人:" + mMoreTask.userName + "  " + DateUtils.formatTimeToString(mMoreTask.addTime, "MM/dd  HH:mm"));
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        space_line = findViewById(R.id.space_line);
        tv_noticeTitle = (TextView) findViewById(R.id.tv_title);
        tv_userName = (TextView) findViewById(R.id.tv_userName);
    }

    @Override
    public void onItemViewClick(MoreTaskBean.MoreTask mMoreTask) {
        super.onItemViewClick(mMoreTask);
        Intent intent = new Intent(context, InnerNoticeDetActivity.class);
        intent.putExtra("id",mMoreTask.id);
        intent.putExtra("noticeTitle",mMoreTask.noticeTitle);
        intent.putExtra("userName",mMoreTask.userName);
        intent.putExtra("addTime",mMoreTask.addTime);
        intent.putExtra("noticeContent",mMoreTask.noticeContent);

        // The detail screen gets a fixed title string rather than one taken from the item.
        intent.putExtra("typetitle", "临时任务详情");
        intent.putExtra("isDelete", mMoreTask.isDelete);
        // Request code 0 means the result is delivered to this Activity's onActivityResult.
        context.startActivityForResult(intent, 0);

    }
}
