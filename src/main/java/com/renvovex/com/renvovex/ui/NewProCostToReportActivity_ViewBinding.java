/*
 * Connects NewProCostToReportActivity to its inflated layout. The constructor looks up every
 * required view by id, casts it and stores it in the activity's fields, then wires the back and
 * detail buttons to the activity's onClick. unbind reverses this: it nulls each field and detaches
 * both listeners, and it may run only once per binding. Views are searched under the given source
 * view, which by default is the window's decor view, so binding must happen after the content view
 * is set.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.MyRecyclerView;

public class NewProCostToReportActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the binding's state: non-null while bound, null once unbind has run.
   */
  private NewProCostToReportActivity target;

  /**
   * Kept only so unbind can remove the click listeners from the same view objects they were set
   * on.
   */
  private View rlBackView;
  private View rlDetailView;

  public NewProCostToReportActivity_ViewBinding(NewProCostToReportActivity target) {
    // Uses the whole window as the search root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  public NewProCostToReportActivity_ViewBinding(final NewProCostToReportActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string goes into the exception thrown when the id is missing from the
    // layout. It names both the field and the method that needed the view.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    // Checks that the found view is a RelativeLayout before assigning it, and fails with the field
    // name otherwise.
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // The debouncing listener ignores further clicks until the main thread has run a posted reset,
    // so a quick double tap does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each lookup fails at once if the id is absent or the view has another type. A layout change
    // that removes one of these views therefore crashes at bind time rather than later.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.systemRemind = Utils.findRequiredViewAsType(source, R.id.systemRemind, "field 'systemRemind'", TextView.class);
    target.projectName = Utils.findRequiredViewAsType(source, R.id.projectName, "field 'projectName'", TextView.class);
    target.cntrPrice = Utils.findRequiredViewAsType(source, R.id.cntrPrice, "field 'cntrPrice'", TextView.class);
    target.finalSettlePrice = Utils.findRequiredViewAsType(source, R.id.finalSettlePrice, "field 'finalSettlePrice'", TextView.class);
    target.settleExpectPer = Utils.findRequiredViewAsType(source, R.id.settleExpectPer, "field 'settleExpectPer'", TextView.class);
    target.costTotal = Utils.findRequiredViewAsType(source, R.id.costTotal, "field 'costTotal'", TextView.class);
    target.profitPrice = Utils.findRequiredViewAsType(source, R.id.profitPrice, "field 'profitPrice'", TextView.class);
    target.profitPricePer = Utils.findRequiredViewAsType(source, R.id.profitPricePer, "field 'profitPricePer'", TextView.class);
    target.realGetPrice = Utils.findRequiredViewAsType(source, R.id.realGetPrice, "field 'realGetPrice'", TextView.class);
    target.payableGetPrice = Utils.findRequiredViewAsType(source, R.id.payableGetPrice, "field 'payableGetPrice'", TextView.class);
    target.otherReceive = Utils.findRequiredViewAsType(source, R.id.otherReceive, "field 'otherReceive'", TextView.class);
    target.realPayPrice = Utils.findRequiredViewAsType(source, R.id.realPayPrice, "field 'realPayPrice'", TextView.class);
    target.payablePayPrice = Utils.findRequiredViewAsType(source, R.id.payablePayPrice, "field 'payablePayPrice'", TextView.class);
    target.otherPay = Utils.findRequiredViewAsType(source, R.id.otherPay, "field 'otherPay'", TextView.class);
    target.incomeReceipt = Utils.findRequiredViewAsType(source, R.id.incomeReceipt, "field 'incomeReceipt'", TextView.class);
    target.outputTax = Utils.findRequiredViewAsType(source, R.id.outputTax, "field 'outputTax'", TextView.class);
    target.costInvoice = Utils.findRequiredViewAsType(source, R.id.costInvoice, "field 'costInvoice'", TextView.class);
    target.inputTax = Utils.findRequiredViewAsType(source, R.id.inputTax, "field 'inputTax'", TextView.class);
    target.notOffsetCntrPreparePrice = Utils.findRequiredViewAsType(source, R.id.notOffsetCntrPreparePrice, "field 'notOffsetCntrPreparePrice'", TextView.class);
    target.lastSurplusMoney = Utils.findRequiredViewAsType(source, R.id.lastSurplusMoney, "field 'lastSurplusMoney'", TextView.class);
    target.financeProjectsRecyclerView = Utils.findRequiredViewAsType(source, R.id.financeProjectsRecyclerView, "field 'financeProjectsRecyclerView'", MyRecyclerView.class);
    target.financeSubprojsRecyclerView = Utils.findRequiredViewAsType(source, R.id.financeSubprojsRecyclerView, "field 'financeSubprojsRecyclerView'", MyRecyclerView.class);
    // rl_detail has no field. It is found only to attach the click listener, and onClick tells it
    // apart from rl_back by its id.
    view = Utils.findRequiredView(source, R.id.rl_detail, "method 'onClick'");
    rlDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewProCostToReportActivity target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity holds no view references. Any later use of these fields by the
    // activity meets null.
    target.rlBack = null;
    target.tvTitle = null;
    target.tvDetail = null;
    target.systemRemind = null;
    target.projectName = null;
    target.cntrPrice = null;
    target.finalSettlePrice = null;
    target.settleExpectPer = null;
    target.costTotal = null;
    target.profitPrice = null;
    target.profitPricePer = null;
    target.realGetPrice = null;
    target.payableGetPrice = null;
    target.otherReceive = null;
    target.realPayPrice = null;
    target.payablePayPrice = null;
    target.otherPay = null;
    target.incomeReceipt = null;
    target.outputTax = null;
    target.costInvoice = null;
    target.inputTax = null;
    target.notOffsetCntrPreparePrice = null;
    target.lastSurplusMoney = null;
    target.financeProjectsRecyclerView = null;
    target.financeSubprojsRecyclerView = null;

    // Detaching the listeners means the views no longer hold objects that call back into the
    // activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlDetailView.setOnClickListener(null);
    rlDetailView = null;
  }
}
