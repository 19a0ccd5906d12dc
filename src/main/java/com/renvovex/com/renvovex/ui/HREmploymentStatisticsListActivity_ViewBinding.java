/*
 * Binds four views of an HREmploymentStatisticsListActivity and sends clicks on three regions
 * (back and two filter choosers) to its onClick, then reverses all of it in unbind. The
 * one-argument constructor searches the activity's decor view, while the two-argument one stores
 * the target, finds each view by id, and keeps the clickable views so their listeners can be
 * detached later. Utils.findRequiredView fails when an id is missing from the layout. unbind may
 * run only once: the second call throws because target is already null.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.RefreshLoadView;

public class HREmploymentStatisticsListActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings were already released.
   */
  private HREmploymentStatisticsListActivity target;

  /**
   * Kept only so unbind can remove the click listeners from these three views.
   */
  private View rlBackView;
  private View rlChooseState1View;
  private View rlChooseState2View;

  public HREmploymentStatisticsListActivity_ViewBinding(
      HREmploymentStatisticsListActivity target) {
    // Uses the window's decor view as the root, so each id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public HREmploymentStatisticsListActivity_ViewBinding(
      final HREmploymentStatisticsListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvFilterState1 = Utils.findRequiredViewAsType(source, R.id.tv_filter_state1, "field 'tvFilterState1'", TextView.class);
    target.tvFilterState2 = Utils.findRequiredViewAsType(source, R.id.tv_filter_state2, "field 'tvFilterState2'", TextView.class);
    target.refreshLoadView = Utils.findRequiredViewAsType(source, R.id.refreshLoadView, "field 'refreshLoadView'", RefreshLoadView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    rlBackView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier one is
    // still pending, so a fast double tap calls onClick once.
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
    HREmploymentStatisticsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so a repeated unbind hits the check above and throws
    // instead of clearing twice.
    this.target = null;

    target.tvTitle = null;
    target.tvFilterState1 = null;
    target.tvFilterState2 = null;
    target.refreshLoadView = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlChooseState1View.setOnClickListener(null);
    rlChooseState1View = null;
    rlChooseState2View.setOnClickListener(null);
    rlChooseState2View = null;
  }
}
