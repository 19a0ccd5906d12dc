/*
 * Connects the activity's annotated fields and its click handler to views found under a root view,
 * and undoes this in unbind. Each clickable view gets a DebouncingOnClickListener that forwards to
 * onViewClicked, and each is kept in its own field so unbind can detach it. Construct it after the
 * content view is set, and call unbind only once.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class PieceworkRecordListActivity_ViewBinding implements Unbinder {
  private PieceworkRecordListActivity target;

  private View view2131299679;

  private View view2131300039;

  private View view2131298894;

  private View view2131296380;

  private View view2131297798;

  @UiThread
  public PieceworkRecordListActivity_ViewBinding(PieceworkRecordListActivity target) {
    // Uses the window's decor view as the root, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PieceworkRecordListActivity_ViewBinding(final PieceworkRecordListActivity target,
      View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw when the id is absent, naming the field or method in the
    // message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tv_detail is both a bound field and a click target, so the view is found once, cast for the
    // field, and stored for unbind.
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onViewClicked'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    view2131299679 = view;
    // Drops a click that comes right after another accepted one on any debounced view, which keeps
    // rapid taps from starting the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.projectName = Utils.findRequiredViewAsType(source, R.id.projectName, "field 'projectName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tvSign' and method 'onViewClicked'");
    target.tvSign = Utils.castView(view, R.id.tv_sign, "field 'tvSign'", TextView.class);
    view2131300039 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RelativeLayout.class);
    target.jjtzCount = Utils.findRequiredViewAsType(source, R.id.jjtz_count, "field 'jjtzCount'", TextView.class);
    target.jjtzLayout = Utils.findRequiredViewAsType(source, R.id.jjtz_layout, "field 'jjtzLayout'", LinearLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // rl_back, add and jjtz are click targets only, so no activity field is set for them.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view2131298894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add, "method 'onViewClicked'");
    view2131296380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jjtz, "method 'onViewClicked'");
    view2131297798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the target first, so a second call fails with the exception instead of running again.
   */
  @Override
  @CallSuper
  public void unbind() {
    PieceworkRecordListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDetail = null;
    target.projectName = null;
    target.tvSign = null;
    target.recycleView = null;
    target.content = null;
    target.jjtzCount = null;
    target.jjtzLayout = null;
    target.mSwipeRefreshLayout = null;

    // Removing the listeners stops the views from holding the activity through them.
    view2131299679.setOnClickListener(null);
    view2131299679 = null;
    view2131300039.setOnClickListener(null);
    view2131300039 = null;
    view2131298894.setOnClickListener(null);
    view2131298894 = null;
    view2131296380.setOnClickListener(null);
    view2131296380 = null;
    view2131297798.setOnClickListener(null);
    view2131297798 = null;
  }
}
