/*
 * Hooks the know view of a PhotoDialog to its onClick and keeps the view so unbind can detach the
 * listener. unbind throws if called a second time.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class PhotoDialog_ViewBinding implements Unbinder {
  private PhotoDialog target;

  private View knowView;

  public PhotoDialog_ViewBinding(final PhotoDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.know, "method 'onClick'");
    knowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because onClick takes no parameter.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    knowView.setOnClickListener(null);
    knowView = null;
  }
}
