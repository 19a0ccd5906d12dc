/*
 * Binds the click listeners of LoginDialog2. The create_company and cancel views are found under
 * source, and each gets a debouncing listener that passes the clicked view to onViewClicked. Both
 * views are kept here so unbind can detach them. The dialog has no bound fields, so unbind only
 * clears listeners and references.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class LoginDialog2_ViewBinding implements Unbinder {
  private LoginDialog2 target;

  private View view2131297014;

  private View view2131296689;

  @UiThread
  public LoginDialog2_ViewBinding(final LoginDialog2 target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, naming the method in its message.
    view = Utils.findRequiredView(source, R.id.create_company, "method 'onViewClicked'");
    view2131297014 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
    view2131296689 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws here because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    view2131297014.setOnClickListener(null);
    view2131297014 = null;
    view2131296689.setOnClickListener(null);
    view2131296689 = null;
  }
}
