/*
 * Lists project types and draws the entry whose index equals position in the theme color and all
 * others in black. The default of -1 highlights none.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.ProjectManageBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ProjectTypeAdapter extends BaseQuickAdapter<ProjectManageBean.ProjectManage, BaseViewHolder> {

    public int position = -1;
    public ProjectTypeAdapter() {
        super(R.layout.item_channel);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectManageBean.ProjectManage item) {
        helper.setText(R.id.tv_content, item.getPickerViewText());
        // indexOf relies on equals, so with equal items only the first one can match position.
        int index = getData().indexOf(item);
        if (position == index) {
            helper.setTextColor(R.id.tv_content, mContext.getResources().getColor(R.color.aztheme));
        }else {
            helper.setTextColor(R.id.tv_content, mContext.getResources().getColor(R.color.text_black2));

        }
    }
}
