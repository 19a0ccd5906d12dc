/*
 * Connects ChooseProjectStaffActivity's view fields to views found by id under a root view, and
 * sends clicks on the commit, back and confirm views to the activity's onViewClicked. The
 * one-argument constructor uses the window's decor view as that root. unbind later clears every
 * field and click listener set here, and it may run only once.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class ChooseProjectStaffActivity_ViewBinding implements Unbinder {
  public ChooseProjectStaffActivity_ViewBinding(ChooseProjectStaffActivity target) {
    // This searches the whole window hierarchy, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  private ChooseProjectStaffActivity target;

  /**
   * These views are kept only so unbind can detach the listeners set on them.
   */
  private View rlBackView;
  private View confirmView;
  private View commitButton;

  public ChooseProjectStaffActivity_ViewBinding(ChooseProjectStaffActivity target,
                                                View source) {
    this.target = target;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.allCheck = Utils.findRequiredViewAsType(source, R.id.all_check, "field 'allCheck'", CheckBox.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    // commit is both a field and a click target, so it is looked up once as a plain View. That
    // view is cast for the field and also kept for unbinding.
    View view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    commitButton = view;
    // ButterKnife's debouncing listener ignores a second click that arrives right after the first,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    // The back and confirm views have no activity field; only their click listeners are kept.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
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
    ChooseProjectStaffActivity target = this.target;
    // A second unbind fails here because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recycleView = null;
    target.allCheck = null;
    target.count = null;
    target.commit = null;
    target.bottomLayout = null;

    // Clearing each listener drops the anonymous class's reference to the activity.
    commitButton.setOnClickListener(null);
    commitButton = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
