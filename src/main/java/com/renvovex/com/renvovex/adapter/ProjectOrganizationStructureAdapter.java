/*
 * Binds organization members into rows with an avatar image or an initials badge, name, post, task
 * count, and attendance, checker and status markers. It also widens the touch area of the
 * more-options button by 100 on each side.
 */
package com.renvovex.com.renvovex.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.ProjectOrganizationStructure;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 项目组织结构成员
 */

public class ProjectOrganizationStructureAdapter extends BaseQuickAdapter<ProjectOrganizationStructure, com.chad.library.adapter.base.BaseViewHolder> {

    public ProjectOrganizationStructureAdapter() {
        super(R.layout.item_project_organizetion_srtucture);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, ProjectOrganizationStructure item) {
        // With no head image, the avatar shows the last two characters of the user name on a
        // placeholder background; a four-character name, for example, keeps its final two.
        if (TextUtils.isEmpty(item.getHeadImageUrl())) {
            String name = item.getUserName();
            if (name.length() > 2) {
                name = name.substring(name.length() - 2, name.length());
            }
            helper.setText(R.id.name, name);
            helper.setImageResource(R.id.headImg, R.drawable.addsupplier_unbg_3);
        } else {
            // The badge text is cleared so a recycled row does not show old initials over the
            // image, and the image path is joined to AppContext.prefix.
            helper.setText(R.id.name, null);
            Glide.with(AppContext.getInstance())
                    .load(AppContext.prefix + item.getHeadImageUrl())
                    .into((ImageView) helper.getView(R.id.headImg));
        }
        helper.setText(R.id.workerName, item.getUserName());
        helper.setText(R.id.postName, item.getPostName());
        // Concatenating with an empty string passes text, not an int that setText could take as a
        // string resource id.
        helper.setText(R.id.task_count, "" + item.getTask_count());
        helper.setVisible(R.id.b_kaoqin, item.isB_kaoqin());
        helper.setVisible(R.id.b_checker, item.isB_checker());
        // The count badge appears only with at least one task, and the status marker only when
        // status is 2; setVisible hides with INVISIBLE, so each keeps its space.
        helper.setVisible(R.id.task_count, item.getTask_count() > 0);
        helper.setVisible(R.id.status, item.getStatus() == 2);
        CommonUtil.expandViewTouchDelegate(helper.getView(R.id.more_oper), 100, 100, 100, 100);
    }
}
