/*
 * Hooks the QR code dialog's know view to its onClick method and removes the hook on unbind.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class AZQRCodeDialog_ViewBinding implements Unbinder {
  private AZQRCodeDialog target;

  private View knowView;

  public AZQRCodeDialog_ViewBinding(AZQRCodeDialog target, View source) {
    this.target = target;

    View view;
    // This throws if the inflated layout has no know view, and the message names the onClick
    // method.
    view = Utils.findRequiredView(source, R.id.know, "method 'onClick'");
    knowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    knowView.setOnClickListener(null);
    knowView = null;
  }
}
