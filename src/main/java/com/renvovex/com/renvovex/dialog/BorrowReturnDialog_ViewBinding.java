/*
 * Wires the dialog's three buttons to its onViewClicked handler and later undoes that wiring. The
 * constructor looks up each view by id in the source view, attaches a debouncing listener that
 * forwards the clicked view, and keeps the view so unbind can detach it. unbind clears the target
 * first, so a second call throws instead of touching views that were already released.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class BorrowReturnDialog_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind; the guard in unbind depends on this.
   */
  private BorrowReturnDialog target;

  private View view7f0803c7;

  private View view7f080155;

  private View view7f080564;

  public BorrowReturnDialog_ViewBinding(final BorrowReturnDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing from the inflated layout, and the description
    // string names the binding in that error.
    view = Utils.findRequiredView(source, R.id.ghdj, "method 'onViewClicked'");
    view7f0803c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sc, "method 'onViewClicked'");
    view7f080155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
    view7f080564 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0803c7.setOnClickListener(null);
    view7f0803c7 = null;
    view7f080155.setOnClickListener(null);
    view7f080155 = null;
    view7f080564.setOnClickListener(null);
    view7f080564 = null;
  }
}
