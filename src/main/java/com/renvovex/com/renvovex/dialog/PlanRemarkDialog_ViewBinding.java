/*
 * Binds the remark and tilte TextViews of a PlanRemarkDialog. No click handlers are set, so unbind
 * only nulls those two fields after checking that it has not already run.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class PlanRemarkDialog_ViewBinding implements Unbinder {
  private PlanRemarkDialog target;

  public PlanRemarkDialog_ViewBinding(PlanRemarkDialog target, View source) {
    this.target = target;

    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.tilte = Utils.findRequiredViewAsType(source, R.id.tilte, "field 'tilte'", TextView.class);
  }

  @Override
  public void unbind() {
    PlanRemarkDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.remark = null;
    target.tilte = null;
  }
}
