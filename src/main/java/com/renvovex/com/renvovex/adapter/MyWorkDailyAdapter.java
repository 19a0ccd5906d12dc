/*
 * Supplies a work-log list whose rows are all MyWorkDailyHolder instances, passing the Activity on
 * so each holder can load images and start the detail screen.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.renvovex.com.renvovex.bean.MyWorkDailyBean;

public class MyWorkDailyAdapter extends RecyclerAdapter<MyWorkDailyBean.MyWorkDaily> {
    private Activity context;

    public MyWorkDailyAdapter(Activity context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder<MyWorkDailyBean.MyWorkDaily> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new MyWorkDailyHolder(context, parent);
    }


}
