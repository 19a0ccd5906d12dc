/*
 * Binds TeamStatisticsActivity's annotated fields to views in its window and sends clicks on the
 * back, detail and confirm views to its onClick through ButterKnife. The constructor looks up each
 * required view by id. unbind later clears those fields and the three listeners, so it runs once
 * after binding and must not run again.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class TeamStatisticsActivity_ViewBinding implements Unbinder {
  private TeamStatisticsActivity target;

  /**
   * The clickable views are kept so that unbind can detach their listeners.
   */
  private View view2131298894;

  private View view2131298932;

  private View view2131296891;

  public TeamStatisticsActivity_ViewBinding(TeamStatisticsActivity target) {
    // Binds against the decor view, so each id must exist somewhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public TeamStatisticsActivity_ViewBinding(final TeamStatisticsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when an id is absent or its view has another type, and names
    // the field in its message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.projectName = Utils.findRequiredViewAsType(source, R.id.projectName, "field 'projectName'", TextView.class);
    target.teamName = Utils.findRequiredViewAsType(source, R.id.teamName, "field 'teamName'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.statisticsCount = Utils.findRequiredViewAsType(source, R.id.statisticsCount, "field 'statisticsCount'", EditText.class);
    target.statisticsTime = Utils.findRequiredViewAsType(source, R.id.statisticsTime, "field 'statisticsTime'", EditText.class);
    target.attendCount = Utils.findRequiredViewAsType(source, R.id.attendCount, "field 'attendCount'", TextView.class);
    target.validCount = Utils.findRequiredViewAsType(source, R.id.validCount, "field 'validCount'", TextView.class);
    target.recordCount = Utils.findRequiredViewAsType(source, R.id.record_count, "field 'recordCount'", TextView.class);
    target.overTimeCount = Utils.findRequiredViewAsType(source, R.id.overTime_count, "field 'overTimeCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view2131298894 = view;
    // DebouncingOnClickListener passes a click on only when no other click was just handled, so
    // rapid taps across these three views reach onClick once.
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
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onClick'");
    view2131296891 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TeamStatisticsActivity target = this.target;
    // A second unbind throws here, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDetail = null;
    target.projectName = null;
    target.teamName = null;
    target.time = null;
    target.statisticsCount = null;
    target.statisticsTime = null;
    target.attendCount = null;
    target.validCount = null;
    target.recordCount = null;
    target.overTimeCount = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // listeners, which capture target.
    view2131298894.setOnClickListener(null);
    view2131298894 = null;
    view2131298932.setOnClickListener(null);
    view2131298932 = null;
    view2131296891.setOnClickListener(null);
    view2131296891 = null;
  }
}
