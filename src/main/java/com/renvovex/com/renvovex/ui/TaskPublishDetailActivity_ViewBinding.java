/*
 * Binds TaskPublishDetailActivity's fields and its three clickable views from a root view, and
 * clears them on unbind. Every field is a required lookup. The back button and both section
 * headers get debouncing listeners that forward to the activity's shared onViewClicked. Those
 * three views are held here rather than on the activity, so unbind can remove their listeners
 * after nulling the activity's fields; unbind throws if called a second time.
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

/**
 * A null target marks a binding that has already been cleared.
 */
public class TaskPublishDetailActivity_ViewBinding implements Unbinder {
  private TaskPublishDetailActivity target;

  private View rlBackClick;

  private View viewLayoutClick;

  private View updLayoutClick;

  /**
   * Searches from the window's decor view, so the content layout must be set before this
   * constructor runs.
   */
  public TaskPublishDetailActivity_ViewBinding(TaskPublishDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of the wrong type makes the matching lookup throw, with the field or
   * method name in the message.
   */
  public TaskPublishDetailActivity_ViewBinding(final TaskPublishDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The assigned field is the activity's source TextView; the argument is the root view
    // parameter that happens to share the name.
    target.source = Utils.findRequiredViewAsType(source, R.id.source, "field 'source'", TextView.class);
    target.punishUserName = Utils.findRequiredViewAsType(source, R.id.punish_user_name, "field 'punishUserName'", TextView.class);
    target.punishTime = Utils.findRequiredViewAsType(source, R.id.punish_time, "field 'punishTime'", TextView.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'endTime'", TextView.class);
    target.projectName = Utils.findRequiredViewAsType(source, R.id.projectName, "field 'projectName'", TextView.class);
    target.executeUser = Utils.findRequiredViewAsType(source, R.id.execute_user, "field 'executeUser'", TextView.class);
    target.checkUserName = Utils.findRequiredViewAsType(source, R.id.check_user_name, "field 'checkUserName'", TextView.class);
    target.viewCount = Utils.findRequiredViewAsType(source, R.id.view_count, "field 'viewCount'", TextView.class);
    target.viewRecycleView = Utils.findRequiredViewAsType(source, R.id.view_recycle_view, "field 'viewRecycleView'", MyRecyclerView.class);
    target.updCount = Utils.findRequiredViewAsType(source, R.id.upd_count, "field 'updCount'", TextView.class);
    target.updRecycleView = Utils.findRequiredViewAsType(source, R.id.upd_recycle_view, "field 'updRecycleView'", MyRecyclerView.class);
    target.viewImage = Utils.findRequiredViewAsType(source, R.id.view_image, "field 'viewImage'", ImageView.class);
    target.updImage = Utils.findRequiredViewAsType(source, R.id.upd_image, "field 'updImage'", ImageView.class);
    // The three click targets have no activity field; only the listener is attached, and the view
    // is kept here for unbind.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackClick = view;
    // The debouncing listener drops taps that follow too quickly on the main thread, so one tap
    // runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_layout, "method 'onViewClicked'");
    viewLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.upd_layout, "method 'onViewClicked'");
    updLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes a repeated unbind fail at the null check instead of running
    // again.
    TaskPublishDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.source = null;
    target.punishUserName = null;
    target.punishTime = null;
    target.endTime = null;
    target.projectName = null;
    target.executeUser = null;
    target.checkUserName = null;
    target.viewCount = null;
    target.viewRecycleView = null;
    target.updCount = null;
    target.updRecycleView = null;
    target.viewImage = null;
    target.updImage = null;

    // Removing the listeners drops their captured reference to the activity from the view tree.
    rlBackClick.setOnClickListener(null);
    rlBackClick = null;
    viewLayoutClick.setOnClickListener(null);
    viewLayoutClick = null;
    updLayoutClick.setOnClickListener(null);
    updLayoutClick = null;
  }
}
