/*
 * Butter Knife binding for SalariesPayableActivity. It fills the title field and wires the back
 * view's click to onViewClicked. unbind clears both, and it may run only once.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class SalariesPayableActivity_ViewBinding implements Unbinder {
  private SalariesPayableActivity target;

  private View rlBackView;

  @UiThread
  public SalariesPayableActivity_ViewBinding(SalariesPayableActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalariesPayableActivity_ViewBinding(final SalariesPayableActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted field name if the id is missing or the view is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    // The debouncing listener drops rapid repeat clicks before calling the activity.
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
    SalariesPayableActivity target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    // Removing the listener stops the view from keeping the activity reachable.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
