/*
 * Binds a MyExaminePeoAttachOperDialog to its view tree. The constructor gives xz, bc and cancel
 * debounced listeners that call onViewClicked with the tapped view. The dialog stores no view
 * fields, so unbind only detaches the three listeners and throws if it runs twice.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class MyExaminePeoAttachOperDialog_ViewBinding implements Unbinder {
  private MyExaminePeoAttachOperDialog target;

  /**
   * The three click views are kept here only so unbind can detach their listeners.
   */
  private View view7f09103b;

  private View view7f09013b;

  private View view7f0901b1;

  public MyExaminePeoAttachOperDialog_ViewBinding(MyExaminePeoAttachOperDialog target,
      View source) {
    this.target = target;

    View view;
    // Lookup fails at bind time if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.xz, "method 'onViewClicked'");
    view7f09103b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on so the dialog can choose its message by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bc, "method 'onViewClicked'");
    view7f09013b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
    view7f0901b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyExaminePeoAttachOperDialog target = this.target;
    // Clearing target first makes any repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each listener is detached, so none of them keeps a hold on the dialog.
    view7f09103b.setOnClickListener(null);
    view7f09103b = null;
    view7f09013b.setOnClickListener(null);
    view7f09013b = null;
    view7f0901b1.setOnClickListener(null);
    view7f0901b1 = null;
  }
}
