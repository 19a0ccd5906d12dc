/*
 * Connects InventoryManageActivity's annotated fields to views found under a given root view and
 * routes ten clickable views to its onViewClicked method, which branches on the view id. The
 * one-argument constructor uses the window's decor view as the root, so it must run only after the
 * activity's content view is set. Each view that gets a listener is also kept in a field here so
 * that unbind can detach it and drop every reference.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.RefreshLoadView;

public class InventoryManageActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes a second unbind throw IllegalStateException.
   */
  private InventoryManageActivity target;

  private View tvDetailView;
  private View cangkuStatusView;
  private View subProjNameView;
  private View kucunStatusView;
  private View attrTypeView;
  private View shaixuanView;
  private View rlBackView;
  private View ivBack2View;
  private View resetView;
  private View confirmView;

  public InventoryManageActivity_ViewBinding(InventoryManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InventoryManageActivity_ViewBinding(final InventoryManageActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // findRequiredView throws if the id is missing from the layout, and the quoted description
    // goes into that error message.
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onViewClicked'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    tvDetailView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before forwarding a click to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cangku_status, "field 'cangkuStatus' and method 'onViewClicked'");
    target.cangkuStatus = Utils.castView(view, R.id.cangku_status, "field 'cangkuStatus'", TextView.class);
    cangkuStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.subProjName, "field 'subProjName' and method 'onViewClicked'");
    target.subProjName = Utils.castView(view, R.id.subProjName, "field 'subProjName'", TextView.class);
    subProjNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kucun_status, "field 'kucunStatus' and method 'onViewClicked'");
    target.kucunStatus = Utils.castView(view, R.id.kucun_status, "field 'kucunStatus'", TextView.class);
    kucunStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.attr_type, "field 'attrType' and method 'onViewClicked'");
    target.attrType = Utils.castView(view, R.id.attr_type, "field 'attrType'", TextView.class);
    attrTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shaixuan, "field 'shaixuan' and method 'onViewClicked'");
    target.shaixuan = Utils.castView(view, R.id.shaixuan, "field 'shaixuan'", TextView.class);
    shaixuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views are only assigned to fields and get no click handling.
    target.refreshLoadView = Utils.findRequiredViewAsType(source, R.id.refreshLoadView, "field 'refreshLoadView'", RefreshLoadView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    // rl_back, iv_back2, reset and confirm only get listeners, and the activity holds no field for
    // them, so they are kept here for unbind.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back2, "method 'onViewClicked'");
    ivBack2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reset, "method 'onViewClicked'");
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InventoryManageActivity target = this.target;
    // Guards against a second unbind, which would otherwise reach the null fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's references lets the views be released even while the activity object
    // still exists.
    target.tvTitle = null;
    target.tvDetail = null;
    target.cangkuStatus = null;
    target.subProjName = null;
    target.kucunStatus = null;
    target.attrType = null;
    target.shaixuan = null;
    target.refreshLoadView = null;
    target.drawerLayout = null;

    // Each listener is removed before its reference is dropped, so the view can no longer call
    // back into the activity.
    tvDetailView.setOnClickListener(null);
    tvDetailView = null;
    cangkuStatusView.setOnClickListener(null);
    cangkuStatusView = null;
    subProjNameView.setOnClickListener(null);
    subProjNameView = null;
    kucunStatusView.setOnClickListener(null);
    kucunStatusView = null;
    attrTypeView.setOnClickListener(null);
    attrTypeView = null;
    shaixuanView.setOnClickListener(null);
    shaixuanView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    ivBack2View.setOnClickListener(null);
    ivBack2View = null;
    resetView.setOnClickListener(null);
    resetView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
