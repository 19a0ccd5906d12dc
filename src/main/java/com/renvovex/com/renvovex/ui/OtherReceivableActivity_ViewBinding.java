/*
 * Connects OtherReceivableActivity's annotated fields to views in the given source view. Clicks on
 * the back and source-type rows are sent to onViewClicked, which tells them apart by id. Lookups
 * are required, so a missing id or a wrong view type throws during construction. unbind may run
 * once: it nulls the target's view fields and removes both listeners.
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

public class OtherReceivableActivity_ViewBinding implements Unbinder {
  private OtherReceivableActivity target;

  private View rlBackView;

  private View rlChooseState1View;

  public OtherReceivableActivity_ViewBinding(OtherReceivableActivity target) {
    // Binds against the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public OtherReceivableActivity_ViewBinding(final OtherReceivableActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSourceType = Utils.findRequiredViewAsType(source, R.id.source_type, "field 'tvSourceType'", TextView.class);
    target.otherIncomeTotal = Utils.findRequiredViewAsType(source, R.id.otherIncomeTotal, "field 'otherIncomeTotal'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    // The debounced listener passes the clicked view through so that onViewClicked can switch on
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_choose_state1, "method 'onViewClicked'");
    rlChooseState1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OtherReceivableActivity target = this.target;
    // Calling unbind twice throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSourceType = null;
    target.otherIncomeTotal = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;

    // Listeners are detached before the references are dropped, so the rows stop calling into the
    // activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlChooseState1View.setOnClickListener(null);
    rlChooseState1View = null;
  }
}
