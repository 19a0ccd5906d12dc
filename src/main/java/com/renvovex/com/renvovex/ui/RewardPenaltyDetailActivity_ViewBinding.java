/*
 * Binds the detail screen's views and its back button to a RewardPenaltyDetailActivity, and later
 * releases them. The first constructor looks up views in the activity's window decor view. The
 * second takes any root view, assigns each required view to the activity's fields, and wires the
 * back row to onViewClicked through a debounced listener. unbind must run at most once. It nulls
 * every field assigned here and detaches the click listener.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class RewardPenaltyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses null here as the marker that bindings
   * were already cleared.
   */
  private RewardPenaltyDetailActivity target;

  /**
   * Kept so unbind can remove the click listener it installed on the back row.
   */
  private View rlBackView;

  @UiThread
  public RewardPenaltyDetailActivity_ViewBinding(RewardPenaltyDetailActivity target) {
    // The decor view is the root of the whole window, so all ids below are searched across the
    // full activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RewardPenaltyDetailActivity_ViewBinding(final RewardPenaltyDetailActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view is not of the given type. The
    // quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.costNo = Utils.findRequiredViewAsType(source, R.id.costNo, "field 'costNo'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.billMoney = Utils.findRequiredViewAsType(source, R.id.billMoney, "field 'billMoney'", TextView.class);
    target.costRemark = Utils.findRequiredViewAsType(source, R.id.costRemark, "field 'costRemark'", TextView.class);
    target.applyUserName = Utils.findRequiredViewAsType(source, R.id.applyUserName, "field 'applyUserName'", TextView.class);
    target.addTime = Utils.findRequiredViewAsType(source, R.id.addTime, "field 'addTime'", TextView.class);
    target.notHave = Utils.findRequiredViewAsType(source, R.id.not_have, "field 'notHave'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap calls onViewClicked only
    // once.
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
    RewardPenaltyDetailActivity target = this.target;
    // A second unbind call fails here instead of touching fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.costNo = null;
    target.icon = null;
    target.billMoney = null;
    target.costRemark = null;
    target.applyUserName = null;
    target.addTime = null;
    target.notHave = null;
    target.recyclerView = null;

    // The listener is detached before the reference is dropped, because the anonymous listener
    // holds the target activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
