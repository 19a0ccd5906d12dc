/*
 * Binds EmploymentStatisticsActivity's seven annotated view fields by id with Butter Knife. Taps
 * on four layout views (back, project name, date and detail) go to its onClick(View). The
 * clickable views are kept in private fields so that unbind() can detach their listeners after
 * nulling the activity's fields; unbind() may run only once.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class EmploymentStatisticsActivity_ViewBinding implements Unbinder {
	/**
	 * Non-null from construction until unbind(), which checks it to detect a second call.
	 */
	private EmploymentStatisticsActivity target;

	private View rlBackView;
	private View projectNameLayoutView;
	private View dateLayoutView;
	private View rlDetailView;

	public EmploymentStatisticsActivity_ViewBinding(
			EmploymentStatisticsActivity target) {
		// Resolves ids against the window's decor view, so this constructor needs the activity's
		// content view already set. A missing required id throws with the field or method
		// description.
		this(target, target.getWindow().getDecorView());
	}

	public EmploymentStatisticsActivity_ViewBinding(
			final EmploymentStatisticsActivity target, View source) {
		this.target = target;

		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title,
				"field 'tvTitle'", TextView.class);
		target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail,
				"field 'tvDetail'", TextView.class);
		target.projectName = Utils.findRequiredViewAsType(source,
				R.id.projectName, "field 'projectName'", TextView.class);
		target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date,
				"field 'tvDate'", TextView.class);
		target.recyclerView = Utils.findRequiredViewAsType(source,
				R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
		target.textLayout = Utils.findRequiredViewAsType(source,
				R.id.text_layout, "field 'textLayout'", RelativeLayout.class);
		target.swipeRefreshLayout = Utils.findRequiredViewAsType(source,
				R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'",
				SwipeRefreshLayout.class);
		// None of the four click targets is stored on the activity; they are held here only so
		// their listeners can be removed.
		View view = Utils.findRequiredView(source, R.id.rl_back,
				"method 'onClick'");
		rlBackView = view;
		// Debounced so a quick second tap is dropped. All four listeners forward to the same
		// onClick, which switches on the view id.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.projectNameLayout,
				"method 'onClick'");
		projectNameLayoutView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.dateLayout, "method 'onClick'");
		dateLayoutView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.rl_detail, "method 'onClick'");
		rlDetailView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
	}

	@Override
	public void unbind() {
		EmploymentStatisticsActivity target = this.target;
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvTitle = null;
		target.tvDetail = null;
		target.projectName = null;
		target.tvDate = null;
		target.recyclerView = null;
		target.textLayout = null;
		target.swipeRefreshLayout = null;

		// Removing the listeners lets the views drop the anonymous classes that reference the
		// activity.
		rlBackView.setOnClickListener(null);
		rlBackView = null;
		projectNameLayoutView.setOnClickListener(null);
		projectNameLayoutView = null;
		dateLayoutView.setOnClickListener(null);
		dateLayoutView = null;
		rlDetailView.setOnClickListener(null);
		rlDetailView = null;
	}
}
