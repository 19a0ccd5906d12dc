/*
 * Lists branch objects by name. When a row's content area is tapped, it hands that branch's
 * objName and id to the OnMaterialClickListener given at construction. The adapter itself is the
 * click listener for every row, and it finds which branch was tapped through a view tag set in
 * convert.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnMaterialClickListener;
import com.renvovex.com.renvovex.bean.BranchBean;

import java.util.List;

public class DepartmentAdapter extends AZhuRecyclerBaseAdapter<BranchBean.Branch> implements View.OnClickListener {
    private OnMaterialClickListener listener;

    public DepartmentAdapter(Activity context, List<BranchBean.Branch> mDatas, int layout_id, OnMaterialClickListener listener) {
        super(context, mDatas, layout_id);
        this.listener = listener;
    }

    @Override
    public void convert(AZhuRecyclerViewHolder holder, BranchBean.Branch item, int position) {
        holder.setText(R.id.tv_content, item.objName);
        RelativeLayout rl_content = holder.getRelativeLayout(R.id.rl_content);
        rl_content.setOnClickListener(this);
        // The resource id serves only as a unique tag key, and onClick must read the tag back with
        // the same id.
        rl_content.setTag(R.drawable.comment_send_bg, item);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_content:
                // The branch comes from the tapped view's tag, so a recycled row reports the item
                // it is currently bound to.
                BranchBean.Branch tag = (BranchBean.Branch) v.getTag(R.drawable.comment_send_bg);
                listener.OnClick(tag.objName, tag.id);
                break;
            default:
                break;
        }
    }
}
