/*
 * Fills MyTaskListActivity's view fields with views found by id under a source view, sends clicks
 * on five views to onViewClicked, and clears it all again in unbind. The one-argument constructor
 * uses the activity window's decor view as the source. Each clickable view is kept in its own
 * field so unbind can detach its listener. Once bound, unbind may run only once, because a second
 * call throws IllegalStateException.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.RefreshLoadView;

public class MyTaskListActivity_ViewBinding implements Unbinder {
  private MyTaskListActivity target;

  /**
   * These hold the clickable views only so that unbind can remove their listeners.
   */
  private View view2131298894;

  private View view2131299679;

  private View view2131299180;

  private View view2131299329;

  private View view2131299330;

  public MyTaskListActivity_ViewBinding(MyTaskListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyTaskListActivity_ViewBinding(final MyTaskListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // findRequiredView fails when the id is absent from the layout, so the layout must contain
    // every id bound here. The debouncing listener ignores a click that follows another too
    // quickly.
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onViewClicked'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    view2131299679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.task_status, "field 'taskStatus' and method 'onViewClicked'");
    target.taskStatus = Utils.castView(view, R.id.task_status, "field 'taskStatus'", TextView.class);
    view2131299329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLoadView = Utils.findRequiredViewAsType(source, R.id.refreshLoadView, "field 'refreshLoadView'", RefreshLoadView.class);
    target.top_layout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'top_layout'", LinearLayout.class);
    target.top_layout1 = Utils.findRequiredViewAsType(source, R.id.top_layout1, "field 'top_layout1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.task_status1, "field 'taskStatus1' and method 'onViewClicked'");
    target.taskStatus1 = Utils.castView(view, R.id.task_status1, "field 'taskStatus1'", TextView.class);
    view2131299330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sort_type, "field 'sortType' and method 'onViewClicked'");
    target.sortType = Utils.castView(view, R.id.sort_type, "field 'sortType'", TextView.class);
    view2131299180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View with no click handler.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    // The back button only gets a click listener; no activity field holds it.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view2131298894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyTaskListActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDetail = null;
    target.taskStatus = null;
    target.refreshLoadView = null;
    target.top_layout = null;
    target.top_layout1 = null;
    target.taskStatus1 = null;
    target.sortType = null;
    target.line = null;

    // Removing each listener drops the views' reference to the old activity through the listener.
    view2131299679.setOnClickListener(null);
    view2131299679 = null;
    view2131299329.setOnClickListener(null);
    view2131299329 = null;
    view2131299330.setOnClickListener(null);
    view2131299330 = null;
    view2131299180.setOnClickListener(null);
    view2131299180 = null;
    view2131298894.setOnClickListener(null);
    view2131298894 = null;
  }
}
