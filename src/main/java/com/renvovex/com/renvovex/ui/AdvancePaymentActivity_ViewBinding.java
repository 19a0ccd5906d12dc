/*
 * Connects AdvancePaymentActivity's annotated fields and its back-button handler to views in a
 * given root. The single-argument constructor uses the activity's decor view as that root. Each
 * lookup throws if the id is missing or has the wrong type. unbind() releases everything exactly
 * once.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.RefreshLoadView;

public class AdvancePaymentActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); a null value marks the bindings as already released.
   */
  private AdvancePaymentActivity target;

  /**
   * Kept so unbind() can detach the click listener it installed.
   */
  private View rlBackView;

  public AdvancePaymentActivity_ViewBinding(AdvancePaymentActivity target) {
    // Looks the views up in the whole window, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public AdvancePaymentActivity_ViewBinding(final AdvancePaymentActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.refreshLoadView = Utils.findRequiredViewAsType(source, R.id.refreshLoadView, "field 'refreshLoadView'", RefreshLoadView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    // The debouncing listener ignores a click that arrives too soon after a previous one, so a
    // double tap calls finish() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AdvancePaymentActivity target = this.target;
    // A second unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.total = null;
    target.refreshLoadView = null;

    // Removing the listener drops its reference to the activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
