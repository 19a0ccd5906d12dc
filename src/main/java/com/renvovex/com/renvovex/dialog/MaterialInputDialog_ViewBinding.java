/*
 * Wires the planList and contractList views of MaterialInputDialog to its onViewClicked with
 * debouncing listeners. It keeps both views so unbind can remove the listeners again.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class MaterialInputDialog_ViewBinding implements Unbinder {
  private MaterialInputDialog target;

  /**
   * Kept only so unbind can detach the listener from the planList view.
   */
  private View view2131298537;

  /**
   * Kept only so unbind can detach the listener from the contractList view.
   */
  private View view2131296923;

  public MaterialInputDialog_ViewBinding(MaterialInputDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.planList, "method 'onViewClicked'");
    view2131298537 = view;
    // The debouncing listener ignores rapid repeated clicks, so a fast double tap does not start
    // the list screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contractList, "method 'onViewClicked'");
    view2131296923 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Unbind may run once; it then removes both listeners and drops the view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131298537.setOnClickListener(null);
    view2131298537 = null;
    view2131296923.setOnClickListener(null);
    view2131296923 = null;
  }
}
