/*
 * Binds NonProjectMemberActivity's title, team, list and refresh views by ID. Clicks on team,
 * rl_back and restore all go to the single onViewClicked(View) handler, which tells them apart by
 * the view it is passed. The three clickable views are kept in fields so unbind can detach their
 * listeners. unbind may run only once; after that the binding holds no target.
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

public class NonProjectMemberActivity_ViewBinding implements Unbinder {
  private NonProjectMemberActivity target;

  private View teamView;

  private View rlBackView;

  private View restoreView;

  /**
   * Uses the window's decor view as the lookup root, so this must be called after setContentView
   * or the required lookups fail.
   */
  public NonProjectMemberActivity_ViewBinding(NonProjectMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NonProjectMemberActivity_ViewBinding(final NonProjectMemberActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // team needs both a typed field and a click handler, so it is found once as a plain View, cast
    // for the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.team, "field 'team' and method 'onViewClicked'");
    target.team = Utils.castView(view, R.id.team, "field 'team'", TextView.class);
    teamView = view;
    // The debouncing listener drops further clicks until the main thread has handled its next
    // posted task, so a quick double tap fires the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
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
    NonProjectMemberActivity target = this.target;
    // A second unbind throws instead of passing silently. target is nulled before the other fields
    // are cleared, so the guard trips on any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.team = null;
    target.recycleView = null;
    target.swipeRefreshLayout = null;

    teamView.setOnClickListener(null);
    teamView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    restoreView.setOnClickListener(null);
    restoreView = null;
  }
}
