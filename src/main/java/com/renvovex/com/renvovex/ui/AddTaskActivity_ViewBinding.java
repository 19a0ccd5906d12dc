/*
 * Binds AddTaskActivity's view fields to views under a root and routes ten clickable views to the
 * target's single onViewClicked, which tells them apart by view id. Some views are both fields and
 * click sources, some only fields, and some only click sources. Each lookup throws, naming the
 * field or method, if the id is missing or the view's type does not match. The click-source views
 * are kept so unbind can remove their listeners. unbind nulls the target's fields and may run only
 * once.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.MyRecyclerView;

public class AddTaskActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind clears it and uses the null to reject a second call.
   */
  private AddTaskActivity target;

  /**
   * Every view below has a click listener and is held only so unbind can remove it again.
   */
  private View tvDetailView;
  private View projectNameTitleView;
  private View projectMembersView;
  private View wxrMembersView;
  private View saveView;
  private View rlBackView;
  private View checkLayoutView;
  private View enterpriseMembersView;
  private View nextView;
  private View taskLayoutView;

  /**
   * Uses the window's decor view as the root, so it must be called after the activity's content
   * view is set or the lookups fail.
   */
  @UiThread
  public AddTaskActivity_ViewBinding(AddTaskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddTaskActivity_ViewBinding(final AddTaskActivity target, View source) {
    this.target = target;

    View view;
    // tv_detail, projectNameTitle, project_members, wxr_members and save are stored on the target
    // and also routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onViewClicked'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    tvDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.projectNameTitle, "field 'projectNameTitle' and method 'onViewClicked'");
    target.projectNameTitle = Utils.castView(view, R.id.projectNameTitle, "field 'projectNameTitle'", TextView.class);
    projectNameTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // projName is display-only and gets no listener.
    target.projName = Utils.findRequiredViewAsType(source, R.id.projName, "field 'projName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.project_members, "field 'projectMembers' and method 'onViewClicked'");
    target.projectMembers = Utils.castView(view, R.id.project_members, "field 'projectMembers'", TextView.class);
    projectMembersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wxr_members, "field 'wxrMembers' and method 'onViewClicked'");
    target.wxrMembers = Utils.castView(view, R.id.wxr_members, "field 'wxrMembers'", TextView.class);
    wxrMembersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // check is the label inside check_layout. Clicks go to check_layout below, not to this field.
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", TextView.class);
    target.executeHint = Utils.findRequiredViewAsType(source, R.id.execute_hint, "field 'executeHint'", TextView.class);
    // The three lists are bound as MyRecyclerView, so plain RecyclerViews under these ids make the
    // cast throw.
    target.executeRecyclerView = Utils.findRequiredViewAsType(source, R.id.execute_recycler_view, "field 'executeRecyclerView'", MyRecyclerView.class);
    target.pictureRecyclerView = Utils.findRequiredViewAsType(source, R.id.picture_recycler_view, "field 'pictureRecyclerView'", MyRecyclerView.class);
    target.fileRecyclerView = Utils.findRequiredViewAsType(source, R.id.file_recycler_view, "field 'fileRecyclerView'", MyRecyclerView.class);
    target.taskContent = Utils.findRequiredViewAsType(source, R.id.task_content, "field 'taskContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.taskHint = Utils.findRequiredViewAsType(source, R.id.task_hint, "field 'taskHint'", TextView.class);
    // line is bound as a plain View, so any view type is accepted.
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", View.class);
    target.taskTitle = Utils.findRequiredViewAsType(source, R.id.task_title, "field 'taskTitle'", TextView.class);
    // Bound as a LinearLayout; any other view type under task_view_stub fails the cast.
    target.taskViewStub = Utils.findRequiredViewAsType(source, R.id.task_view_stub, "field 'taskViewStub'", LinearLayout.class);
    // rl_back, check_layout, enterprise_members, next and task_layout are click sources with no
    // field on the target.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap on save reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_layout, "method 'onViewClicked'");
    checkLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.enterprise_members, "method 'onViewClicked'");
    enterpriseMembersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "method 'onViewClicked'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.task_layout, "method 'onViewClicked'");
    taskLayoutView = view;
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
    AddTaskActivity target = this.target;
    // Throws on a second call because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled first so that the activity stops holding views after unbinding.
    target.tvDetail = null;
    target.projectNameTitle = null;
    target.projName = null;
    target.projectMembers = null;
    target.wxrMembers = null;
    target.check = null;
    target.executeHint = null;
    target.executeRecyclerView = null;
    target.pictureRecyclerView = null;
    target.fileRecyclerView = null;
    target.taskContent = null;
    target.save = null;
    target.hint = null;
    target.tvTitle = null;
    target.taskHint = null;
    target.line = null;
    target.taskTitle = null;
    target.taskViewStub = null;

    // Each anonymous listener holds the target. Removing the listeners and dropping the view
    // references releases it.
    tvDetailView.setOnClickListener(null);
    tvDetailView = null;
    projectNameTitleView.setOnClickListener(null);
    projectNameTitleView = null;
    projectMembersView.setOnClickListener(null);
    projectMembersView = null;
    wxrMembersView.setOnClickListener(null);
    wxrMembersView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    checkLayoutView.setOnClickListener(null);
    checkLayoutView = null;
    enterpriseMembersView.setOnClickListener(null);
    enterpriseMembersView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    taskLayoutView.setOnClickListener(null);
    taskLayoutView = null;
  }
}
