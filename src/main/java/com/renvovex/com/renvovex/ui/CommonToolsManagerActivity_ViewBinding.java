/*
 * Binds a CommonToolsManagerActivity's views to its fields and sends clicks on the back view to
 * its onViewClicked method, then undoes that binding on unbind. The constructor looks up each
 * required view by id under a source view, failing if one is missing or of the wrong type. unbind
 * clears the fields and the listener and can run only once.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.MyRecyclerView;

public class CommonToolsManagerActivity_ViewBinding implements Unbinder {
  private CommonToolsManagerActivity target;

  private View rlBackView;

  /**
   * Uses the window's decor view as the source, so the activity's content view must already be set
   * when this runs.
   */
  public CommonToolsManagerActivity_ViewBinding(CommonToolsManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommonToolsManagerActivity_ViewBinding(final CommonToolsManagerActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recycler_view1, "field 'recyclerView1'", MyRecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recycler_view2, "field 'recyclerView2'", MyRecyclerView.class);
    target.recyclerView3 = Utils.findRequiredViewAsType(source, R.id.recycler_view3, "field 'recyclerView3'", MyRecyclerView.class);
    target.recyclerView4 = Utils.findRequiredViewAsType(source, R.id.recycler_view4, "field 'recyclerView4'", MyRecyclerView.class);
    // The view is kept in rlBackView so that unbind can later remove its listener.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CommonToolsManagerActivity target = this.target;
    // A second call throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDetail = null;
    target.recyclerView1 = null;
    target.recyclerView2 = null;
    target.recyclerView3 = null;
    target.recyclerView4 = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
