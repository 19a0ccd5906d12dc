/*
 * Help-centre list of titled entries. convert picks an icon by position and stores the position
 * and title as view tags on each row. The shared click handler reads those tags back and opens
 * AZhuWebViewActivity with a page number and the title.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.web.AZhuWebViewActivity;

import java.util.List;

public class AZhuHelpCenterAdapter extends AZhuRecyclerBaseAdapter<String> implements View.OnClickListener {

    public AZhuHelpCenterAdapter(Activity activity, List<String> datas, int layoutId) {
        super(activity, datas, layoutId);
    }

    @Override
    public void convert(AZhuRecyclerViewHolder holder, String cont, int position) {
        switch (position) {
            case 0:
                // Only position 0 sets the separator visible here. Positions past 4 get no icon
                // from this switch.
                holder.setVisible(R.id.space_line, true);
                holder.setImageResource(R.id.iv_icon, R.mipmap.help_icon_solution2);
                break;
            case 1:
                holder.setImageResource(R.id.iv_icon, R.mipmap.help_icon_manual2);
                break;
            case 2:
                holder.setImageResource(R.id.iv_icon, R.mipmap.help_icon_caozuo2);
                break;
            case 3:
                holder.setImageResource(R.id.iv_icon, R.mipmap.help_icon_question2);
                break;
            case 4:
                holder.setImageResource(R.id.iv_icon, R.mipmap.help_icon_start);
                break;

        }
        holder.setText(R.id.tv_title, cont);
        LinearLayout view_ = (LinearLayout) holder.getConvertView();
        view_.setOnClickListener(this);
        // These drawable ids serve only as unique tag keys, and onClick reads the same two keys
        // back.
        view_.setTag(R.drawable.add_circle, position);
        view_.setTag(R.drawable.addsupplier2_bg, cont);


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
        // The page number is the position plus 2, so row 3 sends 5. A row beyond 4 starts the
        // activity with no webNo extra.
        int item_position = (int) v.getTag(R.drawable.add_circle);//得到传递过来的position
        String title = (String) v.getTag(R.drawable.addsupplier2_bg);
        Intent intent = new Intent(mContext, AZhuWebViewActivity.class);

        switch (item_position) {
            case 0:
                //解决方案
                intent.putExtra("webNo", 2);
                break;
            case 1:
                //使用手册
                intent.putExtra("webNo", 3);
                break;
            case 2:
                //操作步骤
                intent.putExtra("webNo", 4);
                break;
            case 3:
                //常见问题
                intent.putExtra("webNo", 5);
                break;
            case 4:
                //如何开始
                intent.putExtra("webNo", 6);
                break;
        }

        intent.putExtra("title", title);
        mContext.startActivity(intent);

    }
}
