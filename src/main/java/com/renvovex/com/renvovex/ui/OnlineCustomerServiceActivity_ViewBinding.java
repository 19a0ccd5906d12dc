/*
 * Butter Knife binding for OnlineCustomerServiceActivity. It binds the title view and sets
 * debounced click listeners on the back, mini-program and dial rows, each forwarding to
 * onViewClicked. unbind clears the title field and all three listeners, and it throws if called a
 * second time.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class OnlineCustomerServiceActivity_ViewBinding implements Unbinder {
  private OnlineCustomerServiceActivity target;

  private View view7f090a4e;

  private View view7f091030;

  private View view7f090625;

  public OnlineCustomerServiceActivity_ViewBinding(OnlineCustomerServiceActivity target) {
    // Searches the decor view, so the content layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public OnlineCustomerServiceActivity_ViewBinding(final OnlineCustomerServiceActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view7f090a4e = view;
    // The debouncing listener filters out rapid repeat clicks, so a double tap does not start the
    // same action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wxkf, "method 'onViewClicked'");
    view7f091030 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kfdh, "method 'onViewClicked'");
    view7f090625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OnlineCustomerServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail the check above instead of touching views
    // that are already released.
    this.target = null;

    target.tvTitle = null;

    view7f090a4e.setOnClickListener(null);
    view7f090a4e = null;
    view7f091030.setOnClickListener(null);
    view7f091030 = null;
    view7f090625.setOnClickListener(null);
    view7f090625 = null;
  }
}
