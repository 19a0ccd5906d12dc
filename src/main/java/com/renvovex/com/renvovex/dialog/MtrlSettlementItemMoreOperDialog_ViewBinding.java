/*
 * Binds a MtrlSettlementItemMoreOperDialog to its view tree. The constructor stores line and jcrw
 * in the dialog's fields. It gives jcrw, fxl, fxj, sc and cancel debounced listeners that call
 * onViewClicked with the tapped view, and the dialog tells them apart by id. unbind clears both
 * fields and all five listeners, and throws if it has already run.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class MtrlSettlementItemMoreOperDialog_ViewBinding implements Unbinder {
  private MtrlSettlementItemMoreOperDialog target;

  /**
   * These five fields hold the click views so unbind can detach each listener; only jcrw is also
   * kept on the dialog.
   */
  private View view7f0905f3;

  private View view7f0904a7;

  private View view7f0904a6;

  private View view7f090aec;

  private View view7f0901b1;

  public MtrlSettlementItemMoreOperDialog_ViewBinding(
      MtrlSettlementItemMoreOperDialog target, View source) {
    this.target = target;

    View view;
    // line is bound as a plain View with no type check, because the dialog only changes its
    // visibility.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    // jcrw is looked up once and then cast, so one view serves as both the field and a click
    // source; the cast fails if it is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.jcrw, "field 'jcrw' and method 'onViewClicked'");
    target.jcrw = Utils.castView(view, R.id.jcrw, "field 'jcrw'", RelativeLayout.class);
    view7f0905f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, whose id selects the message code in the dialog.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fxl, "method 'onViewClicked'");
    view7f0904a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fxj, "method 'onViewClicked'");
    view7f0904a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sc, "method 'onViewClicked'");
    view7f090aec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // cancel shares the handler, which dismisses the dialog without posting anything for it.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
    view7f0901b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MtrlSettlementItemMoreOperDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.line = null;
    target.jcrw = null;

    // Each listener is removed before its reference is dropped, releasing every hold on the
    // dialog.
    view7f0905f3.setOnClickListener(null);
    view7f0905f3 = null;
    view7f0904a7.setOnClickListener(null);
    view7f0904a7 = null;
    view7f0904a6.setOnClickListener(null);
    view7f0904a6 = null;
    view7f090aec.setOnClickListener(null);
    view7f090aec = null;
    view7f0901b1.setOnClickListener(null);
    view7f0901b1 = null;
  }
}
