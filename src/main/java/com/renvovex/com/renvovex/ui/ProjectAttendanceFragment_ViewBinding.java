/*
 * Binds the fragment's project_type TextView and RefreshLoadView from the inflated layout and
 * routes debounced taps on project_type to onViewClicked. unbind clears both fields and the click
 * listener, and can run only once.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.RefreshLoadView;

public class ProjectAttendanceFragment_ViewBinding implements Unbinder {
  private ProjectAttendanceFragment target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View view7f090958;

  public ProjectAttendanceFragment_ViewBinding(final ProjectAttendanceFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.project_type, "field 'projectType' and method 'onViewClicked'");
    target.projectType = Utils.castView(view, R.id.project_type, "field 'projectType'", TextView.class);
    view7f090958 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // A missing view or a wrong view type fails here, while binding, rather than later.
    target.refreshLoadView = Utils.findRequiredViewAsType(source, R.id.refreshLoadView, "field 'refreshLoadView'", RefreshLoadView.class);
  }

  @Override
  public void unbind() {
    ProjectAttendanceFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.projectType = null;
    target.refreshLoadView = null;

    view7f090958.setOnClickListener(null);
    view7f090958 = null;
  }
}
