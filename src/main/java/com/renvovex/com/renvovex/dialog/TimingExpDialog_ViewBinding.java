/*
 * Binds TimingExpDialog's message field to its TextView and makes the i_know view call the
 * dialog's no-argument onViewClicked() through a debounced listener. unbind nulls the field and
 * detaches the listener, and throws if it is called a second time.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.location.R;

public class TimingExpDialog_ViewBinding implements Unbinder {
  private TimingExpDialog target;

  /**
   * Only the clickable view is kept here, because message has no listener to clear.
   */
  private View iKnowView;

  public TimingExpDialog_ViewBinding(final TimingExpDialog target, View source) {
    this.target = target;

    View view;
    // Finds the view and checks its class in one step, and throws if the view is missing or is not
    // a TextView.
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    view = Utils.findRequiredView(source, bradelor.com.renvovex.R.id.i_know, "method 'onViewClicked'");
    iKnowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TimingExpDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.message = null;

    iKnowView.setOnClickListener(null);
    iKnowView = null;
  }
}
