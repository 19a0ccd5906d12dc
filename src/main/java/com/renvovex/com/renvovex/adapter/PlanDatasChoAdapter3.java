/*
 * Lists material types by name and reports a tap through OnMaterialClickListener with the type's
 * name and id. Each row's rl_content carries its GoryType as a keyed tag, and this adapter is the
 * single click listener for all rows, reading the tag back to find the tapped item.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnMaterialClickListener;
import com.renvovex.com.renvovex.bean.GoryTypeBean;

import java.util.List;

public class PlanDatasChoAdapter3 extends AZhuRecyclerBaseAdapter<GoryTypeBean.GoryType> implements View.OnClickListener {

    private OnMaterialClickListener listener;
    public PlanDatasChoAdapter3(Activity context, List<GoryTypeBean.GoryType> list, int layoutId, OnMaterialClickListener listener) {
        super(context, list, layoutId);
        this.listener = listener;
    }

    @Override
    public void convert(AZhuRecyclerViewHolder holder, GoryTypeBean.GoryType datas, int position) {
        holder.setText(R.id.tv_content,datas.objName);

        RelativeLayout relativeLayout = holder.getRelativeLayout(R.id.rl_content);
        // The tag key is a resource id because setTag(int, Object) requires one from the app's
        // resources; onClick must read it back with the same key.
        relativeLayout.setTag(R.drawable.comment_send_bg, datas);
        relativeLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_content) {
            GoryTypeBean.GoryType goryType = (GoryTypeBean.GoryType) v.getTag(R.drawable.comment_send_bg);
            // The id goes to the listener unchanged, with no string conversion.
            listener.OnClick(goryType.objName, goryType.id);
        }
    }
}
