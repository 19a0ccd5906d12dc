/*
 * Connects the activity's fields to views found under a root view and wires click handling. The
 * single-argument constructor uses the window's decor view as that root. Each required lookup
 * fails with a message naming the field or method if the view is absent or of the wrong type. The
 * detail label and the back button both forward clicks to onViewClicked. unbind nulls every field
 * and detaches both listeners, and a second call throws.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class ProgressPlanDetailActivity_ViewBinding implements Unbinder {
  private ProgressPlanDetailActivity target;

  /**
   * Kept so unbind can remove the click listeners it attached.
   */
  private View tvDetailView;
  private View rlBackView;

  public ProgressPlanDetailActivity_ViewBinding(ProgressPlanDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProgressPlanDetailActivity_ViewBinding(final ProgressPlanDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Found as a plain view first because it serves both as a field and as a click source, then
    // cast separately for the field.
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onViewClicked'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    tvDetailView = view;
    // The debouncing listener ignores clicks that follow one another too quickly, so one tap
    // toggles the list once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.stepName = Utils.findRequiredViewAsType(source, R.id.step_name, "field 'stepName'", TextView.class);
    target.planBeginEndStr = Utils.findRequiredViewAsType(source, R.id.planBeginEndStr, "field 'planBeginEndStr'", TextView.class);
    target.planDays = Utils.findRequiredViewAsType(source, R.id.planDays, "field 'planDays'", TextView.class);
    target.charUserName = Utils.findRequiredViewAsType(source, R.id.charUserName, "field 'charUserName'", TextView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.completePer = Utils.findRequiredViewAsType(source, R.id.completePer, "field 'completePer'", TextView.class);
    target.overDays = Utils.findRequiredViewAsType(source, R.id.over_days, "field 'overDays'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // The back button has no field; it is looked up only to attach its listener.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProgressPlanDetailActivity target = this.target;
    // A null target means unbind already ran, so repeated calls are rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDetail = null;
    target.recycleView = null;
    target.stepName = null;
    target.planBeginEndStr = null;
    target.planDays = null;
    target.charUserName = null;
    target.progressbar = null;
    target.completePer = null;
    target.overDays = null;
    target.swipeRefreshLayout = null;

    // Detaching the listeners stops the views from holding a reference to the activity through the
    // anonymous classes.
    tvDetailView.setOnClickListener(null);
    tvDetailView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
