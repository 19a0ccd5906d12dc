/*
 * Shows selectable project options by name. A tap anywhere on a row reports that option's name and
 * id to the OnMaterialClickListener.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.View;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnMaterialClickListener;
import com.renvovex.com.renvovex.bean.OutProBean;

import java.util.List;

public class OutStockChoAdapter1 extends AZhuRecyclerBaseAdapter<OutProBean.OutPro> implements View.OnClickListener {
    private OnMaterialClickListener listener;

    public OutStockChoAdapter1(Activity context, List<OutProBean.OutPro> list, int layoutId, OnMaterialClickListener listener) {
        super(context, list, layoutId);
        this.listener = listener;
    }

    @Override
    public void convert(AZhuRecyclerViewHolder holder, OutProBean.OutPro currentMsg, int positon) {

        holder.setText(R.id.tv_content, currentMsg.objName);

        View convertView = holder.getConvertView();
        // The bean is tagged on the row's root view under a drawable id used only as a tag key.
        // onClick reads it back from the clicked view instead of relying on a position.
        convertView.setTag(R.drawable.app_logo, currentMsg);
        convertView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        v.getId();
        OutProBean.OutPro bean = (OutProBean.OutPro) v.getTag(R.drawable.app_logo);
        listener.OnClick(bean.objName, bean.id);
    }
}
