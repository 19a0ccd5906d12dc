/*
 * Binds TeamAttendStatisticsActivity's annotated fields to views under a root view, and routes
 * clicks on the attendance-date label and the back button to onViewClicked through debouncing
 * listeners. The two click targets stay in fields so that unbind can detach their listeners.
 * unbind nulls every bound field and throws if run again.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class TeamAttendStatisticsActivity_ViewBinding implements Unbinder {
  private TeamAttendStatisticsActivity target;

  private View view7f090107;

  private View view7f09054e;

  public TeamAttendStatisticsActivity_ViewBinding(TeamAttendStatisticsActivity target) {
    // The decor view is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public TeamAttendStatisticsActivity_ViewBinding(final TeamAttendStatisticsActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_companyName, "field 'tvCompanyName'", TextView.class);
    target.tvTeamName = Utils.findRequiredViewAsType(source, R.id.tv_teamName, "field 'tvTeamName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvEntpName = Utils.findRequiredViewAsType(source, R.id.tv_entpName, "field 'tvEntpName'", TextView.class);
    target.tvManagerName = Utils.findRequiredViewAsType(source, R.id.tv_managerName, "field 'tvManagerName'", TextView.class);
    // attendTime is both a field and a click target, so it is found once, cast to TextView and
    // kept.
    view = Utils.findRequiredView(source, R.id.attendTime, "field 'attendTime' and method 'onViewClicked'");
    target.attendTime = Utils.castView(view, R.id.attendTime, "field 'attendTime'", TextView.class);
    view7f090107 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The back button is only a click target, so no field is set for it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f09054e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TeamAttendStatisticsActivity target = this.target;
    // target is cleared on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvCompanyName = null;
    target.tvTeamName = null;
    target.tvTime = null;
    target.tvEntpName = null;
    target.tvManagerName = null;
    target.attendTime = null;
    target.recyclerView = null;

    // Detaching the listeners releases the anonymous listeners that reference the activity.
    view7f090107.setOnClickListener(null);
    view7f090107 = null;
    view7f09054e.setOnClickListener(null);
    view7f09054e = null;
  }
}
