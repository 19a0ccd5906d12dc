/*
 * Binds eight clickable TextViews of ToProcureSettlementItemOperateDialog from an inflated view
 * tree and sends every click to the dialog's single onViewClicked(View) handler. The constructor
 * looks up each view by resource id, writes it into the dialog's field and into a private field
 * here, and attaches a debouncing listener. unbind() reverses both steps and may run only once.
 * The private copies let listeners be detached after the dialog's own fields have been nulled.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class ToProcureSettlementItemOperateDialog_ViewBinding implements Unbinder {
  /**
   * Set to the dialog in the constructor and set to null by unbind(). A null here marks that the
   * bindings were already released.
   */
  private ToProcureSettlementItemOperateDialog target;

  /**
   * Each view field holds the same object written to the matching dialog field. It is kept so
   * unbind() can remove that view's click listener on its own.
   */
  private View fpView;

  private View jsxView;

  private View scView;

  private View qcjsnrView;

  private View xgView;

  private View bdysxView;

  private View bdfcView;

  private View yssxView;

  @UiThread
  public ToProcureSettlementItemOperateDialog_ViewBinding(
      final ToProcureSettlementItemOperateDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, so a layout missing any of the
    // eight ids fails here rather than on the first click. The description string only feeds that
    // error message.
    view = Utils.findRequiredView(source, R.id.fp, "field 'fp' and method 'onViewClicked'");
    // castView checks that the found view is a TextView before assigning it, and fails with the
    // same description if it is not.
    target.fp = Utils.castView(view, R.id.fp, "field 'fp'", TextView.class);
    fpView = view;
    // The debouncing listener drops a click that arrives while a previous click is still being
    // handled. All eight listeners pass the clicked view, so onViewClicked must tell them apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jsx, "field 'jsx' and method 'onViewClicked'");
    target.jsx = Utils.castView(view, R.id.jsx, "field 'jsx'", TextView.class);
    jsxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sc, "field 'sc' and method 'onViewClicked'");
    target.sc = Utils.castView(view, R.id.sc, "field 'sc'", TextView.class);
    scView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qcjsnr, "field 'qcjsnr' and method 'onViewClicked'");
    target.qcjsnr = Utils.castView(view, R.id.qcjsnr, "field 'qcjsnr'", TextView.class);
    qcjsnrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xg, "field 'xg' and method 'onViewClicked'");
    target.xg = Utils.castView(view, R.id.xg, "field 'xg'", TextView.class);
    xgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bdysx, "field 'bdysx' and method 'onViewClicked'");
    target.bdysx = Utils.castView(view, R.id.bdysx, "field 'bdysx'", TextView.class);
    bdysxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bdfc, "field 'bdfc' and method 'onViewClicked'");
    target.bdfc = Utils.castView(view, R.id.bdfc, "field 'bdfc'", TextView.class);
    bdfcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yssx, "field 'yssx' and method 'onViewClicked'");
    target.yssx = Utils.castView(view, R.id.yssx, "field 'yssx'", TextView.class);
    yssxView = view;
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
    ToProcureSettlementItemOperateDialog target = this.target;
    // A second call finds target already null and throws here rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fp = null;
    target.jsx = null;
    target.sc = null;
    target.qcjsnr = null;
    target.xg = null;
    target.bdysx = null;
    target.bdfc = null;
    target.yssx = null;

    // Clearing each listener drops the anonymous class that still references the dialog, so the
    // view tree no longer keeps the dialog reachable.
    fpView.setOnClickListener(null);
    fpView = null;
    jsxView.setOnClickListener(null);
    jsxView = null;
    scView.setOnClickListener(null);
    scView = null;
    qcjsnrView.setOnClickListener(null);
    qcjsnrView = null;
    xgView.setOnClickListener(null);
    xgView = null;
    bdysxView.setOnClickListener(null);
    bdysxView = null;
    bdfcView.setOnClickListener(null);
    bdfcView = null;
    yssxView.setOnClickListener(null);
    yssxView = null;
  }
}
