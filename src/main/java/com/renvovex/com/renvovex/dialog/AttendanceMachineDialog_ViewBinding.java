/*
 * Binds AttendanceMachineDialog's message TextView and forwards confirm clicks to onViewClicked.
 * It is created by ButterKnife.bind in onCreateView and released through unbind in onDestroyView.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class AttendanceMachineDialog_ViewBinding implements Unbinder {
  private AttendanceMachineDialog target;

  private View view7f09027b;

  @UiThread
  public AttendanceMachineDialog_ViewBinding(final AttendanceMachineDialog target, View source) {
    this.target = target;

    View view;
    target.messageTv = Utils.findRequiredViewAsType(source, R.id.message_tv, "field 'messageTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    view7f09027b = view;
    // Debounced, so a double tap dismisses once and sends at most one message.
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
    AttendanceMachineDialog target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageTv = null;

    view7f09027b.setOnClickListener(null);
    view7f09027b = null;
  }
}
