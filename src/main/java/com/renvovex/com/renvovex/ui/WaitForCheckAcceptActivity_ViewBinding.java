/*
 * Binds WaitForCheckAcceptActivity's title and refresh view fields by id, and sends back-button
 * clicks to onViewClicked. unbind releases them and may run only once per binding.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.RefreshLoadView;

public class WaitForCheckAcceptActivity_ViewBinding implements Unbinder {
  private WaitForCheckAcceptActivity target;

  private View rlBackView;

  public WaitForCheckAcceptActivity_ViewBinding(WaitForCheckAcceptActivity target) {
    // Looks up views starting from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public WaitForCheckAcceptActivity_ViewBinding(final WaitForCheckAcceptActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The required lookup throws if the layout has no refresh_load_view or it is not a
    // RefreshLoadView.
    target.refreshLoadView = Utils.findRequiredViewAsType(source, R.id.refresh_load_view, "field 'refreshLoadView'", RefreshLoadView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    // The debouncing listener drops rapid repeat taps on the back view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WaitForCheckAcceptActivity target = this.target;
    // Calling unbind a second time throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.refreshLoadView = null;

    // The back view's listener is removed so it stops holding a reference to the activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
