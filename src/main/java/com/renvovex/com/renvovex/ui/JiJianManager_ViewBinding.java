/*
 * Connects JiJianManager's fields to views in the layout and routes clicks. The constructor finds
 * each required view under source, assigns it to the activity field, and gives tv_sign, rl_back
 * and rl_detail debounced click listeners that all call onViewClicked. The three view fields keep
 * those clickable views so unbind can detach their listeners later. unbind clears everything and
 * may run only once.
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

public class JiJianManager_ViewBinding implements Unbinder {
  private JiJianManager target;

  private View view7f090ec7;

  private View view7f090a4e;

  private View view7f090a74;

  public JiJianManager_ViewBinding(JiJianManager target) {
    // Uses the window's decor view as the root to search, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public JiJianManager_ViewBinding(final JiJianManager target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type. The
    // quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.projectName = Utils.findRequiredViewAsType(source, R.id.projectName, "field 'projectName'", TextView.class);
    // tv_sign is both a field and a click target. It is found once, cast for the field, and kept
    // for listener removal.
    view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tvSign' and method 'onViewClicked'");
    target.tvSign = Utils.castView(view, R.id.tv_sign, "field 'tvSign'", TextView.class);
    view7f090ec7 = view;
    // DebouncingOnClickListener ignores a click that comes too soon after another, so one tap
    // cannot run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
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
    JiJianManager target = this.target;
    // A null target means unbind already ran, so a second call fails instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDetail = null;
    target.projectName = null;
    target.tvSign = null;
    target.recycleView = null;
    target.mSwipeRefreshLayout = null;

    // Removing the listeners stops the views from holding the activity through target.
    view7f090ec7.setOnClickListener(null);
    view7f090ec7 = null;
    view7f090a4e.setOnClickListener(null);
    view7f090a4e = null;
    view7f090a74.setOnClickListener(null);
    view7f090a74 = null;
  }
}
