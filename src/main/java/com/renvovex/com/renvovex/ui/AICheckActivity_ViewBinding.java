/*
 * Connects AICheckActivity's annotated fields and click handler to its layout. The constructor
 * finds each required view in the source view (the window's decor view when only the activity is
 * given), assigns it to the activity's field, and wires seven views to onViewClicked through
 * debouncing listeners. unbind reverses this, clearing the fields and detaching every listener.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class AICheckActivity_ViewBinding implements Unbinder {
	/**
	 * Null after unbind; that is how a second unbind is detected.
	 */
	private AICheckActivity target;

	private View projNameView;
	private View subProjNameView;
	private View cgrView;
	private View parseImageView;
	private View rlBackView;
	private View rlDetailView;
	private View aiDetailView;

	public AICheckActivity_ViewBinding(AICheckActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public AICheckActivity_ViewBinding(final AICheckActivity target, View source) {
		this.target = target;

		View view;

		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
		// Views that are both a field and a click source are looked up once, then cast to their
		// field type.
		view = Utils.findRequiredView(source, R.id.proj_name, "field 'projName' and method 'onViewClicked'");
		target.projName = Utils.castView(view, R.id.proj_name, "field 'projName'", TextView.class);
		projNameView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.subProjName, "field 'subProjName' and method 'onViewClicked'");
		target.subProjName = Utils.castView(view, R.id.subProjName, "field 'subProjName'", TextView.class);
		subProjNameView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.cgr, "field 'cgr' and method 'onViewClicked'");
		target.cgr = Utils.castView(view, R.id.cgr, "field 'cgr'", TextView.class);
		cgrView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.parseImage, "field 'parseImage' and method 'onViewClicked'");
		target.parseImage = Utils.castView(view, R.id.parseImage, "field 'parseImage'", TextView.class);
		parseImageView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.checker = Utils.findRequiredViewAsType(source, R.id.checker, "field 'checker'", TextView.class);
		// Views with no field are kept only in this class so that unbind can detach their
		// listeners.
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
		view = Utils.findRequiredView(source, R.id.ai_detail, "method 'onViewClicked'");
		aiDetailView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
	}

	@Override
	public void unbind() {
		AICheckActivity target = this.target;
		// A second unbind fails with an exception rather than silently doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvTitle = null;
		target.tvDetail = null;
		target.projName = null;
		target.subProjName = null;
		target.cgr = null;
		target.parseImage = null;
		target.checker = null;

		projNameView.setOnClickListener(null);
		projNameView = null;
		subProjNameView.setOnClickListener(null);
		subProjNameView = null;
		cgrView.setOnClickListener(null);
		cgrView = null;
		parseImageView.setOnClickListener(null);
		parseImageView = null;
		rlBackView.setOnClickListener(null);
		rlBackView = null;
		rlDetailView.setOnClickListener(null);
		rlDetailView = null;
		aiDetailView.setOnClickListener(null);
		aiDetailView = null;
	}
}
