/*
 * Lists the staff of one department. Each row shows a colored circle with the last character of
 * the person's name on it, plus the name, position and phone. A phone icon variant depends on
 * hide_phone_num, and a sex icon is shown for codes 1 and 2. Tapping a row opens the phone dialer
 * with that person's number filled in. The background color cycles through six drawables by
 * position, and a bottom spacer appears only after the last row.
 */
package com.renvovex.com.renvovex.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.PeopleBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class PeopleChildAdapter extends RecyclerView.Adapter<PeopleChildAdapter.ViewHolder> {
    /**
     * Replaced by the constructor argument; a null list makes getItemCount return 0, so
     * onBindViewHolder never runs for it.
     */
    private List<PeopleBean.People.Staffs> child = new ArrayList<>();
    private Context context;

    public PeopleChildAdapter(Context context, List<PeopleBean.People.Staffs> child) {
        this.context = context;
        this.child = child;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // All child views are found once here and kept in the holder, so onBindViewHolder only
        // sets values.
        View view = inflater.inflate(R.layout.item_third_floor, null, false);
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.iv_headface = (RoundedImageView) view.findViewById(R.id.iv_headface);
        viewHolder.tv_name = (TextView) view.findViewById(R.id.tv_name);
        viewHolder.tv_profession = (TextView) view.findViewById(R.id.tv_profession);
        viewHolder.tv_phone = (TextView) view.findViewById(R.id.tv_phone);
        //姓氏
        viewHolder.tv_family_name = (TextView) view.findViewById(R.id.tv_family_name);
        //男女
        viewHolder.iv_sex = (ImageView) view.findViewById(R.id.iv_sex);
        viewHolder.iv_phone = view.findViewById(R.id.iv_phone);
        viewHolder.space_line = view.findViewById(R.id.space_line);
        viewHolder.space_line2 = view.findViewById(R.id.space_line2);
        viewHolder.ll_people = view.findViewById(R.id.ll_people);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Both spacers are set on every bind, because a recycled holder keeps whatever visibility
        // the previous row left.
        holder.space_line.setVisibility(View.VISIBLE);
        if (position == child.size() - 1) {
            holder.space_line2.setVisibility(View.VISIBLE);
        } else {
            holder.space_line2.setVisibility(View.GONE);
        }
        // The circle color repeats every six rows, e.g. position 7 gives 7 % 6 = 1 and uses
        // circle_37cc37.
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
        String name = child.get(position).userName;
        // Shows the last character, e.g. a three-character name puts its third character on the
        // circle; an empty or null name leaves the label unchanged.
        if (!TextUtils.isEmpty(name)) {
            holder.tv_family_name.setText(name.substring(name.length() - 1, name.length()));
        }
        holder.tv_name.setText(child.get(position).userName);
        holder.tv_phone.setText(child.get(position).phone);
        holder.ll_people.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number is read at tap time by the position captured when the row was bound.
                // ACTION_DIAL only opens the dialer with the number filled in; it does not place
                // the call.
                Uri uri = Uri.parse("tel:" + child.get(position).phone);
                Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                context.startActivity(intent);
            }
        });
        holder.tv_profession.setText(child.get(position).projPosName);
        //隐藏手机号
        if (child.get(position).hide_phone_num) {
            holder.iv_phone.setBackgroundResource(R.mipmap.iv_phonelogo1);
        } else {
            holder.iv_phone.setBackgroundResource(R.mipmap.iv_phonelogo);
        }
        //男或女
        switch (child.get(position).sex) {
            case 1:
                holder.iv_sex.setImageResource(R.drawable.iv_man);
                break;
            case 2:
                holder.iv_sex.setImageResource(R.drawable.iv_lady);
                break;
        }
    }

    @Override
    public int getItemCount() {
        if (child != null) {
            return child.size();
        }
        return 0;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * The fields are filled in onCreateViewHolder rather than in the constructor, so a holder is
     * complete only after that method returns.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView iv_headface;
        TextView tv_name;
        TextView tv_profession;
        TextView tv_phone;
        TextView tv_family_name;
        ImageView iv_sex;
        ImageView iv_phone;
        View space_line;
        View space_line2;
        LinearLayout ll_people;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
