/*
 * Binds MyCntrListActivity's title, recycler list, commit button and divider into its fields and
 * sends clicks on the commit button and back row to its onViewClicked. The clickable views are
 * held here so unbind can detach their listeners. unbind clears the activity's fields and
 * listeners and may run only once.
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

public class MyCntrListActivity_ViewBinding implements Unbinder {
  private MyCntrListActivity target;

  private View commitView;
  private View rlBackView;

  @UiThread
  public MyCntrListActivity_ViewBinding(MyCntrListActivity target) {
    // Uses the window's decor view as the root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCntrListActivity_ViewBinding(final MyCntrListActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or a wrong type fails here, with an error naming the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    // The commit view is found once and used both as the field value and as the click target.
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", View.class);
    // rl_back gets only a click listener and has no activity field.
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
    MyCntrListActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recycleView = null;
    target.commit = null;
    target.line = null;

    // The listeners hold the activity, and removing them stops late clicks after unbind.
    commitView.setOnClickListener(null);
    commitView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
