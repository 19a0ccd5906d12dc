/*
 * Connects WorkerSignListActivity's title, hint and recycler fields to views found by id under a
 * root, and routes the back row to onViewClicked. unbind clears those fields, detaches the
 * listener and throws if it is called twice.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class WorkerSignListActivity_ViewBinding implements Unbinder {
  private WorkerSignListActivity target;

  private View rlBackView;

  public WorkerSignListActivity_ViewBinding(WorkerSignListActivity target) {
    // Searches from the window's decor view, so the whole layout is covered.
    this(target, target.getWindow().getDecorView());
  }

  public WorkerSignListActivity_ViewBinding(final WorkerSignListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    // The back row is required, so a layout without it fails here and not later on a click.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WorkerSignListActivity target = this.target;
    // target is nulled before the fields, which makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.hint = null;
    target.recycleView = null;

    // Removing the listener drops its reference to the activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
