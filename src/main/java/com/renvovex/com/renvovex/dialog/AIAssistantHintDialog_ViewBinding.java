/*
 * Connects the hint dialog's close view to its onViewClicked method. It keeps the dialog and that
 * view until unbind removes the link.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class AIAssistantHintDialog_ViewBinding implements Unbinder {
  private AIAssistantHintDialog target;

  private View closeView;

  public AIAssistantHintDialog_ViewBinding(AIAssistantHintDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
    closeView = view;
    // The ButterKnife debouncing listener drops a tap that arrives right after another, so a
    // double tap calls dismiss once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
