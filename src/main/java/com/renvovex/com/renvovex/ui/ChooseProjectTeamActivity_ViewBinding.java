/*
 * Binds ChooseProjectTeamActivity's title, search container, list and refresh layout by id. Taps
 * on the back and confirm views go to onViewClicked, where confirm submits the selection and back
 * finishes the screen. Without a root view, the lookup searches the window's decor view. unbind
 * nulls those four fields, removes both listeners, and throws if it runs a second time.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class ChooseProjectTeamActivity_ViewBinding implements Unbinder {
  public ChooseProjectTeamActivity_ViewBinding(ChooseProjectTeamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  private ChooseProjectTeamActivity target;

  private View rlBackView;
  private View confirmView;

  public ChooseProjectTeamActivity_ViewBinding(ChooseProjectTeamActivity target,
                                               View source) {
    this.target = target;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Each lookup is required, so a layout missing any of these ids fails here at bind time rather
    // than later.
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", FrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    View view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    confirmView = view;
    // Both views share one handler; onViewClicked tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseProjectTeamActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.searchLayout = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;

    // Removing the listeners drops their hold on the activity, so the activity can be
    // garbage-collected.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
