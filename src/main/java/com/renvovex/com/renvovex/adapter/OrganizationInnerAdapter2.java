/*
 * Lists a department's disabled employees in the same row layout as the active list, but with a
 * grey avatar, a stop label and a manager badge. convert stores each DisEnAble item on its row and
 * onClick reads it back to open AddStaffActivity for a result with request code 1, state 2 and
 * editType 3, adding the reason field that only this list sends.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.OrganizationInnerBean;
import com.renvovex.com.renvovex.ui.AddStaffActivity;

import java.util.List;

public class OrganizationInnerAdapter2 extends AZhuRecyclerBaseAdapter<OrganizationInnerBean.OrganizationInner.DisEnAble> implements View.OnClickListener {

    public OrganizationInnerAdapter2(Activity context, List<OrganizationInnerBean.OrganizationInner.DisEnAble> dataList, int layoutId) {
        super(context, dataList, layoutId);
    }


    @Override
    public void convert(AZhuRecyclerViewHolder holder, OrganizationInnerBean.OrganizationInner.DisEnAble item, int position) {

        if (position==0){
            holder.setVisible(R.id.space_line, false);
        }else{
            holder.setVisible(R.id.space_line, true);
        }
        // Every row uses the same grey avatar; unlike the active list, its color does not depend
        // on position.
        holder.setImageResource(R.id.iv_headface, R.drawable.circle_999999);

        String userName=item.userName;
        // Same last-two-characters rule as the active list: a one-character name throws and the
        // catch leaves the avatar text unset.
        try {
            if (!TextUtils.isEmpty(userName)) {
                holder.setText(R.id.tv_family_name, userName.substring(userName.length() - 2, userName.length()));
            }
        } catch (StringIndexOutOfBoundsException e) {
        }

        holder.setText(R.id.tv_name, item.userName);
        holder.setText(R.id.tv_profession, item.postName);
        if (item.hide_phone_num) {
            holder.setText(R.id.tv_phone, "****");
            holder.setBackgroundRes(R.id.iv_phone, R.mipmap.iv_phonelogo1);
        } else {
            holder.setText(R.id.tv_phone, item.phone);
            holder.setBackgroundRes(R.id.iv_phone, R.mipmap.iv_phonelogo);
        }


        switch (item.sex){
            case 1:
                holder.setImageResource(R.id.iv_sex, R.drawable.iv_man);
                break;
            case 2:
                holder.setImageResource(R.id.iv_sex, R.drawable.iv_lady);
                break;
        }
        // tv_stop is made visible on every row and never hidden here, marking each entry in this
        // list.
        holder.setVisible(R.id.tv_stop, true);


        LinearLayout linearLayout = (LinearLayout) holder.getConvertView();
        linearLayout.setOnClickListener(this);
        linearLayout.setTag(R.drawable.weather_bg, item);
        // The manager badge shows only when isManager is exactly 1 and is hidden otherwise,
        // resetting reused rows.
        if (item.isManager==1){
            holder.setVisible(R.id.manager, true);
        }else{
            holder.setVisible(R.id.manager, false);
        }

    }

    @Override
    public void onClick(View v) {
        OrganizationInnerBean.OrganizationInner.DisEnAble mData = (OrganizationInnerBean.OrganizationInner.DisEnAble) v.getTag(R.drawable.weather_bg);

        // Unlike the active list, every tap goes to AddStaffActivity whatever sysType is.
        Intent intnet = new Intent(mContext, AddStaffActivity.class);
        intnet.putExtra("empId",mData.empId);
        intnet.putExtra("deptId",mData.deptId);
        intnet.putExtra("postId",mData.postId);
        intnet.putExtra("phone",mData.phone);
        intnet.putExtra("phone_code",mData.phone_code);
        intnet.putExtra("postName",mData.postName);
        intnet.putExtra("sex",mData.sex);
        intnet.putExtra("userName",mData.userName);
        intnet.putExtra("userNo",mData.userNo);
        intnet.putExtra("departName",mData.deptName);
        intnet.putExtra("reason",mData.reason);
        intnet.putExtra("state",2);
        intnet.putExtra("editType",3);
        intnet.putExtra("isManager",mData.isManager);
        mContext.startActivityForResult(intnet, 1);

    }
}
