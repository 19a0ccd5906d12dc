/*
 * Binds three LinearLayout rows of a TaskBottomDialog's view tree to the dialog's delete, modify
 * and urge fields, and sends every tap on them to the dialog's single onViewClicked(View) handler,
 * which gets the clicked view so it can tell the rows apart. The constructor does all the wiring,
 * and unbind undoes it and may run only once.
 */
package com.renvovex.com.renvovex.dialog;

import android.king.signature.R;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TaskBottomDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind sees null and throws.
   */
  private TaskBottomDialog target;

  /**
   * These hold their own references to the views so that unbind can still detach the listeners
   * after it has nulled the dialog's fields.
   */
  private View deleteView;
  private View modifyView;
  private View urgeView;

  public TaskBottomDialog_ViewBinding(final TaskBottomDialog target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, with this description in the message, if the layout has no view
    // with that id.
    view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'onViewClicked'");
    target.delete = Utils.castView(view, R.id.delete, "field 'delete'", LinearLayout.class);
    deleteView = view;
    // The debouncing listener ignores a click that arrives right after another debounced click,
    // until the main thread re-enables clicks, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, bradelor.com.renvovex.R.id.modify, "field 'modify' and method 'onViewClicked'");
    target.modify = Utils.castView(view, bradelor.com.renvovex.R.id.modify, "field 'modify'", LinearLayout.class);
    modifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, bradelor.com.renvovex.R.id.urge, "field 'urge' and method 'onViewClicked'");
    target.urge = Utils.castView(view, bradelor.com.renvovex.R.id.urge, "field 'urge'", LinearLayout.class);
    urgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TaskBottomDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.delete = null;
    target.modify = null;
    target.urge = null;

    // Removing each listener drops the anonymous class's reference to the dialog.
    deleteView.setOnClickListener(null);
    deleteView = null;
    modifyView.setOnClickListener(null);
    modifyView = null;
    urgeView.setOnClickListener(null);
    urgeView = null;
  }
}
