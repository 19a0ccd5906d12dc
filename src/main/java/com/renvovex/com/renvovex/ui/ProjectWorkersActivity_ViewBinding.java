/*
 * Links ProjectWorkersActivity's fields to views found by id in a root view, and attaches
 * debounced click listeners to three views that all forward to onViewClicked. It keeps each
 * clicked view in a field so that unbind can detach its listener and clear every bound field on
 * the activity.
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

import com.renvovex.com.renvovex.widgets.RefreshLoadView;

public class ProjectWorkersActivity_ViewBinding implements Unbinder {
  private ProjectWorkersActivity target;

  private View view7f090a4e;

  private View view7f091017;

  private View view7f09027b;

  public ProjectWorkersActivity_ViewBinding(ProjectWorkersActivity target) {
    // With no root given, the window's decor view is searched, which covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public ProjectWorkersActivity_ViewBinding(final ProjectWorkersActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // workTeam is both a bound field and a click source, so one lookup serves both and the view is
    // stored for unbind.
    view = Utils.findRequiredView(source, R.id.workTeam, "field 'workTeam' and method 'onViewClicked'");
    target.workTeam = Utils.castView(view, R.id.workTeam, "field 'workTeam'", TextView.class);
    view7f091017 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.allCheck = Utils.findRequiredViewAsType(source, R.id.all_check, "field 'allCheck'", CheckBox.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.refreshLoadView = Utils.findRequiredViewAsType(source, R.id.refreshLoadView, "field 'refreshLoadView'", RefreshLoadView.class);
    // This id comes from the R class of the com.luck.picture.lib package, not the app's own R, so
    // the layout must hold a view with that id.
    target.bottomLine = Utils.findRequiredView(source, com.luck.picture.lib.R.id.bottom_line, "field 'bottomLine'");
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view7f090a4e = view;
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
    ProjectWorkersActivity target = this.target;
    // A second unbind call fails here, because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.workTeam = null;
    target.allCheck = null;
    target.count = null;
    target.refreshLoadView = null;
    target.bottomLine = null;
    target.bottomLayout = null;

    // Removing the listeners drops their references to the activity along with the view fields.
    view7f091017.setOnClickListener(null);
    view7f091017 = null;
    view7f090a4e.setOnClickListener(null);
    view7f090a4e = null;
    view7f09027b.setOnClickListener(null);
    view7f09027b = null;
  }
}
