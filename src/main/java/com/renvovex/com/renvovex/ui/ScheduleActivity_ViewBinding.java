/*
 * Connects ScheduleActivity's annotated fields and click handler to its layout. The constructor
 * looks up the title, month label and list, and sets listeners on the month label, back row and
 * today icon that all call target.onClick; unbind detaches the same views.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class ScheduleActivity_ViewBinding implements Unbinder {
  private ScheduleActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view.
   */
  private View view7f090cac;

  private View view7f090a4e;

  private View view7f0905dd;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  public ScheduleActivity_ViewBinding(ScheduleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScheduleActivity_ViewBinding(final ScheduleActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent under source, naming the field in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvTitleMonth, "field 'tvTitleMonth' and method 'onClick'");
    target.tvTitleMonth = Utils.castView(view, R.id.tvTitleMonth, "field 'tvTitleMonth'", TextView.class);
    view7f090cac = view;
    // The debouncing listener drops a click that follows another too quickly, so rapid taps do not
    // open the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view7f090a4e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_today, "method 'onClick'");
    view7f0905dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ScheduleActivity target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTitleMonth = null;
    target.recyclerView = null;

    view7f090cac.setOnClickListener(null);
    view7f090cac = null;
    view7f090a4e.setOnClickListener(null);
    view7f090a4e = null;
    view7f0905dd.setOnClickListener(null);
    view7f0905dd = null;
  }
}
