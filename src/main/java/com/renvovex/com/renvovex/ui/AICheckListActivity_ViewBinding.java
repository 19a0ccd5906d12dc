/*
 * Connects AICheckListActivity's annotated fields and click handler to its layout. The constructor
 * looks up four views into activity fields and wires four more to onViewClicked with debouncing
 * listeners, searching the decor view when only the activity is given. unbind clears those fields,
 * detaches each listener and refuses a second call.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class AICheckListActivity_ViewBinding implements Unbinder {
	private AICheckListActivity target;

	/**
	 * Click-only views have no activity field and are kept here so unbind can remove their
	 * listeners.
	 */
	private View rlBackView;
	private View rlDetailView;
	private View confirmKeepTaskView;
	private View confirmClearTaskView;

	public AICheckListActivity_ViewBinding(AICheckListActivity target) {
		// Uses the whole window content as the search root, so the layout must already be set.
		this(target, target.getWindow().getDecorView());
	}

	public AICheckListActivity_ViewBinding(final AICheckListActivity target, View source) {
		this.target = target;

		View view;

		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.ivDetail = Utils.findRequiredViewAsType(source, R.id.iv_detail, "field 'ivDetail'", ImageView.class);
		target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
		target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
		view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
		rlBackView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.rl_detail, "method 'onViewClicked'");
		rlDetailView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.confirm_keep_task, "method 'onViewClicked'");
		confirmKeepTaskView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.confirm_clear_task, "method 'onViewClicked'");
		confirmClearTaskView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
	}

	@Override
	public void unbind() {
		AICheckListActivity target = this.target;
		// target is nulled first, so calling unbind again throws instead of touching cleared
		// views.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvTitle = null;
		target.ivDetail = null;
		target.recycleView = null;
		target.bottomLayout = null;

		rlBackView.setOnClickListener(null);
		rlBackView = null;
		rlDetailView.setOnClickListener(null);
		rlDetailView = null;
		confirmKeepTaskView.setOnClickListener(null);
		confirmKeepTaskView = null;
		confirmClearTaskView.setOnClickListener(null);
		confirmClearTaskView = null;
	}
}
