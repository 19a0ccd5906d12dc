/*
 * Supplies the stage detail list with ScheduleBDHolder rows and passes each one the activity and
 * the delete permission value given when the adapter was built.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.renvovex.com.renvovex.bean.ScheduleBDBean;

public class ScheduleBDAdapter extends RecyclerAdapter<ScheduleBDBean.ScheduleBD> {
    private Activity context;
    private int isDeletePower;

    public ScheduleBDAdapter(Activity context,int isDeletePower) {
        super(context);
        this.context = context;
        this.isDeletePower=isDeletePower;
    }

    @Override
    public BaseViewHolder<ScheduleBDBean.ScheduleBD> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new ScheduleBDHolder(context,parent,isDeletePower);
    }

}
