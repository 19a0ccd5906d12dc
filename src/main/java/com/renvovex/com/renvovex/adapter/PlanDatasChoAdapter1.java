/*
 * Lists sub-projects by name and reports a tap through OnMaterialClickListener with the name and
 * id. Each row's rl_content carries its SubPro as a keyed tag, and the adapter itself serves as
 * the shared click listener, reading that tag back when a row is clicked.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnMaterialClickListener;
import com.renvovex.com.renvovex.bean.SubProBean;

import java.util.List;

public class PlanDatasChoAdapter1 extends AZhuRecyclerBaseAdapter<SubProBean.SubPro> implements View.OnClickListener {

    private OnMaterialClickListener listener;
    public PlanDatasChoAdapter1(Activity context, List<SubProBean.SubPro> list, int layoutId, OnMaterialClickListener listener) {
        super(context, list, layoutId);
        this.listener = listener;
    }

    @Override
    public void convert(AZhuRecyclerViewHolder holder, SubProBean.SubPro datas, int position) {
        holder.setText(R.id.tv_content,datas.objName);

        RelativeLayout relativeLayout = holder.getRelativeLayout(R.id.rl_content);
        // The key is a resource id because setTag(int, Object) requires one from the app's
        // resources; the drawable id only serves as a unique key and must match the one used in
        // onClick.
        relativeLayout.setTag(R.drawable.comment_send_bg, datas);
        relativeLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_content) {
            SubProBean.SubPro subPro = (SubProBean.SubPro) v.getTag(R.drawable.comment_send_bg);
            // The id is concatenated with an empty string, so a numeric id of 42 reaches the
            // listener as "42".
            listener.OnClick(subPro.objName, subPro.id+"");
        }
    }
}
