/*
 * Shows one memo item as a row with title, type, actual and cost amounts, extension days,
 * occurrence date and attachment count badges, and opens its detail screen on tap.
 * onInitializeView looks up the row's views and setData fills them, so the lookups must have run
 * before setData is called. Missing values show a placeholder text rather than an empty field.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.ProMemoryBean;
import com.renvovex.com.renvovex.ui.MemoryDetailActivity;
import com.renvovex.com.renvovex.widgets.DateUtils;

public class ProMemoryHolder extends BaseViewHolder<ProMemoryBean.ProMemory> {
    private RelativeLayout rl_sign;
    private TextView tv_dot, tv_dot1;
    private TextView remarkTitle;
    private TextView type;
    private TextView actual_money;
    private TextView extend_days;
    private TextView happen_time;
    private TextView cost_money;
    private RelativeLayout pc_layout;
    private View space_line;
    /**
     * An Activity is needed for startActivityForResult in onItemViewClick.
     */
    private Activity context;
    public ProMemoryHolder(Activity context,ViewGroup parent) {
        super(parent, R.layout.item_promemory);
        this.context=context;
    }

    @Override
    public void setData(ProMemoryBean.ProMemory data) {
        super.setData(data);
        remarkTitle.setText(data.remarkTitle);
        type.setText(data.type_name);
        // A null amount shows the placeholder text. Otherwise it is prefixed with the yuan sign,
        // e.g. 120 becomes ¥120.
        if (data.actual_money == null) {
            actual_money.setText("无");
        } else {
            actual_money.setText("¥"+data.actual_money);
        }
        if (data.cost_money == null) {
            cost_money.setText("无");
        } else {
            cost_money.setText("¥"+data.cost_money);
        }
        // Same rule for days, which get a day suffix instead, e.g. 3 becomes 3天.
        if (data.extend_days == null) {
            extend_days.setText("无");
        } else {
            extend_days.setText(data.extend_days + "天");
        }

        // Zero or negative timestamps count as unset and show the placeholder. Positive ones are
        // formatted as year-month-day.
        if (data.happen_time > 0) {
            happen_time.setText(DateUtils.formatTimeToString(data.happen_time, "yyyy-MM-dd"));
        } else {
            happen_time.setText("无");
        }

        // Each badge is shown only when its attachment list is non-empty, and it then displays the
        // list size. For example, 2 pictures show 2 on the picture badge.
        if (data.attachVOS == null || data.attachVOS.size() <= 0) {
            rl_sign.setVisibility(View.GONE);
        } else {
            rl_sign.setVisibility(View.VISIBLE);
            tv_dot.setText(String.valueOf(data.attachVOS.size()));
        }
        if (data.attachVOS_pic == null || data.attachVOS_pic.size() <= 0) {
            pc_layout.setVisibility(View.GONE);
        } else {
            pc_layout.setVisibility(View.VISIBLE);
            tv_dot1.setText(String.valueOf(data.attachVOS_pic.size()));
        }


    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        rl_sign = (RelativeLayout) findViewById(R.id.rl_sign);
        tv_dot = (TextView) findViewById(R.id.tv_dot);
        remarkTitle = (TextView) findViewById(R.id.remarkTitle);
        type = (TextView) findViewById(R.id.type);
        actual_money = (TextView) findViewById(R.id.actual_money);
        extend_days = (TextView) findViewById(R.id.extend_days);
        happen_time = (TextView) findViewById(R.id.happen_time);
        cost_money = (TextView) findViewById(R.id.cost_money);
        pc_layout = (RelativeLayout) findViewById(R.id.pc_layout);
        tv_dot1 = (TextView) findViewById(R.id.tv_dot1);

    }

    @Override
    public void onItemViewClick(ProMemoryBean.ProMemory data) {
        super.onItemViewClick(data);

        Intent intent=new Intent(context, MemoryDetailActivity.class);
        // The whole item goes in as a single extra, so the bean must be Serializable or
        // Parcelable. Request code 5 lets the Activity tell this result apart in onActivityResult.
        intent.putExtra("object",data);
        context.startActivityForResult(intent,5);
    }
}
