/*
 * Binds AttendanceCheckListActivity with Butter Knife. The constructor finds the title, name and
 * RecyclerView views and stores them in the activity's fields, then routes taps on the back button
 * to onViewClicked through a debouncing click listener. unbind reverses this: it clears the fields
 * and detaches the listener, and it may be called only once.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class AttendanceCheckListActivity_ViewBinding implements Unbinder {
  private AttendanceCheckListActivity target;

  /**
   * This holds the back-button view so that unbind can remove its click listener.
   */
  private View view2131297614;

  public AttendanceCheckListActivity_ViewBinding(AttendanceCheckListActivity target) {
    // Views are searched for under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AttendanceCheckListActivity_ViewBinding(final AttendanceCheckListActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, and the error
    // message names the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131297614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AttendanceCheckListActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.name = null;
    target.recyclerView = null;

    view2131297614.setOnClickListener(null);
    view2131297614 = null;
  }
}
