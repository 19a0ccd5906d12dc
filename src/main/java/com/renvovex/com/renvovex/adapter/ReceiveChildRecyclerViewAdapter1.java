/*
 * Lists the people of one department as selectable rows, each with a selection mark, avatar, name
 * and post. mPosition is the department's position in the outer list. It is fixed at construction
 * and passed with every click so the listener knows which group the row belongs to. Each bind
 * stores the person and the row position on the row view. onClick reads them back and asks
 * ChoReceiveListener1 to flip the selection, changing no data itself.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.View;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.ChoReceiveListener1;
import com.renvovex.com.renvovex.bean.DepartBean;

import java.util.List;

public class ReceiveChildRecyclerViewAdapter1 extends AZhuRecyclerBaseAdapter<DepartBean.Depart.DepartPeople> implements View.OnClickListener {
    private int mPosition ;
    private ChoReceiveListener1 listener2;

    public ReceiveChildRecyclerViewAdapter1(Activity context, List<DepartBean.Depart.DepartPeople> dataList, int resId,int mPosition,ChoReceiveListener1 listener2) {
        super(context, dataList, resId);
        this.listener2 = listener2;
        this.mPosition = mPosition;
    }

    @Override
    public void convert(AZhuRecyclerViewHolder viewHolder, DepartBean.Depart.DepartPeople data, int position) {
        int choType = data.choType;
        // A choType of 1 shows iv_2ok and 2 shows iv_2choose. Any other value leaves the icon as
        // the recycled view had it.
        switch (choType){
            case 1:
                viewHolder.setImageResource(R.id.iv_cho, R.mipmap.iv_2ok);
                break;
            case 2:
                viewHolder.setImageResource(R.id.iv_cho, R.mipmap.iv_2choose);
                break;
        }
        // The avatar path is prefixed with AppContext.prefix before loading.
        viewHolder.setImageIcon(mContext, R.id.iv_icon,AppContext.prefix+data.headImageUrl);
        viewHolder.setText(R.id.tv_content1,data.userName);
        viewHolder.setText(R.id.tv_content2,data.postName);
        viewHolder.setOnClickListener(R.id.item_layout,this);
        // The two drawable ids serve only as tag keys, one for the person and one for the
        // position. onClick must read them back with the same keys.
        viewHolder.setTag(R.id.item_layout,R.drawable.schedule_sign,data);
        viewHolder.setTag(R.id.item_layout,R.drawable.accept_state_bg,position);

    }

    @Override
    public void onClick(View view) {
        if(view.getId()==R.id.item_layout){
            DepartBean.Depart.DepartPeople data =(DepartBean.Depart.DepartPeople) view.getTag(R.drawable.schedule_sign);
            int position = (int) view.getTag(R.drawable.accept_state_bg);
            int choType = data.choType;
            // The listener receives the requested new state: a person at 1 yields 2, and a person
            // at 2 yields 1. Row 4 of group 0 at state 1 gives onClick(0, 4, 2), and other states
            // send nothing.
            switch (choType){
                case 1:
                    listener2.onClick(mPosition,position,2);
                    break;
                case 2:
                    listener2.onClick(mPosition,position,1);
                    break;
            }
        }
    }

}
