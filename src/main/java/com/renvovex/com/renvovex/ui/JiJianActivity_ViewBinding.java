/*
 * Binds JiJianActivity's recycler, count and header text views from a root view and sends taps on
 * six views (rl_back, rl_detail, plbj_layout, del, add_worker, commit) to the activity's single
 * onViewClicked method through debouncing listeners. The constructor does every lookup at once and
 * fails if any required view is missing. unbind reverses this by nulling the target's view fields
 * and detaching each listener. Construct it only after the content view is set, and call unbind at
 * most once.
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

public class JiJianActivity_ViewBinding implements Unbinder {
  private JiJianActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners. The text and list
   * views are stored on the target instead.
   */
  private View rlBackView;
  private View rlDetailView;
  private View plbjLayoutView;
  private View delView;
  private View addWorkerView;
  private View commitView;

  @UiThread
  public JiJianActivity_ViewBinding(JiJianActivity target) {
    // The search starts at the window's decor view, so the activity's content view must already be
    // set when this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JiJianActivity_ViewBinding(final JiJianActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent under source or the view is not of the given
    // class. The quoted description is only used in that error message.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // All six clickable views call the same onViewClicked, so that method has to tell them apart
    // by the view it is passed.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_detail, "method 'onViewClicked'");
    rlDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.plbj_layout, "method 'onViewClicked'");
    plbjLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.del, "method 'onViewClicked'");
    delView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_worker, "method 'onViewClicked'");
    addWorkerView = view;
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
  @CallSuper
  public void unbind() {
    JiJianActivity target = this.target;
    // A second unbind fails loudly here, because target is nulled on the first call before
    // anything else is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.count = null;
    target.tvTitle = null;
    target.tvDetail = null;
    target.tvDate = null;

    // The listeners are removed because each anonymous listener holds a reference to the target
    // activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlDetailView.setOnClickListener(null);
    rlDetailView = null;
    plbjLayoutView.setOnClickListener(null);
    plbjLayoutView = null;
    delView.setOnClickListener(null);
    delView = null;
    addWorkerView.setOnClickListener(null);
    addWorkerView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
