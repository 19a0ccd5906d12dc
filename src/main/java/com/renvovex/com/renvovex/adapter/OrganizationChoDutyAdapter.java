/*
 * Lists duties with a staff count and routes clicks by two modes fixed at construction. dutyType
 * decides what convert makes clickable: the whole row as a pick target, or the edit and delete
 * icons. onClick tells those clicks apart by view id and, for row clicks, uses intentType to
 * either report the pick to OnProjectChoListener or open the permissions screen. Edits and
 * permission views are started for a result on the adapter's activity, with request codes 2 and 1.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnPlanDeleteListener;
import com.renvovex.com.renvovex.azinterface.OnProjectChoListener;
import com.renvovex.com.renvovex.bean.EPInfoDutiesBean;
import com.renvovex.com.renvovex.ui.OrgDutyPermissionsActivity;
import com.renvovex.com.renvovex.ui.OrganizationCreaDutyActivity;
import com.renvovex.com.renvovex.util.CommonUtil;

import java.util.List;

public class OrganizationChoDutyAdapter extends AZhuRecyclerBaseAdapter<EPInfoDutiesBean.EPInfoDuties> implements View.OnClickListener {

    private OnPlanDeleteListener listener1;
    private OnProjectChoListener listener2;
    /**
     * Chooses what a row click does in onClick: 1 reports the post to listener2, 2 opens the
     * permissions screen, any other value does nothing.
     */
    private int intentType;
    /**
     * Chooses which views convert wires for clicks: 1 the whole row, 2 the edit and delete icons;
     * any other value leaves the row without click handlers.
     */
    private int dutyType;

    public OrganizationChoDutyAdapter(Activity context, List<EPInfoDutiesBean.EPInfoDuties> dataList, int layoutId,OnPlanDeleteListener listener1,OnProjectChoListener listener2,int intentType,int dutyType) {
        super(context, dataList, layoutId);
        this.listener1=listener1;
        this.listener2=listener2;
        this.intentType=intentType;
        this.dutyType=dutyType;
    }


    @Override
    public void convert(AZhuRecyclerViewHolder holder, EPInfoDutiesBean.EPInfoDuties item, int position) {

        // The divider is hidden on the first row and shown on all others; both branches are needed
        // because RecyclerView reuses holders, so a view bound earlier at another position must be
        // reset.
        if (position==0){
            holder.setVisible(R.id.space_line, false);
        }else{
            holder.setVisible(R.id.space_line, true);
        }
        holder.setText(R.id.tv_duty, item.postName);
        // With empCount 3 the count reads "(3人)"; for zero or less the text is set to null,
        // clearing any count left from a reused row.
        String count=null;
        if (item.empCount>0){
            count="("+item.empCount+"人)";
        }
        holder.setText(R.id.tv_empCount, count);

        switch (dutyType) {
            case 1:
                LinearLayout linearLayout = (LinearLayout) holder.getConvertView();
                linearLayout.setOnClickListener(this);
                linearLayout.setTag(R.drawable.tenders_icon, item);
                break;
            case 2:
                holder.setVisible(R.id.iv_edit, true);
                holder.setOnClickListener(R.id.iv_edit, this);
                // Each icon stores the item under its own resource-id key, and onClick reads each
                // back with the matching key.
                holder.setTag(R.id.iv_edit, R.drawable.accept_state_bg, item);

                holder.setVisible(R.id.iv_del, true);
                holder.setOnClickListener(R.id.iv_del, this);
                holder.setTag(R.id.iv_del, R.drawable.gap_line, item);

                CommonUtil.expandViewTouchDelegate(holder.get(R.id.iv_edit), 100, 100, 1000, 20);
                break;

        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_edit:
                EPInfoDutiesBean.EPInfoDuties mData1 = (EPInfoDutiesBean.EPInfoDuties) v.getTag(R.drawable.accept_state_bg);
                Intent intent = new Intent(mContext, OrganizationCreaDutyActivity.class);
                intent.putExtra("intentType",2);
                intent.putExtra("postName",mData1.postName);
                intent.putExtra("postId",mData1.postId);
                mContext.startActivityForResult(intent,2);
                break;
            case R.id.iv_del:
                EPInfoDutiesBean.EPInfoDuties mData2 = (EPInfoDutiesBean.EPInfoDuties) v.getTag(R.drawable.gap_line);
                // The delete call passes position 0 whichever row was tapped.
                listener1.onDelete(String.valueOf(mData2.postId), 0);
                break;
            default:
                EPInfoDutiesBean.EPInfoDuties mData3 = (EPInfoDutiesBean.EPInfoDuties) v.getTag(R.drawable.tenders_icon);
                switch (intentType) {
                    case 1:
                        listener2.onClick(mData3.postId,mData3.postName);

                        break;
                    case 2:
                        Intent intent3 = new Intent(mContext, OrgDutyPermissionsActivity.class);
                        intent3.putExtra("postId",mData3.postId);
                        intent3.putExtra("postName",mData3.postName);
                        mContext.startActivityForResult(intent3,1);
                        break;
                }
                break;
        }

    }
}
