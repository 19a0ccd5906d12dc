/*
 * Binds team entries to a row layout that the caller supplies and shows each entry's enterprise
 * name. The adapter acts as the click listener for every row. It recovers the entry from a keyed
 * tag on the row and forwards the entry's name and id to the OnMaterialClickListener.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.View;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnMaterialClickListener;
import com.renvovex.com.renvovex.bean.EntpTeamBean;

import java.util.List;

public class EntpTeamAdapter extends AZhuRecyclerBaseAdapter<EntpTeamBean.EntpTeam> implements View.OnClickListener {
    private OnMaterialClickListener listener;

    public EntpTeamAdapter(Activity mContext, List<EntpTeamBean.EntpTeam> mDatas, int XMLid, OnMaterialClickListener listener) {
        super(mContext, mDatas, XMLid);
        this.listener = listener;
    }
    @Override
    public void convert(AZhuRecyclerViewHolder holder, EntpTeamBean.EntpTeam tender, int position) {
        View convertView = holder.getConvertView();
        // The tag is stored under a resource id, which View.setTag(int, Object) requires as its
        // key. onClick reads the tag back with the same key, so the two keys must stay identical.
        convertView.setTag(R.drawable.azbg_fullcircle, tender);
        convertView.setOnClickListener(this);
        holder.setText(R.id.tv_content, tender.entpName);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {


        }
        EntpTeamBean.EntpTeam project = (EntpTeamBean.EntpTeam) view.getTag(R.drawable.azbg_fullcircle);
        // The numeric entpId is handed on as a string together with entpName.
        listener.OnClick(project.entpName, String.valueOf(project.entpId));
    }
}
