/*
 * Lists one department's employees inside a nested RecyclerView. Each row shows a colored avatar
 * circle holding the last character of the name, plus the name, post, phone number, phone icon and
 * sex icon. Row views are found once in onCreateViewHolder and cached on the holder, and
 * onBindViewHolder fills them from the list by position. Tapping a row's people layout passes the
 * employee's userNo, userName and postName to the OnProjPerChoListener supplied by the parent
 * adapter.
 */
package com.renvovex.com.renvovex.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnProjPerChoListener;
import com.renvovex.com.renvovex.bean.DepartBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class ProManagePeoChildAdapter extends RecyclerView.Adapter<ProManagePeoChildAdapter.ViewHolder> {
    private Context context;
    private OnProjPerChoListener listener;
    /**
     * Replaced by the constructor argument, which may be null. getItemCount reports 0 in that
     * case, so RecyclerView binds no rows.
     */
    private List<DepartBean.Depart.DepartPeople> child = new ArrayList<>();

    public ProManagePeoChildAdapter(Context context, List<DepartBean.Depart.DepartPeople> datas, OnProjPerChoListener listener) {
        this.context = context;
        this.child = datas;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the inflater does not apply the root's layout params
        // from the XML.
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_third_floor, null, false);
        ViewHolder holder = new ViewHolder(view);

        holder.iv_headface = (RoundedImageView) view.findViewById(R.id.iv_headface);
        holder.tv_name = (TextView) view.findViewById(R.id.tv_name);
        holder.tv_profession = (TextView) view.findViewById(R.id.tv_profession);
        holder.tv_phone = (TextView) view.findViewById(R.id.tv_phone);
        holder.iv_phone = (ImageView) view.findViewById(R.id.iv_phone);
        holder.tv_family_name = (TextView) view.findViewById(R.id.tv_family_name);
        holder.iv_sex = (ImageView) view.findViewById(R.id.iv_sex);
        holder.space_line = view.findViewById(R.id.space_line);
        holder.space_line2 = view.findViewById(R.id.space_line2);
        holder.ll_people = (LinearLayout) view.findViewById(R.id.ll_people);

        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The top divider is reset to visible on every bind, while the bottom divider appears only
        // on the last row. For 3 employees, only position 2 shows it.
        holder.space_line.setVisibility(View.VISIBLE);
        if (position == (child.size() - 1)) {
            holder.space_line2.setVisibility(View.VISIBLE);
        } else {
            holder.space_line2.setVisibility(View.GONE);
        }
        // Avatar color cycles through six circle drawables by position. For example, position 7
        // gives 7 % 6 = 1, the same second color as position 1.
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
        // Shows only the final character of the name, e.g. a 3-character name shows the character
        // at index 2. An empty or null name leaves this label untouched.
        if (!TextUtils.isEmpty(name)) {
            holder.tv_family_name.setText(name.substring(name.length() - 1, name.length()));
        }
        holder.tv_name.setText(child.get(position).userName);
        holder.tv_phone.setText(child.get(position).mobile);
        // hide_phone_num selects the alternate phone icon as the background. The number text
        // itself is set either way.
        if (child.get(position).hide_phone_num) {
            holder.iv_phone.setBackgroundResource(R.mipmap.iv_phonelogo1);
        } else {
            holder.iv_phone.setBackgroundResource(R.mipmap.iv_phonelogo);
        }
        // The listener captures the bound position and reads the list again at tap time. It
        // reports the employee at that index as the list stands when tapped.
        holder.ll_people.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(child.get(position).userNo,child.get(position).userName,child.get(position).postName);
            }
        });
        holder.tv_profession.setText(child.get(position).postName);
        // Sex 1 and 2 pick the man and lady icons. Any other value sets no icon in this method.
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
        return child != null ? child.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView iv_headface;
        TextView tv_family_name;
        TextView tv_name;
        TextView tv_profession;
        TextView tv_phone;
        ImageView iv_phone;
        ImageView iv_sex;
        LinearLayout ll_people;
        View space_line;
        View space_line2;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }
}
