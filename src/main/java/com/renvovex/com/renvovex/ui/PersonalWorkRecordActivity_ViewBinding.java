/*
 * Binds PersonalWorkRecordActivity's fields to views in its layout by id and routes clicks on
 * three views to its onViewClicked. The constructor looks up every view, casts it to the field
 * type and assigns it to the target, and Butter Knife's required lookups throw if a view is
 * missing or has the wrong type. unbind reverses all of this: it clears each field, removes the
 * three click listeners, and may be called only once.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.makeramen.roundedimageview.RoundedImageView;

public class PersonalWorkRecordActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private PersonalWorkRecordActivity target;

  /**
   * Clickable views are kept so unbind can detach their listeners.
   */
  private View layout1Click;
  private View confirmClick;
  private View rlBackClick;

  public PersonalWorkRecordActivity_ViewBinding(PersonalWorkRecordActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public PersonalWorkRecordActivity_ViewBinding(final PersonalWorkRecordActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string only appears in the exception message when the view is missing or of
    // the wrong type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.workerName = Utils.findRequiredViewAsType(source, R.id.workerName, "field 'workerName'", TextView.class);
    target.workerNo = Utils.findRequiredViewAsType(source, R.id.workerNo, "field 'workerNo'", TextView.class);
    target.jobName = Utils.findRequiredViewAsType(source, R.id.jobName, "field 'jobName'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", RoundedImageView.class);
    target.attendRecordsLayout = Utils.findRequiredViewAsType(source, R.id.attendRecordsLayout, "field 'attendRecordsLayout'", LinearLayout.class);
    // layout1 is both a field and a click source, so it is found once, then cast and wired.
    view = Utils.findRequiredView(source, R.id.layout1, "field 'layout1' and method 'onViewClicked'");
    target.layout1 = Utils.castView(view, R.id.layout1, "field 'layout1'", LinearLayout.class);
    layout1Click = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables itself on the
    // next main-thread pass, so a double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.workTimeStr2 = Utils.findRequiredViewAsType(source, R.id.workTimeStr2, "field 'workTimeStr2'", TextView.class);
    target.workTimeStr1 = Utils.findRequiredViewAsType(source, R.id.workTimeStr1, "field 'workTimeStr1'", CheckBox.class);
    target.layout2 = Utils.findRequiredViewAsType(source, R.id.layout2, "field 'layout2'", LinearLayout.class);
    target.workTimeStr = Utils.findRequiredViewAsType(source, R.id.workTimeStr, "field 'workTimeStr'", CheckBox.class);
    target.workDay = Utils.findRequiredViewAsType(source, R.id.workDay, "field 'workDay'", CheckBox.class);
    target.layout3 = Utils.findRequiredViewAsType(source, R.id.layout3, "field 'layout3'", LinearLayout.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.line1 = Utils.findRequiredView(source, butterknife.R.id.line1, "field 'line1'");
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", TextView.class);
    confirmClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.lock = Utils.findRequiredViewAsType(source, R.id.lock, "field 'lock'", RelativeLayout.class);
    // The back view gets only a click handler and is never stored in a field.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalWorkRecordActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent before any field is touched.
    this.target = null;

    target.tvTitle = null;
    target.workerName = null;
    target.workerNo = null;
    target.jobName = null;
    target.phone = null;
    target.imageView = null;
    target.attendRecordsLayout = null;
    target.layout1 = null;
    target.workTimeStr2 = null;
    target.workTimeStr1 = null;
    target.layout2 = null;
    target.workTimeStr = null;
    target.workDay = null;
    target.layout3 = null;
    target.noData = null;
    target.line = null;
    target.line1 = null;
    target.confirm = null;
    target.lock = null;

    // Each listener captures the activity, so detaching them stops the views from holding it after
    // unbind.
    layout1Click.setOnClickListener(null);
    layout1Click = null;
    confirmClick.setOnClickListener(null);
    confirmClick = null;
    rlBackClick.setOnClickListener(null);
    rlBackClick = null;
  }
}
