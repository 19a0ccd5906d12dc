/*
 * Connects ExceptionItemActivity's bound fields and its back-click handler to views under a root
 * view. The default root is the activity window's decor view. The constructor looks up each
 * required view by id, casting where a type is needed, and sends back-arrow clicks to onClick
 * through a debouncing listener. unbind undoes all of this and may run only once.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class ExceptionItemActivity_ViewBinding implements Unbinder {
  private ExceptionItemActivity target;

  private View rlBackView;

  public ExceptionItemActivity_ViewBinding(ExceptionItemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExceptionItemActivity_ViewBinding(final ExceptionItemActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    // The view is kept in rlBackView so unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ExceptionItemActivity target = this.target;
    // target doubles as the "still bound" flag. A second unbind call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
