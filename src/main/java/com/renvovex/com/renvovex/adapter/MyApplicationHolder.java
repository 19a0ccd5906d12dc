/*
 * Binds one of the user's submitted applications as a row: title, short content, apply time,
 * project name and an approval status badge. onInitializeView looks up the views that setData then
 * fills, so the lookups must happen before any data is bound. A tap on the row opens
 * MyApplicationDetActivity and passes the item's fields to it as extras.
 */
package com.renvovex.com.renvovex.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.MyApplicationBean.MyApp;
import com.renvovex.com.renvovex.ui.MyApplicationDetActivity;
import com.renvovex.com.renvovex.widgets.DateUtils;

import java.io.Serializable;

public class MyApplicationHolder extends BaseViewHolder<MyApp> {
	
	private View space_line;
	private View space_view;
	private TextView tv_title;
	private TextView tv_content;
	private TextView tv_time;
	private TextView tv_state;
	private TextView tv_ungress;
	private TextView tv_apprstate;
	/**
	 * Used to build and start the detail activity on click.
	 */
	private Context context;
	
	public MyApplicationHolder(Context context, ViewGroup itemView, int layouId) {
		super(itemView, layouId);
		this.context = context;
	}
	
	

	@Override
	public void setData(MyApp t) {
		super.setData(t);
		// Row 0 hides the spacer line and view so the list starts without a gap; every later row
		// shows them.
		int position = getLayoutPosition();
		if (position == 0) {
			space_line.setVisibility(View.GONE);
			space_view.setVisibility(View.GONE);
		} else {
			space_line.setVisibility(View.VISIBLE);
			space_view.setVisibility(View.VISIBLE);
		}

		tv_title.setText(t.tmplName);
		tv_content.setText(t.shortApplyConetnt);
		tv_time.setText("申请时间: "
				+ DateUtils.formatTimeToString(t.applyTime, "yyyy/MM/dd HH:mm"));
		tv_state.setText(t.projectName);
		// Status 1, 2 and 3 map to in approval, agreed and not agreed, each with its own badge and
		// colour; any other value leaves the text and colour the recycled view last had.
		switch (t.apprStatus) {
		case 1:
			tv_ungress.setText("审批中");
			tv_ungress.setBackgroundResource(R.drawable.appring_bg);
			tv_apprstate.setText("审批中");
			tv_apprstate.setTextColor(Color.parseColor("#44b549"));
			break;
		case 2:
			tv_ungress.setText("同意");
			tv_ungress.setBackgroundResource(R.drawable.agree_bg);
			tv_apprstate.setText("同意");
			tv_apprstate.setTextColor(Color.parseColor("#4db892"));
			break;
		case 3:
			tv_ungress.setText("不同意");
			tv_ungress.setBackgroundResource(R.drawable.unagree_bg);
			tv_apprstate.setText("不同意");
			tv_apprstate.setTextColor(Color.parseColor("#f8b62a"));
			break;
		}
	}

	@Override
	public void onInitializeView() {
		super.onInitializeView();
		space_line = findViewById(R.id.space_line);
		tv_title = (TextView) findViewById(R.id.tv_title);
		tv_content = (TextView) findViewById(R.id.tv_content);
		tv_time = (TextView) findViewById(R.id.tv_time);
		tv_state = (TextView) findViewById(R.id.tv_state);
		tv_ungress = (TextView) findViewById(R.id.tv_ungress);
		tv_apprstate = (TextView) findViewById(R.id.tv_apprstate);
		space_view = findViewById(R.id.space_view);
	}



	@Override
	public void onItemViewClick(MyApp t) {
		super.onItemViewClick(t);
		Intent intent = new Intent(context,MyApplicationDetActivity.class);
		intent.putExtra("title", "我的申请详情");
		// apprType comes from shared AppContext state, not from the item.
		intent.putExtra("apprType", AppContext.apprType);
		intent.putExtra("apprStatus", t.apprStatus);
		intent.putExtra("applyTime", t.applyTime);
		intent.putExtra("applyContent", t.applyContent);
		// putExtra needs Serializable here; the list objects must really implement it or the cast
		// throws ClassCastException.
		intent.putExtra("attaches", (Serializable)t.attaches);
		// The templetNodes array travels in a Bundle that is merged into the intent's extras.
		Bundle bundle = new Bundle();
		bundle.putStringArray("templetNodes", t.templetNodes);
		intent.putExtras(bundle);
		intent.putExtra("remark", t.remark);
		intent.putExtra("approveHistories", (Serializable)t.approveHistories);
		intent.putExtra("curApprName", t.curApprName);
		intent.putExtra("curApprPostName", t.curApprPostName);
		intent.putExtra("curApprStatus", t.curApprStatus);
		intent.putExtra("curApprUrl", t.curApprUrl);
		intent.putExtra("tmplName", t.tmplName);
		intent.putExtra("projectName", t.projectName);
		intent.putExtra("jumpType", t.jumpType);
		// targetId is sent under the key targetNo, so the detail screen must read it under that
		// name.
		intent.putExtra("targetNo", t.targetId);
		intent.putExtra("projId", t.projId);
		intent.putExtra("isApp", true);
		intent.putExtra("planStatus",t.planStatus);
		intent.putExtra("mtrlPlanName",t.mtrlPlanName);
		intent.putExtra("baseType",t.baseType);
		intent.putExtra("settleName",t.settleName);
		intent.putExtra("innerType",t.innerType);
		intent.putExtra("otherCostDetails", (Serializable)t.otherCostDetails);//详情数据
		context.startActivity(intent);
	}

}
