/*
 * Wires PieceworkItemLedgerActivity to its layout by looking up five views by id, storing them in
 * the activity's fields and attaching click handlers for tv_detail and rl_back that both call
 * onViewClicked. The one-argument constructor uses the window's decor view as the root to search.
 * unbind clears those fields and listeners and works once only: a second call throws
 * IllegalStateException.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

/**
 * Provides unbinding from the fields and methods in an {@link PieceworkItemLedgerActivity}.
 */
public class PieceworkItemLedgerActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private PieceworkItemLedgerActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View view2131299679;

  private View view2131298894;

  public PieceworkItemLedgerActivity_ViewBinding(PieceworkItemLedgerActivity target) {
    // Uses the whole window as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  public PieceworkItemLedgerActivity_ViewBinding(final PieceworkItemLedgerActivity target,
      View source) {
    this.target = target;

    View view;
    // The text passed along names the field in the error raised when the view is missing or of the
    // wrong type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tv_detail is found once and used both as a field and as a click source.
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onViewClicked'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    view2131299679 = view;
    // The debouncing listener drops rapid repeated clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // rl_back is bound only for clicks, with no field in the activity.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view2131298894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PieceworkItemLedgerActivity target = this.target;
    // A second unbind is refused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDetail = null;
    target.amount = null;
    target.recycleView = null;
    target.mSwipeRefreshLayout = null;

    // Listeners are removed so the views no longer call back into the activity.
    view2131299679.setOnClickListener(null);
    view2131299679 = null;
    view2131298894.setOnClickListener(null);
    view2131298894 = null;
  }
}
