/*
 * Lists project posts in a row layout that the caller supplies. The adapter is the shared click
 * listener: it reads the tapped post back from a keyed tag and passes its id and name to
 * OnProjectDutiesChoListener.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnProjectDutiesChoListener;
import com.renvovex.com.renvovex.bean.EPInfoDutiesBean;

import java.util.List;

public class ExclusiveDutiesAdapter extends AZhuRecyclerBaseAdapter<EPInfoDutiesBean.EPInfoDuties> implements View.OnClickListener {

    private OnProjectDutiesChoListener listener;

    public ExclusiveDutiesAdapter(Activity mContext, List<EPInfoDutiesBean.EPInfoDuties> mDatas, int XMLid, OnProjectDutiesChoListener listener) {
        super(mContext, mDatas, XMLid);
        this.listener = listener;
    }

    @Override
    public void convert(AZhuRecyclerViewHolder holder, EPInfoDutiesBean.EPInfoDuties tender, int position) {
        // Only the first row shows space_line. Every other row hides it explicitly so that a
        // reused row does not keep it.
        if (position == 0) {
            holder.setVisible(R.id.space_line, true);
        } else {
            holder.setVisible(R.id.space_line, false);
        }
        holder.setText(R.id.tv_duty, tender.projPostName);
        // The cast requires the root of the supplied row layout to be a LinearLayout. Any other
        // root throws ClassCastException.
        LinearLayout convertView = (LinearLayout) holder.getConvertView();
        convertView.setOnClickListener(this);
        convertView.setTag(R.drawable.tenders_icon, tender);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The tag key must match the key used in convert, or getTag returns null.
        EPInfoDutiesBean.EPInfoDuties mExclusiveDu = (EPInfoDutiesBean.EPInfoDuties) view.getTag(R.drawable.tenders_icon);
        listener.onClick(mExclusiveDu.projPostId, mExclusiveDu.projPostName);
    }
}
