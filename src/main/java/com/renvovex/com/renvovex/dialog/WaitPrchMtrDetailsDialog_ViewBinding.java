/*
 * Connects a WaitPrchMtrDetailsDialog to its inflated layout. The constructor looks up sixteen
 * views by resource id, casts them into the dialog's fields, and routes clicks on the cancel view
 * to the dialog's no-argument onViewClicked. unbind reverses this by clearing the target
 * reference, every bound field and the stored listener view, and it may run only once per binding.
 * The constructor must run before the dialog reads any of those fields.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.MyRecyclerView;

public class WaitPrchMtrDetailsDialog_ViewBinding implements Unbinder {
  private WaitPrchMtrDetailsDialog target;

  /**
   * Keeps the clickable cancel view so that unbind can detach its listener.
   */
  private View view7f0901b1;

  public WaitPrchMtrDetailsDialog_ViewBinding(final WaitPrchMtrDetailsDialog target, View view) {
    this.target = target;

    // Each lookup throws with the quoted description when the id is missing or the view has a
    // different type, so a layout that lacks any of these views fails at bind time instead of
    // later.
    target.prchStatus = Utils.findRequiredViewAsType(view, R.id.prchStatus, "field 'prchStatus'", TextView.class);
    target.checkStatus = Utils.findRequiredViewAsType(view, R.id.checkStatus, "field 'checkStatus'", TextView.class);
    target.mtrlName = Utils.findRequiredViewAsType(view, R.id.mtrlName, "field 'mtrlName'", TextView.class);
    target.planCount = Utils.findRequiredViewAsType(view, R.id.planCount, "field 'planCount'", TextView.class);
    target.projectName = Utils.findRequiredViewAsType(view, R.id.projectName, "field 'projectName'", TextView.class);
    target.mtrlPlanNo = Utils.findRequiredViewAsType(view, R.id.mtrlPlanNo, "field 'mtrlPlanNo'", TextView.class);
    target.subProjName = Utils.findRequiredViewAsType(view, R.id.subProjName, "field 'subProjName'", TextView.class);
    target.planUserName = Utils.findRequiredViewAsType(view, R.id.planUserName, "field 'planUserName'", TextView.class);
    target.prchUserName = Utils.findRequiredViewAsType(view, R.id.prchUserName, "field 'prchUserName'", TextView.class);
    target.checkUserName = Utils.findRequiredViewAsType(view, R.id.checkUserName, "field 'checkUserName'", TextView.class);
    target.planAppearTime = Utils.findRequiredViewAsType(view, R.id.planAppearTime, "field 'planAppearTime'", TextView.class);
    target.applyTime = Utils.findRequiredViewAsType(view, R.id.applyTime, "field 'applyTime'", TextView.class);
    target.cntrName = Utils.findRequiredViewAsType(view, R.id.cntrName, "field 'cntrName'", TextView.class);
    target.planRemark = Utils.findRequiredViewAsType(view, R.id.planRemark, "field 'planRemark'", TextView.class);
    target.enclosure = Utils.findRequiredViewAsType(view, R.id.enclosure, "field 'enclosure'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'recyclerView'", MyRecyclerView.class);
    // The parameter view is reassigned here, so after this line it is the cancel view and not the
    // root, and no further lookups can follow.
    view = Utils.findRequiredView(view, R.id.cancel, "method 'onViewClicked'");
    view7f0901b1 = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WaitPrchMtrDetailsDialog target = this.target;
    // A second call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.prchStatus = null;
    target.checkStatus = null;
    target.mtrlName = null;
    target.planCount = null;
    target.projectName = null;
    target.mtrlPlanNo = null;
    target.subProjName = null;
    target.planUserName = null;
    target.prchUserName = null;
    target.checkUserName = null;
    target.planAppearTime = null;
    target.applyTime = null;
    target.cntrName = null;
    target.planRemark = null;
    target.enclosure = null;
    target.recyclerView = null;

    // Removing the listener also drops the anonymous listener that captured the dialog, so the
    // view no longer keeps the dialog reachable.
    view7f0901b1.setOnClickListener(null);
    view7f0901b1 = null;
  }
}
