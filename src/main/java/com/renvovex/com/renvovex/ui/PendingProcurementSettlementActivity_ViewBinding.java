/*
 * Links PendingProcurementSettlementActivity's view fields to its layout and routes taps on the
 * back and confirm views to its onViewClicked; unbind undoes all of it. Each lookup is required,
 * so a missing id or a wrong view type fails at bind time, not later.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class PendingProcurementSettlementActivity_ViewBinding implements Unbinder {
  private PendingProcurementSettlementActivity target;

  /**
   * Kept so that unbind can remove the back view's click listener; view7f09025f does the same for
   * the confirm view.
   */
  private View view7f090a4e;

  private View view7f09025f;

  public PendingProcurementSettlementActivity_ViewBinding(PendingProcurementSettlementActivity target) {
    // With only the activity given, views are looked up from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PendingProcurementSettlementActivity_ViewBinding(final PendingProcurementSettlementActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.comfirmLayout = Utils.findRequiredViewAsType(source, R.id.comfirm_layout, "field 'comfirmLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view7f090a4e = view;
    // The debouncing listener drops a tap that comes while an earlier one is still being handled,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.comfirm, "method 'onViewClicked'");
    view7f09025f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PendingProcurementSettlementActivity target = this.target;
    // Calling unbind a second time throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.swipeRefreshLayout = null;
    target.recycleView = null;
    target.comfirmLayout = null;

    // Removing the listeners drops their references to the activity.
    view7f090a4e.setOnClickListener(null);
    view7f090a4e = null;
    view7f09025f.setOnClickListener(null);
    view7f09025f = null;
  }
}
