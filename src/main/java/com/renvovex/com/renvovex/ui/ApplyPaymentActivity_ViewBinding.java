/*
 * Connects ApplyPaymentActivity's fields to its layout and sends five clickable views to the
 * activity's onClick. These are the same ids listed in its @OnClick annotation. The constructor
 * looks everything up once, keeping each clickable view so unbind() can detach its listener. After
 * one unbind() the object is spent, and a second call throws.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.RefreshLoadView;

public class ApplyPaymentActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which uses a null here to reject repeated calls.
   */
  private ApplyPaymentActivity target;

  /**
   * The five stored views exist so unbind() can clear their listeners.
   */
  private View view7f0900c3;

  private View view7f090a4e;

  private View view7f090a74;

  private View view7f090a5c;

  private View view7f09027b;

  @UiThread
  public ApplyPaymentActivity_ViewBinding(ApplyPaymentActivity target) {
    // Searches the whole window through the decor view, so the layout must be set before this
    // binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyPaymentActivity_ViewBinding(final ApplyPaymentActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class throws IllegalStateException, naming the field
    // from the quoted text.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.tvFilterState1 = Utils.findRequiredViewAsType(source, R.id.tv_filter_state1, "field 'tvFilterState1'", TextView.class);
    target.totalCount = Utils.findRequiredViewAsType(source, R.id.totalCount, "field 'totalCount'", TextView.class);
    // all_pay is both a field and a click target, so the single lookup feeds the cast field, the
    // stored reference and the listener.
    view = Utils.findRequiredView(source, R.id.all_pay, "field 'allPay' and method 'onClick'");
    target.allPay = Utils.castView(view, R.id.all_pay, "field 'allPay'", TextView.class);
    view7f0900c3 = view;
    // Debouncing means a quick second tap is ignored while a click is being handled. This keeps a
    // double tap on confirm from finishing the screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.payTitle = Utils.findRequiredViewAsType(source, R.id.pay_title, "field 'payTitle'", TextView.class);
    target.refreshLoadView = Utils.findRequiredViewAsType(source, R.id.refresh_load_view, "field 'refreshLoadView'", RefreshLoadView.class);
    target.llMenu = Utils.findRequiredViewAsType(source, R.id.ll_menu, "field 'llMenu'", LinearLayout.class);
    target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", TextView.class);
    // The remaining four clickable views have no field on the activity; only this binding keeps
    // them.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view7f090a4e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_detail, "method 'onClick'");
    view7f090a74 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_choose_state1, "method 'onClick'");
    view7f090a5c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onClick'");
    view7f09027b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyPaymentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest so a repeated call fails at the check above instead of running
    // again.
    this.target = null;

    target.tvTitle = null;
    target.tvDetail = null;
    target.tvFilterState1 = null;
    target.totalCount = null;
    target.allPay = null;
    target.payTitle = null;
    target.refreshLoadView = null;
    target.llMenu = null;
    target.hint = null;

    // Removing each listener drops the anonymous listener that captured the activity; the views
    // themselves are then released.
    view7f0900c3.setOnClickListener(null);
    view7f0900c3 = null;
    view7f090a4e.setOnClickListener(null);
    view7f090a4e = null;
    view7f090a74.setOnClickListener(null);
    view7f090a74 = null;
    view7f090a5c.setOnClickListener(null);
    view7f090a5c = null;
    view7f09027b.setOnClickListener(null);
    view7f09027b = null;
  }
}
