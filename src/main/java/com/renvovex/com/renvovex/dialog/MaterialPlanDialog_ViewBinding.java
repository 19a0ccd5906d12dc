/*
 * Connects MaterialPlanDialog's delete, date, remark and cancel views to its onViewClicked with
 * debouncing click listeners. Each view is kept in a field so unbind can detach its listener. The
 * delete id is read through the imported R class, while the other three are read through the fully
 * qualified app R class.
 */
package com.renvovex.com.renvovex.dialog;

import android.king.signature.R;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MaterialPlanDialog_ViewBinding implements Unbinder {
  private MaterialPlanDialog target;

  /**
   * Holds the delete view for unbind.
   */
  private View view2131297095;

  /**
   * Holds the date view for unbind.
   */
  private View view2131297061;

  /**
   * Holds the remark view for unbind.
   */
  private View view2131298821;

  /**
   * Holds the cancel view for unbind.
   */
  private View view2131296689;

  public MaterialPlanDialog_ViewBinding(MaterialPlanDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.delete, "method 'onViewClicked'");
    view2131297095 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, bradelor.com.renvovex.R.id.date, "method 'onViewClicked'");
    view2131297061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, bradelor.com.renvovex.R.id.remark, "method 'onViewClicked'");
    view2131298821 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, bradelor.com.renvovex.R.id.cancel, "method 'onViewClicked'");
    view2131296689 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Unbind may run once; it then removes all four listeners and drops the view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131297095.setOnClickListener(null);
    view2131297095 = null;
    view2131297061.setOnClickListener(null);
    view2131297061 = null;
    view2131298821.setOnClickListener(null);
    view2131298821 = null;
    view2131296689.setOnClickListener(null);
    view2131296689 = null;
  }
}
