/*
 * Binds MyProjectLogActivity's views to nine of its fields and routes clicks on nine views to its
 * single onClick(View) method, which must tell them apart by id. The constructor looks up every id
 * under one root view and fails at once if a required view is missing or has the wrong type. The
 * clickable views are also kept in this object's own fields so that unbind can later detach their
 * listeners. unbind clears the activity's view fields and those listeners, and it can run only
 * once per binding.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class MyProjectLogActivity_ViewBinding implements Unbinder {
  private MyProjectLogActivity target;

  /**
   * Kept only so unbind can clear their click listeners; rl_back, rl_detail, up, add, down, up1
   * and rule have no activity field, so these are the only references this binding holds to them.
   */
  private View nextView;
  private View timeView;
  private View rlBackView;
  private View rlDetailView;
  private View upView;
  private View addView;
  private View downView;
  private View up1View;
  private View ruleView;

  @UiThread
  public MyProjectLogActivity_ViewBinding(MyProjectLogActivity target) {
    // Uses the window's decor view as root, so it must be called after the activity has set its
    // content view; otherwise the very first lookup, tv_title, throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyProjectLogActivity_ViewBinding(final MyProjectLogActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.projectName = Utils.findRequiredViewAsType(source, R.id.projectName, "field 'projectName'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    // findRequiredView followed by castView is used here instead of findRequiredViewAsType because
    // the same View serves both as the typed field and as the holder of the listener.
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onClick'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", ImageView.class);
    nextView = view;
    // The debouncing listener ignores clicks that arrive too quickly after one it has just
    // handled, and it captures the final constructor parameter target, not the field.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.time, "field 'time' and method 'onClick'");
    target.time = Utils.castView(view, R.id.time, "field 'time'", TextView.class);
    timeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.addLogLayout = Utils.findRequiredViewAsType(source, R.id.add_log_layout, "field 'addLogLayout'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // Click-only binding: the view is not stored in the activity, only given a listener that
    // forwards to onClick.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_detail, "method 'onClick'");
    rlDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.up, "method 'onClick'");
    upView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add, "method 'onClick'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.down, "method 'onClick'");
    downView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.up1, "method 'onClick'");
    up1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rule, "method 'onClick'");
    ruleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyProjectLogActivity target = this.target;
    // this.target is nulled right after this check, so a second unbind throws
    // IllegalStateException before it touches any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDetail = null;
    target.projectName = null;
    target.count = null;
    target.next = null;
    target.time = null;
    target.addLogLayout = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;

    // Each listener holds the activity through the captured constructor parameter, so clearing
    // this.target alone would not release it; every listener is therefore removed from its view as
    // well.
    nextView.setOnClickListener(null);
    nextView = null;
    timeView.setOnClickListener(null);
    timeView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlDetailView.setOnClickListener(null);
    rlDetailView = null;
    upView.setOnClickListener(null);
    upView = null;
    addView.setOnClickListener(null);
    addView = null;
    downView.setOnClickListener(null);
    downView = null;
    up1View.setOnClickListener(null);
    up1View = null;
    ruleView.setOnClickListener(null);
    ruleView = null;
  }
}
