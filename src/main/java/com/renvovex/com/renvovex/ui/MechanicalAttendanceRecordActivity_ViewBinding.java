/*
 * Binds MechanicalAttendanceRecordActivity to its layout for Butter Knife. The constructor looks
 * up each required view in the given root, casts it and assigns it to the activity's annotated
 * fields. It attaches debouncing click listeners that all forward to onViewClicked, which switches
 * on the view id. The clickable views are kept in fields so unbind can detach their listeners, and
 * unbind also nulls every bound field on the activity. Binding happens once per instance, and
 * unbind may only run once.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class MechanicalAttendanceRecordActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  private MechanicalAttendanceRecordActivity target;

  /**
   * Clickable views kept only so that unbind can remove their listeners.
   */
  private View tvDetailClickView;
  private View commitClickView;
  private View startClickView;
  private View stopClickView;
  private View rlBackClickView;
  private View machineDetailClickView;

  public MechanicalAttendanceRecordActivity_ViewBinding(
      MechanicalAttendanceRecordActivity target) {
    // Without an explicit root, the activity's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public MechanicalAttendanceRecordActivity_ViewBinding(
      final MechanicalAttendanceRecordActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, naming the quoted field, when the id is absent from the layout or
    // the view has the wrong type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // findRequiredView followed by castView lets one lookup serve both the field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onViewClicked'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    tvDetailClickView = view;
    // The debouncing base class drops taps that come in quick succession, so one press does not
    // run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.machineName = Utils.findRequiredViewAsType(source, R.id.machineName, "field 'machineName'", TextView.class);
    target.numberplate = Utils.findRequiredViewAsType(source, R.id.numberplate, "field 'numberplate'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.workTimeCount = Utils.findRequiredViewAsType(source, R.id.workTime_count, "field 'workTimeCount'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    commitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lock = Utils.findRequiredViewAsType(source, R.id.lock, "field 'lock'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.start, "field 'start' and method 'onViewClicked'");
    target.start = Utils.castView(view, R.id.start, "field 'start'", ImageButton.class);
    startClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stop, "field 'stop' and method 'onViewClicked'");
    target.stop = Utils.castView(view, R.id.stop, "field 'stop'", ImageButton.class);
    stopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back and machine-detail views only get listeners; no activity field holds them.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.machine_detail, "method 'onViewClicked'");
    machineDetailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MechanicalAttendanceRecordActivity target = this.target;
    // A second call fails with an exception instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Null the activity's view references so they do not outlive the layout.
    target.tvTitle = null;
    target.tvDetail = null;
    target.machineName = null;
    target.numberplate = null;
    target.date = null;
    target.workTimeCount = null;
    target.recycleView = null;
    target.commit = null;
    target.lock = null;
    target.start = null;
    target.stop = null;

    // Detach each listener so the views no longer reach the activity.
    tvDetailClickView.setOnClickListener(null);
    tvDetailClickView = null;
    commitClickView.setOnClickListener(null);
    commitClickView = null;
    startClickView.setOnClickListener(null);
    startClickView = null;
    stopClickView.setOnClickListener(null);
    stopClickView = null;
    rlBackClickView.setOnClickListener(null);
    rlBackClickView = null;
    machineDetailClickView.setOnClickListener(null);
    machineDetailClickView = null;
  }
}
