/*
 * Binds three views of the dialog's layout both to its fields (qywht, qyyht, grzf) and to its
 * onViewClicked method, and reverses both on unbind. Each id is looked up once and then cast to
 * the field's type, so a missing view or a wrong type throws during construction.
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

public class BatchSettlementDialog_ViewBinding implements Unbinder {
  private BatchSettlementDialog target;

  /**
   * Separate references, so unbind can still remove listeners after the dialog's fields are
   * nulled.
   */
  private View viewQywht;
  private View viewQyyht;
  private View viewGrzf;

  @UiThread
  public BatchSettlementDialog_ViewBinding(final BatchSettlementDialog target, View source) {
    this.target = target;

    View view;
    // The message names both the field and the method, because this one lookup serves both
    // bindings.
    view = Utils.findRequiredView(source, R.id.qywht, "field 'qywht' and method 'onViewClicked'");
    target.qywht = Utils.castView(view, R.id.qywht, "field 'qywht'", LinearLayout.class);
    viewQywht = view;
    // The debounced listener forwards the clicked view; onViewClicked picks flag 1, 2 or 3 by its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.qyyht, "field 'qyyht' and method 'onViewClicked'");
    target.qyyht = Utils.castView(view, R.id.qyyht, "field 'qyyht'", LinearLayout.class);
    viewQyyht = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.grzf, "field 'grzf' and method 'onViewClicked'");
    target.grzf = Utils.castView(view, R.id.grzf, "field 'grzf'", TextView.class);
    viewGrzf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the dialog's fields be cleared after this.target is null, which makes a
    // second unbind throw.
    BatchSettlementDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qywht = null;
    target.qyyht = null;
    target.grzf = null;

    viewQywht.setOnClickListener(null);
    viewQywht = null;
    viewQyyht.setOnClickListener(null);
    viewQyyht = null;
    viewGrzf.setOnClickListener(null);
    viewGrzf = null;
  }
}
