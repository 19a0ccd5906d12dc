/*
 * Binds each template entry to a list row with a coloured circle, a short text badge, the template
 * name and the remark. The row view carries its item as a tag under the azbg_circle resource key,
 * and the adapter itself is the row click listener. onClick reads that tag back and passes the
 * item's fields to the OnProChoClickListener given at construction.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.View;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.ChooseProFunBean;

import java.util.List;

public class ChooseProFunAdapter extends AZhuRecyclerBaseAdapter<ChooseProFunBean.ChooseProFun> implements View.OnClickListener {
    private OnProChoClickListener listener;

    public ChooseProFunAdapter(Activity context, List<ChooseProFunBean.ChooseProFun> data, int layoutId, OnProChoClickListener listener) {
        super(context, data, layoutId);

        this.listener = listener;
    }

    @Override
    public void convert(AZhuRecyclerViewHolder holder, ChooseProFunBean.ChooseProFun item, int position) {
        if (position == 0) {
            holder.setVisible(R.id.view_line, false);
        }
        // The circle colour repeats every six rows by position. For example, position 7 gives 7 %
        // 6 = 1, so it gets the 66bb6a circle, the same as position 1.
        int s = position % 6;

        switch (s) {
            case 0:
                holder.setImageResource(R.id.iv_icon, R.drawable.circular_f8b62a);
                break;
            case 1:
                holder.setImageResource(R.id.iv_icon, R.drawable.circular_66bb6a);
                break;
            case 2:
                holder.setImageResource(R.id.iv_icon, R.drawable.circular_64b5f6);
                break;
            case 3:
                holder.setImageResource(R.id.iv_icon, R.drawable.circular_24bfaf);
                break;
            case 4:
                holder.setImageResource(R.id.iv_icon, R.drawable.circular_a58adb);
                break;
            case 5:
                holder.setImageResource(R.id.iv_icon, R.drawable.circular_ff8a65);
                break;
        }
        String tmplName = item.tmplName;
        // Names of two or more characters show only their first two in the badge, so "ABCD" shows
        // "AB". Shorter names, including an empty one, are shown whole.
        if (tmplName.length() >= 2) {
            holder.setText(R.id.tv_icon, tmplName.substring(0, 2));
        } else {
            holder.setText(R.id.tv_icon, tmplName);

        }
        holder.setText(R.id.tv_name, item.tmplName);
        holder.setText(R.id.tv_content, item.remark);

        View convertView = holder.getConvertView();
        // The drawable id here only serves as a unique tag key. onClick must read the tag with the
        // same key to get the bound item back.
        convertView.setTag(R.drawable.azbg_circle, item);
        convertView.setOnClickListener(this);
    }

    public interface OnProChoClickListener {

        void onClick(String formTmplId, String tmplName, String[] apprNodes, String remark);

    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        ChooseProFunBean.ChooseProFun tag = (ChooseProFunBean.ChooseProFun) v.getTag(R.drawable.azbg_circle);
        // Concatenating tag.id with an empty string turns the id into its string form for the
        // callback. The other three fields are passed as the bean holds them.
        listener.onClick(tag.id + "", tag.tmplName, tag.apprNodes, tag.remark);
    }
}
