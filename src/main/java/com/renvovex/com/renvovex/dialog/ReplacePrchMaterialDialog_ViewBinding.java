/*
 * Connects a ReplacePrchMaterialDialog to its inflated layout. The constructor fills the
 * coefficient input and the two unit label fields, and it sends clicks on cancel and confirm to
 * onViewClicked. unbind clears those fields and listeners and may run only once.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class ReplacePrchMaterialDialog_ViewBinding implements Unbinder {
  private ReplacePrchMaterialDialog target;

  private View viewCancel;

  private View viewConfirm;

  /**
   * Any of the five ids missing from source, or a view of the wrong type, makes the lookup throw
   * while the dialog is binding.
   */
  public ReplacePrchMaterialDialog_ViewBinding(ReplacePrchMaterialDialog target, View source) {
    this.target = target;

    View view;
    target.bangdingXishu = Utils.findRequiredViewAsType(source, R.id.bangding_xishu, "field 'bangdingXishu'", EditText.class);
    target.unit1 = Utils.findRequiredViewAsType(source, R.id.unit1, "field 'unit1'", TextView.class);
    target.unit2 = Utils.findRequiredViewAsType(source, R.id.unit2, "field 'unit2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
    viewCancel = view;
    // The debouncing listener discards repeat clicks that arrive before the first is processed, so
    // a fast double tap on confirm sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v
      ) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ReplacePrchMaterialDialog target = this.target;
    // Clearing target first marks the binding as spent, so a repeated unbind throws instead of
    // touching null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bangdingXishu = null;
    target.unit1 = null;
    target.unit2 = null;

    // Detaching the listeners drops the views' references back to the dialog through the anonymous
    // classes.
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
