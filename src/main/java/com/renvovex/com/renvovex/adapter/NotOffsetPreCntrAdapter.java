/*
 * Lists contracts as single text rows. Tapping a row passes that contract's name and id to the
 * listener given at construction.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnMaterialClickListener;
import com.renvovex.com.renvovex.bean.NotOffsetPreCntrBean;

import java.util.List;

public class NotOffsetPreCntrAdapter extends AZhuRecyclerBaseAdapter<NotOffsetPreCntrBean.NotOffsetPreCntr>
        implements View.OnClickListener {
    private OnMaterialClickListener listener;

    public NotOffsetPreCntrAdapter(Activity context, List<NotOffsetPreCntrBean.NotOffsetPreCntr> data, int layoutId,
                                   OnMaterialClickListener listener) {
        super(context, data, layoutId);
        this.listener = listener;
    }

    @Override
    public void convert(AZhuRecyclerViewHolder holder, final NotOffsetPreCntrBean.NotOffsetPreCntr item, int position) {
        // Shows the name alone when the number is empty or null; otherwise the name, a space and
        // the number.
        holder.setText(R.id.tv_content, TextUtils.isEmpty(item.cntrNo)
                ? item.cntrName : item.cntrName + " " + item.cntrNo);

        // The item layout's root must be a RelativeLayout, or this cast throws. Each row carries
        // its item as a keyed tag so the one shared click handler can tell rows apart.
        RelativeLayout convertView = (RelativeLayout) holder.getConvertView();
        convertView.setOnClickListener(this);
        convertView.setTag(R.drawable.dashed_cornerbg, item);

    }

    @Override
    public void onClick(View v) {
        v.getId();
        // The tag key must match the one set in convert; the id is passed on as a string.
        NotOffsetPreCntrBean.NotOffsetPreCntr tag = (NotOffsetPreCntrBean.NotOffsetPreCntr) v.getTag(R.drawable.dashed_cornerbg);
        listener.OnClick(tag.cntrName, String.valueOf(tag.cntrId));
    }
}
