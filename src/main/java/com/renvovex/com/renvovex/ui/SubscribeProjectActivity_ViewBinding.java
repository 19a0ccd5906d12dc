/*
 * Connects SubscribeProjectActivity's annotated fields and click handler to views in its layout,
 * and disconnects them again. The constructor looks up the list, bottom bar and title views and
 * routes clicks on the back, add and commit views to onViewClicked. unbind clears those references
 * and listeners and may be called only once.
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

/**
 *
 *  订阅项目类界面
 */
public class SubscribeProjectActivity_ViewBinding implements Unbinder {
  private SubscribeProjectActivity target;

  private View viewRlBack;

  private View viewAddProject;

  private View viewCommit;

  public SubscribeProjectActivity_ViewBinding(SubscribeProjectActivity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SubscribeProjectActivity_ViewBinding(final SubscribeProjectActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field if the id is missing or the
    // view has the wrong type.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    viewRlBack = view;
    // Debounced so that a rapid repeat click is dropped; all three views share onViewClicked,
    // which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_project, "method 'onViewClicked'");
    viewAddProject = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit, "method 'onViewClicked'");
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SubscribeProjectActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.bottomLayout = null;
    target.tvTitle = null;

    // Removing the listeners stops later clicks from reaching the released activity.
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewAddProject.setOnClickListener(null);
    viewAddProject = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}
