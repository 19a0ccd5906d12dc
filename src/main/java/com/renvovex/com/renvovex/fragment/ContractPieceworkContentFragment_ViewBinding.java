/*
 * Connects ContractPieceworkContentFragment to its layout. The constructor looks up each required
 * view in source and stores it in the fragment's fields. It routes clicks on the reference-price
 * label and the delete control to onViewClicked through debouncing listeners. unbind reverses all
 * of this by nulling the fields and detaching both listeners. A second unbind throws because
 * target is already null.
 */
package com.renvovex.com.renvovex.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class ContractPieceworkContentFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private ContractPieceworkContentFragment target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the fragment's
   * fields are cleared.
   */
  private View priceCankao;

  private View del;

  public ContractPieceworkContentFragment_ViewBinding(
      final ContractPieceworkContentFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException with the quoted field name if the id is
    // absent, so a layout missing any of these views fails at binding time.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", EditText.class);
    target.unit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'unit'", TextView.class);
    // This view is both a field and a click target, so it is found once, then cast for the field
    // and reused for the listener.
    view = Utils.findRequiredView(source, R.id.price_cankao, "field 'priceCankao' and method 'onViewClicked'");
    target.priceCankao = Utils.castView(view, R.id.price_cankao, "field 'priceCankao'", TextView.class);
    priceCankao = view;
    // ButterKnife's debouncing listener ignores a further click that arrives before its posted
    // reset runs, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", EditText.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", EditText.class);
    // The delete control has no field; it is looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.del, "method 'onViewClicked'");
    del = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ContractPieceworkContentFragment target = this.target;
    // Reads and clears target first, so a second call fails fast instead of touching views that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.amount = null;
    target.unit = null;
    target.priceCankao = null;
    target.checkbox = null;
    target.price = null;
    target.remark = null;

    priceCankao.setOnClickListener(null);
    priceCankao = null;
    del.setOnClickListener(null);
    del = null;
  }
}
