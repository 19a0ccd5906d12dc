/*
 * Binds one department's employees into rows of a nested RecyclerView. Each row shows a coloured
 * round badge with the last character of the name, plus the name, post, phone and a sex icon.
 * onCreateViewHolder finds every view once and stores it in the ViewHolder, and onBindViewHolder
 * fills those views by position from the list given to the constructor. Tapping a row opens the
 * phone dialer with that employee's mobile number filled in, and the bottom divider appears only
 * under the last row.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.DepartBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 部门管理列表适配器
 */
public class DepartChildAdapter extends RecyclerView.Adapter<DepartChildAdapter.ViewHolder> {

    private Context context;
    /**
     * The constructor replaces this default list with its argument, which may be null;
     * getItemCount treats null as an empty list.
     */
    private List<DepartBean.Depart.DepartPeople> child = new ArrayList<>();

    public DepartChildAdapter(Context context, List<DepartBean.Depart.DepartPeople> child) {
        this.context = context;
        this.child = child;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the layout_* attributes on the XML root are not applied to
        // the row.
        View view = inflater.inflate(R.layout.item_third_floor, null, false);
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.iv_headface = (RoundedImageView) view.findViewById(R.id.iv_headface);
        viewHolder.tv_name = (TextView) view.findViewById(R.id.tv_name);
        viewHolder.tv_profession = (TextView) view.findViewById(R.id.tv_profession);
        viewHolder.tv_phone = (TextView) view.findViewById(R.id.tv_phone);
        viewHolder.tv_family_name = (TextView) view.findViewById(R.id.tv_family_name);
        viewHolder.iv_sex = (ImageView) view.findViewById(R.id.iv_sex);
        viewHolder.iv_phone = (ImageView) view.findViewById(R.id.iv_phone);
        viewHolder.space_line = view.findViewById(R.id.space_line);
        viewHolder.space_line2 = view.findViewById(R.id.space_line2);
        viewHolder.ll_people = (LinearLayout) view.findViewById(R.id.ll_people);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {

        // The top divider shows on every row, and space_line2 is set both ways on each bind, so a
        // recycled row never carries the last-row divider to another position.
        viewHolder.space_line.setVisibility(View.VISIBLE);
        if (i == child.size() - 1) {
            viewHolder.space_line2.setVisibility(View.VISIBLE);
        } else {
            viewHolder.space_line2.setVisibility(View.GONE);
        }

        // The badge colour cycles through six drawables by position: position 7 gives 7 % 6 = 1
        // and circle_37cc37. Positions are never negative, so one of the six cases always matches.
        switch (i % 6) {
            case 0:
                viewHolder.iv_headface.setImageResource(R.drawable.circle_ffa715);
                break;
            case 1:
                viewHolder.iv_headface.setImageResource(R.drawable.circle_37cc37);
                break;
            case 2:
                viewHolder.iv_headface.setImageResource(R.drawable.circle_11d4c3);
                break;
            case 3:
                viewHolder.iv_headface.setImageResource(R.drawable.circle_21b5ff);
                break;
            case 4:
                viewHolder.iv_headface.setImageResource(R.drawable.circle_a27aff);
                break;
            case 5:
                viewHolder.iv_headface.setImageResource(R.drawable.circle_ff7373);
                break;
        }
        String name = child.get(i).userName;
        // The badge text is the name's final character, so "abc" gives "c". An empty or null name
        // leaves the badge text as it was last bound.
        if (!TextUtils.isEmpty(name)) {
            viewHolder.tv_family_name.setText(name.substring(name.length() - 1, name.length()));
        }
        viewHolder.tv_name.setText(child.get(i).userName);
        viewHolder.tv_phone.setText(child.get(i).mobile);
        // hide_phone_num only picks between two phone icon backgrounds; the number is still set on
        // tv_phone and is still dialed on tap.
        if (child.get(i).hide_phone_num) {
            viewHolder.iv_phone.setBackgroundResource(R.mipmap.iv_phonelogo1);
        } else {
            viewHolder.iv_phone.setBackgroundResource(R.mipmap.iv_phonelogo);
        }
        // A new listener is attached on every bind and captures this bind's position i, reading
        // the mobile number from the list when tapped. ACTION_DIAL only opens the dialer with the
        // number filled in and does not place the call.
        viewHolder.ll_people.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri uri = Uri.parse("tel:" + child.get(i).mobile);
                Intent dialIntent = new Intent(Intent.ACTION_DIAL, uri);
                context.startActivity(dialIntent);
            }
        });
        viewHolder.tv_profession.setText(child.get(i).postName);
        // Only codes 1 and 2 set an icon; any other value sets nothing, so the view keeps the
        // image it last had.
        switch (child.get(i).sex) {
            case 1:
                viewHolder.iv_sex.setImageResource(R.drawable.iv_man);
                break;
            case 2:
                viewHolder.iv_sex.setImageResource(R.drawable.iv_lady);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // With a null list the count is 0, so no row is bound and onBindViewHolder never reads the
        // list.
        if (child != null) {
            return child.size();
        }
        return 0;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        RoundedImageView iv_headface;
        TextView tv_name;
        TextView tv_profession;
        TextView tv_phone;
        TextView tv_family_name;
        ImageView iv_phone;
        ImageView iv_sex;
        View space_line;
        View space_line2;
        LinearLayout ll_people;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
