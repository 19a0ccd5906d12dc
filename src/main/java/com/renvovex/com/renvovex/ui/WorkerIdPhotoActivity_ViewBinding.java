/*
 * Binds WorkerIdPhotoActivity's title and recycler view from its layout and routes debounced
 * clicks on the back row to onViewClicked. unbind clears both fields and detaches the listener,
 * and it throws if called a second time.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class WorkerIdPhotoActivity_ViewBinding implements Unbinder {
  private WorkerIdPhotoActivity target;

  private View rlBackView;

  /**
   * The decor view is searched, so the content view must be set before this binder is created.
   */
  public WorkerIdPhotoActivity_ViewBinding(WorkerIdPhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WorkerIdPhotoActivity_ViewBinding(final WorkerIdPhotoActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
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
    WorkerIdPhotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recycleView = null;

    // Detaching the listener drops its captured reference to the activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
