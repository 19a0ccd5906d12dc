/*
 * Binds one view of a RegisterCompanyActivity, the top bar, to its onViewClicked handler through a
 * debounced click listener. It keeps that view so unbind can remove the listener. No activity
 * fields are assigned, so unbind only clears the listener, the stored view and the target. Calling
 * unbind twice throws.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class RegisterCompanyActivity_ViewBinding implements Unbinder {
  private RegisterCompanyActivity target;

  private View view2131299460;

  public RegisterCompanyActivity_ViewBinding(RegisterCompanyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterCompanyActivity_ViewBinding(final RegisterCompanyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_viewbar, "method 'onViewClicked'");
    view2131299460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131299460.setOnClickListener(null);
    view2131299460 = null;
  }
}
