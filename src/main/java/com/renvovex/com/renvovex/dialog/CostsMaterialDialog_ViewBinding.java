/*
 * Binds CostsMaterialDialog's fycz label and divider and routes taps on fycz, qcjsfy and cancel to
 * onViewClicked. Views that are clicked are kept in fields so that unbind can detach their
 * listeners; unbind can run only once.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class CostsMaterialDialog_ViewBinding implements Unbinder {
  private CostsMaterialDialog target;

  private View fyczClickView;
  private View qcjsfyView;
  private View cancelView;

  public CostsMaterialDialog_ViewBinding(final CostsMaterialDialog target, View source) {
    this.target = target;

    target.fyczLine = Utils.findRequiredView(source, R.id.fycz_line, "field 'fyczLine'");
    View view;
    // fycz is both a field and a click target, so the view is found once and then cast for the
    // field and used for the listener.
    view = Utils.findRequiredView(source, R.id.fycz, "field 'fycz' and method 'onViewClicked'");
    target.fycz = Utils.castView(view, R.id.fycz, "field 'fycz'", TextView.class);
    fyczClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // qcjsfy and cancel are found only to attach listeners; the dialog has no fields for them.
    view = Utils.findRequiredView(source, R.id.qcjsfy, "method 'onViewClicked'");
    qcjsfyView = view;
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
    CostsMaterialDialog target = this.target;
    // target is cleared before the fields, so calling unbind a second time throws instead of
    // clearing them again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fyczLine = null;
    target.fycz = null;

    // All three listeners are removed, and the kept references are dropped.
    fyczClickView.setOnClickListener(null);
    fyczClickView = null;
    qcjsfyView.setOnClickListener(null);
    qcjsfyView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
