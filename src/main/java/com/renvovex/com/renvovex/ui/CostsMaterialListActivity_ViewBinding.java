/*
 * Binds CostsMaterialListActivity's annotated fields to views found under a root view and routes
 * clicks on four views to its onViewClicked. The constructor looks up each required view, stores
 * it in the matching activity field, and attaches a debouncing click listener. The click views are
 * kept in fields here so unbind can later detach their listeners. unbind then clears every field,
 * and calling it a second time throws.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class CostsMaterialListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private CostsMaterialListActivity target;

  /**
   * These are kept only so unbind can remove their click listeners.
   */
  private View excpView;
  private View rlBackView;
  private View rlDetailView;
  private View commitView;

  public CostsMaterialListActivity_ViewBinding(CostsMaterialListActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CostsMaterialListActivity_ViewBinding(final CostsMaterialListActivity target,
      View source) {
    this.target = target;

    // A missing view or a view of the wrong type throws at once. The description string names the
    // field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivDetail = Utils.findRequiredViewAsType(source, R.id.iv_detail, "field 'ivDetail'", ImageView.class);
    target.statusName = Utils.findRequiredViewAsType(source, R.id.status_name, "field 'statusName'", TextView.class);
    target.acctTypeName = Utils.findRequiredViewAsType(source, R.id.acctType_name, "field 'acctTypeName'", TextView.class);
    target.entpName = Utils.findRequiredViewAsType(source, R.id.entpName, "field 'entpName'", TextView.class);
    View view;
    // excp is both a field and a click target, so it is found once, then cast for the field and
    // used for the listener.
    view = Utils.findRequiredView(source, R.id.excp, "field 'excp' and method 'onViewClicked'");
    target.excp = Utils.castView(view, R.id.excp, "field 'excp'", TextView.class);
    excpView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.allCheck = Utils.findRequiredViewAsType(source, R.id.all_check, "field 'allCheck'", CheckBox.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    // The back, detail and commit views have no field in the activity; they are looked up only to
    // attach click handling.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_detail, "method 'onViewClicked'");
    rlDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit, "method 'onViewClicked'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CostsMaterialListActivity target = this.target;
    // A second call finds target already null and fails instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivDetail = null;
    target.statusName = null;
    target.acctTypeName = null;
    target.entpName = null;
    target.excp = null;
    target.allCheck = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.count = null;
    target.total = null;

    // Removing the listeners ensures the views no longer point back to the activity through the
    // click callbacks.
    excpView.setOnClickListener(null);
    excpView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlDetailView.setOnClickListener(null);
    rlDetailView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
