/*
 * Wires ProjectWeatherDetailActivity's two view fields and its back-button click to views in a
 * layout, and undoes this in unbind. The one-argument constructor searches the window's decor
 * view, so it needs the content view to be set first. Each required lookup throws an error naming
 * the quoted field or method if the id is missing.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class ProjectWeatherDetailActivity_ViewBinding implements Unbinder {
  private ProjectWeatherDetailActivity target;

  private View rlBackView;

  public ProjectWeatherDetailActivity_ViewBinding(ProjectWeatherDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProjectWeatherDetailActivity_ViewBinding(final ProjectWeatherDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    // The debouncing listener drops a tap that follows too closely on one already being handled,
    // so finish is not run twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ProjectWeatherDetailActivity target = this.target;
    // Unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;

    // Removing the listener drops its reference to the activity, so the view no longer keeps the
    // activity reachable.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
