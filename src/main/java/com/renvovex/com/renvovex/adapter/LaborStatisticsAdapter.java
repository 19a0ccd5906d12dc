/*
 * Lists workers from the attendance statistics with their name, a sign icon and a nested list of
 * their attendance times, and opens the worker's info screen on tap. Each row carries its
 * WorkerList bean as a keyed tag. onClick reads that tag back and sends the worker number in the
 * intent.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.ui.LaborWorkerInfoActivity;

import java.util.ArrayList;

public class LaborStatisticsAdapter extends AZhuRecyclerBaseAdapter<LaborStatisticsBean.LaborStatistics.WorkerList> implements View.OnClickListener {
    public LaborStatisticsAdapter(Activity context, ArrayList<LaborStatisticsBean.LaborStatistics.WorkerList> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void convert(AZhuRecyclerViewHolder viewHolder, LaborStatisticsBean.LaborStatistics.WorkerList worker, int position) {
        viewHolder.setText(R.id.tv_worker,worker.workerName);
        switch (worker.status){
            // Status 1 shows the icon and status 2 hides it; other values set nothing, so a
            // recycled row keeps its earlier visibility.
            case 1:
                viewHolder.setVisible(R.id.iv_gosign,true);
                break;
            case 2:
                viewHolder.setVisible(R.id.iv_gosign,false);
                break;
        }

        //填充时间
        viewHolder.setLaborRecyclerView(mContext, R.id.recycler_view, worker.attendRecords);

        // The root view must be a LinearLayout for this cast, and the tag key must match the one
        // read in onClick.
        LinearLayout line = (LinearLayout) viewHolder.getConvertView();
        line.setTag(R.drawable.accept_state_bg, worker);
        line.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){

        }
        // The cast relies on convert having set this tag on every view this listener is attached
        // to.
        LaborStatisticsBean.LaborStatistics.WorkerList worker = (LaborStatisticsBean.LaborStatistics.WorkerList)v.getTag(R.drawable.accept_state_bg);

        Intent intent = new Intent(mContext, LaborWorkerInfoActivity.class);
        intent.putExtra("workerNo",worker.workerNo);
        mContext.startActivity(intent);
    }
}
