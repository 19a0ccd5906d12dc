/*
 * Lists UserCompanyBean.UserCompany items, showing each one's etpName, and reports a tapped row to
 * the OnMaterialClickListener passed in along with UserCenterActivity2.
 */
package com.renvovex.com.renvovex.adapter;

import android.view.View;
import android.widget.LinearLayout;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnMaterialClickListener;
import com.renvovex.com.renvovex.bean.UserCompanyBean;
import com.renvovex.com.renvovex.ui.UserCenterActivity2;

import java.util.List;

public class CenterAdapter extends AZhuRecyclerBaseAdapter<UserCompanyBean.UserCompany> {
    private OnMaterialClickListener listener;
    private UserCenterActivity2 activity;

    public CenterAdapter(UserCenterActivity2 context, List<UserCompanyBean.UserCompany> data, int layoutId, OnMaterialClickListener listener) {
        super(context, data, layoutId);
        this.activity = context;
        this.listener = listener;
    }

    @Override
    public void convert(AZhuRecyclerViewHolder holder, UserCompanyBean.UserCompany item, int position) {
        holder.setText(R.id.tv_title,item.etpName);
        LinearLayout convertView = (LinearLayout) holder.getConvertView();
        // A new listener is attached on every bind and captures that row's item, so a recycled
        // view always reports the company it currently shows. companyNo is turned into a String,
        // so 1024 becomes "1024", and passed together with the name.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.OnClick(String.valueOf(item.companyNo),item.etpName);
            }
        });
    }
}
