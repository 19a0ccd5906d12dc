/*
 * Lists the active employees of a department as colored avatar rows and opens a detail screen on
 * tap. convert fills each row from an EnAble item: avatar color by position, the name's last two
 * characters as avatar text, masked or shown phone, admin label and sex icon, then stores the item
 * on the row. onClick reads that item back and, by sysType, opens AddStaffActivity (request code
 * 1) or EditAdminInfoActivity (request code 2) with the employee's fields.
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
import com.renvovex.com.renvovex.ui.EditAdminInfoActivity;

import java.util.List;

public class OrganizationInnerAdapter1 extends AZhuRecyclerBaseAdapter<OrganizationInnerBean.OrganizationInner.EnAble> implements View.OnClickListener {

    /**
     * Never assigned inside this class; onClick sends it as the organizatonDeptId extra, so it is
     * 0 unless the owner sets it before a row is tapped.
     */
    public int  deptId;
    public int  chargeUserNo;

    public OrganizationInnerAdapter1(Activity context, List<OrganizationInnerBean.OrganizationInner.EnAble> dataList, int layoutId) {
        super(context, dataList, layoutId);
    }


    @Override
    public void convert(AZhuRecyclerViewHolder holder, OrganizationInnerBean.OrganizationInner.EnAble item, int position) {

        // Divider off on the first row and on for all others; both branches reset reused holders.
        if (position==0){
            holder.setVisible(R.id.space_line, false);
        }else{
            holder.setVisible(R.id.space_line, true);
        }
        // Cycles six avatar backgrounds by position, e.g. position 7 gives 7 % 6 = 1 and
        // circle_37cc37; remainders 0 and 3 both use circle_ffa715.
        switch (position%6){
            case 0:
                holder.setImageResource(R.id.iv_headface, R.drawable.circle_ffa715);
                break;
            case 1:
                holder.setImageResource(R.id.iv_headface, R.drawable.circle_37cc37);
                break;
            case 2:
                holder.setImageResource(R.id.iv_headface, R.drawable.circle_11d4c3);
                break;
            case 3:
                holder.setImageResource(R.id.iv_headface, R.drawable.circle_ffa715);
                break;
            case 4:
                holder.setImageResource(R.id.iv_headface, R.drawable.circle_a27aff);
                break;
            case 5:
                holder.setImageResource(R.id.iv_headface, R.drawable.circle_ff7373);
                break;
        }

        String userName=item.userName;
        // Takes the last two characters, e.g. a four-character name gives its third and fourth. A
        // one-character name makes length - 2 negative, the substring throws, and the catch leaves
        // tv_family_name unset for this bind.
        try {
            if (!TextUtils.isEmpty(userName)) {
                holder.setText(R.id.tv_family_name, userName.substring(userName.length() - 2, userName.length()));
            }
        } catch (StringIndexOutOfBoundsException e) {
        }

        holder.setText(R.id.tv_name, item.userName);
        holder.setText(R.id.tv_profession, item.postName);
        // When hide_phone_num is true the number shows as "****" with the other phone icon; the
        // real phone is still passed on in onClick.
        if (item.hide_phone_num) {
            holder.setText(R.id.tv_phone, "****");
            holder.setBackgroundRes(R.id.iv_phone, R.mipmap.iv_phonelogo1);
        } else {
            holder.setText(R.id.tv_phone, item.phone);
            holder.setBackgroundRes(R.id.iv_phone, R.mipmap.iv_phonelogo);
        }

        // The admin label shows for sysType 2 and hides for 1; like the sex icon below, any other
        // value leaves the reused view as it was.
        switch (item.sysType){
            case 1:
                holder.setVisible(R.id.tv_admin, false);
                break;
            case 2:
                holder.setVisible(R.id.tv_admin, true);
                break;
        }

        switch (item.sex){
            case 1:
                holder.setImageResource(R.id.iv_sex, R.drawable.iv_man);
                break;
            case 2:
                holder.setImageResource(R.id.iv_sex, R.drawable.iv_lady);
                break;
        }


        LinearLayout linearLayout = (LinearLayout) holder.getConvertView();
        linearLayout.setOnClickListener(this);
        linearLayout.setTag(R.drawable.weather_bg, item);

    }

    @Override
    public void onClick(View v) {
        OrganizationInnerBean.OrganizationInner.EnAble mData = (OrganizationInnerBean.OrganizationInner.EnAble) v.getTag(R.drawable.weather_bg);

        // Only sysType 1 and 2 start a screen; any other value ignores the tap. Type 1 also sends
        // phone_code, userNo, state 1 and organizatonDeptId, which the admin screen does not
        // receive.
        switch (mData.sysType) {
            case 1:
                Intent intent = new Intent(mContext, AddStaffActivity.class);
                intent.putExtra("empId",mData.empId);
                intent.putExtra("deptId",mData.deptId);
                intent.putExtra("postId",mData.postId);
                intent.putExtra("phone",mData.phone);
                intent.putExtra("phone_code",mData.phone_code);
                intent.putExtra("postName",mData.postName);
                intent.putExtra("sex",mData.sex);
                intent.putExtra("userName",mData.userName);
                intent.putExtra("userNo",mData.userNo);
                intent.putExtra("departName",mData.deptName);
                intent.putExtra("state",1);
                intent.putExtra("editType",3);
                intent.putExtra("isManager",mData.isManager);
                //第一次添加的人所在的部门，员工详情没给，这里添加
                intent.putExtra("organizatonDeptId",deptId);
                intent.putExtra("hide_phone_num",mData.hide_phone_num);
                mContext.startActivityForResult(intent, 1);
                break;
            case 2:
                Intent intnet3 = new Intent(mContext, EditAdminInfoActivity.class);
                intnet3.putExtra("empId",mData.empId);
                intnet3.putExtra("deptId",mData.deptId);
                intnet3.putExtra("postId",mData.postId);
                intnet3.putExtra("phone",mData.phone);
                intnet3.putExtra("postName",mData.postName);
                intnet3.putExtra("sex",mData.sex);
                intnet3.putExtra("userName",mData.userName);
                intnet3.putExtra("departName",mData.deptName);
                intnet3.putExtra("isManager",mData.isManager);
                intnet3.putExtra("hide_phone_num",mData.hide_phone_num);
                intnet3.putExtra("editType",3);
                mContext.startActivityForResult(intnet3, 2);
                break;

        }

    }
}
