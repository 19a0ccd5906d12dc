/*
 * Supplies the department rows of the top organization list: the adapter keeps the activity and
 * delete listener and hands both to each OrganizationHolder it creates, which binds an
 * Organization item and opens that department's inner screen on tap.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.renvovex.com.renvovex.azinterface.OnPlanDeleteListener;
import com.renvovex.com.renvovex.bean.OrganizationBean;

public class OrganizationAdapter extends RecyclerAdapter<OrganizationBean.Organization> {

    private Activity context;
    private OnPlanDeleteListener listener;

    public OrganizationAdapter(Activity context,OnPlanDeleteListener listener) {
        super(context);
        this.context = context;
        this.listener=listener;
    }

    @Override
    public BaseViewHolder<OrganizationBean.Organization> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new OrganizationHolder(context, parent,listener);
    }
}
