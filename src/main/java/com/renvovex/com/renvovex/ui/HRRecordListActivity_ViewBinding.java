/*
 * Connects HRRecordListActivity's four view fields to its layout and sends taps on the back button
 * and both filter rows to its onClick, which chooses the action by view id. The constructor does
 * every lookup and sets every listener, and unbind undoes all of it exactly once.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.RefreshLoadView;

public class HRRecordListActivity_ViewBinding implements Unbinder {
  private HRRecordListActivity target;

  private View rlBackView;

  private View rlChooseState1View;

  private View rlChooseState2View;

  /**
   * Searches the decor view, so the activity's content view must already be set.
   */
  public HRRecordListActivity_ViewBinding(HRRecordListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HRRecordListActivity_ViewBinding(final HRRecordListActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws at bind time, and the message names the
    // field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvFilterState1 = Utils.findRequiredViewAsType(source, R.id.tv_filter_state1, "field 'tvFilterState1'", TextView.class);
    target.tvFilterState2 = Utils.findRequiredViewAsType(source, R.id.tv_filter_state2, "field 'tvFilterState2'", TextView.class);
    target.refreshLoadView = Utils.findRequiredViewAsType(source, R.id.refreshLoadView, "field 'refreshLoadView'", RefreshLoadView.class);
    // These three views are bound only for clicks, so just the View is kept, to remove its
    // listener in unbind.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    rlBackView = view;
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
    HRRecordListActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
