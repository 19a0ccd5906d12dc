/*
 * Binds MaterialCountExcpDialog's rootLayout from a source view and clears it on unbind; the
 * lookup fails if root_layout is missing or is not a LinearLayout.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class MaterialCountExcpDialog_ViewBinding implements Unbinder {
  private MaterialCountExcpDialog target;

  public MaterialCountExcpDialog_ViewBinding(MaterialCountExcpDialog target, View source) {
    this.target = target;

    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MaterialCountExcpDialog target = this.target;
    // A second unbind throws, because the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
  }
}
