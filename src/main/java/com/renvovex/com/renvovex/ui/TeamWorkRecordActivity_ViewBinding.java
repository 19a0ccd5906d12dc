/*
 * Binds the activity's annotated view fields to the inflated layout, routes clicks on seven views
 * to its onClick, and undoes both in unbind. The two-argument constructor does all the work; the
 * one-argument form searches the window's decor view. Each lookup is a required one, so a missing
 * id fails at bind time with a message naming the field or method. Every clickable view is also
 * kept in a private field so unbind can remove its listener.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

/**
 * Lifetime is one bind followed by at most one unbind; the target reference is the only shared
 * state.
 */
public class TeamWorkRecordActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how a second unbind is detected.
   */
  private TeamWorkRecordActivity target;

  /**
   * Each of these seven view fields holds one view given a click listener in the constructor, kept
   * only so unbind can detach it.
   */
  private View view2131299679;

  private View view2131297651;

  private View view2131299500;

  private View view2131297480;

  private View view2131297757;

  private View view2131298894;

  private View view2131298932;

  public TeamWorkRecordActivity_ViewBinding(TeamWorkRecordActivity target) {
    // Uses the window's decor view as the root in which the ids are searched.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * For views that are both fields and click targets, the view is found once, cast to the field
   * type, stored and given a listener; plain fields use a single typed lookup.
   */
  public TeamWorkRecordActivity_ViewBinding(final TeamWorkRecordActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onClick'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    view2131299679 = view;
    // The debouncing listener drops rapid repeated clicks, so a fast double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivDetail = Utils.findRequiredViewAsType(source, R.id.iv_detail, "field 'ivDetail'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvTitleMonth, "field 'tvTitleMonth' and method 'onClick'");
    target.tvTitleMonth = Utils.castView(view, R.id.tvTitleMonth, "field 'tvTitleMonth'", TextView.class);
    view2131299500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    view = Utils.findRequiredView(source, R.id.handle, "field 'handle' and method 'onClick'");
    target.handle = Utils.castView(view, R.id.handle, "field 'handle'", ImageView.class);
    view2131297480 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.attendCount = Utils.findRequiredViewAsType(source, R.id.attendCount, "field 'attendCount'", TextView.class);
    target.validCount = Utils.findRequiredViewAsType(source, R.id.validCount, "field 'validCount'", TextView.class);
    target.recordCount = Utils.findRequiredViewAsType(source, R.id.record_count, "field 'recordCount'", TextView.class);
    target.overTimeCount = Utils.findRequiredViewAsType(source, R.id.overTime_count, "field 'overTimeCount'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", MyRecyclerView.class);
    target.deskCalendarLayout = Utils.findRequiredViewAsType(source, R.id.desk_calendar_layout, "field 'deskCalendarLayout'", LinearLayout.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", TextView.class);
    target.calendarLayout = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'calendarLayout'", CalendarLayout.class);
    target.allCheck = Utils.findRequiredViewAsType(source, R.id.all_check, "field 'allCheck'", CheckBox.class);
    // These three views are click targets only and get no field on the activity.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view2131298894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_detail, "method 'onClick'");
    view2131298932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_today, "method 'onClick'");
    view2131297757 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_edit, "method 'onClick'");
    view2131297651 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TeamWorkRecordActivity target = this.target;
    // A second unbind throws instead of failing later on a null view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field on the activity, so any later use of these fields fails.
    target.tvTitle = null;
    target.tvDetail = null;
    target.ivDetail = null;
    target.tvTitleMonth = null;
    target.calendarView = null;
    target.handle = null;
    target.attendCount = null;
    target.validCount = null;
    target.recordCount = null;
    target.overTimeCount = null;
    target.recycleView = null;
    target.deskCalendarLayout = null;
    target.noData = null;
    target.calendarLayout = null;
    target.allCheck = null;

    // Removes each click listener, which holds the activity, and drops the stored view.
    view2131299679.setOnClickListener(null);
    view2131299679 = null;
    view2131299500.setOnClickListener(null);
    view2131299500 = null;
    view2131297480.setOnClickListener(null);
    view2131297480 = null;
    view2131297757.setOnClickListener(null);
    view2131297757 = null;
    view2131298894.setOnClickListener(null);
    view2131298894 = null;
    view2131298932.setOnClickListener(null);
    view2131298932 = null;
    view2131297651.setOnClickListener(null);
    view2131297651 = null;
  }
}
