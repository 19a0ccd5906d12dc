/*
 * Attaches debounced click listeners to six views of a ToProcureSettlementDialog, and each one
 * calls the dialog's onViewClicked(View) with the clicked view so the dialog can switch on its id.
 * None of the views is stored in the dialog's own fields. unbind removes every listener and can
 * succeed only once.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class ToProcureSettlementDialog_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and a later call then throws IllegalStateException.
   */
  private ToProcureSettlementDialog target;

  /**
   * Each view is kept privately only so that unbind can clear its listener.
   */
  private View hbView;
  private View ddcgView;
  private View scView;
  private View rwzyView;
  private View fxgView;
  private View cancelView;

  public ToProcureSettlementDialog_ViewBinding(final ToProcureSettlementDialog target,
      View source) {
    this.target = target;

    View view;
    // Each lookup is required, so the layout must contain all six ids or construction throws.
    view = Utils.findRequiredView(source, R.id.hb, "method 'onViewClicked'");
    hbView = view;
    // After one debounced click, clicks on any debounced view are ignored until the main thread
    // re-enables them, which stops a double tap from sending two Handler messages.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ddcg, "method 'onViewClicked'");
    ddcgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sc, "method 'onViewClicked'");
    scView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rwzy, "method 'onViewClicked'");
    rwzyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fxg, "method 'onViewClicked'");
    fxgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // cancel goes to the same handler as the options, and there it only closes the dialog.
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
    ToProcureSettlementDialog target = this.target;
    // The local copy lets the guard and the listener clearing work on the same target after the
    // field has been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the listeners releases the anonymous classes' hold on the dialog.
    hbView.setOnClickListener(null);
    hbView = null;
    ddcgView.setOnClickListener(null);
    ddcgView = null;
    scView.setOnClickListener(null);
    scView = null;
    rwzyView.setOnClickListener(null);
    rwzyView = null;
    fxgView.setOnClickListener(null);
    fxgView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
