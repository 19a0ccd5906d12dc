/*
 * Connects ProjectTeamActivity's title, project name and refresh list fields to its layout and
 * sends clicks on the back button and the add area to onViewClicked. unbind clears them again and
 * may be called only once.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.RefreshLoadView;

public class ProjectTeamActivity_ViewBinding implements Unbinder {
  /**
   * null after unbind, and that null is what makes a second unbind throw.
   */
  private ProjectTeamActivity target;

  private View rlBackView;
  private View addLayoutView;

  public ProjectTeamActivity_ViewBinding(ProjectTeamActivity target) {
    // Binds against the decor view, which needs the activity's content already set.
    this(target, target.getWindow().getDecorView());
  }

  public ProjectTeamActivity_ViewBinding(final ProjectTeamActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view type differs, naming the field in the
    // message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.projName = Utils.findRequiredViewAsType(source, R.id.projName, "field 'projName'", TextView.class);
    target.refreshLoadView = Utils.findRequiredViewAsType(source, R.id.refreshLoadView, "field 'refreshLoadView'", RefreshLoadView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    // The debouncing listener drops rapid repeat taps, so AddTeamActivity is not opened twice by
    // one tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_layout, "method 'onViewClicked'");
    addLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProjectTeamActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.projName = null;
    target.refreshLoadView = null;

    // Listeners are detached first so the views stop referring to the released activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    addLayoutView.setOnClickListener(null);
    addLayoutView = null;
  }
}
