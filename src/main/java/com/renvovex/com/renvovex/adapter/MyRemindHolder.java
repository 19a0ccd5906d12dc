/*
 * Binds a reminder item to the item_myremind row: an icon chosen by category name, the category
 * and project as titles, up to three optional text lines, and the time. onInitializeView caches
 * the views that setData then fills. Tapping a row adds nothing beyond the base handling.
 */
package com.renvovex.com.renvovex.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.MyRemindBean;

public class MyRemindHolder extends BaseViewHolder<MyRemindBean.MyRemind> {


    private TextView tv_title, tv_content1, tv_content2, tv_summary, tv_user_time, tv_title2;
    private Context context;
    private View space_line;
    private ImageView iv_icon;


    public MyRemindHolder(Context context, ViewGroup parent) {
        super(parent, R.layout.item_myremind);
        this.context = context;

    }

    @Override
    public void setData(MyRemindBean.MyRemind data) {
        super.setData(data);

        // The first row hides the divider and every other row shows it. Both branches are needed
        // because rows are recycled.
        if (getLayoutPosition() == 0) {
            space_line.setVisibility(View.GONE);
        } else {
            space_line.setVisibility(View.VISIBLE);
        }
        String parentName = data.parentName;

        // Matches the exact category text. A name outside these eight leaves whatever icon the row
        // showed before. A null parentName throws NullPointerException, because a switch on a
        // String calls hashCode.
        switch (parentName) {
            case "项目通知":
                iv_icon.setImageResource(R.drawable.img_profocus4);
                break;

            case "项目任务":
                iv_icon.setImageResource(R.drawable.img_profocus3);
                break;

            case "材料管理":
                iv_icon.setImageResource(R.drawable.img_mtrl);
                break;

            case "施工日志":
                iv_icon.setImageResource(R.drawable.img_log);
                break;

            case "进度管理":
                iv_icon.setImageResource(R.drawable.img_schedule);
                break;

            case "项目组织机构":
                iv_icon.setImageResource(R.drawable.img_structure);
                break;

            case "结算管理":
                iv_icon.setImageResource(R.drawable.img_cost_manage);
                break;

            case "合同管理":
                iv_icon.setImageResource(R.drawable.iv_cntr);
                break;


        }

        tv_title.setText(data.parentName);
        tv_title2.setText(data.projectName);
        // Each reminder line shows only when it is non-empty and is set to GONE otherwise, so a
        // missing line takes no space. remind2 goes to tv_summary and remind3 to tv_content2.
        if (!TextUtils.isEmpty(data.remind1)) {
            tv_content1.setText(data.remind1);
            tv_content1.setVisibility(View.VISIBLE);
        } else {
            tv_content1.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(data.remind2)) {
            tv_summary.setText(data.remind2);
            tv_summary.setVisibility(View.VISIBLE);
        } else {
            tv_summary.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(data.remind3)) {
            tv_content2.setText(data.remind3);
            tv_content2.setVisibility(View.VISIBLE);
        } else {
            tv_content2.setVisibility(View.GONE);
        }
        // addTime is shown as it arrives, with no date formatting.
        tv_user_time.setText(data.addTime);

    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        space_line = findViewById(R.id.space_line);
        // setData uses all of these fields without null checks, so they must be looked up before
        // any binding.
        iv_icon = (ImageView) findViewById(R.id.iv_icon);

        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title2 = (TextView) findViewById(R.id.tv_title2);
        tv_content1 = (TextView) findViewById(R.id.tv_content1);
        tv_content2 = (TextView) findViewById(R.id.tv_content2);
        tv_user_time = (TextView) findViewById(R.id.tv_user_time);
        tv_summary = (TextView) findViewById(R.id.tv_summary);
    }

    @Override
    public void onItemViewClick(MyRemindBean.MyRemind data) {
        super.onItemViewClick(data);
    }

}
