/*
 * Lists a team's members with their name, a sign icon and their attendance times in a nested list,
 * and opens the member's info screen on tap. convert tags each row with its UserList bean and
 * registers the adapter as the click listener. onClick reads the bean back and passes its worker
 * number in the intent.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.LaborTeamBean;
import com.renvovex.com.renvovex.ui.LaborWorkerInfoActivity;

import java.util.List;

public class LaborTeamAdapter extends AZhuRecyclerBaseAdapter<LaborTeamBean.LaborTeam.UserList> implements View.OnClickListener {
    public LaborTeamAdapter(Activity context, List<LaborTeamBean.LaborTeam.UserList> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void convert(AZhuRecyclerViewHolder viewHolder, LaborTeamBean.LaborTeam.UserList worker, int position) {
        viewHolder.setText(R.id.tv_worker,worker.workerName);
        switch (worker.status){
            // Status 1 shows the icon and status 2 hides it; any other value sets nothing, so a
            // recycled row keeps its previous visibility.
            case 1:
                viewHolder.setVisible(R.id.iv_gosign,true);
                break;
            case 2:
                viewHolder.setVisible(R.id.iv_gosign,false);
                break;
        }

        //填充时间
        viewHolder.setLaborRecyclerView2(mContext, R.id.recycler_view, worker.records);

        LinearLayout line = (LinearLayout) viewHolder.getConvertView();
        line.setTag(R.drawable.accept_state_bg, worker);
        line.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){

        }
        // The tag key must match the one set in convert; a view without that tag would yield null
        // here and fail on the field access below.
        LaborTeamBean.LaborTeam.UserList  worker = (LaborTeamBean.LaborTeam.UserList )v.getTag(R.drawable.accept_state_bg);

        Intent intent = new Intent(mContext, LaborWorkerInfoActivity.class);
        intent.putExtra("workerNo",worker.workerNo);
        mContext.startActivity(intent);
    }
}
