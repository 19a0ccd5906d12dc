/*
 * Supplies rows for the editable department list; each created OrganizationDepartHolder gets the
 * activity, used to start the edit screen, and the delete listener, called with the department id
 * when its delete icon is tapped.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.renvovex.com.renvovex.azinterface.OnPlanDeleteListener;
import com.renvovex.com.renvovex.bean.OrganizationBean;

public class OrganizationDepartAdapter extends RecyclerAdapter<OrganizationBean.Organization> {

    private Activity context;
    private OnPlanDeleteListener listener;

    public OrganizationDepartAdapter(Activity context,OnPlanDeleteListener listener) {
        super(context);
        this.context = context;
        this.listener=listener;
    }

    @Override
    public BaseViewHolder<OrganizationBean.Organization> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new OrganizationDepartHolder(context, parent,listener);
    }
}
