/*
 * Wires ProjectWorkActivity's ten view fields and five click targets to a layout and clears them
 * in unbind. All five clicks go to the single onViewClicked(View) method, which tells them apart
 * by view id. A view that is both a field and a click target is looked up once and cast, and the
 * plain View is kept for removing its listener later. The one-argument constructor searches the
 * window's decor view, so the content view must be set first.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class ProjectWorkActivity_ViewBinding implements Unbinder {
  private ProjectWorkActivity target;

  /**
   * These plain View references exist only so unbind can detach their listeners.
   */
  private View workTeamView;

  private View commitView;

  private View rlBackView;

  private View rlDetailView;

  private View tvConfirmView;

  public ProjectWorkActivity_ViewBinding(ProjectWorkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProjectWorkActivity_ViewBinding(final ProjectWorkActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted description if the id is missing or the view has
    // the wrong type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.projectName = Utils.findRequiredViewAsType(source, R.id.projectName, "field 'projectName'", TextView.class);
    // workTeam is both a field and a click target, so a single lookup serves both, and castView
    // checks the type.
    view = Utils.findRequiredView(source, R.id.workTeam, "field 'workTeam' and method 'onViewClicked'");
    target.workTeam = Utils.castView(view, R.id.workTeam, "field 'workTeam'", TextView.class);
    workTeamView = view;
    // The debouncing listener drops a tap that follows too closely on one already being handled,
    // so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.allCheck = Utils.findRequiredViewAsType(source, R.id.all_check, "field 'allCheck'", CheckBox.class);
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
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
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProjectWorkActivity target = this.target;
    // A second unbind throws instead of clearing references that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to the layout's views.
    target.tvTitle = null;
    target.tvDetail = null;
    target.projectName = null;
    target.workTeam = null;
    target.recyclerView = null;
    target.allCheck = null;
    target.tvSum = null;
    target.swipeRefreshLayout = null;
    target.commit = null;
    target.bottomLayout = null;

    // Removing each listener breaks the link from the view back to the activity that the listener
    // held.
    workTeamView.setOnClickListener(null);
    workTeamView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlDetailView.setOnClickListener(null);
    rlDetailView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
