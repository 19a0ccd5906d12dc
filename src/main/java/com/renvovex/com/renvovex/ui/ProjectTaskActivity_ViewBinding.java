/*
 * Connects ProjectTaskActivity's annotated view fields to views in its layout and sends clicks on
 * the back button and the bottom bar to onViewClicked. unbind undoes both, and it can run only
 * once.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.MyRecyclerView;

public class ProjectTaskActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null marks the bindings as already cleared.
   */
  private ProjectTaskActivity target;

  private View rlBackView;
  /**
   * The two clickable views are kept only so unbind can remove their listeners.
   */
  private View llBottomView;

  public ProjectTaskActivity_ViewBinding(ProjectTaskActivity target) {
    // Looks views up in the window's decor view, so the layout must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  public ProjectTaskActivity_ViewBinding(final ProjectTaskActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted field name goes into that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.sysPostName = Utils.findRequiredViewAsType(source, R.id.sysPostName, "field 'sysPostName'", TextView.class);
    target.projPosName = Utils.findRequiredViewAsType(source, R.id.projPosName, "field 'projPosName'", TextView.class);
    target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_recycler_view, "field 'myRecyclerView'", MyRecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so one tap on the bottom bar does
    // not start the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bottom, "method 'onViewClicked'");
    llBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProjectTaskActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.userName = null;
    target.phone = null;
    target.sysPostName = null;
    target.projPosName = null;
    target.myRecyclerView = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the released activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    llBottomView.setOnClickListener(null);
    llBottomView = null;
  }
}
