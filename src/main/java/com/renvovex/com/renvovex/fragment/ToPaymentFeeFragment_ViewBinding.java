/*
 * Connects the payment fee fragment to its inflated layout and detaches it again. The constructor
 * stores twelve views in the fragment's fields and routes clicks on the fee filter bar and the
 * commit button to onViewClicked. unbind() must run once, after the constructor, to clear every
 * field and both listeners.
 */
package com.renvovex.com.renvovex.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class ToPaymentFeeFragment_ViewBinding implements Unbinder {
  private ToPaymentFeeFragment target;

  /**
   * Only the two clickable views are kept, so that unbind() can remove their listeners.
   */
  private View feeLayoutView;
  private View commitView;

  public ToPaymentFeeFragment_ViewBinding(final ToPaymentFeeFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws at bind time if the id is missing or the view has a different type,
    // naming the field in the message.
    target.feeName = Utils.findRequiredViewAsType(source, R.id.feeName, "field 'feeName'", TextView.class);
    target.status_name = Utils.findRequiredViewAsType(source, R.id.status_name, "field 'status_name'", TextView.class);
    target.acctType_name = Utils.findRequiredViewAsType(source, R.id.acctType_name, "field 'acctType_name'", TextView.class);
    target.entpName = Utils.findRequiredViewAsType(source, R.id.entpName, "field 'entpName'", TextView.class);
    target.feeCount = Utils.findRequiredViewAsType(source, R.id.fee_count, "field 'feeCount'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // The fee bar is both a field and a click target, so it is found once, cast into the field,
    // and then given a listener.
    view = Utils.findRequiredView(source, R.id.fee_layout, "field 'feeLayout' and method 'onViewClicked'");
    target.feeLayout = Utils.castView(view, R.id.fee_layout, "field 'feeLayout'", LinearLayout.class);
    feeLayoutView = view;
    // Clicks pass through ButterKnife's debouncing listener, so a rapid second tap is dropped
    // before it reaches onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.moneyTotal = Utils.findRequiredViewAsType(source, R.id.moneyTotal, "field 'moneyTotal'", TextView.class);
    target.moneyTotalLayout = Utils.findRequiredViewAsType(source, R.id.moneyTotalLayout, "field 'moneyTotalLayout'", LinearLayout.class);
    // The commit button follows the same pattern, with its own listener but the same shared
    // handler.
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.status_layout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'status_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ToPaymentFeeFragment target = this.target;
    // unbind() can be called only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields are nulled after unbind, so fragment code that runs later, such
    // as a late network callback, must not touch them.
    target.feeName = null;
    target.status_name = null;
    target.acctType_name = null;
    target.entpName = null;
    target.feeCount = null;
    target.recyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.feeLayout = null;
    target.moneyTotal = null;
    target.moneyTotalLayout = null;
    target.commit = null;
    target.status_layout = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the fragment.
    feeLayoutView.setOnClickListener(null);
    feeLayoutView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
