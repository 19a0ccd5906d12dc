/*
 * Butter Knife binding for ZigouInfoDialog. The constructor looks up required views in source,
 * assigns them to the target's fields and wires the close view to onViewClicked. unbind reverses
 * every assignment.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class ZigouInfoDialog_ViewBinding implements Unbinder {
  private ZigouInfoDialog target;

  private View closeView;

  @UiThread
  public ZigouInfoDialog_ViewBinding(final ZigouInfoDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the ID is missing from source or the view has another type.
    // So each field is non-null once construction finishes.
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", View.class);
    target.projectName = Utils.findRequiredViewAsType(source, R.id.projectName, "field 'projectName'", TextView.class);
    target.subProjName = Utils.findRequiredViewAsType(source, R.id.subProjName, "field 'subProjName'", TextView.class);
    target.cntrNameTitle = Utils.findRequiredViewAsType(source, R.id.cntrNameTitle, "field 'cntrNameTitle'", TextView.class);
    target.cntrName = Utils.findRequiredViewAsType(source, R.id.cntrName, "field 'cntrName'", TextView.class);
    target.entpNameTitle = Utils.findRequiredViewAsType(source, R.id.entpNameTitle, "field 'entpNameTitle'", TextView.class);
    target.entpName = Utils.findRequiredViewAsType(source, R.id.entpName, "field 'entpName'", TextView.class);
    target.settleTypeStr = Utils.findRequiredViewAsType(source, R.id.settle_type_str, "field 'settleTypeStr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
    closeView = view;
    // DebouncingOnClickListener drops clicks that arrive right after one it has just handled, so
    // rapid repeated taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZigouInfoDialog target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.line = null;
    target.projectName = null;
    target.subProjName = null;
    target.cntrNameTitle = null;
    target.cntrName = null;
    target.entpNameTitle = null;
    target.entpName = null;
    target.settleTypeStr = null;

    // The listener is removed so the close view no longer holds a reference to target.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
