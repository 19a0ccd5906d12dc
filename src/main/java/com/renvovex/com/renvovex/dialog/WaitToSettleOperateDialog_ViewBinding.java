/*
 * Binds the sc and rwzy views of a WaitToSettleOperateDialog's layout to its onViewClicked(View).
 * The clicked view is passed along so the dialog can switch on its id. unbind detaches both
 * listeners and may run only once.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class WaitToSettleOperateDialog_ViewBinding implements Unbinder {
  private WaitToSettleOperateDialog target;

  private View view7f090aec;

  private View view7f090ad9;

  public WaitToSettleOperateDialog_ViewBinding(final WaitToSettleOperateDialog target, View view) {
    this.target = target;

    View view1;
    // Only listeners are bound here. The dialog has no view fields, so nothing is cast and unbind
    // has no fields to clear.
    view1 = Utils.findRequiredView(view, R.id.sc, "method 'onViewClicked'");
    view7f090aec = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view1 = Utils.findRequiredView(view, R.id.rwzy, "method 'onViewClicked'");
    view7f090ad9 = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Throws on a second call because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f090aec.setOnClickListener(null);
    view7f090aec = null;
    view7f090ad9.setOnClickListener(null);
    view7f090ad9 = null;
  }
}
