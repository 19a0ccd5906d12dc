/*
 * ButterKnife binding for PersonnelAttendanceFragment: it puts the workTeam label and the
 * refreshLoadView list into the fragment's fields, and routes debounced workTeam clicks to
 * onViewClicked. findRequired throws if either view is missing from the layout. unbind clears the
 * fields and the click listener, and throws if called a second time.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.RefreshLoadView;

public class PersonnelAttendanceFragment_ViewBinding implements Unbinder {
  private PersonnelAttendanceFragment target;

  /**
   * The clicked view is kept so that unbind can detach its listener after target's fields are
   * cleared.
   */
  private View viewWorkTeam;

  public PersonnelAttendanceFragment_ViewBinding(final PersonnelAttendanceFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.workTeam, "field 'workTeam' and method 'onViewClicked'");
    target.workTeam = Utils.castView(view, R.id.workTeam, "field 'workTeam'", TextView.class);
    viewWorkTeam = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.refreshLoadView = Utils.findRequiredViewAsType(source, R.id.refreshLoadView, "field 'refreshLoadView'", RefreshLoadView.class);
  }

  @Override
  public void unbind() {
    PersonnelAttendanceFragment target = this.target;
    // target is set to null on the first unbind, so a second call fails here instead of clearing
    // views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.workTeam = null;
    target.refreshLoadView = null;

    viewWorkTeam.setOnClickListener(null);
    viewWorkTeam = null;
  }
}
