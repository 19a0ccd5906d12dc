/*
 * Lists the staff of one group as selectable rows, each with a selection mark, avatar, name and
 * project position. mPosition is the group's position in the outer list, fixed at construction and
 * passed with every click. Each bind stores the staff member and the row position on the ll_cho
 * view. onClick reads them back and asks ChoReceiveListener1 to flip the selection, changing no
 * data itself.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.View;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.ChoReceiveListener1;
import com.renvovex.com.renvovex.bean.PeopleBean;

import java.util.List;

public class ReceiveChildRecyclerViewAdapter2 extends AZhuRecyclerBaseAdapter<PeopleBean.People.Staffs> implements View.OnClickListener {
    private int mPosition ;
    private ChoReceiveListener1 listener2;

    public ReceiveChildRecyclerViewAdapter2(Activity context, List<PeopleBean.People.Staffs> dataList, int resId, int mPosition, ChoReceiveListener1 listener2) {
        super(context, dataList, resId);
        this.listener2 = listener2;
        this.mPosition = mPosition;
    }

    @Override
    public void convert(AZhuRecyclerViewHolder viewHolder, PeopleBean.People.Staffs data, int position) {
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
        // Unlike the department list, the avatar URL is used as given, with no prefix.
        viewHolder.setImageIcon(mContext, R.id.iv_icon,data.headImageUrl);
        viewHolder.setText(R.id.tv_content1,data.userName);
        viewHolder.setText(R.id.tv_content2,data.projPosName);
        viewHolder.setOnClickListener(R.id.ll_cho,this);
        // The drawable ids are only tag keys and must match those read in onClick.
        viewHolder.setTag(R.id.ll_cho,R.drawable.schedule_sign,data);
        viewHolder.setTag(R.id.ll_cho,R.drawable.accept_state_bg,position);

    }

    @Override
    public void onClick(View view) {
        if(view.getId()==R.id.ll_cho){
            PeopleBean.People.Staffs data =(PeopleBean.People.Staffs) view.getTag(R.drawable.schedule_sign);
            int position = (int) view.getTag(R.drawable.accept_state_bg);
            int choType = data.choType;
            // The new state is the opposite of the current one, so row 2 of group 1 at state 2
            // gives onClick(1, 2, 1). Other states send nothing.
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
