/*
 * Binds the label and two inputs of UnitConvertDialog, and wires the cancel and confirm buttons to
 * its onViewClicked(View), which dispatches by id. unbind() clears the fields and listeners once,
 * and throws if called again.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class UnitConvertDialog_ViewBinding implements Unbinder {
  private UnitConvertDialog target;

  private View cancelView;

  private View confirmView;

  @UiThread
  public UnitConvertDialog_ViewBinding(final UnitConvertDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both looks up and type-checks the view. It throws with the given
    // description if the id is missing or the view has the wrong type.
    target.unit1 = Utils.findRequiredViewAsType(source, R.id.unit1, "field 'unit1'", TextView.class);
    target.bangdingXishu = Utils.findRequiredViewAsType(source, R.id.bangding_xishu, "field 'bangdingXishu'", EditText.class);
    target.unit2 = Utils.findRequiredViewAsType(source, R.id.unit2, "field 'unit2'", EditText.class);
    // The buttons are not fields on the dialog. Only the copies kept here let unbind() detach
    // their listeners.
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
  @CallSuper
  public void unbind() {
    UnitConvertDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.unit1 = null;
    target.bangdingXishu = null;
    target.unit2 = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
