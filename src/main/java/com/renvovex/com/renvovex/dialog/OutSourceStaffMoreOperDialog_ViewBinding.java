/*
 * Binds an OutSourceStaffMoreOperDialog to its inflated layout. The constructor looks up three
 * divider views and three TextViews into the dialog's fields. It hooks five clickable views (the
 * three TextViews plus sc and cancel) to the dialog's single onViewClicked, passing in the tapped
 * view so the dialog can tell them apart. The click views are kept in this object's fields so
 * unbind can detach their listeners. unbind may run once, and afterwards the dialog's bound fields
 * are null.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OutSourceStaffMoreOperDialog_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private OutSourceStaffMoreOperDialog target;

  private View ryglsqView;

  private View rgkqsqView;

  private View qcqbsqView;

  private View scView;

  private View cancelView;

  public OutSourceStaffMoreOperDialog_ViewBinding(final OutSourceStaffMoreOperDialog target,
      View source) {
    this.target = target;

    // Reused for each lookup. findRequiredView throws if the id is absent, and the quoted text
    // names the field or method in the exception message.
    View view;
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    view = Utils.findRequiredView(source, bradelor.com.renvovex.R.id.ryglsq, "field 'ryglsq' and method 'onViewClicked'");
    target.ryglsq = Utils.castView(view, bradelor.com.renvovex.R.id.ryglsq, "field 'ryglsq'", TextView.class);
    ryglsqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.line2 = Utils.findRequiredView(source, bradelor.com.renvovex.R.id.line2, "field 'line2'");
    view = Utils.findRequiredView(source, bradelor.com.renvovex.R.id.rgkqsq, "field 'rgkqsq' and method 'onViewClicked'");
    target.rgkqsq = Utils.castView(view, bradelor.com.renvovex.R.id.rgkqsq, "field 'rgkqsq'", TextView.class);
    rgkqsqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.line3 = Utils.findRequiredView(source, R.id.line3, "field 'line3'");
    view = Utils.findRequiredView(source, bradelor.com.renvovex.R.id.qcqbsq, "field 'qcqbsq' and method 'onViewClicked'");
    target.qcqbsq = Utils.castView(view, bradelor.com.renvovex.R.id.qcqbsq, "field 'qcqbsq'", TextView.class);
    qcqbsqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // sc and cancel get only a listener and no dialog field, so unbind clears their listeners but
    // has no target field to null for them.
    view = Utils.findRequiredView(source, bradelor.com.renvovex.R.id.sc, "method 'onViewClicked'");
    scView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, bradelor.com.renvovex.R.id.cancel, "method 'onViewClicked'");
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
    OutSourceStaffMoreOperDialog target = this.target;
    // A second unbind finds target null and throws, rather than failing later on the
    // already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.line1 = null;
    target.ryglsq = null;
    target.line2 = null;
    target.rgkqsq = null;
    target.line3 = null;
    target.qcqbsq = null;

    // The listeners are removed so these views no longer hold the anonymous listeners, each of
    // which references the dialog.
    ryglsqView.setOnClickListener(null);
    ryglsqView = null;
    rgkqsqView.setOnClickListener(null);
    rgkqsqView = null;
    qcqbsqView.setOnClickListener(null);
    qcqbsqView = null;
    scView.setOnClickListener(null);
    scView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
