/*
 * Shows a list of plain strings and reports which one was tapped. convert writes the text into
 * each row and stores the same string as a tag on the row's container. The adapter itself is the
 * click handler for every row, and it reads the tag back in onClick to forward the string.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnMaterialClickListener;

import java.util.List;

public class CostClassifyAdapter extends AZhuRecyclerBaseAdapter<String> implements View.OnClickListener {

    private OnMaterialClickListener listener;
    public CostClassifyAdapter(Activity context, List<String> mDatas, int mItemLayoutId,OnMaterialClickListener listener) {
        super(context, mDatas, mItemLayoutId);
        this.listener=listener;
    }

    @Override
    public void convert(AZhuRecyclerViewHolder viewHolder, String s, int position) {
        viewHolder.setText(R.id.tv_content,s);
        RelativeLayout relativeLayout =viewHolder.getRelativeLayout(R.id.rl_content);
        // The tag is keyed by a resource id so that onClick can find the bound string without a
        // position lookup.
        relativeLayout.setTag(R.drawable.comment_send_bg,s);
        relativeLayout.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_content){
            String string = (String) v.getTag(R.drawable.comment_send_bg);
            // The listener is called without a null check, and the second argument is always an
            // empty string.
            listener.OnClick(string,"");
        }


    }

}
