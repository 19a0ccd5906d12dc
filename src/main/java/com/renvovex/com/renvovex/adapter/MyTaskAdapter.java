/*
 * Binds task items into list rows. Each bind sets the title and overdue text, then uses
 * task_status to pick a status badge and either the progress views or the star rating, and uses
 * urge_type to pick a reminder icon. Last, when the public flag is 5 or 6, it swaps the progress
 * area for a last-time line. The flag is read on every bind, so it must be set before rows are
 * shown, or the list refreshed after it changes.
 */
package com.renvovex.com.renvovex.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.TaskItemBean;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class MyTaskAdapter extends BaseQuickAdapter<TaskItemBean, com.chad.library.adapter.base.BaseViewHolder> {

    /**
     * Read only in convert; values 5 and 6 change the layout, and any other value leaves the views
     * as the status switch set them.
     */
    public int flag;

    public MyTaskAdapter() {
        super(R.layout.item_task_layout);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, TaskItemBean item) {
        // Registers status_layout as a child-click target, so taps on it go to the adapter's
        // item-child click listener instead of the row click.
        helper.addOnClickListener(R.id.status_layout);
        helper.setText(R.id.title, item.getTitle());
        helper.setText(R.id.overdue, item.getString1());
        if (item.isString1_colour()) {
            helper.setTextColor(R.id.overdue, Color.parseColor("#FFA715"));
        } else {
            helper.setTextColor(R.id.overdue, Color.parseColor("#999999"));
        }
        switch (item.getTask_status()) {
            case 1: //进行中，当前进度
                helper.setText(R.id.tv_status, "进行中");
                helper.setTextColor(R.id.tv_status, Color.parseColor("#37CC37"));
                helper.setBackgroundRes(R.id.status_layout, R.drawable.appring_37cc37_7);
                helper.setText(R.id.percentage, item.getPercentage() + "%");
                helper.setText(R.id.percentage_title, "已完成");
                // setGone(id, true) makes a view visible and false sets it GONE: statuses 1 and 2
                // show the percentage and hide the wait view and the star row.
                helper.setGone(R.id.percentage, true);
                helper.setGone(R.id.wait, false);
                helper.setGone(R.id.linearLayout, false);
                break;
            case 2: //已逾期 ,当前进度
                helper.setText(R.id.tv_status, "已逾期");
                helper.setTextColor(R.id.tv_status, Color.parseColor("#FFA715"));
                helper.setBackgroundRes(R.id.status_layout, R.drawable.appring_ffa715_7);
                helper.setText(R.id.percentage, item.getPercentage() + "%");
                helper.setText(R.id.percentage_title, "已完成");
                helper.setGone(R.id.percentage, true);
                helper.setGone(R.id.wait, false);
                helper.setGone(R.id.linearLayout, false);
                // Runs after the isString1_colour branch, so an overdue task gets this colour
                // whatever that flag says.
                helper.setTextColor(R.id.overdue, Color.parseColor("#FFA715"));
                break;
            case 3: //待验收
                helper.setText(R.id.tv_status, "待验收");
                helper.setTextColor(R.id.tv_status, Color.parseColor("#0EAFFF"));
                helper.setBackgroundRes(R.id.status_layout, R.drawable.appring_0eafff_7);
                // Status 3 uses string2 as the label and hides the percentage number.
                helper.setText(R.id.percentage_title, item.getString2());
                helper.setGone(R.id.wait, false);
                helper.setGone(R.id.percentage, false);
                helper.setGone(R.id.linearLayout, false);
                break;
            case 4: //已验收
                helper.setText(R.id.tv_status, "已验收");
                helper.setTextColor(R.id.tv_status, Color.parseColor("#00D4C2"));
                helper.setBackgroundRes(R.id.status_layout, R.drawable.appring_00d4c2_7);
                helper.setText(R.id.percentage_title, "评价");
                helper.setGone(R.id.percentage, false);
                helper.setGone(R.id.wait, false);
                helper.setGone(R.id.linearLayout, true);
                LinearLayout linearLayout = helper.getView(R.id.linearLayout);
                // Rows are recycled, so old stars are cleared first; without this every rebind
                // would append five more.
                linearLayout.removeAllViews();
                if (!TextUtils.isEmpty(item.getString4())) {
                    // string4 must hold a decimal integer or Integer.valueOf throws
                    // NumberFormatException; an empty value leaves the star row visible but empty.
                    int evaluate = Integer.valueOf(item.getString4());
                    for (int i = 1; i < 6; i++) {
                        ImageView imageView = new ImageView(mContext);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.rightMargin = DeviceUtils.dip2Px(mContext, 4);
                        imageView.setLayoutParams(layoutParams);
                        // Five icons are added: positions up to the rating use ic_pingjia and the
                        // rest ic_pingjia1, so a rating of 3 gives three ic_pingjia then two
                        // ic_pingjia1, and 5 or more gives five ic_pingjia.
                        if (i > evaluate) {
                            imageView.setImageResource(R.mipmap.ic_pingjia1);
                        } else {
                            imageView.setImageResource(R.mipmap.ic_pingjia);
                        }
                        ((LinearLayout) helper.getView(R.id.linearLayout)).addView(imageView);
                    }
                }
                break;
        }

        // Type 1 hides the icon, while 2 and 3 show it with different images; other values change
        // nothing, so a recycled row keeps the icon state from its last bind.
        switch (item.getUrge_type()) {
            case 1:
                helper.setGone(R.id.iv_urge_type, false);
                break;
            case 2:
                helper.setGone(R.id.iv_urge_type, true);
                helper.setImageResource(R.id.iv_urge_type, R.mipmap.ic_lingdang1);
                break;
            case 3:
                helper.setGone(R.id.iv_urge_type, true);
                helper.setImageResource(R.id.iv_urge_type, R.mipmap.ic_lingdang);
                break;
        }

        // Applied after the status switch so it overrides the percentage visibility set there; the
        // time view is made visible only here.
        if (flag == 5 || flag == 6) {
            helper.setGone(R.id.percentage_title, false);
            helper.setGone(R.id.percentage, false);
            helper.setGone(R.id.time, true);
            // A timestamp of 0 shows the placeholder text instead of a formatted date.
            if (item.getLastExecuteOrCheckTime()==0) {
                helper.setText(R.id.time, "无记录");
            } else {
                helper.setText(R.id.time, com.renvovex.com.renvovex.util.DateUtils.getTimeStampToYYYY_MM_DD_EN1(item.getLastExecuteOrCheckTime()));
            }
        }

    }

}
