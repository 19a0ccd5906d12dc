/*
 * Shows each classification as its name followed by its project count in parentheses, so a type
 * with 3 projects shows "Name(3)". The update and delete buttons are registered as child clicks
 * for the base adapter's child-click listener.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.ClassificationSettingBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class ClassificationSerringAdapter extends BaseQuickAdapter<ClassificationSettingBean, com.chad.library.adapter.base.BaseViewHolder> {
    public ClassificationSerringAdapter() {
        super(R.layout.classification_settings_item);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, ClassificationSettingBean item) {
        helper.addOnClickListener(R.id.update);
        helper.addOnClickListener(R.id.delete);
        helper.setText(R.id.name, item.projTypeName + "(" + item.projCount + ")");

    }
}
