/*
 * Connects AttendanceNotifyActivity's title, filter labels, filter rows, clear-all text and list
 * to views found under a source view. It routes clicks on four views to target.onViewClicked. All
 * lookups are required, so each id must exist in the layout when this object is built. unbind
 * clears the fields, removes the four listeners and may be called only once.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.RefreshLoadView;

public class AttendanceNotifyActivity_ViewBinding implements Unbinder {
  private AttendanceNotifyActivity target;

  /**
   * These four fields hold the views that got click listeners, in the order the constructor
   * assigns them, so unbind can detach exactly those listeners.
   */
  private View view2131298909;

  private View view2131298894;

  private View view2131298908;

  private View view2131298892;

  public AttendanceNotifyActivity_ViewBinding(AttendanceNotifyActivity target) {
    // Uses the decor view as root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public AttendanceNotifyActivity_ViewBinding(final AttendanceNotifyActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The clear-all view is both a field and a click source, so one lookup serves both bindings.
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onViewClicked'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    view2131298909 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFilterState1 = Utils.findRequiredViewAsType(source, R.id.tv_filter_state1, "field 'tvFilterState1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_choose_state1, "field 'rlChooseState1' and method 'onViewClicked'");
    target.rlChooseState1 = Utils.castView(view, R.id.rl_choose_state1, "field 'rlChooseState1'", RelativeLayout.class);
    view2131298894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFilterState2 = Utils.findRequiredViewAsType(source, R.id.tv_filter_state2, "field 'tvFilterState2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_choose_state2, "field 'rlChooseState2' and method 'onViewClicked'");
    target.rlChooseState2 = Utils.castView(view, R.id.rl_choose_state2, "field 'rlChooseState2'", RelativeLayout.class);
    view2131298908 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLoadView = Utils.findRequiredViewAsType(source, R.id.refreshLoadView, "field 'refreshLoadView'", RefreshLoadView.class);
    // The back row has no field and only gets a click handler; onViewClicked finishes the activity
    // for its id.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view2131298892 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AttendanceNotifyActivity target = this.target;
    // A null target means unbind already ran, so a repeat call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDetail = null;
    target.tvFilterState1 = null;
    target.rlChooseState1 = null;
    target.tvFilterState2 = null;
    target.rlChooseState2 = null;
    target.refreshLoadView = null;

    // Each listener captures target, so detaching them keeps surviving views from holding the
    // activity.
    view2131298909.setOnClickListener(null);
    view2131298909 = null;
    view2131298894.setOnClickListener(null);
    view2131298894 = null;
    view2131298908.setOnClickListener(null);
    view2131298908 = null;
    view2131298892.setOnClickListener(null);
    view2131298892 = null;
  }
}
