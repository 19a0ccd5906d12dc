/*
 * Lists contracts as name and number and reports a tapped one to an OnProjectChoListener as
 * contract id and name. It uses a tag on the row view, keyed by R.drawable.azbg_fullcircle, to
 * find the item.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.View;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnProjectChoListener;
import com.renvovex.com.renvovex.bean.WaitForFinTaxType2Bean;

import java.util.List;

public class WaitForFinTaxTypeAdapter2 extends AZhuRecyclerBaseAdapter<WaitForFinTaxType2Bean.WaitForFinTaxType2> implements View.OnClickListener{
    private OnProjectChoListener listener;

    public WaitForFinTaxTypeAdapter2(Activity context, List<WaitForFinTaxType2Bean.WaitForFinTaxType2> list, int type, OnProjectChoListener listener) {
        super(context, list, type);
        this.listener=listener;

    }

    @Override
    public void convert(AZhuRecyclerViewHolder holder, WaitForFinTaxType2Bean.WaitForFinTaxType2 object, int position) {
        View convertView = holder.getConvertView();
        // Rewritten on each bind, so a reused row view always maps to its current contract.
        convertView.setTag(R.drawable.azbg_fullcircle,object);
        convertView.setOnClickListener(this);

        // Name and number are separated by three spaces in one text view.
        holder.setText(R.id.tv_content,object.cntrName+"   "+object.cntrNo);

    }

    @Override
    public void onClick(View v) {
        WaitForFinTaxType2Bean.WaitForFinTaxType2 object = (WaitForFinTaxType2Bean.WaitForFinTaxType2) v.getTag(R.drawable.azbg_fullcircle);
        // The id here is cntrId, where the operator list passes a user number through the same
        // callback.
        listener.onClick(object.cntrId,object.cntrName);
    }
}
