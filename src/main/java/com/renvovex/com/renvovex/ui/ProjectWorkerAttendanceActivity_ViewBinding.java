/*
 * Fills ProjectWorkerAttendanceActivity's view fields and routes its clicks. The constructor looks
 * up each required view by id in source, casts it and writes it into the activity's fields,
 * keeping the clickable views so their listeners can be removed later. The date, workTeam, sign
 * and rl_back views all call onViewClicked through a DebouncingOnClickListener. unbind clears
 * those fields and listeners and can run only once.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.RefreshLoadView;

public class ProjectWorkerAttendanceActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind finds it null and throws.
   */
  private ProjectWorkerAttendanceActivity target;

  /**
   * Kept only so unbind can remove their listeners; rl_back has no field on the activity, so
   * backView is its only reference here.
   */
  private View dateView;
  private View workTeamView;
  private View signView;
  private View backView;

  public ProjectWorkerAttendanceActivity_ViewBinding(ProjectWorkerAttendanceActivity target) {
    // Uses the window's decor view as source, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ProjectWorkerAttendanceActivity_ViewBinding(final ProjectWorkerAttendanceActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails if no view with this id exists or it is not a TextView; the quoted text names the
    // field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.date, "field 'date' and method 'onViewClicked'");
    target.date = Utils.castView(view, R.id.date, "field 'date'", TextView.class);
    dateView = view;
    // Debounced, so quick repeated taps do not each reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.workTeam, "field 'workTeam' and method 'onViewClicked'");
    target.workTeam = Utils.castView(view, R.id.workTeam, "field 'workTeam'", TextView.class);
    workTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign, "field 'sign' and method 'onViewClicked'");
    target.sign = Utils.castView(view, R.id.sign, "field 'sign'", TextView.class);
    signView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLoadView = Utils.findRequiredViewAsType(source, R.id.refreshLoadView, "field 'refreshLoadView'", RefreshLoadView.class);
    // rl_back is bound for its click only; no activity field is set.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProjectWorkerAttendanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.date = null;
    target.workTeam = null;
    target.sign = null;
    target.refreshLoadView = null;

    // Removing the listeners drops their references to the activity, which would otherwise stay
    // reachable from the views.
    dateView.setOnClickListener(null);
    dateView = null;
    workTeamView.setOnClickListener(null);
    workTeamView = null;
    signView.setOnClickListener(null);
    signView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
