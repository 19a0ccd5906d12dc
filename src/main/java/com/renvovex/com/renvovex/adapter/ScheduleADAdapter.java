/*
 * Supplies the stage schedule list with a ScheduleADHolder for each row, handing it the activity
 * it uses to start the stage detail screen.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.renvovex.com.renvovex.bean.ScheduleADBean;

public class ScheduleADAdapter extends RecyclerAdapter<ScheduleADBean.ScheduleAD> {
    private Activity context;


    public ScheduleADAdapter(Activity context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder<ScheduleADBean.ScheduleAD> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new ScheduleADHolder(parent,context);
    }

}
