/*
 * Links PendingProcurementSettlementBindingActivity's four view fields to its layout and routes
 * taps on the back and confirm views to onViewClicked; unbind clears those fields and listeners
 * again. Each lookup is required, so a missing view or a view of another type fails at bind time.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class PendingProcurementSettlementBindingActivity_ViewBinding implements Unbinder {
  private PendingProcurementSettlementBindingActivity target;

  /**
   * Kept so that unbind can remove the back view's listener; view7f09025f does the same for the
   * confirm view.
   */
  private View view7f090a4e;

  private View view7f09025f;

  public PendingProcurementSettlementBindingActivity_ViewBinding(PendingProcurementSettlementBindingActivity target) {
    // With only the activity given, views are looked up from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PendingProcurementSettlementBindingActivity_ViewBinding(final PendingProcurementSettlementBindingActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mtrlName = Utils.findRequiredViewAsType(source, R.id.mtrlName, "field 'mtrlName'", TextView.class);
    target.specBrandUnit = Utils.findRequiredViewAsType(source, R.id.specBrand_unit, "field 'specBrandUnit'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view7f090a4e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.comfirm, "method 'onViewClicked'");
    view7f09025f = view;
    // The debouncing listener drops a tap that comes while an earlier one is still being handled,
    // so a double tap opens the replace dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PendingProcurementSettlementBindingActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mtrlName = null;
    target.specBrandUnit = null;
    target.recycleView = null;

    view7f090a4e.setOnClickListener(null);
    view7f090a4e = null;
    view7f09025f.setOnClickListener(null);
    view7f09025f = null;
  }
}
