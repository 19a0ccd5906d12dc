/*
 * Connects the attendance dialog's fields to views in its inflated layout and sends clicks on the
 * time, stop, start and cancel views to its onViewClicked. The constructor needs the layout to
 * exist already, because each findRequired call throws when its id is absent or the view has the
 * wrong type. The four clickable views are kept so that unbind can detach their listeners. unbind
 * clears everything and may run only once.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class MechanicalAttendanceDialog_ViewBinding implements Unbinder {
  private MechanicalAttendanceDialog target;

  private View viewTime;

  private View viewStop;

  private View viewStrat;

  private View viewCancel;

  /**
   * Fields are assigned in layout-id order. Views that are only clicked, not stored, are held in
   * the view* fields.
   */
  public MechanicalAttendanceDialog_ViewBinding(MechanicalAttendanceDialog target, View source) {
    this.target = target;

    View view;
    target.tilte = Utils.findRequiredViewAsType(source, R.id.tilte, "field 'tilte'", TextView.class);
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", TextView.class);
    target.hit = Utils.findRequiredViewAsType(source, R.id.hit, "field 'hit'", TextView.class);
    target.checkedLayout = Utils.findRequiredViewAsType(source, R.id.checked_layout, "field 'checkedLayout'", LinearLayout.class);
    // time is both a field and a click target, so it is found once as a View, cast for the field,
    // and kept for unbind.
    view = Utils.findRequiredView(source, R.id.time, "field 'time' and method 'onViewClicked'");
    target.time = Utils.castView(view, R.id.time, "field 'time'", TextView.class);
    viewTime = view;
    // ButterKnife's debouncing listener ignores further clicks until its posted re-enable runs, so
    // a quick double tap delivers one click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.stop, "field 'stop' and method 'onViewClicked'");
    target.stop = Utils.castView(view, R.id.stop, "field 'stop'", TextView.class);
    viewStop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.strat, "field 'strat' and method 'onViewClicked'");
    target.strat = Utils.castView(view, R.id.strat, "field 'strat'", TextView.class);
    viewStrat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // cancel has no field in the dialog, only the click method; viewCancel exists solely so unbind
    // can clear its listener.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MechanicalAttendanceDialog target = this.target;
    // target is cleared before the fields, so a second unbind call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tilte = null;
    target.check = null;
    target.hit = null;
    target.checkedLayout = null;
    target.time = null;
    target.checkbox = null;
    target.remark = null;
    target.stop = null;
    target.strat = null;

    // Removing the listeners drops the references these views hold to the dialog.
    viewTime.setOnClickListener(null);
    viewTime = null;
    viewStop.setOnClickListener(null);
    viewStop = null;
    viewStrat.setOnClickListener(null);
    viewStrat = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
