/*
 * Wires the attendance device dialog. It assigns the two EditText fields from the layout and sends
 * clicks on cancel and confirm to onViewClicked. On unbind it nulls those fields, detaches both
 * listeners and refuses a second unbind.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class AddAttendanceEquipmentDialog_ViewBinding implements Unbinder {
  private AddAttendanceEquipmentDialog target;

  private View cancelView;

  private View confirmView;

  public AddAttendanceEquipmentDialog_ViewBinding(AddAttendanceEquipmentDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up the id and casts the view in one step. It throws if the view
    // is missing or is not an EditText.
    target.serialNo = Utils.findRequiredViewAsType(source, R.id.serialNo, "field 'serialNo'", EditText.class);
    target.kaoqinName = Utils.findRequiredViewAsType(source, R.id.kaoqinName, "field 'kaoqinName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy keeps the dialog reachable, so its fields can be nulled after this.target is
    // cleared.
    AddAttendanceEquipmentDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.serialNo = null;
    target.kaoqinName = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
