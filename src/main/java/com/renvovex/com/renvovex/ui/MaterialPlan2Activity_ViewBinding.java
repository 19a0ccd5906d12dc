/*
 * Binds MaterialPlan2Activity's annotated fields to views in a layout root and routes clicks on
 * six views to its onViewClicked, following ButterKnife's Unbinder pattern. The constructor looks
 * up each required view, assigns the fields, and attaches a debouncing listener that forwards to
 * the activity. unbind reverses this: it clears the fields and listeners, and a second call
 * throws.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class MaterialPlan2Activity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the bindings as already cleared.
   */
  private MaterialPlan2Activity target;

  /**
   * The clickable views are held here so unbind can detach their listeners, since most of them
   * have no field in the activity.
   */
  private View editMaterialView;
  private View rlBackView;
  private View userNameLayoutView;
  private View uploadFileView;
  private View saveView;
  private View approveView;

  public MaterialPlan2Activity_ViewBinding(MaterialPlan2Activity target) {
    // With no explicit root, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MaterialPlan2Activity_ViewBinding(final MaterialPlan2Activity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is missing or has the wrong type, and the quoted description
    // names the field in the error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.projectName = Utils.findRequiredViewAsType(source, R.id.projectName, "field 'projectName'", TextView.class);
    target.subProjName = Utils.findRequiredViewAsType(source, R.id.subProjName, "field 'subProjName'", TextView.class);
    target.mtrlPlanNo = Utils.findRequiredViewAsType(source, R.id.mtrlPlanNo, "field 'mtrlPlanNo'", TextView.class);
    target.mtrlPlanName = Utils.findRequiredViewAsType(source, R.id.mtrlPlanName, "field 'mtrlPlanName'", EditText.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    // editMaterial is both a bound field and a click target, so it is found once, cast for the
    // field, and kept for the listener.
    view = Utils.findRequiredView(source, R.id.editMaterial, "field 'editMaterial' and method 'onViewClicked'");
    target.editMaterial = Utils.castView(view, R.id.editMaterial, "field 'editMaterial'", TextView.class);
    editMaterialView = view;
    // ButterKnife's debouncer drops clicks that come before it resets, and it runs before the
    // activity's own FastDoubleClickUtil check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.userNameLayout, "method 'onViewClicked'");
    userNameLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_uploadfile, "method 'onViewClicked'");
    uploadFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "method 'onViewClicked'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.approve, "method 'onViewClicked'");
    approveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MaterialPlan2Activity target = this.target;
    // Guards against double unbinding, which would otherwise dereference already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the activity's references to the layout's views.
    target.tvTitle = null;
    target.projectName = null;
    target.subProjName = null;
    target.mtrlPlanNo = null;
    target.mtrlPlanName = null;
    target.userName = null;
    target.editMaterial = null;
    target.remark = null;

    // Detaching the listeners drops their references to the activity.
    editMaterialView.setOnClickListener(null);
    editMaterialView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    userNameLayoutView.setOnClickListener(null);
    userNameLayoutView = null;
    uploadFileView.setOnClickListener(null);
    uploadFileView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    approveView.setOnClickListener(null);
    approveView = null;
  }
}
