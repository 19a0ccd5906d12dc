/*
 * Binds project member rows. Each row shows a coloured circle avatar with the last two characters
 * of the name, a stop label taken from status, the name and post texts, and two post badges chosen
 * by postType. What a click does depends on the type given at construction: 1 opens
 * ProPersonInfoActivity for a result with projId and organizeId, and 2 hands userNo and userName
 * to the listener.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnAttachStateUpdateListener;
import com.renvovex.com.renvovex.bean.ProjectItemPersonBean;
import com.renvovex.com.renvovex.ui.ProPersonInfoActivity;

import java.util.List;

public class ProjItemTMPersonAdapter extends AZhuRecyclerBaseAdapter<ProjectItemPersonBean.ProjectItemPerson> implements View.OnClickListener{

	/**
	 * Types other than 1 and 2 make row clicks do nothing.
	 */
	private int type;
	private OnAttachStateUpdateListener listener; // 设置监听对象

	public ProjItemTMPersonAdapter(Activity context, List<ProjectItemPersonBean.ProjectItemPerson> dataList, int layoutId, int type,OnAttachStateUpdateListener listener) {
		super(context, dataList, layoutId);
		this.type = type;
		this.listener = listener;
	}



	@Override
	public void convert(AZhuRecyclerViewHolder holder, ProjectItemPersonBean.ProjectItemPerson item, int position) {
		// Only the first row shows the top spacer line.
		if(position == 0){
			holder.setVisible(R.id.space_line,true);
		}else {
			holder.setVisible(R.id.space_line, false);
		}

		// Cycles through six circle colours by position; for example, position 7 gives 7 % 6 = 1,
		// which is circle_37cc37.
		int count = position%6;
		switch (count){
			case 0:
				holder.setImageResource(R.id.iv_headface,R.drawable.circle_ffa715);
				break;
			case 1:
				holder.setImageResource(R.id.iv_headface,R.drawable.circle_37cc37);
				break;
			case 2:
				holder.setImageResource(R.id.iv_headface,R.drawable.circle_11d4c3);
				break;
			case 3:
				holder.setImageResource(R.id.iv_headface,R.drawable.circle_21b5ff);
				break;
			case 4:
				holder.setImageResource(R.id.iv_headface,R.drawable.circle_a27aff);
				break;
			case 5:
				holder.setImageResource(R.id.iv_headface,R.drawable.circle_ff7373);
				break;
		}

		String username = item.userName;
		try {
			if(!TextUtils.isEmpty(username)) {
				// Takes the last two characters; a one-character name calls substring(-1, 1),
				// which throws, and the catch leaves that text as it was.
				holder.setText(R.id.tv_family_name, username.substring(username.length() - 2, username.length()));
			}
		}catch (StringIndexOutOfBoundsException e){

		}

		int state = item.status;
		// Status 1 hides the stop label and 2 shows it; other values keep the recycled row's
		// state.
		switch (state){
			case 1:
				holder.setVisible(R.id.tv_stop,false);
				break;
			case 2:
				holder.setVisible(R.id.tv_stop,true);
				break;
		}

		holder.setText(R.id.tv_content1,item.userName);
		holder.setText(R.id.tv_content2,item.sysPostName);
		holder.setText(R.id.tv_content3,item.postName);
		LinearLayout ll = (LinearLayout) holder.getConvertView();
		ll.setOnClickListener(this);
		// Stores the item under a drawable-id key so onClick can fetch it back.
		ll.setTag(R.drawable.weather_bg,item);

		int posttype = item.postType;
		// postType 2 and 4 show tv_content1b, while 3 and 4 toggle tv_content1c through
		// setInVisible; other values leave both as they were.
		switch (posttype){
			case 1:
				holder.setVisible(R.id.tv_content1b,false);
				holder.setInVisible(R.id.tv_content1c,false);
				break;
			case 2:
				holder.setVisible(R.id.tv_content1b,true);
				holder.setInVisible(R.id.tv_content1c,false);
				break;
			case 3:
				holder.setVisible(R.id.tv_content1b,false);
				holder.setInVisible(R.id.tv_content1c,true);
				break;
			case 4:
				holder.setVisible(R.id.tv_content1b,true);
				holder.setInVisible(R.id.tv_content1c,true);
				break;
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (type){
			case 1:
				ProjectItemPersonBean.ProjectItemPerson projectItemPerson = (ProjectItemPersonBean.ProjectItemPerson) v.getTag(R.drawable.weather_bg);
				Intent intent = new Intent(mContext,ProPersonInfoActivity.class);
				intent.putExtra("projId",projectItemPerson.projId);
				intent.putExtra("organizeId",projectItemPerson.organizeId);
				// Request code 1 comes back to the hosting Activity's onActivityResult.
				mContext.startActivityForResult(intent,1);
				break;
			case 2:
				projectItemPerson = (ProjectItemPersonBean.ProjectItemPerson) v.getTag(R.drawable.weather_bg);
				listener.OnClick(projectItemPerson.userNo,projectItemPerson.userName);
				break;
		}
	}
}
