/*
 * Attaches click listeners to the close and sign-out views of SignOutPCDialog and routes both to
 * its onClick(View), which switches on the view id. unbind detaches both listeners again.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class SignOutPCDialog_ViewBinding implements Unbinder {
  private SignOutPCDialog target;

  private View ivCloseView;
  private View signOutView;

  @UiThread
  public SignOutPCDialog_ViewBinding(SignOutPCDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, and its message names the view and the
    // onClick method.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    ivCloseView = view;
    // DebouncingOnClickListener ignores repeated clicks that land before it re-enables itself on
    // the main thread, so a fast double tap on sign-out does not post twice.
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
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    signOutView.setOnClickListener(null);
    signOutView = null;
  }
}
