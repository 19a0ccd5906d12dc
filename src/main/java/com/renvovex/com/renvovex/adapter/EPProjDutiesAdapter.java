/*
 * Binds project posts into rows with coloured circle avatars chosen by position, the first two
 * characters of the post name, and the full post name. The adapter itself is the click listener
 * for every row. Each row view carries its bound entry as a tag under the key
 * R.drawable.weather_bg, so onClick reads the entry back and sends its projPostId and projPostName
 * with kind 2 to the EPChoPeopleListener.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.EPChoPeopleListener;
import com.renvovex.com.renvovex.bean.EPProjDutiesBean;

import java.util.List;

public class EPProjDutiesAdapter extends AZhuRecyclerBaseAdapter<EPProjDutiesBean.EPProjDuties> implements View.OnClickListener {
    private EPChoPeopleListener listener;

    public EPProjDutiesAdapter(Activity context, List<EPProjDutiesBean.EPProjDuties> data, int layoutId, EPChoPeopleListener listener) {
        super(context, data, layoutId);
        this.listener = listener;
    }

    @Override
    public void convert(AZhuRecyclerViewHolder holder, EPProjDutiesBean.EPProjDuties epProjDuties, int position) {
        // Only the first row hides its top divider.
        if (position == 0)
            holder.setVisible(R.id.space_line, false);
        else
            holder.setVisible(R.id.space_line, true);
        switch (position % 6) {
            case 0:
                holder.setImageResource(R.id.iv_headface, R.drawable.circle_ffa715);
                break;
            case 1:
                holder.setImageResource(R.id.iv_headface, R.drawable.circle_37cc37);
                break;
            case 2:
                holder.setImageResource(R.id.iv_headface, R.drawable.circle_11d4c3);
                break;
            case 3:
                holder.setImageResource(R.id.iv_headface, R.drawable.circle_21b5ff);
                break;
            case 4:
                holder.setImageResource(R.id.iv_headface, R.drawable.circle_a27aff);
                break;
            case 5:
                holder.setImageResource(R.id.iv_headface, R.drawable.circle_ff7373);
                break;
        }
        String projPostName = epProjDuties.projPostName;
        // The two-character prefix is set only for names of at least two characters, e.g. "ABC"
        // shows "AB"; shorter names leave tv_family_name unchanged.
        if (!TextUtils.isEmpty(projPostName) && projPostName.length() >= 2) {
            holder.setText(R.id.tv_family_name, projPostName.substring(0, 2));
        }
        holder.setText(R.id.tv_name, epProjDuties.projPostName);
        // The cast requires the root of the layoutId layout to be a LinearLayout.
        LinearLayout ll_people = ((LinearLayout) holder.getConvertView());
        ll_people.setOnClickListener(this);
        // The drawable id serves only as a unique tag key and must match the key read in onClick.
        ll_people.setTag(R.drawable.weather_bg, epProjDuties);
    }

    @Override
    public void onClick(View v) {
        EPProjDutiesBean.EPProjDuties epProjDuties = (EPProjDutiesBean.EPProjDuties) v.getTag(R.drawable.weather_bg);
        listener.onItemSelected(epProjDuties.projPostId, epProjDuties.projPostName, 2);
    }
}
