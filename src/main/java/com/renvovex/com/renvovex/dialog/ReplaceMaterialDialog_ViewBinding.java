/*
 * Connects a ReplaceMaterialDialog to the views of its inflated layout. The constructor looks up
 * the coefficient input and the two unit labels and stores them in the dialog's fields. It also
 * wires the cancel, close and confirm views so that each click goes to the single onViewClicked
 * handler. unbind reverses this and may be called only once per instance.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class ReplaceMaterialDialog_ViewBinding implements Unbinder {
  private ReplaceMaterialDialog target;

  private View viewCancel;

  private View viewClose;

  private View viewConfirm;

  /**
   * Each required lookup throws if the id is absent from source or has the wrong type, so the
   * layout must contain all six ids.
   */
  public ReplaceMaterialDialog_ViewBinding(ReplaceMaterialDialog target, View source) {
    this.target = target;

    View view;
    target.bangdingXishu = Utils.findRequiredViewAsType(source, R.id.bangding_xishu, "field 'bangdingXishu'", EditText.class);
    target.unit1 = Utils.findRequiredViewAsType(source, R.id.unit1, "field 'unit1'", TextView.class);
    target.unit2 = Utils.findRequiredViewAsType(source, R.id.unit2, "field 'unit2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
    viewCancel = view;
    // The debouncing listener drops extra clicks that arrive before the previous click has been
    // handled, so a double tap on confirm gives one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v
      ) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ReplaceMaterialDialog target = this.target;
    // A second unbind call fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bangdingXishu = null;
    target.unit1 = null;
    target.unit2 = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // dialog through the anonymous click listeners.
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
