/*
 * Attaches AIPurchaseSettlementDetailActivity to its layout: it binds the title view into the
 * activity's field and routes clicks on the back view to onViewClicked through a debouncing
 * listener. The back view is kept in a field so unbind can remove its listener.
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

public class AIPurchaseSettlementDetailActivity_ViewBinding implements Unbinder {
  private AIPurchaseSettlementDetailActivity target;

  private View view7f090a4e;

  @UiThread
  public AIPurchaseSettlementDetailActivity_ViewBinding(AIPurchaseSettlementDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AIPurchaseSettlementDetailActivity_ViewBinding(final AIPurchaseSettlementDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view7f090a4e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because onViewClicked takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AIPurchaseSettlementDetailActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    view7f090a4e.setOnClickListener(null);
    view7f090a4e = null;
  }
}
