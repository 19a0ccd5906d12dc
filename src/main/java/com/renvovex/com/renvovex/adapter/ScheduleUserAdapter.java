/*
 * Lists schedule users by name and reports a tapped user to the ScheduleUserListener given at
 * construction, passing the user's name and user number as strings.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.View;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.ScheduleUserListener;
import com.renvovex.com.renvovex.bean.ScheduleUserBean;

import java.util.List;

public class ScheduleUserAdapter extends AZhuRecyclerBaseAdapter<ScheduleUserBean.ScheduleUser> implements View.OnClickListener {

    private ScheduleUserListener listener;

 public ScheduleUserAdapter(Activity context, List<ScheduleUserBean.ScheduleUser>  list, int layoutId, ScheduleUserListener listener) {
        super(context,list, layoutId);
        this.listener=listener;
     }

    @Override
    public void convert(AZhuRecyclerViewHolder helper, final ScheduleUserBean.ScheduleUser  user, int position) {
        helper.setText(R.id.tv_content, user.userName);
        View layout_item = helper.getConvertView();
        layout_item.setTag(R.drawable.appring_bg, user);
        layout_item.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            default:
                ScheduleUserBean.ScheduleUser   planItem = (ScheduleUserBean.ScheduleUser  )v.getTag(R.drawable.appring_bg);
              // String.valueOf turns a null name or number into the text "null" rather than
              // failing; a null listener makes the tap throw.
              listener.onClick(String.valueOf(planItem.userName),String.valueOf(planItem.userNo));
                break;
        }
    }
}
