/*
 * Shows disabled staff members in a list. Each row has a gray avatar circle with the last two
 * characters of the name, the name, post and gender icon, and a stop label that is always visible.
 * The department name passed in is stored on the adapter. The adapter is each row's click handler,
 * and each row view carries its item as a tag under a resource-id key.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.OrganizationInnerBean;

import java.util.List;

public class OrgaChoAdminAdapter2 extends AZhuRecyclerBaseAdapter<OrganizationInnerBean.OrganizationInner.DisEnAble> implements View.OnClickListener {

    private String departName;


    public OrgaChoAdminAdapter2(Activity activity, List<OrganizationInnerBean.OrganizationInner.DisEnAble> list, int layoutId, String departName) {
        super(activity, list, layoutId);

        this.departName = departName;
    }

    @Override
    public void convert(AZhuRecyclerViewHolder viewHolder, OrganizationInnerBean.OrganizationInner.DisEnAble item, int indexPosition) {

        // Every row gets the same gray circle, unlike the position-based colors of the
        // administrator list.
        viewHolder.setImageResource(R.id.iv_headface, R.drawable.circle_999999);

        String userName = item.userName;
        try {
            if (!TextUtils.isEmpty(userName)) {
                // A one-character name makes substring throw. The catch ignores it, and that row's
                // avatar text is left unset.
                userName = userName.substring(userName.length()-2, userName.length());
                viewHolder.setText(R.id.tv_family_name, userName);
            }
        } catch (StringIndexOutOfBoundsException exception) {

        }

        viewHolder.setText(R.id.tv_name, item.userName);
        viewHolder.setText(R.id.tv_profession, item.postName);

        switch (item.sex) {
            case 1:
                viewHolder.setImageResource(R.id.iv_sex, R.drawable.iv_man);
                break;
            case 2:
                viewHolder.setImageResource(R.id.iv_sex, R.drawable.iv_lady);
                break;

        }

        // This label is shown for every item, since all items in this list are disabled members.
        viewHolder.setVisible(R.id.tv_stop, true);

        LinearLayout linearLayout = (LinearLayout) viewHolder.getConvertView();
        linearLayout.setOnClickListener(this);
        // The tag key must be a resource id, because View.setTag(int, Object) requires one.
        // onClick reads the item back with this same key.
        linearLayout.setTag(R.drawable.weather_bg, item);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

        }

        // The item read here is the one convert stored on the tapped row.
        OrganizationInnerBean.OrganizationInner.DisEnAble disEnAble = (OrganizationInnerBean.OrganizationInner.DisEnAble) v.getTag(R.drawable.weather_bg);
    }
}
