/*
 * Binds a PrchBatchDialog. Five required views become the dialog's fields, with prchCount cast to
 * EditText and the rest to TextView. Both cancel and confirm forward the tapped view to
 * onViewClicked, which tells them apart by id. unbind, allowed once, nulls those fields and
 * removes both listeners so the views stop referencing the dialog.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class PrchBatchDialog_ViewBinding implements Unbinder {
  private PrchBatchDialog target;

  private View cancelView;

  private View confirmView;

  public PrchBatchDialog_ViewBinding(final PrchBatchDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the requested class, naming
    // the field in the message.
    target.planCount = Utils.findRequiredViewAsType(source, R.id.planCount, "field 'planCount'", TextView.class);
    target.prchCount = Utils.findRequiredViewAsType(source, R.id.prchCount, "field 'prchCount'", EditText.class);
    target.unit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'unit'", TextView.class);
    target.checkCount = Utils.findRequiredViewAsType(source, R.id.checkCount, "field 'checkCount'", TextView.class);
    target.batchCount = Utils.findRequiredViewAsType(source, R.id.batchCount, "field 'batchCount'", TextView.class);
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
    PrchBatchDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.planCount = null;
    target.prchCount = null;
    target.unit = null;
    target.checkCount = null;
    target.batchCount = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
