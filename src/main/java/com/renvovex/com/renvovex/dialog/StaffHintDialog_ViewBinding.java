/*
 * Connects the commit view of StaffHintDialog to onViewClicked through a debouncing listener and
 * removes that listener again on unbind.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class StaffHintDialog_ViewBinding implements Unbinder {
  private StaffHintDialog target;

  private View commitView;

  @UiThread
  public StaffHintDialog_ViewBinding(StaffHintDialog target, View source) {
    this.target = target;

    View view;
    // The layout must contain R.id.commit; otherwise findRequiredView throws, naming onViewClicked
    // in its message.
    view = Utils.findRequiredView(source, R.id.commit, "method 'onViewClicked'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws IllegalStateException because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    commitView.setOnClickListener(null);
    commitView = null;
  }
}
