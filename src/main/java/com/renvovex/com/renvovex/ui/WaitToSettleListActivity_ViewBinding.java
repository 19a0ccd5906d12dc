/*
 * Connects WaitToSettleListActivity's annotated fields and click handler to its layout. The
 * constructor looks up each required view by id in the given root (the window's decor view by
 * default), casts it into the target's field, and attaches a debouncing click listener that
 * forwards to onViewClicked. The clickable views are also kept in their own fields so unbind can
 * detach the listeners and drop every reference.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.RefreshLoadView;

public class WaitToSettleListActivity_ViewBinding implements Unbinder {
  private WaitToSettleListActivity target;

  /**
   * Each view7f... field holds one clickable view solely so unbind can remove its listener;
   * status, prch_user, plan_user, source_type and rl_back each have one.
   */
  private View view7f090bb0;

  private View view7f09091f;

  private View view7f0908f9;

  private View view7f090b71;

  private View view7f090a4e;

  public WaitToSettleListActivity_ViewBinding(WaitToSettleListActivity target) {
    // Looks views up in the decor view, so the content layout must already be set or the
    // required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public WaitToSettleListActivity_ViewBinding(final WaitToSettleListActivity target,
      View source) {
    this.target = target;

    View view;
    // The title and refreshLoadView are bound without a click listener, so they have no entry
    // among the view7f... fields.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.status, "field 'status' and method 'onViewClicked'");
    target.status = Utils.castView(view, R.id.status, "field 'status'", TextView.class);
    view7f090bb0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.prch_user, "field 'prchUser' and method 'onViewClicked'");
    target.prchUser = Utils.castView(view, R.id.prch_user, "field 'prchUser'", TextView.class);
    view7f09091f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.plan_user, "field 'planUser' and method 'onViewClicked'");
    target.planUser = Utils.castView(view, R.id.plan_user, "field 'planUser'", TextView.class);
    view7f0908f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.source_type, "field 'sourceType' and method 'onViewClicked'");
    target.sourceType = Utils.castView(view, R.id.source_type, "field 'sourceType'", TextView.class);
    view7f090b71 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLoadView = Utils.findRequiredViewAsType(source, R.id.refreshLoadView, "field 'refreshLoadView'", RefreshLoadView.class);
    // rl_back is only wired to the click handler; the activity has no field for it, so the view
    // lives only in view7f090a4e.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view7f090a4e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WaitToSettleListActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.status = null;
    target.prchUser = null;
    target.planUser = null;
    target.sourceType = null;
    target.refreshLoadView = null;

    view7f090bb0.setOnClickListener(null);
    view7f090bb0 = null;
    view7f09091f.setOnClickListener(null);
    view7f09091f = null;
    view7f0908f9.setOnClickListener(null);
    view7f0908f9 = null;
    view7f090b71.setOnClickListener(null);
    view7f090b71 = null;
    view7f090a4e.setOnClickListener(null);
    view7f090a4e = null;
  }
}
