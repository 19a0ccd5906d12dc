/*
 * Binds the title text, the list and the back button of AttendanceRecordDetailActivity to views
 * under a layout root, and releases them in unbind, which may run only once per binding.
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

public class AttendanceRecordDetailActivity_ViewBinding implements Unbinder {
  private AttendanceRecordDetailActivity target;

  private View rlBackView;

  @UiThread
  public AttendanceRecordDetailActivity_ViewBinding(AttendanceRecordDetailActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendanceRecordDetailActivity_ViewBinding(final AttendanceRecordDetailActivity target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    // A DebouncingOnClickListener collapses rapid repeat taps, so one burst of clicks yields one
    // onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceRecordDetailActivity target = this.target;
    // A null target means unbind already ran; a second call fails here instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
