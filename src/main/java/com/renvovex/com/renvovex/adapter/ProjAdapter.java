/*
 * Binds project rows, showing a star that reflects focus state and the project name. The row view
 * and its star area both use this adapter as their click listener. The clicked project travels in
 * view tags under two drawable-id keys, and onClick reads it back to call listener2 for the star
 * area or listener for the row.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.View;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnProFocusListener;
import com.renvovex.com.renvovex.azinterface.OnProFocusListener2;
import com.renvovex.com.renvovex.bean.ProjectBean;

import java.util.List;

public class ProjAdapter extends AZhuRecyclerBaseAdapter<ProjectBean.Project> implements View.OnClickListener{

	private OnProFocusListener listener;
	private OnProFocusListener2 listener2;

	public ProjAdapter(Activity context, List<ProjectBean.Project> dataList, int layoutId,OnProFocusListener listener,OnProFocusListener2 listener2) {
		super(context, dataList, layoutId);
		this.listener = listener;
		this.listener2 = listener2;
	}

	@Override
	public void convert(AZhuRecyclerViewHolder holder, ProjectBean.Project item, int position) {
		int type = item.isFocusProject;
		// 1 shows the bright star and 2 the dark one; any other value leaves the image that the
		// recycled row already had.
		switch (type) {
		case 1:
			holder.setImageResource(R.id.iv_sign,R.mipmap.start_bright);
			break;
		case 2:
			holder.setImageResource(R.id.iv_sign,R.mipmap.start_dark);
			break;
		}
		
		holder.setText(R.id.tv_content,item.projectName);
		View v = holder.getConvertView();
		// Drawable ids serve only as unique tag keys; onClick reads the item back with the same
		// keys.
		v.setTag(R.drawable.default_icon, item);
		v.setOnClickListener(this);
		holder.setOnClickListener(R.id.rl_sign,this);
		holder.setTag(R.id.rl_sign,R.drawable.dashed_cornerbg,item);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// Any view other than the star area, in practice the row itself, falls to the default
		// branch.
		switch (id) {
		case R.id.rl_sign:
			ProjectBean.Project project2 = (ProjectBean.Project) v.getTag(R.drawable.dashed_cornerbg);
			listener2.onClick(project2.isFocusProject,project2.projId);
			break;

		default:
			ProjectBean.Project project= (ProjectBean.Project) v.getTag(R.drawable.default_icon);
			listener.onFocus(project.projectName,project.projId,project.isPower,project.isBudget,project.isBudJudge,project.isFinance,project.isUpdFinance,project.isUpload,project.isDelete,project.isMtrlPlan,project.isProjBlog,project.isOutStock,project.isContract,project.isPruchSummery,project.isBuildLogUserNo,project.isProjChangeUser,project.isWorkerKaoqinManage,project.buildLogUserName,project.userName,project.uniqueId);
			break;
		}
	}

	


}
