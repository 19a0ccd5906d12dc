/*
 * Lists sub-project names. Tapping anywhere on a row hands that row's sub-project name and id to
 * the OnPlanDeleteListener.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.View;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnPlanDeleteListener;
import com.renvovex.com.renvovex.bean.ProExceProjBean;

import java.util.List;

public class ProExceSubAdapter extends AZhuRecyclerBaseAdapter<ProExceProjBean.ProExceProj> implements View.OnClickListener{
    private OnPlanDeleteListener listener;

    public ProExceSubAdapter(Activity activity, List<ProExceProjBean.ProExceProj> datas,
                                    int layoutId, OnPlanDeleteListener listener) {
        super(activity, datas, layoutId);
        this.listener = listener;
    }

    @Override
    public void convert(AZhuRecyclerViewHolder holder, ProExceProjBean.ProExceProj data, int position) {
        holder.setText(R.id.tv_content, data.subProjName);
        View itemView = holder.getConvertView();
        // The bound item is stored on the whole row view under a drawable id used as a tag key, so
        // the one shared click handler can tell rows apart. The tag is overwritten on every bind,
        // so a recycled row reports the item it currently shows.
        itemView.setTag(R.drawable.appring_bg, data);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        v.getId();
        ProExceProjBean.ProExceProj data = (ProExceProjBean.ProExceProj) v.getTag(R.drawable.appring_bg);
        // A null listener would throw here on the first tap.
        listener.onDelete(data.subProjName, data.id);
    }
}
