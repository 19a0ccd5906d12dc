/*
 * Looks up MaterialCountFXDialog's three count TextViews by id in the source view and stores them
 * on the dialog. It then nulls them on unbind, so the dialog holds no views after teardown.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class MaterialCountFXDialog_ViewBinding implements Unbinder {
  private MaterialCountFXDialog target;

  public MaterialCountFXDialog_ViewBinding(MaterialCountFXDialog target, View source) {
    this.target = target;

    target.countSettle = Utils.findRequiredViewAsType(source, R.id.count_settle, "field 'countSettle'", TextView.class);
    target.countCheck = Utils.findRequiredViewAsType(source, R.id.count_check, "field 'countCheck'", TextView.class);
    target.countCntr = Utils.findRequiredViewAsType(source, R.id.count_cntr, "field 'countCntr'", TextView.class);
  }

  @Override
  public void unbind() {
    MaterialCountFXDialog target = this.target;
    // Unbind may run once; the target is cleared before the fields, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countSettle = null;
    target.countCheck = null;
    target.countCntr = null;
  }
}
