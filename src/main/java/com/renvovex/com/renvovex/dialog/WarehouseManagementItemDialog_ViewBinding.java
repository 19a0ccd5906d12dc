/*
 * Wires the sc, cmm and cancel views of a WarehouseManagementItemDialog's layout to its
 * onViewClicked(View), which tells them apart by id. Each view is kept in its own field so that
 * unbind can remove its listener. unbind throws if it is called a second time.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class WarehouseManagementItemDialog_ViewBinding implements Unbinder {
  private WarehouseManagementItemDialog target;

  private View view7f090aec;

  private View view7f090238;

  private View view7f0901b1;

  public WarehouseManagementItemDialog_ViewBinding(final WarehouseManagementItemDialog target,
      View view) {
    this.target = target;

    // view1 is reused for each lookup while the root view stays untouched, so every lookup
    // searches the whole layout.
    View view1;
    view1 = Utils.findRequiredView(view, R.id.sc, "method 'onViewClicked'");
    view7f090aec = view1;
    // Each listener captures the final target parameter and not the field. Clearing the field in
    // unbind does not stop the calls, but removing the listeners does.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view1 = Utils.findRequiredView(view, R.id.cmm, "method 'onViewClicked'");
    view7f090238 = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view1 = Utils.findRequiredView(view, R.id.cancel, "method 'onViewClicked'");
    view7f0901b1 = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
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

    view7f090aec.setOnClickListener(null);
    view7f090aec = null;
    view7f090238.setOnClickListener(null);
    view7f090238 = null;
    view7f0901b1.setOnClickListener(null);
    view7f0901b1 = null;
  }
}
