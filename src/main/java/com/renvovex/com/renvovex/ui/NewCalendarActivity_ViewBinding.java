/*
 * Wires a NewCalendarActivity's views to its fields and its onClick handler, and undoes that
 * wiring again. The two-argument constructor looks up required views under a source view and
 * stores twelve of them in the activity's fields. It also attaches a debouncing click listener to
 * seven views, all of which forward to the same target.onClick. Views that carry listeners are
 * also kept in this object's own fields. That lets unbind, which may succeed only once, detach the
 * listeners after clearing the activity's fields.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

public class NewCalendarActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. Set to null by unbind, which is how a second unbind is
   * detected.
   */
  private NewCalendarActivity target;

  /**
   * The views below are held only so unbind can remove their click listeners. The ones for
   * iv_back, iv_today and iv_edit have no matching field on the activity.
   */
  private View tvTitleMonthView;

  private View ivAttendanceView;

  private View ivScheduleView;

  private View handleView;

  private View ivBackView;

  private View ivTodayView;

  private View ivEditView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  public NewCalendarActivity_ViewBinding(NewCalendarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewCalendarActivity_ViewBinding(final NewCalendarActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException quoting its description string if the id
    // is absent under source or the view is not of the requested class. A layout missing any of
    // these ids therefore fails here rather than later.
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // This view feeds both the tvTitleMonth field and a click listener, so it is looked up once
    // and then cast separately.
    view = Utils.findRequiredView(source, R.id.tvTitleMonth, "field 'tvTitleMonth' and method 'onClick'");
    target.tvTitleMonth = Utils.castView(view, R.id.tvTitleMonth, "field 'tvTitleMonth'", TextView.class);
    tvTitleMonthView = view;
    // After one click is handled, further clicks are ignored until a reset posted to the main
    // thread runs, so a fast double tap reaches onClick once. Every listener here calls the same
    // onClick, which must tell the views apart by the View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_attendance, "field 'ivAttendance' and method 'onClick'");
    target.ivAttendance = Utils.castView(view, R.id.iv_attendance, "field 'ivAttendance'", ImageView.class);
    ivAttendanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_schedule, "field 'ivSchedule' and method 'onClick'");
    target.ivSchedule = Utils.castView(view, R.id.iv_schedule, "field 'ivSchedule'", ImageView.class);
    ivScheduleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.handle, "field 'handle' and method 'onClick'");
    target.handle = Utils.castView(view, R.id.handle, "field 'handle'", ImageView.class);
    handleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.attendanceRecycleView = Utils.findRequiredViewAsType(source, R.id.attendance_recycle_view, "field 'attendanceRecycleView'", RecyclerView.class);
    target.attendanceRecordLayout = Utils.findRequiredViewAsType(source, R.id.attendance_record_layout, "field 'attendanceRecordLayout'", LinearLayout.class);
    target.deskCalendarLayout = Utils.findRequiredViewAsType(source, R.id.desk_calendar_layout, "field 'deskCalendarLayout'", LinearLayout.class);
    target.deskRecycleView = Utils.findRequiredViewAsType(source, R.id.desk_recycle_view, "field 'deskRecycleView'", MyRecyclerView.class);
    target.calendarLayout = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'calendarLayout'", CalendarLayout.class);
    // Click-only binding: the view is not stored on the activity, only kept here for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_today, "method 'onClick'");
    ivTodayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_edit, "method 'onClick'");
    ivEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads and clears target first. A second call finds null and throws IllegalStateException, so
    // the binding can be released only once.
    NewCalendarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references into the view tree.
    target.calendarView = null;
    target.tvTitle = null;
    target.tvTitleMonth = null;
    target.noData = null;
    target.ivAttendance = null;
    target.ivSchedule = null;
    target.handle = null;
    target.attendanceRecycleView = null;
    target.attendanceRecordLayout = null;
    target.deskCalendarLayout = null;
    target.deskRecycleView = null;
    target.calendarLayout = null;

    // Each anonymous listener captured target, so removing the listeners breaks the link from the
    // views back to the activity.
    tvTitleMonthView.setOnClickListener(null);
    tvTitleMonthView = null;
    ivAttendanceView.setOnClickListener(null);
    ivAttendanceView = null;
    ivScheduleView.setOnClickListener(null);
    ivScheduleView = null;
    handleView.setOnClickListener(null);
    handleView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivTodayView.setOnClickListener(null);
    ivTodayView = null;
    ivEditView.setOnClickListener(null);
    ivEditView = null;
  }
}
