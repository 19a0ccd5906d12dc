/*
 * Binds a LinkContractDialog to its layout. It assigns three contract text views, the price and
 * tax text views and their two row layouts, and sends clicks on the cancel view to onViewClicked.
 * unbind clears all of them once and is called from the dialog's onDestroyView.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class LinkContractDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings are already released.
   */
  private LinkContractDialog target;

  private View cancelView;

  @UiThread
  public LinkContractDialog_ViewBinding(LinkContractDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type. The layout
    // must therefore contain all seven views, even for records that do not use the price and tax
    // rows.
    target.cntrName = Utils.findRequiredViewAsType(source, R.id.cntrName, "field 'cntrName'", TextView.class);
    target.cntrNo = Utils.findRequiredViewAsType(source, R.id.cntrNo, "field 'cntrNo'", TextView.class);
    target.cntrParty = Utils.findRequiredViewAsType(source, R.id.cntrParty, "field 'cntrParty'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.priceLayout = Utils.findRequiredViewAsType(source, R.id.price_layout, "field 'priceLayout'", LinearLayout.class);
    target.tax = Utils.findRequiredViewAsType(source, R.id.tax, "field 'tax'", TextView.class);
    target.taxLayout = Utils.findRequiredViewAsType(source, R.id.tax_layout, "field 'taxLayout'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
    cancelView = view;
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
    LinkContractDialog target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cntrName = null;
    target.cntrNo = null;
    target.cntrParty = null;
    target.price = null;
    target.priceLayout = null;
    target.tax = null;
    target.taxLayout = null;

    // Removing the listener stops later clicks from reaching a dialog whose fields are now null.
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
