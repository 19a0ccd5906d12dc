/*
 * Binds the views of ProjectTeamListActivity and sends taps on the detail text and the back button
 * to its onViewClicked, through debouncing listeners. The constructor fills the activity's
 * tvTitle, recycleView, tvDetail and projName fields from the given root. unbind clears those
 * fields and both listeners, and it refuses to run a second time.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class ProjectTeamListActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so null means the bindings are already gone.
   */
  private ProjectTeamListActivity target;

  /**
   * Kept so unbind can remove the listeners from tv_detail and rl_back.
   */
  private View tvDetailView;
  private View rlBackView;

  @UiThread
  public ProjectTeamListActivity_ViewBinding(ProjectTeamListActivity target) {
    // The root defaults to the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectTeamListActivity_ViewBinding(final ProjectTeamListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    // tv_detail is both a field and a click target, so it is looked up once and reused for the
    // cast and the listener.
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onViewClicked'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    tvDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.projName = Utils.findRequiredViewAsType(source, R.id.projName, "field 'projName'", TextView.class);
    // rl_back is only a click target and has no field in the activity.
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
  @CallSuper
  public void unbind() {
    ProjectTeamListActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recycleView = null;
    target.tvDetail = null;
    target.projName = null;

    tvDetailView.setOnClickListener(null);
    tvDetailView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
