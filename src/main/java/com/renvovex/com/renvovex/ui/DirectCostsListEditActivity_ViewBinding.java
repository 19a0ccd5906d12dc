/*
 * Connects DirectCostsListEditActivity to its layout: it fills tvTitle and recyclerView, and it
 * routes clicks on the rl_back, add_cash and edit_cash views to onViewClicked(View), which
 * switches on the view id. unbind() clears both fields and detaches all three listeners, and a
 * second call throws.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class DirectCostsListEditActivity_ViewBinding implements Unbinder {
  private DirectCostsListEditActivity target;

  private View rlBackView;

  private View addCashView;

  private View editCashView;

  public DirectCostsListEditActivity_ViewBinding(DirectCostsListEditActivity target) {
    // Searches the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public DirectCostsListEditActivity_ViewBinding(final DirectCostsListEditActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // These three views have no activity field; the references kept here exist only so unbind()
    // can remove their listeners.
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
    DirectCostsListEditActivity target = this.target;
    // Nulling target marks the instance as unbound, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;

    // Detaching stops the views from holding listeners that capture the activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    addCashView.setOnClickListener(null);
    addCashView = null;
    editCashView.setOnClickListener(null);
    editCashView = null;
  }
}
