/*
 * Connects BindBudgetDialog's annotated fields and click handler to views in the inflated layout,
 * and disconnects them again in unbind. The constructor finds five required views by id and casts
 * each one to its field type. It routes clicks on both cancel and confirm through a
 * DebouncingOnClickListener into onViewClicked(View), which switches on the view id. unbind clears
 * every field and listener and may run only once.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class BindBudgetDialog_ViewBinding implements Unbinder {
  private BindBudgetDialog target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners later.
   */
  private View cancelView;
  private View confirmView;

  public BindBudgetDialog_ViewBinding(final BindBudgetDialog target, View source) {
    this.target = target;

    View view;
    target.countTotal = Utils.findRequiredViewAsType(source, R.id.count_total, "field 'countTotal'", TextView.class);
    target.countLast = Utils.findRequiredViewAsType(source, R.id.count_last, "field 'countLast'", TextView.class);
    target.unit1 = Utils.findRequiredViewAsType(source, R.id.unit1, "field 'unit1'", TextView.class);
    target.bangdingXishu = Utils.findRequiredViewAsType(source, R.id.bangding_xishu, "field 'bangdingXishu'", EditText.class);
    target.unit2 = Utils.findRequiredViewAsType(source, R.id.unit2, "field 'unit2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindBudgetDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields. A second unbind call therefore meets the null check
    // above and throws instead of touching stale views.
    this.target = null;

    target.countTotal = null;
    target.countLast = null;
    target.unit1 = null;
    target.bangdingXishu = null;
    target.unit2 = null;

    // Removing the listeners drops the anonymous classes' references to the dialog.
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
