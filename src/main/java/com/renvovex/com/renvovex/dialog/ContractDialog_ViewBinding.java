/*
 * Binds ContractDialog's messageTv and routes taps on its confirm and cancel buttons to
 * onViewClicked through debouncing listeners. The two click views are kept so that unbind can
 * detach their listeners and null the field, and unbind works once only.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class ContractDialog_ViewBinding implements Unbinder {
  private ContractDialog target;

  private View confirmView;
  private View cancelView;

  public ContractDialog_ViewBinding(final ContractDialog target, View source) {
    this.target = target;

    target.messageTv = Utils.findRequiredViewAsType(source, R.id.message_tv, "field 'messageTv'", TextView.class);
    View view;
    // findRequiredView throws if the layout lacks the id, with the description naming the method
    // that needed it.
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
  public void unbind() {
    ContractDialog target = this.target;
    // Nulling target before clearing makes any repeat call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageTv = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
