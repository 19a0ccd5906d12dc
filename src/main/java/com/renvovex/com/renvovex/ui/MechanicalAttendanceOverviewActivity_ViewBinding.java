/*
 * Connects a MechanicalAttendanceOverviewActivity to its layout by finding six field views by id
 * and casting them into the activity's fields. It also attaches debounced click listeners to five
 * views, and all five forward to the activity's onViewClicked(View). The constructor does the
 * whole binding. unbind() then nulls the fields and removes the listeners, and it throws if called
 * a second time. Every id used here must be present in the layout, or the lookup throws during
 * construction.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class MechanicalAttendanceOverviewActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; null after unbind(), which makes any later unbind() call throw.
   */
  private MechanicalAttendanceOverviewActivity target;

  private View view7f09094d;

  private View view7f090a4e;

  private View view7f09062a;

  private View view7f0904b7;

  private View view7f09030f;

  /**
   * Searches from the window's decor view, so the activity's content view must be set before this
   * runs.
   */
  public MechanicalAttendanceOverviewActivity_ViewBinding(
      MechanicalAttendanceOverviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MechanicalAttendanceOverviewActivity_ViewBinding(
      final MechanicalAttendanceOverviewActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // projectName is both a field and a click target: it is found untyped, cast to TextView, and
    // kept for listener removal.
    view = Utils.findRequiredView(source, R.id.projectName, "field 'projectName' and method 'onViewClicked'");
    target.projectName = Utils.castView(view, R.id.projectName, "field 'projectName'", TextView.class);
    view7f09094d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.kqCount = Utils.findRequiredViewAsType(source, R.id.kq_count, "field 'kqCount'", TextView.class);
    target.glCount = Utils.findRequiredViewAsType(source, R.id.gl_count, "field 'glCount'", TextView.class);
    target.czCount = Utils.findRequiredViewAsType(source, R.id.cz_count, "field 'czCount'", TextView.class);
    // emptyView is a field only; the activity toggles its visibility from its network callbacks,
    // so it must be bound before any response arrives.
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", RelativeLayout.class);
    // The next four views get listeners but no activity field; each stored reference is used only
    // by unbind().
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view7f090a4e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.kq, "method 'onViewClicked'");
    view7f09062a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.gl, "method 'onViewClicked'");
    view7f0904b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cz, "method 'onViewClicked'");
    view7f09030f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Nulls target first so a second call fails the null check rather than clearing already-cleared
   * references.
   */
  @Override
  public void unbind() {
    MechanicalAttendanceOverviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.projectName = null;
    target.kqCount = null;
    target.glCount = null;
    target.czCount = null;
    target.emptyView = null;

    // Detaching the listeners releases the anonymous listeners that capture the activity.
    view7f09094d.setOnClickListener(null);
    view7f09094d = null;
    view7f090a4e.setOnClickListener(null);
    view7f090a4e = null;
    view7f09062a.setOnClickListener(null);
    view7f09062a = null;
    view7f0904b7.setOnClickListener(null);
    view7f0904b7 = null;
    view7f09030f.setOnClickListener(null);
    view7f09030f = null;
  }
}
