/*
 * Binds one department row with edit and delete icons. onInitializeView finds the child views and
 * setData then uses them, so view lookup must come first. Editing opens OrgEditDepartmentActivity
 * for a result with request code 2 and editType 2; deleting hands the department id and the row
 * position to OnPlanDeleteListener.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnPlanDeleteListener;
import com.renvovex.com.renvovex.bean.OrganizationBean;
import com.renvovex.com.renvovex.ui.OrgEditDepartmentActivity;
import com.renvovex.com.renvovex.util.CommonUtil;

public class OrganizationDepartHolder extends BaseViewHolder<OrganizationBean.Organization> {
    private Activity context;
    private View space_line;
    private ImageView iv_edit;
    private ImageView iv_del;
    private TextView tv_typename;
    private TextView tv_empCount;
    private OnPlanDeleteListener listener;

    public OrganizationDepartHolder(Activity context, ViewGroup parent, OnPlanDeleteListener listener) {
        super(parent, R.layout.item_organizationdepart);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void setData(final OrganizationBean.Organization object) {
        super.setData(object);

        // Set on every bind, so each row shows both icons and no divider whatever state the reused
        // view had.
        space_line.setVisibility(View.GONE);
        iv_edit.setVisibility(View.VISIBLE);
        iv_del.setVisibility(View.VISIBLE);

        iv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, OrgEditDepartmentActivity.class);
                intent.putExtra("deptId",object.deptId);
                intent.putExtra("deptName",object.deptName);
                intent.putExtra("editType",2);
                context.startActivityForResult(intent,2);
            }
        });
        iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getLayoutPosition is read when the icon is tapped, not when the row was bound,
                // so the index passed to onDelete follows rows that moved since binding.
                listener.onDelete(String.valueOf(object.deptId), getLayoutPosition());

            }
        });
        CommonUtil.expandViewTouchDelegate(iv_edit, 100, 100, 1000, 20);
        tv_typename.setText(object.deptName);
        // A count of 4 shows "(4人)"; zero or less clears the text so a reused row shows no old
        // count.
        if (object.empCount>0){
            tv_empCount.setText("("+object.empCount+"人)");
        }else{
            tv_empCount.setText(null);
        }

    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
                space_line=findViewById(R.id.space_line);
                tv_typename=findViewById(R.id.tv_typename);
                tv_empCount=findViewById(R.id.tv_empCount);
                iv_del=findViewById(R.id.iv_del);
                iv_edit=findViewById(R.id.iv_edit);
    }

    /**
     * Only defers to the base class; a row tap itself starts no screen here, unlike
     * OrganizationHolder.
     */
    @Override
    public void onItemViewClick(OrganizationBean.Organization object) {
        super.onItemViewClick(object);
    }
}
