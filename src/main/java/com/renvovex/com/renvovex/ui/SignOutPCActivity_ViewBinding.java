/*
 * Wires SignOutPCActivity's onClick handler to its iv_close and sign_out views. Both views are
 * looked up as required, so a layout missing either id fails at bind time. Each view gets a
 * debouncing listener that forwards to onClick, and unbind detaches the listeners and can run only
 * once.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class SignOutPCActivity_ViewBinding implements Unbinder {
  private SignOutPCActivity target;

  private View ivCloseView;

  private View signOutView;

  public SignOutPCActivity_ViewBinding(SignOutPCActivity target) {
    // Without an explicit root, the search starts from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SignOutPCActivity_ViewBinding(final SignOutPCActivity target, View source) {
    this.target = target;

    View view;
    // Only click targets are bound here; the activity has no view fields, so nothing is assigned
    // to target.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_out, "method 'onClick'");
    signOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SignOutPCActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Detaching the listeners stops later clicks from reaching the activity after unbind.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    signOutView.setOnClickListener(null);
    signOutView = null;
  }
}
