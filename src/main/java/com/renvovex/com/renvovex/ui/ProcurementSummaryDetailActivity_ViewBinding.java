/*
 * Connects ProcurementSummaryDetailActivity's nine fields to views found in a root view, and sends
 * back-button clicks to the activity. Every view is required, so a missing id or a wrong view type
 * fails when the binding is built. Only the back button gets a listener, and unbind detaches it.
 * unbind also clears the activity's fields and may be called only once.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.RefreshLoadView;

public class ProcurementSummaryDetailActivity_ViewBinding implements Unbinder {

  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private ProcurementSummaryDetailActivity target;

  /**
   * Kept so that unbind can remove the back button's listener; the activity has no field for this
   * view.
   */
  private View view2131298894;

  public ProcurementSummaryDetailActivity_ViewBinding(ProcurementSummaryDetailActivity target) {
    // The decor view is the search root, so the layout must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  public ProcurementSummaryDetailActivity_ViewBinding(final ProcurementSummaryDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup both finds and casts the view in one step, because none of these fields also
    // needs a click listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.subProjName = Utils.findRequiredViewAsType(source, R.id.subProjName, "field 'subProjName'", TextView.class);
    target.mtrlName = Utils.findRequiredViewAsType(source, R.id.mtrlName, "field 'mtrlName'", TextView.class);
    target.specBrand = Utils.findRequiredViewAsType(source, R.id.specBrand, "field 'specBrand'", TextView.class);
    target.unit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'unit'", TextView.class);
    target.settleCount = Utils.findRequiredViewAsType(source, R.id.settle_count, "field 'settleCount'", TextView.class);
    target.moneyAvg = Utils.findRequiredViewAsType(source, R.id.money_avg, "field 'moneyAvg'", TextView.class);
    target.moneyTotal = Utils.findRequiredViewAsType(source, R.id.money_total, "field 'moneyTotal'", TextView.class);
    target.refreshLoadView = Utils.findRequiredViewAsType(source, R.id.refreshLoadView, "field 'refreshLoadView'", RefreshLoadView.class);
    // Found only to attach a listener; it is never assigned to the activity.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view2131298894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The no-argument handler is called here, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ProcurementSummaryDetailActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.subProjName = null;
    target.mtrlName = null;
    target.specBrand = null;
    target.unit = null;
    target.settleCount = null;
    target.moneyAvg = null;
    target.moneyTotal = null;
    target.refreshLoadView = null;

    // Detaching the listener releases the callback into the activity.
    view2131298894.setOnClickListener(null);
    view2131298894 = null;
  }
}
