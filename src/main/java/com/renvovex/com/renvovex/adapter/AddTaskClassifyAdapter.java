/*
 * Shows plain strings as tappable rows. A tap passes the string and an empty second argument to
 * the OnMaterialClickListener supplied at construction.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnMaterialClickListener;

import java.util.List;

public class AddTaskClassifyAdapter extends AZhuRecyclerBaseAdapter<String> implements View.OnClickListener {
    private OnMaterialClickListener listener;

    public AddTaskClassifyAdapter(Activity mContext, List<String> mDatas, int item_layout, OnMaterialClickListener listener) {
        super(mContext, mDatas, item_layout);
        this.listener = listener;
    }

    @Override
    public void convert(final AZhuRecyclerViewHolder holder, final String data, int position) {
        holder.setText(R.id.tv_content, data);
        RelativeLayout relativeLayout = holder.getRelativeLayout(R.id.rl_content);
        // The row stores its own string under a keyed tag. onClick reads it back with the same
        // key.
        relativeLayout.setTag(R.drawable.comment_send_bg, data);
        relativeLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_content:
                String str = (String) view.getTag(R.drawable.comment_send_bg);
                listener.OnClick(str,"");
                break;
        }
    }
}
