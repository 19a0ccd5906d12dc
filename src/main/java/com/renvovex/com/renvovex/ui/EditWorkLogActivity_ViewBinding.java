/*
 * Binds the edit-work-log screen's views to fields of an EditWorkLogActivity with Butter Knife,
 * and sends taps on seven views to its single onViewClicked(View) handler. The constructor looks
 * up each view by id in the given root and assigns it to the matching target field. For each
 * clickable view it installs a debouncing listener and keeps the view in a private field. unbind()
 * later nulls the target's fields and detaches those listeners, so it must run once after
 * construction; a second call throws.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class EditWorkLogActivity_ViewBinding implements Unbinder {
	/**
	 * Set only between construction and unbind(); a null here marks the bindings as cleared.
	 */
	private EditWorkLogActivity target;

	/**
	 * Kept so unbind() can remove the listener. The rl_back, uploadfile and commit views are held
	 * only in these fields, because the activity has no field for them.
	 */
	private View tvDetailView;
	private View xzReviewsView;
	private View positionsView;
	private View saveView;
	private View rlBackView;
	private View uploadfileView;
	private View commitView;

	public EditWorkLogActivity_ViewBinding(EditWorkLogActivity target) {
		// Uses the window's decor view as the root, so the activity's content view must already be
		// set or the required lookups fail.
		this(target, target.getWindow().getDecorView());
	}

	public EditWorkLogActivity_ViewBinding(final EditWorkLogActivity target,
			View source) {
		this.target = target;

		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title,
				"field 'tvTitle'", TextView.class);
		// findRequiredView throws with this description if the id is absent, so the layout must
		// contain every id bound below.
		View view = Utils.findRequiredView(source, R.id.tv_detail,
				"field 'tvDetail' and method 'onViewClicked'");
		target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'",
				TextView.class);
		tvDetailView = view;
		// Debouncing drops rapid repeat taps. All seven listeners forward to the same handler,
		// which must tell the sources apart by the view it receives.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.zdReviews = Utils.findRequiredViewAsType(source, R.id.zd_reviews,
				"field 'zdReviews'", TextView.class);
		view = Utils.findRequiredView(source, R.id.xz_reviews,
				"field 'xzReviews' and method 'onViewClicked'");
		target.xzReviews = Utils.castView(view, R.id.xz_reviews, "field 'xzReviews'",
				TextView.class);
		xzReviewsView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.positions,
				"field 'positions' and method 'onViewClicked'");
		target.positions = Utils.castView(view, R.id.positions, "field 'positions'",
				TextView.class);
		positionsView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.save,
				"field 'save' and method 'onViewClicked'");
		target.save = Utils.castView(view, R.id.save, "field 'save'", TextView.class);
		saveView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.contentLayout = Utils.findRequiredViewAsType(source,
				R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
		target.picLayout = Utils.findRequiredViewAsType(source, R.id.pic_layout,
				"field 'picLayout'", LinearLayout.class);
		target.positionLayout = Utils.findRequiredViewAsType(source,
				R.id.position_layout, "field 'positionLayout'", LinearLayout.class);
		target.attachLayout = Utils.findRequiredViewAsType(source,
				R.id.attach_layout, "field 'attachLayout'", LinearLayout.class);
		// Bound only for its click; no activity field receives this view.
		view = Utils.findRequiredView(source, R.id.rl_back,
				"method 'onViewClicked'");
		rlBackView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.uploadfile,
				"method 'onViewClicked'");
		uploadfileView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.commit,
				"method 'onViewClicked'");
		commitView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
	}

	@Override
	public void unbind() {
		EditWorkLogActivity target = this.target;
		// Guards against a second unbind, since the fields below would already be null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvTitle = null;
		target.tvDetail = null;
		target.zdReviews = null;
		target.xzReviews = null;
		target.positions = null;
		target.save = null;
		target.contentLayout = null;
		target.picLayout = null;
		target.positionLayout = null;
		target.attachLayout = null;

		// Removing the listeners means the views no longer hold the anonymous classes that
		// reference the activity.
		tvDetailView.setOnClickListener(null);
		tvDetailView = null;
		xzReviewsView.setOnClickListener(null);
		xzReviewsView = null;
		positionsView.setOnClickListener(null);
		positionsView = null;
		saveView.setOnClickListener(null);
		saveView = null;
		rlBackView.setOnClickListener(null);
		rlBackView = null;
		uploadfileView.setOnClickListener(null);
		uploadfileView = null;
		commitView.setOnClickListener(null);
		commitView = null;
	}
}
