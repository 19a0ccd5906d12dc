/*
 * Menu adapter that shows each ProjectsBean's project name in an item_channel row with one fixed
 * text color.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.ProjectsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 案场管理页面 menu菜单选项
 */
public class SiteManageMenuAdapter extends BaseQuickAdapter<ProjectsBean, BaseViewHolder> {

    /**
     * Public, and set from outside the class. It starts at -1.
     */
    public int position = -1;

    public SiteManageMenuAdapter() {
        super(R.layout.item_channel);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectsBean item) {
        helper.setText(R.id.tv_content, item.getProjectName());
        // The color is applied on every bind, so no row keeps a color set elsewhere on a recycled
        // view.
        helper.setTextColor(R.id.tv_content, mContext.getResources().getColor(R.color.text_black2));
    }

}
