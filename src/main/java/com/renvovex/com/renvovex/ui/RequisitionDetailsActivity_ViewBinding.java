/*
 * Connects RequisitionDetailsActivity's annotated fields and click handler to views in its layout.
 * The constructor finds each required view by id and assigns the title, filter, team and worker
 * text views and the list to the activity. It gives the team, worker, back and filter views a
 * debouncing listener that forwards each tap to onViewClicked, where the view id selects the
 * action. References to those four clickable views are kept so that unbind can detach their
 * listeners and null every field. unbind works once and throws if it is called again.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.RefreshLoadView;

public class RequisitionDetailsActivity_ViewBinding implements Unbinder {
  private RequisitionDetailsActivity target;

  private View view7f090c0f;

  private View view7f09101f;

  private View view7f090a4e;

  private View view7f090a74;

  public RequisitionDetailsActivity_ViewBinding(RequisitionDetailsActivity target) {
    // With no root view given, all lookups search the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public RequisitionDetailsActivity_ViewBinding(final RequisitionDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // A view that is missing or of the wrong type fails here with the quoted field name in the
    // error, instead of leaving a null field behind.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.team, "field 'team' and method 'onViewClicked'");
    target.team = Utils.castView(view, R.id.team, "field 'team'", TextView.class);
    view7f090c0f = view;
    // The debouncing listener filters out rapid repeat taps, so one quick double tap does not
    // start two team requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.worker, "field 'worker' and method 'onViewClicked'");
    target.worker = Utils.castView(view, R.id.worker, "field 'worker'", TextView.class);
    view7f09101f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLoadView = Utils.findRequiredViewAsType(source, R.id.refreshLoadView, "field 'refreshLoadView'", RefreshLoadView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view7f090a4e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_detail, "method 'onViewClicked'");
    view7f090a74 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RequisitionDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest of the cleanup makes any second unbind hit the check above.
    this.target = null;

    target.tvTitle = null;
    target.tvDetail = null;
    target.team = null;
    target.worker = null;
    target.refreshLoadView = null;

    // Listeners are removed from the kept views so that none of them still points at the activity
    // after unbind.
    view7f090c0f.setOnClickListener(null);
    view7f090c0f = null;
    view7f09101f.setOnClickListener(null);
    view7f09101f = null;
    view7f090a4e.setOnClickListener(null);
    view7f090a4e = null;
    view7f090a74.setOnClickListener(null);
    view7f090a74 = null;
  }
}
