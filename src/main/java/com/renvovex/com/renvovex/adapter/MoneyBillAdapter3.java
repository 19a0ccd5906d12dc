/*
 * Lists DepartmentBean.Department entries by subProjName. On a tap it passes that name and the
 * department's id to an OnPlanDeleteListener. Only the item is stored as a tag on rl_content,
 * because the second argument comes from the item, not from the row position.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnPlanDeleteListener;
import com.renvovex.com.renvovex.bean.DepartmentBean;

import java.util.List;

public class MoneyBillAdapter3 extends AZhuRecyclerBaseAdapter<DepartmentBean.Department> implements View.OnClickListener {

    private OnPlanDeleteListener listener;

    public MoneyBillAdapter3(Activity mContext, List<DepartmentBean.Department> mData, int mLayoutId, OnPlanDeleteListener listener) {
        super(mContext, mData, mLayoutId);
        this.listener = listener;

    }

    @Override
    public void convert(AZhuRecyclerViewHolder holder, DepartmentBean.Department item, int position) {
        holder.setText(R.id.tv_content, item.subProjName);
        RelativeLayout relativeLayout = holder.getRelativeLayout(R.id.rl_content);

        relativeLayout.setTag(R.drawable.comment_send_bg, item);
        relativeLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        DepartmentBean.Department department = (DepartmentBean.Department)v.getTag(R.drawable.comment_send_bg);
        // Unlike a row position, the id stays tied to the item even if rows move after binding.
        listener.onDelete(department.subProjName, department.id);
    }
}
