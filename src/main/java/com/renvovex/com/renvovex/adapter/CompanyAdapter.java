/*
 * Lists the user's companies in the project's AZhuRecyclerBaseAdapter, showing each company name
 * and passing the company number and name to the supplied listener when a row is tapped.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnMaterialClickListener;
import com.renvovex.com.renvovex.bean.UserCompanyBean;

import java.util.List;

/**
 * 选择公司
 */
public class CompanyAdapter extends AZhuRecyclerBaseAdapter<UserCompanyBean.UserCompany> {
    /**
     * Receives the tapped company's number and name; it is called on every click without a null
     * check, so it must be non-null.
     */
    private OnMaterialClickListener listener;

    public CompanyAdapter(Activity context, List<UserCompanyBean.UserCompany> data, int layoutId, OnMaterialClickListener listener) {
        super(context, data, layoutId);
        this.listener = listener;
    }


    @Override
    public void convert(AZhuRecyclerViewHolder holder, final UserCompanyBean.UserCompany t, int p) {
        // The first row hides its separator line so that no divider appears above the first
        // company.
        if (p == 0) {
            holder.setVisible(R.id.space_line, false);
        } else {
            holder.setVisible(R.id.space_line, true);
        }
        holder.setText(R.id.tv_company, t.etpName);
        LinearLayout item = (LinearLayout) holder.getConvertView();
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // companyNo is converted with String.valueOf, so the listener receives it as text.
                listener.OnClick(String.valueOf(t.companyNo), t.etpName);
            }
        });
    }
}
