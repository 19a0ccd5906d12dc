/*
 * Attaches debounced click listeners to six layouts of a ProjectFocusDialog and removes them in
 * unbind. No view is stored on the dialog itself. Every listener calls onViewClicked with the
 * tapped view, which has to branch on the id. The six views are held only here, so unbind can
 * reach them later.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class ProjectFocusDialog_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind, which makes a repeated unbind throw.
   */
  private ProjectFocusDialog target;

  /**
   * The binding's only references to the six clickable layouts; the dialog keeps none.
   */
  private View linearLayout1View;
  private View linearLayout2View;
  private View linearLayout3View;
  private View linearLayout4View;
  private View linearLayout5View;
  private View linearLayout6View;

  @UiThread
  public ProjectFocusDialog_ViewBinding(final ProjectFocusDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is missing, so all six ids must
    // exist in the dialog's layout.
    view = Utils.findRequiredView(source, R.id.linearLayout1, "method 'onViewClicked'");
    linearLayout1View = view;
    // The debounced listener ignores any click that arrives before its re-enable post runs. A
    // double tap on the same layout or another one therefore triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearLayout2, "method 'onViewClicked'");
    linearLayout2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearLayout3, "method 'onViewClicked'");
    linearLayout3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearLayout4, "method 'onViewClicked'");
    linearLayout4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearLayout5, "method 'onViewClicked'");
    linearLayout5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearLayout6, "method 'onViewClicked'");
    linearLayout6View = view;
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
    // The binding assigned no fields on the dialog, so unbinding only has to drop the listeners.
    ProjectFocusDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each listener is detached before its holder is nulled.
    linearLayout1View.setOnClickListener(null);
    linearLayout1View = null;
    linearLayout2View.setOnClickListener(null);
    linearLayout2View = null;
    linearLayout3View.setOnClickListener(null);
    linearLayout3View = null;
    linearLayout4View.setOnClickListener(null);
    linearLayout4View = null;
    linearLayout5View.setOnClickListener(null);
    linearLayout5View = null;
    linearLayout6View.setOnClickListener(null);
    linearLayout6View = null;
  }
}
