/*
 * Binds the title, list, hint and back button of a RewardPenaltyListActivity and releases them
 * again. The constructor fills the activity's fields from the given root, or from the window decor
 * view when no root is given. The back row calls onViewClicked through a debounced listener.
 * unbind may run only once; it clears each field it set and detaches that listener.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class RewardPenaltyListActivity_ViewBinding implements Unbinder {
  private RewardPenaltyListActivity target;

  /**
   * Retained only so unbind can clear its click listener.
   */
  private View rlBackView;

  @UiThread
  public RewardPenaltyListActivity_ViewBinding(RewardPenaltyListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RewardPenaltyListActivity_ViewBinding(final RewardPenaltyListActivity target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // hint is required here even though the activity keeps it hidden until data arrives, so the
    // layout must contain this id.
    target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    // Repeated taps within the debounce window are ignored, so finish is requested only once per
    // burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardPenaltyListActivity target = this.target;
    // The null check turns a second unbind into an explicit failure.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;
    target.hint = null;

    // Removing the listener breaks the reference from the view to the activity held by the
    // anonymous class.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
