/*
 * Butter Knife binding that finds the activity's annotated views, stores them in its fields and
 * routes clicks on tv_detail and rl_back to onViewClicked. The constructor does every lookup at
 * once and keeps both clickable views, so unbind can detach their listeners and clear all
 * references.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class AddAttendanceRemarkActivity_ViewBinding implements Unbinder {
  private AddAttendanceRemarkActivity target;

  private View tvDetailView;
  private View rlBackView;

  public AddAttendanceRemarkActivity_ViewBinding(AddAttendanceRemarkActivity target) {
    // Binding against the decor view searches the whole window, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  public AddAttendanceRemarkActivity_ViewBinding(final AddAttendanceRemarkActivity target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // A required lookup: a missing view throws IllegalStateException naming the field or method
    // from this description string.
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onViewClicked'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    tvDetailView = view;
    // Debouncing drops rapid repeat clicks, so a quick double tap on confirm reaches onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AddAttendanceRemarkActivity target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDetail = null;
    target.editText = null;

    tvDetailView.setOnClickListener(null);
    tvDetailView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
