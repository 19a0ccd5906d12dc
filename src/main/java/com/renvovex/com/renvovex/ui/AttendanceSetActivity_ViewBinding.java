/*
 * Connects an AttendanceSetActivity to its layout. It looks up a title, a radio group, four
 * time/delete text pairs, a time layout and a confirm view, and stores each in the activity's
 * matching field. Clicks on the time, delete, confirm and back views are routed to the activity's
 * single onViewClicked. Each clickable view is also kept in a field of this binder so that unbind
 * can detach its listener later. Binding happens once, in the constructor. unbind may then be
 * called at most once, and after it the activity's view fields are null.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class AttendanceSetActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binder fills. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private AttendanceSetActivity target;

  /**
   * Each of these View fields keeps one clickable view so unbind can remove the listener installed
   * on it. Nothing else in this class reads them.
   */
  private View view2131296539;

  private View view2131296544;

  private View view2131296540;

  private View view2131296545;

  private View view2131296541;

  private View view2131296546;

  private View view2131296542;

  private View view2131296547;

  private View view2131296509;

  private View view2131296363;

  /**
   * Uses the activity's window decor view as the search root, so every looked-up id must be
   * somewhere in the activity's window hierarchy.
   */
  public AttendanceSetActivity_ViewBinding(AttendanceSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of the wrong type makes the ButterKnife lookup throw, so the layout
   * must contain every listed id with the listed widget type. The quoted strings only label the
   * failing field in that error.
   */
  public AttendanceSetActivity_ViewBinding(final AttendanceSetActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once, cast into the activity field,
    // remembered in a binder field, and then given a listener.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.time1, "field 'time1' and method 'onViewClicked'");
    target.time1 = Utils.castView(view, R.id.time1, "field 'time1'", TextView.class);
    view2131296539 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs its posted
    // re-enable, so a quick double tap normally reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All ten listeners call the same onViewClicked with the clicked view, so that method has
        // to tell time, delete, confirm and back apart from v.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete1, "field 'delete1' and method 'onViewClicked'");
    target.delete1 = Utils.castView(view, R.id.delete1, "field 'delete1'", TextView.class);
    view2131296544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.time2, "field 'time2' and method 'onViewClicked'");
    target.time2 = Utils.castView(view, R.id.time2, "field 'time2'", TextView.class);
    view2131296540 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete2, "field 'delete2' and method 'onViewClicked'");
    target.delete2 = Utils.castView(view, R.id.delete2, "field 'delete2'", TextView.class);
    view2131296545 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.time3, "field 'time3' and method 'onViewClicked'");
    target.time3 = Utils.castView(view, R.id.time3, "field 'time3'", TextView.class);
    view2131296541 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete3, "field 'delete3' and method 'onViewClicked'");
    target.delete3 = Utils.castView(view, R.id.delete3, "field 'delete3'", TextView.class);
    view2131296546 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.time4, "field 'time4' and method 'onViewClicked'");
    target.time4 = Utils.castView(view, R.id.time4, "field 'time4'", TextView.class);
    view2131296542 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete4, "field 'delete4' and method 'onViewClicked'");
    target.delete4 = Utils.castView(view, R.id.delete4, "field 'delete4'", TextView.class);
    view2131296547 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.timeLayout = Utils.findRequiredViewAsType(source, R.id.time_layout, "field 'timeLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", TextView.class);
    view2131296509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back view is bound only for its click. No activity field receives it, so unbind clears
    // its listener but has no field to null.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads and clears target first. A second unbind then finds null and throws instead of
    // touching views that were already released.
    AttendanceSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each view field the constructor assigned, so the activity stops referencing the views.
    // Activity code that uses them after unbind will see null.
    target.tvTitle = null;
    target.radioGroup = null;
    target.time1 = null;
    target.delete1 = null;
    target.time2 = null;
    target.delete2 = null;
    target.time3 = null;
    target.delete3 = null;
    target.time4 = null;
    target.delete4 = null;
    target.timeLayout = null;
    target.confirm = null;

    // Clearing each listener drops the anonymous listener that captured the activity, then the
    // binder's own reference to the view is released.
    view2131296539.setOnClickListener(null);
    view2131296539 = null;
    view2131296544.setOnClickListener(null);
    view2131296544 = null;
    view2131296540.setOnClickListener(null);
    view2131296540 = null;
    view2131296545.setOnClickListener(null);
    view2131296545 = null;
    view2131296541.setOnClickListener(null);
    view2131296541 = null;
    view2131296546.setOnClickListener(null);
    view2131296546 = null;
    view2131296542.setOnClickListener(null);
    view2131296542 = null;
    view2131296547.setOnClickListener(null);
    view2131296547 = null;
    view2131296509.setOnClickListener(null);
    view2131296509 = null;
    view2131296363.setOnClickListener(null);
    view2131296363 = null;
  }
}
