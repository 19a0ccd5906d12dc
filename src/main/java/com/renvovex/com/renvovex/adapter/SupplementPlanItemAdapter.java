/*
 * Renders the plans inside one supplement group and forwards the tapped plan's ids, name, status
 * and count to SupplementCallback. The adapter itself is the click listener for every row: convert
 * stores the row's item as a view tag, and onClick reads it back.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.SupplementCallback;
import com.renvovex.com.renvovex.bean.SupplementPlanBean;
import com.renvovex.com.renvovex.widgets.DateUtils;

import java.util.List;

public class SupplementPlanItemAdapter extends AZhuRecyclerBaseAdapter<SupplementPlanBean.SupplementPlan.SupplementPlanLists> implements View.OnClickListener {
    private SupplementCallback listener;

    public SupplementPlanItemAdapter(Activity context, List<SupplementPlanBean.SupplementPlan.SupplementPlanLists> list, int resId, SupplementCallback listener) {
        super(context, list, resId);
        this.listener = listener;
    }

    @Override
    public void convert(AZhuRecyclerViewHolder viewHolder, SupplementPlanBean.SupplementPlan.SupplementPlanLists item, int position) {
        // Only the first row shows the top spacer, which separates the plans from the group
        // header.
        if(position == 0) {
            viewHolder.setVisible(R.id.spave_view,true);
        } else {
            viewHolder.setVisible(R.id.spave_view,false);
        }
        viewHolder.setText(R.id.tv_title,item.mtrlPlanName);
        viewHolder.setText(R.id.tv_number,item.mtrlPlanNo);
        viewHolder.setText(R.id.tv_time, DateUtils.formatTimeToString(item.planTime,"yyyy/MM/dd"));
        // Status 4 and status 5 each get their own label, with the value wrapped in a font tag;
        // other status values set no text here.
        switch (item.planStatusNew) {
            case 4:
                viewHolder.setText(R.id.tv_state, Html.fromHtml("状态:<font color='#666666'>待采购</font>"));
                break;
            case 5:
                viewHolder.setText(R.id.tv_state, Html.fromHtml("状态:<font color='#666666'>采购中</font>"));
                break;
        }
        LinearLayout view = (LinearLayout) viewHolder.getConvertView();
        view.setOnClickListener(this);
        // A resource id serves as the tag key because View.setTag(int, Object) requires an id from
        // the app's resources; onClick must read the tag back with the same key.
        view.setTag(R.drawable.appring_bg,item);
    }


    @Override
    public void onClick(View v) {
        // The cast relies on convert having tagged this row with its item.
        SupplementPlanBean.SupplementPlan.SupplementPlanLists item = (SupplementPlanBean.SupplementPlan.SupplementPlanLists) v.getTag(R.drawable.appring_bg);
        listener.onClick(item.mtrlPlanId,item.mtrlPlanName,item.planStatusNew,item.subProjId,item.projId,item.count);
    }
}
