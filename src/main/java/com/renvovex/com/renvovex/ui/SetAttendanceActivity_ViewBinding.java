/*
 * Connects SetAttendanceActivity's bound fields to views found by id under a root view, and sends
 * clicks on six views to onViewClicked. Each clicked view is kept in a field so unbind can remove
 * its listener later. Every lookup is required, so the layout must contain all the ids. unbind
 * releases the fields and listeners and may run only once.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class SetAttendanceActivity_ViewBinding implements Unbinder {
  private SetAttendanceActivity target;

  private View view2131297429;

  private View view2131297476;

  private View view2131296528;

  private View view2131296530;

  private View view2131296511;

  private View view2131298335;

  /**
   * Searches the activity window's decor view, so the activity's layout must be set before this
   * runs.
   */
  public SetAttendanceActivity_ViewBinding(SetAttendanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetAttendanceActivity_ViewBinding(final SetAttendanceActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tv_detail is both a field and a click target. It is looked up once, cast for the field, and
    // its reference is kept for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onViewClicked'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    view2131297476 = view;
    // The debouncing listener drops rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.projectName = Utils.findRequiredViewAsType(source, R.id.projectName, "field 'projectName'", TextView.class);
    target.onLineCount = Utils.findRequiredViewAsType(source, R.id.on_line_count, "field 'onLineCount'", TextView.class);
    target.offLineCount = Utils.findRequiredViewAsType(source, R.id.off_line_count, "field 'offLineCount'", TextView.class);
    target.dakaWay1 = Utils.findRequiredViewAsType(source, R.id.dakaWay1, "field 'dakaWay1'", TextView.class);
    target.dakaWay2 = Utils.findRequiredViewAsType(source, R.id.dakaWay2, "field 'dakaWay2'", TextView.class);
    target.wxrgkqStatus = Utils.findRequiredViewAsType(source, R.id.wxrgkq_status, "field 'wxrgkqStatus'", CheckBox.class);
    target.authUser = Utils.findRequiredViewAsType(source, R.id.authUser, "field 'authUser'", TextView.class);
    target.dakaWayStr = Utils.findRequiredViewAsType(source, R.id.dakaWay_str, "field 'dakaWayStr'", TextView.class);
    target.buluTypeStr = Utils.findRequiredViewAsType(source, R.id.bulu_type_str, "field 'buluTypeStr'", TextView.class);
    target.buluTypeLayout = Utils.findRequiredViewAsType(source, R.id.bulu_type_layout, "field 'buluTypeLayout'", LinearLayout.class);
    target.range = Utils.findRequiredViewAsType(source, R.id.range, "field 'range'", TextView.class);
    target.rangeLayout = Utils.findRequiredViewAsType(source, R.id.range_layout, "field 'rangeLayout'", LinearLayout.class);
    target.grzzdkStatus = Utils.findRequiredViewAsType(source, R.id.grzzdk_status, "field 'grzzdkStatus'", CheckBox.class);
    target.zzDakaWayStr = Utils.findRequiredViewAsType(source, R.id.zz_dakaWay_str, "field 'zzDakaWayStr'", TextView.class);
    target.zzRange = Utils.findRequiredViewAsType(source, R.id.zz_range, "field 'zzRange'", TextView.class);
    target.zzRangeLayout = Utils.findRequiredViewAsType(source, R.id.zz_range_layout, "field 'zzRangeLayout'", LinearLayout.class);
    target.countOn = Utils.findRequiredViewAsType(source, R.id.count_on, "field 'countOn'", TextView.class);
    // rl_back has no field in the activity. It is looked up only to attach its listener.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view2131297429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.attendance_equipment, "method 'onViewClicked'");
    view2131296528 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.localSign, "method 'onViewClicked'");
    view2131296530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // attachesLayout gets a listener too, and its case in onViewClicked does nothing.
    view = Utils.findRequiredView(source, R.id.attachesLayout, "method 'onViewClicked'");
    view2131296511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "method 'onViewClicked'");
    view2131298335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetAttendanceActivity target = this.target;
    // After the first unbind target is null, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.tvTitle = null;
    target.tvDetail = null;
    target.projectName = null;
    target.onLineCount = null;
    target.offLineCount = null;
    target.dakaWay1 = null;
    target.dakaWay2 = null;
    target.wxrgkqStatus = null;
    target.authUser = null;
    target.dakaWayStr = null;
    target.buluTypeStr = null;
    target.buluTypeLayout = null;
    target.range = null;
    target.rangeLayout = null;
    target.grzzdkStatus = null;
    target.zzDakaWayStr = null;
    target.zzRange = null;
    target.zzRangeLayout = null;
    target.countOn = null;

    // Each listener holds the activity, so it is removed before its view reference is dropped.
    view2131297476.setOnClickListener(null);
    view2131297476 = null;
    view2131297429.setOnClickListener(null);
    view2131297429 = null;
    view2131296528.setOnClickListener(null);
    view2131296528 = null;
    view2131296530.setOnClickListener(null);
    view2131296530 = null;
    view2131296511.setOnClickListener(null);
    view2131296511 = null;
    view2131298335.setOnClickListener(null);
    view2131298335 = null;
  }
}
