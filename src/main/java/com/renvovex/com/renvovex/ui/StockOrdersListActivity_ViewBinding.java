/*
 * Binds StockOrdersListActivity's annotated title and refresh views and its back-button click
 * handler to views in the activity's layout, and clears them again in unbind.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.RefreshLoadView;

public class StockOrdersListActivity_ViewBinding implements Unbinder {
  private StockOrdersListActivity target;

  private View rlBackView;

  public StockOrdersListActivity_ViewBinding(StockOrdersListActivity target) {
    // The single-argument form searches the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public StockOrdersListActivity_ViewBinding(final StockOrdersListActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or a wrong type throws. The quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.refreshLoadView = Utils.findRequiredViewAsType(source, R.id.refreshLoadView, "field 'refreshLoadView'", RefreshLoadView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    // The debouncing listener ignores rapid repeated taps before it calls onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    StockOrdersListActivity target = this.target;
    // unbind works once. A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.refreshLoadView = null;

    // The listener is removed so the back view no longer holds the activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
