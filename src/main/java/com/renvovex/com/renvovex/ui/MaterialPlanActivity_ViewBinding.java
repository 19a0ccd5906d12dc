/*
 * Wires a MaterialPlanActivity to its layout. The constructor looks up five widgets by id and
 * assigns them to the activity's fields. It then attaches debounced click listeners to five more
 * views, and all of them forward to the activity's single onViewClicked(View). Those clickable
 * views are kept in fields so that unbind can detach their listeners and drop every reference.
 * Unbind may run only once after construction.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class MaterialPlanActivity_ViewBinding implements Unbinder {
  private MaterialPlanActivity target;

  private View rlBackView;

  private View projectLayoutView;

  private View subProjectLayoutView;

  private View userNameLayoutView;

  private View btnOkView;

  /**
   * Binds against the window's decor view, so the activity's content layout must already be set,
   * or the required lookups below throw.
   */
  public MaterialPlanActivity_ViewBinding(MaterialPlanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MaterialPlanActivity_ViewBinding(final MaterialPlanActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view is not of the given
    // class. The quoted text only names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.projectName = Utils.findRequiredViewAsType(source, R.id.projectName, "field 'projectName'", TextView.class);
    target.subProject = Utils.findRequiredViewAsType(source, R.id.subProject, "field 'subProject'", TextView.class);
    target.mtrlPlanName = Utils.findRequiredViewAsType(source, R.id.mtrlPlanName, "field 'mtrlPlanName'", EditText.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    // The same local is reused for each clickable view, and storing it in a field keeps a handle
    // that unbind needs.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener passes the clicked view itself, so the activity must tell rl_back,
        // projectLayout, subProjectLayout, userNameLayout and btn_ok apart by the view's id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.projectLayout, "method 'onViewClicked'");
    projectLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.subProjectLayout, "method 'onViewClicked'");
    subProjectLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.userNameLayout, "method 'onViewClicked'");
    userNameLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MaterialPlanActivity target = this.target;
    // Reading and then nulling target first makes a second unbind fail fast instead of clearing
    // already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.projectName = null;
    target.subProject = null;
    target.mtrlPlanName = null;
    target.userName = null;

    // Removing each listener stops the anonymous listeners, which capture target, from keeping the
    // activity reachable through its views.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    projectLayoutView.setOnClickListener(null);
    projectLayoutView = null;
    subProjectLayoutView.setOnClickListener(null);
    subProjectLayoutView = null;
    userNameLayoutView.setOnClickListener(null);
    userNameLayoutView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
