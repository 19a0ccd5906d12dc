/*
 * Binds a MtrlSettlementItemCountDialog to its view tree. The constructor fills the dialog's ten
 * text-view fields from source and attaches a debounced listener to the close view that calls
 * onViewClicked. unbind nulls those fields and removes the listener, and a repeated call throws
 * IllegalStateException. The dialog's initView writes into these fields, so binding must already
 * be done when initView runs.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class MtrlSettlementItemCountDialog_ViewBinding implements Unbinder {
  private MtrlSettlementItemCountDialog target;

  /**
   * Close view held only here, so unbind can detach its listener afterward.
   */
  private View view7f090236;

  public MtrlSettlementItemCountDialog_ViewBinding(MtrlSettlementItemCountDialog target,
      View source) {
    this.target = target;

    View view;
    // Binding fails immediately if an id is missing from the layout or is not a TextView.
    target.mtrlName = Utils.findRequiredViewAsType(source, R.id.mtrlName, "field 'mtrlName'", TextView.class);
    target.specBrandUnit = Utils.findRequiredViewAsType(source, R.id.specBrand_unit, "field 'specBrandUnit'", TextView.class);
    target.unit1 = Utils.findRequiredViewAsType(source, R.id.unit1, "field 'unit1'", TextView.class);
    target.unit2 = Utils.findRequiredViewAsType(source, R.id.unit2, "field 'unit2'", TextView.class);
    target.unit3 = Utils.findRequiredViewAsType(source, R.id.unit3, "field 'unit3'", TextView.class);
    target.unit4 = Utils.findRequiredViewAsType(source, R.id.unit4, "field 'unit4'", TextView.class);
    target.ycg = Utils.findRequiredViewAsType(source, R.id.ycg, "field 'ycg'", TextView.class);
    target.yds = Utils.findRequiredViewAsType(source, R.id.yds, "field 'yds'", TextView.class);
    target.htqd = Utils.findRequiredViewAsType(source, R.id.htqd, "field 'htqd'", TextView.class);
    target.kcyl = Utils.findRequiredViewAsType(source, R.id.kcyl, "field 'kcyl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
    view7f090236 = view;
    // Debounced, so rapid repeat taps on close do not call onViewClicked more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MtrlSettlementItemCountDialog target = this.target;
    // Nulling target first makes this check throw on any second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mtrlName = null;
    target.specBrandUnit = null;
    target.unit1 = null;
    target.unit2 = null;
    target.unit3 = null;
    target.unit4 = null;
    target.ycg = null;
    target.yds = null;
    target.htqd = null;
    target.kcyl = null;

    // Detaching the listener releases the listener's hold on the dialog.
    view7f090236.setOnClickListener(null);
    view7f090236 = null;
  }
}
