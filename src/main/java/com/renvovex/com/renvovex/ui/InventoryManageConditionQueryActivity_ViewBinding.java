/*
 * Connects the condition query activity to its layout. It looks up the title, sub-project and
 * warehouse text views and stores them in the activity's fields. Clicks on the sub-project,
 * warehouse, back and confirm views are routed to onViewClicked through listeners that drop rapid
 * repeat taps. The clickable views are also kept in private fields, so that unbind can detach
 * their listeners and clear every reference to the activity and its views.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class InventoryManageConditionQueryActivity_ViewBinding implements Unbinder {
	private InventoryManageConditionQueryActivity target;

	public InventoryManageConditionQueryActivity_ViewBinding(InventoryManageConditionQueryActivity target) {
		// Binds against the window's decor view, so the content view must already be set when this
		// runs.
		this(target, target.getWindow().getDecorView());
	}

	public InventoryManageConditionQueryActivity_ViewBinding(InventoryManageConditionQueryActivity target, View source) {
		this.target = target;

		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		View view;
		// A required lookup throws an exception naming the field or method when the id is missing
		// from the layout.
		view = Utils.findRequiredView(source, R.id.subProjName, "field 'subProjName' and method 'onViewClicked'");
		target.subProjName = Utils.castView(view, R.id.subProjName, "field 'subProjName'", TextView.class);
		subProjNameView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.cangku_type, "field 'cangkuType' and method 'onViewClicked'");
		target.cangkuType = Utils.castView(view, R.id.cangku_type, "field 'cangkuType'", TextView.class);
		cangkuTypeView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
		rlBackView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
		confirmView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	public void unbind() {
		InventoryManageConditionQueryActivity target = this.target;
		// A second unbind is rejected, because target is cleared on the first one.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvTitle = null;
		target.subProjName = null;
		target.cangkuType = null;

		// Detaching the listeners drops the anonymous listeners' hold on the activity.
		subProjNameView.setOnClickListener(null);
		subProjNameView = null;
		cangkuTypeView.setOnClickListener(null);
		cangkuTypeView = null;
		rlBackView.setOnClickListener(null);
		rlBackView = null;
		confirmView.setOnClickListener(null);
		confirmView = null;
	}

	private View subProjNameView;
	private View cangkuTypeView;
	private View rlBackView;
	private View confirmView;
}
