/*
 * Connects the views of PunchAttendanceActivity to its fields and its onClick method, and later
 * undoes that. The constructor looks up each required view under the given root and fails with the
 * quoted description if a view is missing or has the wrong type. It wires four clickable views
 * through DebouncingOnClickListener to target.onClick. unbind may run only once: it nulls the
 * target's view fields, removes the click listeners and drops its own references.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class PunchAttendanceActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the binding as already released.
   */
  private PunchAttendanceActivity target;

  /**
   * Kept so unbind can remove the click listener from the time label.
   */
  private View view2131299410;

  /**
   * Holds the back button for listener removal.
   */
  private View view2131298894;

  /**
   * Holds the team filter row for listener removal.
   */
  private View view2131298908;

  /**
   * Holds the bottom bar for listener removal.
   */
  private View view2131296606;

  public PunchAttendanceActivity_ViewBinding(PunchAttendanceActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public PunchAttendanceActivity_ViewBinding(final PunchAttendanceActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The time label is both a field and a click source, so it is found once, cast for the field
    // and then given a listener.
    view = Utils.findRequiredView(source, R.id.time, "field 'time' and method 'onClick'");
    target.time = Utils.castView(view, R.id.time, "field 'time'", TextView.class);
    view2131299410 = view;
    // The debouncing listener filters rapid repeat clicks before forwarding to onClick, so a
    // double tap does not open the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvFilterState1 = Utils.findRequiredViewAsType(source, R.id.tv_filter_state1, "field 'tvFilterState1'", TextView.class);
    target.attendCount = Utils.findRequiredViewAsType(source, R.id.attend_count, "field 'attendCount'", TextView.class);
    target.validCount = Utils.findRequiredViewAsType(source, R.id.valid_count, "field 'validCount'", TextView.class);
    target.statisticsCount = Utils.findRequiredViewAsType(source, R.id.statistics_count, "field 'statisticsCount'", TextView.class);
    target.statisticsTime = Utils.findRequiredViewAsType(source, R.id.statistics_time, "field 'statisticsTime'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.attendValidLayout = Utils.findRequiredViewAsType(source, R.id.attend_valid_layout, "field 'attendValidLayout'", LinearLayout.class);
    // The back button, team row and bottom bar are click sources only, so no field is assigned for
    // them.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view2131298894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_choose_state1, "method 'onClick'");
    view2131298908 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_layout, "method 'onClick'");
    view2131296606 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PunchAttendanceActivity target = this.target;
    // A second unbind throws here instead of working on views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.time = null;
    target.tvFilterState1 = null;
    target.attendCount = null;
    target.validCount = null;
    target.statisticsCount = null;
    target.statisticsTime = null;
    target.recycleView = null;
    target.swipeRefreshLayout = null;
    target.attendValidLayout = null;

    // Removing the listeners means the views no longer reach the target through the anonymous
    // listener classes.
    view2131299410.setOnClickListener(null);
    view2131299410 = null;
    view2131298894.setOnClickListener(null);
    view2131298894 = null;
    view2131298908.setOnClickListener(null);
    view2131298908 = null;
    view2131296606.setOnClickListener(null);
    view2131296606 = null;
  }
}
