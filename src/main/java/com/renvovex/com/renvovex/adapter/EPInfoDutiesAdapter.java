/*
 * Lists a company's duty posts, each with a name, an edit icon and a delete icon. Delete taps go
 * straight to OnDutiesDeleteListener with the post id and the position at bind time, while edit
 * taps go through the shared onClick, which reads the duty back from a view tag and opens
 * EPInfoEditDutyActivity. Only duties with flag 1 show the two icons.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnDutiesDeleteListener;
import com.renvovex.com.renvovex.bean.EPInfoDutiesBean;
import com.renvovex.com.renvovex.ui.EPInfoEditDutyActivity;
import com.renvovex.com.renvovex.util.CommonUtil;

import java.util.List;

public class EPInfoDutiesAdapter extends AZhuRecyclerBaseAdapter<EPInfoDutiesBean.EPInfoDuties> implements View.OnClickListener {

    private OnDutiesDeleteListener listener;

    public EPInfoDutiesAdapter(Activity context, List<EPInfoDutiesBean.EPInfoDuties> data, OnDutiesDeleteListener listener, int layoutId) {
        super(context, data, layoutId);
        this.listener = listener;
    }

    @Override
    public void convert(AZhuRecyclerViewHolder holder, final EPInfoDutiesBean.EPInfoDuties item, final int position) {
        // Row 0 has no separator; every row, row 0 included, wires its own edit and delete
        // listeners, so a recycled view never keeps another row's.
        if(position == 0){
            holder.setVisible(R.id.space_line,false);
        }else{
            holder.setVisible(R.id.space_line,true);
        }
        // These visibility calls are overridden by the flag check at the end of convert, which
        // alone decides whether the icons show.
        holder.setVisible(R.id.iv_edit,true);
        holder.setOnClickListener(R.id.iv_edit,this);
        holder.setTag(R.id.iv_edit,R.drawable.tenders_icon,item);
        holder.setOnClickListener(R.id.iv_del, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(item.projPostId,position);
            }
        });
        holder.setVisible(R.id.iv_del,true);
        holder.setText(R.id.tv_duty,item.posName);
        LinearLayout ll_content = (LinearLayout) holder.getConvertView();
        ll_content.setOnClickListener(this);
        ll_content.setTag(R.drawable.tenders_icon,item);
        CommonUtil.expandViewTouchDelegate(holder.get(R.id.iv_edit), 100, 100, 100, 30);
        // Flag 1 shows edit and delete; any other value hides both, although their listeners stay
        // set.
        if(item.flag == 1){
            holder.setVisible(R.id.iv_edit,true);
            holder.setVisible(R.id.iv_del,true);
        }else{
            holder.setVisible(R.id.iv_edit,false);
            holder.setVisible(R.id.iv_del,false);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_edit:
                // Reads the duty stored under the tenders_icon tag key and opens the editor with
                // editType 2 plus the post id and name; the result returns to mContext under
                // request code 2.
                EPInfoDutiesBean.EPInfoDuties data = (EPInfoDutiesBean.EPInfoDuties) v.getTag(R.drawable.tenders_icon);
                Intent intent = new Intent(mContext, EPInfoEditDutyActivity.class);
                intent.putExtra("editType",2);//编辑修改
                intent.putExtra("postId",data.projPostId);
                intent.putExtra("posName",data.posName);
                mContext.startActivityForResult(intent,2);
                break;
        }
    }
}
