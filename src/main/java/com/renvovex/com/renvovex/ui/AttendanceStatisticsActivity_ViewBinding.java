/*
 * Connects the statistics screen's annotated fields and click handlers to views found under a root
 * view, and undoes every connection in unbind.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.refreshrecyclerview.RefreshRecyclerView;

public class AttendanceStatisticsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private AttendanceStatisticsActivity target;

  /**
   * Click source views are kept so that unbind can remove their listeners.
   */
  private View view7f090c52;

  private View view7f090a4e;

  private View view7f090a5c;

  public AttendanceStatisticsActivity_ViewBinding(AttendanceStatisticsActivity target) {
    // Uses the window's decor view as the root, so every lookup searches the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public AttendanceStatisticsActivity_ViewBinding(final AttendanceStatisticsActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The time view is both a field and a click source, so it is looked up once and then cast to
    // TextView.
    view = Utils.findRequiredView(source, R.id.time, "field 'time' and method 'onClick'");
    target.time = Utils.castView(view, R.id.time, "field 'time'", TextView.class);
    view7f090c52 = view;
    // Each click passes through a debouncing listener into the activity's single onClick, which
    // dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvFilterState1 = Utils.findRequiredViewAsType(source, R.id.tv_filter_state1, "field 'tvFilterState1'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RefreshRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view7f090a4e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_choose_state1, "method 'onClick'");
    view7f090a5c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AttendanceStatisticsActivity target = this.target;
    // A second call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the view fields so the activity no longer holds its views.
    target.tvTitle = null;
    target.time = null;
    target.tvFilterState1 = null;
    target.recycleView = null;

    view7f090c52.setOnClickListener(null);
    view7f090c52 = null;
    view7f090a4e.setOnClickListener(null);
    view7f090a4e = null;
    view7f090a5c.setOnClickListener(null);
    view7f090a5c = null;
  }
}
