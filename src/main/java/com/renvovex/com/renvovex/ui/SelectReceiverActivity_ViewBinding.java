/*
 * Connects SelectReceiverActivity's fields and click handling to views found under a root view,
 * and releases them in unbind. The one-argument constructor uses the window's decor view as the
 * root. tv_title and recycler_view fill the activity fields, while rl_back and confirm both route
 * to onClick through debouncing listeners. unbind works once; a second call throws
 * IllegalStateException because target has already been cleared.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class SelectReceiverActivity_ViewBinding implements Unbinder {
  private SelectReceiverActivity target;

  private View rlBackView;
  private View confirmView;

  public SelectReceiverActivity_ViewBinding(SelectReceiverActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectReceiverActivity_ViewBinding(final SelectReceiverActivity target, View source) {
    this.target = target;

    View view;
    // The string names the field in the error raised when the view is missing or has the wrong
    // type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onClick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectReceiverActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;

    // Clearing the listeners stops these views from keeping a reference to the activity after
    // unbinding.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
