/*
 * Binds one department row of the top organization list and opens that department's inner screen
 * when tapped. onInitializeView looks up the name and count views before setData fills them. The
 * tap passes the department id, name, pId and the row's current position to
 * OrganizationInnerActivity, started for a result with request code 1.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnPlanDeleteListener;
import com.renvovex.com.renvovex.bean.OrganizationBean;
import com.renvovex.com.renvovex.ui.OrganizationInnerActivity;

public class OrganizationHolder extends BaseViewHolder<OrganizationBean.Organization> {

    private Activity context;
    private View space_line;
    private TextView tv_typename;
    private TextView tv_empCount;
    private OnPlanDeleteListener listener;

    public OrganizationHolder(Activity context, ViewGroup parent, OnPlanDeleteListener listener) {
        super(parent, R.layout.item_organization);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void setData(final OrganizationBean.Organization object) {
        super.setData(object);

        tv_typename.setText(object.deptName);
        // Unlike the department holder, the count is shown raw, so zero appears as "0" and no "人"
        // suffix is added.
        tv_empCount.setText(String.valueOf(object.empCount));


    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        space_line=findViewById(R.id.space_line);
        tv_typename=findViewById(R.id.tv_typename);
        tv_empCount=findViewById(R.id.tv_empCount);

    }

    @Override
    public void onItemViewClick(OrganizationBean.Organization object) {
        super.onItemViewClick(object);
      Intent intnet=new Intent(context, OrganizationInnerActivity.class);
        intnet.putExtra("deptId",object.deptId);
        intnet.putExtra("deptName",object.deptName);
        intnet.putExtra("pId",object.pId);
        // getLayoutPosition at tap time gives the row's present index, which the inner screen
        // receives as "position".
        intnet.putExtra("position",getLayoutPosition());
        context.startActivityForResult(intnet,1);

    }
}
