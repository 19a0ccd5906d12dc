/*
 * Binds MainWaitPlanBillActivity's title view and list view, and wires the back row to
 * onViewClicked through a debouncing click listener. unbind must be called once: it clears the
 * fields and the listener, and a second call throws IllegalStateException.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.RefreshLoadView;

public class MainWaitPlanBillActivity_ViewBinding implements Unbinder {
  private MainWaitPlanBillActivity target;

  private View rlBackView;

  public MainWaitPlanBillActivity_ViewBinding(MainWaitPlanBillActivity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MainWaitPlanBillActivity_ViewBinding(final MainWaitPlanBillActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.refreshLoadView = Utils.findRequiredViewAsType(source, R.id.refresh_load_view, "field 'refreshLoadView'", RefreshLoadView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MainWaitPlanBillActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind fails on the null check instead of
    // touching freed views.
    this.target = null;

    target.tvTitle = null;
    target.refreshLoadView = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
