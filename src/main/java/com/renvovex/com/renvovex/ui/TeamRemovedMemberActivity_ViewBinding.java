/*
 * Connects TeamRemovedMemberActivity to its layout. It fills the tvTitle, job, recyclerView and
 * swipeRefreshLayout fields from a root view and sends clicks on the job, back and restore views
 * to onViewClicked. unbind undoes all of this once.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class TeamRemovedMemberActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind, and null afterwards marks the bindings as cleared.
   */
  private TeamRemovedMemberActivity target;

  /**
   * Clicked views are kept so unbind can detach their listeners.
   */
  private View jobView;

  private View rlBackView;

  private View restoreView;

  public TeamRemovedMemberActivity_ViewBinding(TeamRemovedMemberActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public TeamRemovedMemberActivity_ViewBinding(final TeamRemovedMemberActivity target, View source
      ) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The job view is both a field and a click target, so it is found once, cast for the field and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.job, "field 'job' and method 'onViewClicked'");
    target.job = Utils.castView(view, R.id.job, "field 'job'", TextView.class);
    jobView = view;
    // The debouncing listener drops rapid repeated clicks before forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // The back and restore views only carry click handlers and set no activity field.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.restore, "method 'onViewClicked'");
    restoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TeamRemovedMemberActivity target = this.target;
    // A second call to unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.job = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;

    // Removing the listeners stops the views from keeping the activity reachable.
    jobView.setOnClickListener(null);
    jobView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    restoreView.setOnClickListener(null);
    restoreView = null;
  }
}
