/*
 * Connects MainProjectFragment's annotated fields and its click method to views found by id in the
 * inflated layout. Each required lookup fails at once if the id is missing. The type and rl_detail
 * views get debouncing click listeners that forward to onViewClicked, and both views are kept so
 * unbind can detach them. unbind nulls every bound field and listener and may be called only once.
 */
package com.renvovex.com.renvovex.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.RefreshLoadView;

public class MainProjectFragment_ViewBinding implements Unbinder {
  private MainProjectFragment target;

  /**
   * Holds the rl_detail view only so unbind can remove its listener.
   */
  private View view7f090a74;

  /**
   * Holds the type view for the same reason.
   */
  private View view7f090f5b;

  public MainProjectFragment_ViewBinding(final MainProjectFragment target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.mRefreshLoadView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRefreshLoadView'", RefreshLoadView.class);
    // type is both a bound field and a click target, so it is looked up once, cast to TextView,
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.type, "field 'type' and method 'onViewClicked'");
    target.type = Utils.castView(view, R.id.type, "field 'type'", TextView.class);
    view7f090f5b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_detail has no field; it only receives the click listener.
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
    MainProjectFragment target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDetail = null;
    target.ivBack = null;
    target.mRefreshLoadView = null;
    target.type = null;

    view7f090f5b.setOnClickListener(null);
    view7f090f5b = null;
    view7f090a74.setOnClickListener(null);
    view7f090a74 = null;
  }
}
