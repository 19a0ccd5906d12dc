/*
 * Wires SearchWaitToRecordWorkerListActivity's title and list fields and two clickable views to a
 * root view. The constructor assigns the required views, then attaches debounced listeners on
 * rl_back and cancel, each calling onViewClicked with the clicked view. unbind nulls the fields,
 * detaches both listeners, and throws if called a second time.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class SearchWaitToRecordWorkerListActivity_ViewBinding implements Unbinder {
  private SearchWaitToRecordWorkerListActivity target;

  private View rlBackView;

  /**
   * Kept, like rlBackView, so unbind can remove its listener.
   */
  private View cancelView;

  public SearchWaitToRecordWorkerListActivity_ViewBinding(
      SearchWaitToRecordWorkerListActivity target) {
    // Takes the decor view as root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SearchWaitToRecordWorkerListActivity_ViewBinding(
      final SearchWaitToRecordWorkerListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on because onViewClicked switches on its id; both ids
        // currently lead to finish.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchWaitToRecordWorkerListActivity target = this.target;
    // A null target means the bindings were already cleared by an earlier call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recycleView = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
