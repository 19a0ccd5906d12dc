/*
 * Binds SettlementListEditActivity's title, list, exception label and count views. It routes
 * clicks on the exception label, back button, add-cash button and edit-cash button to its
 * onViewClicked(View). The clicked views are kept in fields so unbind(), callable once, can detach
 * their listeners and clear the activity's fields.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class SettlementListEditActivity_ViewBinding implements Unbinder {
  private SettlementListEditActivity target;

  /**
   * Kept only so unbind() can remove their click listeners.
   */
  private View tvDetailView;
  private View rlBackView;
  private View addCashView;
  private View editCashView;

  public SettlementListEditActivity_ViewBinding(SettlementListEditActivity target) {
    // Uses the window's decor view as the lookup root for every id.
    this(target, target.getWindow().getDecorView());
  }

  public SettlementListEditActivity_ViewBinding(final SettlementListEditActivity target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    // tv_detail is both a field and a click target, so it is looked up once, then cast to TextView
    // for the field and kept for its listener.
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onViewClicked'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    tvDetailView = view;
    // The debouncing listener ignores a repeat tap that comes before the first one's handling is
    // re-enabled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_cash, "method 'onViewClicked'");
    addCashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_cash, "method 'onViewClicked'");
    editCashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettlementListEditActivity target = this.target;
    // A second unbind() throws, because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;
    target.tvDetail = null;
    target.tvCount = null;

    // Removing the listeners drops the references their anonymous classes hold to the activity.
    tvDetailView.setOnClickListener(null);
    tvDetailView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    addCashView.setOnClickListener(null);
    addCashView = null;
    editCashView.setOnClickListener(null);
    editCashView = null;
  }
}
