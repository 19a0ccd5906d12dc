/*
 * Wires a LogDetailDialog to its inflated view tree and later tears that wiring down. The
 * constructor finds each required view under source and assigns the dialog's fields. It gives the
 * four LinearLayout rows and the cancel view a debouncing click listener that passes the clicked
 * view to target.onViewClicked, which can then switch on its id. The clickable views are also kept
 * here so unbind can detach their listeners; unbind nulls the dialog's fields and this object's
 * references, and it may run only once.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class LogDetailDialog_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private LogDetailDialog target;

  /**
   * Each clickable view is held only so unbind can remove its listener; nothing else in this class
   * reads these fields.
   */
  private View view2131297444;

  private View view2131300406;

  private View view2131299052;

  private View view2131297455;

  private View view2131296689;

  @UiThread
  public LogDetailDialog_ViewBinding(LogDetailDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, with the description string in
    // its message, so a layout missing any of these views fails at bind time rather than on first
    // use.
    view = Utils.findRequiredView(source, R.id.fx, "field 'fx' and method 'onViewClicked'");
    target.fx = Utils.castView(view, R.id.fx, "field 'fx'", LinearLayout.class);
    view2131297444 = view;
    // The debouncing listener ignores further clicks until it re-enables itself on a later
    // main-thread pass, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // line1 to line3 are bound as plain View fields with no listener, so unbind only has to null
    // them.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    view = Utils.findRequiredView(source, R.id.xg, "field 'xg' and method 'onViewClicked'");
    target.xg = Utils.castView(view, R.id.xg, "field 'xg'", LinearLayout.class);
    view2131300406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    view = Utils.findRequiredView(source, R.id.sc, "field 'sc' and method 'onViewClicked'");
    target.sc = Utils.castView(view, R.id.sc, "field 'sc'", LinearLayout.class);
    view2131299052 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.line3 = Utils.findRequiredView(source, R.id.line3, "field 'line3'");
    view = Utils.findRequiredView(source, R.id.fz, "field 'fz' and method 'onViewClicked'");
    target.fz = Utils.castView(view, R.id.fz, "field 'fz'", LinearLayout.class);
    view2131297455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cancel has no field on the dialog; it is looked up only to attach the listener, so the
    // reference kept here is its only one.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
    view2131296689 = view;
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
    LogDetailDialog target = this.target;
    // Clearing target before the rest makes a second unbind fail at this check instead of touching
    // views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fx = null;
    target.line1 = null;
    target.xg = null;
    target.line2 = null;
    target.sc = null;
    target.line3 = null;
    target.fz = null;

    // Listeners are detached before the references drop, so these views stop calling into a dialog
    // whose fields are now null.
    view2131297444.setOnClickListener(null);
    view2131297444 = null;
    view2131300406.setOnClickListener(null);
    view2131300406 = null;
    view2131299052.setOnClickListener(null);
    view2131299052 = null;
    view2131297455.setOnClickListener(null);
    view2131297455 = null;
    view2131296689.setOnClickListener(null);
    view2131296689 = null;
  }
}
