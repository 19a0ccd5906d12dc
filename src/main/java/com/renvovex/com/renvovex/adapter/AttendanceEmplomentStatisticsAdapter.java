/*
 * Binds each team's daily attendance statistics row: the team name, a count and a time text, plus
 * an attachment box that shows how many attachments the day has.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.StatistcsDay;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AttendanceEmplomentStatisticsAdapter extends BaseQuickAdapter<StatistcsDay, BaseViewHolder> {
    public AttendanceEmplomentStatisticsAdapter() {
        super(R.layout.item_attendance_es_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, StatistcsDay bean) {
        // Clicks on the attachment box go to the adapter's item-child click listener, so the
        // screen that hosts the list decides what happens when attachments are opened.
        holder.addOnClickListener(R.id.attachesLayout);
        holder.setText(R.id.teamName, bean.getTeamName());
        holder.setText(R.id.statisticsCount, bean.getStatisticsCount() + "");
        holder.setText(R.id.statisticsTime, bean.getStatisticsTime());
        List attaches = bean.getAttaches();
        // A null or empty attachment list hides the box with setVisible. That makes the box
        // invisible but keeps its space in the row.
        if (attaches != null && !attaches.isEmpty()) {
            holder.setVisible(R.id.attachesLayout, true);
            holder.setText(R.id.attaches, attaches.size() + "");
        } else {
            holder.setVisible(R.id.attachesLayout, false);
        }
    }
}
