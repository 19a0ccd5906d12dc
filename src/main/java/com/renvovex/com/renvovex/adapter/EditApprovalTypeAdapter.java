/*
 * Lists approval template types by name, each with edit and delete icons whose clicks go through
 * BaseQuickAdapter's child-click callback.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.ApprovelTypeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class EditApprovalTypeAdapter extends BaseQuickAdapter<ApprovelTypeBean, BaseViewHolder> {

    public EditApprovalTypeAdapter() {
        super(R.layout.item_edit_del);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ApprovelTypeBean item) {
        baseViewHolder.addOnClickListener(R.id.iv_edit);
        baseViewHolder.addOnClickListener(R.id.iv_del);
        baseViewHolder.setText(R.id.tv_name, item.tmplTypeName);

        // Types whose name contains "项目-" hide both icons, so they cannot be edited or deleted
        // from this list; a null tmplTypeName would throw here.
        if (item.tmplTypeName.contains("项目-")) {
            baseViewHolder.setVisible(R.id.iv_edit, false);
            baseViewHolder.setVisible(R.id.iv_del, false);
        } else {
            baseViewHolder.setVisible(R.id.iv_edit, true);
            baseViewHolder.setVisible(R.id.iv_del, true);
        }
    }
}
