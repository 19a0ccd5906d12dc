/*
 * Looks up ApproximateTermSetDialog's two radio groups in its inflated layout and forwards clicks
 * on the cancel and confirm views to onViewClicked. unbind clears the fields and listeners and may
 * run only once.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class ApproximateTermSetDialog_ViewBinding implements Unbinder {
  private ApproximateTermSetDialog target;

  /**
   * Held only so unbind can remove their listeners; cancel and confirm have no fields in the
   * dialog.
   */
  private View view7f0901b1;

  private View view7f09027b;

  @UiThread
  public ApproximateTermSetDialog_ViewBinding(final ApproximateTermSetDialog target,
      View source) {
    this.target = target;

    View view;
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.radioGroup2 = Utils.findRequiredViewAsType(source, R.id.radioGroup2, "field 'radioGroup2'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
    view7f0901b1 = view;
    // Debounced, so a quick double tap on confirm does not call reSet twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    view7f09027b = view;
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
    ApproximateTermSetDialog target = this.target;
    // Calling unbind a second time throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;
    target.radioGroup2 = null;

    view7f0901b1.setOnClickListener(null);
    view7f0901b1 = null;
    view7f09027b.setOnClickListener(null);
    view7f09027b = null;
  }
}
