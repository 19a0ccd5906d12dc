/*
 * Connects the debit-amount screen's views to fields of DebitAmountActivity and sends clicks on
 * confirm, the top-bar detail button and back to its onViewClicked. The constructor looks up each
 * required view by id, failing if one is missing or has the wrong type. It keeps the clickable
 * views in private fields so unbind can detach their listeners. unbind works once: it nulls the
 * target's six view fields, removes the three listeners, and throws if called again.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class DebitAmountActivity_ViewBinding implements Unbinder {
  private DebitAmountActivity target;

  /**
   * These views are stored only so unbind can remove their click listeners. Detail and back have
   * no target field.
   */
  private View confirmView;
  private View rlDetailView;
  private View rlBackView;

  @UiThread
  public DebitAmountActivity_ViewBinding(DebitAmountActivity target) {
    // This form binds against the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DebitAmountActivity_ViewBinding(final DebitAmountActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws here, naming the field in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", TextView.class);
    confirmView = view;
    // The debouncing listener drops a click that follows closely on another, so a fast double tap
    // calls onViewClicked only once. All three views call the same onViewClicked, which must tell
    // them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The top-bar detail view gets only a click handler and no target field.
    view = Utils.findRequiredView(source, R.id.rl_detail, "method 'onViewClicked'");
    rlDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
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
    DebitAmountActivity target = this.target;
    // A second unbind throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first is what lets the guard above detect a repeated call.
    this.target = null;

    target.tvTitle = null;
    target.tvDetail = null;
    target.confirm = null;
    target.count = null;
    target.money = null;
    target.recyclerView = null;

    // Detaching the listeners stops the views from keeping the target reachable through the click
    // closures.
    confirmView.setOnClickListener(null);
    confirmView = null;
    rlDetailView.setOnClickListener(null);
    rlDetailView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
