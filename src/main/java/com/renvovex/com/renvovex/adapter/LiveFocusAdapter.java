/*
 * Lists projects with a follow button whose label, color and background show whether each project
 * is followed, and forwards button taps to a listener as follow or unfollow requests by project
 * id. convert tags the button with its bean, and onClick reads that bean back to choose the call
 * from isFocus. The adapter never changes isFocus itself, so the button keeps its look until the
 * data changes and the row is bound again.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnLiveFocusChangedListener;
import com.renvovex.com.renvovex.bean.LiveFocusBean;

import java.util.List;

public class LiveFocusAdapter extends AZhuRecyclerBaseAdapter<LiveFocusBean.LiveFocus> implements View.OnClickListener {

    private OnLiveFocusChangedListener listener;

    public LiveFocusAdapter(Activity context, List<LiveFocusBean.LiveFocus> data, int layoutId,OnLiveFocusChangedListener listener) {
        super(context, data, layoutId);
        this.listener = listener;
    }

    @Override
    public void convert(AZhuRecyclerViewHolder holder, LiveFocusBean.LiveFocus object, int position) {

        holder.setText(R.id.tv_content,object.projDeptName);
        holder.setTag(R.id.tv_focus, R.drawable.planbill,object);
        holder.setOnClickListener(R.id.tv_focus,this);
        // isFocus 1 means followed, so the button offers unfollow in gray; 2 offers follow in
        // white on the focus background; any other value sets nothing.
        switch (object.isFocus){
            case 1:
                holder.setText(R.id.tv_focus,"取消关注");
                holder.setTextColor(R.id.tv_focus, Color.parseColor("#777777"));
                holder.setBackgroundRes(R.id.tv_focus,R.drawable.live_unfocus_bg);
                break;
            case 2:
                holder.setText(R.id.tv_focus,"关注工程");
                holder.setTextColor(R.id.tv_focus, Color.parseColor("#ffffff"));
                holder.setBackgroundRes(R.id.tv_focus,R.drawable.live_focus_bg);
                break;
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_focus:
                LiveFocusBean.LiveFocus object = (LiveFocusBean.LiveFocus)v.getTag(R.drawable.planbill);
                // Case 1 asks the listener to unfollow and case 2 to follow; any other isFocus
                // value makes no call.
                switch (object.isFocus){
                    case 1:
                        listener.cancelFocus(object.projId);
                        break;
                    case 2:
                        listener.addFocus(object.projId);
                        break;
                }
                break;
        }
    }
}
