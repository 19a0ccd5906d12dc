/*
 * Links CostInfoDialog's nine view fields to its layout and routes its cancel and confirm taps to
 * onViewClicked. Each field lookup is required, so a layout missing any id fails at bind time with
 * the description given. The two click views are kept so that unbind can remove their listeners
 * after clearing the fields, and a second unbind throws.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class CostInfoDialog_ViewBinding implements Unbinder {
  private CostInfoDialog target;

  private View cancelView;
  private View confirmView;

  public CostInfoDialog_ViewBinding(final CostInfoDialog target, View source) {
    this.target = target;

    // Each lookup both finds the view by id and checks its class against the field type before
    // assigning it.
    target.settleType = Utils.findRequiredViewAsType(source, R.id.settle_type, "field 'settleType'", TextView.class);
    target.cntrName = Utils.findRequiredViewAsType(source, R.id.cntrName, "field 'cntrName'", TextView.class);
    target.cntrNameLayout = Utils.findRequiredViewAsType(source, R.id.cntrNameLayout, "field 'cntrNameLayout'", LinearLayout.class);
    target.entpName = Utils.findRequiredViewAsType(source, R.id.entpName, "field 'entpName'", TextView.class);
    target.entpNameLayout = Utils.findRequiredViewAsType(source, R.id.entpNameLayout, "field 'entpNameLayout'", LinearLayout.class);
    target.zzx = Utils.findRequiredViewAsType(source, R.id.zzx, "field 'zzx'", TextView.class);
    target.rwx = Utils.findRequiredViewAsType(source, R.id.rwx, "field 'rwx'", TextView.class);
    target.moneySettle = Utils.findRequiredViewAsType(source, R.id.money_settle, "field 'moneySettle'", TextView.class);
    // The divider is bound as a plain View, so no cast is needed.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    View view;
    // cancel and confirm are not fields of the dialog; they are found only to attach click
    // listeners.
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
    CostInfoDialog target = this.target;
    // A null target means the bindings were already cleared, which makes unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settleType = null;
    target.cntrName = null;
    target.cntrNameLayout = null;
    target.entpName = null;
    target.entpNameLayout = null;
    target.zzx = null;
    target.rwx = null;
    target.moneySettle = null;
    target.line = null;

    // Removing the listeners drops their references to the dialog, which ends along with the view
    // fields nulled above.
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
