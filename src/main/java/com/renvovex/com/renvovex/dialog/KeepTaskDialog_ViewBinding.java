/*
 * Connects a KeepTaskDialog to its layout. The constructor writes five text views into the
 * dialog's fields and sends clicks on the cancel and comfirm views to the dialog's onViewClicked.
 * unbind reverses this once, clearing those fields and removing the listeners.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class KeepTaskDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings are already
   * released.
   */
  private KeepTaskDialog target;

  private View cancelView;

  private View comfirmView;

  @UiThread
  public KeepTaskDialog_ViewBinding(KeepTaskDialog target, View source) {
    this.target = target;

    // Each required lookup throws if source has no view with the id or the view is not a TextView;
    // the quoted text names the field in that error.
    target.checkNo = Utils.findRequiredViewAsType(source, R.id.check_no, "field 'checkNo'", TextView.class);
    target.piciNo = Utils.findRequiredViewAsType(source, R.id.pici_no, "field 'piciNo'", TextView.class);
    target.prchUserName = Utils.findRequiredViewAsType(source, R.id.prch_user_name, "field 'prchUserName'", TextView.class);
    target.rwds = Utils.findRequiredViewAsType(source, R.id.rwds, "field 'rwds'", TextView.class);
    target.zzds = Utils.findRequiredViewAsType(source, R.id.zzds, "field 'zzds'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
    cancelView = view;
    // The debouncing base class drops clicks that come in quick succession, so a double tap runs
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.comfirm, "method 'onViewClicked'");
    comfirmView = view;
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
    KeepTaskDialog target = this.target;
    // A repeated unbind throws instead of running the teardown twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkNo = null;
    target.piciNo = null;
    target.prchUserName = null;
    target.rwds = null;
    target.zzds = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    comfirmView.setOnClickListener(null);
    comfirmView = null;
  }
}
