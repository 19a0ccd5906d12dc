/*
 * Binds WaitCheckActivity's title, list and header container fields to their views by id. It
 * routes clicks on the back and commit views to the activity's onViewClicked. unbind clears all of
 * these and may run only once.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class WaitCheckActivity_ViewBinding implements Unbinder {
  private WaitCheckActivity target;

  private View rlBackView;

  private View commitView;

  /**
   * Uses the window's decor view as the root for every lookup.
   */
  public WaitCheckActivity_ViewBinding(WaitCheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WaitCheckActivity_ViewBinding(final WaitCheckActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookups throw when the id is missing or the view has a different
    // type, so the layout must contain all of these views.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    // ButterKnife's debouncing listener drops a click that comes right after another, so the
    // commit cannot be sent twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit, "method 'onViewClicked'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WaitCheckActivity target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recycleView = null;
    target.topLayout = null;

    // The listeners are removed so the views no longer refer back to the activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
