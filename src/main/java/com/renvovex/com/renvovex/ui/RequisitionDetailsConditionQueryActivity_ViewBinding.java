/*
 * Connects RequisitionDetailsConditionQueryActivity's annotated fields and click handler to views
 * in its layout. The constructor finds the title text, time text and both radio groups by id and
 * assigns them to the activity. It attaches a debouncing click listener to the time, back, guiji
 * and confirm views, and each listener calls onViewClicked with the tapped view. The four
 * clickable views are kept so that unbind can remove their listeners and null the activity's
 * fields. A second unbind throws.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class RequisitionDetailsConditionQueryActivity_ViewBinding implements Unbinder {
  private RequisitionDetailsConditionQueryActivity target;

  private View view7f090c52;

  private View view7f090a4e;

  private View view7f0904c3;

  private View view7f09027b;

  public RequisitionDetailsConditionQueryActivity_ViewBinding(
      RequisitionDetailsConditionQueryActivity target) {
    // Without an explicit root, lookups run against the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public RequisitionDetailsConditionQueryActivity_ViewBinding(
      final RequisitionDetailsConditionQueryActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The time view is both a field and a click target, so it is found once, cast, stored and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.time, "field 'time' and method 'onViewClicked'");
    target.time = Utils.castView(view, R.id.time, "field 'time'", TextView.class);
    view7f090c52 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The radio groups only get fields here; their change listener is set in the activity's
    // initView.
    target.radioGroup1 = Utils.findRequiredViewAsType(source, R.id.radioGroup1, "field 'radioGroup1'", RadioGroup.class);
    target.radioGroup2 = Utils.findRequiredViewAsType(source, R.id.radioGroup2, "field 'radioGroup2'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view7f090a4e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.guiji, "method 'onViewClicked'");
    view7f0904c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    view7f09027b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RequisitionDetailsConditionQueryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind fail the check above instead of touching
    // cleared fields.
    this.target = null;

    target.tvTitle = null;
    target.time = null;
    target.radioGroup1 = null;
    target.radioGroup2 = null;

    view7f090c52.setOnClickListener(null);
    view7f090c52 = null;
    view7f090a4e.setOnClickListener(null);
    view7f090a4e = null;
    view7f0904c3.setOnClickListener(null);
    view7f0904c3 = null;
    view7f09027b.setOnClickListener(null);
    view7f09027b = null;
  }
}
