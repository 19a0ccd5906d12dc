/*
 * Connects CreateAutonomousWarehousingActivity's five text views to its fields. It routes clicks
 * on six views (back, project, sub-project, purchaser, date and submit) to the activity's single
 * onViewClicked, which tells them apart by view id. Each clickable view is kept in its own field
 * so that unbind can remove its listener. unbind also clears the activity's view fields and the
 * stored target.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class CreateAutonomousWarehousingActivity_ViewBinding implements Unbinder {
  private CreateAutonomousWarehousingActivity target;

  private View view2131298894;

  private View view2131298636;

  private View view2131299271;

  private View view2131300233;

  private View view2131298529;

  private View view2131296641;

  public CreateAutonomousWarehousingActivity_ViewBinding(
      CreateAutonomousWarehousingActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CreateAutonomousWarehousingActivity_ViewBinding(
      final CreateAutonomousWarehousingActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is missing from the layout or the
    // view is not of the expected type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.projectName = Utils.findRequiredViewAsType(source, R.id.projectName, "field 'projectName'", TextView.class);
    target.subProject = Utils.findRequiredViewAsType(source, R.id.subProject, "field 'subProject'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    target.planAppearTime = Utils.findRequiredViewAsType(source, R.id.planAppearTime, "field 'planAppearTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view2131298894 = view;
    // Every listener passes the clicked view on, so the switch on getId in onViewClicked picks the
    // action; the debouncing base class ignores repeat taps in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.projectLayout, "method 'onViewClicked'");
    view2131298636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.subProjectLayout, "method 'onViewClicked'");
    view2131299271 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.userNameLayout, "method 'onViewClicked'");
    view2131300233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.planAppearTimeLayout, "method 'onViewClicked'");
    view2131298529 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit button goes through the same method and reaches next, so a fast double tap is
    // dropped here instead of posting twice.
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    view2131296641 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreateAutonomousWarehousingActivity target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.projectName = null;
    target.subProject = null;
    target.userName = null;
    target.planAppearTime = null;

    // Removing each listener stops these views from holding a reference back to the activity once
    // it is unbound.
    view2131298894.setOnClickListener(null);
    view2131298894 = null;
    view2131298636.setOnClickListener(null);
    view2131298636 = null;
    view2131299271.setOnClickListener(null);
    view2131299271 = null;
    view2131300233.setOnClickListener(null);
    view2131300233 = null;
    view2131298529.setOnClickListener(null);
    view2131298529 = null;
    view2131296641.setOnClickListener(null);
    view2131296641 = null;
  }
}
