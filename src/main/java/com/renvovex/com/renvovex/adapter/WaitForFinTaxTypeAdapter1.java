/*
 * Lists operators by name and reports a tapped one to an OnProjectChoListener as user number and
 * name. The adapter itself is the click listener for every row. Each row view carries its bound
 * item as a tag under the key R.drawable.azbg_fullcircle, and onClick reads it back.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.View;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnProjectChoListener;
import com.renvovex.com.renvovex.bean.WaitForFinTaxType1Bean;

import java.util.List;

public class WaitForFinTaxTypeAdapter1 extends AZhuRecyclerBaseAdapter<WaitForFinTaxType1Bean.WaitForFinTaxType1> implements View.OnClickListener{
    private OnProjectChoListener listener;

    public WaitForFinTaxTypeAdapter1(Activity context, List<WaitForFinTaxType1Bean.WaitForFinTaxType1> list, int type,OnProjectChoListener listener) {
        super(context, list, type);
        this.listener=listener;

    }

    @Override
    public void convert(AZhuRecyclerViewHolder holder, WaitForFinTaxType1Bean.WaitForFinTaxType1 object, int position) {
        View convertView = holder.getConvertView();
        // The tag is reset on every bind, so a recycled row reports the item it shows now.
        convertView.setTag(R.drawable.azbg_fullcircle,object);
        convertView.setOnClickListener(this);

        holder.setText(R.id.tv_content,object.operationUserName);

    }

    @Override
    public void onClick(View v) {
        WaitForFinTaxType1Bean.WaitForFinTaxType1 object = (WaitForFinTaxType1Bean.WaitForFinTaxType1) v.getTag(R.drawable.azbg_fullcircle);
        // The listener is not null-checked, so building the adapter with null makes any tap throw.
        listener.onClick(object.operationUserNo,object.operationUserName);
    }
}
