/*
 * Lists ProFinance entries by project department name and, on tap, passes that name and the
 * entry's id to the listener given at construction. Each row view holds its bean as a tag under a
 * drawable id used as the key, and onClick reads it back.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.View;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnProFinanceChooseListener;
import com.renvovex.com.renvovex.bean.ProFinanceBean2;

import java.util.List;

public class LiveClaAdapter2 extends AZhuRecyclerBaseAdapter<ProFinanceBean2.ProFinance> implements View.OnClickListener {

    private OnProFinanceChooseListener onProFinanceChooseListener;

    public LiveClaAdapter2(Activity context, List<ProFinanceBean2.ProFinance> data, int layoutId, OnProFinanceChooseListener onProFinanceChooseListener) {
        super(context, data, layoutId);
        this.onProFinanceChooseListener = onProFinanceChooseListener;
    }

    @Override
    public void convert(AZhuRecyclerViewHolder holder, ProFinanceBean2.ProFinance cla, int position) {
        View view = holder.getConvertView();
        view.setTag(R.drawable.azbg_fullcircle, cla);
        view.setOnClickListener(this);
        holder.setText(R.id.tv_content, cla.projDeptName);
    }

    @Override
    public void onClick(View v) {

        ProFinanceBean2.ProFinance cala = (ProFinanceBean2.ProFinance) v.getTag(R.drawable.azbg_fullcircle);
        // The listener is called without a null check, so it must be non-null; a row missing the
        // tag would fail on the field access.
        onProFinanceChooseListener.onClick(cala.projDeptName,cala.id);
    }
}
