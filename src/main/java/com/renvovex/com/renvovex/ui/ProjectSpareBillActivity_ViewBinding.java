/*
 * Binds ProjectSpareBillActivity's title, hint and refresh view from a root view and routes a
 * debounced tap on the back view to onViewClicked(). The back view is kept here so that unbind()
 * can detach its listener before the view is released.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.RefreshLoadView;

public class ProjectSpareBillActivity_ViewBinding implements Unbinder {
  private ProjectSpareBillActivity target;

  private View rlBackView;

  public ProjectSpareBillActivity_ViewBinding(ProjectSpareBillActivity target) {
    // Looks views up from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ProjectSpareBillActivity_ViewBinding(final ProjectSpareBillActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", TextView.class);
    target.refreshLoadView = Utils.findRequiredViewAsType(source, R.id.refreshLoadView, "field 'refreshLoadView'", RefreshLoadView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity's handler takes no argument, so the clicked view is dropped here.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ProjectSpareBillActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.hint = null;
    target.refreshLoadView = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
