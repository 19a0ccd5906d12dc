/*
 * Binds ProjectLogTaskActivity's title and list views from its window and routes back-button
 * clicks to onViewClicked. unbind clears those fields and the listener, and it throws if called
 * again.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class ProjectLogTaskActivity_ViewBinding implements Unbinder {
  private ProjectLogTaskActivity target;

  /**
   * The back button is kept only so that unbind can remove its listener.
   */
  private View view1;

  public ProjectLogTaskActivity_ViewBinding(ProjectLogTaskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProjectLogTaskActivity_ViewBinding(final ProjectLogTaskActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Both lookups fail on a missing or wrongly typed view rather than leaving a null field.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ProjectLogTaskActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recycleView = null;

    view1.setOnClickListener(null);
    view1 = null;
  }
}
