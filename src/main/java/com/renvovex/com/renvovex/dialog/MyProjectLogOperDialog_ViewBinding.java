/*
 * Connects a MyProjectLogOperDialog's layout to its fields and click handler, and undoes this in
 * unbind. sc, tj, sh and fx are stored on the dialog and made clickable. line1 to line3 are stored
 * without listeners, and cancel only gets a listener. All five listeners route to onViewClicked,
 * which must branch on the view id.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class MyProjectLogOperDialog_ViewBinding implements Unbinder {
  private MyProjectLogOperDialog target;

  /**
   * Listener holders kept so unbind can detach them. cancel appears only here, because the dialog
   * has no field for it.
   */
  private View scView;
  private View tjView;
  private View shView;
  private View fxView;
  private View cancelView;

  @UiThread
  public MyProjectLogOperDialog_ViewBinding(final MyProjectLogOperDialog target, View source) {
    this.target = target;

    View view;
    // The view is fetched once and then cast. A missing id, or a view that is not a LinearLayout,
    // fails here with IllegalStateException naming the field and the method.
    view = Utils.findRequiredView(source, R.id.sc, "field 'sc' and method 'onViewClicked'");
    target.sc = Utils.castView(view, R.id.sc, "field 'sc'", LinearLayout.class);
    scView = view;
    // The debounced listener ignores a click that lands before the previous click's re-enable post
    // has run, so fast repeat taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tj, "field 'tj' and method 'onViewClicked'");
    target.tj = Utils.castView(view, R.id.tj, "field 'tj'", LinearLayout.class);
    tjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", View.class);
    target.line2 = Utils.findRequiredViewAsType(source, R.id.line2, "field 'line2'", View.class);
    view = Utils.findRequiredView(source, R.id.sh, "field 'sh' and method 'onViewClicked'");
    target.sh = Utils.castView(view, R.id.sh, "field 'sh'", LinearLayout.class);
    shView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fx, "field 'fx' and method 'onViewClicked'");
    target.fx = Utils.castView(view, R.id.fx, "field 'fx'", LinearLayout.class);
    fxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.line3 = Utils.findRequiredViewAsType(source, R.id.line3, "field 'line3'", View.class);
    // cancel is click-only, so its view is held solely in cancelView.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
    cancelView = view;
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
    // Nulling target first makes a second unbind throw instead of running twice.
    MyProjectLogOperDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sc = null;
    target.tj = null;
    target.line1 = null;
    target.line2 = null;
    target.sh = null;
    target.fx = null;
    target.line3 = null;

    // Each listener comes off before its holder is cleared, always in that order.
    scView.setOnClickListener(null);
    scView = null;
    tjView.setOnClickListener(null);
    tjView = null;
    shView.setOnClickListener(null);
    shView = null;
    fxView.setOnClickListener(null);
    fxView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
