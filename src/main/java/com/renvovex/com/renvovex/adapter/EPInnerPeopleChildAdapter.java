/*
 * Binds a list of department people into rows with a coloured circle avatar, the last two
 * characters of the person's name, the full name and the post name. onCreateViewHolder looks up
 * the row's views once and caches them in ViewHolder, and onBindViewHolder fills them for each
 * position. Tapping a row passes that person's userNo and userName to the EPChoPeopleListener with
 * kind 1. The list given to the constructor is kept as the same reference, so later changes by the
 * caller appear after a notify.
 */
package com.renvovex.com.renvovex.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.EPChoPeopleListener;
import com.renvovex.com.renvovex.bean.DepartBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class EPInnerPeopleChildAdapter extends RecyclerView.Adapter<EPInnerPeopleChildAdapter.ViewHolder> {
    private Context context;
    /**
     * The constructor replaces this initial list; if it is given null, getItemCount reports 0
     * rows.
     */
    private List<DepartBean.Depart.DepartPeople> child = new ArrayList<>();
    private EPChoPeopleListener listener;

    public EPInnerPeopleChildAdapter(Context context, List<DepartBean.Depart.DepartPeople> child, EPChoPeopleListener listener) {
        this.context = context;
        this.child = child;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null parent the root's layout_ attributes in item_epinnerpeople are not applied,
        // and RecyclerView gives the row default layout params.
        View view = inflater.inflate(R.layout.item_epinnerpeople, null, false);
        ViewHolder holder = new ViewHolder(view);
        holder.iv_headface = (RoundedImageView) view.findViewById(R.id.iv_headface);
        holder.tv_name = (TextView) view.findViewById(R.id.tv_name);
        holder.tv_profession = (TextView) view.findViewById(R.id.tv_profession);
        holder.tv_family_name = (TextView) view.findViewById(R.id.tv_family_name);
        holder.space_line = view.findViewById(R.id.space_line);
        holder.space_line2 = view.findViewById(R.id.space_line2);
        holder.ll_people = (LinearLayout) view.findViewById(R.id.ll_people);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The top divider shows on every row, while space_line2 shows only on the last one; with 4
        // people, only position 3 gets it.
        holder.space_line.setVisibility(View.VISIBLE);
        if (position == child.size() - 1) {
            holder.space_line2.setVisibility(View.VISIBLE);
        } else {
            holder.space_line2.setVisibility(View.GONE);
        }
        // Avatar colours cycle through six drawables by position, e.g. position 7 gives 7 % 6 = 1
        // and so circle_37cc37.
        switch (position % 6) {
            case 0:
                holder.iv_headface.setImageResource(R.drawable.circle_ffa715);
                break;
            case 1:
                holder.iv_headface.setImageResource(R.drawable.circle_37cc37);
                break;
            case 2:
                holder.iv_headface.setImageResource(R.drawable.circle_11d4c3);
                break;
            case 3:
                holder.iv_headface.setImageResource(R.drawable.circle_21b5ff);
                break;
            case 4:
                holder.iv_headface.setImageResource(R.drawable.circle_a27aff);
                break;
            case 5:
                holder.iv_headface.setImageResource(R.drawable.circle_ff7373);
                break;
        }
        String userName = child.get(position).userName;
        if (!TextUtils.isEmpty(userName)) {
            // Keeps the last two characters, e.g. a three-character name shows characters 1 and 2,
            // and Math.max lets a one-character name show whole. A null or empty name leaves
            // tv_family_name untouched.
            holder.tv_family_name.setText(userName.substring(Math.max(0, userName.length() - 2), userName.length()));
        }
        holder.tv_name.setText(child.get(position).userName);
        holder.tv_profession.setText(child.get(position).postName);
        holder.ll_people.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at bind time is used to read the list when the click
                // happens; kind 1 marks a person choice, while EPProjDutiesAdapter sends 2 for a
                // project post.
                listener.onItemSelected(child.get(position).userNo, child.get(position).userName, 1);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (child != null) {
            return child.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * The fields are assigned in onCreateViewHolder, not in this constructor.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView iv_headface;
        TextView tv_name;
        TextView tv_profession;
        TextView tv_family_name;
        LinearLayout ll_people;
        View space_line;
        View space_line2;

        public ViewHolder(View parent) {
            super(parent);
        }
    }
}
