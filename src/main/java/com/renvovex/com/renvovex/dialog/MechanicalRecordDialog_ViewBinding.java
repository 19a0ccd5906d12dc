/*
 * Binds the notice dialog's message view and routes clicks on the ok view to onViewClicked. unbind
 * clears the field, removes the listener, and throws if it is called a second time.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.location.R;

public class MechanicalRecordDialog_ViewBinding implements Unbinder {
  private MechanicalRecordDialog target;

  private View viewOk;

  public MechanicalRecordDialog_ViewBinding(MechanicalRecordDialog target, View source) {
    this.target = target;

    View view;
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    // ok has no field in the dialog; it is held only so unbind can remove its listener.
    view = Utils.findRequiredView(source, bradelor.com.renvovex.R.id.ok, "method 'onViewClicked'");
    viewOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onViewClicked takes no argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MechanicalRecordDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.message = null;

    viewOk.setOnClickListener(null);
    viewOk = null;
  }
}
