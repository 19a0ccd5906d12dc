/*
 * Binds the warehouse dialog's name field and routes clicks on its cancel and confirm buttons to
 * onViewClicked. unbind reverses all three bindings, once.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class AddCangKuDialog_ViewBinding implements Unbinder {
  private AddCangKuDialog target;

  private View btnCancelView;

  private View btnConfirmView;

  public AddCangKuDialog_ViewBinding(AddCangKuDialog target, View source) {
    this.target = target;

    View view;
    // This throws if et_name is missing or is not an EditText, so the layout must provide it.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Kept in a local so the dialog's etName can still be nulled after this.target is cleared.
    // Clearing this.target makes any later unbind throw.
    AddCangKuDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;

    // Detaching the listeners stops a late tap from calling into a dialog that is already unbound.
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
