/*
 * Binds a WorkHourConverterDialog. The edit field is looked up and typed as an EditText, and both
 * btn_cancel and btn_confirm forward clicks to onViewClicked(View), which tells them apart by id.
 * unbind clears the edit field and both listeners and can run only once.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class WorkHourConverterDialog_ViewBinding implements Unbinder {
  private WorkHourConverterDialog target;

  private View view7f090170;

  private View view7f090175;

  public WorkHourConverterDialog_ViewBinding(final WorkHourConverterDialog target, View view) {
    this.target = target;

    View view1;
    // edit is bound before any listener is attached, so a confirm click always finds it set when
    // onViewClicked reads its text.
    target.edit = Utils.findRequiredViewAsType(view, R.id.edit, "field 'edit'", EditText.class);
    view1 = Utils.findRequiredView(view, R.id.btn_cancel, "method 'onViewClicked'");
    view7f090170 = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view1 = Utils.findRequiredView(view, R.id.btn_confirm, "method 'onViewClicked'");
    view7f090175 = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WorkHourConverterDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit = null;

    // The listeners still hold the captured target after the field is cleared, so removing them is
    // what stops further calls.
    view7f090170.setOnClickListener(null);
    view7f090170 = null;
    view7f090175.setOnClickListener(null);
    view7f090175 = null;
  }
}
