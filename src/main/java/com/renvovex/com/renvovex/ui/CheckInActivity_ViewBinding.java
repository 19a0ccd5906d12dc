/*
 * Binds CheckInActivity's title, date, filter labels, list and refresh layout by id, and routes
 * clicks on the date, back and both filter views to target.onClick through
 * DebouncingOnClickListener. unbind nulls those fields and detaches the four click listeners, and
 * can run only once.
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

/**
 * 考勤打卡
 */

public class CheckInActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a second unbind finds it null and throws.
   */
  private CheckInActivity target;

  /**
   * The click-source views are kept so unbind can remove their listeners. view2131299410 holds the
   * date view.
   */
  private View view2131299410;
  private View view2131298894;
  private View view2131298908;
  private View view2131298909;

  public CheckInActivity_ViewBinding(CheckInActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public CheckInActivity_ViewBinding(final CheckInActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or of the wrong type; the description
    // string appears in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The date view is both an injected field and a click source, so it is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.time, "field 'time' and method 'onClick'");
    target.time = Utils.castView(view, R.id.time, "field 'time'", TextView.class);
    view2131299410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvFilterState1 = Utils.findRequiredViewAsType(source, R.id.tv_filter_state1, "field 'tvFilterState1'", TextView.class);
    target.tvFilterState2 = Utils.findRequiredViewAsType(source, R.id.tv_filter_state2, "field 'tvFilterState2'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // rl_back, rl_choose_state1 and rl_choose_state2 get click bindings only; no field is stored
    // on the activity for them.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view2131298894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_choose_state1, "method 'onClick'");
    view2131298908 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_choose_state2, "method 'onClick'");
    view2131298909 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CheckInActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are nulled first, then each stored view's click listener is detached.
    target.tvTitle = null;
    target.time = null;
    target.tvFilterState1 = null;
    target.tvFilterState2 = null;
    target.recycleView = null;
    target.swipeRefreshLayout = null;

    view2131299410.setOnClickListener(null);
    view2131299410 = null;
    view2131298894.setOnClickListener(null);
    view2131298894 = null;
    view2131298908.setOnClickListener(null);
    view2131298908 = null;
    view2131298909.setOnClickListener(null);
    view2131298909 = null;
  }
}
