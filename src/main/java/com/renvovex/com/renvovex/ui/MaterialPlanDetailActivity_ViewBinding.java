/*
 * Binds MaterialPlanDetailActivity's eight text views by id and attaches one debounced click
 * listener to the back row. That listener calls the activity's no-argument onViewClicked. The back
 * view is kept in a field so unbind can detach its listener, and unbind also nulls the activity's
 * view fields and may run only once.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class MaterialPlanDetailActivity_ViewBinding implements Unbinder {
  private MaterialPlanDetailActivity target;

  private View rlBackView;

  /**
   * Uses the window decor view as the search root, so the content layout must be set first.
   */
  public MaterialPlanDetailActivity_ViewBinding(MaterialPlanDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MaterialPlanDetailActivity_ViewBinding(final MaterialPlanDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not a TextView, so the layout must
    // contain all eight ids.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.projectName = Utils.findRequiredViewAsType(source, R.id.projectName, "field 'projectName'", TextView.class);
    target.subProjName = Utils.findRequiredViewAsType(source, R.id.subProjName, "field 'subProjName'", TextView.class);
    target.mtrlPlanNo = Utils.findRequiredViewAsType(source, R.id.mtrlPlanNo, "field 'mtrlPlanNo'", TextView.class);
    target.mtrlPlanName = Utils.findRequiredViewAsType(source, R.id.mtrlPlanName, "field 'mtrlPlanName'", TextView.class);
    target.planUserName = Utils.findRequiredViewAsType(source, R.id.plan_user_name, "field 'planUserName'", TextView.class);
    target.createTime = Utils.findRequiredViewAsType(source, R.id.create_time, "field 'createTime'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The bound method takes no arguments, so the clicked view is not forwarded.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MaterialPlanDetailActivity target = this.target;
    // Clearing target before the fields means a repeated unbind throws rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.projectName = null;
    target.subProjName = null;
    target.mtrlPlanNo = null;
    target.mtrlPlanName = null;
    target.planUserName = null;
    target.createTime = null;
    target.userName = null;

    // Detaching the listener releases the activity reference captured by the anonymous listener on
    // the back view.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
