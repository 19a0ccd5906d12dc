/*
 * Binds a WorkDailyDialog. work1, work2 and work3 are looked up once and serve both as typed
 * TextView fields and as click sources. line2 and line3 are bound as plain views, and cancel only
 * gets a listener. Every listener forwards the clicked view to onViewClicked(View). unbind clears
 * the five fields and the four listeners, and it fails if the binding was already cleared.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class WorkDailyDialog_ViewBinding implements Unbinder {
  private WorkDailyDialog target;

  private View view7f09100c;

  private View view7f09100d;

  private View view7f09100e;

  private View view7f0901b1;

  public WorkDailyDialog_ViewBinding(final WorkDailyDialog target, View view) {
    this.target = target;

    View view1;
    // One lookup serves both roles: castView checks that the found view really is a TextView and
    // reports the field name if it is not.
    view1 = Utils.findRequiredView(view, R.id.work1, "field 'work1' and method 'onViewClicked'");
    target.work1 = Utils.castView(view1, R.id.work1, "field 'work1'", TextView.class);
    view7f09100c = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A plain View field needs no cast, so the result of findRequiredView is stored directly.
    target.line2 = Utils.findRequiredView(view, R.id.line2, "field 'line2'");
    view1 = Utils.findRequiredView(view, R.id.work2, "field 'work2' and method 'onViewClicked'");
    target.work2 = Utils.castView(view1, R.id.work2, "field 'work2'", TextView.class);
    view7f09100d = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.line3 = Utils.findRequiredView(view, R.id.line3, "field 'line3'");
    view1 = Utils.findRequiredView(view, R.id.work3, "field 'work3' and method 'onViewClicked'");
    target.work3 = Utils.castView(view1, R.id.work3, "field 'work3'", TextView.class);
    view7f09100e = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // cancel is not a field on the dialog, so it is kept only here for unbind.
    view1 = Utils.findRequiredView(view, R.id.cancel, "method 'onViewClicked'");
    view7f0901b1 = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WorkDailyDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the dialog let go of its views once they are gone, even while the
    // dialog object itself lives on.
    target.work1 = null;
    target.line2 = null;
    target.work2 = null;
    target.line3 = null;
    target.work3 = null;

    view7f09100c.setOnClickListener(null);
    view7f09100c = null;
    view7f09100d.setOnClickListener(null);
    view7f09100d = null;
    view7f09100e.setOnClickListener(null);
    view7f09100e = null;
    view7f0901b1.setOnClickListener(null);
    view7f0901b1 = null;
  }
}
