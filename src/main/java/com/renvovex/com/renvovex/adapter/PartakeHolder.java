/*
 * Shows one project the user takes part in and opens a system-settings screen when the row is
 * tapped. onInitializeView looks up the view references once, and setData reuses them for every
 * item bound to this holder. setData shows the project name, a settings label chosen by setStatus
 * and a follow label chosen by focusStatus. onItemViewClick uses the same setStatus to choose the
 * screen to start and passes the project id as the "projId" extra.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnProFocusListener;
import com.renvovex.com.renvovex.bean.PartakeProBean;
import com.renvovex.com.renvovex.ui.SysAlSetActivity;
import com.renvovex.com.renvovex.ui.SysUnSetActivity;

public class PartakeHolder extends BaseViewHolder<PartakeProBean.PartakePro> {

    private View view_line;
    private TextView tv_title, tv_content, tv_state;
    private OnProFocusListener listener = null;
    private Activity context;

    /**
     * Request code for opening the not-yet-set screen, so the Activity's onActivityResult can tell
     * that result apart.
     */
    private static final int SET_ALREADY = 6;

    public PartakeHolder(ViewGroup parent, Activity context, OnProFocusListener listener) {
        super(parent, R.layout.item_partake);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void setData(PartakeProBean.PartakePro data) {
        super.setData(data);

        // The first row hides its top divider and every later row shows it. Holders are recycled
        // across positions, so both branches set visibility explicitly.
        if (getLayoutPosition() == 0) {
            view_line.setVisibility(View.GONE);
        } else {
            view_line.setVisibility(View.VISIBLE);
        }

        tv_title.setText(data.projectName);

        // Status 1 renders "already set" in grey and status 2 renders "not set" in orange after
        // the "system setting:" caption, with the colour applied through an HTML font tag.
        switch (data.setStatus) {
            case 1:
                tv_content.setText(Html.fromHtml("系统设置: <font color='" + "#666666" + "'>已设置</font>"));
                break;

            case 2:
                tv_content.setText(Html.fromHtml("系统设置: <font color='" + "#f8b62a" + "'>未设置</font>"));
                break;
        }

        // focusStatus 1 shows "unfollow" in grey, and 2 shows "follow project" in green.
        switch (data.focusStatus) {
            case 1:
                tv_state.setText("取消关注");
                tv_state.setTextColor(Color.parseColor("#999999"));
                break;

            case 2:
                tv_state.setText("关注项目");
                tv_state.setTextColor(Color.parseColor("#44b549"));

                tv_state.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                break;
        }
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();

        view_line = findViewById(R.id.view_line);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_content = (TextView) findViewById(R.id.tv_content);
        tv_state = (TextView) findViewById(R.id.tv_state);
    }

    @Override
    public void onItemViewClick(PartakeProBean.PartakePro data) {
        super.onItemViewClick(data);

        // Status 1 opens the already-set screen with startActivity. Status 2 opens the not-set
        // screen with startActivityForResult under SET_ALREADY, so only that case returns a result
        // to the Activity.
        switch (data.setStatus) {
            case 1:
                Intent intent1 = new Intent(context, SysAlSetActivity.class);
                intent1.putExtra("projId", data.projId);
                context.startActivity(intent1);
                break;

            case 2:
                Intent intent2 = new Intent(context, SysUnSetActivity.class);
                intent2.putExtra("projId", data.projId);
                context.startActivityForResult(intent2, SET_ALREADY);
                break;
        }
    }
}
