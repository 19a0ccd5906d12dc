/*
 * Lists material types by name and reports a tapped row to the OnScheduleListener with that type's
 * id and name. The adapter itself is the click listener for every row and finds the row's item
 * through a view tag.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.View;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnScheduleListener;
import com.renvovex.com.renvovex.bean.MtrlTypeBean;

import java.util.List;

/**
 * 物料适配器
 */
public class MtrlTypeAdapter extends AZhuRecyclerBaseAdapter<MtrlTypeBean.MtrlType> implements View
        .OnClickListener {
	private OnScheduleListener listener;

    public MtrlTypeAdapter(Activity context, List<MtrlTypeBean.MtrlType> mList,
                           int itemLayoutId, OnScheduleListener listener) {
        super(context, mList, itemLayoutId);
        this.listener=listener;
    }

    @Override
    public void convert(AZhuRecyclerViewHolder holder, final MtrlTypeBean.MtrlType
            mData, int position) {
        holder.setText(R.id.tv_content,mData.mtrlTypeName);
        View v = holder.getConvertView();
        // R.drawable.add_circle is only a tag key; onClick must read the tag with the same key.
        v.setTag(R.drawable.add_circle,mData);
        v.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        MtrlTypeBean.MtrlType data= (MtrlTypeBean.MtrlType) v.getTag(R.drawable.add_circle);
        // listener is used without a null check, so the constructor must be given one.
        listener.onItemSelected(data.typeId,data.mtrlTypeName);
    }
}
