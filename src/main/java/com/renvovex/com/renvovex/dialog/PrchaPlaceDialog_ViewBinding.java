/*
 * Binds a PrchaPlaceDialog's remarkEt field and its cancel and confirm buttons, both of which call
 * the dialog's single onViewClicked, and undoes this in unbind.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class PrchaPlaceDialog_ViewBinding implements Unbinder {
  private PrchaPlaceDialog target;

  /**
   * Only the two buttons are kept, because they carry listeners that unbind must remove; remarkEt
   * has none.
   */
  private View cancelView;
  private View confirmView;

  @UiThread
  public PrchaPlaceDialog_ViewBinding(final PrchaPlaceDialog target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if remark_et is missing or is not an EditText.
    target.remarkEt = Utils.findRequiredViewAsType(source, R.id.remark_et, "field 'remarkEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    confirmView = view;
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
    // target is cleared before anything else, so a second call fails straight away with an
    // explicit message.
    PrchaPlaceDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.remarkEt = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
