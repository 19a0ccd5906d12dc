/*
 * Connects TeamMemberManageActivity to its layout. The constructor fills the activity's four view
 * fields and sends clicks on five views to onViewClicked, passing the clicked view so the
 * activity's switch on its id picks the action. References to those click views are kept so unbind
 * can detach their listeners later. unbind clears the view fields and listeners and then forgets
 * the activity, so a second call throws.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class TeamMemberManageActivity_ViewBinding implements Unbinder {
  private TeamMemberManageActivity target;

  private View rlBackView;

  private View removeTeamView;

  private View removeView;

  private View setView;

  private View rlDetailView;

  /**
   * Binds against the window's decor view, so the layout must already be set on the activity.
   */
  public TeamMemberManageActivity_ViewBinding(TeamMemberManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView and findRequiredViewAsType throw when an id is missing from the layout or has
   * the wrong type, so a layout mismatch fails at bind time rather than on first use.
   */
  public TeamMemberManageActivity_ViewBinding(final TeamMemberManageActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, which keeps one
    // tap from starting an action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.remove_team, "method 'onViewClicked'");
    removeTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.remove, "method 'onViewClicked'");
    removeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set, "method 'onViewClicked'");
    setView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_detail, "method 'onViewClicked'");
    rlDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TeamMemberManageActivity target = this.target;
    // target doubles as the bound flag: it is null only after unbind, so a repeated unbind fails
    // immediately.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDetail = null;
    target.count = null;
    target.recyclerView = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
    removeTeamView.setOnClickListener(null);
    removeTeamView = null;
    removeView.setOnClickListener(null);
    removeView = null;
    setView.setOnClickListener(null);
    setView = null;
    rlDetailView.setOnClickListener(null);
    rlDetailView = null;
  }
}
