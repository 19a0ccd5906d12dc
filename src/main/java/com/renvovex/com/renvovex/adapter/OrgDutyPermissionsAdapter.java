/*
 * Lists duty permissions, showing each resource's name and description. A separator line is hidden
 * on the first row and shown on every other row.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;

import bradelor.com.renvovex.R;

import java.util.List;

public class OrgDutyPermissionsAdapter extends AZhuRecyclerBaseAdapter<OrganizationCreaDutyBean.OrganizationCreaDuty> {

    public OrgDutyPermissionsAdapter(Activity activity, List<OrganizationCreaDutyBean.OrganizationCreaDuty> list, int layoutId) {
        super(activity, list, layoutId);
    }

    @Override
    public void convert(AZhuRecyclerViewHolder viewHolder, OrganizationCreaDutyBean.OrganizationCreaDuty item, int indexPosition) {

        // Rows are recycled, so the separator is set on every bind in both directions. Otherwise a
        // reused view would carry over the wrong visibility.
        switch (indexPosition) {
            case 0:
                viewHolder.setVisible(R.id.space_line, false);
                break;
            default:
                viewHolder.setVisible(R.id.space_line, true);
                break;
        }
        viewHolder.setText(R.id.tv_title, item.resourceName);
        viewHolder.setText(R.id.tv_content, item.resourceDesc);

    }
}
