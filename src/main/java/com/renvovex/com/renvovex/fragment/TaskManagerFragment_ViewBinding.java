/*
 * Connects a task manager fragment to its inflated layout and detaches it again. The constructor
 * looks up two text views, a refresh/load view and a recycler view and stores them in the
 * fragment's fields. It routes clicks on four views, task type, task status, statistics and
 * timing, to the fragment's single onViewClicked handler. unbind() must run once, after the
 * constructor, to clear those fields and listeners.
 */
package com.renvovex.com.renvovex.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.RefreshLoadView;

public class TaskManagerFragment_ViewBinding implements Unbinder {
  private TaskManagerFragment target;

  /**
   * The clickable views are kept here only so that unbind() can remove their listeners, including
   * the two that have no field on the fragment.
   */
  private View taskTypeView;
  private View taskStatusView;
  private View statisticsView;
  private View timingView;

  public TaskManagerFragment_ViewBinding(final TaskManagerFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and puts this description string in
    // the error message; castView does the same on a type mismatch.
    view = Utils.findRequiredView(source, R.id.task_type, "field 'taskType' and method 'onViewClicked'");
    target.taskType = Utils.castView(view, R.id.task_type, "field 'taskType'", TextView.class);
    taskTypeView = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier one is still
    // pending, so a double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.task_status, "field 'taskStatus' and method 'onViewClicked'");
    target.taskStatus = Utils.castView(view, R.id.task_status, "field 'taskStatus'", TextView.class);
    taskStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLoadView = Utils.findRequiredViewAsType(source, R.id.refreshLoadView, "field 'refreshLoadView'", RefreshLoadView.class);
    target.menuRecyclerView = Utils.findRequiredViewAsType(source, R.id.menu_recyclerView, "field 'menuRecyclerView'", RecyclerView.class);
    // Statistics and timing are bound for clicks only, so the fragment keeps no reference to
    // either view.
    view = Utils.findRequiredView(source, R.id.statistics, "method 'onViewClicked'");
    statisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.timing, "method 'onViewClicked'");
    timingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TaskManagerFragment target = this.target;
    // A second unbind() call fails fast here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.taskType = null;
    target.taskStatus = null;
    target.refreshLoadView = null;
    target.menuRecyclerView = null;

    // Clearing each listener lets the views stop referring to the fragment through the anonymous
    // click handlers.
    taskTypeView.setOnClickListener(null);
    taskTypeView = null;
    taskStatusView.setOnClickListener(null);
    taskStatusView = null;
    statisticsView.setOnClickListener(null);
    statisticsView = null;
    timingView.setOnClickListener(null);
    timingView = null;
  }
}
