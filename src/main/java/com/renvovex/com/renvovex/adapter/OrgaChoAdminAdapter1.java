/*
 * Shows staff members for selecting an administrator. Each row has a colored avatar circle with
 * the last two characters of the name, the name, post and phone, an admin tag for built-in
 * accounts and a gender icon. The adapter is the click handler for every row. Each row view
 * carries its item as a tag, and a tap passes five of that item's fields to the
 * OrgaChoAdminListener given at construction.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OrgaChoAdminListener;
import com.renvovex.com.renvovex.bean.OrganizationChoAdminBean;

import java.util.ArrayList;

public class OrgaChoAdminAdapter1 extends AZhuRecyclerBaseAdapter<OrganizationChoAdminBean.OrganizationChoAdmin> implements View.OnClickListener {

    private String departName;
    private OrgaChoAdminListener listener;


    public OrgaChoAdminAdapter1(Activity activity, ArrayList<OrganizationChoAdminBean.OrganizationChoAdmin> list, int layoutId, OrgaChoAdminListener listener) {
        super(activity, list, layoutId);
        this.listener = listener;
    }

    @Override
    public void convert(AZhuRecyclerViewHolder viewHolder, OrganizationChoAdminBean.OrganizationChoAdmin item, int indexPosition) {

        // The avatar color repeats every six rows by position. Positions 0 and 3 share the same
        // drawable. For example, position 7 gives 7 % 6 = 1, which selects circle_37cc37.
        switch (indexPosition % 6) {
            case 0:
                viewHolder.setImageResource(R.id.iv_headface, R.drawable.circle_ffa715);
                break;
            case 1:
                viewHolder.setImageResource(R.id.iv_headface, R.drawable.circle_37cc37);
                break;
            case 2:
                viewHolder.setImageResource(R.id.iv_headface, R.drawable.circle_11d4c3);
                break;
            case 3:
                viewHolder.setImageResource(R.id.iv_headface, R.drawable.circle_ffa715);
                break;
            case 4:
                viewHolder.setImageResource(R.id.iv_headface, R.drawable.circle_a27aff);
                break;
            case 5:
                viewHolder.setImageResource(R.id.iv_headface, R.drawable.circle_ff7373);
                break;
        }

        String userName = item.userName;
        try {
            if (!TextUtils.isEmpty(userName)){
                // The avatar text is the last two characters of the name, for example "张三丰"
                // becomes "三丰". A one-character name makes substring throw, and the catch swallows
                // it, so that row's avatar text is not set.
                userName = userName.substring(userName.length() - 2, userName.length());
                viewHolder.setText(R.id.tv_family_name, userName);
            }
        } catch (StringIndexOutOfBoundsException exception) {

        }

        viewHolder.setText(R.id.tv_name, item.userName);
        viewHolder.setText(R.id.tv_profession, item.postName);
        viewHolder.setText(R.id.tv_phone, item.phone);

        // Per the code's own comment, 1 is an open account and 2 is a built-in one, and only
        // built-in accounts show the admin tag. Other values leave the tag visibility unchanged.
        switch (item.sysType) {
            case 1:  //1：开放帐号，2:内置账号
                viewHolder.setVisible(R.id.tv_admin, false);
                break;
            case 2:
                viewHolder.setVisible(R.id.tv_admin, true);
                break;
        }

        switch (item.sex) {
            case 1:
                viewHolder.setImageResource(R.id.iv_sex, R.drawable.iv_man);
                break;
            case 2:
                viewHolder.setImageResource(R.id.iv_sex, R.drawable.iv_lady);
                break;

        }

        // The cast requires the row layout's root view to be a LinearLayout.
        LinearLayout linearLayout = (LinearLayout) viewHolder.getConvertView();
        linearLayout.setOnClickListener(this);
        // A resource id is used as the tag key because View.setTag(int, Object) rejects keys that
        // are not resource ids. onClick reads the item back with the same key.
        linearLayout.setTag(R.drawable.weather_bg, item);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

        }

        // The item comes from the tag that convert stored on this row, so the click always refers
        // to the row's current data even after recycling.
        OrganizationChoAdminBean.OrganizationChoAdmin disEnAble = (OrganizationChoAdminBean.OrganizationChoAdmin) v.getTag(R.drawable.weather_bg);
        listener.onClick(disEnAble.empId, disEnAble.userNo, disEnAble
                .postId, disEnAble.sex, disEnAble.userName);
    }
}
