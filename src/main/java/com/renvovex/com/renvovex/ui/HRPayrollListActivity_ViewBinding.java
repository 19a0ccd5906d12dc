/*
 * Binds HRPayrollListActivity's title, both filter labels and the RefreshLoadView, and sends
 * clicks on back and the two filter choosers to its onClick. The constructor finds each required
 * view by id, sets the fields directly on the target, and keeps the clickable views. unbind clears
 * those fields and detaches the listeners. unbind can succeed only once, because it nulls target
 * first and throws when target is already null.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.RefreshLoadView;

public class HRPayrollListActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  private HRPayrollListActivity target;

  /**
   * Kept only so unbind can remove the click listeners it set.
   */
  private View rlBackView;
  private View rlChooseState1View;
  private View rlChooseState2View;

  public HRPayrollListActivity_ViewBinding(HRPayrollListActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public HRPayrollListActivity_ViewBinding(final HRPayrollListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvFilterState1 = Utils.findRequiredViewAsType(source, R.id.tv_filter_state1, "field 'tvFilterState1'", TextView.class);
    target.tvFilterState2 = Utils.findRequiredViewAsType(source, R.id.tv_filter_state2, "field 'tvFilterState2'", TextView.class);
    target.refreshLoadView = Utils.findRequiredViewAsType(source, R.id.refreshLoadView, "field 'refreshLoadView'", RefreshLoadView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    rlBackView = view;
    // The debouncing listener drops a second click while the first is still pending, so onClick
    // runs once per quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_choose_state1, "method 'onClick'");
    rlChooseState1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_choose_state2, "method 'onClick'");
    rlChooseState2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HRPayrollListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields, so a second unbind fails the check above.
    this.target = null;

    target.tvTitle = null;
    target.tvFilterState1 = null;
    target.tvFilterState2 = null;
    target.refreshLoadView = null;

    // Removing the listeners drops the anonymous classes' reference to the activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlChooseState1View.setOnClickListener(null);
    rlChooseState1View = null;
    rlChooseState2View.setOnClickListener(null);
    rlChooseState2View = null;
  }
}
