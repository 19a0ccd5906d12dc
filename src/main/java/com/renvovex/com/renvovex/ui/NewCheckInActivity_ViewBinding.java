/*
 * Connects NewCheckInActivity's layout to the activity. It fills the three TextView fields and
 * sends clicks on five views (date, next, rl_back, up and rl_detail) to onViewClicked through
 * ButterKnife's DebouncingOnClickListener. The listener views are kept in fields so unbind can
 * detach them.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class NewCheckInActivity_ViewBinding implements Unbinder {
  private NewCheckInActivity target;

  private View dateView;

  private View nextView;

  private View backView;

  private View upView;

  private View detailView;

  public NewCheckInActivity_ViewBinding(NewCheckInActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public NewCheckInActivity_ViewBinding(final NewCheckInActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    // The date view is both a bound field and a click source, so it is found once and then cast to
    // TextView.
    view = Utils.findRequiredView(source, R.id.date, "field 'date' and method 'onViewClicked'");
    target.date = Utils.castView(view, R.id.date, "field 'date'", TextView.class);
    dateView = view;
    // The debouncing listener passes the clicked view on, and onViewClicked's switch on the view
    // id tells the five sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "method 'onViewClicked'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.up, "method 'onViewClicked'");
    upView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_detail, "method 'onViewClicked'");
    detailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewCheckInActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target and its fields are cleared before listeners are removed, so the views no longer
    // reach the activity after unbinding.
    this.target = null;

    target.tvTitle = null;
    target.tvDetail = null;
    target.date = null;

    // Each listener is an anonymous class that refers to target, so it is set to null along with
    // its view reference.
    dateView.setOnClickListener(null);
    dateView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    backView.setOnClickListener(null);
    backView = null;
    upView.setOnClickListener(null);
    upView = null;
    detailView.setOnClickListener(null);
    detailView = null;
  }
}
