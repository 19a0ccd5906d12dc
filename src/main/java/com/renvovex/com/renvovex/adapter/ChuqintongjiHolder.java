/*
 * View holder for one attendance statistics row. setData uses the views that onInitializeView
 * finds, filling in the team name, attachment count, statistics count and time. The attachment
 * area reports clicks through the sub-view listener, tagged with its own id, while whole-row
 * clicks arrive in onItemViewClick and go to onItemClick.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnItemClickListener;
import com.renvovex.com.renvovex.azinterface.OnItemSubViewClickListener;
import com.renvovex.com.renvovex.bean.AttendanceStatisticsBeans;

public class ChuqintongjiHolder extends BaseViewHolder<AttendanceStatisticsBeans> {

    private TextView attaches;
    private TextView statisticsTime;
    private TextView statisticsCount;
    private TextView teamName;
    private RelativeLayout attachesLayout;
    private Activity context;
    private OnItemClickListener onItemClick;
    private OnItemSubViewClickListener subViewClickListener;

    public ChuqintongjiHolder(Activity context, ViewGroup itemView, int resource, OnItemClickListener onItemClick, OnItemSubViewClickListener subViewClickListener) {
        super(itemView, resource);
        this.context = context;
        this.onItemClick = onItemClick;
        this.subViewClickListener = subViewClickListener;
    }

    @Override
    public void setData(AttendanceStatisticsBeans object) {
        super.setData(object);

        teamName.setText(object.getTeamName());
        // Adding an empty string turns the int count into text. This keeps setText from treating
        // the number as a resource id.
        attaches.setText(object.getAttach_count() + "");
        statisticsCount.setText(object.getStatisticsCount());
        statisticsTime.setText(object.getStatisticsTime());
        if (object.getAttach_count() > 0) {
            attachesLayout.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE hides the attachment area but keeps its space in the layout. An invisible
            // view receives no taps, so a count of 0 makes the listener below unreachable.
            attachesLayout.setVisibility(View.INVISIBLE);
        }
        attachesLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (subViewClickListener != null) {
                    // The attachesLayout id is passed so the receiver can tell which sub-view of
                    // the row was clicked, along with the row's data.
                    subViewClickListener.onViewClick(R.id.attachesLayout, object);
                }
            }
        });
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();

        attachesLayout = (RelativeLayout) findViewById(R.id.attachesLayout);
        teamName = (TextView) findViewById(R.id.teamName);
        attaches = (TextView) findViewById(R.id.attaches);
        statisticsCount = (TextView) findViewById(R.id.statisticsCount);
        statisticsTime = (TextView) findViewById(R.id.statisticsTime);
    }

    @Override
    public void onItemViewClick(AttendanceStatisticsBeans item) {
        super.onItemViewClick(item);
        // The row listener is optional. With none given, a row click only runs the base class
        // handling.
        if (onItemClick != null) {
            onItemClick.onItemClick(item);
        }
    }
}
