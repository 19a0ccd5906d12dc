/*
 * Wires TimeTaskDetailActivity's annotated fields and its two click targets to views in the
 * layout, following ButterKnife's binder pattern. The constructor looks up each required view
 * under the given root and assigns it straight into the activity's package-private fields. It then
 * attaches debounced listeners that forward to onViewClicked. unbind reverses this: it nulls the
 * fields and detaches the listeners, and it may run only once.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.MyRecyclerView;

public class TimeTaskDetailActivity_ViewBinding implements Unbinder {
  private TimeTaskDetailActivity target;

  /**
   * Held only so that unbind can later detach the listeners from these views.
   */
  private View rlBackView;
  private View rlDetailView;

  public TimeTaskDetailActivity_ViewBinding(TimeTaskDetailActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public TimeTaskDetailActivity_ViewBinding(final TimeTaskDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type. A layout
    // missing any of these views therefore fails at bind time rather than later in setData.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivDetail = Utils.findRequiredViewAsType(source, R.id.iv_detail, "field 'ivDetail'", ImageView.class);
    target.sourceName = Utils.findRequiredViewAsType(source, R.id.source_name, "field 'sourceName'", TextView.class);
    target.projectName = Utils.findRequiredViewAsType(source, R.id.projectName, "field 'projectName'", TextView.class);
    target.beginTime = Utils.findRequiredViewAsType(source, R.id.begin_time, "field 'beginTime'", TextView.class);
    target.durationDays = Utils.findRequiredViewAsType(source, R.id.duration_days, "field 'durationDays'", TextView.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'endTime'", TextView.class);
    target.totalCount = Utils.findRequiredViewAsType(source, R.id.total_count, "field 'totalCount'", TextView.class);
    target.cycleDaysS = Utils.findRequiredViewAsType(source, R.id.cycle_days_s, "field 'cycleDaysS'", TextView.class);
    target.createUserName = Utils.findRequiredViewAsType(source, R.id.create_user_name, "field 'createUserName'", TextView.class);
    target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_recycler_view, "field 'myRecyclerView'", MyRecyclerView.class);
    target.checkUserName = Utils.findRequiredViewAsType(source, R.id.check_user_name, "field 'checkUserName'", TextView.class);
    target.executeUserArr = Utils.findRequiredViewAsType(source, R.id.execute_user_arr, "field 'executeUserArr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    // ButterKnife's debouncing listener ignores clicks that follow too quickly, so rapid taps do
    // not open the bottom dialog twice.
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
  }

  @Override
  public void unbind() {
    TimeTaskDetailActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivDetail = null;
    target.sourceName = null;
    target.projectName = null;
    target.beginTime = null;
    target.durationDays = null;
    target.endTime = null;
    target.totalCount = null;
    target.cycleDaysS = null;
    target.createUserName = null;
    target.myRecyclerView = null;
    target.checkUserName = null;
    target.executeUserArr = null;

    // Removing the listeners drops the references these views hold to the activity through them.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlDetailView.setOnClickListener(null);
    rlDetailView = null;
  }
}
