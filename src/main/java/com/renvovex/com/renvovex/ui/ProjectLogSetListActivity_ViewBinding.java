/*
 * Binds ProjectLogSetListActivity's title, clear-all text and list from its layout, and sends taps
 * on the clear-all text and the back row to onViewClicked. unbind undoes each binding and
 * listener.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class ProjectLogSetListActivity_ViewBinding implements Unbinder {
  private ProjectLogSetListActivity target;

  private View tvDetailView;
  private View rlBackView;

  public ProjectLogSetListActivity_ViewBinding(ProjectLogSetListActivity target) {
    // Searching from the window's decor view finds the content views only after the activity's
    // layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  public ProjectLogSetListActivity_ViewBinding(final ProjectLogSetListActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The clear-all text is both a field and a click target, so one lookup serves both, and the
    // message names each use if the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onViewClicked'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    tvDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    // The back row is bound only for clicks and has no field on the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProjectLogSetListActivity target = this.target;
    // A second unbind throws instead of running again on the already-nulled state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDetail = null;
    target.recycleView = null;

    // Clearing the listeners drops the anonymous classes' references to the activity.
    tvDetailView.setOnClickListener(null);
    tvDetailView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
